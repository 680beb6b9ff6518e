// Stand-in: Material ShapePath.LineShadowOperation (package-private there: the shadow of a line from a start point) under the name shape.LineShadowOperation.
package shape;

public class LineShadowOperation {
    public final PathLineOperation operation;
    public final float startX, startY;

    public LineShadowOperation(PathLineOperation operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's angle in degrees. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
