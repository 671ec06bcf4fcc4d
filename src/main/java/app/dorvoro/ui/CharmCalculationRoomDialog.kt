/*
 * Shows the running charm calculation of a chat room: the top spender, the top charm receiver,
 * totals and time, plus an end button for privileged users. show(isShowButton) reads the current
 * calculation from ChatRoomManager, stores its ids and asks the presenter for details. The
 * presenter replies through getCalculationDetail, which fills the views and decides whether the
 * calculation has ended. The shared isCalculationOver flag controls the end button. Ending goes
 * through a confirm dialog, presenter.endCalculation and then onCalculationStateChange.
 * CharmCalculationDialogs opens this dialog only when it is not already showing, and otherwise may
 * call resetBtnEndState on it.
 */
package app.dorvoro.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.DialogUtils
import toast.ToastUtils

/**
 * Dialog for showing charm calculation room details
 */
class CharmCalculationRoomDialog(context: Context) : 
    BasePickerDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context), 
    CharmCalculationContract.View, View.OnClickListener {
    
    private var ivClose: ImageView? = null
    private var ivRule: ImageView? = null
    private var tvTitle: TextView? = null
    private var ivWealthAvatar: ImageView? = null
    private var ivWealthHeader: ImageView? = null
    private var tvWealthName: TextView? = null
    private var tvWealthValue: TextView? = null
    private var ivCharmAvatar: ImageView? = null
    private var ivCharmHeader: ImageView? = null
    private var tvCharmName: TextView? = null
    private var tvCharmValue: TextView? = null
    private var tvGold: TextView? = null
    private var tvPeople: TextView? = null
    private var tvTime: TextView? = null
    private var btnEnd: Button? = null
    private var clView: View? = null
    
    private var showEndButton: Boolean = false
    /**
     * Last bean from the presenter. The avatar clicks read user ids from it, and a null bean makes
     * those clicks do nothing.
     */
    private var detail: CharmCalculationDetailBean? = null
    /**
     * activeId and roomId are captured in show() and checked again inside the end-confirmation
     * callback.
     */
    private var activeId = ""
    private var roomId = ""
    /**
     * Stays true until a detail with remainTime > 0 arrives. Tapping end while it is true only
     * shows a toast.
     */
    private var isCalculationOver = true
    
    override fun initOptions() {
        animGravity = Gravity.CENTER
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelable = false
    }
    
    override fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_charm_calculation_room_detail_dialog, contentContainer)
        ivClose = view.findViewById(R.id.icon_close)
        ivRule = view.findViewById(R.id.icon_rule)
        tvTitle = view.findViewById(com.turtalk.ziya.R.id.title)
        
        ivWealthAvatar = view.findViewById(R.id.top_wealth_avatar)
        ivWealthHeader = view.findViewById(R.id.top_wealth_header)
        tvWealthName = view.findViewById(R.id.top_wealth_name)
        tvWealthValue = view.findViewById(R.id.top_wealth_value)
        
        ivCharmAvatar = view.findViewById(R.id.top_charm_avatar)
        ivCharmHeader = view.findViewById(R.id.top_charm_header)
        tvCharmName = view.findViewById(R.id.top_charm_name)
        tvCharmValue = view.findViewById(R.id.top_charm_value)
        tvGold = view.findViewById(R.id.calculation_gold)
        tvPeople = view.findViewById(R.id.calculation_people)
        tvTime = view.findViewById(R.id.calculation_time)
        btnEnd = view.findViewById(R.id.btn_end)
        // The end button starts disabled and is enabled only once getCalculationDetail receives a
        // bean. The !! throws if the layout has no btn_end.
        btnEnd!!.isEnabled = false
        clView = view.findViewById(R.id.cl_view)
    }
    
    override fun bindListeners() {
        ivClose?.setOnClickListener(this)
        ivRule?.setOnClickListener(this)
        btnEnd?.setOnClickListener(this)
        ivWealthAvatar?.setOnClickListener(this)
        ivCharmAvatar?.setOnClickListener(this)
    }
    
    override fun getBaseView(): BaseView<*> {
        return this
    }
    
    override fun showErrorWithStatus(msg: String) {
        ToastUtils.show(context, msg)
    }
    
    /**
     * Any state report, whether a start or an end, marks the calculation as over and greys the
     * button, because isStart is ignored.
     */
    override fun onCalculationStateChange(isStart: Boolean) {
        isCalculationOver = true
        resetBtnEndState()
    }
    
    /**
     * Sets the flag, applies the 50%-alpha text color and disables the button. show() restores the
     * full color only when the button is visible.
     */
    fun resetBtnEndState() {
        isCalculationOver = true
        btnEnd?.let { button ->
            button.setTextColor(ResourceUtils.getColor(R.color.chat_room_game_action_btn_alpha_50))
            button.isEnabled = false
        }
    }
    
    /**
     * The bean is stored even when it is null. In that case no view changes, and the avatar clicks
     * stop working until a non-null bean arrives.
     */
    override fun getCalculationDetail(activeId: String, bean: CharmCalculationDetailBean?) {
        this.detail = bean
        detail?.let { detailBean ->
            tvWealthName?.text = detailBean.costInfo.nickname
            ivWealthHeader?.setImageDrawable(detailBean.getHeader(detailBean.costInfo.sex))
            // The value is converted to Long before formatting, because %d accepts only integral
            // types.
            tvWealthValue?.text = String.format(
                "%d",
                detailBean.costInfo.costValue.toLong()
            )
            ivWealthAvatar?.let { avatar ->
                Glide.with(context)
                    .load(detailBean.costInfo.avatar)
                    .into(avatar)
            }
            
            tvCharmName?.text = detailBean.charmInfo.nickname
            ivCharmHeader?.setImageDrawable(detailBean.getHeader(detailBean.charmInfo.sex))
            tvCharmValue?.text = String.format(
                "%d",
                detailBean.charmInfo.charm_value.toLong()
            )
            ivCharmAvatar?.let { avatar ->
                Glide.with(context)
                    .load(detailBean.charmInfo.avatar)
                    .into(avatar)
            }
            
            tvTitle?.text = detailBean.activeTitle
            // activeTotalCharm and totalUser go straight to %d, so they must be integral types or
            // String.format throws.
            tvGold?.text = String.format("%d", detailBean.activeTotalCharm)
            tvPeople?.text = String.format("%d", detailBean.totalUser)
            tvTime?.text = detailBean.time
            
            // For example, remainTime 0 means the calculation is over, so the button is enabled
            // and then disabled again by resetBtnEndState. remainTime 120 leaves the button
            // enabled with isCalculationOver false.
            isCalculationOver = detailBean.remainTime <= 0
            btnEnd?.isEnabled = true
            if (detailBean.remainTime <= 0) {
                resetBtnEndState()
                // When the calculation has ended, this passes 0 to setRtcRole and to
                // updateCharmState on the hosting ChatRoomActivity; the activity call is skipped
                // if the context is a different type.
                ChatRoomManager.getInstance().setRtcRole(0)
                (context as? ChatRoomActivity)?.updateCharmState(0)
            }
        }
    }
    
    override fun getCalculationResultPicture(path: String) {
        // Not used in room dialog
    }
    
    override fun getCharmSupportByUser(data: CharmCalculationSupportBean, pageNum: Int) {
        // Not used in room dialog
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_close -> {
                dismiss()
            }
            R.id.icon_rule -> {
                (context as? ChatRoomActivity)?.openCharmRule()
            }
            R.id.btn_end -> {
                // An ended calculation only shows the close tip, and no request is sent.
                if (isCalculationOver) {
                    ToastUtils.show(context.applicationContext, R.string.charm_calculation_close_tips)
                } else {
                    // Repeats the same admin, creator or super-admin check that
                    // CharmCalculationDialogs uses to show the button, because roles may change
                    // while the dialog is open. Other users get the error toast.
                    if (!ChatRoomManager.getInstance().isAdmin && 
                        !ChatRoomManager.getInstance().isCreator && 
                        !UserHelper.isSuperAdmin()) {
                        ToastUtils.show(
                            context.applicationContext,
                            R.string.server_error_code467
                        )
                    } else {
                        // The callback sends the end request only if the stored roomId still
                        // matches the current room and activeId is non-empty. This keeps a dialog
                        // opened in another room from ending the wrong calculation.
                        DialogUtils.showConfirmDialog(
                            context,
                            UserHelper.getString(R.string.end_activity_tips)
                        ) { _ ->
                            if (roomId == ChatRoomManager.getInstance().roomId && activeId.length > 0) {
                                presenter?.endCalculation(roomId, activeId)
                            }
                        }
                    }
                }
            }
            R.id.top_wealth_avatar -> {
                // Needs a loaded detail with a non-empty user_id. It builds a ChatRoomUser and
                // passes it to the room's role view; a null role view means nothing happens.
                detail?.let { detailBean ->
                    detailBean.costInfo?.let { costInfo ->
                        if (costInfo.user_id != null && costInfo.user_id.isNotEmpty()) {
                            ChatRoomManager.getInstance().getRoleView()?.onUserClick(
                                ChatRoomUser(costInfo.user_id, costInfo.nickname, costInfo.avatar)
                            )
                        }
                    }
                }
            }
            R.id.top_charm_avatar -> {
                detail?.let { detailBean ->
                    detailBean.charmInfo?.let { charmInfo ->
                        if (charmInfo.user_id != null && charmInfo.user_id.isNotEmpty()) {
                            ChatRoomManager.getInstance().getRoleView()?.onUserClick(
                                ChatRoomUser(charmInfo.user_id, charmInfo.nickname, charmInfo.avatar)
                            )
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns without opening if there is no current calculation or either id is empty. The button
     * starts hidden or visible according to isShowButton, but it stays disabled until details
     * arrive.
     */
    fun show(isShowButton: Boolean) {
        val bean = ChatRoomManager.getInstance().charmCalculationOrDefault
        if (bean == null || bean.activeId.length == 0 || bean.roomId.length == 0) {
            return
        }
        super.show()
        this.showEndButton = isShowButton
        btnEnd?.let { button ->
            button.visibility = if (isShowButton) View.VISIBLE else View.GONE
            if (isShowButton) {
                button.setTextColor(ResourceUtils.getColor(R.color.chat_room_game_action_btn))
            }
        }
        // The ids are stored before the request so that the end-confirmation callback can compare
        // them against the room that is current at that later moment.
        this.activeId = bean.activeId
        this.roomId = bean.roomId
        presenter?.getCharmCalculationInfo(bean.roomId, bean.activeId)
    }
}
