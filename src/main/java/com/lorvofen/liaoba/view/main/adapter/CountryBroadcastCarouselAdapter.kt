/*
 * Shows a rotating window of three broadcasts taken from a longer list. setList keeps the full
 * list in broadcasts and gives the adapter only the first three. A timer then calls rotateNext,
 * which drops the bottom row and inserts the next broadcast at the top. The adapter observes its
 * owner's lifecycle itself, so the timer starts on ON_START and is disposed on ON_STOP. Lists of
 * three or fewer items are shown as they are and never rotate.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.databinding.ItemCountryCarouselBroadcastListBinding
import com.turtalk.ziya.R
import io.reactivex.disposables.Disposable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.ImageUrlUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CountryBroadcastCarouselAdapter(context: Context) : BaseQuickAdapter<BroadcastBean, BaseViewHolder>(R.layout.item_country_carousel_broadcast_list), LifecycleEventObserver {
    private val requestManager: RequestManager = Glide.with(context)
    private val broadcasts = ArrayList<BroadcastBean>()
    /**
     * Index into broadcasts of the newest row on screen. The starting value 2 matches the last of
     * the three rows first shown.
     */
    private var currentIndex = 2
    private var timerDisposable: Disposable? = null
    private val ownerLifecycle: Lifecycle? = (context as? LifecycleOwner)?.lifecycle

    init {
        ownerLifecycle?.addObserver(this)
    }

    /**
     * Example with five broadcasts shown as [0,1,2] and index 2: successive calls give [3,0,1],
     * then [4,3,0], then the index wraps to 0 giving [0,4,3]. Only the adapter's rows change;
     * broadcasts stays whole.
     */
    private fun rotateNext() {
        if (broadcasts.size <= 3) return
        currentIndex++
        if (currentIndex >= broadcasts.size) {
            currentIndex = 0
        }
        remove(data.size - 1)
        val item = broadcasts[currentIndex]
        addData(0, item)
    }

    /**
     * Any running subscription is disposed first, so repeated calls leave at most one timer. The
     * new timer waits 3 s and then fires every 4 s on the main thread, where the adapter changes
     * happen.
     */
    fun updateTimer(active: Boolean) {
        timerDisposable?.let {
            if (!it.isDisposed) {
                timerDisposable?.dispose()
                timerDisposable = null
            }
        }
        if (!active || broadcasts.size <= 3) return
        timerDisposable = Observable.interval(3000, 4000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                rotateNext()
            }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached when the holder is created so that convert can fetch it with
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> updateTimer(true)
            Lifecycle.Event.ON_STOP -> updateTimer(false)
            else -> {}
        }
    }

    override fun convert(holder: BaseViewHolder, item: BroadcastBean) {
        val dataBinding: ItemCountryCarouselBroadcastListBinding? =
            DataBindingUtil.getBinding(holder.itemView)
        dataBinding?.let {
            requestManager.load(ImageUrlUtils.avatarUrl(item.user_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(it.avatar)
            it.content.text = item.content
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            if (item.isPremium) {
                it.imagePremium.visibility = View.VISIBLE
            } else {
                it.imagePremium.visibility = View.INVISIBLE
            }
            if (item.isTop) {
                it.content.setBackgroundResource(R.drawable.bg_item_country_broadcast_premium)
            } else {
                it.content.setBackgroundResource(R.drawable.bg_item_country_broadcast)
            }
        }
    }

    override fun setList(list: Collection<BroadcastBean>?) {
        if (list != null) {
            broadcasts.clear()
            broadcasts.addAll(ArrayList(list))
            currentIndex = 2
            // The visible slice is a copy, so later remove and addData calls on the adapter leave
            // broadcasts untouched.
            val content = if (list.size > 3) {
                ArrayList(list).subList(0, 3).toList()
            } else {
                list
            }
            super.setList(content)
        }
        // Also runs for a null list. This restarts rotation on the existing broadcasts while the owner is started.
        updateTimer(ownerLifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: true)
    }
}
