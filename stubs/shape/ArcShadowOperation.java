// Stand-in: Material ShapePath.ArcShadowOperation (package-private there: the shadow of an arc) under the name shape.ArcShadowOperation.
package shape;

import com.google.android.material.shape.ShapePath;

public class ArcShadowOperation {
    public final ShapePath.PathArcOperation operation;

    public ArcShadowOperation(ShapePath.PathArcOperation operation) {
        this.operation = operation;
    }
}
