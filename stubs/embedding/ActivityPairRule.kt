// Stand-in: androidx.window.embedding.SplitPairRule (built by its Builder) under the name embedding.ActivityPairRule.
package embedding

import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPairFilter
import androidx.window.embedding.SplitPairRule

fun ActivityPairRule(filters: Set<SplitPairFilter>, defaultSplitAttributes: SplitAttributes): SplitPairRule =
    SplitPairRule.Builder(filters).setDefaultSplitAttributes(defaultSplitAttributes).build()
