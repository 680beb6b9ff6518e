// Stand-in: androidx.window.embedding.SplitPlaceholderRule (built by its Builder) under the name embedding.PlaceholderRule.
package embedding

import android.content.Intent
import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPlaceholderRule

fun PlaceholderRule(
    filters: Set<ActivityFilter>,
    placeholderIntent: Intent,
    defaultSplitAttributes: SplitAttributes
): SplitPlaceholderRule =
    SplitPlaceholderRule.Builder(filters, placeholderIntent).setDefaultSplitAttributes(defaultSplitAttributes).build()
