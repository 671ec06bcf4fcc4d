/*
 * Plays one BigEffect as a VAP animation and fills the animation's dynamic image and text slots.
 * The source is a local file when effectType is 2, and otherwise a URL downloaded through Glide.
 * play checks the effect, registers lazy loaders for the avatars, the UID image and the text in
 * resourceCache under fixed tags, then starts playback; the player later calls fetchImage and
 * fetchText with those tags. Completion, failure and invalid input each release the view and then
 * call listener.onEnd, while dismiss only releases it.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.bumptech.glide.load.engine.GlideException
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.turtalk.ziya.R
import app.util.UserHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.qgame.animplayer.mix.Resource
import toast.ToastUtils
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import com.bumptech.glide.load.DataSource

class VapAnimView(context: Context, val bigEffect: BigEffect?) : AnimView(context), AnimPlayer, IFetchResource {

    /**
     * Player and Glide callbacks are posted here so that release and onEnd run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds either fixed text or a deferred bitmap loader. The loader runs only when the player
     * asks for the image.
     */
    private class ResourceEntry(private val text: String? = null, private val bitmapLoader: (() -> Bitmap?)? = null) {
        fun getText(): String? = text

        fun loadBitmap(): Bitmap? {
            // Any Throwable from the loader becomes null, so a failed download leaves the slot
            // empty instead of propagating out of fetchImage.
            return try {
                bitmapLoader?.invoke()
            } catch (_: Throwable) {
                null
            }
        }
    }

    /**
     * Keyed by the resource tags the animation requests. Entries are added in play and never
     * removed by this class.
     */
    private val resourceCache = mutableMapOf<String, ResourceEntry>()

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        // A tag with no entry, or an entry that has only a loader, gives null.
        result(resourceCache[resource.tag]?.getText())
    }

    fun release() {
        // Posted so that stopping and detaching happen after the current message, including when
        // release is called from inside a player callback.
        post {
            if (isRunning()) stopPlay() // 确保停止播放
            val parent = parent
            if (parent is ViewGroup) {
                parent.removeView(this)
            }
        }
    }

    override fun dismiss(){
        release()
    }

    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        // loadBitmap blocks on Glide's submit().get(), so this call waits for the download on
        // whichever thread asks for the image.
        val entry = resourceCache[resource.tag]
        // The player gets its own copy, so releaseResource may recycle it safely.
        result(entry?.loadBitmap()?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
    }

    override fun releaseResource(resource: List<Resource>) {
        for (res in resource) {
            // These are the copies handed out by fetchImage, not bitmaps that Glide holds.
            res.bitmap?.recycle()
        }
    }

    init {
        setupView()
    }

    override fun play(listener: AnimManager.OnAnimEndListener) {
        // For example, effectType 1 with a local path fails isNetworkUrl and ends at once.
        // effectType 2 skips the URL check and plays the path as a file.
        if (bigEffect == null || (bigEffect.effectType != 2 && !URLUtil.isNetworkUrl(bigEffect?.effectUrl))) {
            release()
            listener.onEnd()
            return
        }

        // 动态资源接收者头像
        if (!TextUtils.isEmpty(bigEffect.dynamicImageReceiver) && URLUtil.isNetworkUrl(bigEffect.dynamicImageReceiver)) {
            // Only a network URL gets a loader, so a blank or local avatar value leaves the slot
            // unfilled.
            resourceCache["receiver_avatar"] = ResourceEntry(bitmapLoader = {
                try {
                    val bitmap = Glide.with(this@VapAnimView).asBitmap()
                        .error(R.drawable.default_avatar_circle)
                        .load(bigEffect.dynamicImageReceiver)
                        .submit().get()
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
                    val bitmap = Glide.with(this@VapAnimView).asBitmap()
                        .error(R.drawable.default_avatar_circle)
                        .load(bigEffect.dynamicImageSender)
                        .submit().get()
                    bitmap
                } catch (e: Exception) {
                    ToastUtils.log("VapAnimView sender_avatar", e.message)
                    null
                }
            })
        }
        // 动态资源UID图片
        if(!bigEffect.dynamicUID.isNullOrEmpty()){
            // Unlike the avatars, any non-empty UID gets a loader, and the URL is built from it
            // without further checks.
            resourceCache["dynamic_uid"] = ResourceEntry(bitmapLoader = {
                            val bitmap = try {
                                Glide.with(this@VapAnimView).asBitmap()
                                    .load("https://media.example/user/id_gift/ID_${bigEffect.dynamicUID}.png")
                                    .submit().get()

                            } catch (e: Exception) {
                                ToastUtils.log("VapAnimView sender_uid", e.message)
                                null
                            }
                            bitmap
                        })

        }

        // 动态资源文本资源
        if(!TextUtils.isEmpty(bigEffect.dynamicText)){
            // No loader is set, so fetchImage returns null for this key.
            resourceCache["dynamic_text"] = ResourceEntry(bigEffect.dynamicText)

        }

        // 设置动画监听器
        setAnimListener(object : IAnimListener {
            // Completion and failure both release the view and report the end, each through the
            // main-thread handler.
            override fun onVideoComplete() {
                ToastUtils.log("VapAnimView", "onVideoComplete")
                handler.post {
                    release()
                    listener.onEnd()
                }
            }

            override fun onVideoDestroy() {
                ToastUtils.log("VapAnimView", "onVideoDestroy")
            }

            override fun onFailed(code: Int, message: String?) {
                ToastUtils.log("VapAnimView", "vap_loading_error onFailed")
                handler.post {
                    release()
                    listener.onEnd()
                }
            }

            override fun onVideoStart() {
                ToastUtils.log("VapAnimView", "onVideoStart")
            }

            override fun onVideoRender(frame: Int, config: AnimConfig?) {
                ToastUtils.log("VapAnimView", "onVideoRender")
            }
        })

        // 直接播放本地文件
        if (bigEffect.effectType == 2) {
            // Any exception from startPlay here ends the item at once. The return keeps the
            // network branch from also running.
            try {
                startPlay(File(bigEffect.effectUrl))
            } catch (e: Exception) {
                release()
                listener.onEnd()
            }
            return
        }

        // 通过网络加载动画资源
        if (UserHelper.isContextAlive(context)) {
            // preload downloads the file without a view target, so only the listener below acts on
            // the result.
            Glide.with(this@VapAnimView).asFile()
                .load(bigEffect.effectUrl)
                .listener(object : RequestListener<File> {
                    override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // Posted so startPlay and release run on the main thread, whatever thread the
                        // callback used.
                        handler.post {
                            if (resource != null) {
                                startPlay(resource)
                            } else {
                                release()
                                listener.onEnd()
                            }
                        }
                        // Returning false lets Glide go on to deliver the file to the preload
                        // target as usual.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                        handler.post {
                            ToastUtils.log("VapAnimView", "vap_loading_error")
                            release()
                            listener.onEnd()
                        }
                        // Returning true marks the failure as handled, so Glide does not also call
                        // the target's onLoadFailed.
                        return true
                    }
                }).preload()
        } else {
            // When UserHelper.isContextAlive reports the context as gone, the item ends without
            // playing, so the manager's end callbacks still fire.
            release()
            listener.onEnd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any posted callback still pending when the view leaves the window, including an
        // end notification and its onEnd call.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Registers this view as the source that fetchText, fetchImage and releaseResource serve.
     */
    fun setupView() {
        // Called from init, which runs after handler and resourceCache are initialised. A loop
        // count of 1 means completion fires once.
        setLoop(1) // 播放一次
        // 动态替换图片
        setFetchResource(this)

        setScaleType(ScaleType.CENTER_CROP)
    }

    /**
     * Returns the view itself, because the player and the view that AnimManager adds to the
     * container are the same object.
     */
    override fun getView(): View {
       return this
    }
}
