/*
 * Holds a height, a top padding and an object, which serve as an insets listener, a builder, or
 * attributes read from XML, depending on the constructor. As a listener, view is treated as a View
 * whose top padding becomes paddingTop plus the top inset, and whose layout height becomes
 * fixedHeight plus that inset when fixedHeight is not negative. As a builder, the no-argument
 * constructor and the setters fill the fields, and build passes them to DraggableDividerAttributes
 * with view as the DragRange. The XML constructor reads state attributes and leaves view holding
 * an empty list.
 */
package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

import embedding.DividerChecks;
import embedding.DraggableDividerAttributes;
import embedding.DragRange;

import insets.InsetsListener;
import insets.WindowInsetsHolder;

import java.util.ArrayList;

import support.LayoutCallback;

public final class InsetsPaddingHolder implements InsetsListener, LayoutCallback {
    public Object view;
    public int fixedHeight;
    public int paddingTop;

    /**
     * Attribute index 0 supplies fixedHeight, and index 1 supplies a resource id stored in
     * paddingTop. When that id names a layout, the layout is inflated as a ConstraintLayout and
     * copied into a new ConstraintSet.
     */
    public InsetsPaddingHolder(Context context, XmlResourceParser parser) {
        view = new ArrayList<>();
        // -1 stays in place when attribute 1 is absent.
        paddingTop = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                fixedHeight = obtainStyledAttributes.getResourceId(index, fixedHeight);
            } else if (index == 1) {
                paddingTop = obtainStyledAttributes.getResourceId(index, paddingTop);
                // getResourceTypeName throws if the id does not resolve, so attribute 1 must name
                // an existing resource.
                String resourceTypeName = context.getResources().getResourceTypeName(paddingTop);
                context.getResources().getResourceName(paddingTop);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(paddingTop, null);
                    constraintSet.clone(constraintLayout);
                }
            }
        }
        obtainStyledAttributes.recycle();
    }

    public InsetsPaddingHolder() {
        // These builder defaults reach build unchanged unless a setter or setDrawable replaces
        // them.
        fixedHeight = -1;
        paddingTop = -16777216;
        view = DragRange.DEFAULT;
    }

    /**
     * view must hold a DragRange here, either the default or one from setDrawable, or the cast
     * fails.
     */
    public DraggableDividerAttributes build() {
        return new DraggableDividerAttributes(fixedHeight, paddingTop, (DragRange) view);
    }

    public void setFixedHeight(int height) {
        // If the check throws, the field keeps its old value.
        DividerChecks.checkWidth(height);
        fixedHeight = height;
    }

    public void setPaddingTop(int padding) {
        DividerChecks.checkColor(padding);
        paddingTop = padding;
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsets) {
        // Only the top edge is used. With fixedHeight 56, paddingTop 8 and a top inset of 24, the
        // view gets height 80 and top padding 32.
        int topInset = windowInsets.impl.getInsets(7).top;
        View targetView = (View) this.view;
        if (fixedHeight >= 0) {
            targetView.getLayoutParams().height = fixedHeight + topInset;
            // Setting the same params object again makes the view pick up the changed height.
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        targetView.setPadding(targetView.getPaddingLeft(), paddingTop + topInset, targetView.getPaddingRight(), targetView.getPaddingBottom());
        // The insets are passed back unchanged.
        return windowInsets;
    }

    public void setDrawable(DragRange background) {
        view = background;
    }

    /**
     * Sets nothing, so view is null and both ints are 0.
     */
    public InsetsPaddingHolder(int kind) {
    }
}
