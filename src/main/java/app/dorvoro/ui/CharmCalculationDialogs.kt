package app.dorvoro.ui

import android.content.Context
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import app.util.UserHelper

/**
 * Utility class for creating and managing charm calculation dialogs
 */
class CharmCalculationDialogs(private val context: Context) {
    
    /**
     * Each dialog is built on first use and then reused. Later calls act on the same instance and
     * whatever state it still holds.
     */
    private val createDialog: CharmCalculationCreateDialog by lazy {
        CharmCalculationCreateDialog(context)
    }
    
    private val roomDialog: CharmCalculationRoomDialog by lazy {
        CharmCalculationRoomDialog(context)
    }
    
    private val memberDialog: ChatRoomMemberDialog by lazy {
        ChatRoomMemberDialog(context)
    }
    
    /**
     * Show create charm calculation dialog
     */
    fun showCreateDialog() {
        if (createDialog.isShowing) {
            return
        }
        createDialog.show()
    }
    
    /**
     * Show charm calculation room dialog
     * @param resetEndButton If true and the dialog is already showing, resets its end button
     */
    fun showRoomDialog(resetEndButton: Boolean) {
        // While the dialog is open it is not shown again, so the end-button visibility chosen when
        // it opened stays as it was.
        if (roomDialog.isShowing) {
            if (resetEndButton) {
                roomDialog.resetBtnEndState()
            }
            return
        }
        // Only super admins, room admins and the room creator see the end button.
        val showEndButton = UserHelper.isSuperAdmin() || 
                            ChatRoomManager.getInstance().isAdmin || 
                            ChatRoomManager.getInstance().isCreator
        roomDialog.show(showEndButton)
    }
    
    /**
     * Show chat room member dialog
     */
    fun showMemberDialog(member: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember) {
        if (memberDialog.isShowing) {
            return
        }
        memberDialog.showMember(member)
    }
}
