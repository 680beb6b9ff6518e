// Stand-in: com.google.android.material.shape.ShapeAppearanceModel under the name G1.k_2.
package G1;

public class k_2 extends com.google.android.material.shape.ShapeAppearanceModel {
}
