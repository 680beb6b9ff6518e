// Stand-in: kotlin-reflect NotFoundClasses.ClassRequest (package-private there): class id and type parameter counts.
package kotlinreflect;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public class ClassRequest {
    public final ClassId classId;
    public final List typeParametersCount;

    public ClassRequest(ClassId classId, List typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }
}
