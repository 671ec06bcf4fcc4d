/*
 * Centered dialog where the user picks one of two delivery options by tapping its row. The chosen
 * code reaches onSelected only when the allow button is pressed, and cancel closes without calling
 * it. Tapping outside does not close it.
 */
package dialogs

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogSmsSelectBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

class SmsSelectDialog(
    fragmentActivity: FragmentActivity,
    private val onSelected: (Int) -> Unit
) : BaseDialog<DialogSmsSelectBinding, BaseViewModel>(fragmentActivity) {

    // 1 = WhatsApp, 0 = SMS
    private var selectedType = 1

    override fun getLayout(): Int = R.layout.dialog_sms_select

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.cancelOnTouchOutside = false
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.apply {
            mBgSms.setOnClickListener { updateSelection(0) }
            mBgWhatsapp.setOnClickListener { updateSelection(1) }
            buttonAllow.setOnClickListener {
                // If neither row was tapped, the default 1 is reported.
                onSelected(selectedType)
                dismiss()
            }
            buttonCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * Records the choice and swaps the two check icons. Any type other than 1 is drawn as the SMS
     * choice, so updateSelection(0) marks SMS and clears WhatsApp.
     */
    private fun updateSelection(type: Int) {
        selectedType = type
        binding.apply {
            if (type == 1) {
                radioButtonWhatsapp.setImageResource(R.drawable.ic_check_read_pre)
                radioButtonSms.setImageResource(R.drawable.ic_check_read_nor)
            } else {
                radioButtonSms.setImageResource(R.drawable.ic_check_read_pre)
                radioButtonWhatsapp.setImageResource(R.drawable.ic_check_read_nor)
            }
        }
    }
}
