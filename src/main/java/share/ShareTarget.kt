package share

/**
 * Where something is shared to: the user's room, fans or a group chat, an invitation, or an outside
 * app (Facebook, WhatsApp, Messenger).
 */
enum class ShareTarget {
    FANS,
    ROOM,
    GROUP,
    INVITATION,
    FACEBOOK,
    WHATSAPP,
    FACEBOOK_MESSAGER
}
