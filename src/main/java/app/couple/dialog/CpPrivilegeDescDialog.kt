/*
 * Shows a dialog describing couple privilege levels from a list of ConInfo entries. showPrivileges
 * opens it and fills ten text views with level points looked up through getPointByLevel.
 */
package app.couple.dialog

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeDescBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.turtalk.ziya.R

class CpPrivilegeDescDialog(context: FragmentActivity) :
    BaseDialog<DialogCpPrivilegeDescBinding, BaseViewModel>(context) {

    override fun getLayout(): Int = R.layout.dialog_cp_privilege_desc

    override fun initView() {
        // The listener is on the root layout, so a tap anywhere on the dialog closes it.
        binding.mClRoot.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun initOptions() {
        animGravity = Gravity.BOTTOM
        mPickerOptions.dimEnabled = false
        mPickerOptions.gravity = Gravity.CENTER
    }

    fun showPrivileges(conInfoList: List<ConInfo>?) {
        super.show()
        // tv1 to tv5 show the points needed between consecutive levels, level n minus level n-1,
        // and a missing or non-numeric point counts as 0; e.g. level 0 "0", level 1 "100" and
        // level 2 "300" give tv1 "100" and tv2 "200".
        binding.tv1.text =
            ((getPointByLevel(conInfoList, 1)?.toIntOrNull() ?: 0) -
             (getPointByLevel(conInfoList, 0)?.toIntOrNull() ?: 0)).toString()
        binding.tv2.text =
            ((getPointByLevel(conInfoList, 2)?.toIntOrNull() ?: 0) -
                    (getPointByLevel(conInfoList, 1)?.toIntOrNull() ?: 0)).toString()
        binding.tv3.text =
            ((getPointByLevel(conInfoList, 3)?.toIntOrNull() ?: 0) -
                    (getPointByLevel(conInfoList, 2)?.toIntOrNull() ?: 0)).toString()
        binding.tv4.text =
            ((getPointByLevel(conInfoList, 4)?.toIntOrNull() ?: 0) -
                    (getPointByLevel(conInfoList, 3)?.toIntOrNull() ?: 0)).toString()
        binding.tv5.text =
            ((getPointByLevel(conInfoList, 5)?.toIntOrNull() ?: 0) -
                    (getPointByLevel(conInfoList, 4)?.toIntOrNull() ?: 0)).toString()

        // tv6 to tv10 show the raw point strings for levels 1 to 5, so a missing level shows as
        // empty text.
        binding.tv6.text = getPointByLevel(conInfoList, 1)
        binding.tv7.text = getPointByLevel(conInfoList, 2)
        binding.tv8.text = getPointByLevel(conInfoList, 3)
        binding.tv9.text = getPointByLevel(conInfoList, 4)
        binding.tv10.text = getPointByLevel(conInfoList, 5)
    }

    /**
     * Matches the level as a string against ConInfo.level and returns the first match's point. A
     * null list or no match gives an empty string, while a match whose point is null gives null.
     */
    private fun getPointByLevel(conInfoList: List<ConInfo>?, level: Int) : String? {
        conInfoList?.find { it.level == level.toString() }?.let { return it.point }
        return ""
    }
}
