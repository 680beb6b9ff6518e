/*
 * Models a captured type constructor over a single type projection. It is never denotable, has no
 * declaration or type parameters, and takes its built-ins from the projection's type. Supertypes
 * are computed lazily, and equality is decided by the identity of the original capture, so copies
 * made from one original compare equal.
 */
package types.captured

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlinreflect.CapturedTypeConstructor
import kotlinreflect.SupertypesComputation

/**
 * The suppression covers passing this to SupertypesComputation while the instance is still being
 * constructed.
 */
@Suppress("LeakingThis")
class CapturedType(
    override val projection: TypeProjection,
    var lowerType: (() -> List<KotlinType>?)? = null,
    val original: CapturedType? = null,
    val typeParameter: TypeParameterDescriptor? = null,
) : CapturedTypeConstructor {
    override val builtIns: KotlinBuiltIns
        get() = TypeUtilsKt.getBuiltIns(projection.type)

    override val isDenotable: Boolean
        get() = false

    override val declarationDescriptor: ClassifierDescriptor?
        get() = null

    override val parameters: List<TypeParameterDescriptor>
        get() = emptyList()

    /**
     * In publication mode, concurrent first reads may each run the computation, but only the first
     * finished value is kept. The supertypes getter below treats a null result as no supertypes.
     */
    private val computedSupertypes: List<KotlinType>? by lazy(LazyThreadSafetyMode.PUBLICATION, SupertypesComputation(18, this))

    override val supertypes: Collection<KotlinType>
        get() = computedSupertypes ?: emptyList()

    override fun toString(): String = "CapturedType($projection)"

    /**
     * A copy hashes as its original does, and an instance with no original uses its identity hash.
     * So a copy and an original that has no original of its own hash alike, as equals requires.
     */
    override fun hashCode(): Int = original?.hashCode() ?: super.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || CapturedType::class.java != other.javaClass) return false

        other as CapturedType

        val thisOriginal = original ?: this

        val otherOriginal = other.original ?: other

        return thisOriginal === otherOriginal
    }
}
