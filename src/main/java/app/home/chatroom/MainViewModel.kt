/*
 * Drives the main screen. Each public method builds a request and turns it into a Flow with
 * toFlow, most of them through flowRequest. In onEach it hands the result to the attached
 * MainContract.View, to caches or to pendingEvents, and startIn(viewModelScope) ties the flow to
 * this view model's lifetime. Results reach a view only after setView, and onCleared drops it.
 * checkNewVersion bridges an Rx user-info call into a Boolean, then downloads, parses and applies
 * the app config through the nested Flow and collector classes. toggleRecommendTask owns one
 * repeating job that calls loadHomeRecommendRoomInfo, whose roomUsers set keeps each user id from
 * being posted twice.
 */
package app.home.chatroom

import android.text.TextUtils
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import controller.CommonControllerHost
import chatroom.ChatRoomManager
import livedata.EventLiveData
import common.ActivityTracker
import skin.CacheManager
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.network.utils.toFlow
import notice.NoticeSummary
import room.RtcTokenUtils
import io.reactivex.disposables.CompositeDisposable
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserDataCache
import app.util.UserHelper
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.NewsApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.NewsParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.resume
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.AppConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import download.Downloader
import app.util.GsonUtils
import app.util.StarChatCache
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class MainViewModel : BaseViewModel() {

    private val currentUser = MutableLiveData<User>()

    /**
     * One-shot events as (code, payload) pairs, exposed through getPendingEvents; checkNewVersion
     * posts code 1 with the official website string.
     */
    private val pendingEvents = EventLiveData<Pair<Int, *>>()

    /**
     * Nullable, so every result goes through view?. and is dropped when no view is attached,
     * either before setView or after onCleared.
     */
    private var view: MainContract.View? = null

    /**
     * Non-null only while the recommendation loop runs; toggleRecommendTask uses it as its running
     * flag.
     */
    private var recommendJob: Job? = null

    /**
     * Disposed in onCleared, after the view reference is cleared.
     */
    val requestDisposable = CompositeDisposable()

    fun setView(view: MainContract.View?) {
        this.view = view
    }

    /**
     * Read by RecommendRoomCheck, which has no other access to the private view.
     */
    fun getView(): MainContract.View? = view

    fun getNewUserRecommendList() {
        // A new UserApi proxy is created for each call; nothing is cached between requests.
        ApiClient.getInstance().build().create(UserApi::class.java)
            .getUserList(RequestParamsBuilder().put("op", "recommend_list").buildParam("recommend")).toFlow()
            .flowRequest()
            .onEach { list ->
                UserHelper.removeKey("show_new_user_recommend")
                // The flag is cleared on every successful response, even an empty one, while the
                // view is called only when there are users.
                if (list.isNotEmpty()) {
                    view?.getNewUserRecommendList(list)
                }
            }
            .startIn(viewModelScope)

    }

    fun getSayHiNotice() {
        ApiClient.getInstance().build().create(UserApi::class.java)
            .getFriendGreetList(
                RequestParamsBuilder().put("op", "call_list").put("page", "1").buildParam("buddy")
            )
            .toFlow()
            .flowRequest()
            .onEach {
                // The count is cached and passed to the view even when the list is empty.
                CacheManager.getInstance().sayHiCount = it.count
                // Only the first entry's nickname goes into the stored text, so with an empty list
                // the previously stored text stays.
                if (it.list.isNotEmpty()) {
                    UserHelper.putString(
                        "say_hi_notice_not_operate_last_message", StringUtils.format(
                            R.string.friend_say_hi_notice_message_2,
                            it.list[0].nickname
                        )
                    )
                }
                view?.getSayHiNotice(it.count)
            }
            .startIn(viewModelScope)
    }

    fun checkSayHiList() {
        val request = RequestParamsBuilder().put("op", "say_hi_list").buildParam("buddy")
        // Only the size of the list is kept, e.g. three entries store say_hi_tag_count = 3.
        // flowOn(IO) moves only the request upstream of it, while map and onEach run in the
        // collector's context.
        ApiClient.getInstance().build().create(CommonApi::class.java).checkUnReadNotification(request)
            .toFlow()
            .flowOn(Dispatchers.IO)
            .map { list -> list.size }
            .flowRequest()
            .onEach { count ->
                UserHelper.putInt("say_hi_tag_count", count)
            }
            .startIn(viewModelScope)
    }

    fun loadHomeRecommendRoomInfo() {
        val request = RequestParamsBuilder().put("op", "idle_match").buildParam("find")
        ApiClient.getInstance().create(HomeApi::class.java).getHomeRecommendRoomInfo(request)
            .toFlow()
            .flowRequest()
            .onEach {
                // The result is forwarded only when room_id and user_id are both non-empty, the
                // user is not already in that room, and the user_id has not been posted before.
                if (it == null) return@onEach
                if (!TextUtils.isEmpty(it.room_id) && !TextUtils.isEmpty(it.user_id)) {
                    // 判断用户是否在房间
                    val currentRoomId = ChatRoomManager.getInstance().getRoomId()
                    if (!currentRoomId.isNullOrEmpty() && currentRoomId == it.room_id
                    ) {
                        return@onEach
                    }
                    // Nothing in this class removes entries, so each user_id is recommended at
                    // most once for the view model's lifetime.
                    if (roomUsers.contains(it.user_id!!)) return@onEach
                    roomUsers.add(it.user_id!!)
                    // The item is tagged with type 11 before posting. If the current activity is
                    // not a CommonControllerHost nothing is posted, but toRecommendRoomSuccess
                    // still fires.
                    it.type = 11
                    val activity = ActivityTracker.getInstance().currentActivity
                    (activity as? CommonControllerHost)?.commonController?.postGatherMessage(it)
                    view?.toRecommendRoomSuccess()
                }
            }
            .startIn(viewModelScope)
    }

    fun loadConfigRule() {
        // The empty onEach discards the result; only the request and flowRequest's handling take
        // place.
        ApiHomeImpl.getConfigRule().flowRequest().onEach { }.startIn(viewModelScope)
    }

    /**
     * User ids already posted by loadHomeRecommendRoomInfo, checked before each add.
     */
    private val roomUsers: MutableSet<String> = ArraySet()


    //上报新用户数据
    fun reportNewUser() {
        // Fire-and-forget report; the response is ignored.
        ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
            CommonParamsMapUtils.reportNewUser()
        ).toFlow().flowRequest().onEach { }.startIn(viewModelScope)
    }

    fun getIMCloudToken() {
        ApiClient.getInstance().build().create(NewsApi::class.java)
            .getTIMSig(NewsParamsMapUtils.getTIMSig())
            .toFlow()
            .flowOn(Dispatchers.IO)
            .retry(5) { true }
            .onEach { timInfoBean ->
                val userSign = timInfoBean?.userSign
                // A null bean or an empty signature leaves the view untouched.
                if (!userSign.isNullOrEmpty()) {
                    view?.getIMCloudToken(
                        RtcTokenUtils.buildToken(userSign)
                    )
                }
            }.startIn(viewModelScope)
    }

    fun getGameList() {
        // The hot-game list is requested but its result is discarded.
        ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getH5GamesList(RequestParamsBuilder().put("op", "get_hot_game").buildParam("deploy"))
            .toFlow()
            .flowRequest()
            .onEach { }
            .startIn(viewModelScope)
    }

    fun submitScore(score:Int) {
        // The score goes into the request params, and the response is ignored.
        ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getScoreParams(score)).toFlow()
            .flowRequest()
            .onEach { }
            .startIn(viewModelScope)
    }

    fun checkSvipNotice(){
        // The notice is sent only at SVIP level 7 or above and while the cached flag is false.
        // The flag is set once the request returns a result.
        if (LevelBadges.getSvipLevel() >= 7) {
            val isSvipNotice = UserDataCache.Companion.getInstance().getBoolean("is_svip_online_notice", false)
            if (!isSvipNotice) {
                // Without flowRequest, a failed request never reaches onEach, so the flag stays
                // false and the next call sends again.
                ApiClient.getInstance().create(CommonApi::class.java).postResult(
                    RequestParamsBuilder().put("op","svip_notification")
                        .buildParam("transfer")
                ).toFlow().onEach {
                    UserDataCache.getInstance().logPutBoolean("is_svip_online_notice", true, 3600)
                }.startIn(viewModelScope)
            }
        }
    }

    fun checkUnReadNotification2() {
        var isService =
            (UserHelper.getCachedUser()?.is_service ?: false)
        // Type 1 for service accounts and 2 otherwise; a missing cached user counts as not a
        // service account.
        val i = if (isService) {
            1
        } else {
            2
        }
        ApiClient.getInstance().build().create(CommonApi::class.java).checkUnReadNotification(
            RequestParamsBuilder().put("op", "read").put("type", i).buildParam(
                "index_center_service"
            )
        ).toFlow().flowRequest().onEach {
            // The same type value is passed back with the result, so the view can tell which query
            // answered.
            view?.checkUnReadNotification(i, it)
        }.startIn(viewModelScope)
    }

    fun checkPostUnReadNotice() {
        val userId = UserHelper.getUserId()
        // The user id is placed unquoted into the JSON, e.g. id 42 gives {"uid":42}. The request
        // uses the separate community Retrofit and its base headers.
        val body = """{"uid":$userId}""".toRequestBody("application/json; charset=UTF-8".toMediaType())
        ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi::class.java).getPostNotice(
            CommunityParamsMapUtils.getBaseHeader(), body
        ).toFlow().flowRequest().onEach {
            view?.getPostNoticeUnRead(it)
        }.startIn(viewModelScope)
    }

    /**
     * The version check: when the backend answers, the app config is read as it stands; when it
     * refuses (a blocked status), the config's hosts are taken too. Either way the config's official
     * website, where the current version is downloaded, goes out as event 1.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun checkNewVersion() {
        flow {
            // Resolves false on any successful response. It resolves true only for an
            // HttpException whose status is in HttpErrorCheckCallback's list, and false for every
            // other error.
            val blocked = suspendCancellableCoroutine<Boolean> { continuation ->
                val disposable = ApiClient.getInstance().create(UserApi::class.java)
                    .getUserInfo(
                        RequestParamsBuilder()
                            .put("op", "simple")
                            .put("customer_id", UserHelper.getUserId())
                            .buildParam("usercenter")
                    )
                    .onErrorResumeNext(ErrorToSingleMapper)
                    .subscribe({ ResponseToFalseCallback(continuation)(it) }, { HttpErrorCheckCallback(continuation)(it) })
                // The subscription joins compositeDisposable, so it is disposed along with the
                // view model's other Rx work.
                disposable.disposeWith(compositeDisposable)
            }
            // The single Boolean becomes invokeWithFlag's flag. flatMapLatest would drop an older
            // config chain if a newer value came, but only one value is emitted here.
            emit(blocked)
        }.flatMapLatest { invokeWithFlag(it) }
            .flowRequest(loading = { isLoading(it) }, onError = { onError(it) })
            .onEach {
                // A null or empty website posts nothing.
                if (!it.isNullOrEmpty()) pendingEvents.postValue(1 to it)
            }
            .startIn(viewModelScope)
    }

    override fun onCleared() {
        // The view is cleared first, so results arriving during or after disposal do nothing.
        view = null
        requestDisposable.dispose()
        super.onCleared()
    }

    /**
     * 获取通知列表
     */
    fun getAllNotice() {
        // 公会、好友、群聊 通知列表
        combine(
            guildNotices(),
            friendNotices(),
            groupNotices()
        ) { guildNoticeList, friendNoticeList, groupNoticeList ->
            NoticeCountCombiner().combine(guildNoticeList, friendNoticeList, groupNoticeList)
        }.flowRequest().onEach {
            // combine emits only after the guild, friend and group flows have each emitted once.
            // Without a family id the guild flow emits an empty list, so the result still arrives,
            // and an error in any source goes through the one flowRequest.
            view?.getGuildNotice(it)
        }.startIn(viewModelScope)
    }

    fun getUserDetail() {
        // Loads the current user's own profile and hands it to the view.
        ApiUserImpl.userCenter(UserHelper.getUserId()).flowRequest().onEach {
            view?.getUserInfo(it)
        }.startIn(viewModelScope)
    }

    fun loadSplashInfo() {
        // Each item of SplashInfoFlow's output is emitted on its own and downloaded in turn by
        // loadSplashResource. The paths are discarded; the files stay in cacheDir/splash.
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .getSplashInfo(CommonParamsMapUtils.getSplashInfo())
            .toFlow()
            .flowOn(Dispatchers.IO)
            .let { splash -> SplashInfoFlow(splash) }
            .transform { urls -> urls.forEach { url -> emit(url) } }
            .flowOn(Dispatchers.IO)
            .map { url -> loadSplashResource(url) }
            .flowRequest()
            .onEach { }
            .startIn(viewModelScope)
    }

    // 下载开屏资源，地址为空时返回空字符串
    private suspend fun loadSplashResource(url: String?): String = suspendCancellableCoroutine { continuation ->
        if (!url.isNullOrEmpty()) {
            // The file is named after the last URL segment, e.g. a URL ending in /img/logo.png
            // saves to splash/logo.png, so two URLs with the same last segment write the same
            // file. A failed download resumes with "" through DownloadPathOrEmptyCallback, so the
            // flow goes on.
            Downloader.download(url, File(File(BaseApplication.instance.cacheDir, "splash"), url.substringAfterLast("/")).absolutePath, DownloadPathOrEmptyCallback(continuation))
        } else {
            continuation.resume("")
        }
    }

    /**
     * 公会通知列表
     */
    private fun guildNotices(): Flow<List<GuildNoticeBean>> {
        // Requests page 1 for the family. Without a family id it emits one empty list instead, so
        // combine is not left waiting on guild data.
        val familyId = UserHelper.getFamilyId()
        return if (!familyId.isNullOrEmpty()) {
            ApiClient.getInstance().build().create(UserApi::class.java)
                .getGuildNoticeList(
                    UserParamsMapUtils.getGuildNoticeList(
                        1,
                        familyId
                    )
                ).toFlow()
        } else {
            flow { emit(emptyList()) }
        }
    }

    private fun friendNotices(): Flow<List<FriendNoticeBean>> {
        // A null list from page 1 of friend applications becomes an empty list, so the combiner
        // always gets a list.
        return ApiClient.getInstance().create(UserApi::class.java)
            .getFriendNoticeList(RequestParamsBuilder().put("op", "buddy_apply_list").put("page", "1").buildParam("buddy"))
            .toFlow().flowOn(Dispatchers.IO)
            .map { list -> list ?: emptyList() }
    }

    private fun groupNotices(): Flow<List<GroupNoticeBean>> {
        // Page 1 of group messages, passed as an Int here where the other requests pass the string
        // "1".
        return ApiClient.getInstance().create(GroupApi::class.java)
            .getNoticeList(RequestParamsBuilder().put("op", "group_message").put("page",1).buildParam("group"))
            .toFlow()
    }

    fun getPendingEvents(): EventLiveData<Pair<Int, *>> {
        // Returns the same instance every time, so all observers share one event stream.
        return pendingEvents
    }

    fun getSystemNotice() {
        // Page 1 of system messages, passed through SystemNoticeFlow before it reaches the view.
        ApiClient.getInstance().build().create(NewsApi::class.java)
            .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(1))
            .toFlow()
            .flowOn(Dispatchers.IO)
            .let { messages -> SystemNoticeFlow(messages) }
            .flowRequest()
            .onEach {
                view?.getSystemNotice(it)
            }.startIn(viewModelScope)
    }

    /**
     * 每隔 5 秒拉取一次推荐房间
     */
    fun toggleRecommendTask(isTo: Boolean) {
        // A second call with true keeps the one existing loop. false cancels the job and clears
        // it, so a later true starts a new loop whose first fetch comes after 5 seconds.
        if (isTo) {
            // 检查任务是否已经在运行
            if (recommendJob != null) return
            recommendJob = viewModelScope.launch(Dispatchers.IO) {
                delay(5000)
                while (true) { // 永久性的
                    // The loop runs on IO and switches to Main only to start each fetch. delay and
                    // withContext are cancellable, so cancel() ends the loop at its next
                    // suspension.
                    withContext(Dispatchers.Main) {
                        loadHomeRecommendRoomInfo()
                    }
                    delay(5000) // 在请求之后延迟
                }
            }
        } else {
            recommendJob?.cancel()
            recommendJob = null
        }
    }


    /**
     * Returns the same throwable as Observable.error, so onErrorResumeNext passes the original
     * error on to HttpErrorCheckCallback.
     */
    object ErrorToSingleMapper : Function<Throwable, Observable<HttpResponse<User>>> {
        override fun apply(t: Throwable): Observable<HttpResponse<User>> {
            return Observable.error(t)
        }
    }

    /**
     * Any successful response counts as not blocked, whatever its content.
     */
    class ResponseToFalseCallback(
        private val continuation: Continuation<Boolean>
    ) : Function1<HttpResponse<User>, Unit> {

        override fun invoke(response: HttpResponse<User>) {
            continuation.resume(false)
        }
    }

    class HttpErrorCheckCallback(
        private val continuation: Continuation<Boolean>
    ) : Function1<Throwable, Unit> {

        override fun invoke(error: Throwable) {
            // For example, a 503 response gives true and a 400 gives false. Errors that are not an
            // HttpException, such as connection failures, give false.
            val blocked = (error as? HttpException)?.let { it.code() in intArrayOf(401, 408, 500, 403, 404, 502, 503) } ?: false
            continuation.resume(blocked)
        }
    }

    /**
     * Downloads into cacheDir/json/app_config.json and resumes with the saved path.
     * DownloadResultCallback turns a failure into an exception.
     */
    private suspend fun fetchAppConfigPath(): String = suspendCancellableCoroutine { cont ->
        val file = File(BaseApplication.instance.cacheDir, "json/app_config.json")
        // The timestamp makes each request URL distinct.
        // -Dziya.backend points the config at the backend stand-in, as it does the API (NetWorkApi.initServer).
        val host = System.getProperty("ziya.backend").takeUnless { it.isNullOrEmpty() } ?: "https://cdn.example"
        val url = host + "/api/api_config.json?time=" + System.currentTimeMillis()
        val savePath = file.absolutePath
        Downloader.download(url, savePath, DownloadResultCallback(cont))
    }

    /**
     * A failure resumes with an exception, which ends the checkNewVersion chain before any config
     * is parsed.
     */
    class DownloadResultCallback(
        private val continuation: Continuation<String>
    ) : Downloader.Callback {

        override fun onSuccess(path: String) {
            continuation.resume(path)
        }

        override fun onFailure(msg: String) {
            continuation.resumeWithException(Throwable(msg))
        }
    }

    // Resumes with an empty path when the download fails.
    class DownloadPathOrEmptyCallback(
        private val continuation: Continuation<String>
    ) : Downloader.Callback {

        override fun onSuccess(path: String) {
            continuation.resume(path)
        }

        override fun onFailure(msg: String) {
            continuation.resume("")
        }
    }

    /**
     * Stateless wrapper: each path emitted by source is parsed, and one AppConfig is passed
     * downstream for it.
     */
    class ParseAppConfigFlow(
        private val source: Flow<String>
    ) : Flow<AppConfig> {

        override suspend fun collect(collector: FlowCollector<AppConfig>) {
            source.collect(ParseAppConfigCollector(collector))
        }

        // Reads the downloaded JSON file and parses it into an AppConfig.
        class ParseAppConfigCollector(
            private val downstream: FlowCollector<AppConfig>
        ) : FlowCollector<String> {

            override suspend fun emit(value: String) {
                // Lines are joined without separators, which JSON tolerates because raw line
                // breaks can appear only as whitespace. The streams are closed after the full
                // read, before parsing.
                val inputStream = FileInputStream(File(value))
                val reader = BufferedReader(InputStreamReader(inputStream))
                val content = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    content.append(line)
                }
                reader.close()
                inputStream.close()
                downstream.emit(GsonUtils.getGson().fromJson(content.toString(), AppConfig::class.java))
            }
        }
    }

    /**
     * allowFallback is handed to the collector as isFirstLaunch, the value that decides whether
     * hosts are applied.
     */
    class ApplyApiConfigFlow(
        private val source: Flow<AppConfig>,
        private val allowFallback: Boolean
    ) : Flow<String?> {

        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(ApplyApiConfigCollector(collector, allowFallback))
        }

        // Optionally stores the remote API hosts ahead of the built-in ones, then emits the official website.
        class ApplyApiConfigCollector(
            private val downstream: FlowCollector<String?>,
            private val isFirstLaunch: Boolean
        ) : FlowCollector<AppConfig> {

            override suspend fun emit(value: AppConfig) {
                // With the flag set, the non-empty remote hosts go in front of the built-in
                // arrays. For example, remote ["a", ""] and built-in ["b"] give ["a", "b"], and
                // each further run prepends them again.
                if (isFirstLaunch) {
                    value.baseApi?.let { api ->
                        val filtered = api.filter { it.isNotEmpty() }.toMutableList()
                        if (filtered.isNotEmpty()) {
                            // The cache receives the list as received, empty entries included,
                            // while the in-memory array gets only the filtered entries.
                            StarChatCache.getInstance().putList("base_api", value.baseApi)
                            val merged = mutableListOf<String>().apply {
                                addAll(filtered)
                                addAll(NetWorkApi.baseUrl_abroads)
                            }
                            NetWorkApi.baseUrl_abroads = merged.toTypedArray()
                        }
                    }
                    value.socketApi?.let { api ->
                        val filtered = api.filter { it.isNotEmpty() }.toMutableList()
                        if (filtered.isNotEmpty()) {
                            StarChatCache.getInstance().putList("socket_api", value.socketApi)
                            val merged = mutableListOf<String>().apply {
                                addAll(filtered)
                                addAll(NetWorkApi.WEBSOCKET_URLS)
                            }
                            NetWorkApi.WEBSOCKET_URLS = merged.toTypedArray()
                        }
                    }
                    // h5_api is written whenever the flag is set, even when both host lists are
                    // absent.
                    StarChatCache.getInstance().putString("h5_api", value.h5Api)
                }
                // The official website is emitted whether or not the flag is set.
                downstream.emit(value.officialWebsite)
            }
        }
    }

    /**
     * The download and the parsing run on IO. The apply step has no flowOn, so NetWorkApi's arrays
     * are changed in the collector's context.
     */
    fun invokeWithFlag(keepOfficialSite: Boolean): Flow<String?> {
        val fetchAppConfig = flow {
            val path = fetchAppConfigPath()
            emit(path)
        }.flowOn(Dispatchers.IO)
        val parseConfig = ParseAppConfigFlow(fetchAppConfig).flowOn(Dispatchers.IO)
        return ApplyApiConfigFlow(parseConfig, keepOfficialSite)
    }

    class ReportNewUserCallback : suspend (String) -> Unit {
        // The report result is ignored.
        override suspend fun invoke(result: String) {
        }
    }

    class ScoreCallback : suspend (String) -> Unit {
        // The score result is ignored.
        override suspend fun invoke(result: String) {
        }
    }

    /**
     * Sets the same flag with the same arguments as the onEach in checkSvipNotice.
     */
    class SvipOnlineNoticeCallback : suspend (String) -> Unit {
        override suspend fun invoke(result: String) {
            UserDataCache.getInstance().logPutBoolean("is_svip_online_notice", true, 3600)
        }
    }

    class RecommendRoomCheck(
        private val viewModel: MainViewModel
    ) : suspend (CoroutineScope) -> Unit? {
        /**
         * The scope argument is ignored; the result is null when no view is attached.
         */
        override suspend fun invoke(scope: CoroutineScope): Unit? {
            val view: MainContract.View? = viewModel.getView()
            return view?.toCheckRecommendRoom()
        }
    }

    /**
     * Adapts a Kotlin function to an Rx Consumer by forwarding each value to it.
     */
    class FunctionConsumer<T> (
        private val callback: Function1<T, Unit>
    ) : Consumer<T> {
        override fun accept(t: T) {
            callback(t)
        }
    }

}
