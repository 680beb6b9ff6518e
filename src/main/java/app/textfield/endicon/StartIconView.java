/*
 * Builds the start-side strip of a text input layout: a checkable icon button followed by a prefix
 * label in a horizontal row. The constructor reads styled attributes once for tint, drawable,
 * size, scale type and prefix text, then adds both children. setIconDrawable drives
 * setIconVisible, which recomputes the label's padding and the strip's visibility, and onMeasure
 * reapplies the padding on every pass. The strip stays visible while the icon is shown or an
 * unhidden prefix exists.
 */
package app.textfield.endicon;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;

import styling.StyledAttributes;

import app.util.AppLogger;

import androidx.appcompat.widget.AppCompatTextView;

public final class StartIconView extends LinearLayout {
    public final CheckableImageButton iconView;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public View.OnLongClickListener longClickListener;
    /**
     * Last size applied as the icon's minimum width and height; it starts at 0, so a resolved size
     * of 0 changes nothing.
     */
    public int minIconSize;
    public ImageView.ScaleType iconScaleType;
    public final AppCompatTextView prefixTextView;
    /**
     * Null whenever the label text is empty, which is how updateVisibility decides the label has
     * nothing to show.
     */
    public CharSequence prefixText;
    public final TextInputLayout textInputLayout;
    public boolean textHidden;

    public StartIconView(TextInputLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.setVisibility(View.GONE);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        this.iconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(
                2131558437, this, false
        );
        this.prefixTextView = new AppCompatTextView(this.getContext(), null);
        // At font scale 1.3 or larger the icon's end margin is zeroed, which also removes it from
        // the width computeWidth reports.
        if (MaterialResources.isFontScaleAtLeast1_3(this.getContext())) {
            ((ViewGroup.MarginLayoutParams) this.iconView.getLayoutParams()).setMarginEnd(
                    0
            );
        }
        // longClickListener is still null here, so this clears both click listeners and passes
        // null to setIconClickable twice; setIconDrawable repeats the same sequence when the
        // drawable is removed.
        View.OnLongClickListener listener = this.longClickListener;
        this.iconView.setOnClickListener(null);
        AppLogger.setIconClickable(this.iconView, listener);
        this.longClickListener = null;
        this.iconView.setOnLongClickListener(null);
        AppLogger.setIconClickable(this.iconView, null);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        // Tint list and mode are read before the drawable so setIconDrawable can hand them to
        // applyIconTint.
        if (typedArray.hasValue(69)) {
            this.iconTintList = MaterialResources.getColorStateList(this.getContext(), attributes.tint, 69);
        }
        if (typedArray.hasValue(70)) {
            this.iconTintMode = ViewUtils.parseTintMode(typedArray.getInt(70, -1), null);
        }
        if (typedArray.hasValue(66)) {
            setIconDrawable(attributes.getDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence description = typedArray.getText(65);
                // Compared by reference, so an equal but distinct text is still set.
                if (this.iconView.getContentDescription() != description) {
                    this.iconView.setContentDescription(description);
                }
            }
            this.iconView.setCheckable(typedArray.getBoolean(64, true));
        }
        // A missing attribute falls back to a dimension resource; a negative result is rejected
        // rather than clamped.
        int iconSize = typedArray.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(2131165990));
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (iconSize != this.minIconSize) {
            this.minIconSize = iconSize;
            this.iconView.setMinimumWidth(iconSize);
            this.iconView.setMinimumHeight(iconSize);
        }
        if (typedArray.hasValue(68)) {
            this.iconScaleType = AppLogger.toScaleType(typedArray.getInt(68, -1));
            this.iconView.setScaleType(this.iconScaleType);
        }
        this.prefixTextView.setVisibility(View.GONE);
        this.prefixTextView.setId(2131362479);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A polite live region announces prefix changes without interrupting speech.
        this.prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        this.prefixTextView.setTextAppearance(
                typedArray.getResourceId(60, 0)
        );
        if (typedArray.hasValue(61)) {
            this.prefixTextView.setTextColor(attributes.getColorStateList(61));
        }
        CharSequence text = typedArray.getText(59);
        // The label still receives the raw text, but an empty one leaves prefixText null so the
        // label is hidden.
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        this.prefixTextView.setText(text);
        updateVisibility();
        this.addView(this.iconView);
        this.addView(this.prefixTextView);
    }

    /**
     * Adds the strip's start padding, the icon's measured width plus end margin when it is
     * VISIBLE, and the label's start padding; e.g. 4 + (48 + 8) + 0 = 60. It reads measured sizes,
     * so it only makes sense after a measure pass.
     */
    public final int computeWidth() {
        int iconWidth = 0;
        if (this.iconView.getVisibility() == View.VISIBLE) {
            iconWidth = this.iconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) this.iconView.getLayoutParams()).getMarginEnd();
        }
        return this.getPaddingStart() + iconWidth + this.prefixTextView.getPaddingStart();
    }

    /**
     * A non-null drawable is tinted, shown and tinted again after the visibility change; null
     * hides the icon and clears its listeners and content description, so those must be set again
     * with the next drawable.
     */
    public final void setIconDrawable(Drawable drawable) {
        this.iconView.setImageDrawable(drawable);
        if (drawable != null) {
            AppLogger.applyIconTint(
                    this.textInputLayout, this.iconView, this.iconTintList, this.iconTintMode
            );
            this.setIconVisible(true);
            AppLogger.refreshIconTint(this.textInputLayout, this.iconView, this.iconTintList);
        } else {
            this.setIconVisible(false);
            View.OnLongClickListener listener = this.longClickListener;
            this.iconView.setOnClickListener(null);
            AppLogger.setIconClickable(this.iconView, listener);
            this.longClickListener = null;
            this.iconView.setOnLongClickListener(null);
            AppLogger.setIconClickable(this.iconView, null);
            if (this.iconView.getContentDescription() != null) {
                this.iconView.setContentDescription(null);
            }
        }
    }

    /**
     * Returns early when the icon is already in the requested state, skipping the padding and
     * visibility passes.
     */
    public final void setIconVisible(boolean visible) {
        // An INVISIBLE icon counts as hidden, so setIconVisible(false) leaves it INVISIBLE rather
        // than GONE.
        boolean iconVisible = this.iconView.getVisibility() == View.VISIBLE;
        if (visible == iconVisible) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.iconView.setVisibility(visibility);
        this.updatePadding();
        this.updateVisibility();
    }

    public final void updatePadding() {
        EditText editText = this.textInputLayout.getEditText();
        if (editText == null) {
            return;
        }
        int paddingStart;
        // A visible icon already fills the start side, so the label gets no start padding;
        // otherwise it copies the edit text's start padding so the prefix lines up with typed
        // text.
        if (this.iconView.getVisibility() == View.VISIBLE) {
            paddingStart = 0;
        } else {
            paddingStart = editText.getPaddingStart();
        }
        // Top and bottom follow the edit text's compound padding, keeping the prefix vertically
        // aligned with its text.
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd = this.getContext().getResources().getDimensionPixelSize(2131165860);
        int paddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(
                paddingStart, paddingTop, paddingEnd, paddingBottom
        );
    }

    public final void updateVisibility() {
        // The strip shows if the icon is VISIBLE or the prefix is set and not hidden; e.g. no
        // icon, prefix set and textHidden true gives GONE for both.
        int visibility = this.iconView.getVisibility() != View.VISIBLE && !(this.prefixText != null && !this.textHidden) ? View.GONE : View.VISIBLE;
        this.setVisibility(visibility);
        int textVisibility = this.prefixText != null && !this.textHidden ? View.VISIBLE : View.GONE;
        this.prefixTextView.setVisibility(textVisibility);
        this.textInputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is reapplied on every measure so the label keeps following the edit text's
        // current padding; it takes effect on the next layout.
        this.updatePadding();
    }
}
