/*
 * Shows the apps list for the refresh rate setting and switches it between a normal, an add and a
 * delete mode, all kept in an activity-scoped view model. onAttach keeps the host activity,
 * onCreateView starts the cached and full loads and builds the adapter, and onViewCreated attaches
 * that adapter and observes the list and mode LiveData. onResume reloads the list according to the
 * current mode. The menu handlers change the mode and log analytics, while row check changes
 * rebuild the selected package list and publish its count.
 */
package app.refreshrate.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.RecyclerListBinding
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import coroutines.Builders
import androidx.appcompat.app.AppCompatActivity
import util.IconLoader
import app.zenrora.core.ChangeType
import kotlin.jvm.internal.Ref
import model.AppInfo
import app.refreshrate.loadCacheCategoryStatus
import app.refreshrate.listRefreshRateAddedApps
import viewmodel.RefreshRateAppLoader
import standin.semSetRoundedCornerColor
import standin.semSetRoundedCorners

class RefreshRateFragment : BaseHiltFragment(0), OptionsProvider, SelectionHost, MenuProvider {
    lateinit var menu: Menu
    lateinit var mBinding: RecyclerListBinding
    lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: RefreshRateAppAdapter
    var secondChecked: ArrayList<Any?>? = null
    /** The apps the last Add or Remove acted on; their count goes into the analytics detail. */
    var mSelectedApp = ArrayList<AppInfo>()
    /**
     * Scoped to the activity, so the list, mode and selection outlive this fragment's view and are
     * shared with the activity.
     */
    val viewModel by activityViewModels<RefreshRateAppViewModel>()

    lateinit var mPkgIconLoader: IconLoader
    lateinit var mContext: AppCompatActivity

    val selectionListener = LambdaProvider(1, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This throws ClassCastException unless the host is an AppCompatActivity, which mContext
        // relies on.
        mContext = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root itself and the container
        // adds it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_refresh_rate_app, container, false)
        // Built from the application context, so the loader does not hold on to the activity.
        mPkgIconLoader = IconLoader.create(mContext.applicationContext)
        // Set by the loader coroutine when it finishes without suspending.
        val isEnabled = Ref.BooleanRef()
        Builders.launch(
            viewModel.viewModelScope,
            { viewModel.loadCacheCategoryStatus(isEnabled) }
        )

        // The flag is read right after the launch, so it only counts if the coroutine set it
        // before launch returned. A full load starts only when the flag is false and the view
        // model has no pending apps; existing pending apps are kept.
        if (!isEnabled.element){
            if(viewModel.pendingApps.isEmpty()){
                Builders.launch(
                    viewModel.viewModelScope,
                    RefreshRateAppLoader(viewModel, null)
                )
            }
        }
        // The adapter is created here but only attached in onViewCreated; ::onSelectItem is how
        // check changes reach the view model.
        mAdapter = RefreshRateAppAdapter(requireContext(), mPkgIconLoader, selectionListener, ::onSelectItem)

        return mBinding.root



    }


    override fun onResume() {
        super.onResume()
        // The first resume refreshes and drops any stale selection, then clears the flag so later
        // resumes take the mode branch.
        if (viewModel.isFirstLoad) {
            mBinding.footerLayout.visibility = View.VISIBLE
            viewModel.refreshApps()
            viewModel.sortedPackages.clear()
            viewModel.isFirstLoad = false
        } else {
            // With no mode value set, neither branch runs and the footer and list stay as they
            // are.
            if (viewModel.statusLiveData.value == ChangeType.ADD) {
                mBinding.footerLayout.visibility = View.VISIBLE

                Builders.launch(
                    viewModel.viewModelScope,
                    { viewModel.listRefreshRateAddedApps() }
                )
            } else if (viewModel.statusLiveData.value == ChangeType.NORMAL || viewModel.statusLiveData.value == ChangeType.DELETE) {
                mBinding.footerLayout.visibility = View.VISIBLE
                viewModel.refreshApps()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Tied to the lifecycle: loading pauses on onPause and stops on onStop.
        this.mPkgIconLoader.pause()
    }

    override fun onStop() {
        super.onStop()

        this.mPkgIconLoader.stop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = mBinding.itemList
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        mBinding.itemList.semSetRoundedCorners(15)
        mBinding.itemList.semSetRoundedCornerColor(
            15,
            requireContext().getColor(R.color.emergency_alert_content_summary)
        )

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, not
        // when the fragment is.
        viewModel.appListLiveData.observe(
            viewLifecycleOwner, ObserverWrapper(1, RefreshRateAppListener(this, 0))
        )
        viewModel.statusLiveData.observe(
            viewLifecycleOwner, ObserverWrapper(1, RefreshRateAppListener(this, 1))
        )


    }

    /**
     * Resource ids become display strings before sending; the menu handlers pass only ids, so
     * value goes as -1.
     */
    fun logEvent(screenRes: Int, eventRes: Int, value: Int = -1, detail: String = "") {
        val screen = requireContext().getString(screenRes)
        val event = requireContext().getString(eventRes)

        ScreenAnalytics.eventSender.send(value, screen, event, detail)
    }

    /**
     * A row's check box changed. The selection is rebuilt from the adapter's checked rows, keyed by
     * package name, and their count is published.
     */
    fun onSelectItem(checked: Any?, key: Any?) {
        // Clearing first drops unchecked rows, so with three rows checked the published count is
        // 3, not the old size plus 3.
        viewModel.sortedPackages.clear()
        mAdapter.getSelectedItems().forEach { viewModel.sortedPackages.add(it.packageName) }
        viewModel.selectedIndex.value = viewModel.sortedPackages.size
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        menuInflater.inflate(R.menu.item_edit_menu, menu)
        // Add only shows in normal mode.
        menu.findItem(R.id.menu_selectedItemAdd).isVisible =
            viewModel.statusLiveData.value == ChangeType.NORMAL

        val appItem = menu.findItem(R.id.menu_selectedItemDelete)
        // In normal mode Delete hides only for an empty list; a null list value gives null != 0,
        // which is true, so it shows.
        if (viewModel.statusLiveData.value == ChangeType.NORMAL) appItem.isVisible =
            viewModel.appListLiveData.value?.size != 0 else appItem.isVisible = false
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {


        when(menuItem.itemId) {
            R.id.menu_selectedItemAdd -> {
                // Entering add mode resets the count, loads the apps that can be added and clears
                // the old selection before logging.
                viewModel.selectedIndex.value = 0
                viewModel.statusLiveData.value = ChangeType.ADD

                mBinding.footerLayout.visibility = View.VISIBLE

                Builders.launch(viewModel.viewModelScope) { viewModel.listRefreshRateAddedApps() }
                viewModel.sortedPackages.clear()


                logEvent(R.string.screen_rr_app_settings,R.string.event_rr_add)
            }

            R.id.menu_selectedItemDelete -> {
                // Only the mode changes here; no reload is started.
                viewModel.selectedIndex.value = 0
                viewModel.statusLiveData.value = ChangeType.DELETE

                logEvent(R.string.screen_rr_app_settings,R.string.event_rr_delete)
            }


            else -> {
                // Returning false lets other menu providers handle the item.
                return false
            }
        }

        return true
    }
}
