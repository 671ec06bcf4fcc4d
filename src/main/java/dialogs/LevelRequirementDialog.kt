/*
 * Lets the user edit a numeric level requirement capped at 100 and hands the result back as a
 * string. showWithLevel seeds the field and level, then attaches the dialog itself as TextWatcher,
 * so each later edit parses the text into level again. Confirm passes level to the callback and
 * dismisses. dismiss detaches the watcher and hides the keyboard, so showWithLevel must be used
 * for every showing to attach it again.
 */
package dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import callback.ResultCallback
import com.lorvofen.liaoba.databinding.DialogLevelRequirementBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import number.NumberParser
import room.KeyboardUtils

class LevelRequirementDialog(activity: FragmentActivity) :
    BaseDialog<DialogLevelRequirementBinding, BaseViewModel>(activity),
    TextWatcher {

    /**
     * Holds the last parsed value: 0 when the field is empty, and at most 100 once
     * afterTextChanged has run.
     */
    private var level: Int = 0
    private var resultCallback: ResultCallback<String>? = null

    override fun getLayout(): Int = R.layout.dialog_level_requirement

    /**
     * The watcher is attached after the preset text is set, so level is set from the preset here
     * and changes with later edits.
     */
    fun showWithLevel(level: String) {
        this.level = NumberParser.parseInt(level)
        binding.requirement.setText(level)
        binding.requirement.addTextChangedListener(this)
        super.show()
    }

    override fun initOptions() {
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.confirm.setOnClickListener {
            // The callback gets level rather than the field text, so a field cleared before
            // confirming reports "0".
            resultCallback?.onResult(level.toString())
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private var currentText: String = ""
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private var previousText = ""
    override fun afterTextChanged(e: Editable?) {
        if (e==null||e.length==0){
            level=0
            return
        }
        level = NumberParser.parseInt(e.toString())
        if (level <= 100){
            return
        }
        // Clamp the requirement to at most 100
        level=100
        binding.requirement.run {
            setText("100")
            setSelection(3)
        }
    }

    override fun dismiss() {
        binding.requirement.removeTextChangedListener(this)
        KeyboardUtils.hideKeyboard(activity, binding.requirement)
        super.dismiss()
    }

    fun setResultCallback(resultCallback: ResultCallback<String>?) {
        this.resultCallback = resultCallback
    }
}
