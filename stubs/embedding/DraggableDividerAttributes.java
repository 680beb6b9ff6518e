// Stand-in: androidx.window DividerAttributes.DraggableDividerAttributes (width, color, drag range) under the name
// embedding.DraggableDividerAttributes.
package embedding;

public class DraggableDividerAttributes {
    public final int width;
    public final int color;
    public final DragRange dragRange;

    public DraggableDividerAttributes(int width, int color, DragRange dragRange) {
        this.width = width;
        this.color = color;
        this.dragRange = dragRange;
    }
}
