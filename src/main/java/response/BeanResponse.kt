package response

/** What to do with a tracked message still waiting in SocketClient.pendingMessages. */
enum class BeanResponse {
    /** Answered (or given up): drop it. */
    REMOVE,
    /** Unanswered for too long: send it again. */
    RESEND,
    /** Still waiting for its answer. */
    KEEP
}
