// Stand-in: Material ShapePath.PathLineOperation (its end point x, y is private there) under the name shape.PathLineOperation.
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

public class PathLineOperation extends ShapePath.PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix matrix, Path path) {
        path.lineTo(x, y);
    }
}
