// Stand-in: kotlin-reflect's KotlinType.builtIns extension (the built-ins of the type's constructor) under the name typeutils.builtIns.
package typeutils

import builtins.KotlinBuiltIns
import types.KotlinType

val KotlinType.builtIns: KotlinBuiltIns
    get() = constructor.builtIns
