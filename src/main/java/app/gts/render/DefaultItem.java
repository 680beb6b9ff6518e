package app.gts.render;

import kotlin.Pair;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlinreflect.PropertyDescriptorImpl;

public final class DefaultItem extends PropertyDescriptorImpl {

    /**
     * Adds no behaviour of its own and passes all eleven arguments to PropertyDescriptorImpl unchanged and in
     * the same order.
     */
    public DefaultItem(DeclarationDescriptor variant, Annotations item, int glyphIndex,
                       DescriptorVisibility focusedChildIndex, boolean isEditMode,
                       Name parent, SourceElement start, PropertyDescriptor end,
                       int needShadow, boolean animFlag, Pair spacing) {
        super(variant, item, glyphIndex, focusedChildIndex, isEditMode, parent, start, end, needShadow, animFlag, spacing);
    }
}
