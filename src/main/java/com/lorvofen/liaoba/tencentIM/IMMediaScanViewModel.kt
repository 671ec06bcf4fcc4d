/*
 * Loads image and video messages around a chosen chat message so a viewer can page through them,
 * and saves a single image or video to the device gallery. openConversation must run first: it
 * stores the conversation id and group flag that loadOlderMedia and loadNewerMedia reuse for later
 * pages. Every page goes from fetchHistoryMessages through launchCheckMedia, which tags GIF images
 * on an IO coroutine and then posts the result to one of two event LiveData queues. Save results
 * and errors reach the UI as strings through onErrorAction.
 */
package com.lorvofen.liaoba.tencentIM

import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.turtalk.ziya.R
import app.util.DeviceUtils
import app.util.UserHelper
import app.network.utils.disposeWith
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventLiveData
import timer.RxTimer
import wc.VideoDownloader

/**
 * @Detail: 图片视频保存
 * */
class IMMediaScanViewModel : BaseViewModel() {

    /**
     * Used both as the log tag and as the module name passed to onError callbacks.
     */
    private val tag = IMMediaScanViewModel::class.java.simpleName

    /**
     * medias is a var because launchCheckMedia replaces it with its rebuilt list before posting;
     * position is the index the viewer should show.
     */
    data class MediaResource(
        var medias: MutableList<TUIMessageBean>,
        val position: Int,
        val isForward: Boolean = false
    )

    /**
     * Number of messages asked for in each history request.
     */
    private val pageSize: Int = 20
    /**
     * Empty until openConversation runs, so paging calls made before that send an empty
     * conversation id.
     */
    private var conversationId: String = ""
    private var isGroupChat = false


    /**
     * Runs on Dispatchers.IO because it opens and reads each image file, and it must use postValue
     * for the same reason. With isAdd0 each bean is inserted at index 0, which reverses the page:
     * [x, y, z] becomes [z, y, x].
     */
    private fun launchCheckMedia(
        isForward: Boolean,
        isAdd0: Boolean,
        mediaResource: MediaResource,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val medias = mutableListOf<TUIMessageBean>()
            mediaResource.medias.forEach { bean ->
                if (bean is ImageMessageBean) {
                    // The original image path, when present, wins over dataPath, the same choice
                    // saveMedia makes.
                    var imgPath = bean.dataPath
                    val originImagePath = TUIChatUtils.getOriginImagePath(bean)
                    if (!TextUtils.isEmpty(originImagePath)) {
                        imgPath = originImagePath
                    }
                    if (!imgPath.isNullOrEmpty()) {
                        var fileInputStream: FileInputStream? = null
                        try {
                            fileInputStream = FileInputStream(File(imgPath))
                            val bytes = ByteArray(4)
                            // Only the first four bytes are read; a file shorter than that leaves
                            // the unread slots at zero, so the check fails.
                            fileInputStream.read(bytes, 0, 4)
                            // "GIF8" header marks the image as a GIF
                            if (bytes[0] == 'G'.code.toByte() && bytes[1] == 'I'.code.toByte() && bytes[2] == 'F'.code.toByte() && bytes[3] == '8'.code.toByte()) {
                                bean.v2TIMMessage.localCustomInt = 1
                            }
                        } catch (e: IOException) {
                            // unreadable file: the bean is kept without the GIF mark
                        } finally {
                            // Runs after both success and IOException, so the stream is closed
                            // either way.
                            fileInputStream?.close()
                        }
                    }
                }
                // Non-image beans skip the check but are still added, so videos keep their place
                // in the list.
                if (isAdd0) medias.add(0, bean) else medias.add(bean)
            }
            mediaResource.medias = medias
            // The queue is chosen by the isForward argument, not by the MediaResource's own
            // isForward field.
            if (isForward)
                forwardQueue.value.postValue(mediaResource)
            else
                backwardQueue.value.postValue(mediaResource)
        }
    }


    /**
     * Created on first access through the getters or a posted page.
     */
    private val forwardQueue: Lazy<EventLiveData<MediaResource>> = lazy {
        EventLiveData<MediaResource>()
    }

    private val backwardQueue: Lazy<EventLiveData<MediaResource>> = lazy {
        EventLiveData<MediaResource>()
    }

    fun getForwardQueue(): EventLiveData<MediaResource> {
        return forwardQueue.value
    }

    fun getBackwardQueue(): EventLiveData<MediaResource> {
        return backwardQueue.value
    }


    /**
     * Emits exactly one Boolean per call: false if the URL lookup or the download fails, true if
     * the download succeeds. The isDisposed checks keep a value from being sent after the
     * subscriber has been disposed. The cast throws for any bean that is not a VideoMessageBean;
     * saveMedia only calls this for video beans.
     */
    private fun fetchVideoUrl(emitter: ObservableEmitter<Boolean>, messageBean: TUIMessageBean) {
        val videoMessageBean = messageBean as VideoMessageBean
        videoMessageBean.getVideoUrl(object : V2TIMValueCallback<String?> {
            override fun onSuccess(url: String?) {
                VideoDownloader.instance.download(url, object : VideoDownloader.ICallback {
                    override fun onFailure(errMsg: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(false)
                        }
                    }

                    override fun onSuccess(path: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                        }
                    }

                })
            }


            override fun onError(code: Int, desc: String?) {
                if (!emitter.isDisposed) {
                    emitter.onNext(false)
                }
            }
        })
    }

    /**
     * Images are decoded and written to the gallery on an IO coroutine. Videos show a cancelable
     * progress dialog and take one of two paths depending on whether the SDK level is at least Q.
     */
    fun saveMedia(messageBean: TUIMessageBean, context: Context) {
        if (messageBean is ImageMessageBean) {
            var imgPath = messageBean.dataPath
            val originImagePath =
                TUIChatUtils.getOriginImagePath(messageBean)
            if (!TextUtils.isEmpty(originImagePath)) {
                imgPath = originImagePath
            }
            viewModelScope.launch(Dispatchers.IO) {
                val bitmapFactory = BitmapFactory.decodeFile(imgPath)
                FileUtil.saveImageToGallery(BaseApplication.context, bitmapFactory)
                // The save_tips text is posted once saveImageToGallery returns; the save result is
                // not checked.
                onErrorAction.postValue(UserHelper.getString(com.turtalk.ziya.R.string.save_tips))
            }
        } else if (messageBean is VideoMessageBean) {
            // Only used by the pre-Q branch as the download target and the file handed to the
            // media scanner.
            val localPath = FileUtil.rootPath + messageBean.videoUUID
            val progressDialog: ProgressDialog =
                ProgressDialog.show(context,
                    "",
                    UserHelper.getString(com.turtalk.ziya.R.string.saving_tips),
                    false,
                    true)
            if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.Q)) {
                // fetchVideoUrl supplies the Boolean that the second lambda receives; on true the
                // message status is set to 6.
                RxTimer.createAndSubscribe({
                    fetchVideoUrl(it, messageBean)
                }, { success ->
                    if (success) {
                        messageBean.status = 6
                    }
                    progressDialog.cancel()
                    onErrorAction.postValue(if (success) UserHelper.getString(com.turtalk.ziya.R.string.save_tips) else UserHelper.getString(
                        com.turtalk.ziya.R.string.download_file_error))

                }, {
                    // Runs when the RxTimer stream reports an error; 60 * 1000L is 60 000 ms. The
                    // subscription is tied to compositeDisposable so it ends with the ViewModel.
                    progressDialog.cancel()
                    onErrorAction.postValue(UserHelper.getString(com.turtalk.ziya.R.string.download_file_error))
                }, 60 * 1000L).disposeWith(compositeDisposable)
            } else {
                messageBean.downloadVideo(localPath, object : VideoMessageBean.VideoDownloadCallback {
                    override fun onSuccess() {
                        // Registers the downloaded file with the media store so gallery apps can
                        // list it.
                        MediaScannerConnection.scanFile(BaseApplication.context,
                            arrayOf(localPath),
                            null,
                            null)
                        progressDialog.cancel()
                        onErrorAction.postValue(UserHelper.getString(com.turtalk.ziya.R.string.save_tips))
                        messageBean.status = 6
                    }

                    override fun onError(code: Int, desc: String?) {
                        progressDialog.cancel()
                        onErrorAction.postValue(UserHelper.getString(com.turtalk.ziya.R.string.download_file_error))
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }

                })
            }
        }
    }

    /**
     * Example: if the second request returns [a, b] and the first returns [c, d],
     * loadPrecedingHistory yields [b, a, m, c, d] where m is messageBean, so start is 2. If m's id
     * is not found, indexOfFirst returns -1 and start is clamped to 0. Errors are ignored here
     * because loadPrecedingHistory never reports one.
     */
    fun openConversation(messageBean: TUIMessageBean) {
        isGroupChat = messageBean.isGroup
        conversationId = if (messageBean.isGroup) {
            messageBean.v2TIMMessage.groupID
        } else {
            messageBean.v2TIMMessage.userID
        }
        loadPrecedingHistory(conversationId,
            messageBean.isGroup,
            messageBean,
            object : IUIKitCallback<MutableList<TUIMessageBean>> {
                override fun onSuccess(data: MutableList<TUIMessageBean>) {
                    var start =
                        data.indexOfFirst { x -> x.id == messageBean.id }
                    if (start <= 0) {
                        start = 0
                    }
                    launchCheckMedia(true, false, MediaResource(data, start))
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                }

            })
    }

    /**
     * Requests getType 4 starting after messageBean; the list is posted to the backward queue in
     * its returned order.
     */
    fun loadOlderMedia(messageBean: TUIMessageBean, position: Int) {
        fetchHistoryMessages(conversationId,
            isGroupChat,
            pageSize,
            messageBean,
            4,
            object : IUIKitCallback<MutableList<TUIMessageBean>> {

                override fun onSuccess(data: MutableList<TUIMessageBean>) {
                    launchCheckMedia(false, false, MediaResource(data, position))
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {

                }

            })
    }

    /**
     * Requests getType 3 and reverses the page through isAdd0, then posts it to the backward queue
     * with isForward set to true on the resource.
     */
    fun loadNewerMedia(messageBean: TUIMessageBean, position: Int) {
        fetchHistoryMessages(conversationId,
            isGroupChat,
            pageSize,
            messageBean,
            3,
            object : IUIKitCallback<MutableList<TUIMessageBean>> {
                override fun onSuccess(data: MutableList<TUIMessageBean>) {
                    launchCheckMedia(false, true, MediaResource(data, position, true))
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {

                }

            })
    }

    /**
     * Always ends in callBack.onSuccess, falling back to partial data: if the first request fails,
     * the list is just [message]; if only the second fails, it is message followed by the getType
     * 4 page.
     */
    private fun loadPrecedingHistory(
        conversationID: String,
        isGroup: Boolean,
        message: TUIMessageBean,
        callBack: IUIKitCallback<MutableList<TUIMessageBean>>?,
    ) {
        fetchHistoryMessages(conversationID,
            isGroup,
            pageSize,
            message,
            4,
            object : IUIKitCallback<MutableList<TUIMessageBean>> {
                override fun onSuccess(firstData: MutableList<TUIMessageBean>) {
                    // Puts the anchor message itself into the list, because the requests start
                    // from lastMsg and may not include it.
                    firstData.add(0, message)
                    fetchHistoryMessages(conversationID,
                        isGroup,
                        pageSize,
                        message,
                        3,
                        object : IUIKitCallback<MutableList<TUIMessageBean>> {

                            override fun onSuccess(secondData: MutableList<TUIMessageBean>) {
                                // The getType 3 page is reversed and placed before the anchor, so
                                // the anchor ends up between the two pages.
                                secondData.reverse()
                                secondData.addAll(firstData)
                                callBack?.onSuccess(secondData)
                            }

                            override fun onError(
                                module: String?,
                                errCode: Int,
                                errMsg: String?,
                            ) {
                                callBack?.onSuccess(firstData)
                            }

                        })
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    callBack?.onSuccess(mutableListOf(message))
                }

            })
    }

    /**
     * An empty or null result is passed on as success with an empty list, not as an error. Only
     * SDK failures reach callBack.onError.
     */
    private fun fetchHistoryMessages(
        conversationID: String,
        isGroup: Boolean,
        count: Int,
        lastMessage: TUIMessageBean?,
        getType: Int,
        callBack: IUIKitCallback<MutableList<TUIMessageBean>>?,
    ) {
        val option = V2TIMMessageListGetOption()
        option.count = count
        option.getType = getType
        // Only message types 3 and 5 are requested, so each page holds only those kinds of
        // message.
        option.messageTypeList = mutableListOf(3, 5)
        if (lastMessage != null) {
            // Without a lastMessage no starting point is set, and the request starts from wherever
            // the SDK begins by default.
            option.lastMsg = lastMessage.v2TIMMessage
        }
        if (isGroup) {
            option.groupID = conversationID
        } else {
            option.userID = conversationID
        }
        V2TIMManager.getMessageManager()
            .getHistoryMessageList(option, object : V2TIMValueCallback<MutableList<V2TIMMessage>> {
                override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage>?) {
                    if (v2TIMMessages.isNullOrEmpty()) {
                        Log.e(tag, "getHistoryMessageList is null")
                        callBack?.onSuccess(ArrayList())
                        return
                    }
                    val iterator = v2TIMMessages.iterator()
                    // Removes deleted and locally revoked messages in place through the iterator
                    // before parsing, so they never reach the viewer; a page can therefore hold
                    // fewer than count items.
                    while (iterator.hasNext()) {
                        val message = iterator.next()
                        if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED || message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                            iterator.remove()
                        }
                    }
                    val messages: MutableList<TUIMessageBean> =
                        ChatMessageParser.parseMessageList(v2TIMMessages)
                    callBack?.onSuccess(messages)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    callBack?.onError(tag, errorCode, errorMsg)
                    Log.e(tag,
                        "getHistoryMessageList failed, code = " + errorCode + ", desc = " + errorMsg)
                }
            })
    }
}
