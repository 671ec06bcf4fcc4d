/*
 * Feeds a horizontal avatar strip that shows three URLs from a longer list and rotates a new one
 * in at each tick. setList copies the full list into items and hands only the first three to the
 * base adapter. A repeating timer is started and stopped through updateScrolling, from setList and
 * from lifecycle events, and each tick calls advance, which drops the first shown row and appends
 * the next entry from items. convert loads each URL into its row with Glide.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class AvatarLoopAdapter(context: Context) :
    BaseDBAdapter<String, WidgetAvatarLoopViewItemBinding>(R.layout.widget_avatar_loop_view_item),
    LifecycleEventObserver {
    private val glide: RequestManager = Glide.with(context)
    private var timerDisposable: Disposable? = null;

    private val items = mutableListOf<String>();

    //当前指向最后一个显示的节点
    private var currentIndex = 2

    /**
     * Any running timer is disposed first, so repeated resume or setList calls never stack two
     * tickers. With three or fewer items no timer starts, because nothing is left to rotate in.
     * The first tick comes after 3000 ms and later ones every 3500 ms, delivered on the main
     * thread.
     */
    private fun updateScrolling(enable: Boolean) {
        timerDisposable?.takeIf { !it.isDisposed }?.apply {
            dispose();
            timerDisposable = null
        }
        if (enable && items.size > 3) {

            timerDisposable =
                Observable.interval(3000L, 3500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { advance() }
        }
    }

    private fun advance() {
        if (items.size <= 3) return;

        // Example with five items a to e, shown as a,b,c with currentIndex 2: the next ticks show
        // b,c,d and then c,d,e, and the tick after that wraps currentIndex to 0 and shows d,e,a.
        currentIndex++;
        if (currentIndex >= items.size) currentIndex = 0;

        remove(0);

        val nextItem = items[currentIndex];
        addData(nextItem);
    }

    // 当生命周期为 RESUME 时开始轮播
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> updateScrolling(true)
            Lifecycle.Event.ON_PAUSE -> updateScrolling(false)
            else -> {}
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<WidgetAvatarLoopViewItemBinding>, item: String,
    ) {
        val bind = holder.dataBinding ?: return;
        val options = glide.load(item);
        options.into(bind.avatar);
    }

    /**
     * items keeps the full list while the adapter receives only the first three. currentIndex is
     * reset to the last shown item here. A null list keeps the old items but still restarts the timer.
     */
    override fun setList(list: Collection<String>?) {
        if (list != null) {
            items.clear();
            items.addAll(ArrayList(list));
            currentIndex = 2;

            // A list of three or fewer is passed through as it is, so the adapter shows every
            // entry and no rotation happens.
            val arr = if (list.size > 3) ArrayList(list).subList(0, 3).toMutableList()
            else {
                list
            };

            super.setList(arr);
        }
        updateScrolling(true)
    }

}
