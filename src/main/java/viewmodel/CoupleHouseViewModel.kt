/*
 * Holds the state of a couple's shared screen and sends its server requests. Each request builds a
 * parameter map with an op name under the "special" group and subscribes to it. On success it
 * writes into one of the LiveData holders the view observes, and each subscription is handed to
 * compositeDisposable. Several calls read targetId, so it must be set before loadCoupleDetail,
 * loadBlessMessages or sendBlessMessage send anything. loadCoupleDetail spreads one response over
 * the labels, background, ring list and elapsed-time timer, while the SVGA parse callbacks publish
 * drawables and collect sound pools that onCleared releases.
 */
package viewmodel

import android.graphics.drawable.Drawable
import android.media.SoundPool
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import app.queue.MessageQueue
import app.util.LevelBadges
import app.util.UserHelper
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.EventLiveData
import number.NumberParser
import network.ApiClient
import com.opensource.svgaplayer.SVGADrawable
import upload.ImageUploader

/**
 * description: CP 小屋
 */
class CoupleHouseViewModel : BaseViewModel(), SVGAParser.ParseCompletion {
    /**
     * Queue of big effects; onError advances it, and onCleared disables and empties it.
     */
    private var effectQueue: MessageQueue<BigEffect>? = null
    /**
     * Marks whether an effect is playing; onError and onCleared reset it to false.
     */
    private var effectRunning: Boolean = false

    /**
     * Empty by default; sendBlessMessage, loadBlessMessages and loadCoupleDetail return without a
     * request while it is empty.
     */
    var targetId: String = ""

    private val blessUserPageLive by lazy { EventLiveData<PageData<BlessUser>>() }
    private val loveUserPageLive by lazy { EventLiveData<PageData<BlessUser>>() }

    private val blessMessagePageLive by lazy { EventLiveData<PageData<BlessMessageBean>>() }
    private val loadingLive = MutableLiveData<Boolean>()

    private val blessUserLive by lazy { EventLiveData<BlessUser>() }
    private val blessMessageLive by lazy { EventLiveData<BlessMessageBean>() }
    /**
     * Elapsed count pushed by startTimer, seeded by loadCoupleDetail from server time minus
     * creation time.
     */
    private val timerLive = MutableLiveData<Long>()
    /**
     * Holds the single running counter so a new startTimer call can cancel the old one before
     * starting another.
     */
    private var timerJob: Job? = null

    private val drawableLive by lazy { EventLiveData<Drawable>() }
    /**
     * One dynamic entity shared by every SVGADrawable built in onComplete.
     */
    private val effectCallback = SVGADynamicEntity()
    //资源释放
    private val soundPools: ArrayList<SoundPool?> = arrayListOf()

    private val ringPropListLive by lazy { MutableLiveData<List<RingPropBean>>() }
    /**
     * Starts as the bare label; loadCoupleDetail replaces it with the label followed by the count,
     * e.g. "label(12)".
     */
    private val blessingLive = MutableLiveData(UserHelper.getString(R.string.blessing))
    private val commentLive = MutableLiveData(UserHelper.getString(R.string.comment))
    private val loveLive = MutableLiveData(UserHelper.getString(R.string.love))
    /**
     * Starts at "0" until a couple detail with cpInfo arrives.
     */
    private val cpLoveLive = MutableLiveData("0")
    private val visitorsLive = MutableLiveData(UserHelper.getString(R.string.user_had_look_me))
    private val backgroundLive = MutableLiveData<String>()
    private val coupleDetailLive = MutableLiveData<CoupleDetailBean>()
    private val ringLive = MutableLiveData<RingPropBean>()
    private val themeLive by lazy { MutableLiveData<String>() }

    /**
     * Does nothing when either targetId or the text is empty; on success the response string goes
     * to the callback and the success text is posted through onErrorAction, which is used here as
     * a general message channel.
     */
    fun sendBlessMessage(bless: String, success: (String) -> Unit) {
        if (targetId.isEmpty() || bless.isEmpty()) return
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).postResult(
                RequestParamsBuilder().apply {
                    put("op", "bless_message")
                    put("target_id", targetId)
                    put("content", bless)
                }.buildParam("special")
            )
        val disposable = ds.subscribeWithLoading({
            success(it)
            onErrorAction.value = UserHelper.getString(R.string.errcode_success)
        }, { onError(it) }, this)
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Publishes the starting value at once, then adds one per tick; e.g. elapsed 100 shows 100
     * now, 101 after one second, 102 after two.
     */
    fun startTimer(elapsed: Long) {
        var count = elapsed
        timerLive.value = count
        // Cancelling first keeps only one loop writing to timerLive; without it repeated calls
        // would each add one per second.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.Main) {
            // The loop has no exit of its own. It ends when a later startTimer call cancels it or
            // when viewModelScope is cancelled as the view model is cleared, adding 1 to the count
            // every 1000 ms on the main thread.
            while (true) {
                delay(1000)
                count = count + 1
                timerLive.value = count
            }
        }
    }

    /**
     * themeLive changes only after the server accepts the new background URL, so observers never
     * see an unsaved theme.
     */
    fun updateBackground(theme: String) {
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).postResult(
                RequestParamsBuilder().put("op", "upload_special_background")
                    .put("background_url", theme)
                    .buildParam("special")
            )
        val disposable = ds.subscribeWithLoading({ themeLive.value = theme }, { onError(it) }, this)
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Sets isLoading before the upload; the callbacks clear it on failure or an empty URL, and a
     * real URL is passed on to updateBackground.
     */
    fun uploadCustomTheme(path: String) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            BaseApplication.instance.imageUploader
                .upload(path, "user/cp_home_theme/", false, object : ImageUploader.UploadCallback {
                    override fun onFailure(message: String?) {
                        isLoading.value = false
                        // A null failure message clears loading but shows no error.
                        message ?: return
                        onErrorAction.value = message
                    }

                    override fun onSuccess(url: String, extra: String?) {
                        // An empty URL counts as a failed upload even though onSuccess was called.
                        if (url.isEmpty()) {
                            isLoading.value = false
                            onErrorAction.value = "upload fail"
                        } else updateBackground(url)
                    }
                })
        }
    }

    val themeData get() = themeLive

    val drawableData get() = drawableLive

    val blessMessageData get() = blessMessageLive

    val blessUserData get() = blessUserLive

    val blessUserPage get() = blessUserPageLive

    val blessMessagePage get() = blessMessagePageLive

    val loveUserPage get() = loveUserPageLive

    val loadingData get() = loadingLive

    /**
     * ringLive is set to the chosen prop only after the server confirms it.
     */
    fun useRing(prop: RingPropBean) {
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).postResult(
                RequestParamsBuilder().apply {
                    put("op", "use_ring")
                    put("prop_id", prop.propId)
                }.buildParam("special")
            )
        val disposable = ds.subscribeWithLoading({ ringLive.value = prop }, { onError(it) }, this)
        disposable.disposeWith(compositeDisposable)
    }

    val ringPropData get() = ringLive

    val ringPropList get() = ringPropListLive

    val blessingData get() = blessingLive

    val cpLoveData get() = cpLoveLive

    val commentData get() = commentLive

    val loveData get() = loveLive

    val visitorsData get() = visitorsLive

    val backgroundData get() = backgroundLive

    val coupleDetailData get() = coupleDetailLive

    val timerData get() = timerLive

    /**
     * Returns early on an empty id; on success the callback receives the message id, not the
     * response body.
     */
    fun operateBless(id: String, operate: Int, success: (String) -> Unit) {
        if (id.isEmpty()) return
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).postResult(
                RequestParamsBuilder().apply {
                    put("op", "bless_message_operate")
                    put("message_id", id)
                    put("operate", operate)
                }.buildParam("special")
            )
        val disposable = ds.subscribeWithLoading({
            success(id)
        }, { onError(it) }, this)
        disposable.disposeWith(compositeDisposable)
    }

    /** 获取守护列表*/
    fun loadBlessList(page: Int, userId: String) {
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getBlessList(
                RequestParamsBuilder().apply {
                    put("op", "bless_list")
                    put("target_id", userId)
                    put("page", page)
                }.buildParam("special")
            )
        ds.subscribeAndHandle({
                // Counts the missing slots up to eight; e.g. 3 users gives 5 blank BlessUser
                // entries, making a full page of 8. Later pages, or a first page of 8 or more, are
                // passed through unchanged, and the response list must be mutable for add.
                val size = 8 - it.size
                if (page == 1 && it.size < 8) {
                    repeat(size) { _ ->
                        it.add(BlessUser())
                    }
                }
                blessUserPage.value = PageData(page, it)
            }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Each result is wrapped with its page number so the observer can tell a first page from later
     * ones.
     */
    fun loadBlessMessages(page: Int) {
        if (targetId.isEmpty()) return
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getBlessMsgList(
                RequestParamsBuilder().apply {
                    put("op", "bless_message_list")
                    put("target_id", targetId)
                    put("page", page)
                }.buildParam("special")
            )
        ds.subscribeAndHandle({
                blessMessagePage.value = PageData(page, it)
            }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Publishes the whole detail and its ring list first; label, background and timer updates run
     * only when cpInfo is non-null.
     */
    fun loadCoupleDetail() {
        if (targetId.isEmpty()) return
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getCoupleDetail(
                RequestParamsBuilder().apply {
                    put("op", "special_cabin")
                    put("target_id", targetId)
                }.buildParam("special")
            )
        ds.subscribeAndHandle({
                coupleDetailLive.value = it
                ringPropListLive.value = it.ringInfo
                it.cpInfo?.run {
                    blessingLive.value = String.format(
                        "%s(%s)",
                        UserHelper.getString(R.string.blessing),
                        blessValue
                    )
                    commentLive.value = String.format(
                        "%s(%s)",
                        UserHelper.getString(R.string.comment),
                        commentValue
                    )
                    loveLive.value = value
                    visitorsLive.value = visitorsValue.toString()
                    cpLoveLive.value = cpLove
                    // Background choice: backgroundUrl if set, otherwise the first entry of
                    // backgroundList, otherwise backgroundLive keeps its previous value.
                    if (backgroundUrl.isNullOrEmpty()) {
                        val list = it.backgroundList
                        if (!list.isNullOrEmpty()) backgroundLive.value = list[0]
                    } else
                        backgroundLive.value = backgroundUrl
                    // Seeds the timer with server time minus creation time; e.g. server 1000 and
                    // createTime "400" start the count at 600. createTime must be non-null here.
                    startTimer(LevelBadges.getServerTime() - NumberParser.parseLong(createTime!!))
                }
            }, { loadingLive.value = true }).disposeWith(compositeDisposable)
    }

    /**
     * Delivers the rank list through the callback instead of a LiveData holder.
     */
    fun loadCpRings(success: (List<CpRingsRankBean>) -> Unit) {
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getCpRingsList(
                RequestParamsBuilder().apply {
                    put("op", "cp_ring_rank")
                }.buildParam("special")
            )
        ds.subscribeWithLoading({ success(it) }, { onError(it) }, this).disposeWith(compositeDisposable)
    }

    /**
     * Reuses the getBlessList endpoint with the love_list op, sends no target id, and unlike
     * loadBlessList pads nothing.
     */
    fun loadLoveList(page: Int) {
        val ds =
            ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getBlessList(
                RequestParamsBuilder().apply {
                    put("op", "love_list")
                    put("page", page)
                }.buildParam("special")
            )
        ds.subscribeAndHandle({
                loveUserPage.value = PageData(page, it)
            }, { onError(it) }).disposeWith(compositeDisposable)
    }

    //场景效果
    override fun onCleared() {
        effectQueue?.setEnabled(false)
        effectQueue?.clear()
        effectRunning = false
        releaseSoundPools()
        super.onCleared()
    }

    /**
     * Publishes a drawable for the parsed animation, then reads the entity's declared field named
     * soundPool by reflection and keeps it for later release. Only fields declared on the runtime
     * class itself are searched; a value that is not a SoundPool is stored as null. An
     * IllegalAccessException is printed and ends the scan.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        drawableLive.value = SVGADrawable(videoItem, effectCallback)
        val fields = videoItem.javaClass.declaredFields
        try {
            for (f in fields) {
                if (f.name == "soundPool") {
                    f.isAccessible = true
                    val pool = f.get(videoItem)
                    soundPools.add(pool as? SoundPool)
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * A failed parse clears the running flag and moves the queue on to its next effect.
     */
    override fun onError() {
        effectRunning = false
        effectQueue?.next()
    }

    /**
     * Skips null entries, detaches the load listener before release, then empties the list so a
     * second call finds nothing to release.
     */
    fun releaseSoundPools() {
        for (pool in soundPools) {
            pool?.run {
                setOnLoadCompleteListener(null)
                release()
            }
        }
        soundPools.clear()
    }
}
