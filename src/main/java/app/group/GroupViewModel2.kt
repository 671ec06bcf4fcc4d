/*
 * Backs a group screen: it loads one group's info by groupId into LiveData that drive the action
 * text, badge and visibilities, and it posts join and ban requests and shares the group over IM. A
 * ban first turns an image into an uploaded URL. A URI goes through path lookup, video compression
 * into cacheDir/outputs and upload, while a plain path is uploaded as is. Every failure on that
 * path collapses to an empty string, which realUpdate treats as failure. Work runs on io threads
 * and results arrive on the main thread, with each subscription added to compositeDisposable.
 * groupId must be set before loading or banning, and joining and sharing read groupInfo, so
 * loadGroupInfo has to succeed first.
 */
package app.group

import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.util.FileUtils2
import app.util.UserHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import io.reactivex.Observable
import livedata.EventLiveData
import network.ApiClient
import upload.ImageUploader
import java.io.File

class GroupViewModel2 : BaseViewModel() {


    /**
     * 家族id
     */
    var groupId: String = ""


    /**
     * 家族数据
     */
    val groupInfo = EventLiveData<GroupBean>()

    /**
     * 管理按钮显示
     */
    val adminVisibility = EventLiveData(View.GONE)

    /**
     * 家族简介显示
     */
    val introductionVisibility = EventLiveData(View.GONE)

    /**
     * 按钮文字
     */
    val actionText = EventLiveData(UserHelper.getString(R.string.family_apply_join))

    /**
     * 提示是否显示
     */
    val hintVisibility = EventLiveData(View.VISIBLE)

    /**
     * 消息小标
     */
    val messageBadgeVisibility = EventLiveData(View.GONE)

    /**
     * 加入家族结果
     */
    val joinResult = EventLiveData<String>()


    /**
     * 上传有本地视频和图片
     */
    private fun uploadImage(imagePath: Uri, callback: (String) -> Unit) {
        // Resolves the URI to a path, compresses it as an mp4, uploads the result and hands the
        // URL to callback on the main thread. Any error anywhere in the chain calls callback with
        // an empty string instead.
        val observable = FileUtils2.getPathFromUri(imagePath.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    return@flatMap compressFeedbackImage(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { item ->
                    uploadFeedbackImage(item)
                }
                .observeOn(AndroidSchedulers.mainThread())
        // The callback receives either an uploaded URL or an empty string, so callers like
        // realUpdate only need to check for emptiness.
        observable.subscribe({
            callback(it)
        }, {
            callback("")
        }).disposeWith(compositeDisposable)
    }

    /**
     * 压缩视频，失败时返回原文件
     */
    private fun compressFeedbackImage(url: String?): Observable<FeedbackImageBean> {
        // Emits a single FeedbackImageBean whose url is the compressed file on success or the
        // untouched source on failure, so the upload step always gets a usable path. Both width
        // and height are passed as 0.
        return Observable.create { emitter ->
            val destDir = File(BaseApplication.context.cacheDir, "outputs")
            if (!destDir.exists()) {
                destDir.mkdir()
            }
            // createTempFile makes a uniquely named empty file up front, so concurrent
            // compressions never write to the same target.
            val compressFilePath =
                File.createTempFile("compress", ".mp4", destDir).path
            VideoCompressor.compress(
                url, compressFilePath,
                object : VideoCompressor.CompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess() {
                        // The source file is removed only when FileUtils2.shouldUseMediaStore() is
                        // false. A null url becomes File("").
                        if (!FileUtils2.shouldUseMediaStore()) {
                            FileUtils2.deleteFile(File(url ?: ""))
                        }
                        if (!emitter.isDisposed) {
                            emitter.onNext(
                                FeedbackImageBean(
                                    compressFilePath,
                                    0,
                                    0
                                )
                            )
                        }
                    }

                    // The partly written temp file is deleted, and the original url is emitted so
                    // the upload still goes ahead uncompressed.
                    override fun onFail() {
                        FileUtils2.deleteFile(File(compressFilePath))
                        if (!emitter.isDisposed) {
                            emitter.onNext(FeedbackImageBean(url, 0, 0))
                        }
                    }

                    override fun onProgress(percent: Float) {
                    }
                }
            )
        }
    }

    /**
     * 上传反馈图片
     */
    private fun uploadFeedbackImage(data: FeedbackImageBean): Observable<String> {
        // Wraps the callback-based uploader in an Observable. Failure becomes a ResponseThrowable,
        // which uploadImage's error branch turns into an empty result.
        return Observable.create { emitter ->
            BaseApplication.instance.imageUploader
                .upload(data.url, "group/banned/", object : ImageUploader.UploadCallback {
                    override fun onFailure(error: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable("", "upload fail"))
                        }
                    }

                    override fun onSuccess(url: String, cloudUrl: String) {
                        //删除压缩过的缓存视频
                        if (data.url?.startsWith(File(BaseApplication.context.cacheDir, "outputs").path) == true) {
                            // This deletes the file that was just uploaded, and only when it is the
                            // temporary file from cacheDir/outputs.
                            FileUtils2.deleteFile(File(data.url))
                        }

                        // An empty url from the uploader emits nothing here.
                        if (!emitter.isDisposed && !TextUtils.isEmpty(url)) {
                            emitter.onNext(url)
                        }
                    }

                })
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImagePath(imagePath: String, callback: (String) -> Unit) {
        // Uploads the file at imagePath directly with no compression. Unlike uploadFeedbackImage,
        // it forwards whatever url the uploader returns, empty or not.
        val observable = Observable.create<String> {
            BaseApplication.instance.imageUploader.upload(File(imagePath), "group/banned/",
                object : ImageUploader.UploadCallback {
                    override fun onSuccess(url: String, cloudUrl: String) {
                        if (!it.isDisposed) {
                            it.onNext(url)
                        }
                    }

                    override fun onFailure(error: String) {
                        if (!it.isDisposed) {
                            it.onError(ResponseThrowable("", "upload fail"))
                        }
                    }

                })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            callback(it)
        }, {
            callback("")
        }).disposeWith(compositeDisposable)
    }

    /**
     * 封禁家族
     */
    fun banGroup(imagePath: String? = "", localImageUri: Uri? = null, str: String? = "") {
        // Loading is switched on before any upload, and every branch of realUpdate switches it off
        // again.
        isLoading(true)
        // Local helper used as the upload callback. An empty url means the image step failed, so
        // no ban request is sent and the failure tip is shown.
        fun realUpdate(url: String) {
            if (TextUtils.isEmpty(url)) {
                isLoading(false)
                onErrorAction.value = UserHelper.getString(R.string.action_failure_tips)
                return
            }
            // Posts the ban with the current groupId, the reason in str and the uploaded image URL
            // as thumb. For example, str "spam" and url "a.jpg" send op=ban_group, id=groupId,
            // reason=spam, type=1 and thumb=a.jpg under the "group" param.
            val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(
                RequestParamsBuilder()
                    .put("op", "ban_group")
                    .put("id", groupId)
                    .put("reason", str)
                    .put("type", "1")
                    .put("thumb", url)
                    .buildParam("group")
            )
            observable.subscribeAndHandle({
                isLoading(false)
                // onErrorAction is used for the success tip as well as for errors.
                onErrorAction.value = UserHelper.getString(R.string.action_success_tips)
            }, {
                isLoading(false)
                onError(it)
            }).disposeWith(compositeDisposable)
        }

        // localImageUri takes priority over imagePath. With neither one, realUpdate("") ends the
        // call with the failure tip, so a ban is only posted after an image upload.
        if (localImageUri != null) {
            uploadImage(localImageUri, ::realUpdate)
        } else if (!TextUtils.isEmpty(imagePath)) {
            uploadImagePath(imagePath!!, ::realUpdate)
        } else {
            realUpdate("")
        }

    }


    /**
     * 获取家族信息
     */
    fun loadGroupInfo() {

        // Requires groupId to be set beforehand. The returned GroupBean replaces groupInfo and
        // recomputes every derived UI field.
        val observable = ApiClient.getInstance().create(GroupApi::class.java)
            .getGroupInfo(
                RequestParamsBuilder().put("id", groupId).put("op", "group_info")
                    .buildParam("group")
            )


        observable.subscribeWithLoading({
            groupInfo.value = it
            // identity 0 shows the join text, or the under-review text when isApply is 1. identity
            // 1 shows the admin button. Any other value, for example 2 or 3, shows the message
            // text with the admin button hidden.
            when (it.identity) {
                0 -> {
                    actionText.value =
                        UserHelper.getString(if (it.isApply == 1) R.string.under_review else R.string.family_apply_join)
                    adminVisibility.value = View.GONE
                }
                1 -> {
                    actionText.value = UserHelper.getString(R.string.chat_room_message_type)
                    // These visibilities are set on every load, so a reload whose data no
                    // longer qualifies hides them again.
                    adminVisibility.value = View.VISIBLE
                }
                else -> {
                    actionText.value = UserHelper.getString(R.string.chat_room_message_type)
                    adminVisibility.value = View.GONE
                }
            }
            // The introduction row is shown only when the text is non-empty, and a null
            // introduction counts as empty.
            if (!TextUtils.isEmpty(it.introduction)) {
                introductionVisibility.value = View.VISIBLE
            } else {
                introductionVisibility.value = View.GONE
            }
            // The badge appears only for a positive messageCount. For example, 0 hides it and 5
            // shows it.
            if (it.messageCount > 0) {
                messageBadgeVisibility.value = View.VISIBLE
            } else {
                messageBadgeVisibility.value = View.GONE
            }
        }, {
            onError(it)
        }, this).disposeWith(compositeDisposable)
    }

    /**
     * 加入家族
     */
    fun joinGroup() {

        // Sends groupInfo's groupId, not the groupId field. If groupInfo has not loaded yet, a
        // null value is passed to put.
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "add_group_member")
                .put("group_id", groupInfo.value?.groupId).buildParam("group")
        )


        observable.subscribeWithLoading({
            // A non-empty result is treated as joined: the object in groupInfo is mutated to
            // identity 3 without reassigning the LiveData. An empty result marks the application
            // as pending with isApply 1.
            if (!TextUtils.isEmpty(it)) {
                actionText.value = UserHelper.getString(R.string.chat_room_message_type)
                groupInfo.value?.identity = 3
                joinResult.value = it
            } else {
                groupInfo.value?.isApply = 1
                actionText.value = UserHelper.getString(R.string.under_review)
            }
            // The success tip is shown in both branches.
            onErrorAction.value = UserHelper.getString(R.string.action_success_tips)
        }, {
            onError(it)
        }, this).disposeWith(compositeDisposable)
    }

    fun shareGroupToFriends(userIds: List<String>) {
        // A null groupInfo ends the call here, before loading is switched on.
        val group = groupInfo.value ?: return
        // Loading starts only once a group is known. The success and error handlers below are the
        // only places it is cleared.
        isLoading(true)

        // Builds the share message from the loaded group's id, groupId, groupNo, name and avatar,
        // using the leading type value 1.
        val builder = IMManager.getInstance()
            .sendToUsers(
                userIds,
                GroupShareMessage(
                    1,
                    group.id,
                    group.groupId,
                    group.groupNo,
                    group.name,
                    group.groupAvatar
                )
            )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // isLoading(false) runs on both the success and the error path. The IM reports a failed
        // send by sending fewer, so the last count tells whether any message went out.
        builder.last(0).subscribe({
            isLoading(false)
            // last(0) yields 0 when the stream completes with no items, which shows the failure
            // tip. For example, emitted counts 1 then 2 give 2, which shows share_success.
            onErrorAction.value = UserHelper.getString(if (it > 0) R.string.share_success else R.string.action_failure_tips)
        }, {
            isLoading(false)
            onErrorAction.value = UserHelper.getString(R.string.action_failure_tips)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Same flow as shareGroupToFriends, except that each target GroupBean is reduced to its
     * groupId before sending.
     */
    fun shareGroupToGroups(groups: List<GroupBean>) {
        // A null groupInfo returns silently, so the loading indicator is never shown.
        val group = groupInfo.value ?: return
        isLoading(true)

        val builder = IMManager.getInstance()
            .sendToGroups(
                groups.map { it.groupId },
                GroupShareMessage(
                    1,
                    group.id,
                    group.groupId,
                    group.groupNo,
                    group.name,
                    group.groupAvatar
                )
            )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // Only the final count matters: a positive value reports success, while 0 or an error
        // reports failure, and either way loading is switched off.
        builder.last(0).subscribe({
            isLoading(false)
            onErrorAction.value = UserHelper.getString(if (it > 0) R.string.share_success else R.string.action_failure_tips)
        }, {
            isLoading(false)
            onErrorAction.value = UserHelper.getString(R.string.action_failure_tips)
        }).disposeWith(compositeDisposable)
    }
}
