/*
 * Lets the user edit one text value and returns it to the caller. start or startFromFragment packs
 * title, content, hint and maximum length into the intent and starts this activity for a result.
 * onInitView sets the toolbar title, then posts editor setup so the field is filled, limited,
 * focused and given the keyboard once the view is ready. The toolbar's confirm action sets
 * RESULT_OK with the edited text under "content" and finishes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTextInfoEditBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import room.KeyboardUtils

class TextInfoEditActivity : ModelVBActivity<ActivityTextInfoEditBinding, BaseModel, BasePresenter<*, *>>() {
    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        intent?.let {
            commonToolbar?.setToolbarTitle(it.getStringExtra("title"))
            // Posting defers editor setup until the view has been attached.
            viewBinding.infoEdit?.post {
               bindIntentToEditor(it)
            }
        }
    }

    private fun bindIntentToEditor(intent: Intent) {
        viewBinding.infoEdit?.editText?.apply {
            setText(intent.getStringExtra("content"))
            hint = intent.getStringExtra("contentHint")
            // Without a maxLength extra the limit defaults to 20 characters.
            filters = arrayOf(InputFilter.LengthFilter(intent.getIntExtra("maxLength", 20)))
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // Puts the cursor at the end of the preset text, or at 0 when the text is empty.
            setSelection(this.editableText?.length ?: 0)
            // The keyboard is requested 200 ms later, after the field has taken focus.
            this.postDelayed({
                showKeyboard(this)
            }, 200)
        }
    }

    /**
     * 打开键盘
     *
     * @param thisApply 目标控件
     */
    private fun showKeyboard(thisApply: AppCompatEditText) {
        KeyboardUtils.showKeyboard(thisApply)
    }

    override fun onEvent() {

    }

    override fun setToolbar(): CommonToolbar? {
        // The right-hand confirm text triggers onConfirmClick.
        return CommonToolbar.Builder().showTextRight(com.turtalk.ziya.R.string.sure, ::onConfirmClick).build(this)
    }
    /**
     * 点击确定
     */
    private fun onConfirmClick(view: View) {
        setResult(RESULT_OK, Intent().apply {
            // The caller reads the result under the same "content" key used for the input; if
            // infoEdit is null, the extra is null.
            putExtra("content", viewBinding.infoEdit?.text)
        })
        finish()
    }

    companion object {
        /**
         * Needs an Activity because the result is delivered to it through startActivityForResult
         * with this request code.
         */
        fun start(context: Activity, title: String?, content: String?, contentHint: String?, maxLength: Int) {
            val intent = Intent(context, TextInfoEditActivity::class.java).apply {
                this.putExtra("title", title)
                this.putExtra("content", content)
                this.putExtra("contentHint", contentHint)
                this.putExtra("maxLength", maxLength)
            }
            context.startActivityForResult(intent, 0x101)
        }

        /**
         * Uses the same extras as start, but the result returns to the fragment's
         * onActivityResult.
         */
        fun startFromFragment(
            fragment: Fragment,
            title: String?,
            content: String?,
            contentHint: String?,
            maxLength: Int
        ) {
            val intent = Intent(fragment.context, TextInfoEditActivity::class.java).apply {
                this.putExtra("title", title)
                this.putExtra("content", content)
                this.putExtra("contentHint", contentHint)
                this.putExtra("maxLength", maxLength)
            }
            fragment.startActivityForResult(intent, 0x101)
        }
    }



}
