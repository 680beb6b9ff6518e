package app.gts.render;

import kotlin.Pair;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import java.util.ArrayList;

public interface ItemCreator extends CallableMemberDescriptor {

    /**
     * Builds another ItemCreator from the given models, item list and listener.
     */
    ItemCreator create(KotlinType model, ArrayList items, KotlinType targetModel, Pair listener);
}
