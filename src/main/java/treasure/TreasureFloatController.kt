/*
 * Drives a chat room's floating treasure button and its dialog, reading treasure beans from the
 * ChatRoomManager singleton: the current treasure, or the map keyed by red id. Clicks and
 * openTreasure choose between showing the dialog and opening the detail screen from each bean's
 * type and receive fields. Dialog callbacks change the shared bean in place, post chat messages
 * and update the float's highlight. updateCountdown is fed ticks, shows the remaining seconds as
 * mm:ss and marks the countdown finished at zero. The dialog is held weakly and reused while it is
 * alive.
 */
package treasure

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.view.chatRoom.activity.TreasureDetailActivity
import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView
import com.turtalk.ziya.R
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TreasureFloatController(
    activity: Activity,
    private val floatView: ChatRoomTreasureFloatView?
) {
    /**
     * Every dialog and navigation call goes through activity?.let, so each does nothing while this
     * is null.
     */
    private var activity: Activity? = activity
    var listener: TreasureListener? = null
    /**
     * Weak, so a collected dialog leaves a cleared reference and showRedDialog then builds a new
     * one.
     */
    private var dialogRef: WeakReference<TreasureDialog>? = null
    /**
     * Red id last handed to the dialog; a finished countdown enables confirm only when it matches
     * this id.
     */
    private var shownRedId: String? = null

    init {
        bindClickListener()
    }

    /**
     * Uses the current treasure when the ids match, otherwise the manager's map; returns null when
     * neither holds the id.
     */
    private fun findTreasure(redId: String): TreasureBean? {
        val currentTreasureRef = ChatRoomManager.getInstance().currentTreasureRef
        return if (currentTreasureRef?.redId == redId) {
            ChatRoomManager.getInstance().currentTreasureRef
        } else {
            ChatRoomManager.getInstance().treasureMapSafe[redId]
        }
    }

    fun bindClickListener() {
        floatView?.setOnClickListener { v: View? ->
            val currentTreasure = ChatRoomManager.getInstance().currentTreasureRef
            if (currentTreasure != null) {
                // Receive 0 shows the dialog and 1 opens detail; 2 opens detail only when
                // beforehandReceiveTime is zero, otherwise it shows the dialog again. Any other
                // value does nothing.
                when (currentTreasure.receive) {
                    0 -> {
                        showRedDialog(currentTreasure)
                    }
                    1 -> {
                        openDetail(currentTreasure.redId)
                    }
                    2 -> {
                        if(currentTreasure.beforehandReceiveTime == 0L)
                            openDetail(currentTreasure.redId)
                        else showRedDialog(currentTreasure)
                    }
                }
            }
        }
    }

    fun release() {}
    fun cacheTreasure(ret: TreasureBean?) {
        // Stores a new TreasureBean built from the given one; a null input is ignored.
        ret?.let { ChatRoomManager.getInstance().putTreasure(TreasureBean(it)) }
    }

    fun sendClaimMessage(bean: TreasureBean) {
        // Sends a type-108 chat message whose text is formatted with the bean's level and which
        // carries the bean itself.
        ChatRoomManager.getInstance().sendMessage(
            ChatRoomMessage(
                108.toByte(), null,
                StringUtils.format(R.string.treasure_claim_message, bean.level)
            ).apply {
                treasureBean = bean
            })
    }

    fun showRedDialog(treasureBean: TreasureBean?) {
        if (treasureBean == null)return
        activity?.let {
            // The listener is attached only when a new dialog is built; later calls reuse the live
            // dialog and just change the treasure it shows.
            if (dialogRef?.get()==null) {
                val treasureDialog = TreasureDialog(it)
                treasureDialog.setActionListener(object : TreasureDialog.TreasureActionListener{
                    override fun onReceive(redId: String, gold: Int){
                        // The bean label lets the nested message's apply assign the treasure bean
                        // rather than the message itself.
                        findTreasure(redId)?.apply bean@{
                            // The shared bean is changed in place, so a later float click sees
                            // receive 1 and opens detail.
                            receive = 1
                            this.gold = gold
                            ChatRoomManager.getInstance().sendMessage(
                                ChatRoomMessage(
                                    108.toByte(), null,
                                    StringUtils.format(R.string.treasure_open_message, senderName, gold)
                                ).apply {
                                    this.treasureBean = this@bean
                                })
                            openDetail(this.redId)
                            val currentTreasureRef = ChatRoomManager.getInstance().currentTreasureRef
                            // The float is un-highlighted only when the received treasure is the
                            // current one.
                            if (currentTreasureRef?.redId == redId) {
                                floatView?.setHighlighted(false)
                            }
                        }
                        // The dialog is dismissed even when no bean matches the red id.
                        treasureDialog.dismiss()
                    }

                    override fun onClaim(redId: String, localGold: Int, realTime: Int) {
                        // Marks the bean as claimed at the server time with receive 2; unlike
                        // onReceive, this leaves the dialog open.
                        findTreasure(redId)?.apply {
                            beforehandReceiveTime = LevelBadges.getServerTime()
                            receive = 2
                            this.localGold = localGold
                            countdownStatus = 2
                            sendClaimMessage(this)
                            this@TreasureFloatController.setRealTime(realTime)
                            listener?.onOpened(redId, realTime)
                        }
                    }

                    override fun toDetail(redId: String) {
                        openDetail(redId)
                        treasureDialog.dismiss()
                    }
                    
                })
                dialogRef = WeakReference(treasureDialog)
            }
            shownRedId = treasureBean.redId
            dialogRef?.get()?.showTreasure(treasureBean)
        }
    }

    fun openTreasure(redId: String) {
        val bean = findTreasure(redId)
        if (bean != null) {
            // Type 1 always opens detail; other types open detail once receive is 1, and otherwise
            // show the dialog. Unknown ids do nothing.
            if (bean.type == 1) {
                openDetail(bean.redId)
            } else {
                if (bean.receive == 1) {
                    openDetail(bean.redId)
                } else {
                    showRedDialog(bean)
                }
            }
        }
    }


    fun showDialog() {
        activity?.let {
            TreasureCreateDialog(it).show()
        }
    }

    fun openDetail(treasureId: String) {
        activity?.let {
            val intent = Intent(it, TreasureDetailActivity::class.java)
            intent.putExtra("treasure_id", treasureId)
            it.startActivity(intent)
        }
    }

    fun setFloatVisible(isVisible: Boolean) {
        if (isVisible) {
            floatView?.visibility = View.VISIBLE
        } else {
            // Hiding also clears the highlight, so the float is not highlighted when it is shown
            // again.
            floatView?.visibility = View.GONE
            floatView?.setHighlighted(false)
        }
    }

    fun setRealTime(realTime: Int) {
        // Stores the target that updateCountdown subtracts each tick from, then highlights the
        // float.
        ChatRoomManager.getInstance().currentTreasureRef?.realTime = realTime.toLong()
        floatView?.setHighlighted(true)
    }

    fun updateCountdown(redId: String, time: Long) {
        if (redId == ChatRoomManager.getInstance().currentTreasureRef?.redId) {
            ChatRoomManager.getInstance().currentTreasureRef?.run {
                // Values are seconds: realTime 1000 with tick 875 leaves 125, which formats as
                // 02:05.
                val countDown = realTime - time
                if (countDown > 0L) {
                    // UTC keeps the minutes of a duration free of the device's zone offset
                    val date =
                        SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(
                            Date(countDown * 1000L)
                        )
                    floatView?.setCountdown(date)
                    dialogRef?.get()?.updateIfSameRed(redId, date)
                } else if (countDown == 0L) {
                    floatView?.setCountdown("00:00")
                    countdownStatus = 1
                    // Confirm is enabled only if the dialog is showing this same treasure.
                    if (shownRedId == redId) {
                        dialogRef?.get()?.enableConfirm()
                        dialogRef?.get()?.setConfirmText(UserHelper.getString(R.string.treasure_open))
                    }
                }
            }
        } else {
            // Treasures other than the current one update only the dialog and their status, never
            // the float's countdown text.
            val map = ChatRoomManager.getInstance().treasureMapSafe
            if (map != null) {
                val list = map[redId]
                if (list != null) {
                    val countDown = list.realTime - time
                    if (countDown > 0L) {
                        val date =
                            SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }.format(
                                Date(countDown * 1000L)
                            )
                        dialogRef?.get()?.updateIfSameRed(redId, date)
                    } else if (countDown == 0L) {
                        list.countdownStatus = 1
                        if (shownRedId == redId) {
                            dialogRef?.get()?.enableConfirm()
                            dialogRef?.get()?.setConfirmText(UserHelper.getString(R.string.treasure_open))
                        }
                    }
                }
            }
        }
    }

    interface TreasureListener{
        fun onOpened(redId: String, realTime: Int)
    }
}
