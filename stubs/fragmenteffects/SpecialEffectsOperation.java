// Stand-in: androidx.fragment.app.SpecialEffectsController.Operation (its fragment, and its final state as an unboxed enum
// value) under the name fragmenteffects.SpecialEffectsOperation.
package fragmenteffects;

import androidx.fragment.app.Fragment;

public class SpecialEffectsOperation {
    public Fragment fragment;
    public int finalState;
}
