// Stand-in: androidx.fragment.app.SpecialEffectsController.Operation (c = its fragment, a = final state as an unboxed enum value) under the name androidx.fragment.app.Y_2.
package androidx.fragment.app;

public class Y_2 {
    public Fragment c;
    public int a;
}
