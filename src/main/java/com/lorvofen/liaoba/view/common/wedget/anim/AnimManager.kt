/*
 * Queues BigEffect animations and plays them one at a time inside a caller-supplied ViewGroup,
 * choosing a VAP or SVGA player by file extension. Items enter through enqueue, and playIn posts
 * one playNext onto the container's thread. playNext polls one item, replaces the container's
 * child with the new player and starts it. The playing flag and the queue are shared by playNext,
 * the end forwarder and the host lifecycle callbacks, and the lifecycle callbacks clear the queue
 * on pause and on destroy.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import java.util.concurrent.LinkedBlockingQueue
import app.util.FileUtils2
import toast.ToastUtils

/**
 * 架构要点：
 * 1. 队列机制：
 *    - 使用LinkedBlockingQueue实现线程安全的礼物动画队列
 *    - 确保连续礼物动画的有序播放
 *
 * 2. 状态管理：
 *    - playing：标记当前是否有动画正在播放
 *    - resumed：跟踪生命周期状态，仅在活跃状态下接收动画
 *    - forcePlay：非活跃状态下仍允许动画入队
 *
 * 3. 生命周期集成：
 *    - 实现AnimLifecycleObserver接口，自动响应宿主生命周期
 *    - 暂停时清空队列防止动画堆积
 *    - 销毁时清理队列与回调，避免内存泄漏
 *
 * 4. 类型适配：
 *    - 通过createAnimView工厂方法创建不同类型动画视图
 *    - 根据文件扩展名自动选择VAP或SVGA动画引擎
 *
 * 5. 链式播放：
 *    - AnimEndForwarder负责处理动画结束事件并调用结束回调
 */
class AnimManager(
    context: Context,
    endCallback: (() -> Unit)? = null
) : AnimLifecycleObserver {

    var endCallback: (() -> Unit)? = endCallback
        private set

    /**
     * The item is dropped when the host is paused and forcePlay is off. A null effect is not
     * queued, but with send true endCallback still runs.
     */
    fun enqueue(bigEffect: BigEffect?, send: Boolean = false) {
        if (resumed || forcePlay) {
            bigEffect?.let { queue.offer(it) }
            if (send) endCallback?.invoke()
        }
    }

    fun clearQueue() {
        queue.clear()
    }

    fun setForcePlay(force: Boolean) {
        forcePlay = force
    }

    /**
     * Starts at most one animation per call. Finishing it only resets playing and fires the
     * callbacks, so the next queued item plays only when playIn is called again.
     */
    fun playIn(viewGroup: ViewGroup, listener: AnimQueueCallback? = null) {
        viewGroup.post {
            playNext(viewGroup,listener)
        }
    }

    interface AnimQueueCallback {
        fun onPlay(e: BigEffect?)
        fun onFailed()
    }

    interface OnAnimEndListener {
        fun onEnd()
    }

    companion object

    // 动画播放状态管理
    private var playing = false                  // 标记当前是否有动画正在播放
    private val queue = LinkedBlockingQueue<BigEffect>() // 礼物队列
    private var forcePlay = false               // 强制播放开关
    /**
     * Starts true, so enqueue accepts items before any ON_RESUME. It stays true for hosts that are
     * not a LifecycleOwner.
     */
    private var resumed = true                   // 生命周期状态标记

    init {
        // 注册生命周期监听器（依赖宿主容器实现LifecycleOwner）
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * 创建动画视图的工厂方法
     *
     * @param bigEffect 礼物数据模型，包含动画URL等信息
     * @return 根据文件类型返回对应的动画视图实现
     *
     * 类型映射：
     * - MP4文件 -> VapAnimView (VAP动画)
     * - SVGA文件 -> SvgaAnimView (SVGA动画)
     * - 无效文件 -> null
     */
    private fun createAnimView(context: Context, bigEffect: BigEffect?): AnimPlayer? {
        ToastUtils.log("AnimManager","bigEffect?.effectUr："+bigEffect?.effectUrl)
        // The comparison expects the extension with its leading dot and ignores case. For example,
        // an extension of ".MP4" selects VapAnimView, and any other value gives null.
        val suffix = FileUtils2.getFileExtension(bigEffect?.effectUrl)
        if (".mp4".equals(suffix, true)) {
            return VapAnimView(context, bigEffect)
        }

        if (".svga".equals(suffix, true)) {
            return SvgaAnimView(context, bigEffect)
        }
        return null
    }

    /**
     * 动画播放核心方法
     * 队列处理逻辑：
     * 1. 检查当前动画播放状态
     * 2. 从队列获取下一动画并清空现有视图
     * 3. 创建动画视图并添加到容器
     * 4. 设置回调并启动播放
     *
     * 设计要点：
     * - 单一动画原则：同一时间只播放一个动画
     * - 资源处理：每次播放清理容器避免视图堆积
     * - 错误处理：视图创建失败时直接传递结束事件
     */
    private fun playNext(parent: ViewGroup,listener:AnimQueueCallback?) {
        // && binds tighter than ||, so this returns when the queue is empty, or when playing is
        // set and the container still holds a view. With playing true but an empty container, as
        // after a dismissed view removed itself, playback goes ahead.
        if (playing && parent.childCount != 0 || queue.isEmpty()) return

        playing = true
        parent.removeAllViews()  // 清除容器中现有视图

        // The queue was checked as non-empty above, so poll normally returns an item here.
        val bigEffect = queue.poll() // 获取实际播放的礼物
        createAnimView(parent.context, bigEffect)?.run {
            // 添加动画视图到容器
            parent.addView(
                getView(),
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // 回调通知开始播放
            listener?.onPlay(bigEffect)
            // 启动动画并设置结束回调
            play(AnimEndForwarder(listener))

        } ?: let {
            // 视图创建失败处理
            playing = false
            // For an unsupported extension the item is consumed and reported as failed at once,
            // and no view is left in the container.
            listener?.onFailed()
            endCallback?.invoke()
        }
    }

    /**
     * 动画结束事件转发器
     * 核心逻辑：
     * 1. 重置播放状态标志
     * 2. 触发播放失败回调
     * 3. 调用全局结束回调
     */
    private inner class AnimEndForwarder(private val listener: AnimQueueCallback?) : OnAnimEndListener {
        override fun onEnd() {
            playing = false
            // A normal end is also reported through onFailed, so a listener gets the same callback
            // for finished and failed animations.
            listener?.onFailed()
            endCallback?.invoke()
        }
    }

    /**
     * 生命周期回调实现：
     * 1. onResume: 恢复接收动画
     * 2. onPause: 停止接收动画并清空队列
     * 3. onDestroy: 清理资源并移除观察者
     */
    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        resumed = true
    }

    override fun onPause(source: LifecycleOwner) {
        super.onPause(source)
        // Once the host is paused, later enqueue calls are dropped unless forcePlay is set.
        resumed = false
        clearQueue()
    }

    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        clearQueue()
        // With the callback nulled, an animation that ends after destroy no longer reaches the
        // host.
        endCallback = null

        // 移除生命周期观察者
        source.lifecycle.removeObserver(this)
    }


    /**
     * 手动结束当前动画
     */
    fun stopCurrent(viewGroup: ViewGroup) {
        // Only the first child is checked, which matches playNext keeping a single child. For
        // VapAnimView, dismiss removes the view without calling onEnd, so playing stays true until
        // playNext finds the container empty.
        if (viewGroup.childCount > 0) {
            val view = viewGroup.getChildAt(0)
            // 动画视图实现销毁接口
            if (view is AnimPlayer) {
                view.dismiss()
            }
        } else {
            // 触发结束回调
            endCallback?.invoke()
        }
    }
}
