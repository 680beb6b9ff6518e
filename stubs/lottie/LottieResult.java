// Stand-in: com.airbnb.lottie.LottieResult (value or error) under the name lottie.LottieResult.
package lottie;

public class LottieResult {
    public final Object value;
    public final Throwable error;

    public LottieResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
