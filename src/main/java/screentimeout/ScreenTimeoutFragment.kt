/*
 * Hosts the per-app screen timeout list and switches its rows and menu with the view model's
 * status (NORMAL, ADD, DELETE), reloading on each resume. Row events reach the fragment through
 * onTimeoutChanged, TimeoutActionCallback and the check lambda, while the view model's list and
 * status streams feed two AppListObserver instances. One lazily made TimeoutPicker serves both the
 * add path and the per-row path, and pendingItems and pendingTimeout hold the add selection for
 * it. A settings observer exists only between onResume and onPause.
 */
package screentimeout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerSheetBinding
import app.refreshrate.ui.AnalyticsLogger
import app.refreshrate.ui.BaseHiltFragment
import app.zenrora.core.ChangeType
import app.zenrora.handlers.SettingsContentObserver
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity
import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import model.AppInfo
import util.IconLoader

/**
 * The per-app screen timeout list of ScreenTimeoutActivity. In ADD and DELETE mode the rows get
 * check boxes; OK in ADD mode and a row's timeout button open the timeout picker, OK in DELETE mode
 * removes the checked apps. It shares the activity's view model.
 */
class ScreenTimeoutFragment : BaseHiltFragment(1), MenuProvider {
    /**
     * Scoped to the activity, so the activity and this fragment share status and lists, and both
     * survive view recreation.
     */
    val viewModel: ScreenTimeoutViewModel by activityViewModels()
    /**
     * Both lateinit views are set in onCreateView, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RecyclerSheetBinding
    val binding get() = mBinding
    lateinit var mAdapter: TimeoutAdapter
    val adapter get() = mAdapter
    /**
     * Kept from onCreateMenu so other code can reach the items, and null until the menu is first
     * built.
     */
    @JvmField var menu: Menu? = null
    /** The apps the last save or removal acted on. */
    lateinit var mSelectedApp: ArrayList<AppInfo>
    /** The apps checked when OK in ADD mode opened the picker. */
    var pendingItems = ArrayList<AppInfo>()
    /**
     * Created on first use by timeoutPicker() and then reused for every show.
     */
    @JvmField var picker: TimeoutPicker? = null
    /** The timeout the picker offers for new apps: the system screen timeout, followed while it changes. */
    @JvmField var pendingTimeout = 0L
    /**
     * Uses the main looper, so the settings observer's callbacks arrive on the UI thread.
     */
    @JvmField var handler: Handler? = null
    private lateinit var iconLoader: IconLoader
    /**
     * Non-null only between onResume and onPause.
     */
    private var timeoutObserver: SettingsContentObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_timeout, container, false)
        iconLoader = IconLoader.create(requireContext())
        handler = Handler(Looper.getMainLooper())
        // A row's check box keeps sortedPackages (package names) and the selected count in step.
        val onCheckChanged = object : Function2<Any?, Any?, Any?> {
            override fun invoke(checked: Any?, packageName: Any?): Any? {
                // checked is compared with true, so null counts as unchecked. Example: checking
                // rows A and B and then unchecking A leaves only B's name tracked.
                if (checked == true) viewModel.sortedPackages.add(packageName as String)
                else viewModel.sortedPackages.remove(packageName)
                // The count is taken from the adapter's checked rows after each toggle.
                viewModel.selectedIndex.value = mAdapter.getCheckedItems().size
                return Unit
            }
        }
        mAdapter = TimeoutAdapter(
            requireActivity() as ScreenTimeoutActivity,
            TimeoutFunctionReference(3, this, ScreenTimeoutFragment::class.java, "onTimeoutChanged", "onTimeoutChanged(Ljava/lang/Integer;JZ)V", 0),
            iconLoader,
            TimeoutActionCallback(this, 1),
            onCheckChanged
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.itemList.layoutManager = LinearLayoutManager(context)
        mBinding.itemList.adapter = mAdapter
        // Kind 0 handles the app list and kind 1 the status. Both observers are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed and are added again with a
        // new view.
        val listObserver = AppListObserver(this, 0)
        val statusObserver = AppListObserver(this, 1)
        viewModel.appListLiveData.observe(viewLifecycleOwner) { listObserver.invoke(it) }
        viewModel.statusLiveData.observe(viewLifecycleOwner) { statusObserver.invoke(it) }
    }

    /**
     * Reloads what the mode shows: the addable apps in ADD mode, the stored apps otherwise. While
     * resumed, a change of the system screen timeout reaches an open add picker.
     */
    override fun onResume() {
        super.onResume()
        // Icon loading runs only while the fragment is resumed: it is paused in onPause and
        // stopped in onStop.
        iconLoader.start()
        mBinding.footerLayout.visibility = View.VISIBLE
        if (viewModel.statusLiveData.value == ChangeType.ADD) {
            // Unlike the Add menu path, this leaves selectedIndex and sortedPackages as they were.
            TimeoutActionCallback(this, 0).invoke()
        } else {
            viewModel.refreshTimeoutApps()
        }
        val observer = SettingsContentObserver(this, handler, 2)
        // notifyForDescendants is false, so only this exact setting's URI triggers the observer.
        requireContext().contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_OFF_TIMEOUT), false, observer
        )
        // The instance is kept so onPause unregisters the same one, and a new observer is made on
        // every resume.
        timeoutObserver = observer
    }

    override fun onPause() {
        super.onPause()
        iconLoader.pause()
        // The null check covers a pause that had no registration before it.
        timeoutObserver?.let { requireContext().contentResolver.unregisterContentObserver(it) }
        timeoutObserver = null
    }

    override fun onStop() {
        super.onStop()
        iconLoader.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any dialog still open, but picker stays set and is reused if a new view is
        // created.
        picker?.dismissDialog()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        menuInflater.inflate(R.menu.item_edit_menu, menu)
        val normal = viewModel.statusLiveData.value == ChangeType.NORMAL
        // Add is offered only in NORMAL mode.
        menu.findItem(R.id.menu_selectedItemAdd).isVisible = normal
        // Delete shows only in NORMAL mode with apps in the list.
        menu.findItem(R.id.menu_selectedItemDelete).isVisible = normal && viewModel.appListLiveData.value?.isNotEmpty() == true
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_selectedItemAdd -> {
                // The selection starts empty in ADD mode; the addable apps are listed next.
                viewModel.selectedIndex.value = 0
                viewModel.statusLiveData.value = ChangeType.ADD
                mBinding.footerLayout.visibility = View.VISIBLE
                TimeoutActionCallback(this, 0).invoke()
                // Cleared last, so ADD mode starts with no tracked package names.
                viewModel.sortedPackages.clear()
            }
            R.id.menu_selectedItemDelete -> TimeoutActionCallback(this, 1).invoke()
            else -> return false
        }
        return true
    }

    /** The checked app rows. */
    @Suppress("UNCHECKED_CAST")
    fun selectedItems(): ArrayList<AppInfo> = mAdapter.getCheckedItems() as ArrayList<AppInfo>

    /** The system screen timeout in milliseconds. */
    fun resolveTimeout(): Long =
        Settings.System.getLong(requireContext().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30000L)

    private fun timeoutPicker(): TimeoutPicker =
        picker ?: TimeoutPicker(requireActivity() as ScreenTimeoutActivity, DurationChangeHandler(this), ItemChangeHandler(this)).also { picker = it }

    /** OK in ADD mode: the picker offers the system timeout for the checked apps. */
    fun showConfirm(position: Int?, items: ArrayList<AppInfo>, autoDim: Boolean) {
        // The list reference itself is stored, not a copy.
        pendingItems = items
        // Read fresh on every show, so the picker starts at the current system value.
        pendingTimeout = resolveTimeout()
        timeoutPicker().show(position, pendingTimeout, autoDim)
    }

    /** A row's timeout button: the picker opens on that app's timeout and auto dim. */
    fun onTimeoutChanged(position: Int?, timeout: Long, autoDim: Boolean) {
        // Opens with the row's own values and leaves pendingItems and pendingTimeout unchanged.
        timeoutPicker().show(position, timeout, autoDim)
    }

    /** OK in DELETE mode removes the checked apps. */
    fun onConfirm() {
        // Kind 2 of the action callback.
        TimeoutActionCallback(this, 2).invoke()
    }

    /** Sends an analytics event under the screen named by screenRes. */
    fun logEvent(screenRes: Int, eventRes: Int, value: Int = -1, detail: String = "") {
        // Both resource ids are turned into strings first, so they must be valid string resources,
        // and getString needs the fragment attached. The defaults are value -1 and an empty
        // detail.
        AnalyticsLogger.logger.logEvent(value, getString(screenRes), getString(eventRes), detail)
    }

    /**
     * This only logs: it forwards to logEvent with the detail left empty.
     */
    fun updateToolbar(screenRes: Int, eventRes: Int, value: Int = -1) = logEvent(screenRes, eventRes, value)

    companion object {
        /** logEvent with the value (mask bit 4) and the detail (bit 8) left at their defaults. */
        @JvmStatic
        fun logEventWithDefaults(fragment: ScreenTimeoutFragment, screenRes: Int, eventRes: Int, value: Int, mask: Int) =
            fragment.logEvent(screenRes, eventRes, if (mask and 4 != 0) -1 else value)
    }
}
