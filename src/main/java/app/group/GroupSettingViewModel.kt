/*
 * Holds the editable state of a group's settings screen and sends each change to the group API.
 * Every write is a "group_set" request tagged "group_chat" with the current groupId. The matching
 * LiveData changes only after the server accepts the request, so observers see confirmed values.
 * Avatars take a longer path: the file is prepared and uploaded on the io scheduler, then the
 * returned URL is saved through the same "group_set" call. All subscriptions are added to
 * compositeDisposable.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.util.FileUtils2
import app.util.StringUtils
import app.util.UserHelper
import io.reactivex.schedulers.Schedulers
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import livedata.EventLiveData
import network.ApiClient
import upload.ImageUploader

class GroupSettingViewModel : BaseViewModel() {

    val speakTypeText = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val introduceText = MutableLiveData<String>()
    /**
     * Receives both real results and the page-1 placeholder that loadStatistics posts on failure.
     */
    val statistics = EventLiveData<AVChatRoomStatisticsBean>()
    /**
     * Must be assigned before any request method runs; until then each request carries an empty
     * group id.
     */
    var groupId:String = ""

    /**
     * Chains two steps: upload the prepared file, then store the returned URL as the group avatar.
     * The loading flag is cleared on every outcome, and success receives the URL only after both
     * steps succeed.
     */
    fun uploadAvatar(path: String, success: (String) -> Unit) {
        isLoading(true)
        val d = FileUtils2.prepareMedia(path, true)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { mimeTypeBean ->
                Observable.create<String> { t ->
                    // GIF avatars of 5 MB or more are rejected before uploading
                    if (mimeTypeBean.isGif && mimeTypeBean.size >= 5 * 1024 * 1024) {
                        // A disposed emitter gets no error, so a cancelled chain receives no late
                        // event.
                        if (!t.isDisposed) {
                            t.onError(
                                ResponseThrowable(
                                    "",
                                    StringUtils.format(
                                        R.string.file_size_limit,
                                        "5M"
                                    )
                                )
                            )
                        }
                    } else {
                        BaseApplication.instance.imageUploader
                            .upload(mimeTypeBean.file, "group/avatar/", mimeTypeBean.isGif, object : ImageUploader.UploadCallback {
                                override fun onSuccess(url: String, name: String?) {
                                    // The prepared file is deleted on both success and failure, so
                                    // it is not used after the callback.
                                    FileUtils2.deleteFile(mimeTypeBean.file)
                                    if (!t.isDisposed) {
                                        t.onNext(url)
                                    }
                                }

                                override fun onFailure(msg: String?) {
                                    FileUtils2.deleteFile(mimeTypeBean.file)
                                    if (!t.isDisposed) {
                                        t.onError(ResponseThrowable("", msg ?: ""))
                                    }
                                }
                            })
                    }
                }
            }
        // The settings request starts inside the upload's success callback and joins the same
        // compositeDisposable, so clearing the view model cancels either stage.
        d.subscribeSimple(
            success = { avatarUrl ->
                ApiClient.getInstance().create(GroupApi::class.java)
                    .operateGroup(
                        RequestParamsBuilder()
                            .put("op", "group_set")
                            .put("group_id", groupId)
                            .put("group_avatar", avatarUrl)
                            .buildParam("group_chat")
                    )
                    .subscribeAndHandle(
                        success = {
                            isLoading(false)
                            success(avatarUrl)
                        },
                        error = {
                            isLoading(false)
                            onError(it)
                        }
                    )
                    .disposeWith(compositeDisposable)
            },
            error = {
                isLoading(false)
                onError(it)
            }
        ).disposeWith(compositeDisposable)
    }

    fun updateIntroduce(introduce:String) {
        val params = RequestParamsBuilder()
            .put("op", "group_set")
            .put("group_id", groupId)
            .put("group_introduce", introduce)
            .buildParam("group_chat")
        // introduceText changes only on success; on failure it keeps the old text and the error
        // goes to onError.
        ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(params)
            .subscribeAndHandle(success = {
                introduceText.postValue(introduce)
            }, error = {
                onError(it)
            })
            .disposeWith(compositeDisposable)
    }

    fun updateTitle(title: String) {
        val params = RequestParamsBuilder()
            .put("op", "group_set")
            .put("group_id", groupId)
            .put("group_title", title)
            .buildParam("group_chat")
        // titleText is updated in the same way, only after the server confirms the new title.
        ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(params)
            .subscribeAndHandle(success = {
                titleText.postValue(title)
            }, error = {
                onError(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * page is never sent to the server; it is only written onto the returned bean. On error, an
     * empty bean with page 1 is posted before onError. For example, a failed load asked for page 3
     * still yields page 1.
     */
    fun loadStatistics(type:Int, page:Int=1) {
        val params = RequestParamsBuilder()
            .put("op", "group_channel_statistics")
            .put("group_id", groupId)
            .put("type", type)
            .buildParam("group_chat")
        ApiClient.getInstance().create(GroupApi::class.java)
            .getAVChatRoomStatistics(params)
            .subscribeAndHandle(success = {
                it.page = page
                statistics.postValue(it)
            }, error = {
                statistics.postValue(AVChatRoomStatisticsBean().apply { this.page = 1 })

                onError(it)
            })
            .disposeWith(compositeDisposable)
    }

    //1-Lv7以上，2-Lv15以上，3-group_chat_setting_condition_2，4-所有用户
    fun updateSpeakType(type:Int) {
        // The type is sent as given, with no check that it is 1 to 4; the hint is updated only
        // after success.
        val params = RequestParamsBuilder()
            .put("op", "group_set")
            .put("group_id", groupId)
            .put("speak_type", type)
            .buildParam("group_chat")
        ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(params)
            .subscribeWithLoading(
                success = {
                    showSpeakTypeHint(type)
                },
                error = {
                    onError(it)
                }, viewModel = this
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Types 1 and 2 format the level-limit string with 7 and 15, and 3 and 4 use fixed strings;
     * any other value leaves speakTypeText unchanged. Unlike the postValue calls elsewhere,
     * setValue must run on the main thread.
     */
    fun showSpeakTypeHint(type:Int) {
        when(type) {
            1 -> {
                speakTypeText.setValue(StringUtils.format(R.string.need_level_limit, 7))
            }
            2 -> {
                speakTypeText.setValue(StringUtils.format(R.string.need_level_limit, 15))
            }
            3 -> {
                speakTypeText.setValue(UserHelper.getString(R.string.group_chat_setting_condition_2))
            }
            4 -> {
                speakTypeText.setValue(UserHelper.getString(R.string.all_user))
            }
        }
    }


}
