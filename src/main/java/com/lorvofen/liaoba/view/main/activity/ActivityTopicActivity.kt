/*
 * Shows an activity topic's title, description and optional picture above a list of its rooms, and
 * enters a room when its row is tapped. The data arrives through the presenter: the view asks for
 * a topic id, and the presenter calls back either getActivityTopicDetail or showErrorWithStatus.
 * Both callbacks end the pull-to-refresh, so a refresh stops spinning whichever way the request
 * goes. The title from the intent is shown at once, before the request, and is replaced by the
 * server's title when that one is non-empty.
 */
package com.lorvofen.liaoba.view.main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean
import com.lorvofen.liaoba.databinding.ActivityActivityTopicBinding
import com.lorvofen.liaoba.model.home.ActivityTopicDetailLogic
import com.lorvofen.liaoba.presenter.home.impl.ActivityTopicDetailPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import room.RoomNavigator
import toast.ToastUtils

/** An activity topic: its picture and text, and the rooms taking part, each one tap from entering. */
class ActivityTopicActivity :
    ModelVBActivity<ActivityActivityTopicBinding, ActivityTopicDetailLogic, ActivityTopicDetailPresenterImp>(),
    ActivityTopicDetailContract.View {

    /**
     * Created in onInitView, so onEvent must run after it.
     */
    private lateinit var adapter: HomeMineAdapter
    private var topicId: String? = null

    /**
     * Returns itself so that the presenter's callbacks arrive here.
     */
    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        topicId = intent.getStringExtra(EXTRA_ID)
        viewBinding.textTitle.text = intent.getStringExtra(EXTRA_TITLE)
        adapter = HomeMineAdapter(this)
        viewBinding.recyclerRooms.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerRooms.adapter = adapter
        // The first request runs during setup; pull-to-refresh repeats the same call with the same
        // arguments.
        mPresenter?.getActivityTopicDetail(topicId, 0)
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener { mPresenter?.getActivityTopicDetail(topicId, 0) }
        adapter.setOnItemClickListener { _, view, position ->
            RoomNavigator.enterRoom(view.context, adapter.getItem(position).room_id)
        }
    }

    override fun getActivityTopicDetail(activityTopicDetailBean: ActivityTopicDetailBean, category: Int) {
        viewBinding.refreshLayout.finishRefresh()
        // Keeps the title from the intent when the server sends none.
        if (!activityTopicDetailBean.title.isNullOrEmpty()) viewBinding.textTitle.text = activityTopicDetailBean.title
        viewBinding.textDesc.text = activityTopicDetailBean.desc
        // Hides the picture when there is no image path, so no empty space is left above the text.
        if (activityTopicDetailBean.img.isNullOrEmpty()) {
            viewBinding.imageTopic.visibility = View.GONE
        } else {
            viewBinding.imageTopic.visibility = View.VISIBLE
            Glide.with(this).load(ImageUrlUtils.getFullUrl(activityTopicDetailBean.img)).into(viewBinding.imageTopic)
        }
        // Replaces the room list on every load.
        adapter.setList(activityTopicDetailBean.roomList)
    }

    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        ToastUtils.show(this, msg)
    }

    companion object {
        private const val EXTRA_ID = "topic_id"
        private const val EXTRA_TITLE = "topic_title"
        private const val EXTRA_FROM_LINK = "from_link"

        /** [fromLink]: opened from a link outside the app, so it starts a task of its own when needed. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, topicId: String?, title: String?, fromLink: Boolean = false) {
            context ?: return
            val intent = Intent(context, ActivityTopicActivity::class.java)
                .putExtra(EXTRA_ID, topicId).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_FROM_LINK, fromLink)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
