/*
 * Shows the user's own profile card and, depending on whether an inviter is already bound, either
 * that inviter's details or a code field for binding one. Startup fills the user card from
 * UserHelper and asks the presenter for the current inviter. Submitting a code starts a lookup
 * whose result is shown in a reusable confirm dialog. Confirming binds with the same code, and
 * bindInviter then copies the looked-up inviter into the page. Every network callback first
 * dismisses the loading HUD that was shown before the request.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.databinding.ActivityBeInvitedBinding
import com.lorvofen.liaoba.model.mine.BeInvitedLogic
import com.lorvofen.liaoba.presenter.mine.impl.BeInvitedPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.ui.dialog.ConfirmDialog
import com.bumptech.glide.Glide
import toast.ToastUtils
import app.util.DensityUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper

/**
 * 被邀请
 */
class BeInvitedActivity : ModelVBActivity<ActivityBeInvitedBinding, BeInvitedLogic, BeInvitedPresenterImp>(), BeInvitedContract.View {

    /**
     * Level shown in both tip strings, read from the "new_user_level" extra and falling back to
     * "10".
     */
    private var newUserLevel = "10"

    override fun onInitView(savedInstanceState: Bundle?) {
        setIsShowBroadcast(false)

        // The status bar is transparent, so the root view's top padding is set to the status bar
        // height to keep content below it.
        rootView?.setPadding(
            rootView!!.paddingLeft,
            DensityUtils.getStatusBarHeight(this),
            rootView!!.paddingRight,
            rootView!!.paddingBottom
        )
        isStatusBarTransparent = true
        initCustomToolbar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
        viewBinding.tbTitle.setText(R.string.invitation)

        val shape = GradientDrawable()
        shape.setColor(Color.parseColor("#14000000"))
        shape.cornerRadius = DensityUtils.dp2px(10F).toFloat()
        newUserLevel = intent?.getStringExtra("new_user_level") ?: "10"
        viewBinding.inviteTips.background = shape
        viewBinding.inviteTips.text = StringUtils.format(R.string.invitation_tips, newUserLevel)
        Glide.with(this).load(UserHelper.getString("user_country_flag", "")).into(viewBinding.userCountry)
        Glide.with(this).load(UserHelper.getAvatar()).into(viewBinding.userAvatar)

        viewBinding.userNick.text = UserHelper.getUserName()
        viewBinding.userId.text = StringUtils.format(R.string.user_id_format, UserHelper.getUserNo())
        val registerTime = UserHelper.getLong("user_register_time", 0L)
        val currentTime = LevelBadges.getServerTime()
        // The difference is treated as seconds, and Long division drops the partial day, so a gap
        // of 200000 gives 2 days; with no stored time the default 0 counts from time zero.
        val days = (currentTime - registerTime) / 86400
        viewBinding.userRegistration.text =
            StringUtils.format(R.string.registration_time_days_format, days.toString())

        // The HUD stays up until getInviterInfo or showErrorWithStatus calls dismiss().
        showHUD(R.string.loading)
        mPresenter?.getInviterInfo()
    }

    /**
     * Holds the code read at the last submit; the dialog's confirm action sends this same value to
     * bindInviter.
     */
    private var inviteCode = ""
    override fun getInviterInfo(inviterInfo: InviterInfoBean.User?) {
        dismiss()
        // A missing inviter, a blank userId or isShow false all count as "not bound", which shows
        // the input and submit button instead of filling the inviter fields.
        if (inviterInfo == null || inviterInfo.userId.isNullOrEmpty() || !inviterInfo.isShow) {
            viewBinding.btnSubmit.visibility = View.VISIBLE
            viewBinding.editCode.visibility = View.VISIBLE
            viewBinding.inviteTips.text = StringUtils.format(R.string.invitation_tips, newUserLevel)

            return
        }
        viewBinding.inviterNick.text = inviterInfo.nickname
        viewBinding.inviterId.text = StringUtils.format(R.string.user_id_format, inviterInfo.userNo)
        Glide.with(this).load(inviterInfo.countryInfo?.flag).into(viewBinding.inviterCountry)
        Glide.with(this).load(inviterInfo.avatar).into(viewBinding.inviterAvatar)
    }

    private var inviterView: View? = null
    private var inviterDialog: ConfirmDialog? = null
    private var inviterAvatarView: ImageView? = null
    private var inviterCountryView: ImageView? = null
    private var inviterNickView: TextView? = null
    private var inviterIdView: TextView? = null

    /**
     * Result of the last code lookup; bindInviter reads it to fill the inviter section after a
     * successful bind.
     */
    private var inviterInfo: InviterInfoBean.User? = null

    override fun onEvent() {
        viewBinding.btnSubmit.setOnClickListener {
            inviteCode = viewBinding.editCode.editableText.toString()
            // An empty field sends no request and shows no HUD.
            if (inviteCode.isEmpty()) {
                return@setOnClickListener
            }
            showHUD(R.string.loading)
            mPresenter?.getInviterInfoByCode(inviteCode)
        }
    }

    override fun getInviterInfoByCode(inviterInfo: InviterInfoBean.User?) {
        dismiss()
        this.inviterInfo = inviterInfo
        // A null lookup result opens no dialog, and because the field was already cleared, a later
        // bindInviter fills no inviter details.
        if (inviterInfo == null) {
            return
        }

        // The dialog and its child views are built only on the first lookup; later lookups reuse
        // them and only refresh the text and images below.
        if (inviterDialog == null) {
            inviterView = LayoutInflater.from(this).inflate(R.layout.layout_inviter_info, null)
            inviterAvatarView = inviterView?.findViewById(R.id.inviter_avatar)
            inviterCountryView = inviterView?.findViewById(R.id.inviter_country)
            inviterNickView = inviterView?.findViewById(R.id.inviter_nick)
            inviterIdView = inviterView?.findViewById(R.id.inviter_id)

            inviterDialog = ConfirmDialog.Builder()
                .setContentView(inviterView)
                .setCancelVisible(true)
                .setCancelable(false)
                .build(this)

            // This confirm button does not close the dialog by itself, so it is dismissed here
            // before the bind request starts.
            inviterDialog?.setConfirmResNoDismissButton(R.string.sure) {
                inviterDialog?.dismiss()

                showHUD(R.string.loading)
                mPresenter?.bindInviter(inviteCode)
            }

        }
        inviterNickView?.text = inviterInfo.nickname
        inviterIdView?.text = StringUtils.format(R.string.user_id_format, inviterInfo.userNo)
        inviterCountryView?.let { Glide.with(this).load(inviterInfo.country?.flag).into(it) }
        inviterAvatarView?.let { Glide.with(this).load(inviterInfo.avatar).into(it) }
        inviterDialog?.show()
    }

    override fun bindInviter() {
        dismiss()
        // INVISIBLE hides the input and button but keeps their layout space.
        viewBinding.btnSubmit.visibility = View.INVISIBLE
        viewBinding.editCode.visibility = View.INVISIBLE
        viewBinding.inviteTips.text = StringUtils.format(R.string.invitation_tips_1, newUserLevel)
        inviterInfo?.let {
            viewBinding.inviterNick.text = it.nickname
            viewBinding.inviterId.text = StringUtils.format(R.string.user_id_format, it.userNo)
            Glide.with(this).load(it.country?.flag).into(viewBinding.inviterCountry)
            Glide.with(this).load(it.avatar).into(viewBinding.inviterAvatar)
        }

    }

    override fun showErrorWithStatus(s: String?) {
        dismiss()
        // A null message only dismisses the HUD, with no toast.
        s ?: return
        ToastUtils.show(this, s)
    }

    /**
     * Returns null so no common toolbar is built; the page uses the toolbar from its own binding,
     * set up in onInitView.
     */
    override fun setToolbar(): CommonToolbar? {
        this.setIsShowBroadcast(false)
        return null
    }

    override fun getView(): BaseView<*>? {
        return this
    }
}
