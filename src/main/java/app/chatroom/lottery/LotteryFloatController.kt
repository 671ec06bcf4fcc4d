/*
 * Keeps the chat room's lottery float view and its dialogs in step. On the first call,
 * updateLottery creates the LotteryDialog2 and installs its tick listener. On every call it
 * rebinds the data, shows the float only while status is 1 and closes any loading dialog opened by
 * showLoadingDialog. showLotteryDialog and dismissLottery do nothing until updateLottery has run
 * once.
 */
package app.chatroom.lottery

import android.content.Context
import android.view.View
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryFloatView

/**
 * 彩票浮标管理
 */
class LotteryFloatController(private val context: Context, private val floatView: LotteryFloatView?) {

    private var lotteryDialog: LotteryDialog2? = null
    private var loadingDialog: LotteryDialog? = null
    private var lotteryInfo: LotteryInfoBean? = null

    init {
        lotteryInfo = ChatRoomManager.getInstance().chatRoomRef?.getLotteryInfo()
    }

    private fun setFloatVisible(visible: Boolean) {
        if (visible) {
            floatView?.visibility = View.VISIBLE
        } else {
            floatView?.visibility = View.GONE
        }
    }

    fun updateLottery(data: LotteryInfoBean) {
        lotteryInfo = data
        if (lotteryDialog == null) {
            lotteryDialog = LotteryDialog2(context)
            // Each tick passes the time to the float. When the countdown finishes, the float is
            // hidden and the dialog is dismissed only if its mode is 1.
            lotteryDialog?.tickListener = { time, isFinish ->
                floatView?.setTime(time)
                if (isFinish) {
                    floatView?.visibility = View.GONE
                    lotteryDialog?.takeIf {
                        it.mode == 1
                    }?.dismiss()
                }
            }
        }

        lotteryDialog?.bindInfo(data)
        setFloatVisible(data.status == 1)

        loadingDialog?.dismiss()

    }

    fun dismissLottery() {
        lotteryDialog?.dismiss()
    }

    /**
     * Returns 0 until a lottery dialog exists.
     */
    fun getDialogState() = lotteryDialog?.mode ?: 0

    fun release() {
        loadingDialog?.resetView()
        lotteryDialog?.release()
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LotteryDialog(context)
        }
        loadingDialog?.show()
    }

    fun showLotteryDialog() {
        lotteryDialog?.show()
    }
}
