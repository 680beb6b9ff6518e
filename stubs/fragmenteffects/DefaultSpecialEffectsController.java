// Stand-in: androidx.fragment.app.DefaultSpecialEffectsController's package-private AnimationEffect and
// AnimationInfo, as the library copy in screentimeout.DeferredAction reads them (Java outside
// androidx.fragment.app cannot name the real ones).
package fragmenteffects;

import androidx.fragment.app.SpecialEffectsController;

public final class DefaultSpecialEffectsController {
    private DefaultSpecialEffectsController() {
    }

    public static class AnimationInfo {
        public SpecialEffectsController.Operation operation;
    }

    public static class AnimationEffect extends SpecialEffectsController.Effect {
        public AnimationInfo animationInfo;
    }
}
