// Stand-in: Material R.styleable.FloatingActionButton_Behavior_Layout under the name resources.Styleable.floatingActionButtonBehavior.
package resources;

public final class Styleable {
    public static final int[] floatingActionButtonBehavior =
            com.google.android.material.R.styleable.FloatingActionButton_Behavior_Layout;

    private Styleable() {
    }
}
