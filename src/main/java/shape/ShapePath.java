/*
 * Builds a path as a list of line operations, with a parallel shadow list in which each new edge
 * is preceded by an arc for the turn from the previous edge's direction. Segments are added only
 * through lineTo. applyToPath replays the line operations in order into a Path through the matrix.
 * reset clears both lists and sets the start point and the angles. endX and endY always hold the
 * last point, and the next lineTo starts its segment there.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath.PathArcOperation;
import com.google.android.material.shape.ShapePath.PathOperation;

import java.util.ArrayList;

import shape.ArcShadowOperation;
import shape.LineShadowOperation;
import shape.PathLineOperation;

/**
 * Material's ShapePath for paths of straight edges that start at x 0: the path operations and, for
 * each edge and corner, the shadow operations drawn on platforms without native shadows.
 */
public final class ShapePath {
    /**
     * The y of the first point, whose x is always 0.
     */
    public float startY;
    public float endX;
    public float endY;
    /**
     * The direction, in degrees, of the last shadow edge, from which the next turn arc sweeps.
     */
    public float currentShadowAngle;
    /**
     * Only reset sets this, and lineTo leaves it unchanged.
     */
    public float endShadowAngle;
    /**
     * Both lists are typed Object and cast to ArrayList on every use.
     */
    public Object operations;
    public Object shadowCompatOperations;

    public ShapePath() {
        this.operations = new ArrayList();
        this.shadowCompatOperations = new ArrayList();
        // Starts at y 0, heading 270 and sweep 0, so endShadowAngle is (270 + 0) % 360 = 270 and
        // both operation lists are empty.
        reset(0.0f, 270.0f, 0.0f);
    }

    // Adds an arc shadow segment turning from the current angle to the given one; turns above 180 degrees are skipped.
    public void addConnectingShadowIfNecessary(float angle) {
        float current = this.currentShadowAngle;
        if (current == angle) {
            return;
        }
        // Maps the turn into [0, 360): going from 270 to 0 gives (0 - 270 + 360) % 360 = 90.
        float sweep = ((angle - current) + 360.0f) % 360.0f;
        // Example: from 0 to 270 gives (270 - 0 + 360) % 360 = 270, which is above 180, so no arc
        // is added and the angle is left as it was.
        if (sweep > 180.0f) {
            return;
        }
        float x = this.endX;
        float y = this.endY;
        // A zero-size oval at the end point, so the arc carries only the angles.
        PathArcOperation arc = new PathArcOperation(x, y, x, y);
        arc.startAngle = this.currentShadowAngle;
        arc.sweepAngle = sweep;
        ((ArrayList) this.shadowCompatOperations).add(new ArcShadowOperation(arc));
        this.currentShadowAngle = angle;
    }

    public void applyToPath(Matrix matrix, Path path) {
        ArrayList pathOperations = (ArrayList) this.operations;
        int size = pathOperations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) pathOperations.get(i)).applyToPath(matrix, path);
        }
    }

    public void lineTo(float x, float y) {
        PathLineOperation line = new PathLineOperation();
        line.x = x;
        line.y = y;
        ((ArrayList) this.operations).add(line);
        // Built from the previous end point to (x, y) before endX and endY move, so its angle is
        // this segment's.
        LineShadowOperation shadow = new LineShadowOperation(line, this.endX, this.endY);
        // The turn arc is added to shadowCompatOperations before the edge's shadow, so that list
        // holds each corner ahead of the edge that follows it.
        float startShadowAngle = shadow.getAngle() + 270.0f;
        float endShadowAngle = shadow.getAngle() + 270.0f;
        addConnectingShadowIfNecessary(startShadowAngle);
        ((ArrayList) this.shadowCompatOperations).add(shadow);
        // Set again after addConnectingShadowIfNecessary, because it returns early without
        // touching currentShadowAngle when the turn is zero or above 180.
        this.currentShadowAngle = endShadowAngle;
        // The end point moves last because the shadow above needs the old one.
        this.endX = x;
        this.endY = y;
    }

    public void reset(float startY, float angle, float sweep) {
        this.startY = startY;
        this.endX = 0.0f;
        // The start point is (0, startY), and endX returns to 0 as well.
        this.endY = startY;
        this.currentShadowAngle = angle;
        // Example: reset(0, 270, 90) gives endShadowAngle = 360 % 360 = 0.
        this.endShadowAngle = (angle + sweep) % 360.0f;
        ((ArrayList) this.operations).clear();
        ((ArrayList) this.shadowCompatOperations).clear();
    }

    public ShapePath(int i) {
    }
}
