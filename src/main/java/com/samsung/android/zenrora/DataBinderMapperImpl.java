/*
 * Turns a layout resource id and an inflated root view into the matching generated ViewDataBinding
 * for this module's layouts. A static SparseIntArray maps each known layout id to a case number
 * from 1 to 34. getDataBinder(View, int) switches on that number and checks the root view's string
 * tag against the tag expected for that layout. It then pulls the tagged child views into an array
 * with ViewDataBinding.mapBindings and builds the binding from chosen slots of that array. Each
 * binding built this way gets its dirty flags raised, its root tags handled and invalidateAll
 * called before it is returned. collectDependencies hands the data binding framework two more
 * mappers for layout ids this table does not hold.
 */
package com.samsung.android.zenrora;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslLinearLayoutCompat;
import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.constraint.ErrorLog;

import app.databinding.MainFragmentBindingImpl;
import app.databinding.RadioButtonsBindingImpl;
import app.databinding.PermissionListBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.ScreenCurtainBindingImpl;
import app.databinding.RecyclerSheetBindingImpl;
import app.databinding.CheckBoxRowBindingImpl;
import app.databinding.RadioRowBindingImpl;
import app.databinding.ImageRowBindingImpl;
import app.databinding.IconRowBinding;
import app.databinding.IconRowBindingImpl;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.ViewOnlyBindingImpl;
import app.databinding.SeekBarBindingImpl;
import app.databinding.CurtainMarginsBinding;
import app.databinding.CurtainClockBinding;
import app.databinding.AppToolbarFullBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.CurtainStatusFullBinding;
import app.databinding.CurtainSingleViewBinding;
import app.databinding.CollapsingBarContentBinding;
import app.databinding.BatteryIconContentBinding;
import app.databinding.StatusRowContentBinding;
import app.databinding.TextRowContentBinding;
import app.databinding.AppBarContentBinding;
import app.databinding.SingleTextContentBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.ToolbarButtonsBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.IncludedToolbarBindingImpl;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.ToolbarButtonsAltBindingImpl;
import app.databinding.RelativeCheckBindingImpl;
import app.databinding.ExpandedBindingImpl;
import app.databinding.SwitchListBindingImpl;
import app.databinding.ExtendedAppBarBinding;
import app.databinding.ExtendedAppBarBindingImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.zenrora.presentation.ui.common.view.DaRoundedCornerNestedScrollView;
import com.samsung.android.zenrora.presentation.ui.common.view.DaRoundedCornerRelaytiveLayout;
import com.samsung.android.zenrora.presentation.ui.common.view.RadioButtonView;
import com.samsung.android.zenrora.presentation.ui.common.view.RoundCornerContentView;
import com.samsung.android.zenrora.presentation.ui.common.view.ScreenTimeoutMainContentView;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnPopUpView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.BatteryIconView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.BatteryView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ClockView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.DateView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.MediaView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.NotificationItemView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.NotificationView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlaySubView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields; all lookup state is the static table, so separate instances behave the
 * same and one instance can answer any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the case index used in b(View, int)
    public static final SparseIntArray layoutIdToIndex;

    static {
        // The initial capacity of 34 equals the number of put calls below, so the backing arrays
        // need no growth while the static block runs.
        SparseIntArray sparseIntArray = new SparseIntArray(34);
        layoutIdToIndex = sparseIntArray;
        // Keys are layout resource ids and values run from 1 to 34. Zero is never stored because
        // SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value at or
        // below zero as unknown. The keys are put in ascending order, so each put lands at the end
        // of SparseIntArray's sorted key array.
        sparseIntArray.put(2131558409, 1);
        layoutIdToIndex.put(2131558410, 2);
        layoutIdToIndex.put(2131558411, 3);
        layoutIdToIndex.put(2131558412, 4);
        layoutIdToIndex.put(2131558415, 5);
        layoutIdToIndex.put(2131558417, 6);
        layoutIdToIndex.put(2131558418, 7);
        layoutIdToIndex.put(2131558419, 8);
        layoutIdToIndex.put(2131558422, 9);
        layoutIdToIndex.put(2131558424, 10);
        // Gaps between consecutive keys only mean that the ids in between have no binding in this
        // table. Only the pairing of a key with its case number matters to getDataBinder.
        layoutIdToIndex.put(2131558438, 11);
        layoutIdToIndex.put(2131558440, 12);
        layoutIdToIndex.put(2131558441, 13);
        layoutIdToIndex.put(2131558442, 14);
        layoutIdToIndex.put(2131558443, 15);
        layoutIdToIndex.put(2131558444, 16);
        layoutIdToIndex.put(2131558446, 17);
        layoutIdToIndex.put(2131558447, 18);
        layoutIdToIndex.put(2131558448, 19);
        layoutIdToIndex.put(2131558452, 20);
        layoutIdToIndex.put(2131558453, 21);
        layoutIdToIndex.put(2131558454, 22);
        layoutIdToIndex.put(2131558455, 23);
        layoutIdToIndex.put(2131558457, 24);
        layoutIdToIndex.put(2131558458, 25);
        layoutIdToIndex.put(2131558460, 26);
        layoutIdToIndex.put(2131558461, 27);
        layoutIdToIndex.put(2131558462, 28);
        // Case numbers stay contiguous across this jump in ids, so the switch below covers 1 to 34
        // with no holes.
        layoutIdToIndex.put(2131558532, 29);
        layoutIdToIndex.put(2131558533, 30);
        layoutIdToIndex.put(2131558534, 31);
        layoutIdToIndex.put(2131558536, 32);
        layoutIdToIndex.put(2131558537, 33);
        layoutIdToIndex.put(2131558538, 34);
    }

    /**
     * The data binding framework merges the mappers returned here with this one, so ids missing
     * from layoutIdToIndex can still be resolved by them.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call with a capacity of exactly two. The base adapters
        // mapper comes first and the common module's mapper second.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.utilityapp.common.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns null for an id not in the table and throws RuntimeException when the root view has
     * no tag. It throws IllegalArgumentException when the tag does not match what the chosen case
     * expects. Otherwise it returns a fully initialised binding for the layout.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // An id absent from the table yields 0 here. For example, 2131558415 gives 5 and selects
        // the activity_permission_page branch, while an unlisted id gives 0 and returns null
        // below.
        int index = layoutIdToIndex.get(layoutId);
        // This check runs before the view is read at all, so an unknown id returns null even for a
        // view with no tag.
        if (index <= 0) {
            return null;
        }
        // Expected tags have the form layout/<name>_0, with a layout-land prefix for the landscape
        // variant in case 26. Each check calls equals on the string constant, so a tag of another
        // type simply fails to match and reaches the exception.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case has the same outer shape: build and return the binding when the tag
            // matches, otherwise fall through to a throw. No case falls into the next one.
            switch (index) {
                case 1:
                    if ("layout/activity_adaptive_brightness_0".equals(tag)) {
                        // The ids table decides which child view lands in which slot of the
                        // 5-element result. Slot 0 is the root RelativeLayout, whose plain tag is
                        // cleared below.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, AppToolbarFullBinding.viewIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
                        FrameLayout frameLayout = (FrameLayout) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        // The first constructor argument is null in every case here. Only the root
                        // view and the two toolbar views from slots 2 and 3 reach this binding.
                        AppToolbarFullBinding binding = new AppToolbarFullBinding(null, view, collapsingToolbar, toolbar);
                        // -1L has all 64 bits set, so every dirty flag is raised before invalidateAll runs.
                        // Every case assigns mDirtyFlags before calling invalidateAll. Setting it afterwards
                        // would leave invalidateAll working from cleared flags.
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // setRootTag receives the root view only after the root's plain tag was cleared.
                        // The same order (clear the tag, then setRootTag, then invalidateAll) repeats in every case
                        // that reaches its root through bindings[0].
                        binding.setRootTag(view);
                        // invalidateAll schedules a full rebind from the all-set flags, so the
                        // first pass fills every bound property.
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag that is present but wrong, such as the tag of another layout under
                    // this id, raises an error rather than returning null. The received tag goes
                    // into the message through ErrorLog.withPrefix.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_adaptive_brightness is invalid. Received: "));
                case 2:
                    if ("layout/activity_display_assistant_main_0".equals(tag)) {
                        // Same five-slot shape and slot order as case 1, read through
                        // ToolbarContentBinding's own ids table.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ToolbarContentBinding.viewIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
                        FrameLayout frameLayout = (FrameLayout) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        // The constructor takes the same three views as in case 1: the root, the
                        // collapsing toolbar from slot 2 and the toolbar from slot 3.
                        ToolbarContentBinding binding = new ToolbarContentBinding(null, view, collapsingToolbar, toolbar);
                        // The all-bits value -1L raises every dirty flag, as in case 1.
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // The root's plain tag was cleared on the previous line, keeping the order
                        // case 1 describes.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names activity_display_assistant_main, so a wrong tag can be
                    // traced to this layout id.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_display_assistant_main is invalid. Received: "));
                case 3:
                    if ("layout/activity_high_brightness_0".equals(tag)) {
                        // Five slots again, mapped through CollapsingBarContentBinding's ids
                        // table.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, CollapsingBarContentBinding.viewIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
                        FrameLayout frameLayout = (FrameLayout) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        CollapsingBarContentBinding binding = new CollapsingBarContentBinding(null, view, collapsingToolbar, toolbar);
                        // On this binding type the flag field is named dirtyFlags instead of
                        // mDirtyFlags. The value and its place before invalidateAll are the same.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // Rebinds everything once, from the flags set two steps earlier.
                        binding.invalidateAll();
                        return binding;
                    }
                    // A mismatched tag stops here, before any view of the wrong layout is cast.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_high_brightness is invalid. Received: "));
                case 4:
                    if ("layout/activity_keep_screen_on_0".equals(tag)) {
                        // 11 slots, plus a non-null included-layouts table. Slot 2 is cast to
                        // ExtendedAppBarBinding because it comes from an included layout rather than a
                        // plain view. Two roots, slots 0 and 1, have their tags cleared before setRootTag.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 11, StatusRowContentBinding.includedLayouts, StatusRowContentBinding.viewIds);
                        // mapBindings stores the included layout's binding object in slot 2, so
                        // the cast targets the binding type and not a view class.
                        ExtendedAppBarBinding appBar = (ExtendedAppBarBinding) bindings[2];
                        ImageView imageView = (ImageView) bindings[4];
                        CardView cardView = (CardView) bindings[3];
                        LinearLayout linearLayout = (LinearLayout) bindings[8];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView10 = (TextView) bindings[10];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        // Of the nine child views read from slots 2 to 10, four go into the
                        // constructor: the app bar binding, the LinearLayout from slot 8, and the
                        // TextViews from slots 10 and 7.
                        StatusRowContentBinding binding = new StatusRowContentBinding(null, view, appBar, linearLayout, textView10, textView7);
                        binding.dirtyFlags = -1L;
                        // headerView holds the included app bar binding. Setting its
                        // mContainingBinding to the outer binding makes rebind requests from the
                        // child go through the parent. The null check covers a binding built
                        // without that include.
                        ViewDataBinding appBarBinding = binding.headerView;
                        if (appBarBinding != null) {
                            appBarBinding.mContainingBinding = binding;
                        }
                        ((RelativeLayout) bindings[0]).setTag(null);
                        ((CoordinatorLayout) bindings[1]).setTag(null);
                        // setRootTag runs only after both roots were cleared and the child binding
                        // was linked.
                        binding.setRootTag(view);
                        // Marks everything dirty so the first rebind fills every property.
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names activity_keep_screen_on, the layout behind case 4.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_keep_screen_on is invalid. Received: "));
                case 5:
                    if ("layout/activity_permission_page_0".equals(tag)) {
                        // Same five-slot shape as case 1, through AppBarContentBinding's ids
                        // table.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, AppBarContentBinding.viewIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
                        FrameLayout frameLayout = (FrameLayout) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        // Unlike cases 1 to 3, this constructor also receives the AppBarLayout
                        // from slot 1 besides the two toolbar views.
                        AppBarContentBinding binding = new AppBarContentBinding(null, view, appBarLayout, collapsingToolbar, toolbar);
                        // Raises every flag before invalidateAll, as in the earlier cases.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // The root RelativeLayout was cleared on the line before.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names activity_permission_page for a mismatched tag.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_permission_page is invalid. Received: "));
                case 6:
                    if ("layout/activity_refresh_rate_app_0".equals(tag)) {
                        // Eight slots: slots 5 to 7 add a LinearLayout holding two Buttons to the
                        // five-slot toolbar shape of case 1.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, ToolbarButtonsBindingImpl.sViewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        Button button6 = (Button) bindings[6];
                        LinearLayout buttonLayout = (LinearLayout) bindings[5];
                        Button button7 = (Button) bindings[7];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
                        FrameLayout frameLayout = (FrameLayout) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        // The constructor takes seven views from slots 1, 2, 3, 5, 6 and 7. The
                        // FrameLayout from slot 4 is not passed.
                        ToolbarButtonsBindingImpl binding = new ToolbarButtonsBindingImpl(null, view, appBarLayout, button6, buttonLayout, button7, collapsingToolbar, toolbar);
                        // Raises every flag before invalidateAll.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names activity_refresh_rate_app.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_refresh_rate_app is invalid. Received: "));
                case 7:
                    if ("layout/activity_screen_curtain_0".equals(tag)) {
                        // Four slots, with the includes table passed in, so slot 2 returns the
                        // included app bar's binding rather than a view.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, IncludedToolbarBindingImpl.sIncludes, IncludedToolbarBindingImpl.sViewsWithIds);
                        ExtendedAppBarBinding appBar = (ExtendedAppBarBinding) bindings[2];
                        FrameLayout frameLayout = (FrameLayout) bindings[3];
                        // Only the included app bar binding is handed to the constructor along
                        // with the root view.
                        IncludedToolbarBindingImpl binding = new IncludedToolbarBindingImpl(null, view, appBar);
                        binding.dirtyFlags = -1L;
                        // The included binding is linked to this outer binding in the same way as
                        // case 4 links headerView.
                        ViewDataBinding appBarBinding = binding.contentBinding;
                        if (appBarBinding != null) {
                            appBarBinding.mContainingBinding = binding;
                        }
                        ((RelativeLayout) bindings[0]).setTag(null);
                        ((CoordinatorLayout) bindings[1]).setTag(null);
                        // setRootTag follows the two tag clears on slots 0 and 1.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag not matching activity_screen_curtain throws.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_screen_curtain is invalid. Received: "));
                case 8:
                    if ("layout/activity_screen_timeout_0".equals(tag)) {
                        // Same eight-slot shape and slot order as case 6, but read through
                        // ToolbarButtonsAltBindingImpl's own ids table and built with that class.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, ToolbarButtonsAltBindingImpl.sViewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        Button button6 = (Button) bindings[6];
                        LinearLayout buttonLayout = (LinearLayout) bindings[5];
                        Button button7 = (Button) bindings[7];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
                        FrameLayout frameLayout = (FrameLayout) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        // The constructor arguments follow case 6 exactly: the app bar, both
                        // buttons, the button row and the two toolbar views.
                        ToolbarButtonsAltBindingImpl binding = new ToolbarButtonsAltBindingImpl(null, view, appBarLayout, button6, buttonLayout, button7, collapsingToolbar, toolbar);
                        // Raises every flag before invalidateAll.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names activity_screen_timeout.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for activity_screen_timeout is invalid. Received: "));
                case 9:
                    if ("layout/custom_actionbar_0".equals(tag)) {
                        // Five slots. The root RelativeLayout in slot 0 is passed to the
                        // constructor here instead of being cleared through the array.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RelativeCheckBindingImpl.sViewsWithIds);
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        CheckBox checkBox = (CheckBox) bindings[2];
                        RelativeLayout checkLayout = (RelativeLayout) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView4 = (TextView) bindings[4];
                        // Of the five slots, four views go in: the root, the CheckBox, the inner
                        // RelativeLayout and the TextView from slot 4.
                        RelativeCheckBindingImpl binding = new RelativeCheckBindingImpl(null, view, rootLayout, checkBox, checkLayout, textView4);
                        binding.dirtyFlags = -1L;
                        // This case has no setRootTag call. The root view is a field of the binding; its
                        // plain tag is cleared here, and the binding is then stored on the view
                        // under the keyed tag. Cases 12, 14, 15, 20, 22, 23, 28, 32 and 34 follow
                        // the same form.
                        binding.headerLayout.setTag(null);
                        // The root view carries its binding under the data binding tag id
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names custom_actionbar.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for custom_actionbar is invalid. Received: "));
                case 10:
                    if ("layout/da_activity_about_0".equals(tag)) {
                        // Fourteen slots are mapped through ExpandedBindingImpl's ids table. Slot
                        // 0 is the root RelativeLayout, and slots 3 and 7 hold the FrameLayout and
                        // the toolbar.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, ExpandedBindingImpl.sViewsWithIds);
                        ImageView imageView4 = (ImageView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        ImageView imageView9 = (ImageView) bindings[9];
                        TextView textView10 = (TextView) bindings[10];
                        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
                        LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView12 = (TextView) bindings[12];
                        FrameLayout frameLayout = (FrameLayout) bindings[3];
                        Toolbar toolbar = (Toolbar) bindings[7];
                        // The constructor receives the root view and a literal third argument of
                        // 0. The same constructor form appears again in case 33.
                        ExpandedBindingImpl binding = new ExpandedBindingImpl(null, view, 0);
                        // Raises every flag before invalidateAll.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // The root RelativeLayout in slot 0 was cleared just before this call.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names da_activity_about.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for da_activity_about is invalid. Received: "));
                case 11:
                    if ("layout/dialog_screen_timeout_0".equals(tag)) {
                        // Eight slots. The root at slot 0 is a NestedScrollView, so the cast used
                        // to clear its tag differs from the RelativeLayout roots of the earlier
                        // cases.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SwitchListBindingImpl.sViewsWithIds);
                        TextView textView2 = (TextView) bindings[2];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                        RecyclerView recyclerView = (RecyclerView) bindings[7];
                        TextView textView5 = (TextView) bindings[5];
                        SwitchCompat switchCompat = (SwitchCompat) bindings[3];
                        // Five views go in: the TextView from slot 2, the LinearLayouts from slots
                        // 4 and 1, the RecyclerView from slot 7 and the SwitchCompat from slot 3.
                        SwitchListBindingImpl binding = new SwitchListBindingImpl(null, view, textView2, linearLayout4, linearLayout1, recyclerView, switchCompat);
                        // Raises every flag before invalidateAll.
                        binding.dirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        // Follows the clear of the NestedScrollView root.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names dialog_screen_timeout.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for dialog_screen_timeout is invalid. Received: "));
                case 12:
                    if ("layout/extended_app_bar_layout_0".equals(tag)) {
                        // Three slots: the root AppBarLayout in slot 0, the collapsing toolbar in
                        // slot 1 and the toolbar in slot 2. All three go into the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ExtendedAppBarBindingImpl.sViewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        ExtendedAppBarBindingImpl binding = new ExtendedAppBarBindingImpl(null, view, appBarLayout, collapsingToolbar, toolbar);
                        binding.dirtyFlags = -1L;
                        // The plain tag is cleared through the binding's appBar field, and the
                        // keyed tag is set on the next line in place of setRootTag.
                        binding.appBar.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names extended_app_bar_layout.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for extended_app_bar_layout is invalid. Received: "));
                case 13:
                    if ("layout/fragment_adaptive_brightness_0".equals(tag)) {
                        // Thirteen slots. The root at slot 0 is a RelativeLayout and the scroll
                        // view sits at slot 1, unlike cases 14 and 15, where the scroll view is
                        // the root.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, SeekBarBindingImpl.sViewsWithIds);
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
                        SeslSeekBar seekBar = (SeslSeekBar) bindings[7];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView11 = (TextView) bindings[11];
                        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                        DaRoundedCornerNestedScrollView scrollView = (DaRoundedCornerNestedScrollView) bindings[1];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView10 = (TextView) bindings[10];
                        // Five of the twelve child views reach the constructor: the RelativeLayout
                        // from slot 2, the seek bar from slot 7, the TextView from slot 11 and the
                        // LinearLayouts from slots 12 and 9.
                        SeekBarBindingImpl binding = new SeekBarBindingImpl(null, view, relativeLayout, seekBar, textView11, linearLayout12, linearLayout9);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // The root RelativeLayout was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names fragment_adaptive_brightness.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for fragment_adaptive_brightness is invalid. Received: "));
                case 14:
                    if ("layout/fragment_display_assistant_main_0".equals(tag)) {
                        // 17 slots. The root is the DaRoundedCornerNestedScrollView at slot 0,
                        // reached through the scrollView field. It is cleared and stored under the
                        // keyed tag instead of going through setRootTag.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, MainFragmentBindingImpl.sViewsWithIds);
                        TextView textView13 = (TextView) bindings[13];
                        SeslLinearLayoutCompat layoutCompat12 = (SeslLinearLayoutCompat) bindings[12];
                        ScreenTimeoutMainContentView contentView8 = (ScreenTimeoutMainContentView) bindings[8];
                        ImageView imageView = (ImageView) bindings[3];
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                        RoundCornerContentView roundView9 = (RoundCornerContentView) bindings[9];
                        RoundCornerContentView roundView16 = (RoundCornerContentView) bindings[16];
                        ScreenTimeoutMainContentView contentView5 = (ScreenTimeoutMainContentView) bindings[5];
                        ScreenTimeoutMainContentView contentView6 = (ScreenTimeoutMainContentView) bindings[6];
                        ScreenTimeoutMainContentView contentView7 = (ScreenTimeoutMainContentView) bindings[7];
                        DaRoundedCornerNestedScrollView scrollView = (DaRoundedCornerNestedScrollView) bindings[0];
                        SeslLinearLayoutCompat layoutCompat14 = (SeslLinearLayoutCompat) bindings[14];
                        RoundCornerContentView roundView15 = (RoundCornerContentView) bindings[15];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView4 = (TextView) bindings[4];
                        RoundCornerContentView roundView11 = (RoundCornerContentView) bindings[11];
                        SeslLinearLayoutCompat layoutCompat10 = (SeslLinearLayoutCompat) bindings[10];
                        // Sixteen views go into the constructor. The slot-0 scroll view is among
                        // them, which is why the root can be reached through a binding field two
                        // lines below.
                        MainFragmentBindingImpl binding = new MainFragmentBindingImpl(null, view, textView13, layoutCompat12, contentView8, imageView, relativeLayout, roundView9, roundView16, contentView5, contentView6,
                                contentView7, scrollView, layoutCompat14, roundView15, roundView11, layoutCompat10);
                        // Raises every flag before invalidateAll.
                        binding.dirtyFlags = -1L;
                        binding.scrollView.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names fragment_display_assistant_main.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for fragment_display_assistant_main is invalid. Received: "));
                case 15:
                    if ("layout/fragment_high_brightness_0".equals(tag)) {
                        // Four slots. The root scroll view is at slot 0 and two RadioButtonViews
                        // sit at slots 3 and 2.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, RadioButtonsBindingImpl.sViewsWithIds);
                        RadioButtonView radioButton3 = (RadioButtonView) bindings[3];
                        RadioButtonView radioButton2 = (RadioButtonView) bindings[2];
                        SeslLinearLayoutCompat layoutCompat = (SeslLinearLayoutCompat) bindings[1];
                        DaRoundedCornerNestedScrollView scrollView = (DaRoundedCornerNestedScrollView) bindings[0];
                        // The root scroll view is passed in, so the next steps can clear it
                        // through the binding's scrollView field. The SeslLinearLayoutCompat from
                        // slot 1 is not passed.
                        RadioButtonsBindingImpl binding = new RadioButtonsBindingImpl(null, view, radioButton3, radioButton2, scrollView);
                        binding.dirtyFlags = -1L;
                        binding.scrollView.setTag(null);
                        // Stores the binding on the root under the keyed tag, as the other cases
                        // without setRootTag do.
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names fragment_high_brightness.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for fragment_high_brightness is invalid. Received: "));
                case 16:
                    if ("layout/fragment_permission_page_0".equals(tag)) {
                        // Fifteen slots with an includes table. Slots 2 to 6 come back as five
                        // IconRowBinding objects for the included rows, slot 7 is a
                        // NestedScrollView and slot 14 a Button.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 15, PermissionListBindingImpl.INCLUDES, PermissionListBindingImpl.sViewsWithIds);
                        IconRowBinding thirdPermission = (IconRowBinding) bindings[4];
                        Button button = (Button) bindings[14];
                        TextView textView9 = (TextView) bindings[9];
                        IconRowBinding fifthPermission = (IconRowBinding) bindings[6];
                        IconRowBinding firstPermission = (IconRowBinding) bindings[2];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView8 = (TextView) bindings[8];
                        IconRowBinding secondPermission = (IconRowBinding) bindings[3];
                        TextView textView10 = (TextView) bindings[10];
                        NestedScrollView scrollView = (NestedScrollView) bindings[7];
                        TextView textView12 = (TextView) bindings[12];
                        IconRowBinding fourthPermission = (IconRowBinding) bindings[5];
                        // Nine values reach the constructor: all five included row bindings, the
                        // Button, the TextView from slot 8 and the NestedScrollView.
                        PermissionListBindingImpl binding = new PermissionListBindingImpl(null, view, thirdPermission, button, fifthPermission, firstPermission, textView8, secondPermission, scrollView, fourthPermission);
                        binding.dirtyFlags = -1L;
                        // Each of the five included row bindings gets the same link to this outer
                        // binding, each behind its own null check. The two tag clears on slots 0
                        // and 1 sit between the first link and the other four.
                        ViewDataBinding thirdBinding = binding.permissionOne;
                        if (thirdBinding != null) {
                            thirdBinding.mContainingBinding = binding;
                        }
                        ((RelativeLayout) bindings[0]).setTag(null);
                        ((LinearLayout) bindings[1]).setTag(null);
                        ViewDataBinding fifthBinding = binding.permissionTwo;
                        if (fifthBinding != null) {
                            fifthBinding.mContainingBinding = binding;
                        }
                        ViewDataBinding firstBinding = binding.permissionThree;
                        if (firstBinding != null) {
                            firstBinding.mContainingBinding = binding;
                        }
                        ViewDataBinding secondBinding = binding.permissionFour;
                        if (secondBinding != null) {
                            secondBinding.mContainingBinding = binding;
                        }
                        ViewDataBinding fourthBinding = binding.permissionFive;
                        if (fourthBinding != null) {
                            fourthBinding.mContainingBinding = binding;
                        }
                        // setRootTag runs only after all five links and both tag clears are done.
                        binding.setRootTag(view);
                        // A single invalidateAll on the outer binding follows. The included row
                        // bindings get no call of their own in this branch.
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names fragment_permission_page.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for fragment_permission_page is invalid. Received: "));
                case 17:
                    if ("layout/fragment_refresh_rate_app_0".equals(tag)) {
                        // Five slots. The root at slot 0 is the custom
                        // DaRoundedCornerRelaytiveLayout, and the RecyclerView is at slot 3.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RecyclerListBindingImpl.sViewsWithIds);
                        TextView textView1 = (TextView) bindings[1];
                        RecyclerView recyclerView = (RecyclerView) bindings[3];
                        TextView textView4 = (TextView) bindings[4];
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        // All four child views go into the constructor: the TextViews from slots 1
                        // and 4, the RecyclerView and the LinearLayout from slot 2.
                        RecyclerListBindingImpl binding = new RecyclerListBindingImpl(null, view, textView1, recyclerView, textView4, linearLayout);
                        binding.dirtyFlags = -1L;
                        ((DaRoundedCornerRelaytiveLayout) bindings[0]).setTag(null);
                        // The custom root was cleared before this call.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names fragment_refresh_rate_app.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for fragment_refresh_rate_app is invalid. Received: "));
                case 18:
                    if ("layout/fragment_screen_curtain_0".equals(tag)) {
                        // Sixteen slots with a LinearLayout root at slot 0.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 16, null, ScreenCurtainBindingImpl.sViewsWithIds);
                        View divider = (View) bindings[11];
                        LottieAnimationView animationView = (LottieAnimationView) bindings[2];
                        CardView cardView = (CardView) bindings[1];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView10 = (TextView) bindings[10];
                        TextView textView14 = (TextView) bindings[14];
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[12];
                        TextView textView13 = (TextView) bindings[13];
                        SwitchCompat switchCompat = (SwitchCompat) bindings[15];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView3 = (TextView) bindings[3];
                        // Nine of the fifteen child views reach the constructor, among them the
                        // animation view from slot 2, the SwitchCompat from slot 15 and the
                        // TextView from slot 5.
                        ScreenCurtainBindingImpl binding = new ScreenCurtainBindingImpl(null, view, divider, animationView, linearLayout4, linearLayout6, linearLayout8, textView10, relativeLayout, switchCompat,
                                textView5);
                        // Raises every flag before invalidateAll.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The LinearLayout root was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names fragment_screen_curtain.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for fragment_screen_curtain is invalid. Received: "));
                case 19:
                    if ("layout/fragment_screen_timeout_0".equals(tag)) {
                        // Same slot count and slot order as case 17, but with
                        // RecyclerSheetBindingImpl's own ids table and binding class.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RecyclerSheetBindingImpl.sViewsWithIds);
                        TextView textView1 = (TextView) bindings[1];
                        RecyclerView recyclerView = (RecyclerView) bindings[3];
                        TextView textView4 = (TextView) bindings[4];
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        // The arguments match case 17: the TextViews from slots 1 and 4, the
                        // RecyclerView from slot 3 and the LinearLayout from slot 2.
                        RecyclerSheetBindingImpl binding = new RecyclerSheetBindingImpl(null, view, textView1, recyclerView, textView4, linearLayout);
                        binding.dirtyFlags = -1L;
                        ((DaRoundedCornerRelaytiveLayout) bindings[0]).setTag(null);
                        // The custom root was cleared first, as in case 17.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names fragment_screen_timeout.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for fragment_screen_timeout is invalid. Received: "));
                case 20:
                    if ("layout/item_app_0".equals(tag)) {
                        // Five slots. The row's root RelativeLayout at slot 0 is passed in as
                        // itemLayout with the other four views.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, CheckBoxRowBindingImpl.sViewsWithIds);
                        View divider = (View) bindings[4];
                        CheckBox checkBox = (CheckBox) bindings[1];
                        ImageView imageView = (ImageView) bindings[2];
                        RelativeLayout itemLayout = (RelativeLayout) bindings[0];
                        TextView textView = (TextView) bindings[3];
                        CheckBoxRowBindingImpl binding = new CheckBoxRowBindingImpl(null, view, divider, checkBox, imageView, itemLayout, textView);
                        binding.dirtyFlags = -1L;
                        // The root is cleared through the binding's rowLayout field and then
                        // tagged with the binding itself.
                        binding.rowLayout.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names item_app.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for item_app is invalid. Received: "));
                case 21:
                    if ("layout/item_dialog_0".equals(tag)) {
                        // Four slots. The root at slot 0 is a SeslLinearLayoutCompat, and the
                        // RelativeLayout, RadioButton and TextView in slots 1 to 3 are passed in.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, RadioRowBindingImpl.sViewsWithIds);
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                        RadioButton radioButton = (RadioButton) bindings[2];
                        TextView textView = (TextView) bindings[3];
                        RadioRowBindingImpl binding = new RadioRowBindingImpl(null, view, relativeLayout, radioButton, textView);
                        binding.dirtyFlags = -1L;
                        ((SeslLinearLayoutCompat) bindings[0]).setTag(null);
                        // The SeslLinearLayoutCompat root was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names item_dialog.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for item_dialog is invalid. Received: "));
                case 22:
                    if ("layout/item_header_0".equals(tag)) {
                        // Four slots. The root RelativeLayout at slot 0 and all three children
                        // reach the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ImageRowBindingImpl.sViewsWithIds);
                        View divider = (View) bindings[3];
                        ImageView imageView = (ImageView) bindings[1];
                        RelativeLayout itemLayout = (RelativeLayout) bindings[0];
                        TextView textView = (TextView) bindings[2];
                        ImageRowBindingImpl binding = new ImageRowBindingImpl(null, view, divider, imageView, itemLayout, textView);
                        binding.dirtyFlags = -1L;
                        // Same root handling as case 20: clear the plain tag through rowLayout,
                        // then set the keyed tag.
                        binding.rowLayout.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names item_header.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for item_header is invalid. Received: "));
                case 23:
                    if ("layout/item_permission_0".equals(tag)) {
                        // Four slots with a LinearLayout root at slot 0. All four views reach the
                        // constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, IconRowBindingImpl.sViewsWithIds);
                        LinearLayout itemLayout = (LinearLayout) bindings[0];
                        TextView textView3 = (TextView) bindings[3];
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        IconRowBindingImpl binding = new IconRowBindingImpl(null, view, itemLayout, textView3, imageView, textView2);
                        binding.dirtyFlags = -1L;
                        // The root is cleared through rowLayout before the keyed tag is set.
                        binding.rowLayout.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names item_permission.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for item_permission is invalid. Received: "));
                case 24:
                    if ("layout/item_test_mode_0".equals(tag)) {
                        // Two slots: the root RelativeLayout and a single TextView. This is the
                        // smallest call here that passes an ids table.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, TextOnlyBindingImpl.sViewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        TextOnlyBindingImpl binding = new TextOnlyBindingImpl(null, view, textView);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // The root RelativeLayout was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names item_test_mode.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for item_test_mode is invalid. Received: "));
                case 25:
                    if ("layout/keep_screen_on_popup_0".equals(tag)) {
                        // Ten slots. The root at slot 0 is a KeepScreenOnPopUpView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, ViewOnlyBindingImpl.sViewsWithIds);
                        ImageView imageView = (ImageView) bindings[3];
                        SeslLinearLayoutCompat layoutCompat = (SeslLinearLayoutCompat) bindings[6];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView9 = (TextView) bindings[9];
                        View divider = (View) bindings[8];
                        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        // Only the View from slot 8 goes into the constructor. The other eight
                        // child views are cast but not passed.
                        ViewOnlyBindingImpl binding = new ViewOnlyBindingImpl(null, view, divider);
                        binding.dirtyFlags = -1L;
                        ((KeepScreenOnPopUpView) bindings[0]).setTag(null);
                        // The custom popup root was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names keep_screen_on_popup.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for keep_screen_on_popup is invalid. Received: "));
                case 26:
                    if ("layout/layout_screen_curtain_overlay_0".equals(tag)) {
                        // The portrait and landscape variants share one layout id and one case
                        // number. The tag string picks the branch, and each branch uses its own
                        // binding class, ids table and slot count: 15 in portrait and 16 in
                        // landscape.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 15, null, CurtainMarginsBinding.viewIds);
                        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                        BatteryView batteryView = (BatteryView) bindings[6];
                        ClockView clockView = (ClockView) bindings[1];
                        DateView dateView = (DateView) bindings[5];
                        View view7 = (View) bindings[7];
                        View view12 = (View) bindings[12];
                        ImageView imageView = (ImageView) bindings[9];
                        MediaView mediaView = (MediaView) bindings[10];
                        NotificationView notificationView = (NotificationView) bindings[13];
                        View view4 = (View) bindings[4];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView2 = (TextView) bindings[2];
                        // The two branches place the same kinds of view in different slots. For
                        // example, the clock is slot 1 here but slot 4 in landscape, and the last
                        // TextView argument comes from slot 2 here but from slot 15 there.
                        CurtainMarginsBinding binding = new CurtainMarginsBinding(null, view, clockView, view7, view12, view4, textView2);
                        binding.dirtyFlags = -1L;
                        // In the portrait file, the clock view, the root and overlayText all have
                        // their plain tags cleared before setRootTag. The landscape branch below clears
                        // only the root.
                        binding.clockView.setTag(null);
                        ((ScreenCurtainOverlayView) bindings[0]).setTag(null);
                        binding.titleText.setTag(null);
                        // setRootTag follows all three tag clears.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    } else if ("layout-land/layout_screen_curtain_overlay_0".equals(tag)) {
                        // Sixteen slots, read through CurtainClockBinding's ids table.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 16, null, CurtainClockBinding.viewIds);
                        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                        BatteryView batteryView = (BatteryView) bindings[6];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                        ClockView clockView = (ClockView) bindings[4];
                        DateView dateView = (DateView) bindings[5];
                        View view7 = (View) bindings[7];
                        View view12 = (View) bindings[12];
                        ImageView imageView = (ImageView) bindings[9];
                        MediaView mediaView = (MediaView) bindings[10];
                        NotificationView notificationView = (NotificationView) bindings[13];
                        View view2 = (View) bindings[2];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView15 = (TextView) bindings[15];
                        // The constructor shape matches the portrait branch, but its arguments
                        // come from slots 4, 7, 12, 2 and 15.
                        CurtainClockBinding binding = new CurtainClockBinding(null, view, clockView, view7, view12, view2, textView15);
                        binding.dirtyFlags = -1L;
                        ((ScreenCurtainOverlayView) bindings[0]).setTag(null);
                        // Only the ScreenCurtainOverlayView root was cleared before this call.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    } else {
                        // A tag matching neither variant throws, with a message that names the
                        // shared layout.
                        throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for layout_screen_curtain_overlay is invalid. Received: "));
                    }
                case 27:
                    if ("layout/layout_screen_curtain_overlay_tablet_0".equals(tag)) {
                        // The only case that calls no mapBindings here. The single-argument
                        // constructor gets just the root view, and no flag, tag or invalidateAll
                        // step runs in this branch.
                        return new CurtainStatusFullBinding(view);
                    }
                    // The message names layout_screen_curtain_overlay_tablet.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for layout_screen_curtain_overlay_tablet is invalid. Received: "));
                case 28:
                    if ("layout/layout_sub_screen_curtain_overlay_0".equals(tag)) {
                        // Two slots. Slot 0 is the ScreenCurtainOverlaySubView root, which is
                        // passed to the constructor, and slot 1 is a TextView that is not passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, CurtainSingleViewBinding.viewIds);
                        TextView textView = (TextView) bindings[1];
                        ScreenCurtainOverlaySubView subView = (ScreenCurtainOverlaySubView) bindings[0];
                        CurtainSingleViewBinding binding = new CurtainSingleViewBinding(null, view, subView);
                        binding.dirtyFlags = -1L;
                        ((ScreenCurtainOverlaySubView) binding.rootView).setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names layout_sub_screen_curtain_overlay.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for layout_sub_screen_curtain_overlay is invalid. Received: "));
                case 29:
                    if ("layout/screen_curtain_battery_view_item_0".equals(tag)) {
                        // Three slots: the LinearLayout root, a BatteryIconView and a TextView.
                        // Both children reach the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, BatteryIconContentBinding.viewIds);
                        BatteryIconView batteryIconView = (BatteryIconView) bindings[1];
                        TextView textView = (TextView) bindings[2];
                        BatteryIconContentBinding binding = new BatteryIconContentBinding(null, view, batteryIconView, textView);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The LinearLayout root was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names screen_curtain_battery_view_item.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for screen_curtain_battery_view_item is invalid. Received: "));
                case 30:
                    if ("layout/screen_curtain_clock_item_view_0".equals(tag)) {
                        // Four slots: a LinearLayout root and three TextViews. The TextViews go
                        // into the constructor in slot order 2, 1, 3.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TextRowContentBinding.viewIds);
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextRowContentBinding binding = new TextRowContentBinding(null, view, textView2, textView1, textView3);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The LinearLayout root was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names screen_curtain_clock_item_view.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for screen_curtain_clock_item_view is invalid. Received: "));
                case 31:
                    if ("layout/screen_curtain_date_view_item_0".equals(tag)) {
                        // Two slots, a LinearLayout root and one TextView, which goes into the
                        // constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SingleTextContentBinding.viewIds);
                        TextView textView = (TextView) bindings[1];
                        SingleTextContentBinding binding = new SingleTextContentBinding(null, view, textView);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The root was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names screen_curtain_date_view_item.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for screen_curtain_date_view_item is invalid. Received: "));
                case 32:
                    if ("layout/screen_curtain_notification_item_container_0".equals(tag)) {
                        // One slot and no ids table, so mapBindings returns only the root, taken
                        // straight from index 0 and passed as container.
                        LinearLayout container = (LinearLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                        LinearContainerBinding binding = new LinearContainerBinding(null, view, container);
                        binding.dirtyFlags = -1L;
                        // The root is cleared through the container field, then tagged with the
                        // binding under the keyed id.
                        binding.container.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names screen_curtain_notification_item_container.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for screen_curtain_notification_item_container is invalid. Received: "));
                case 33:
                    if ("layout/screen_curtain_notification_view_item_0".equals(tag)) {
                        // Four slots. The root at slot 0 is a NotificationItemView, followed by a
                        // CardView, an ImageView and a TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, FrameBindingImpl.sViewsWithIds);
                        ImageView imageView = (ImageView) bindings[2];
                        CardView cardView = (CardView) bindings[1];
                        TextView textView = (TextView) bindings[3];
                        // Same constructor form as case 10: the root view and a literal 0, with
                        // none of the mapped child views passed.
                        FrameBindingImpl binding = new FrameBindingImpl(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((NotificationItemView) bindings[0]).setTag(null);
                        // The NotificationItemView root was cleared first.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names screen_curtain_notification_view_item.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for screen_curtain_notification_view_item is invalid. Received: "));
                case 34:
                    if ("layout/screen_timeout_item_app_0".equals(tag)) {
                        // Seven slots. The root RelativeLayout at slot 0 and all six children
                        // reach the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, CheckableItemBindingImpl.sViewsWithIds);
                        TextView textView4 = (TextView) bindings[4];
                        Button button = (Button) bindings[5];
                        View divider = (View) bindings[6];
                        CheckBox checkBox = (CheckBox) bindings[1];
                        ImageView imageView = (ImageView) bindings[2];
                        RelativeLayout itemLayout = (RelativeLayout) bindings[0];
                        TextView textView3 = (TextView) bindings[3];
                        CheckableItemBindingImpl binding = new CheckableItemBindingImpl(null, view, textView4, button, divider, checkBox, imageView, itemLayout, textView3);
                        binding.dirtyFlags = -1L;
                        // The root is cleared through rootLayout and then tagged with the binding
                        // under the keyed id.
                        binding.rootLayout.setTag(null);
                        view.setTag(2131362000, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names screen_timeout_item_app.
                    throw new IllegalArgumentException(ErrorLog.withPrefix(tag, "The tag for screen_timeout_item_app is invalid. Received: "));
                // Every index stored in the table, 1 to 34, has its own case above. This branch is
                // reached only if the table gains an index without a case, and it then returns
                // null as for an unknown id.
                default:
                    return null;
            }
        } else {
            // Reached only for a mapped id. An unmapped id with an untagged view has already
            // returned null at the index check.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Multi-root overload. It never builds a binding: it returns null or throws, depending only on
     * the array length, the id and the first view's tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Returns null for an empty array, for an unmapped id, or when the first view carries a
        // tag. The length test comes first, so views[0] is never read on an empty array.
        if (views.length == 0 || layoutIdToIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the array is non-empty, the id is mapped and the first view has no
        // tag. It raises the same message as the single-view overload.
        throw new RuntimeException("view must have a tag");
    }
}
