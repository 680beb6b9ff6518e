// Stand-in: Material ShapePath.PathLineOperation (line to b, c) under the name G1.q_2.
package G1;

import android.graphics.Matrix;
import android.graphics.Path;

public class q_2 extends r_2 {
    public float b;
    public float c;

    @Override
    public void a(Matrix matrix, Path path) {
        path.lineTo(b, c);
    }
}
