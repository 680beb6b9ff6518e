// Stand-in: Material R.styleable.MaterialCalendarItem under the name styles.Styleables.calendarItem.
package styles;

public final class Styleables {
    public static final int[] calendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;

    private Styleables() {
    }
}
