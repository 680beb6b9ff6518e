// Stand-in: an R8-merged kotlin-reflect lambda (kind, owner) computing a captured type's supertypes.
// The computation is not copied: it yields none (null, which the owner exposes as no supertypes).
package kotlinreflect

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class SupertypesComputation(val kind: Int, val owner: Any) : () -> List<KotlinType>? {
    override fun invoke(): List<KotlinType>? = null
}
