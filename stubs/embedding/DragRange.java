// Stand-in: androidx.window DividerAttributes.DragRange (DEFAULT) under the name embedding.DragRange.
package embedding;

public class DragRange {
    public static final DragRange DEFAULT = new DragRange();
}
