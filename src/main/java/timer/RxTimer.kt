package timer

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Runs work off the main thread and hands its results back on it, and counts down on the main
 * thread.
 */
class RxTimer {
    companion object {

        /**
         * Runs [onStart] on the io scheduler; what it emits reaches [onNext], a failure [onError],
         * both on the main thread. With [timeoutMillis] above 0, no emission within that time is a
         * failure too.
         */
        @JvmStatic
        @JvmOverloads
        fun <T : Any> createAndSubscribe(
            onStart: ObservableOnSubscribe<T>,
            onNext: (T) -> Unit,
            onError: (Throwable) -> Unit,
            timeoutMillis: Long = 0
        ): Disposable {
            val source = Observable.create(onStart).subscribeOn(Schedulers.io())
            val timed = if (timeoutMillis > 0) source.timeout(timeoutMillis, TimeUnit.MILLISECONDS) else source
            return timed.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError(it) })
        }

        /**
         * Ticks [count] times, every [period] ms after [initialDelay] ms, on the main thread, passing
         * the number of ticks before this one (0, 1, ... count - 1).
         */
        @JvmStatic
        fun countdown(count: Long, initialDelay: Long = 0L, period: Long = 1000L, onTick: (Long) -> Unit): Disposable =
            Observable.intervalRange(0, count, initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTick(it) }
    }
}
