/*
 * Fills a game-center list with two row kinds: type 1 rows hold a nested four-column grid of hot
 * games, and type 2 rows show an activity banner. The nested adapter, grid manager and spacing are
 * built once when a type 1 holder is created, so convert only hands that row's hotList to the
 * nested adapter. The inner adapter shares the outer Glide request manager and context, and a tap
 * on a game opens either a web page or the game activity.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.GameCenterItemBean
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.view.common.activity.BaiShunGameActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils

import com.bumptech.glide.RequestManager

class GameCenterAdapter(val mContext: Context)
    : BaseMultiItemQuickAdapter<GameCenterItemBean, BaseViewHolder>() {

    private val requestManager: RequestManager = Glide.with(mContext)
    private val requestOptions = ImageLoader2.placeholderOptions(R.drawable.preload_topic)

    init {
        // Beans with an itemType other than 1 or 2 are bound by neither branch of convert.
        addItemType(1, R.layout.item_game_center_recommend)
        addItemType(2, R.layout.item_game_center_activity)
    }

    override fun convert(holder: BaseViewHolder, item: GameCenterItemBean) {

        when (item.itemType) {
            1 -> {


                // The type check skips a recycler that onCreateDefViewHolder did not set up, and
                // such a list is left as it is.
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)
                    ?.let {
                        val adapter = it.adapter
                        if (adapter != null && adapter is GameCenterRecommendAdapter) {
                            adapter.setList(item.hotList)
                        }
                    }
            }
            2 -> {
                // Example for item types [1, 2, 2]: position 1 shows the title because item 0 is
                // type 1, and position 2 hides it because item 1 is also type 2.
                val position = holder.layoutPosition

                // The title is shown only on the first item of a run of activity items
                holder.setGone(
                    R.id.item_title,
                    !(position == 0 || getItem(position - 1).itemType != 2)
                )

                // bannerInfo may be null, in which case a null avatar is passed to thumbUrl.
                requestManager.load(ImageUrlUtils.thumbUrl(item.bannerInfo?.avatar, 720))
                    .apply(requestOptions).into(holder.getView<ImageView>(R.id.act_img))
            }
        }


    }


    /**
     * The nested list is set up here rather than in convert because adding the decoration on each
     * bind would stack another spacing decoration every time a holder is reused.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (viewType == 1) {
            holder.getViewOrNull<RecyclerView>(R.id.item_recycler)
                ?.let { rv ->
                    rv.adapter = GameCenterRecommendAdapter()
                    val lm = GridLayoutManager(rv.context, 4)
                    rv.layoutManager = lm
                    // Grid cells get 10 dp between columns and 12 dp between rows, converted to
                    // pixels.
                    val verticalSpace = DensityUtils.dp2px(12F)
                    val horizontalSpace = DensityUtils.dp2px(10F)
                    rv.addItemDecoration(
                        GridSpaceItemDecoration(
                            horizontalSpace, verticalSpace
                        )
                    )
                }
        }
        return holder
    }

    inner class GameCenterRecommendAdapter :
        BaseQuickAdapter<HotGame, BaseViewHolder>(R.layout.item_game_center_recommend_game) {
        init {
            // A game_type of 1 opens the url in WebViewActivity, and a game_type of 2 opens
            // BaiShunGameActivity only when the url is non-null. Any other type does nothing on
            // tap.
            setOnItemClickListener { _, view, position ->
                if (getItem(position).game_type == 1) {
                    WebViewActivity.start(view.context, getItem(position).url)
                } else if (getItem(position).game_type == 2) {
                    getItem(position).url?.let { url ->
                        BaiShunGameActivity.start(
                            mContext, url, true
                        )
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: HotGame) {

            requestManager.load(item.icon)
                .into(holder.getView<ImageView>(R.id.game_avatar))


        }

    }
}
