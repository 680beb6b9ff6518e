// Stand-in: Samsung's SESL Material app-bar view that hosts a ViewPager2 (a LinearLayout holding one).
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerAppBarView extends LinearLayout {
    private final ViewPager2 viewPager;

    public ViewPagerAppBarView(Context context) {
        this(context, null);
    }

    public ViewPagerAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ViewPager2 getViewpager() {
        return viewPager;
    }
}
