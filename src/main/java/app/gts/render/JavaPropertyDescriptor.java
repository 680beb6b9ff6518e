/*
 * Final property descriptor that takes every behaviour from PropertyDescriptorImpl; its only
 * member is the constructor.
 */
package app.gts.render;

import kotlin.Pair;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlinreflect.PropertyDescriptorImpl;

public final class JavaPropertyDescriptor extends PropertyDescriptorImpl {

    /**
     * Adds no behaviour of its own and passes all eleven arguments to PropertyDescriptorImpl unchanged and in
     * the same order.
     */
    public JavaPropertyDescriptor(DeclarationDescriptor containingDeclaration, Annotations annotations, int modality,
                       DescriptorVisibility visibility, boolean isVar,
                       Name name, SourceElement source, PropertyDescriptor original,
                       int kind, boolean isStaticFinal, Pair singleUserData) {
        // Argument order matters here: modality and kind are both int, and isVar and isStaticFinal
        // are both boolean. Swapping either pair still compiles but builds a different descriptor,
        // and only the library's own checks can catch it.
        super(containingDeclaration, annotations, modality, visibility, isVar, name, source, original, kind, isStaticFinal, singleUserData);
    }
}
