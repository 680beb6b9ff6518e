/*
 * A two-argument predicate over item configurations. It is true only when the first argument
 * equals the stored left matcher and the second equals the stored right one. The comparison is
 * equals-based and accepts two nulls.
 */
package app.filter.pair;

import app.model.ItemConfig;
import app.model.ItemMatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairMatcher extends Lambda implements Function2 {
    public final ItemMatcher left;
    public final ItemMatcher right;

    public PairMatcher(ItemMatcher left, ItemMatcher right) {
        super(2);
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ItemConfig itemConfig = (ItemConfig) first;
        ItemConfig itemConfig2 = (ItemConfig) second;
        // Order matters: swapping the arguments gives false unless left and right are equal.
        return Intrinsics.areEqual(itemConfig, this.left) && Intrinsics.areEqual(itemConfig2, this.right);
    }
}
