/*
 * Shows a centered promotional dialog whose image is loaded with Glide from an address chosen by
 * the user's language. Tapping the image opens the first-month recharge web page with an empty
 * title and closes the dialog, while the close button only closes it. BaseDialog calls the
 * initOptions and initView hooks to set the position and wire the listeners.
 */
package dialogs

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.util.UserHelper
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.DialogFirstRechargeBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class FirstRechargeDialog(activity: FragmentActivity) :
    BaseDialog<DialogFirstRechargeBinding, BaseViewModel>(activity) {
    override fun getLayout(): Int = R.layout.dialog_first_recharge

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.close.setOnClickListener { dismiss() }
        binding.image.setOnClickListener {
            WebViewActivity.startWithTitle(activity, H5constant.URL_RECHARGE_MONTH_FIRST, "")
            dismiss()
        }
        // A transparent color is shown while loading and on failure, so a failed load leaves an
        // empty image area that still opens the page when tapped.
        Glide.with(activity).load(getBonusImageUrl())
            .placeholder(R.color.transparent)
            .error(R.color.transparent).into(binding.image)
    }

    // Languages with a localized bonus image; everything else falls back to English
    private fun getBonusImageUrl(): String {
        // The code is pasted into the file name as is, so "tr" yields new_bonus_tr.png and an
        // unlisted code such as "fr" yields new_bonus_en.png.
        val language = UserHelper.getLanguage2()
        when (language) {
            "ar",
            "az",
            "el",
            "es",
            "fa",
            "hi",
            "id",
            "in",
            "ko",
            "pt",
            "ru",
            "th",
            "tr",
            "ur",
            "vi",
            -> return "https://assets.example/recharge/2023/new_bonus_" + language + ".png"
            else -> return "https://assets.example/recharge/2023/new_bonus_en.png"
        }
    }
}
