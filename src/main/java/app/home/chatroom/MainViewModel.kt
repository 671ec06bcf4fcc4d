package app.home.chatroom

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.AppConfig
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract
import download.Downloader
import app.net.NetManager
import app.util.GsonUtils
import app.util.StarChatCache
import app.util.UserDataCache
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MainViewModel {

    object ErrorToSingleMapper : Function<Throwable, Observable<HttpResponse<User>>> {
        override fun apply(t: Throwable): Observable<HttpResponse<User>> {
            // Passes the error on as an error value instead of throwing.
            return Observable.error(t)
        }
    }

    class ResponseToFalseCallback(
        private val continuation: Continuation<Boolean>
    ) : Function1<HttpResponse<User>, Unit> {

        override fun invoke(response: HttpResponse<User>) {
            // Resumes false for every response, whatever its content.
            continuation.resume(false)
        }
    }

    class HttpErrorCheckCallback(
        private val continuation: Continuation<Boolean>
    ) : Function1<Throwable, Unit> {

        override fun invoke(error: Throwable) {
            // Only an HttpException whose status is in this list resumes true; any other status,
            // and any non-HTTP error, resumes false.
            val blocked = (error as? HttpException)?.let { it.code() in intArrayOf(401, 408, 500, 403, 404, 502, 503) } ?: false
            continuation.resume(blocked)
        }
    }

    private suspend fun fetchAppConfigPath(): String = suspendCancellableCoroutine { cont ->
        val file = File(BaseApplication.instance.cacheDir, "json/app_config.json")
        // The timestamp makes each request URL distinct.
        val url = "https://cdn.example/api/api_config.json?time=" + System.currentTimeMillis()
        val savePath = file.absolutePath
        // A failed download resumes with an exception, so the whole flow fails instead of
        // emitting.
        Downloader.download(url, savePath, DownloadResultCallback(cont))
    }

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
                val inputStream = FileInputStream(File(value))
                val reader = BufferedReader(InputStreamReader(inputStream))
                val content = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // Lines are joined without separators; JSON strings cannot hold raw newlines,
                    // so parsing is unaffected.
                    content.append(line)
                }
                reader.close()
                inputStream.close()
                downstream.emit(GsonUtils.getGson().fromJson(content.toString(), AppConfig::class.java))
            }
        }
    }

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
                // When the flag is false nothing is stored and only the official website is passed
                // on.
                if (isFirstLaunch) {
                    value.baseApi?.let { api ->
                        val filtered = api.filter { it.isNotEmpty() }.toMutableList()
                        if (filtered.isNotEmpty()) {
                            // The cache gets the list as received, empty entries included; only
                            // the live host list is filtered.
                            StarChatCache.getInstance().putList("base_api", value.baseApi)
                            val merged = mutableListOf<String>().apply {
                                addAll(filtered)
                                // Remote hosts go first and the built-in ones follow, e.g. ["a",
                                // ""] with built-ins [b, c] gives [a, b, c].
                                addAll(NetWorkApi.baseUrl_abroads)
                            }
                            NetManager.getInstance().getUrlConfig().setBaseUrls(*merged.toTypedArray())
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
                            // Each run prepends to the current array, so repeated runs with a
                            // non-empty list keep adding hosts to the front.
                            NetWorkApi.WEBSOCKET_URLS = merged.toTypedArray()
                        }
                    }
                    // Stored whenever the flag is true, whether or not either host list was
                    // applied.
                    StarChatCache.getInstance().putString("h5_api", value.h5Api)
                }
                downstream.emit(value.officialWebsite)
            }
        }
    }

    /**
     * The flow is cold: nothing is downloaded until it is collected, and each collection downloads
     * again. A true argument enables storing the remote hosts.
     */
    fun invokeWithFlag(keepOfficialSite: Boolean): Flow<String?> {
        val fetchAppConfig = flow {
            val path = fetchAppConfigPath()
            emit(path)
        }.flowOn(Dispatchers.IO)
        // The download and file parsing run on IO; the apply step runs in the collector's context.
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

    class SvipOnlineNoticeCallback : suspend (String) -> Unit {
        override suspend fun invoke(result: String) {
            // Sets the flag on every result; the result text is not checked.
            UserDataCache.getInstance().putBoolean("is_svip_online_notice", true, 3600)
        }
    }

    class RecommendRoomCheck(
        private val viewModel: MainViewModel
    ) : suspend (CoroutineScope) -> Unit? {
        override suspend fun invoke(scope: CoroutineScope): Unit? {
            val view: MainContract.View? = viewModel.getView()
            // Returns null when no view is attached.
            return view?.toCheckRecommendRoom()
        }
    }

    class FunctionConsumer<T> (
        private val callback: Function1<T, Unit>
    ) : Consumer<T> {
        /**
         * Forwards each value unchanged to the wrapped function.
         */
        override fun accept(t: T) {
            callback(t)
        }
    }

}
