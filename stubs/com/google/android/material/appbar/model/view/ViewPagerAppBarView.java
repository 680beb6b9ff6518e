// Stand-in: Samsung One UI Material ViewPagerAppBarView (an app bar over a ViewPager2) under the same name; a plain FrameLayout here.
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerAppBarView extends FrameLayout {
    private ViewPager2 viewpager;

    public ViewPagerAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2 getViewpager() {
        return viewpager;
    }
}
