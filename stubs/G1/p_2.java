// Stand-in: Material ShapePath.PathArcOperation (arc bounds, start angle f, sweep g) under the name G1.p_2.
package G1;

public class p_2 {
    public final float left, top, right, bottom;
    public float f;
    public float g;

    public p_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
