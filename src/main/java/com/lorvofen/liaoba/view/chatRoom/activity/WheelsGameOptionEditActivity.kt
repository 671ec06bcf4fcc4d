/*
 * Lets the user edit the options of the current chat room's wheel game in one of three modes, read
 * once from the room's wheel info: gift options (1), mic seat options (2) or text options (3).
 * onInitView builds only the adapter for that mode, seeds it from the stored option list and pads
 * it to the minimum of two. onEvent then attaches edit, delete and toggle handlers to whichever
 * adapter exists, so it depends on onInitView having created it first. The confirm button collects
 * the filled-in rows for the active mode, requires at least two, renumbers them and sends them
 * with a title through the presenter. postSuccess closes the screen, and showErrorWithStatus shows
 * the message as a toast.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.databinding.ActivityChatRoomTurntableTextEditBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameMicEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameTextEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGamesGiftEditAdapter
import com.lorvofen.liaoba.view.chatRoom.games.turntable.WheelGiftSelectDialog
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.ui.dialog.ConfirmDialog
import app.util.NameInputFilter
import app.util.StringUtils
import chatroom.ChatRoomManager
import room.KeyboardUtils
import toast.ToastUtils
import java.util.regex.Pattern

class WheelsGameOptionEditActivity :
    ModelVBActivity<ActivityChatRoomTurntableTextEditBinding, ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(),
    ChatRoomWheelsContract.View {

    /**
     * Only one of these three adapters is ever created, chosen by gameType in onInitView. The
     * other two stay null, so every use of them goes through a null check.
     */
    private var textAdapter: WheelsGameTextEditAdapter? = null
    private var micAdapter: WheelsGameMicEditAdapter? = null
    private var giftAdapter: WheelsGamesGiftEditAdapter? = null
    //选择礼物弹窗
    private var turntableGiftPicker: WheelGiftSelectDialog? = null
    // 1: gift options, 2: mic seat options, 3: text options
    private var gameType = 3

    /**
     * The title field and the text-option edit dialog both use this filter, each pairing it with a
     * 20-character LengthFilter.
     */
    private val inputFilter: InputFilter = NameInputFilter()
    private var wheelInfo: WheelGameInfo? = null

    /**
     * Runs at construction, before onInitView, so the mode and the seed options come from the room
     * exactly once. A missing room or wheel info leaves wheelInfo null and falls back to text mode
     * 3. A type outside 1 to 3 matches no branch in onInitView or in confirm.
     */
    init {
        wheelInfo = ChatRoomManager.getInstance().chatRoomRef?.wheel_info
        gameType = wheelInfo?.type ?: 3
    }


    /**
     * 去除text 中所有换行符
     */
    private fun stripLineBreaks(s: String?): String {
        // Null input returns the empty string rather than null, so callers can call trim on the
        // result directly.
        var result = ""
        s?.let {
            // The alternation removes each carriage return and each run of newlines. For example,
            // "a\r\nb" becomes "ab".
            val p = "\r|\n*"
            val pattern = Pattern.compile(p)
            result = pattern.matcher(s).replaceAll("")
        }
        return result
    }

    /**
     * Opens an input dialog to rename the text option at position. The field is prefilled with the
     * option's current text. An empty option gets the chat_room_wheel_option label for position +
     * 1 instead, so the third row gets 3.
     */
    private fun showEditOptionDialog(position: Int) {
        val messageView = LayoutInflater.from(this).inflate(R.layout.view_dialog_input_common, null)
        val tvTitle = messageView.findViewById<TextView>(com.turtalk.ziya.R.id.title)
        val etInput = messageView.findViewById<AppCompatEditText>(R.id.input_edit)
        tvTitle.setText(R.string.edit)
        // An out-of-range position leaves the field empty, but the dialog still opens.
        if (textAdapter != null && position >= 0 && position < textAdapter!!.data.size) {
            val bean = textAdapter!!.data[position]
            if (TextUtils.isEmpty(bean.text)) {
                etInput.setText(
                    StringUtils.format(
                        R.string.chat_room_wheel_option,
                        (position + 1).toString()
                    )
                )
            } else {
                etInput.setText(bean.text)
                etInput.setSelection(bean.text?.length ?: 0)
            }
        }

        // These filters are set after the prefill, so they limit what the user types from here on:
        // at most 20 characters, passed through NameInputFilter.
        etInput.filters = arrayOf(inputFilter, InputFilter.LengthFilter(20))

        val builder = ConfirmDialog.Builder()
        builder.setContentView(messageView)
        builder.setCancelVisible(true)
        builder.setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center)
        val dialog = builder.build(this)
        // This button does not dismiss the dialog itself, so the handler dismisses it after
        // applying the text. Line breaks are stripped and the text trimmed. A blank result falls
        // back to the default label for position + 1. The position is checked again against the
        // current list size before it is written.
        dialog.setConfirmResNoDismissButton(R.string.sure) {
            val text: String = stripLineBreaks(etInput.editableText.toString()).trim()
            textAdapter?.let { adapter ->
                var finalName: String = text
                if (TextUtils.isEmpty(text)) {
                    finalName =
                        StringUtils.format(R.string.chat_room_wheel_option, (position + 1).toString())
                }
                if (position >= 0 && position < adapter.data.size) {
                    adapter.data[position].text = finalName
                    adapter.notifyItemChanged(position)
                }
            }
            dialog.dismiss()
            // The keyboard is hidden on both confirm and cancel.
            KeyboardUtils.hideKeyboard(this, etInput)
        }
        dialog.setCancelListener {
            KeyboardUtils.hideKeyboard(this, etInput)
        }
        dialog.setResetFocusView(etInput)
        dialog.show()
        // Focus and the keyboard are requested 200 ms after show() rather than immediately.
        etInput.postDelayed({
            etInput.requestFocus()
            KeyboardUtils.showKeyboard(this, etInput)
        }, 200)
    }

    /**
     * Handles request code 4353 only. On RESULT_OK it reads the Serializable "gift" extra and
     * shows its thumb and name in the gift picker with an empty count. A missing or differently
     * typed extra throws in the cast; the exception is caught and printed, and the picker is left
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4353) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    val gift = data.getSerializableExtra("gift") as Gift
                    turntableGiftPicker?.showGift(gift.thumb, "", gift.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onEvent() {
        textAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener { _, _, position ->
                adapter.data.removeAt(position)
                // Any child click removes that row and refreshes the count header. The two-option
                // minimum is checked only when confirm is pressed.
                adapter.notifyItemRemoved(position)

                updateOptionTitle(adapter.data.size)
            }

            adapter.setOnItemClickListener { _, _, position ->
                showEditOptionDialog(position)
            }
        }

        micAdapter?.let { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.data[position].seatPosition > 0) {
                    adapter.data[position].seatPosition = 0
                } else {
                    adapter.data[position].seatPosition = (position + 1)
                }
                micAdapter?.notifyItemChanged(position)
            }
        }

        giftAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener { _, _, position ->
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)

                updateOptionTitle(adapter.data.size)
            }

            // Each item click registers a new result callback that captures this position before
            // the picker opens, so results are written into the row clicked last. The name is
            // overwritten only when the picker returns a non-empty one.
            adapter.setOnItemClickListener { _, _, position ->
                turntableGiftPicker?.setResultCallback { giftBean ->
                    adapter.data[position].giftUrl = giftBean.giftUrl
                    adapter.data[position].giftNum = giftBean.giftNum
                    if (!TextUtils.isEmpty(giftBean.giftName)) {
                        adapter.data[position].giftName = giftBean.giftName
                    }
                    adapter.notifyItemChanged(position)
                }
                turntableGiftPicker?.showGift(
                    adapter.data[position].giftUrl,
                    adapter.data[position].giftNum,
                    adapter.data[position].giftName
                )
            }
        }

        // Keeps the rows that are filled in for the active mode: a non-empty giftUrl in mode 1, a
        // positive seatPosition in mode 2, non-empty text in mode 3.
        viewBinding.confirm.setOnClickListener {
            val options = ArrayList<TurnTextBean>()

            when (gameType) {
                1 -> {
                    giftAdapter?.let { adapter ->
                        for (bean in adapter.data) {
                            if (!TextUtils.isEmpty(
                                    bean.giftUrl
                                )
                            ) {
                                options.add(bean)
                            }
                        }
                    }
                }

                2 -> {
                    micAdapter?.let { adapter ->
                        for (bean in adapter.data) {
                            if (bean.seatPosition > 0) {
                                options.add(bean)
                            }
                        }
                    }
                }

                3 -> {
                    textAdapter?.let { adapter ->
                        for (bean in adapter.data) {
                            if (!TextUtils.isEmpty(bean.text)) {
                                options.add(bean)
                            }
                        }
                    }
                }
            }
            // With fewer than two usable options, only a toast is shown and no request is sent.
            if (options.size < 2) {
                ToastUtils.show(
                    this,
                    R.string.chat_room_wheel_option_limit_hint
                )
                return@setOnClickListener
            }
            // mId is renumbered from 1 in list order, replacing the stored or default ids. For
            // example, keeping only seats 2 and 5 gives them mId "1" and "2".
            for (option in options.withIndex()) {
                option.value.mId = (option.index + 1).toString()
            }
            showHUD(getString(R.string.loading))
            // In modes 1 and 2 the title field is hidden and never filled, so the hint string is
            // what gets sent.
            var finalTitle = viewBinding.titleEdit.editableText?.toString() ?: ""
            finalTitle = stripLineBreaks(finalTitle).trim()
            if (TextUtils.isEmpty(finalTitle)) {
                finalTitle = getString(R.string.chat_room_wheel_diy_name_hint)
            }
            // When wheelInfo is null, the game id is sent as an empty string.
            mPresenter?.editWheelOption(
                ChatRoomManager.getInstance().roomId,
                wheelInfo?.gameId ?: "",
                finalTitle, options
            )
        }
    }

    /**
     * Configures the title filters and the list, then builds the screen for gameType. Each branch
     * sets which header views are visible and picks its adapter.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.titleEdit.filters = arrayOf(inputFilter, InputFilter.LengthFilter(20))
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        // Turning off change animations lets notifyItemChanged after an edit or toggle rebind the
        // row without the default change animation.
        if (viewBinding.recycler.itemAnimator is SimpleItemAnimator) {
            (viewBinding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }


        when (gameType) {
            1 -> {
                viewBinding.view1.visibility = View.GONE
                viewBinding.titleEdit.visibility = View.GONE
                viewBinding.optionTitle.visibility = View.VISIBLE

                giftAdapter = WheelsGamesGiftEditAdapter(this)
                viewBinding.recycler.adapter = giftAdapter
                wheelInfo?.let { info ->
                    info.optionList?.let { list ->
                        if (list.size < 2) {
                            val add = 2 - list.size
                            val index = list.size
                            for (i in 0 until add) {
                                list.add(TurnTextBean((i + index).toString(), ""))
                            }
                        }
                        giftAdapter?.setList(list)
                        // The header shows the current count out of a fixed 10.
                        updateOptionTitle(list.size)
                    }
                }
                //添加尾部自定义添加选项
                val layoutInflater = LayoutInflater.from(this)
                val parent = viewBinding.recycler.parent as ViewGroup
                val footView = layoutInflater.inflate(
                    R.layout.item_chat_room_turntable_foot,
                    parent, false
                )
                giftAdapter?.addFooterView(footView)
                footView.setOnClickListener {
                    // The footer stops adding at 10 rows. A new row has no gift, so it is dropped
                    // at confirm unless a gift is chosen for it.
                    if (giftAdapter != null && giftAdapter!!.data.size >= 10) return@setOnClickListener
                    giftAdapter?.addData(TurnTextBean())
                    val currentCount: Int = giftAdapter?.data?.size ?: 0
                    updateOptionTitle(currentCount)
                }

                // The picker is created here and used later by the item clicks set up in onEvent.
                turntableGiftPicker = WheelGiftSelectDialog(this)
            }

            2 -> {
                viewBinding.view1.visibility = View.GONE
                viewBinding.titleEdit.visibility = View.GONE
                viewBinding.optionTitle.visibility = View.GONE

                micAdapter = WheelsGameMicEditAdapter()
                viewBinding.recycler.adapter = micAdapter

                // Mic mode always shows ten seat rows with mId "1" to "10". None is selected until
                // the stored options mark some.
                val list = ArrayList<TurnTextBean>()
                for (i in 1..10) {
                    val bean = TurnTextBean()
                    bean.mId = i.toString()
                    list.add(bean)
                }
                wheelInfo?.let { info ->
                    val oldOption = info.optionList
                    oldOption?.let { option ->
                        var add = 0
                        for (turnTextBean in option) {
                            // Each stored option with a positive seatPosition selects the row at
                            // seatPosition - 1, and add counts how many were applied.
                            if (turnTextBean.seatPosition > 0
                                && turnTextBean.seatPosition <= (list.size + 1)
                            ) {
                                list[turnTextBean.seatPosition - 1].seatPosition = turnTextBean.seatPosition
                                add++
                            }
                        }
                        //如果少于两个，填充默认选项
                        if (add < 2) {
                            for (i in 0 until 2) {
                                if (list[i].seatPosition == 0) {
                                    list[i].seatPosition = (i+1)
                                }
                            }
                        }
                    }
                }
                micAdapter?.setList(list)
            }

            3 -> {
                textAdapter = WheelsGameTextEditAdapter()
                viewBinding.recycler.adapter = textAdapter

                //添加尾部自定义添加选项
                val layoutInflater = LayoutInflater.from(this)
                val parent = viewBinding.recycler.parent as ViewGroup
                val footView = layoutInflater.inflate(
                    R.layout.item_chat_room_turntable_foot,
                    parent, false
                )
                textAdapter?.addFooterView(footView)
                // The footer adds rows up to 10, and each new row is prelabelled with the next
                // number. With 3 rows, the new row gets label 4.
                footView.setOnClickListener {
                    textAdapter?.let { adapter ->
                        if (adapter.data.size >= 10) return@setOnClickListener
                        val bean = TurnTextBean()
                        bean.text = StringUtils.format(
                            R.string.chat_room_wheel_option,
                            (adapter.data.size + 1).toString()
                        )
                        adapter.addData(bean)

                        updateOptionTitle(adapter.data.size)
                    }
                }

                wheelInfo?.let { info ->
                    val list = info.optionList
                    // Pads to two options with numbered labels. An empty list gets ids "0" and "1"
                    // with labels 1 and 2.
                    if (list.size < 2) {
                        val add = 2 - list.size
                        val index = list.size
                        for (i in 0 until add) {
                            list.add(
                                TurnTextBean(
                                    (index + i).toString(),
                                    StringUtils.format(
                                        R.string.chat_room_wheel_option,
                                        (index + i + 1).toString()
                                    )
                                )
                            )
                        }
                    }

                    updateOptionTitle(list.size)
                    textAdapter?.setList(list)

                    // A stored wheel with an empty title shows the hint string as editable text
                    // rather than as a hint.
                    viewBinding.titleEdit.setText(
                        if (TextUtils.isEmpty(info.title)) getString(
                            R.string.chat_room_wheel_diy_name_hint
                        ) else info.title
                    )
                }
            }
        }

    }

    /**
     * The maximum of 10 matches the caps used by both footer add buttons.
     */
    private fun updateOptionTitle(currentCount: Int) {
        viewBinding.optionTitle.text = StringUtils.format(
            R.string.chat_room_wheel_option_title, currentCount, 10
        )
    }

    /**
     * Sets the float-view and chat-room binding flags before building the dark-theme toolbar
     * titled with the edit string.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.edit).build(this)
    }

    /**
     * The result code is ignored, and any success closes the screen.
     */
    override fun postSuccess(code: Int) {
        finish()
    }

    /**
     * Shows the message as a toast and then calls dismiss() after the failed request.
     */
    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.show(this, msg)
        dismiss()
    }

    /**
     * Returns the activity itself as the contract's view.
     */
    override fun getView(): BaseView<*> {
        return this
    }

}
