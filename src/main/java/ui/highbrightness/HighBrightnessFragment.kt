/*
 * Shows a two-row radio choice for high brightness mode and saves the selection through the view
 * model. onStart checks the button matching the mode the view model reports. Each click on either
 * row saves the mode under the high brightness category, updates the checks and logs the change.
 */
package ui.highbrightness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.refreshrate.ui.AnalyticsLogger
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.viewmodel.HighBrightnessViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioButtonsBinding
import model.AppCategory

@AndroidEntryPoint
class HighBrightnessFragment : Fragment(), OnClickListener {
    private lateinit var mBinding: RadioButtonsBinding
    private val viewModel: HighBrightnessViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = RadioButtonsBinding.inflate(inflater, container, false)

        mBinding.radioSecond.setOnClickListener(this)
        mBinding.radioFirst.setOnClickListener(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        setModeChecked(viewModel.getServiceMode())
    }

    override fun onClick(v: View) {
        // The mode is 1 only when the clicked view's id is radio_first_layout; any other clicked
        // view saves 0.
        var mode = 0
        if (v.id == R.id.radio_first_layout) {
            mode = 1
        }
        // The mode is saved before the buttons are updated, so onStart later reads back the same
        // value.
        viewModel.saveMode(AppCategory.HIGH_BRIGHTNESS_MODE, mode)
        setModeChecked(mode)
        AnalyticsLogger.getLogger().logModeChange(
            context?.getString(R.string.sweet_summary_display_assistant_high_brightness),
            context?.getString(R.string.sweet_always_on), mode
        )
    }

    private fun setModeChecked(mode: Int) {
        // The radio buttons are nullable and are skipped when absent. A mode of 0 or 1 checks
        // exactly one button, and any other value leaves both unchecked.
        mBinding.radioSecond.radioButton?.isChecked = mode == 0
        mBinding.radioFirst.radioButton?.isChecked = mode == 1
    }
}
