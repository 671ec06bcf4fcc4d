package uievent

import callback.Callback2

/**
 * Set on a screen's CommonUiEventController by a screen that must not be covered: it decides
 * whether gather invitations (dialogs) and game invitations (popups) are kept off it.
 */
abstract class DialogInterceptor : Callback2 {

    /** True to keep gather invitation dialogs off the screen. */
    abstract fun interceptDialog(): Boolean

    /** True to keep game invitation popups off the screen. */
    abstract fun interceptPopup(): Boolean

    override fun blocksGatherMessage(): Boolean = interceptDialog()

    override fun blocksGameInvite(): Boolean = interceptPopup()
}
