/*
 * Maps inflated layouts to their data-binding classes. A static table turns each handled layout
 * resource id into a case number from 1 to 6. getDataBinder uses that number, together with the
 * root view's tag, to choose and build the binding. Each branch collects the layout's child views
 * with ViewDataBinding.mapBindings, constructs the binding, clears views[0]'s plain tag, stores
 * the binding on the view under a fixed tag key, and calls invalidateAll before returning it.
 * collectDependencies gives the data-binding framework the base-adapters mapper so that it is
 * consulted as well. Layout ids missing from the table yield null rather than an error.
 */
package com.samsung.android.utilityapp.common;

import text.StringHelper;

import bindings.ActivityAboutLandBinding;
import bindings.ActivityAboutPortraitBinding;
import bindings.ActivityLicensesBinding;
import bindings.ActivityNoticePermissionsBinding;
import bindings.ActivityPermissionsBinding;
import bindings.FragmentPermissionsBinding;
import bindings.SettingsItemWithRadioButtonBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SeslLinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to case number. SparseIntArray.get returns 0 for ids never put here, and
     * getDataBinder reads 0 as "not handled by this mapper".
     */
    public static final SparseIntArray layoutIdMap;

    static {
        // The initial capacity of 6 matches the six layouts put below. The numbers must stay in
        // step with the switch cases in getDataBinder, or a layout lands in the wrong branch or in
        // the default.
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        layoutIdMap = sparseIntArray;
        sparseIntArray.put(R.layout.activity_about, 1);
        sparseIntArray.put(R.layout.activity_licenses, 2);
        sparseIntArray.put(R.layout.activity_notice_permissions, 3);
        sparseIntArray.put(R.layout.activity_permissions, 4);
        sparseIntArray.put(R.layout.fragment_permissions, 5);
        sparseIntArray.put(R.layout.settings_item_with_radio_button, 6);
    }

    @Override
    public final List collectDependencies() {
        // A list of exactly one entry, the base-adapters mapper from the data-binding library, so
        // bindings defined there are resolved too.
        ArrayList mappers = new ArrayList<>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Builds a binding for a view already inflated from layout i. It returns null when i is not in
     * layoutIdMap, throws RuntimeException when the view has no tag, and throws
     * IllegalArgumentException when the tag names no known variant of that layout. The tag has the
     * form "layout[-qualifier]/name_0" and tells which resource variant was inflated.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        int i2 = layoutIdMap.get(i);
        // Zero is the SparseIntArray default for unknown keys, so any id not put in the static
        // block returns null here before the tag is read.
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            switch (i2) {
                case 1: {
                    // activity_about has two variants, checked landscape first. Each variant gets
                    // its own binding class, view count and indices, so the same slot number means
                    // different views in the two branches.
                    if ("layout-land/activity_about_0".equals(tag)) {
                        // Child views of the layout, indexed as the binding expects them
                        Object[] views = ViewDataBinding.mapBindings(view, 11, null, ActivityAboutLandBinding.viewsWithIds);
                        TextView view1 = (TextView) views[6];
                        AppBarLayout appBarLayout = (AppBarLayout) views[1];
                        GGCommonButton button = (GGCommonButton) views[10];
                        GGCommonButton button1 = (GGCommonButton) views[9];
                        GGCommonButton button2 = (GGCommonButton) views[7];
                        TextView view2 = (TextView) views[4];
                        ProgressBar bar = (ProgressBar) views[8];
                        Toolbar toolbar = (Toolbar) views[3];
                        CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) views[2];
                        TextView view3 = (TextView) views[5];
                        // The landscape binding receives null in the three View slots where the
                        // portrait binding receives views[13], views[10] and views[4].
                        ActivityAboutLandBinding binding = new ActivityAboutLandBinding(null, view, view1, null, null,
                                null, button, button1, button2, bar, toolbar, view3);
                        // -1L sets every bit of the dirty mask, so every bound expression counts
                        // as changed until the first binding pass runs.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) views[0]).setTag(null);
                        // The binding is kept on the view under this tag key, separate from the
                        // plain tag that was just cleared on views[0].
                        view.setTag(2131362000, binding);
                        // Schedules the initial pass that pushes bound values into the views.
                        binding.invalidateAll();
                        return binding;
                    }
                    // The default variant; mapBindings is asked for 14 slots here against 11 for
                    // landscape.
                    if ("layout/activity_about_0".equals(tag)) {
                        Object[] views = ViewDataBinding.mapBindings(view, 14, null, ActivityAboutPortraitBinding.viewsWithIds);
                        TextView view1 = (TextView) views[7];
                        AppBarLayout appBarLayout = (AppBarLayout) views[1];
                        View view2 = (View) views[13];
                        View view3 = (View) views[10];
                        View view4 = (View) views[4];
                        GGCommonButton button = (GGCommonButton) views[12];
                        GGCommonButton button1 = (GGCommonButton) views[11];
                        GGCommonButton button2 = (GGCommonButton) views[8];
                        TextView view5 = (TextView) views[5];
                        ProgressBar bar = (ProgressBar) views[9];
                        Toolbar toolbar = (Toolbar) views[3];
                        CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) views[2];
                        TextView view6 = (TextView) views[6];
                        ActivityAboutPortraitBinding binding = new ActivityAboutPortraitBinding(null, view, view1, view2,
                                view3, view4, button, button1, button2, bar, toolbar, view6);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) views[0]).setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other tag, for example one from a layout variant not listed above, is
                    // rejected with the received tag in the message.
                    throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_about is invalid. Received: "));
                }
                case 2: {
                    if ("layout/activity_licenses_0".equals(tag)) {
                        // Five slots: the root at 0, then the app bar, collapsing toolbar, toolbar
                        // and a text view.
                        Object[] views = ViewDataBinding.mapBindings(view, 5, null, ActivityLicensesBinding.viewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) views[1];
                        Toolbar toolbar = (Toolbar) views[3];
                        CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) views[2];
                        TextView view1 = (TextView) views[4];
                        ActivityLicensesBinding binding = new ActivityLicensesBinding(null, view, toolbar,
                                collapsingLayout, view1);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) views[0]).setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_licenses is invalid. Received: "));
                }
                case 3: {
                    if ("layout/activity_notice_permissions_0".equals(tag)) {
                        Object[] views = ViewDataBinding.mapBindings(view, 6, null, ActivityNoticePermissionsBinding.viewsWithIds);
                        LinearLayout layout = (LinearLayout) views[3];
                        Button button = (Button) views[4];
                        RelativeLayout relativeLayout = (RelativeLayout) views[2];
                        Button button1 = (Button) views[5];
                        TextView view1 = (TextView) views[1];
                        ActivityNoticePermissionsBinding binding = new ActivityNoticePermissionsBinding(null, view,
                                button, button1, view1);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) views[0]).setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_notice_permissions is invalid. Received: "));
                }
                case 4: {
                    if ("layout/activity_permissions_0".equals(tag)) {
                        Object[] views = ViewDataBinding.mapBindings(view, 5, null, ActivityPermissionsBinding.viewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) views[1];
                        CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) views[2];
                        RelativeLayout relativeLayout = (RelativeLayout) views[4];
                        Toolbar toolbar = (Toolbar) views[3];
                        ActivityPermissionsBinding binding = new ActivityPermissionsBinding(null, view,
                                collapsingLayout, toolbar);
                        binding.dirtyFlags = -1L;
                        ((CoordinatorLayout) views[0]).setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for activity_permissions is invalid. Received: "));
                }
                case 5: {
                    if ("layout/fragment_permissions_0".equals(tag)) {
                        Object[] views = ViewDataBinding.mapBindings(view, 5, null, FragmentPermissionsBinding.viewsWithIds);
                        TextView view1 = (TextView) views[1];
                        TextView view2 = (TextView) views[3];
                        TextView view3 = (TextView) views[2];
                        TextView view4 = (TextView) views[4];
                        FragmentPermissionsBinding binding = new FragmentPermissionsBinding(null, view, view1, view2,
                                view3, view4);
                        binding.dirtyFlags = -1L;
                        ((ScrollView) views[0]).setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for fragment_permissions is invalid. Received: "));
                }
                case 6: {
                    if ("layout/settings_item_with_radio_button_0".equals(tag)) {
                        // Eight slots, with a SeslLinearLayoutCompat as root at index 0. That root
                        // is passed into the binding as its last argument.
                        Object[] views = ViewDataBinding.mapBindings(view, 8, null, SettingsItemWithRadioButtonBinding.viewsWithIds);
                        View view1 = (View) views[6];
                        LinearLayout layout = (LinearLayout) views[2];
                        TextView view2 = (TextView) views[5];
                        ImageButton button = (ImageButton) views[7];
                        TextView view3 = (TextView) views[4];
                        TextView view4 = (TextView) views[3];
                        SeslLinearLayoutCompat compat = (SeslLinearLayoutCompat) views[0];
                        LinearLayout layout1 = (LinearLayout) views[1];
                        SettingsItemWithRadioButtonBinding binding = new SettingsItemWithRadioButtonBinding(null, view,
                                view1, compat);
                        binding.dirtyFlags = -1L;
                        // Unlike the other branches, the root tag here is cleared through
                        // binding.container rather than through views[0].
                        binding.container.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringHelper.withPrefix(tag, "The tag for settings_item_with_radio_button is invalid. Received: "));
                }
                default:
                    // Unreachable while the table holds only 1 to 6. A new table entry without a
                    // matching case silently returns null.
                    return null;
            }
        } else {
            // Every layout handled here is matched by its root tag, so an untagged view cannot be
            // assigned to a variant.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Overload for an array of roots; no binding is built here. It returns null for an empty
     * array, an unknown layout or a tagged first view, and it throws only when the first view
     * lacks a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        if (viewArr.length == 0 || layoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
