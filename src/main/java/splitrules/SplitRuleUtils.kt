/*
 * Stateless helpers that build the filter pairing the main activity with a given secondary
 * activity, and the split attributes used with that pair.
 */
package splitrules

import android.content.ComponentName
import android.content.Context
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPairFilter
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity

/**
 * Activity-embedding pieces of the split rules: the main screen on the left, a feature screen
 * on the right.
 */
object SplitRuleUtils {
    fun createPairFilter(context: Context, secondary: Class<*>): SplitPairFilter =
        SplitPairFilter(
            ComponentName(context, ZenroRaMainActivity::class.java),
            ComponentName(context, secondary),
            null
        )

    /** Half and half, split at the hinge where the device has one. */
    fun defaultSplitAttributes(): SplitAttributes =
        SplitAttributes.Builder()
            .setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_HINGE)
            .build()
}
