/*
 * Lists the official recharge agents and gives ways to reach them. onInitView paints a vertical
 * gradient header, sets up the list and asks the presenter for the agents. getOfficialProxyUsers
 * then fills the adapter and stores the official agent id. Row buttons open a profile, start a
 * chat or copy contact details, and the apply button starts a chat with the stored agent id.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRechargeAgentBinding
import com.lorvofen.liaoba.model.mine.RechargeNewLogic
import com.lorvofen.liaoba.presenter.mine.impl.RechargePresenterNewImp
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeNewContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.mine.adapter.OfficialProxyAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.UserHelper
import toast.ToastUtils

/**
 * 官方充值代理
 */
class RechargeOfficialActivity : BaseVBActivity<ActivityRechargeAgentBinding, RechargeNewLogic, RechargePresenterNewImp>(),
        RechargeNewContract.View {

    private var proxyAdapter: OfficialProxyAdapter? = null
    /**
     * Set from the presenter's response; it stays empty until the first load arrives, which the
     * apply button checks.
     */
    private var agentOfficial: String = ""

    override fun onInitView(savedInstanceState: Bundle?) {
        // Three colour stops are spread evenly from top to bottom. The start colour sits at the
        // top and the end colour at both the middle and the bottom, so the blend fills the upper
        // half and the lower half is solid end colour.
        val data = IntArray(3)
        var context = viewBinding.constraint.context;
        data[0] = ResourceUtils.getColor(com.turtalk.ziya.R.color.bg_country_head_start)
        data[1] = ResourceUtils.getColor(context, com.turtalk.ziya.R.color.bg_recharge_head_end)
        data[2] = ResourceUtils.getColor(com.turtalk.ziya.R.color.bg_recharge_head_end)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = data
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        viewBinding.constraint.setBackground(gradientDrawable)

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            // Transparent 10dp divider that works as spacing between agent rows.
            addItemDecoration(DividerItemDecoration(this.context, R.color.transparent, DensityUtils.dp2px(10F), 0))
            proxyAdapter = OfficialProxyAdapter(this.context)
            adapter = proxyAdapter
        }
        // The list is requested once per creation of the screen; results arrive in
        // getOfficialProxyUsers.
        mPresenter?.getOfficialProxyUsers()
    }

    override fun setToolbar(): com.lorvofen.base.widget.CommonToolbar {
        return com.lorvofen.base.widget.CommonToolbar.Builder()
                .setTitle(R.string.mine_recharge_agency_title)
                .setBackgroundColor(R.color.bg_country_head_start)
                .build(this)
    }

    override fun onEvent() {
        proxyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = proxyAdapter?.getItem(position) as? OfficialUserBean ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.proxy_avatar -> {
                    // Tapping the avatar opens the agent's user profile.
                    UserDetailActivity.start(this, item.userId)
                }
                //跳转聊天
                R.id.proxy_contact -> {
                    //跳过自己
                    if(item.userId == UserHelper.getUserId())
                        return@setOnItemChildClickListener

                    // Opens an IM chat with the agent, titled with the agent's nickname.
                    IMManager.getInstance().startChat(this, item.userId, item.nickname)
                }
                R.id.proxy_contact_info -> {
                    // Empty or null contact info copies nothing and shows no toast.
                    var phone = item.contactInfo
                    if(TextUtils.isEmpty(phone))
                        return@setOnItemChildClickListener
                    //获取剪贴板管理器：
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val clipData = ClipData.newPlainText("Label", phone)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(clipData)

                    // Confirms the copy to the user.
                    ToastUtils.show(BaseApplication.instance, R.string.copied)
                }
            }
        }

        viewBinding.apply.setOnClickListener {
            // The apply button opens a chat with the loaded agent id and an empty nickname,
            // whichever row is shown. Before the list loads, the fixed user id is used.
            val agentId = if (agentOfficial.isEmpty()) "100180" else agentOfficial
            IMManager.getInstance().startChat(it.context, agentId, "")
        }
    }

    override fun getOfficialProxyUsers(data: OfficialProxyBean) {
        // setNewInstance replaces the whole list rather than appending, so a repeated load shows
        // only the latest agents.
        proxyAdapter?.setNewInstance(data.list)
        // Kept for the apply button; if the response carries an empty id, the button falls back to
        // its fixed id.
        agentOfficial = data.agentOfficial
    }

    /**
     * Load errors leave the list as it is.
     */
    override fun showErrorWithStatus(s: String?) {
    }

    override fun getView(): BaseView<*> = this

}
