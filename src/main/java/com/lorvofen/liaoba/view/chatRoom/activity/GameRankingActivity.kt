package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.chatroom.reward.GameRankingFragment2
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomGameRankingBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

/**
 * The ranking of one room game (gold won and wins, by day, week and month); the games' panels
 * open it with their game type.
 */
class GameRankingActivity : ModelVBActivity<ActivityChatRoomGameRankingBinding, BaseModel, BasePresenter<*, *>>() {

    /** The room game whose ranking is shown (the room's game type). */
    var gameType: Int = 0
        private set

    override fun getView(): Nothing? = null

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.game_ranking)
            .setBackButton(R.drawable.icon_arrow_left)
            .build(this)
    }

    override fun onInitView(bundle: Bundle?) {
        gameType = intent.getIntExtra(EXTRA_GAME_TYPE, 0)
        if (bundle == null) {
            // The coin and win tabs' lists read the game type from this fragment's arguments.
            supportFragmentManager.beginTransaction()
                .replace(R.id.game_ranking_container, GameRankingFragment2.newInstance(gameType))
                .commit()
        }
    }

    override fun onEvent() {
    }

    companion object {
        const val EXTRA_GAME_TYPE = "game_type"

        @JvmStatic
        fun start(context: Context, gameType: Int) {
            val intent = Intent(context, GameRankingActivity::class.java)
            intent.putExtra(EXTRA_GAME_TYPE, gameType)
            context.startActivity(intent)
        }
    }
}
