/*
 * Handles two kinds of update for the refresh rate fragment, chosen by kind. Kind 0 takes a raw
 * app list and rebuilds the adapter's rows; any other kind takes a ChangeType and switches the
 * adapter, menu and title into that mode. For a list, each package is resolved to a category id
 * and a label, and it is marked selected when the view model's sortedPackages holds it. The rows
 * are then sorted, and a header row goes before each category. Both branches use the fragment's
 * adapter and binding, which must exist when invoke runs, and both end by refreshing the whole
 * adapter.
 */
package app.refreshrate.ui;

import app.R;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel;

import app.zenrora.core.ChangeType;
import model.CodedEntry;
import app.refreshrate.PkgCategoryIdResolverKt;
import app.curtain.SwitchFunction;
import app.util.ResourceHelper;
import app.util.sort.MultiKeyComparator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import app.util.AppLogger;

import kotlin.Unit;

import coroutines.Builders;

import model.AppInfo;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for the refresh rate screen: kind 0 receives the app list, any other kind the current mode.
 */
public final class RefreshRateAppListener implements Function1 {
    public final int kind;
    public final RefreshRateFragment fragment;

    public RefreshRateAppListener(RefreshRateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List)obj;
                RefreshRateFragment refreshRateFragment = this.fragment;
                // In ADD mode the Up button shows only when the incoming list is empty; other
                // modes leave it as it is.
                if (refreshRateFragment.getViewModel().statusLiveData.getValue() == ChangeType.ADD) {
                    ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) refreshRateFragment.requireActivity()).getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(list.isEmpty());
                    }
                }
                RefreshRateAppAdapter adapter = refreshRateFragment.mAdapter;
                RefreshRateAppViewModel viewModel = refreshRateFragment.getViewModel();
                ArrayList<AppInfo> infoList = new ArrayList<>();

                for (AppInfo info : (List<AppInfo>) list) {
                    String packageName = info.packageName;
                    Ref.IntRef categoryIdRef = new Ref.IntRef();
                    // resolves the package's category id into categoryIdRef
                    Builders.runBlocking(ViewModelKt.getViewModelScope(viewModel),
                            (scope, cont) -> PkgCategoryIdResolverKt.resolvePkgCategoryId(viewModel, categoryIdRef, packageName, (kotlin.coroutines.Continuation) cont));
                    // The id is read right after the blocking call, so the resolver must have
                    // written categoryIdRef before that call returns; an unset ref reads as 0.
                    int categoryId = categoryIdRef.element;
                    Context context = viewModel.getAppContext();
                    String appName = AppLogger.getAppLabel(context, info.packageName);
                    Context labelContext = viewModel.getAppContext();
                    // Categories that ResourceHelper does not know get the "others" label.
                    CodedEntry category = ResourceHelper.findById(categoryId);
                    String categoryName;
                    if (category != null) {
                        categoryName = labelContext.getString(category.labelRes);
                    } else {
                        categoryName = labelContext.getString(R.string.category_others);
                    }
                    // The selection comes from the view model's sortedPackages, not from the
                    // incoming entry.
                    boolean selected = viewModel.sortedPackages.contains(info.packageName);
                    infoList.add(new AppInfo(info.userId, categoryId, info.packageName, appName, categoryName, selected));
                }

                // An empty result skips sorting and header building, so the adapter receives an
                // empty list.
                if (!infoList.isEmpty()) {
                    MultiKeyComparator sortOrder = new MultiKeyComparator(new Function1[]{new SwitchFunction(5), new SwitchFunction(6)});
                    List sortedList = CollectionsKt.sortedWith((Iterable) infoList, sortOrder);
                    infoList = new ArrayList<>();
                    // a header row (groupId -1) goes before the first item of each category
                    String firstCategoryName = ((AppInfo) sortedList.get(0)).categoryName;
                    int firstCategoryId = ((AppInfo) sortedList.get(0)).categoryId;
                    infoList.add(new AppInfo(-1, firstCategoryId, "", "", firstCategoryName, false));
                    // A header is added only when the id rises above the last one seen, so this
                    // relies on the sort giving ascending category ids; ids 2, 2, 5 give header 2,
                    // app, app, header 5, app.
                    int prevCategoryId = ((AppInfo) sortedList.get(0)).categoryId;

                    for (AppInfo appInfo : (List<AppInfo>) sortedList) {
                        int categoryId = appInfo.categoryId;
                        if (categoryId > prevCategoryId) {
                            infoList.add(new AppInfo(-1, "", "", appInfo.categoryName, false, -1L, false, categoryId));
                            prevCategoryId = appInfo.categoryId;
                        }
                        infoList.add(appInfo);
                    }
                }

                // The list is swapped and the whole adapter refreshed, since rows and headers may
                // have moved anywhere.
                adapter.items = infoList;
                adapter.notifyDataSetChanged();
                ChangeType status = (ChangeType)refreshRateFragment.getViewModel().statusLiveData.getValue();
                if (status != null) {
                    // Everything below runs only once the status has a value; the footer is
                    // hidden, and the empty text follows the incoming list, not the rebuilt one.
                    refreshRateFragment.mBinding.footerLayout.setVisibility(View.GONE);
                    View emptyText = refreshRateFragment.mBinding.emptyText;
                    emptyText.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                    RefreshRateAppViewModel statusViewModel = refreshRateFragment.getViewModel();
                    Integer selectedCount = refreshRateFragment.mAdapter.getSelectedItems().size();
                    // Publishes the number of checked app rows; getSelectedItems leaves headers
                    // out.
                    statusViewModel.selectedIndex.setValue(selectedCount);
                    // In NORMAL mode delete is offered only when there are apps, and add is always
                    // offered; menu may be null, and then both steps are skipped.
                    if (status == ChangeType.NORMAL) {
                        Menu menu = refreshRateFragment.menu;
                        if (menu != null) {
                            MenuItem item = menu.findItem(R.id.menu_selectedItemDelete);
                            if (item != null) {
                                item.setVisible(!list.isEmpty());
                            }
                        }

                        menu = refreshRateFragment.menu;
                        if (menu != null) {
                            MenuItem item = menu.findItem(R.id.menu_selectedItemAdd);
                            if (item != null) {
                                item.setVisible(true);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                ChangeType mode = (ChangeType)obj;
                RefreshRateFragment refreshRateFragment = this.fragment;
                refreshRateFragment.mBinding.itemList.setNestedScrollingEnabled(true);
                RefreshRateAppAdapter adapter = refreshRateFragment.mAdapter;
                // Rebinding every row makes check boxes appear or disappear with the new mode.
                adapter.mode = mode;
                adapter.notifyDataSetChanged();
                // Outside NORMAL the add and delete items and the title are all hidden; returning
                // to NORMAL restores only the title here.
                if (mode == ChangeType.NORMAL) {
                    refreshRateFragment.mBinding.titleText.setVisibility(View.VISIBLE);
                } else {
                    Menu menu = refreshRateFragment.menu;
                    if (menu != null) {
                        MenuItem item = menu.findItem(R.id.menu_selectedItemAdd);
                        if (item != null) {
                            item.setVisible(false);
                        }
                    }

                    menu = refreshRateFragment.menu;
                    if (menu != null) {
                        MenuItem item = menu.findItem(R.id.menu_selectedItemDelete);
                        if (item != null) {
                            item.setVisible(false);
                        }
                    }

                    refreshRateFragment.mBinding.titleText.setVisibility(View.GONE);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
