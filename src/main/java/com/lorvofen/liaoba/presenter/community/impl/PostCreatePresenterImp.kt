package com.lorvofen.liaoba.presenter.community.impl

import app.util.DensityUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import media.LocalMediaPathResolver

/**
 *
 * @Description: PostCreatePresenterImp
 */
class PostCreatePresenterImp : PostCreateContract.Presenter() {
    private var currentPosition = 0
    private var job: Job?=null
    private var times: Int = 0
    private var isRecord = true

    /**
     * Each tick is posted to the main thread, where times is read and then incremented. The first
     * tick after startTimer reports 0, the next 1, and so on.
     */
    private fun countTimer() {
        GlobalScope.launch(Dispatchers.Main) {
            mView?.timerListener(times++,isRecord)
        }
    }

    /**
     * 比较path并获取key拼接字符串
     */
    override fun compare(list1: List<MediaBean>, list2: MutableMap<String, String?>) {
        // Keys are collected in list1's order. Paths absent from the map, or mapped to null, are
        // dropped.
        Observable.create<String> { emitter ->
            val list = mutableListOf<String>()
            for (item in list1.indices) {
                if (list2.containsKey(list1[item].path)) {
                    list2[list1[item].path]?.let{
                        list.add(it)
                    }

                }
            }
            // Keys are joined with "|" and no trailing separator. Keys "a","b","c" give "a|b|c",
            // and no matches give an empty string.
            var answer = ""
            for (index in list.indices) {
                answer = if (index == list.size - 1) answer + list[index] else answer + list[index] + "|"
            }
            if (!emitter.isDisposed) emitter.onNext(answer)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: String) {
                    mView?.compareSuccess(t)
                }
            })
    }

    /**
     * 创建评论
     */
    override fun createComment(
        type: Int,
        objectId: Int,
        content: String,
        image: String,
        voice: String,
        duration: Int
    ) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", objectId)
        json.put("content", (content.trim()))
        json.put("image", image)
        json.put("voice", voice)
        json.put("seconds", duration)
        val jsonString = json.toString()
        mModel?.createComment(getRequestBody(jsonString))
            ?.subscribe(object : BaseObserver<CommentBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }

            })
    }

    /**
     * 创建帖子
     */
    override fun createPost(
        topicId: Int,
        content: String,
        voice: String,
        duration: Int,
        lookRange: Int,
        location: String,
        images: String,
        vote: String,
        voteTime: Int,
        isShare: Boolean
    ) {
        val json = JSONObject()
        json.put("topic_id", topicId)//话题
        json.put("content", (content.trim()))//内容
        json.put("image", images)//图片
        json.put("voice", voice)//语音
        json.put("seconds", duration)
        json.put("look_rang", lookRange)
        json.put("location_address", location)
        json.put("is_share", if (isShare) 1 else 0)
        // Vote fields are sent only when vote is neither empty nor "[]". Otherwise is_vote,
        // vote_time and vote_options are left out of the request.
        if ("" != vote && "[]" != vote) {//投票
            json.put("is_vote", 2)
            json.put("vote_time", voteTime)
            json.put("vote_options", vote)
        }

        mModel?.createPost(getRequestBody(json.toString()))
            ?.observeOn(Schedulers.io())
            ?.flatMap { post ->
                Observable.create<PostListBean> {
                    val density = mContext.resources.displayMetrics.density
                    // Available width is the screen width minus 27dp, converted to px.
                    val scaledValue = DensityUtils.getScreenWidth(mContext) - (27 * density).toInt()
                    // Posts are measured at three quarters of that width, using integer maths. For
                    // a 1080px screen at density 3: 1080 - 81 = 999, and 999 * 3 / 4 = 749.
                    measurePostSize(post, scaledValue * 3 / 4, density)
                    if (!it.isDisposed) it.onNext(post)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<PostListBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: PostListBean) {
                    mView?.createPost(t)
                }

            })

    }

    /**
     * 热门话题
     */
    override fun getHotTopic() {
        mModel?.hotTopic?.subscribe(object : BaseObserver<List<TopicBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<TopicBean>) {
                // At most the first two topics are shown. subList is a view backed by t, so it is
                // copied into an ArrayList.
                if (t.size >= 2) {
                    mView?.getHotTopic(ArrayList(t.subList(0, 2)))
                } else {
                    mView?.getHotTopic(t)
                }
            }

        })
    }

    /**
     * 处理图片
     */
    override fun handlePhoto(data: List<LocalMedia>) {
        // The size is captured before filtering. The view's flag is true only when no image was
        // dropped as too small.
        val oldSize = data.size
        Observable.create<MutableList<MediaBean>> {
            val list = mutableListOf<MediaBean>()
            data.forEach { localMedia ->
                if ((localMedia.width) < 30 || localMedia.height < 30) { //屏蔽尺寸小于30的图片
                } else {
                    list.add(LocalMediaPathResolver.resolve(localMedia))
                }
            }
            if (!it.isDisposed) it.onNext(list)
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MutableList<MediaBean>>(disposable) {
                override fun onSuccess(t: MutableList<MediaBean>) {
                    val newSize = t.size
                    mView?.handlePhotoSuccess(t,oldSize==newSize)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

            })
    }

    /**
     * 上传语音
     */
    override fun uploadVoice(path: String) {
        mModel?.uploadVoice(path)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: String) {
                    mView?.uploadVoice(t)
                }

            })
    }

    /**
     * 上传图片
     */
    override fun uploadImage(images: MutableList<MediaBean>) {
        // An empty list reports a single null success and leaves currentPosition untouched.
        if (images.isNullOrEmpty()) {
            mView?.uploadImageSuccess(null)
            return
        }
        // currentPosition is the index of the next image. Uploads run one at a time, and each one
        // is started from the previous one's success.
        val file = images[currentPosition]
        mModel?.uploadImage(file)
            ?.subscribe(object : BaseObserver<MediaBean>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {
                    mView?.uploadImageFail(throwable?.msg ?: "")
                    // A reset after a failure makes the next call start again from the first
                    // image.
                    currentPosition = 0
                }

                override fun onSuccess(t: MediaBean) {
                    mView?.uploadImageSuccess(t)
                    currentPosition++
                    if (currentPosition < images.size) {
                        uploadImage(images)
                    } else {
                        // A reset after the last image lets a later batch start at index 0.
                        currentPosition = 0
                    }
                }
            })
    }

    /**
     * 开始计时
     */
    override fun startTimer(isRecord: Boolean) {
        this.isRecord = isRecord
        times = 0
        // The loop ticks once per second until stopTimer cancels the job. times is reset so every
        // run counts from 0.
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    /**
     * 停止计时
     */
    override fun stopTimer() {
        job?.cancel()
        // resetVoice is called only when the timer was started with isRecord false.
        if (!isRecord) {
            mView?.resetVoice()
        }
    }

}
