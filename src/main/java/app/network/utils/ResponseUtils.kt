/*
 * Adapts RxJava streams of HttpResponse envelopes and Kotlin Flows into app callbacks. Each Rx
 * helper treats an error code of 200 as success and unwraps data; any other code throws
 * ServerException, and failures pass through ExceptionHandle.handleException. Most subscribing
 * variants do the work on the io scheduler and deliver on the Android main thread;
 * subscribeAndHandleNoLoading keeps the upstream threads. Error lambdas first hand a
 * ResponseThrowable to ErrorHandlers.handler() and wrap anything else with code 1000. The Flow
 * helpers add loading and error hooks or launch collection in a scope, and toFlow turns one Rx
 * response into a suspending Flow emission.
 */
package app.network.utils

import com.lorvofen.base.net.exception.ExceptionHandle
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.base.net.exception.ServerException
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import errorhandling.ErrorHandlers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers

/**
 * 订阅 HttpResponse：非 200 视为 ServerException，统一交给错误处理器后回调 error
 */
fun <T> Observable<HttpResponse<T>>.subscribeAndHandle(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {}
): Disposable {
    // subscribeOn and the first observeOn both use io, so the status check in map runs off the
    // main thread; only the last observeOn moves the callbacks to main.
    return this@subscribeAndHandle
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map { response ->
            if (response.error == 200) {
                // A 200 response with null data throws NullPointerException here, and
                // onErrorResumeNext then routes it through ExceptionHandle like any other failure.
                response.data!!
            } else {
                throw ServerException(
                    response.info,
                    response.error,
                    response.error_data,
                    response.timestamp
                )
            }
        }
        .onErrorResumeNext { e: Throwable -> Observable.error(ExceptionHandle.handleException(e)) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
            success(result)
        }, { e ->
            val responseThrowable = if (e is ResponseThrowable) {
                // handler() may return null, in which case only the caller's error callback sees
                // the failure.
                ErrorHandlers.handler()?.handle(e)
                e
            } else {
                // An exception thrown by success itself reaches this lambda without passing
                // through handleException, so it is wrapped here with code 1000.
                ResponseThrowable(e, 1000)
            }
            error(responseThrowable)
        })
}

/**
 * 解包 HttpResponse 的 data，非 200 时发出 ServerException
 */
fun <T> Observable<HttpResponse<T>>.unwrapData(): Observable<T> {
    // Nothing is subscribed here; the caller must subscribe and dispose, and values arrive on the
    // main thread.
    return this@unwrapData
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map { response ->
            if (response.error == 200) {
                response.data!!
            } else {
                throw ServerException(
                    response.info,
                    response.error,
                    response.error_data,
                    response.timestamp
                )
            }
        }
        .onErrorResumeNext( { e: Throwable -> Observable.error(ExceptionHandle.handleException(e)) })
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * No schedulers are applied, so map and both callbacks run on whichever thread the upstream emits
 * on.
 */
fun <T> Observable<HttpResponse<T>>.subscribeAndHandleNoLoading(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {}
): Disposable {
    return map { response ->
        if (response.error == 200) {
            response.data!!
        } else {
            throw ServerException(
                response.info,
                response.error,
                response.error_data,
                response.timestamp
            )
        }
    }
        .onErrorResumeNext { e: Throwable -> Observable.error(ExceptionHandle.handleException(e)) }
        .subscribe({ result -> success(result) },
            { e ->
                val responseThrowable = if (e is ResponseThrowable) {
                    ErrorHandlers.handler()?.handle(e)
                    e
                } else {
                    ResponseThrowable(e, 1000)
                }
                error(responseThrowable)
            })
}

fun <T> Observable<HttpResponse<T>>.subscribeWithLoading(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {},
    viewModel: BaseViewModel? = null
): Disposable {
    // Runs synchronously on the caller's thread before the request is subscribed.
    viewModel?.isLoading(true)
    return this@subscribeWithLoading
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map { response ->
            if (response.error == 200) {
                response.data!!
            } else {
                throw ServerException(
                    response.info,
                    response.error,
                    response.error_data,
                    response.timestamp
                )
            }
        }
        .onErrorResumeNext { e: Throwable ->
            Observable.error(ExceptionHandle.handleException(e))
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
            success(result)
            // If success throws, Rx sends that exception to the error lambda, which still clears
            // loading.
            viewModel?.isLoading(false)
        }, { e ->
            val responseThrowable = if (e is ResponseThrowable) {
                ErrorHandlers.handler()?.handle(e)
                e
            } else {
                ResponseThrowable(e, 1000)
            }
            error(responseThrowable)
            // Loading is cleared only after the error callback has run.
            viewModel?.isLoading(false)
        })
}

/**
 * Ties this subscription's lifetime to the composite, so clearing or disposing the composite
 * disposes it.
 */
fun Disposable.disposeWith(disposable: CompositeDisposable) {
    disposable.add(this)
}

// ===== Flow 扩展函数 =====

/**
 * Flow 网络请求扩展函数
 * 添加统一的错误处理和加载状态管理
 */
fun <T> Flow<T>.flowRequest(
    loading: ((Boolean) -> Unit)? = null,
    onError: ((ResponseThrowable) -> Unit)? = null
): Flow<T> {
    // flowOn affects only upstream operators; onStart, onCompletion and catch run in the
    // collector's context.
    return flowOn(Dispatchers.IO)
        .onStart {
            loading?.invoke(true)
        }
        .onCompletion {
            // onCompletion runs on normal end, failure or cancellation, so loading is always reset
            // before catch handles an error.
            loading?.invoke(false)
        }
        .catch { e ->
            val throwable = ExceptionHandle.handleException(e)
            // The exception is consumed here, so downstream collectors see a normal completion.
            onError?.invoke(throwable)
        }
}


/**
 * Flow 在 scope 中收集 (catch 异常)
 */
fun <T> Flow<T>.startIn(
    scope: CoroutineScope,
    logError: Boolean = true
): Job {
    // Errors are only logged and not rethrown; cancelling the returned Job or the scope stops
    // collection.
    return catch { e ->
        if (logError) {
            toast.ToastUtils.log("AndroidRuntime", "---> Exception In Flow <---" + e.message)
        }
    }.launchIn(scope)
}

// ===== 简化订阅方法 =====
fun <T : Any> Observable<T>.subscribeSimple(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {}
): Disposable {
    // No scheduler or handleException is applied; any error that is not already a
    // ResponseThrowable is wrapped with code 1000.
    return this.subscribe(
        { success(it) },
        { e -> error((e as? ResponseThrowable) ?: ResponseThrowable(e, 1000)) }
    )
}

/**
 * Rx 数据流转 Flow (协程挂起)
 */
fun <T> Observable<HttpResponse<T>>.toFlow(): Flow<T> = flow {
    // Suspends until the first onNext or onError, emits that one value, and then the flow
    // completes.
    emit(suspendCancellableCoroutine { cont ->
        val disposable = subscribe(
            { response ->
                if (response.error == 200) {
                    // The unchecked cast lets null data through on 200 instead of rejecting it as
                    // the Rx helpers do.
                    cont.resume(response.data as T)
                } else {
                    // The ServerException is raised to the collector as is, without
                    // ExceptionHandle mapping.
                    cont.resumeWithException(
                        ServerException(
                            response.info,
                            response.error,
                            response.error_data,
                            response.timestamp
                        )
                    )
                }
            },
            { e -> cont.resumeWithException(e) }
        )
        // Cancelling the collecting coroutine disposes the Rx subscription.
        cont.invokeOnCancellation { disposable.dispose() }
    })
}
