// Stand-in: kotlin-reflect PropertyDescriptorImpl (its constructor takes Modality and Kind as enums), the base of
// JavaPropertyDescriptor, reduced to the eleven values that JavaPropertyDescriptor's constructor takes; modality and kind
// are unboxed enum values.
package kotlinreflect;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class PropertyDescriptorImpl {
    public final DeclarationDescriptor containingDeclaration;
    public final Annotations annotations;
    public final int modality;
    public final DescriptorVisibility visibility;
    public final boolean isVar;
    public final Name name;
    public final SourceElement source;
    public final PropertyDescriptor original;
    public final int kind;
    public final boolean isStaticFinal;
    public final Pair singleUserData;

    public PropertyDescriptorImpl(DeclarationDescriptor containingDeclaration, Annotations annotations, int modality,
            DescriptorVisibility visibility, boolean isVar, Name name, SourceElement source, PropertyDescriptor original,
            int kind, boolean isStaticFinal, Pair singleUserData) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isVar = isVar;
        this.name = name;
        this.source = source;
        this.original = original;
        this.kind = kind;
        this.isStaticFinal = isStaticFinal;
        this.singleUserData = singleUserData;
    }
}
