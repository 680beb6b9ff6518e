// Stand-in: com.airbnb.lottie.LottieTask (its result and listener sets are private there) under the name lottie.LottieTask.
package lottie;

import java.util.LinkedHashSet;
import java.util.Set;

public class LottieTask {
    public LottieResult result;
    public final Set successListeners = new LinkedHashSet();
    public final Set failureListeners = new LinkedHashSet();
}
