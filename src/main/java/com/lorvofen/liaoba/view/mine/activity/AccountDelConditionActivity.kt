/*
 * Shows whether the account meets six conditions for deletion and lets the user continue to the
 * confirmation screen only when it meets all of them. onInitView asks the presenter for the
 * account info and shows a loading HUD. The presenter then calls back either getAccountInfo or
 * showErrorWithStatus, and both close the HUD.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityAccountDelConditionBinding
import com.lorvofen.liaoba.model.mine.AccountDelLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountDelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.util.StringUtils
import app.util.UserHelper
import toast.ToastUtils

class AccountDelConditionActivity :
        ModelVBActivity<ActivityAccountDelConditionBinding, AccountDelLogic, AccountDelPresenterImp>(),
        AccountDelContract.View,
        View.OnClickListener {
    override fun getView(): BaseView<*> {
        return this
    }

    override fun countdown(value: Long) {

    }

    override fun applyDeleteAccount() {

    }

    override fun getAccountInfo(info: AccountInfo) {
        dismiss()
        // A selected label means that condition is met. Integer flags count as met only when they
        // are 0, so isBanRecently = 1 leaves textCondition2 unselected.
        viewBinding.textCondition1.isSelected = info.isChangePasswordRecently == 0
        viewBinding.textCondition2.isSelected = info.isBanRecently == 0
        viewBinding.textCondition3.isSelected = info.isSettleBills
        viewBinding.textCondition4.isSelected = !info.isAristocracyOrSVip
        viewBinding.textCondition5.isSelected = info.isFamily == 0
        viewBinding.textCondition6.isSelected = info.isRoom == 0

        // This repeats the six checks that set the selection states above, so any change to a
        // condition must be made in both places.
        val conditionAllPass =
            info.isChangePasswordRecently == 0 &&
                    info.isBanRecently == 0 &&
                    info.isSettleBills &&
                    !info.isAristocracyOrSVip &&
                    info.isFamily == 0 &&
                    info.isRoom == 0

        // Nothing here hides btnNext, so its starting visibility comes from the layout, and a
        // failed condition leaves it as it was.
        if (conditionAllPass) {
            viewBinding.btnNext.isVisible = true
        }
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.show(BaseApplication.context, msg)
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
                .setTitle(R.string.delete_account)
                .build(this)
    }

    override fun onEvent() {
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnNext.setOnClickListener(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.textConditionContent.text = StringUtils.format(R.string.delete_account_condition_content, UserHelper.getUserNo())
        mPresenter?.getAccountInfo()
        showHUD(R.string.loading)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel -> {
                // Cancel behaves the same as pressing back.
                onBackPressed()
            }

            R.id.btn_next -> {
                startActivity(Intent(this, AccountDelConfirmActivity::class.java))
            }
        }
    }

}
