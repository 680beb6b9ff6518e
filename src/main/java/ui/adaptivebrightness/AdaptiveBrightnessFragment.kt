/*
 * Drives the adaptive brightness settings screen, which has a seek bar seeded from a global
 * setting, a right-hand layout that is dimmed while the view model's state is true, and a label
 * saying how long ago usage data was last reset. onCreateView inflates the binding and wires the
 * seek bar to a BrightnessSeekBarListener that holds a reference back to this fragment. The reset
 * confirmation dialog is built on click and kept in a field so that only one can show at a time.
 * Both onResume and the delayed callback after a confirmed reset rebuild the label from the stored
 * reset timestamp.
 */
package ui.adaptivebrightness

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.refreshrate.ui.AnalyticsLogger
import app.util.ResultSender
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SeekBarBinding
import app.device.DeviceUtils
import listeners.BrightnessSeekBarListener
import app.util.AppLogger
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class AdaptiveBrightnessFragment : Fragment(), OnClickListener {
    /**
     * Assigned in onCreateView, so updateLastResetTime and the seek bar setup must run only after
     * the view is created.
     */
    lateinit var mBinding: SeekBarBinding
    private val viewModel: AdaptiveBrightnessViewModel by activityViewModels()
    /**
     * Holds the last built dialog so that a repeated click while it is still showing does not
     * stack a second one.
     */
    private var resetDialog: AlertDialog? = null

    /**
     * A disabled view is drawn at 40% alpha and an enabled one at full alpha. A null view throws
     * because of the non-null assertion.
     */
    fun setViewEnabledDimmed(view: View?, enabled: Boolean) {
        view!!.alpha = if (enabled) 1f else 0.4f
        view.isEnabled = enabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = SeekBarBinding.inflate(inflater, container, false)

        // Read once at view creation, so later changes to the state are not reflected here. A null
        // value counts as not true, which leaves the layout enabled.
        val stateValue = viewModel.stateLiveData.value

        setViewEnabledDimmed(mBinding.rightLayout, stateValue != true)

        initSeekBar()

        mBinding.rightLayout.setOnClickListener(this)

        viewModel.brightnessLiveData.observe(viewLifecycleOwner, { mode -> viewModel.brightnessLiveData })
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        updateLastResetTime()
    }

    private fun initSeekBar() {
        AppLogger.d("GG.DA.AdaptiveBrightnessFragment", "initSeekBar ")
        mBinding.seekBar.setMode(8)

        // Falls back to 1 when the global setting has never been written.
        var darkeningRatio = Settings.Global.getInt(
            viewModel.context.contentResolver,
            "darkening_rate_ratio",
            1
        )
        AppLogger.i("GG.DA.AdaptiveBrightnessUtil", "getAdaptiveBrightness value : $darkeningRatio")
        // Level 4 is shown at the level 3 position of the seek bar
        if (darkeningRatio == 4) {
            darkeningRatio = 3
        }

        mBinding.seekBar.progress = darkeningRatio

        // The listener is given this fragment so that seek bar changes can call back into it.
        val seekBarListener = BrightnessSeekBarListener(0)
        seekBarListener.fragment = this
        mBinding.seekBar.setOnSeekBarChangeListener(seekBarListener)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reset_usage_patterns -> {
                // A new dialog is built only when none exists or the previous one has been
                // dismissed.
                if (resetDialog == null || !resetDialog!!.isShowing) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                    if (resetDialog != null) {
                        resetDialog!!.setCanceledOnTouchOutside(true)
                    }
                    builder.setTitle(getString(R.string.reset_dialog_title))
                    val message: String = if (DeviceUtils.isTablet()) {
                        getString(R.string.reset_dialog_content_tablet) 
                    } else {
                        getString(R.string.reset_dialog_content) 
                    }
                    builder.setMessage(message)
                    // With cancelable off, the back key does not close the dialog, so only the
                    // reset or cancel button can dismiss it.
                    builder.setCancelable(false)
                    builder.setPositiveButton(getString(R.string.reset_dialog_reset)) { _, _ ->
                        resetUsageData(requireActivity())
                        // The label and the result are sent only after RESET_DIALOG_WAITING_TIME
                        // ms, not right after resetUsageData returns, and only while the screen
                        // is still shown (onResume updates the label on return).
                        Handler().postDelayed(
                            {
                                // Once the fragment is detached, getString and the activity are no
                                // longer usable, so the callback exits without touching them.
                                if (!isAdded) return@postDelayed
                                updateLastResetTime()
                                ResultSender.sendResult(
                                    this.activity,
                                    UPDATE_RESET_RESULT
                                )

                            },
                            Constants.RESET_DIALOG_WAITING_TIME.toLong()
                        )
                    }
                    // No action is taken here, and the button click still dismisses the dialog.
                    builder.setNegativeButton(R.string.cancel) {
                        dialog: DialogInterface, which: Int ->
                    }
                    resetDialog = builder.create()
                    resetDialog!!.show()
                }
                // Logged on every click with this id, even when the dialog was already showing and
                // no new one was opened.
                showMessage(R.string.tts_button, R.string.loginsight_reset, "")
            }
        }
    }


    /**
     * Both ids are resolved through requireActivity, which throws if the fragment is not attached.
     */
    fun showMessage(tts: Int, loginsight: Int, snackBarMsg: String?) {
        val ttsMessage: String = requireActivity().getString(tts)
        val logInsightMessage: String =
            requireActivity().getString(loginsight)
        AnalyticsLogger.getLogger().logMessage(ttsMessage, logInsightMessage, snackBarMsg)
    }

    fun updateLastResetTime() {
        val preferences = AppLogger.preferences(viewModel.context)
        // A stored value of 0 (the default when the key is absent) leaves the label showing the
        // never-reset text.
        val lastTime: Long = preferences.getLong("key_usage_reset_last_time", 0)
        var lastValue: String = getString(R.string.reset_dialog_never)
        
        if (lastTime > 0) {
            val nowTime = System.currentTimeMillis()
            // The conversion truncates, so 59.9 minutes becomes 59. A timestamp in the future
            // gives a negative gap, which also takes the under-one-hour branch.
            val gapMinute = TimeUnit.MILLISECONDS.toMinutes(nowTime - lastTime)
            if (gapMinute < 60) {
                lastValue = viewModel.context.resources.getString(R.string.reset_dialog_less_1h)
            } else {
                val gapHour = TimeUnit.MILLISECONDS.toHours(nowTime - lastTime)
                // A gap of exactly 24 hours uses the hour plural with 24. A gap of 50 hours gives
                // 50 / 24 = 2 days.
                if (gapHour > 24) {
                    val gapDay = (gapHour / 24).toInt()
                    lastValue = viewModel.context.resources.getQuantityString(
                        R.plurals.reset_dialog_more_day,
                        gapDay,
                        gapDay
                    )
                } else {
                    lastValue = viewModel.context.resources.getQuantityString(
                        R.plurals.reset_dialog_more_hour,
                        gapHour.toInt(),
                        gapHour.toInt()
                    )
                }

            }
        }
        // The chosen phrase is inserted as the argument of the full description string.
        mBinding.labelText.text =
            resources.getString(R.string.display_usage_description_full, lastValue)
    }
}
