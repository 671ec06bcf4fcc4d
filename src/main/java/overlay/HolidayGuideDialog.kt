/*
 * Dimmed dialog fragment that offers a holiday activity page. newInstance stores the page URL in
 * the fragment arguments. Confirm opens the URL in WebViewActivity, and both buttons dismiss.
 * newInstance returns null for a null or empty URL, so callers must check for null before showing
 * it.
 */
package overlay

import android.os.Bundle
import android.view.View
import com.lorvofen.liaoba.databinding.DialogHolidayGuideBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

/**
 * 节日引导弹窗
 */
class HolidayGuideDialog : BaseDialogFragment<DialogHolidayGuideBinding, BaseViewModel>() {

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        // Starts from the base configuration and only turns on dimming behind the dialog.
        config.isDimmed = true
        return config
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.confirm.setOnClickListener { v: View ->
            onConfirmClick(
                v
            )
        }
        binding.cancel.setOnClickListener { v: View ->
            onCancelClick(
                v
            )
        }
    }

    override fun onConfirmClick(v: View) {
        // The URL is read from the arguments at click time. The arguments are kept with the
        // fragment, so the URL is still there after the fragment is recreated.
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            val activityUrl: String? = arguments.getString(KEY_ACTIVITY_URL)
            // With no usable URL, confirm just closes the dialog.
            if (activityUrl != null && !activityUrl.isEmpty()) {
                WebViewActivity.start(v.context, activityUrl)
            }
        }
        dismiss()
    }

    override fun onCancelClick(v: View) {
        dismiss()
    }

    companion object {
        private const val KEY_ACTIVITY_URL = "activity_url"

        @JvmStatic
        fun newInstance(activityUrl: String?): HolidayGuideDialog? {
            // Returns no dialog at all when the URL is missing.
            if (activityUrl == null || activityUrl.isEmpty()) return null

            val dialog = HolidayGuideDialog()
            val arguments = Bundle()
            arguments.putString(KEY_ACTIVITY_URL, activityUrl)
            dialog.setArguments(arguments)
            return dialog
        }
    }
}
