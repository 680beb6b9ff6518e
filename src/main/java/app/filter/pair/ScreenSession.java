/*
 * Lets session criteria and options serve as the containing declaration and original of a class
 * constructor descriptor, with an item renderer as its source.
 */
package app.filter.pair;

import app.model.ItemRenderer;
import app.model.SessionCriteria;
import app.model.SessionOptions;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlinreflect.ClassConstructorDescriptorImpl;

/**
 * Adds no behaviour and passes every argument unchanged to ClassConstructorDescriptorImpl.
 */
public final class ScreenSession extends ClassConstructorDescriptorImpl {
    /**
     * The kind arrives as a plain int and isPrimary as a flag, and neither is checked here.
     */
    public ScreenSession(SessionCriteria containingDeclaration, SessionOptions original, Annotations annotations, boolean isPrimary, int kind, ItemRenderer source) {
        super(containingDeclaration, original, annotations, isPrimary, kind, source);
    }
}
