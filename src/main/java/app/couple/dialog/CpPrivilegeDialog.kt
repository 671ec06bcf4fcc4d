/*
 * Shows a centered dialog for one privilege, taking its title, content text and image resource
 * from a Triple; the confirm button closes it.
 */
package app.couple.dialog

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lorvofen.liaoba.databinding.DialogCpPrivilegeBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.turtalk.ziya.R

class CpPrivilegeDialog(context: FragmentActivity) :
    BaseDialog<DialogCpPrivilegeBinding, BaseViewModel>(context) {

    override fun getLayout(): Int = R.layout.dialog_cp_privilege

    override fun initView() {
        binding.confirm.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The Triple holds a pair of title candidates, the content text and a drawable resource id.
     * With null the dialog still opens, but its views are left as they were.
     */
    fun showPrivilege(privilege: Triple<Pair<String, String>, String, Int>?) {
        super.show()
        privilege?.let {
            // 第二项为空时用第一项作标题
            binding.privilegeTitle.text = it.first.second.let { title ->
                if (title.isEmpty()) it.first.first else title
            }
            binding.content.text = privilege.second
            binding.mIvPic.setImageResource(privilege.third)
        }
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }
}
