// Stand-in: Material ShapePath.LineShadowOperation (shadow of a line from a start point) under the name G1.o_2.
package G1;

public class o_2 {
    public final q_2 line;
    public final float startX, startY;

    public o_2(q_2 line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's angle in degrees (ShadowCompatOperation getAngle). */
    public float a() {
        return (float) Math.toDegrees(Math.atan((line.c - startY) / (line.b - startX)));
    }
}
