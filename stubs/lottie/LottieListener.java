// Stand-in: com.airbnb.lottie.LottieListener under the name lottie.LottieListener.
package lottie;

public interface LottieListener {
    void onResult(Object result);
}
