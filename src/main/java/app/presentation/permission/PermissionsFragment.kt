/*
 * Builds a permission explanation page from a card layout, filling each card's icon and two text
 * fields and collecting the permission names in requestedPermissions as matching cards are shown.
 * The page has two modes chosen by isSetupComplete: during setup it shows a description and an
 * action button handled by ClickActionHandler, and once setup is complete both are hidden.
 * onResume can leave the page entirely by opening the main assistant activity and finishing the
 * host. onAttach must run before onResume, because it stores the host activity that both the
 * preference lookup and the redirect use.
 */
package app.presentation.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PermissionListBinding
import app.zenrora.core.PowerAllowlistUtils
import app.zenrora.handlers.ClickActionHandler
import androidx.appcompat.app.AppCompatActivity
import app.util.AppLogger
import app.util.FeatureUtils
import com.samsung.android.zenrora.R

class PermissionsFragment : Fragment() {
    /**
     * Set in onCreateView, so reading it earlier, including through applyTopPadding, throws an
     * uninitialized-property exception.
     */
    lateinit var binding: PermissionListBinding
    var hasAppListPermission: Boolean = false
    @JvmField var hostActivity: AppCompatActivity? = null
    var isSetupComplete: Boolean = false
    /**
     * Holds two names, or three when the app list permission is supported, in the order they are
     * added in onCreateView.
     */
    @JvmField val requestedPermissions = ArrayList<String>()
    /**
     * The cast throws unless the host is an AppCompatActivity.
     */
    override fun onAttach(context: Context) {
        this.hostActivity = context as AppCompatActivity
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_page, container, false)
        this.hasAppListPermission = FeatureUtils.isAppListPermissionSupported();
        // Clearing first keeps a recreated view from appending the same names again to the list
        // the fragment keeps.
        this.requestedPermissions.clear()
        requestedPermissions.add("android.permission.POST_NOTIFICATIONS")
        binding.permissionThree.iconImage.setImageResource(R.drawable.ic_notifications_permission)
        binding.permissionThree.subtitleText.setText(getString(R.string.permission_title_notification))
        binding.permissionThree.titleText.setText(getString(R.string.permission_description_notification))
        if(hasAppListPermission)
        {
            // GET_APP_LIST is requested, and its card shown, only when
            // FeatureUtils.isAppListPermissionSupported() returns true. Otherwise the card is hidden.
            requestedPermissions.add("com.samsung.android.permission.GET_APP_LIST")
            binding.permissionOne.iconImage.setImageResource(R.drawable.ic_usage_permission)
            binding.permissionOne.subtitleText.setText(getString(R.string.permission_title_app_usage))
            binding.permissionOne.titleText.setText(getString(R.string.permission_description_app_usage))
        }
        else
        {
            binding.permissionOne.rowLayout.visibility = View.GONE
        }

        // Added after the optional app list entry, so the list is POST_NOTIFICATIONS,
        // GET_APP_LIST, READ_PHONE_STATE when supported, otherwise only the first and last.
        requestedPermissions.add("android.permission.READ_PHONE_STATE")
        binding.permissionFour.iconImage.setImageResource(R.drawable.ic_usage_permission_1)
        binding.permissionFour.subtitleText.setText(getString(R.string.permission_title_phone_usage))
        binding.permissionFour.titleText.setText(getString(R.string.permission_description_phone_usage))

        // The overlay and modify cards only get display content; neither adds an entry to
        // requestedPermissions.
        binding.permissionFive.iconImage.setImageResource(R.drawable.ic_usage_permission)
        binding.permissionFive.subtitleText.setText(getString(R.string.permission_title_overlay))
        binding.permissionFive.titleText.setText(getString(R.string.permission_description_overlay))

        binding.permissionTwo.iconImage.setImageResource(R.drawable.ic_notifications_permission)
        binding.permissionTwo.subtitleText.setText(getString(R.string.permission_title_modify))
        binding.permissionTwo.titleText.setText(getString(R.string.permission_description_modify))
        if(this.isSetupComplete)
        {
            binding.descriptionText.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        }
        else
        {
            // This top padding goes on the scroll container, while applyTopPadding adds a separate
            // tablet-only padding to the description text inside it.
            binding.contentScroll.setPadding(0, this.resources.getDimensionPixelSize(R.dimen.accessibility_button_default_margin), 0, 0)
            binding.descriptionText.visibility = View.VISIBLE
            this.applyTopPadding()
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener(ClickActionHandler(1, this))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The preference defaults to true, so a missing key counts as a first run and the page
        // stays open.
        if (!AppLogger.getPrefs(hostActivity).getBoolean(
                "pref_key_app_first_time_running",
                true
            ) && !this.isSetupComplete
        ) {
            val hostActivity = this.hostActivity
            if (hostActivity != null) {
                PowerAllowlistUtils.startActivityWithAction(
                    hostActivity,
                    "com.samsung.da.action.DISPLAY_ASSISTANT_MAIN_ACTIVITY"
                )
            }
            // Runs whether or not the activity launch happened, and requireActivity throws if the
            // fragment is no longer attached.
            this.requireActivity().finish()
        }
    }

    fun applyTopPadding() {
        // For example, on a phone the top padding is 0, and on a tablet it is the pixel size of
        // tablet_main_fragment_padding_top.
        val topPadding: Int =
            if (AppLogger.isTablet(this.context)) this.resources
                .getDimensionPixelSize(R.dimen.tablet_main_fragment_padding_top) else 0
        binding.descriptionText.setPadding(0, topPadding, 0, 0)
    }
}
