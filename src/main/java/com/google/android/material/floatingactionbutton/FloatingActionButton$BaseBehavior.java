/*
 * Supplies CoordinatorLayout behavior for a floating action button. The attribute-set constructor
 * reads the button's behavior layout attributes, and attaching to layout params makes the view
 * dodge bottom inset edges by default. The handlesView, onDependentViewChanged and onLayoutChild
 * callbacks each throw ClassCastException when called.
 */
package com.google.android.material.floatingactionbutton;

import coordinator.ViewBehavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;

public class FloatingActionButton$BaseBehavior<T>
        extends ViewBehavior {
    public FloatingActionButton$BaseBehavior() {}

    public FloatingActionButton$BaseBehavior(Context context, AttributeSet attributeSet) {
        // Index 0 below refers to the first attribute in R.styleable.FloatingActionButton_Behavior_Layout;
        // it must be read before recycle.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.FloatingActionButton_Behavior_Layout);
        array.getBoolean(0, true);
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // call.
        array.recycle();
    }

    @Override
    public final boolean handlesView(View view) {
        throw new ClassCastException();
    }

    @Override
    public final void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
        // Dodge inset edges at the bottom (Gravity.BOTTOM) unless already set
        if (layoutParams.dodgeInsetEdges == 0) {
            // A value of 0 means no dodge edges, so it becomes Gravity.BOTTOM; any nonzero value
            // already set on the params is kept unchanged.
            layoutParams.dodgeInsetEdges = Gravity.BOTTOM;
        }
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        throw new ClassCastException();
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        throw new ClassCastException();
    }
}
