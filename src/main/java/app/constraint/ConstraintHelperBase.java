/*
 * Base for ConstraintHelper views that can push their own visibility and elevation onto the views
 * they reference, and that are measured through a HelperWidget by applyMeasure. init records which
 * of the two features the layout attributes switch on. onAttachedToWindow then copies the helper's
 * current values to each referenced view that resolves in the parent ConstraintLayout. Later
 * visibility or elevation changes call applyLayoutFeatures.
 */
package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

import layout.HelperWidget;

public abstract class ConstraintHelperBase extends ConstraintHelper {
    /**
     * Only the presence of attribute index 6 or 13 sets these flags; the attribute values are not
     * read.
     */
    public boolean applyVisibility;
    public boolean applyElevation;

    public ConstraintHelperBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void applyMeasure(HelperWidget virtualLayout, int widthMeasureSpec, int heightMeasureSpec);

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // Without attributes, both flags stay false.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            int attribCount = typedArray.getIndexCount();
            for (int i = 0; i < attribCount; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 13) {
                    applyElevation = true;
                }
            }
            typedArray.recycle();
        }
    }

    // Passes this helper's visibility and elevation on to the views it references.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is copied unless the parent is a ConstraintLayout. Referenced ids that do not
        // resolve to a view are skipped.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent != null && parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < mCount; i++) {
                    View view = layout.getViewById(mIds[i]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to the referenced view's translationZ, and only when
                        // positive. A helper with elevation 4 therefore lifts a view at
                        // translationZ 2 to 6, and a second attach would lift it again.
                        if (applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        // applyLayoutFeatures runs after the new value is stored by the super call.
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }
}
