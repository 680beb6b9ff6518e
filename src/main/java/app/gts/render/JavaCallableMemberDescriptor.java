/*
 * Extends the reflection library's callable descriptor with enhance, the one operation through
 * which callers obtain a descriptor carrying replacement types.
 */
package app.gts.render;

import kotlin.Pair;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import java.util.ArrayList;

public interface JavaCallableMemberDescriptor extends CallableMemberDescriptor {

    /**
     * Builds another JavaCallableMemberDescriptor with the given receiver, parameter and return types.
     */
    JavaCallableMemberDescriptor enhance(KotlinType receiverType, ArrayList enhancedValueParameterTypes, KotlinType enhancedReturnType, Pair additionalUserData);
}
