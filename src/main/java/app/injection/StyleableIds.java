/*
 * Exposes two styleable attribute arrays from the app's generated resource class under shorter
 * names.
 */
package app.injection;

import com.samsung.android.zenrora.R;

public abstract class StyleableIds {
   public static final int[] roundCornerButtonAttrs = R.styleable.StyledRoundCornerButtonView;
   public static final int[] radioButtonAttrs = R.styleable.StyledRadioButton;
}
