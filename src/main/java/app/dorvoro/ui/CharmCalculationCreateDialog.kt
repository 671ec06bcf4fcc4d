/*
 * Lets the user choose a duration from a fixed list of minute values, enter a theme text, and ask
 * the presenter to start a charm calculation in the current chat room. The add and less buttons
 * move an index through MINUTES_ARRAY and enable or disable each other at the ends of the list.
 * The create button checks the text and passes the room id, text and minutes to the presenter.
 * show() resets the text, buttons and index on every opening, and any state report from the
 * presenter closes the dialog.
 */
package app.dorvoro.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import app.util.ResourceUtils
import app.util.StringUtils
import toast.ToastUtils
import room.KeyboardUtils

/**
 * Dialog for creating a charm calculation
 */
class CharmCalculationCreateDialog(context: Context) : 
    BasePickerDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context), 
    CharmCalculationContract.View, View.OnClickListener {
    
    private var ivClose: ImageView? = null
    private var ivRule: ImageView? = null
    private var btnAdd: ImageButton? = null
    private var btnLess: ImageButton? = null
    private var etDesc: EditText? = null
    private var tvTime: TextView? = null
    private var btnCreate: Button? = null
    
    /**
     * Durations in minutes that the user can choose from; mSelectMinutes is an index into this
     * array, not a minute count.
     */
    private val MINUTES_ARRAY = arrayOf(10, 30, 60, 120, 180, 240)
    /**
     * Starting index 2 selects 60 minutes; show() restores this value on every opening.
     */
    private var mSelectMinutes = 2
    
    /**
     * Maps the index to minutes, for example index 3 gives 120; any index outside 0..5 gives 60.
     */
    private fun getSelectMinutes(): Int {
        return if (mSelectMinutes in MINUTES_ARRAY.indices) {
            MINUTES_ARRAY[mSelectMinutes]
        } else {
            60 // Default fallback
        }
    }
    
    /**
     * The dialog is centered on a transparent background, and cancelable is false, so the close
     * icon and onCalculationStateChange are the ways this code closes it.
     */
    override fun initOptions() {
        animGravity = Gravity.CENTER
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelable = false
    }
    
    override fun initView() {
        // Inflates the layout into the contentContainer provided by BasePickerDialog, so each view
        // lookup searches only this dialog's layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_charm_calculation_create_dialog, contentContainer)
        ivClose = view.findViewById(R.id.icon_close)
        ivRule = view.findViewById(R.id.icon_rule)
        btnAdd = view.findViewById(R.id.btn_add)
        btnLess = view.findViewById(R.id.btn_less)
        tvTime = view.findViewById(R.id.text_time)
        etDesc = view.findViewById(R.id.edit_desc)
        btnCreate = view.findViewById(R.id.btn_create)
    }
    
    override fun bindListeners() {
        ivClose?.setOnClickListener(this)
        ivRule?.setOnClickListener(this)
        btnAdd?.setOnClickListener(this)
        btnLess?.setOnClickListener(this)
        btnCreate?.setOnClickListener(this)
    }
    
    /**
     * Hides the soft keyboard after the base dismissal, using the application context and the
     * description field.
     */
    override fun dismiss() {
        super.dismiss()
        KeyboardUtils.hideKeyboard(BaseApplication.context, etDesc)
    }
    
    override fun getBaseView(): BaseView<*> {
        return this
    }
    
    override fun showErrorWithStatus(msg: String) {
        ToastUtils.show(context, msg)
    }
    
    /**
     * Closes the dialog whatever isStart is. A failed request reports through showErrorWithStatus
     * instead, so the dialog stays open after an error toast.
     */
    override fun onCalculationStateChange(isStart: Boolean) {
        dismiss()
    }
    
    override fun getCalculationDetail(activeId: String, bean: CharmCalculationDetailBean?) {
        // Not used in create dialog
    }
    
    override fun getCalculationResultPicture(path: String) {
        // Not used in create dialog
    }
    
    override fun getCharmSupportByUser(data: CharmCalculationSupportBean, pageNum: Int) {
        // Not used in create dialog
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_close -> {
                dismiss()
            }
            R.id.icon_rule -> {
                (context as? ChatRoomActivity)?.openCharmRule()
            }
            R.id.btn_add -> {
                // The index is incremented before the check. From index 4 it becomes 5 (size − 1),
                // so add is disabled. From index 0 it becomes 1 and less is enabled again.
                mSelectMinutes++
                if (mSelectMinutes >= MINUTES_ARRAY.size - 1) {
                    btnAdd?.isEnabled = false
                } else {
                    btnLess?.isEnabled = true
                }
                tvTime?.text = StringUtils.format(
                    R.string.time_m,
                    getSelectMinutes()
                )
            }
            R.id.btn_less -> {
                // Mirrors the add branch. From index 1 it becomes 0 and less is disabled. From
                // index 5 it becomes 4 and add is enabled again.
                mSelectMinutes--
                if (mSelectMinutes <= 0) {
                    btnLess?.isEnabled = false
                } else {
                    btnAdd?.isEnabled = true
                }
                tvTime?.text = StringUtils.format(
                    R.string.time_m,
                    getSelectMinutes()
                )
            }
            R.id.btn_create -> {
                // Clamps the index into 0..size − 1 before it is read, so the request always uses
                // one of the listed durations.
                if (mSelectMinutes >= MINUTES_ARRAY.size) {
                    mSelectMinutes = MINUTES_ARRAY.size - 1
                }
                if (mSelectMinutes < 0) {
                    mSelectMinutes = 0
                }
                // Null text counts as empty. An empty theme only shows the hint toast and sends
                // nothing. Whitespace-only text passes, because the check is isEmpty.
                val desc = etDesc?.text?.toString() ?: ""
                if (desc.isEmpty()) {
                    ToastUtils.show(
                        BaseApplication.context,
                        R.string.enter_theme_hint
                    )
                } else {
                    val selectMinutes = getSelectMinutes()
                    // Nothing happens if presenter is null. The room id comes from the
                    // ChatRoomManager singleton at click time, not when the dialog was opened.
                    presenter?.startCalculation(
                        ChatRoomManager.getInstance().roomId,
                        desc,
                        selectMinutes
                    )
                }
            }
        }
    }
    
    /**
     * The reset runs after super.show(). Both buttons are enabled, the index returns to 2, and the
     * label shows 60 minutes.
     */
    override fun show() {
        super.show()
        etDesc?.setText("")
        btnAdd?.isEnabled = true
        btnLess?.isEnabled = true
        mSelectMinutes = 2
        tvTime?.text = StringUtils.format(R.string.time_m, getSelectMinutes())
    }
}
