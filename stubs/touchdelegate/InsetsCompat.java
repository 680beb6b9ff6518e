// Stand-in: androidx.core.graphics.Insets (a final class) under the name touchdelegate.InsetsCompat.
package touchdelegate;

public class InsetsCompat {
    public final int left, top, right, bottom;

    private InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat get(int left, int top, int right, int bottom) {
        return new InsetsCompat(left, top, right, bottom);
    }
}
