package com.lorvofen.liaoba.view.chatRoom.view.vote

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.turtalk.ziya.R

/**
 * The room's floating vote entry on the room screen: the vote's badge and the time the running vote
 * has left and the leading candidate with their votes; the room's vote float (vote.FloatVoteView) shows or hides it and counts it down.
 */
class ChatRoomVoteFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatRoomBaseFloatView(context, attrs, defStyleAttr) {

    private var countdownView: TextView? = null
    private var leaderView: TextView? = null
    private var countView: TextView? = null

    override fun getCustomViewLayoutId(): Int = R.layout.view_chat_room_vote_float

    override fun bindViews(view: View?) {
        countdownView = view?.findViewById(R.id.text_vote_countdown)
        leaderView = view?.findViewById(R.id.text_vote_leader)
        countView = view?.findViewById(R.id.text_vote_count)
    }

    fun setCountdown(time: String) {
        countdownView?.text = time
    }

    fun setLeader(nickname: String?, votes: Int) {
        leaderView?.text = nickname
        countView?.text = context.getString(R.string.vote_votes, votes)
    }
}
