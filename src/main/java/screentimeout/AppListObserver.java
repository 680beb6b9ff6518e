/*
 * Reacts to two kinds of view-model updates, selected by the which code. Code 0 takes the list of
 * saved apps and rebuilds the adapter's rows; any other code takes a ChangeType and switches the
 * adapter and toolbar into that mode. Building rows resolves each package's timeout group, drops
 * packages that are not installed, sorts, and puts a header row before each group. Both branches
 * read and write the fragment's mAdapter, mBinding and menu, and the view model's statusLiveData,
 * selectedIndex and sortedPackages, so the fragment's views and adapter must exist before any
 * update arrives.
 */
package screentimeout;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel;

import app.util.AppLogger;
import app.zenrora.core.ChangeType;
import model.CodedEntry;
import app.databinding.RecyclerSheetBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import model.AppInfo;
import app.curtain.SwitchFunction;
import tasks.ScreenTimeoutGroupResolver;
import app.util.ResourceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppListObserver implements Function1 {
    public final int which;
    public final ScreenTimeoutFragment fragment;

    public AppListObserver(ScreenTimeoutFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.which) {
                case 0: {
                    List list = (List) o;
                    ScreenTimeoutFragment fragment = this.fragment;
                    // In ADD mode the Up arrow shows only while the incoming list is empty; with
                    // any other status the action bar is left as it is.
                    if (fragment.getViewModel().statusLiveData.getValue() == ChangeType.ADD) {
                        androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) fragment.requireActivity()).getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(list.isEmpty());
                        }
                    }
                    TimeoutAdapter adapter = fragment.mAdapter;
                    // mAdapter must be set before the first update, or this throws
                    // UninitializedPropertyAccessException; the mBinding checks below work the
                    // same way.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    ScreenTimeoutViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNull(list);
                    // Rows are built into a fresh list on each update rather than edited in place.
                    ArrayList items = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    int visible;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Reset to View.VISIBLE on each pass. It is read later for noAppMessage.
                        visible = View.VISIBLE;
                        if (!hasNext) {
                            break;
                        }
                        AppInfo appInfo = (AppInfo) iterator.next();
                        String packageName = appInfo.packageName;
                        Ref.IntRef groupRef = new Ref.IntRef();
                        // Waits for the resolver, so groupRef is read after it has been written.
                        coroutines.Builders.runBlocking(ViewModelKt.getViewModelScope(viewModel), new ScreenTimeoutGroupResolver(viewModel, groupRef, packageName, null));
                        // groupIndex is whatever the resolver stored, or 0 (the IntRef default) if
                        // it never wrote one.
                        int groupIndex = groupRef.element;
                        PackageManager packageManager = viewModel.getAppContext().getPackageManager();
                        String appPackage = appInfo.packageName;
                        // A package that is no longer installed gets no row.
                        int uid;
                        try {
                            uid = packageManager.getApplicationInfo(appPackage, 0).uid;
                        } catch (PackageManager.NameNotFoundException e) {
                            continue;
                        }
                        String appLabel = AppLogger.getAppLabel(viewModel.getAppContext(), appPackage);
                        Context appContext = viewModel.getAppContext();
                        // An unknown group id returns no entry, and the row then takes one fixed
                        // fallback label resource instead of failing.
                        CodedEntry timeoutCategory = ResourceHelper.findById(groupIndex);
                        String groupLabel;
                        if (timeoutCategory != null) {
                            groupLabel = appContext.getString(timeoutCategory.labelRes);
                            Intrinsics.checkNotNullExpressionValue(groupLabel, "getString(...)");
                        } else {
                            groupLabel = appContext.getString(2131886182);
                            Intrinsics.checkNotNullExpressionValue(groupLabel, "getString(...)");
                        }
                        // A row starts checked only when its package is in sortedPackages. The
                        // save and remove handlers clear that set after they act, so the next list
                        // arrives with nothing checked.
                        boolean checked = viewModel.sortedPackages.contains(appPackage);
                        boolean isStandard = appInfo.enabled;
                        String itemPackage = appInfo.packageName;
                        long timeout = appInfo.timeout;
                        // The app label comes from AppLogger.getAppLabel and the group label from
                        // the lookup above; the enabled flag and timeout are copied from the
                        // incoming entry.
                        items.add(new AppInfo(uid, itemPackage, appLabel, groupLabel, checked, timeout, isStandard, groupIndex));
                    }
                    // An empty result skips sorting and headers, so the adapter receives an empty
                    // list.
                    if (!items.isEmpty()) {
                        Function1[] selectors = {new SwitchFunction(7), new SwitchFunction(8), new SwitchFunction(9)};
                        // sortedWith returns a new list ordered by a comparator built from three
                        // selector functions. The header pass below starts a group only when
                        // categoryId rises, so it depends on this order keeping each group's rows
                        // together, in ascending id.
                        List sorted = CollectionsKt.sortedWith((Iterable) items, new app.util.sort.MultiKeyComparator(selectors));
                        items = new ArrayList<>();
                        // A header item opens each group of the sorted list
                        String firstLabel = ((AppInfo) sorted.get(0)).categoryName;
                        int firstGroup = ((AppInfo) sorted.get(0)).categoryId;
                        // A header row is marked by uid -1, empty package and name, and timeout
                        // -1, and carries only the group's label and id.
                        items.add(new AppInfo(-1, "", "", firstLabel, false, -1L, false, firstGroup));
                        int currentGroup = ((AppInfo) sorted.get(0)).categoryId;
                        for (AppInfo item : (List<AppInfo>) sorted) {
                            int group = item.categoryId;
                            // Example: sorted ids 1, 1, 3 give header 1, app, app, header 3, app;
                            // a repeated id adds no header.
                            if (group > currentGroup) {
                                String label = item.categoryName;
                                items.add(new AppInfo(-1, "", "", label, false, -1L, false, group));
                                currentGroup = item.categoryId;
                            }
                            items.add(item);
                        }
                    }
                    // The list is replaced whole and every row rebound, because headers shift
                    // positions and no per-item diff is computed.
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    ChangeType changeType = (ChangeType) fragment.getViewModel().statusLiveData.getValue();
                    // The footer, empty message, count and menu updates run only once
                    // statusLiveData holds a mode.
                    if (changeType != null) {
                        RecyclerSheetBinding binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Hides the footer that the save and remove handlers turn on before they
                        // act.
                        binding.footerLayout.setVisibility(View.GONE);
                        RecyclerSheetBinding binding2 = fragment.mBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        View noAppMessage = binding2.emptyText;
                        Intrinsics.checkNotNullExpressionValue(noAppMessage, "noAppMessage");
                        // The empty message is shown only for an empty incoming list, and hidden
                        // otherwise.
                        noAppMessage.setVisibility(!list.isEmpty() ? View.GONE : visible);
                        ScreenTimeoutViewModel viewModel2 = fragment.getViewModel();
                        TimeoutAdapter adapter2 = fragment.mAdapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // selectedIndex receives the number of checked rows after the rebuild, not
                        // a position; the remove action later logs this count.
                        Integer checkedCount = adapter2.getCheckedItems().size();
                        viewModel2.selectedIndex.setValue(checkedCount);
                        // In NORMAL mode, menu item 2131361857 shows only when there are apps, and
                        // 2131362184 always shows. Both lookups are skipped while the fragment has
                        // no menu yet.
                        if (changeType == ChangeType.NORMAL) {
                            Menu menu = fragment.menu;
                            if (menu != null) {
                                MenuItem menuItem = menu.findItem(2131361857);
                                if (menuItem != null) {
                                    menuItem.setVisible(!list.isEmpty());
                                }
                            }
                            Menu menu2 = fragment.menu;
                            if (menu2 != null) {
                                MenuItem menuItem2 = menu2.findItem(2131362184);
                                if (menuItem2 != null) {
                                    menuItem2.setVisible(true);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Mode branch, used for every which code other than 0; it receives the new
                // ChangeType.
                default: {
                    ChangeType changeType = (ChangeType) o;
                    ScreenTimeoutFragment fragment = this.fragment;
                    RecyclerSheetBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.itemList.setNestedScrollingEnabled(true);
                    TimeoutAdapter adapter = fragment.mAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // A null mode throws NullPointerException here, before the adapter is touched.
                    Intrinsics.checkNotNull(changeType);
                    adapter.mode = changeType;
                    // Every row is rebound so each one redraws for the new mode.
                    adapter.notifyDataSetChanged();
                    // NORMAL restores only the title; the list branch shows the two menu items
                    // again when the next list arrives in NORMAL mode. Any other mode hides both
                    // items and the title.
                    if (changeType == ChangeType.NORMAL) {
                        RecyclerSheetBinding binding2 = fragment.mBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding2.titleText.setVisibility(View.VISIBLE);
                    } else {
                        Menu menu = fragment.menu;
                        if (menu != null) {
                            MenuItem menuItem = menu.findItem(2131362184);
                            if (menuItem != null) {
                                menuItem.setVisible(false);
                            }
                        }
                        Menu menu2 = fragment.menu;
                        if (menu2 != null) {
                            MenuItem menuItem2 = menu2.findItem(2131361857);
                            if (menuItem2 != null) {
                                menuItem2.setVisible(false);
                            }
                        }
                        RecyclerSheetBinding binding2 = fragment.mBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding2.titleText.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Whatever is thrown, checked or not, leaves invoke as the same object, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable is
        // thrown. The declared return type only lets the caller write throw.
        throw (T) thrown;
    }
}
