// Stand-in: kotlin-reflect ClassConstructorDescriptorImpl (its constructor takes the Kind as an enum), the base of
// JavaClassConstructorDescriptor, with its six constructor values; kind is an unboxed enum value. The containing class,
// the original constructor and the source element have the types app.model.SessionCriteria, SessionOptions and
// ItemRenderer.
package kotlinreflect;

import app.model.ItemRenderer;
import app.model.SessionCriteria;
import app.model.SessionOptions;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public class ClassConstructorDescriptorImpl {
    public final SessionCriteria containingDeclaration;
    public final SessionOptions original;
    public final Annotations annotations;
    public final boolean isPrimary;
    public final int kind;
    public final ItemRenderer source;

    public ClassConstructorDescriptorImpl(SessionCriteria containingDeclaration, SessionOptions original,
            Annotations annotations, boolean isPrimary, int kind, ItemRenderer source) {
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.annotations = annotations;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }
}
