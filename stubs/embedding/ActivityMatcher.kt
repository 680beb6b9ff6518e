// Stand-in: the androidx.window.embedding.ActivityFilter constructor (no intent action) under the name embedding.ActivityMatcher.
package embedding

import android.content.ComponentName
import androidx.window.embedding.ActivityFilter

fun ActivityMatcher(componentName: ComponentName): ActivityFilter = ActivityFilter(componentName, null)
