// Stand-in: com.airbnb.lottie.utils.Logger under the name lottieutils.LottieLog.
package lottieutils;

import com.airbnb.lottie.utils.Logger;

public final class LottieLog {
    private LottieLog() {
    }

    public static void warning(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
