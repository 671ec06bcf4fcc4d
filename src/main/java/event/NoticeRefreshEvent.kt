package event

/**
 * The community's unread-notice counts (likes, comments, follows) with the avatar of the latest sender;
 * posted on EventBus when they change and returned by get_post_notice.
 */
data class NoticeRefreshEvent(
    val likeCount: Int,
    val commentCount: Int,
    val followCount: Int,
    val avatar: String
)
