/*
 * Shows a centered dialog that compares a chat room's current certification level with the next
 * one. It has four requirement rows, each coloured by whether it is met, and three
 * before-and-after benefit pairs. onCreateContent inflates the layout and caches its views in
 * UpgradeViews, and bindListeners wires the close view. showUpgradeInfo shows the dialog and fills
 * every view from a RoomCertInfo.UpLevelInfo. The upgrade button dismisses the dialog and then
 * hands control back through the onUpgrade lambda.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.format.NumberFormatter
import app.util.ResourceUtils
import app.util.StringUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.view.common.wedget.CommonButton
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

class CertUpgradeDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(
    context
) {
    override fun getBaseView(): BaseView<*>? {
        return null
    }

    private var views: UpgradeViews? = null

    /**
     * Looks up each view once from the inflated layout, so showUpgradeInfo can set them without
     * repeated findViewById calls.
     */
    class UpgradeViews(view: View) {
        val root = view.findViewById<View>(R.id.close)

        val conValue1 = view.findViewById<TextView>(R.id.tv_con_value1)
        val conValue2 = view.findViewById<TextView>(R.id.tv_con_value2)
        val conValue3 = view.findViewById<TextView>(R.id.tv_con_value3)
        val conValue4 = view.findViewById<TextView>(R.id.tv_con_value4)
        val adminNum = view.findViewById<TextView>(R.id.tv_admin_num)
        val adminNumUp = view.findViewById<TextView>(R.id.tv_admin_num_up)
        val ownerReward = view.findViewById<TextView>(R.id.tv_owner_reward)
        val ownerRewardUp = view.findViewById<TextView>(R.id.tv_owner_reward_up)
        val adminReward = view.findViewById<TextView>(R.id.tv_admin_reward)
        val adminRewardUp = view.findViewById<TextView>(R.id.tv_admin_reward_up)
        val upgradeButton = view.findViewById<CommonButton>(R.id.btn_upgrade)
        val title = view.findViewById<TextView>(R.id.title2)
    }

    override fun onCreateContent() {
        val view= LayoutInflater.from(context).inflate(R.layout.view_chat_room_cert_upgrade_dialog,contentContainer)
        views = UpgradeViews(view)
    }

    override fun bindListeners() {
        views?.root?.setOnClickListener { dismiss() }
    }




     /**
      * newIndex is zero-based and used for the title. svipLevel is the viewer's level, compared
      * against data.needSVIPLevel for the fourth row and the button. When onUpgrade is null, the
      * button only dismisses.
      */
     fun showUpgradeInfo(newIndex:Int,svipLevel:Int,data: RoomCertInfo.UpLevelInfo, canUp: Boolean, onUpgrade: (() -> Unit)?){
        show()

        val transRed = ResourceUtils.getColor(R.color.text_hint)
        val transGold = ResourceUtils.getColor(R.color.chat_room_cert_target_text_color)

        // If views is still null, the dialog shows but none of its fields are filled.
        views?.run {
            // Each row reads current/required, so nowSup 3 and needSup 5 give "3/5"; rows two and
            // three pass both numbers through NumberFormatter.formatCompact.
            conValue1.text = StringUtils.format("%s/%s",data.nowSup.toString(),data.needSup.toString())
            conValue1.setTextColor(if (data.isMeetCon1) transGold else transRed)
            conValue2.text = StringUtils.format("%s/%s", NumberFormatter.formatCompact(data.thirtyCost),NumberFormatter.formatCompact(data.needThirtyCost))
            conValue2.setTextColor(if (data.isMeetCon2) transGold else transRed)
            conValue3.text = StringUtils.format("%s/%s", NumberFormatter.formatCompact(data.totalCost),NumberFormatter.formatCompact(data.needTotalCost))
            conValue3.setTextColor(if (data.isMeetCon3) transGold else transRed)
            conValue4.text = StringUtils.format("SVIP%s",data.needSVIPLevel.toString())
            // The first three rows take their colour from flags already on data, but this row is
            // judged here: svipLevel 4 against needSVIPLevel 5 takes the text_hint colour.
            conValue4.setTextColor(if (svipLevel>=data.needSVIPLevel) transGold else transRed)
            // newIndex 2 puts "3" into the welfare title.
            title.text = StringUtils.format(R.string.chat_room_cert_upgrade_welfare,(newIndex+1).toString())
            adminNum.text = data.nowAdminNum
            adminNumUp.text = data.newAdminNum
            ownerReward.text = data.nowOwnerReward
            ownerRewardUp.text = data.newOwnerReward
            adminReward.text = data.nowAdminReward
            adminRewardUp.text = data.newAdminReward
            // Setting the listener on each call replaces the one from the previous call, so only
            // the latest onUpgrade runs.
            upgradeButton.setOnClickListener {
                dismiss()
                onUpgrade?.invoke()
            }
            // Both data.canUpLevel() and the SVIP check must hold, so a missing SVIP level alone
            // keeps the button disabled.
            upgradeButton.isEnabled = data.canUpLevel() && svipLevel >= data.needSVIPLevel
        }

    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

}
