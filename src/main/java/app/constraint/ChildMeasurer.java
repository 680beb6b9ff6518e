/*
 * Turns a solver widget's requested behaviour and size on each axis into Android measure specs for
 * its companion view, measures the view, and writes the size and baseline back into a
 * MeasureResult. All wrap and match-parent specs are derived from the parent spec and padding
 * fields on this object. A measurement is either taken from the widget's cached size, when the
 * optimization level and isMeasureSpecCompatible allow it, or made fresh. A fresh size is clamped
 * to the widget's min and max, may be adjusted by the dimension ratio, and is remeasured with
 * exact specs if either step changed it. Each fresh measurement records its specs in lastWidthSpec
 * and lastHeightSpec, which the cache check reads on the next call.
 */
package app.constraint;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.Optimizer;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.ConstraintAnchor;
import layout.HelperWidget;
import app.layout.Widget;
import layout.WidgetContainer;

import solver.MeasureResult;

import solver.DimensionBehaviour;

public final class ChildMeasurer {
    /**
     * Supplies the optimization level that turns on the measurement cache and turns off the ratio
     * step.
     */
    public final ConstraintLayout layout;
    /**
     * offsetX plus offsetY is the vertical padding passed to getChildMeasureSpec.
     */
    public int offsetX;
    public int offsetY;
    public int parentHeightSpec;
    public int parentMaxHeight;
    /**
     * Serves as the horizontal padding passed to getChildMeasureSpec.
     */
    public int parentMaxWidth;
    public int parentWidthSpec;
    public final ConstraintLayout hostLayout;

    public ChildMeasurer(ConstraintLayout layout, ConstraintLayout hostLayout) {
        this.layout = layout;
        this.hostLayout = hostLayout;
    }

    // An exact spec still fits an earlier loose spec that was measured at the same size.
    public static boolean isMeasureSpecCompatible(int childSpec, int parentSpec, int length) {
        // Identical specs always match, whatever length is.
        if (childSpec == parentSpec) {
            return true;
        }
        int specMode = View.MeasureSpec.getMode(childSpec);
        View.MeasureSpec.getSize(childSpec);
        int parentMode = View.MeasureSpec.getMode(parentSpec);
        int parentSize = View.MeasureSpec.getSize(parentSpec);
        // An old spec in at-most (Integer.MIN_VALUE) or unspecified (0) mode matches a new exact
        // spec only when the new size equals the length already measured. For example, old at-most
        // 500 with new exact 200 matches at length 200 but not at length 180.
        if (parentMode == 1073741824 && (specMode == Integer.MIN_VALUE || specMode == 0) && length == parentSize) {
            return true;
        }
        return false;
    }

    public final void measure(Widget widget, MeasureResult measure) {
        if (widget == null) {
            return;
        }
        // A widget with visibility 8 reports zero size and zero baseline, and its view is not
        // touched.
        if (widget.visibility == 8) {
            measure.measuredWidth = 0;
            measure.measuredHeight = 0;
            measure.measuredBaseline = 0;
            return;
        }
        if (widget.parent == null) {
            return;
        }
        int hSpec = measure.horizontalBehaviour;
        int vSpec = measure.verticalBehaviour;
        int wSize = measure.horizontalSize;
        int hSize = measure.verticalSize;
        // getChildMeasureSpec subtracts this padding, and parentMaxWidth on the horizontal axis,
        // from the parent spec.
        int padding = this.offsetX + this.offsetY;
        int maxWidth = this.parentMaxWidth;
        View view = widget.companion;
        int hSpecType = DimensionBehaviour.ordinal(hSpec);
        ConstraintAnchor rightAnchor = widget.right;
        ConstraintAnchor leftAnchor = widget.left;
        int childWidthSpec;
        // Ordinal 0 makes measure.horizontalSize an exact width. Ordinal 1 wraps content inside
        // the parent spec. Ordinal 3 fills the parent after also subtracting both horizontal
        // anchors' final values. Any other ordinal leaves a zero spec.
        if (hSpecType == 0) {
            childWidthSpec = View.MeasureSpec.makeMeasureSpec(wSize, 1073741824);
        } else if (hSpecType != 1) {
            if (hSpecType != 2) {
                if (hSpecType != 3) {
                    childWidthSpec = 0;
                } else {
                    childWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, leftAnchor.finalValue + rightAnchor.finalValue + maxWidth, -1);
                }
            } else {
                int wrapWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, maxWidth, -2);
                boolean wrapWidth = widget.matchDefaultWidth == 1;
                int measureType = measure.strategy;
                boolean heightMatched = false;
                if (measureType != 1 && measureType != 2) {
                    childWidthSpec = wrapWidthSpec;
                } else {
                    int viewHeight = view.getMeasuredHeight();
                    if (viewHeight == widget.getHeight()) {
                        heightMatched = true;
                    }
                    // With strategy 1 or 2, the widget's current width becomes an exact spec if
                    // any of these hold: strategy is 2, matchDefaultWidth is not 1, the view's
                    // measured height equals the widget height, or the horizontal position is
                    // resolved. For example, strategy 1, matchDefaultWidth 1, view height 40
                    // against widget height 48, and nothing resolved keeps the wrap spec.
                    if (measure.strategy == 2 || !wrapWidth || (wrapWidth && heightMatched) || widget.isHorizontalResolved()) {
                        childWidthSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), 1073741824);
                    } else {
                        childWidthSpec = wrapWidthSpec;
                    }
                }
            }
        } else {
            childWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, maxWidth, -2);
        }
        int vSpecType = DimensionBehaviour.ordinal(vSpec);
        int childHeightSpec;
        if (vSpecType == 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(hSize, 1073741824);
        } else if (vSpecType != 1) {
            if (vSpecType != 2) {
                if (vSpecType != 3) {
                    childHeightSpec = 0;
                } else {
                    childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, widget.top.finalValue + widget.bottom.finalValue + padding, -1);
                }
            } else {
                // The wrap spec is assigned first and is replaced by an exact widget height under
                // the same rules as the width, with the axes swapped.
                childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, padding, -2);
                boolean wrapHeight = widget.matchDefaultHeight == 1;
                int measureType2 = measure.strategy;
                boolean widthMatched = false;
                if (measureType2 == 1 || measureType2 == 2) {
                    int viewWidth = view.getMeasuredWidth();
                    if (viewWidth == widget.getWidth()) {
                        widthMatched = true;
                    }
                    if (measure.strategy == 2 || !wrapHeight || (wrapHeight && widthMatched) || widget.isVerticalResolved()) {
                        childHeightSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), 1073741824);
                    }
                }
            }
        } else {
            childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, padding, -2);
        }
        Widget target = (WidgetContainer) widget.parent;
        ConstraintLayout layout = this.layout;
        // Reuse the previous measurement while the view still matches it.
        if (target != null
                && Optimizer.enabled(layout.getOptimizationLevel(), 256)
                && view.getMeasuredWidth() == widget.getWidth()
                && view.getMeasuredWidth() < target.getWidth()
                && view.getMeasuredHeight() == widget.getHeight()
                && view.getMeasuredHeight() < target.getHeight()
                && view.getBaseline() == widget.baselineDistance
                && !widget.isMeasureRequested()
                && isMeasureSpecCompatible(widget.lastWidthSpec, childWidthSpec, widget.getWidth())
                && isMeasureSpecCompatible(widget.lastHeightSpec, childHeightSpec, widget.getHeight())) {
            // The cache path returns the widget's stored size and baseline and leaves
            // needsSolverPass as it was.
            measure.measuredWidth = widget.getWidth();
            measure.measuredHeight = widget.getHeight();
            measure.measuredBaseline = widget.baselineDistance;
            return;
        }
        // These flags test the raw behaviour values, not the ordinals above. Raw 3 marks a
        // match-constraint axis, and raw 4 or 1 marks an axis the ratio can be computed from.
        boolean horizontalMatch = hSpec == 3;
        boolean verticalMatch = vSpec == 3;
        boolean heightKnown = vSpec == 4 || vSpec == 1;
        boolean widthKnown = hSpec == 4 || hSpec == 1;
        boolean widthFromRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean heightFromRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        if (view == null) {
            return;
        }
        ChildParams layoutParams = (ChildParams) view.getLayoutParams();
        int strategy = measure.strategy;
        int baseline;
        boolean solverPass;
        int height;
        int width;
        // If neither strategy 1 nor 2 is requested and both axes are match-constraint with default
        // 0, the view is not measured and the result is 0 by 0.
        if (strategy != 1 && strategy != 2 && horizontalMatch && widget.matchDefaultWidth == 0 && verticalMatch && widget.matchDefaultHeight == 0) {
            baseline = 0;
            solverPass = false;
            height = 0;
            width = 0;
        } else {
            // A helper view paired with a HelperWidget receives that widget along with both specs,
            // instead of a plain measure call.
            if (view instanceof ConstraintHelperBase && widget instanceof HelperWidget) {
                HelperWidget helperWidget = (HelperWidget) widget;
                ((ConstraintHelperBase) view).applyMeasure(helperWidget, childWidthSpec, childHeightSpec);
            } else {
                view.measure(childWidthSpec, childHeightSpec);
            }
            widget.lastWidthSpec = childWidthSpec;
            widget.lastHeightSpec = childHeightSpec;
            widget.measureRequested = false;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            int minWidth = widget.minWidth;
            // Min and max apply only when positive, min first, so a max below the min wins: min
            // 50, max 30 and measured 40 give 30.
            if (minWidth > 0) {
                width = Math.max(minWidth, measuredWidth);
            } else {
                width = measuredWidth;
            }
            int widgetMaxWidth = widget.maxWidth;
            if (widgetMaxWidth > 0) {
                width = Math.min(widgetMaxWidth, width);
            }
            int minHeight = widget.minHeight;
            if (minHeight > 0) {
                height = Math.max(minHeight, measuredHeight);
            } else {
                height = measuredHeight;
            }
            int maxHeight = widget.maxHeight;
            if (maxHeight > 0) {
                height = Math.min(maxHeight, height);
            }
            // The ratio step runs only while optimization flag 1 is off. For example, height 33
            // with ratio 1.5 gives width (int)(49.5 + 0.5) = 50, and width 100 with ratio 1.5
            // gives height (int)(66.67 + 0.5) = 67.
            if (!Optimizer.enabled(layout.getOptimizationLevel(), 1)) {
                if (widthFromRatio && heightKnown) {
                    width = (int) (height * widget.dimensionRatio + 0.5f);
                } else if (heightFromRatio && widthKnown) {
                    height = (int) (width / widget.dimensionRatio + 0.5f);
                }
            }
            // Only an axis whose size changed is forced to an exact spec before the second
            // measure. The final size is whatever the view then reports, not the clamped value.
            if (measuredWidth == width && measuredHeight == height) {
                solverPass = false;
            } else {
                if (measuredWidth != width) {
                    childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                }
                if (measuredHeight != height) {
                    childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                }
                view.measure(childWidthSpec, childHeightSpec);
                widget.lastWidthSpec = childWidthSpec;
                widget.lastHeightSpec = childHeightSpec;
                solverPass = false;
                widget.measureRequested = false;
                width = view.getMeasuredWidth();
                height = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }
        boolean hasBaseline = baseline != -1;
        // A solver pass is requested when the final size differs from the size the solver asked
        // for.
        measure.needsSolverPass = width != measure.horizontalSize || height != measure.verticalSize ? true : solverPass;
        // needsBaseline marks a baseline even when the view reports -1.
        if (layoutParams.needsBaseline) {
            hasBaseline = true;
        }
        // A changed baseline forces a solver pass only when the view actually reported one.
        if (hasBaseline && baseline != -1 && widget.baselineDistance != baseline) {
            measure.needsSolverPass = true;
        }
        measure.measuredWidth = width;
        measure.measuredHeight = height;
        measure.hasBaseline = hasBaseline;
        measure.measuredBaseline = baseline;
    }
}
