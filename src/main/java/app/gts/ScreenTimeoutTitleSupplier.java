/*
 * Builds the GTS display expression for one screen timeout item, with the app label as title and a
 * readable timeout as subtitle. ScreenTimeoutGroup creates one per stored app and supplies the
 * context used for string lookup.
 */
package app.gts;

import app.R;

import android.content.Context;

import com.samsung.android.gtscell.data.GtsExpressionBuilder;
import com.samsung.android.gtscell.data.GtsSupplier;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTimeoutTitleSupplier implements GtsSupplier {
    public final String title;
    public final ScreenTimeoutGroup group;
    public final long timeoutMillis;

    public ScreenTimeoutTitleSupplier(String title, ScreenTimeoutGroup group, long timeoutMillis) {
        this.title = title;
        this.group = group;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object get(Object o) {
        // The argument is cast to a GtsExpressionBuilder. The subtitle goes on the builder that
        // setTitle returned, and build is called on the one passed in.
        GtsExpressionBuilder builder = (GtsExpressionBuilder) o;
        GtsExpressionBuilder titled = builder.setTitle(title);
        long timeout = timeoutMillis;
        Context context = group.context;
        String subTitle;
        // Six common timeouts in milliseconds map to localized strings. Any other timeout is shown
        // as whole seconds, so 45000 gives "45s" and 1500 truncates to "1s".
        if (timeout == 15000L) {
            subTitle = context.getString(R.string.adaptive_sleep_timeout_summery_15s);
            Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        } else if (timeout == 30000L) {
            subTitle = context.getString(R.string.adaptive_sleep_timeout_summery_30s);
            Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        } else if (timeout == 60000L) {
            subTitle = context.getString(R.string.adaptive_sleep_timeout_summery_1m);
            Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        } else if (timeout == 120000L) {
            subTitle = context.getString(R.string.adaptive_sleep_timeout_summery_2m);
            Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        } else if (timeout == 300000L) {
            subTitle = context.getString(R.string.adaptive_sleep_timeout_summery_5m);
            Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        } else if (timeout == 600000L) {
            subTitle = context.getString(R.string.adaptive_sleep_timeout_summery_10m);
            Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        } else {
            subTitle = (timeout / 1000) + "s";
        }
        titled.setSubTitle(subTitle);
        return builder.build();
    }
}
