package app.injection;

/**
 * Static id arrays with no behaviour. Their contents are fixed when the class loads.
 */
public abstract class StyleableIds {
   public static final int[] styleableIdsAttrs = new int[]{2130968909, 2130968918, 2130968919};
   public static final int[] styleableIdsGroup = new int[]{2130968987, 2130969584, 2130969743, 2130969877};
}
