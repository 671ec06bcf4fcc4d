/*
 * Drives a chat-room crystal float view and its popup dialog from level updates and room
 * visibility. Construction makes the float visible and makes a click open a CrystalPopupWindow,
 * which is tagged with its class name. updateCrystal passes level changes to that dialog and to
 * the float, and starts or stops a looping shake at level 80. setCrystal and setRoomVisible share
 * the ready and visible flags. When both flags hold and the host is a ChatRoomActivity, room
 * progress is pushed and a crystal message is queued.
 */
package app.chatroom.crystal

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView
import com.turtalk.ziya.R
import crystal.CrystalPopupWindow
import crystalmodule.CrystalModule
import kotlinx.coroutines.launch

class CrystalViewController(
    private val activity: AppCompatActivity,
    private val cfv: ChatRoomCrystalFloatView?
) {

    private var crystalReady: Boolean = false
    private var roomVisible: Boolean = false
    private var crystal: CrystalBean? = null
    private var shaking: Boolean = false
    /**
     * Starts at -1 and with module GREEN, so a first update with any other level reaches both the
     * dialog and the float.
     */
    private var level: Int = -1
    private var currentModule: CrystalModule = CrystalModule.GREEN

    init {
        setFloatView()
    }

    fun updateCrystal(module: CrystalModule, newLevel: Int, str: Long, crystalLevelCount: Long) {

        // Only a level change reaches the dialog; a module change at the same level updates just
        // the float.
        if (level != newLevel) {
            updateCrystalDialog(module, newLevel, str, crystalLevelCount)
        }

        if (level != newLevel || currentModule != module) {
            cfv?.updateLevel(module, newLevel)
        }

        // Example: going from 79 to 80 starts the shake once, an update at 85 skips it because
        // shaking is already true, and a drop to 79 clears it.
        if (newLevel >= 80) {

            if (!shaking) {
            shaking = true
            val animation = AnimationUtils.loadAnimation(BaseApplication.context, R.anim.anim_crystal_shake)
            animation.repeatMode = Animation.RESTART
            animation.repeatCount = Animation.INFINITE

            // On top of the infinite repeat count, the listener resets and restarts the animation
            // whenever it ends.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    animation.reset()
                    animation.start()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            cfv?.contentView?.startAnimation(animation)
            }

        } else {

            if (shaking) {
                cfv?.contentView?.clearAnimation()
            }
            shaking = false
        }

        // These are stored last so that the checks above compare against the previous level and
        // module.
        currentModule = module
        level = newLevel
    }

    fun setCrystal(ready: Boolean, crystal: CrystalBean?) {
        this.crystalReady = ready
        this.crystal = crystal

        // If the room is not visible, nothing is pushed here; setRoomVisible sends it later when
        // the room becomes visible.
        if (ready && roomVisible) {
            notifyRoom()
            sendCrystalMessage()
        }
    }

    fun setRoomVisible(roomVisible: Boolean) {
        this.roomVisible = roomVisible
        // Room progress is refreshed on every visibility change, including hiding, but a message
        // is sent only when the room is now visible and the crystal is ready.
        notifyRoom()

        if (crystalReady && roomVisible) {
            sendCrystalMessage()
        }
    }

    private fun setFloatView() {
        cfv ?: return
        cfv.visibility = View.VISIBLE
        cfv.setOnClickListener { showCrystalDialog(this.currentModule) }
    }


    private fun notifyRoom() {
        if (activity is ChatRoomActivity) {
            // no progress has come from the room yet on entry: the float keeps its first level
            ChatRoomManager.getInstance().crystalBean?.let { activity.updateCrystalProgress(it) }
        }
    }

    private fun sendCrystalMessage() {

        if (activity is ChatRoomActivity) {

            crystal?.let {

                // A crystal whose countdown is zero or negative produces no message.
                if (it.count_down_time > 0) {

                    val crystalMessage = CrystalMessageStructBean()
                    crystalMessage.crystalId = it.id
                    crystalMessage.count_down_time = it.count_down_time
                    crystalMessage.user_avatar = it.user_avatar
                    crystalMessage.crystal_level = it.type
                    crystalMessage.room_id = it.roomId

                    activity.enqueueCrystalMessage(crystalMessage)
                }
            }
        }
    }

    private fun updateCrystalDialog(
        module: CrystalModule,
        crystalLevel: Int,
        str: Long,
        crystalFlag: Long
    ) {
        // The lookup finds the dialog only if it was shown with the class-name tag that
        // showCrystalDialog uses.
        if (activity.isDestroyed) return

        val dialog =
            activity.supportFragmentManager.findFragmentByTag(CrystalPopupWindow::class.java.simpleName)
        (dialog as? CrystalPopupWindow)?.onModuleEvent(module, crystalLevel, str, crystalFlag)
    }

    private fun showCrystalDialog(module: CrystalModule) {

        // withResumed suspends until the activity is resumed, and lifecycleScope cancels the wait
        // if the activity is destroyed first.
        this.activity.lifecycleScope.launch {

            // Show the dialog once the activity is resumed
            this@CrystalViewController.activity.withResumed {

                val crystalDialog = CrystalPopupWindow()

                val bundle = Bundle()
                // The module current at click time reaches the dialog under the key
                // "crystal_type".
                bundle.putSerializable("crystal_type", module)
                crystalDialog.arguments = bundle

                crystalDialog.show(
                    this@CrystalViewController.activity.supportFragmentManager,
                    CrystalPopupWindow::class.java.simpleName
                )
            }
        }
    }

    fun dismissDialog() {
        val dialog =
            activity.supportFragmentManager.findFragmentByTag(CrystalPopupWindow::class.java.simpleName)
        if (dialog!=null && dialog is DialogFragment) {
            // Allowing state loss lets the dismiss go through even after the activity has saved
            // its state.
            dialog.dismissAllowingStateLoss()
        }
    }

    companion object
}
