// Stand-in: constraintlayout-core ConstraintWidget (the solver's view of one child) under the name app.layout.Widget.
package app.layout;

import android.view.View;

public class Widget {
    public int visibility;
    public Widget parent;
    public View companion;
    public ConstraintAnchor left, top, right, bottom;
    public ConstraintAnchor leftAnchor, topAnchor, rightAnchor, bottomAnchor;
    public int matchDefaultWidth, matchDefaultHeight;
    public int baselineDistance;
    public int lastWidthSpec, lastHeightSpec;
    public float dimensionRatio;
    public boolean measureRequested;
    public int minWidth, maxWidth, minHeight, maxHeight;
    public boolean hasBaseline;
    public String debugName;
    public int width, height;
    public boolean horizontalResolved, verticalResolved;

    public int getWidth() {
        // Gives width even for a GONE widget, unlike ConstraintWidget, whose getWidth and
        // getHeight give 0 then.
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isHorizontalResolved() {
        return horizontalResolved;
    }

    public boolean isVerticalResolved() {
        return verticalResolved;
    }

    public boolean isMeasureRequested() {
        return measureRequested;
    }
}
