// Stand-in: androidx.window DividerAttributes.DraggableDividerAttributes (width, color, drag range) under the name embedding.InsetsSpec.
package embedding;

public class InsetsSpec {
    public final int width;
    public final int color;
    public final Background dragRange;

    public InsetsSpec(int width, int color, Background dragRange) {
        this.width = width;
        this.color = color;
        this.dragRange = dragRange;
    }
}
