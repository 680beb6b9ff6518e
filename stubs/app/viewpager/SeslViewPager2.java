// Stand-in: Samsung's SESL fork of androidx.viewpager2.widget.ViewPager2 (a final class in AndroidX) as the copies in this
// package read it: y = accessibility provider (j = its pager), l = layout manager, s = fake dragger, B = animated scroll
// value, C = pending scroll flag, a() = apply the scroll value, getPageSize(), getOffscreenPageLimit(), getOrientation().
// The fork's layout work is not copied: a() changes nothing.
package app.viewpager;

public class SeslViewPager2 {
    public Provider y;
    public Object l;
    public Provider s;
    public float B;
    public boolean C;
    public int pageSize;
    public int offscreenPageLimit = -1;
    public int orientation;

    public static void a(SeslViewPager2 viewPager) {
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public int getOrientation() {
        return orientation;
    }

    /** A pager helper object (j = its pager, g = its state). */
    public static class Provider {
        public Object j;
        public Object g;
    }
}
