/*
 * Provides two shared two-argument predicates over item configurations, NONE_KEY with variant 0
 * and KEY_ONLY with variant 1. As written, each returns false for every pair.
 */
package app.filter.pair;

import app.model.ItemConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairPredicate extends Lambda implements Function2 {
    public static final PairPredicate KEY_ONLY;
    public static final PairPredicate NONE_KEY;
    public final int variant;

    static {
        // Arity 2 matches the two parameters of invoke.
        PairPredicate pairPredicate = new PairPredicate(2, 0);
        NONE_KEY = pairPredicate;
        PairPredicate pairPredicate2 = new PairPredicate(2, 1);
        KEY_ONLY = pairPredicate2;
    }

    public PairPredicate(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ItemConfig itemConfig = (ItemConfig) first;
        ItemConfig itemConfig2 = (ItemConfig) second;
        // The variant only picks a branch, and both branches give the same result.
        switch (this.variant) {
            case 0:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }
}
