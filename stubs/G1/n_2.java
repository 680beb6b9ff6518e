// Stand-in: Material ShapePath.ArcShadowOperation (shadow of an arc) under the name G1.n_2.
package G1;

public class n_2 {
    public final p_2 arc;

    public n_2(p_2 arc) {
        this.arc = arc;
    }
}
