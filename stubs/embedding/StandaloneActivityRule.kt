// Stand-in: androidx.window.embedding.ActivityRule with alwaysExpand (built by its Builder) under the name embedding.StandaloneActivityRule.
package embedding

import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.ActivityRule

fun StandaloneActivityRule(filters: Set<ActivityFilter>): ActivityRule =
    ActivityRule.Builder(filters).setAlwaysExpand(true).build()
