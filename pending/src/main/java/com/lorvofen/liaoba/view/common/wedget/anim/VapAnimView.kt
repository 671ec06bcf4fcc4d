package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import b5.q_2
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.tencent.qgame.animplayer.AnimView
import com.turtalk.ziya.R
import app.util.UserHelper
import image.ImageLoader
import s5.g_2
import t5.j_2
import tj.i_2
import toast.ToastUtils
import vj.f_2
import java.io.File

class VapAnimView(context: Context, val bigEffect: BigEffect?) : AnimView(context), AnimPlayer, rj.b_2 {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds either fixed text or a lazy bitmap loader. Any Throwable from the loader becomes null,
     * so a failed image never reaches the caller.
     */
    private class ResourceEntry(private val text: String? = null, private val bitmapLoader: (() -> Bitmap?)? = null) {
        fun getText(): String? = text

        fun loadBitmap(): Bitmap? {
            return try {
                bitmapLoader?.invoke()
            } catch (_: Throwable) {
                null
            }
        }
    }

    /**
     * Filled in play before playback starts. A key that is not registered gives null text and a
     * null bitmap.
     */
    private val resourceCache = mutableMapOf<String, ResourceEntry>()

    override fun a(resource: i_2, result: (String?) -> Unit) {
        // Text entries answer here. An image entry has no text, so it returns null.
        result(resourceCache[resource.b()]?.getText())
    }

    fun release() {
        // Posted to the view's queue, so stopping and removal run on the UI thread.
        post {
            if (o()) r() // 确保停止播放
            val parent = parent
            if (parent is ViewGroup) {
                parent.removeView(this)
            }
        }
    }

    override fun dismiss(){
        release()
    }

    override fun c(resource: i_2, result: (Bitmap?) -> Unit) {
        val entry = resourceCache[resource.b()]
        result(entry?.loadBitmap())
    }

    override fun e(resource: MutableList<i_2>) {
        for (res in resource) {
            // Recycles each resource's bitmap and skips a null one.
            res.a()?.recycle()
        }
    }

    init {
        setupView()
    }

    override fun play(listener: AnimManager.OnAnimEndListener) {
        // Type 2 plays a local file path, and every other type needs a network URL. A null or
        // unusable effect ends at once, so the caller still gets onEnd.
        if (bigEffect == null || (bigEffect.effectType != 2 && !URLUtil.isNetworkUrl(bigEffect?.effectUrl))) {
            release()
            listener.onEnd()
            return
        }

        // 动态资源接收者头像
        if (!TextUtils.isEmpty(bigEffect.dynamicImageReceiver) && URLUtil.isNetworkUrl(bigEffect.dynamicImageReceiver)) {
            // Runs only when the player asks for this image. A load exception is logged and
            // returns null.
            resourceCache["receiver_avatar"] = ResourceEntry(bitmapLoader = {
                try {
                    val bitmap = ImageLoader.with(this@VapAnimView).c()
                        .k(R.drawable.default_avatar_circle)
                        .J0(bigEffect.dynamicImageReceiver)
                        .O0().get()
                    bitmap
                } catch (e: Exception) {
                    ToastUtils.log("VapAnimView receiver_avatar", e.message)
                    null
                }
            })
        }
        // 动态资源发送者头像
        if (!TextUtils.isEmpty(bigEffect.dynamicImageSender) && URLUtil.isNetworkUrl(bigEffect.dynamicImageSender)) {
            resourceCache["sender_avatar"] = ResourceEntry(bitmapLoader = {
                try {
                    val bitmap = ImageLoader.with(this@VapAnimView).c()
                        .k(R.drawable.default_avatar_circle)
                        .J0(bigEffect.dynamicImageSender)
                        .O0().get()
                    bitmap
                } catch (e: Exception) {
                    ToastUtils.log("VapAnimView sender_avatar", e.message)
                    null
                }
            })
        }
        // 动态资源UID图片
        if(!bigEffect.dynamicUID.isNullOrEmpty()){
            // Unlike the avatars, this load sets no placeholder drawable.
            resourceCache["dynamic_uid"] = ResourceEntry(bitmapLoader = {
                            val bitmap = try {
                                ImageLoader.with(this@VapAnimView).c()
                                    .J0("https://media.example/user/id_gift/ID_${bigEffect.dynamicUID}.png")
                                    .O0().get()

                            } catch (e: Exception) {
                                ToastUtils.log("VapAnimView sender_uid", e.message)
                                null
                            }
                            bitmap
                        })

        }

        // 动态资源文本资源
        if(!TextUtils.isEmpty(bigEffect.dynamicText)){
            // No loader is set, so c returns null for this key.
            resourceCache["dynamic_text"] = ResourceEntry(bigEffect.dynamicText)

        }

        // 设置动画监听器
        setAnimListener(object : rj.a_2 {
            override fun a() {
                ToastUtils.log("VapAnimView", "onVideoComplete")
                // Completion and failure both post release and onEnd to the main handler. This way
                // the listener hears about the end exactly once per path.
                handler.post {
                    release()
                    listener.onEnd()
                }
            }

            override fun b() {
                ToastUtils.log("VapAnimView", "onVideoDestroy")
            }

            override fun c(code: Int, message: String?) {
                ToastUtils.log("VapAnimView", "vap_loading_error onFailed")
                handler.post {
                    release()
                    listener.onEnd()
                }
            }

            override fun d() {
                ToastUtils.log("VapAnimView", "onVideoStart")
            }

            override fun f(frame: Int, config: pj.a_2?) {
                ToastUtils.log("VapAnimView", "onVideoRender")
            }
        })

        // 直接播放本地文件
        if (bigEffect.effectType == 2) {
            try {
                p(File(bigEffect.effectUrl))
            } catch (e: Exception) {
                release()
                listener.onEnd()
            }
            return
        }

        // 通过网络加载动画资源
        if (UserHelper.isContextAlive(context)) {
            ImageLoader.with(this@VapAnimView).e()
                .J0(bigEffect.effectUrl)
                .q0(object : g_2<File> {
                    override fun onResourceReady(resource: File?, model: Any?, target: j_2<File>?, dataSource: y4.a_2?, isFirstResource: Boolean): Boolean {
                        // Posted so p and release run on the main thread, whatever thread the
                        // callback used.
                        handler.post {
                            if (resource != null) {
                                p(resource)
                            } else {
                                release()
                                listener.onEnd()
                            }
                        }
                        return false
                    }

                    override fun onLoadFailed(e: q_2?, model: Any?, target: j_2<File>?, isFirstResource: Boolean): Boolean {
                        handler.post {
                            ToastUtils.log("VapAnimView", "vap_loading_error")
                            release()
                            listener.onEnd()
                        }
                        return true
                    }
                }).M0()
        } else {
            release()
            listener.onEnd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending end and failure posts are dropped once the view detaches, and their onEnd calls
        // never run.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Registers this view as the source that a, c and e serve.
     */
    fun setupView() {
        setLoop(1) // 播放一次
        // 动态替换图片
        setFetchResource(this)

        setScaleType(f_2.CENTER_CROP)
    }

    override fun getView(): View {
       return this
    }
}
