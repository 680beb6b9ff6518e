package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath.PathArcOperation;
import com.google.android.material.shape.ShapePath.PathOperation;

import java.util.ArrayList;

import shape.ArcShadowOperation;
import shape.LineShadowOperation;
import shape.PathLineOperation;

public final class ShapePath {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public Object f;
    public Object g;

    public ShapePath() {
        this.f = new ArrayList();
        this.g = new ArrayList();
        // Starts with start 0, heading 270 and sweep 0, so e is (270 + 0) % 360 = 270 and both
        // operation lists are empty.
        d(0.0f, 270.0f, 0.0f);
    }

    // Adds an arc shadow segment turning from the current angle to the given one; turns above 180 degrees are skipped.
    public void a(float angle) {
        float current = this.d;
        if (current == angle) {
            return;
        }
        // Maps the turn into [0, 360): going from 270 to 0 gives (0 - 270 + 360) % 360 = 90.
        float sweep = ((angle - current) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        float x = this.b;
        float y = this.c;
        PathArcOperation arc = new PathArcOperation(x, y, x, y);
        arc.startAngle = this.d;
        arc.sweepAngle = sweep;
        ((ArrayList) this.g).add(new ArcShadowOperation(arc));
        this.d = angle;
    }

    public void b(Matrix matrix, Path path) {
        ArrayList operations = (ArrayList) this.f;
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) operations.get(i)).applyToPath(matrix, path);
        }
    }

    public void c(float x, float y) {
        PathLineOperation line = new PathLineOperation();
        line.x = x;
        line.y = y;
        ((ArrayList) this.f).add(line);
        LineShadowOperation shadow = new LineShadowOperation(line, this.b, this.c);
        // The turn arc is added to g before the edge's shadow, so g lists each corner ahead of the
        // edge that follows it.
        float angle = shadow.getAngle() + 270.0f;
        float angle2 = shadow.getAngle() + 270.0f;
        a(angle);
        ((ArrayList) this.g).add(shadow);
        // Set again after a(angle), because a() returns early without touching d when the turn is
        // zero or above 180.
        this.d = angle2;
        this.b = x;
        this.c = y;
    }

    public void d(float start, float angle, float sweep) {
        this.a = start;
        this.b = 0.0f;
        this.c = start;
        this.d = angle;
        // Example: d(0, 270, 90) gives e = 360 % 360 = 0.
        this.e = (angle + sweep) % 360.0f;
        ((ArrayList) this.f).clear();
        ((ArrayList) this.g).clear();
    }

    public ShapePath(int i) {
    }
}
