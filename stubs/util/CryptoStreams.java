// Stand-in: com.airbnb.lottie.value.LottieValueCallback under the name util.CryptoStreams; type only.
package util;

public class CryptoStreams<T> extends com.airbnb.lottie.value.LottieValueCallback<T> {
}
