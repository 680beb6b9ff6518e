// Stand-in: kotlin.Unit under the name app.lang.VoidResult.
package app.lang;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
