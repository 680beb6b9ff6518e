// Stand-in: Material ShapePath.PathOperation (an operation applied to a Path) under the name G1.r_2.
package G1;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class r_2 {
    public abstract void a(Matrix matrix, Path path);
}
