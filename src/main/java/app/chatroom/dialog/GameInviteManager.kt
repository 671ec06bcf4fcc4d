package app.chatroom.dialog

/** How many game invite dialogs are on screen, so a second one is drawn without a dimmed backdrop. */
object GameInviteManager {
    var visibleCount = 0
}
