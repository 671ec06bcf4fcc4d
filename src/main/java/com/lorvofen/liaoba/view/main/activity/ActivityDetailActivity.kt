/*
 * Loads one room activity by id and shows it in a list, then lets the user subscribe or
 * unsubscribe, share the title as plain text, or tap the poster to enter the room. The server's
 * reply becomes both the list data and the activity field. The subscribe and share buttons act on
 * that field, so they do nothing until a load succeeds. After a subscription changes, the local
 * bean is updated in place and both the list row and the button label are redrawn from it. All
 * requests are handed to one disposable container, which is cleared when the screen is destroyed.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateUtils
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.databinding.ActivityActivityDetailBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import room.RoomNavigator
import toast.ToastUtils

/**
 * A room activity (event): its poster, title, when it starts and how many subscribed. The user can
 * subscribe to it or unsubscribe, share it, and enter its room from the poster.
 */
class ActivityDetailActivity : ModelVBActivity<ActivityActivityDetailBinding, BaseModel, BasePresenter<*, *>>() {

    /**
     * Shared by both requests' observers and cleared in onDestroy.
     */
    private val disposable = CompositeDisposable()
    private val adapter = DetailAdapter()
    /**
     * Empty when the intent carries no id; the request then sends an empty active_id.
     */
    private var activityId: String = ""
    /**
     * The first item of the last successful load; subscribe, share and the button label all read
     * it.
     */
    private var activity: ActivityBean? = null

    /**
     * Returns null because this screen makes its requests itself instead of through a presenter.
     */
    override fun getView(): BaseView<*>? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        activityId = intent.getStringExtra(EXTRA_ID) ?: ""
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // The first load runs during setup; later loads come from pull-to-refresh.
        load()
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener { load() }
        adapter.setOnItemClickListener { _, view, position ->
            RoomNavigator.enterRoom(view.context, adapter.getItem(position).room_id)
        }
        viewBinding.bgSubscription.setOnClickListener { subscribe() }
        viewBinding.bgShare.setOnClickListener { share() }
    }

    private fun load() {
        // showLoading(false) keeps the shared loading indicator hidden, since the refresh layout
        // already shows progress.
        ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getActivityList(RequestParamsBuilder().put("op", "active_detail").put("active_id", activityId).buildParam("index_active"))
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<ActivityBean>>(disposable) {
                override fun onSuccess(list: List<ActivityBean>?) {
                    viewBinding.refreshLayout.finishRefresh()
                    // Only the first item drives the buttons, but the whole list is shown.
                    activity = list?.firstOrNull()
                    adapter.setList(list)
                    showSubscription()
                }

                override fun onError(ex: ResponseThrowable?) {
                    viewBinding.refreshLayout.finishRefresh()
                    ToastUtils.show(this@ActivityDetailActivity, ex?.message)
                }
            })
    }

    private fun showSubscription() {
        // Treats a missing activity as not subscribed.
        val subscribed = activity?.Is_follow() == true
        viewBinding.textSubscription.setText(if (subscribed) R.string.activity_detail_subscribed else R.string.activity_detail_subscribe)
        viewBinding.textShare.setText(R.string.activity_detail_share)
    }

    private fun subscribe() {
        // Returns without a request until an activity has loaded.
        val item = activity ?: return
        // Flips the current state: the request sends type 1 to follow and type 2 to unfollow.
        val follow = !item.Is_follow()
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "follow_active").put("active_id", activityId)
                    .put("type", if (follow) 1 else 2).buildParam("index_active")
            )
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(s: String?) {
                    // Updates the bean locally rather than reloading it, for example following
                    // with 10 subscribers sets the flag to 1 and the count to 11.
                    item.setIs_follow(if (follow) 1 else 0)
                    item.number += if (follow) 1 else -1
                    // Redraws the subscriber count in the row; showSubscription then updates the
                    // button label.
                    adapter.notifyDataSetChanged()
                    showSubscription()
                }

                override fun onError(ex: ResponseThrowable?) {
                    ToastUtils.show(this@ActivityDetailActivity, ex?.message)
                }
            })
    }

    private fun share() {
        val item = activity ?: return
        // Shares only the title, through the system chooser.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.title)
        startActivity(Intent.createChooser(send, getString(R.string.activity_detail_share)))
    }

    override fun onDestroy() {
        // Clears before super so that no callback reaches the views of a destroyed screen.
        disposable.clear()
        super.onDestroy()
    }

    private class DetailAdapter : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_detail) {
        override fun convert(holder: BaseViewHolder, item: ActivityBean) {
            // Item URLs are turned into full URLs before loading.
            Glide.with(context).load(ImageUrlUtils.getFullUrl(item.url)).into(holder.getView<ImageView>(R.id.activity_poster))
            holder.setText(R.id.activity_title, item.title)
            // Status 1 means the activity has not started yet and shows the remaining time; any
            // other status shows the on-now text.
            holder.setText(
                R.id.activity_time,
                if (item.status == 1) context.getString(R.string.activity_detail_starts_in, DateUtils.formatDuration(item.remainingTime))
                else context.getString(R.string.activity_detail_on_now)
            )
            holder.setText(R.id.activity_subscription, context.getString(R.string.activity_detail_subscribers, item.number))
        }
    }

    companion object {
        private const val EXTRA_ID = "activity_id"

        @JvmStatic
        fun start(context: Context?, activityId: String?) {
            context ?: return
            val intent = Intent(context, ActivityDetailActivity::class.java).putExtra(EXTRA_ID, activityId)
            // A context that is not an Activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
