// Stand-in: androidx.window DividerAttributes.DragRange (DEFAULT) under the name embedding.Background.
package embedding;

public class Background {
    public static final Background DEFAULT = new Background();
}
