// Stand-in: kotlin-reflect NotFoundClasses.ClassRequest (class id, type parameter counts) under the name f4.B_2.
package f4;

import java.util.List;

public class B_2 {
    public final kotlin.reflect.jvm.internal.impl.name.ClassId classId;
    public final List typeParametersCount;

    public B_2(kotlin.reflect.jvm.internal.impl.name.ClassId classId, List typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }
}
