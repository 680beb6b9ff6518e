/*
 * Builds and refreshes a guide screen for the screen curtain feature. E inflates the layout,
 * starts the guide animation and shows or hides info sections based on app labels, device type and
 * function-key support, and it wires the click and switch handlers. K refreshes the tile button
 * and registers one settings observer on both quick-settings tile lists, and J cancels any toast
 * and unregisters that observer, undoing what K registered. M syncs the function-key switch with
 * the stored double-power-key setting. updateTileState derives the button's text, enabled state
 * and opacity from the tile lists and a stored cancel counter.
 */
package app.curtain

import app.databinding.ScreenCurtainBinding
import app.zenrora.handlers.CallbackDispatcher
import app.zenrora.handlers.SettingsContentObserver
import app.zenrora.core.DoublePowerKeyHelper
import app.refreshrate.ui.ScreenAnalytics
import app.screencurtain.ScreenCurtainUtil
import app.device.DeviceFeatures
import app.device.DeviceUtils
import app.util.AppLogger

import android.content.ContentResolver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView

class ScreenCurtainGuideFragment : androidx.fragment.app.AppFragment() {
    lateinit var mBinding: ScreenCurtainBinding
    @JvmField var toast: Toast? = null
    @JvmField val mainHandler: Handler? = Looper.myLooper()?.let { Handler(it) }
    @JvmField val tileClickRunnable: CallbackDispatcher = CallbackDispatcher(2, this)
    val settingsObserver: SettingsContentObserver = SettingsContentObserver(
        this,
        Looper.myLooper()?.let { Handler(it) },
        3
    )

    override fun E(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, 2131558447, group, false)
        val guideView: LottieAnimationView = mBinding.guideView
        guideView.setAnimation("Screen_curtain_guide.json")
        val youtubeLabel = AppLogger.getAppLabel(context,
            "com.google.android.youtube"
        )
        val youtubeMusicLabel = AppLogger.getAppLabel(context,
            "com.google.android.apps.youtube.music"
        )
        // The info section is hidden when the country check passes or when neither package yields
        // a label.
        if (ScreenCurtainUtil.isCountryChina() || youtubeLabel.isEmpty() && youtubeMusicLabel.isEmpty()) {
            mBinding.youtubeInfoLayout.visibility = View.GONE
        } else {
            mBinding.youtubeInfoLayout.visibility = View.VISIBLE
            val infoText: String
            // Otherwise only one label is non-empty, and the two are concatenated into the
            // single-argument string.
            if (youtubeLabel.isNotEmpty() && youtubeMusicLabel.isNotEmpty()) {
                infoText = String.format(getString(2131886495), youtubeLabel, youtubeMusicLabel)
            } else {
                infoText = String.format(getString(2131886494), youtubeMusicLabel + youtubeLabel)
            }
            mBinding.youtubeInfoText.text = infoText
        }

        if (DeviceUtils.isFlipDevice()) mBinding.flipInfoLayout.visibility = View.VISIBLE
        else mBinding.flipInfoLayout.visibility = View.GONE

        mBinding.addTileButton.setOnClickListener(ClickHandler(this, 0))

        // Without function-key support the divider is hidden too and no listeners are attached,
        // and M also skips the switch.
        if (DeviceFeatures.supportsFunctionKeyMenu) {
            mBinding.functionKeyLayout.visibility = View.VISIBLE
            mBinding.functionKeyLayout.setOnClickListener(ClickHandler(this, 1))
            mBinding.functionKeySwitch.setOnCheckedChangeListener(CheckChangeHandler(0, this))
        } else {
            mBinding.functionKeyLayout.visibility = View.GONE
            mBinding.functionKeyDivider.visibility = View.GONE
        }
        return mBinding.root
    }

    override fun J() {
        J = true
        toast?.cancel()
        requireContext().contentResolver.unregisterContentObserver(settingsObserver)
    }

    /**
     * updateTileState runs before registering, so the button is current even if no setting changes
     * while the screen is visible.
     */
    override fun K() {
        J = true
        updateTileState()
        val secureUri: Uri = Settings.Secure.getUriFor(
            "sysui_qs_tiles"
        )
        val secureQuickUri: Uri = Settings.Secure.getUriFor(
            "sysui_quick_qs_tiles"
        )
        val contentResolver: ContentResolver = requireContext().contentResolver
        // Both tile lists share the same observer with notifyForDescendants false, so only changes
        // to those exact URIs are reported.
        contentResolver.registerContentObserver(
            secureUri, false, settingsObserver
        )
        requireContext().contentResolver.registerContentObserver(
            secureQuickUri, false, settingsObserver
        )
    }

    override fun M() {
        J = true
        if (DeviceFeatures.supportsFunctionKeyMenu) {
            val checked = DoublePowerKeyHelper.isDoublePowerKeyOnWithType(requireContext(), "screen_curtain")
            mBinding.functionKeySwitch.isChecked = checked
        }
    }

    fun updateTileState() {
        val context = requireContext()
        val tilesString = Settings.Secure.getString(
            context.contentResolver,
            "sysui_qs_tiles"
        )
        val quickTilesString = Settings.Secure.getString(
            context.contentResolver,
            "sysui_quick_qs_tiles"
        )
        // The tile counts as added when either tile list contains the tile service component, and
        // a null setting counts as not containing it.
        val isTileAdded = (tilesString != null && tilesString.contains(
            "com.samsung.android.zenrora/.presentation.ui.screencurtain.ScreenCurtainTileService"
        )) || (quickTilesString != null && quickTilesString.contains(
            "com.samsung.android.zenrora/.presentation.ui.screencurtain.ScreenCurtainTileService"
        ))

        // Text precedence: an added tile comes first, then a cancel count of at least one, else
        // the plain add prompt; for example, a tile that isn't added with a count of 2 shows the
        // already-cancel text.
        val textResId = if (isTileAdded) {
            app.zenrora.R.string.screen_curtain_tile_already_add
        } else if (ScreenAnalytics.getIntPreference(
                context,
                "pref_key_cancel_count_screen_curtain",
                0
            ) >= 1
        ) {
            app.zenrora.R.string.screen_curtain_tile_already_cancel
        } else {
            app.zenrora.R.string.screen_curtain_tile_add
        }

        mBinding.addTileText.text = getString(textResId)
        // An added tile disables the button and dims it to half opacity.
        mBinding.addTileButton.isEnabled = !isTileAdded
        val alpha = if (isTileAdded) 0.5f else 1.0f
        mBinding.addTileButton.alpha = alpha
    }
}
