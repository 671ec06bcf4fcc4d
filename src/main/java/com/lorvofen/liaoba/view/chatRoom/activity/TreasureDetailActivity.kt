/*
 * Shows one treasure from the current chat room: its sender, the gold received or its claim
 * status, how many have been opened, and a paged list of who received it. The treasure is found by
 * the treasure_id extra, first by matching ChatRoomManager's current treasure and then in its
 * treasure map. The screen closes if the id is empty or no treasure is found. Its type and number
 * are stored so that the first request in onInitView and the load-more requests in onEvent send
 * the same values. getTreasureReceiveList updates the opened count on page 1 and appends each page
 * to the adapter.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.databinding.ActivityTreasureDetailBinding
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.view.chatRoom.adapter.TreasureReceiveAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ResourceUtils
import app.util.StringUtils
import chatroom.ChatRoomManager

class TreasureDetailActivity : ModelVBActivity<ActivityTreasureDetailBinding, TreasureLogic, TreasurePresenterImp>(), TreasureContract.View {
    private var treasureId: String = ""
    private var treasure: TreasureBean? = null
    /**
     * Copied from the treasure and sent unchanged with every receive-list request, like
     * treasureNumber below.
     */
    private var treasureType: Int = 0
    private var treasureNumber: Int = 0
    override fun getView(): BaseView<*>? = this

    override fun setToolbar(): CommonToolbar? {
        // Returning null leaves the common toolbar unused; the layout's own toolbar is set up in
        // onInitView.
        setShowFloatView(false)
        return null
    }

    private var receiveAdapter: TreasureReceiveAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.toolbar.setBackButton(R.drawable.icon_arrow_left)
        // Fully transparent toolbar background
        viewBinding.toolbar.setToolbarBgResource(GradientDrawable().also {
            it.setColor(Color.WHITE)
            it.alpha = 0
        })
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        receiveAdapter = TreasureReceiveAdapter(this)
        viewBinding.recycler.adapter = receiveAdapter

        treasureId = intent.getStringExtra("treasure_id") ?: ""
        // A missing or empty id closes the screen before any lookup.
        if (treasureId == "") {
            finish()
            return
        }
        // The current treasure wins when its redId matches; otherwise the map is searched, and a
        // miss closes the screen.
        treasure = if (ChatRoomManager.getInstance().currentTreasureRef?.redId == treasureId) {
            ChatRoomManager.getInstance().currentTreasureRef
        } else {
            ChatRoomManager.getInstance().treasureMapSafe[treasureId]
        }
        treasure ?: kotlin.run {
            finish()
            return
        }

        treasure?.apply {
            Glide.with(this@TreasureDetailActivity)
                    .load(this.senderAvatar)
                    .into(viewBinding.userAvatar)
            viewBinding.userName.text = StringUtils.format(R.string.treasure_from, this.senderName)

            viewBinding.treasureReceive.text = StringUtils.format(R.string.treasure_open_quantity, this.totalReceive, this.number)
            // Positive gold shows the amount with the receive icon. Otherwise the text is greyed,
            // showing the empty hint for type 1 and the claimed text for other types.
            if (this.gold > 0) {
                viewBinding.treasureGold.setTextColor(ResourceUtils.getColor(R.color.text_ranking_value))
                viewBinding.treasureGold.text = this.gold.toString()
                viewBinding.treasureGold.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_treasure_receive),
                        null, null, null)
            } else {
                viewBinding.treasureGold.setTextColor(ResourceUtils.getColor(R.color.text_normal3))
                if (this.type == 1) {
                    viewBinding.treasureGold.setText(R.string.empty_hint)
                } else {
                    viewBinding.treasureGold.setText(R.string.treasure_claimed)
                }

            }
            treasureType = this.type
            treasureNumber = this.number

            // Page 1 is requested here, and later pages come through load-more in onEvent.
            mPresenter?.getTreasureReceiveList(1, treasureId, treasureType, treasureNumber)
        }
    }

    override fun onEvent() {
        receiveAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The page falls back to 0 only if the adapter is null.
            mPresenter?.getTreasureReceiveList(receiveAdapter?.page ?: 0, treasureId, treasureType, treasureNumber)

        }
    }

    override fun beforehandReceive(type: Int, redId: String, authority: Int, number: Int) {
    }

    override fun openTreasure(redId: String) {
    }

    override fun toDetail(redId: String) {
    }

    override fun getTreasureReceiveList(page: Int, data: TreasureReceiveInfo) {
        if (page == 1) {
            treasure?.apply {
                // On page 1 the opened count is replaced by the server's total, with number passed
                // as a string here, unlike in onInitView.
                viewBinding.treasureReceive.text = StringUtils.format(R.string.treasure_open_quantity, data.total, this.number.toString())
            }
        }
        receiveAdapter?.addDataWithPage(page, data.list)
    }

    override fun getCredit(chatCredits: Double) {
    }

    override fun createTreasure() {
    }

    override fun showErrorWithStatus(s: String?) {
    }

    override fun toFollowUser(userId: String, nickName: String) {
    }
}
