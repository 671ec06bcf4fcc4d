package network

import android.os.Handler
import android.os.Looper
import backend.BackendStandIn
import backend.Store
import app.util.UserHelper
import com.lorvofen.base.BaseModuleApp
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** The stand-in a jobs test runs against, its users, and waiting for the app's answers while the main looper runs. */
class Jobs {
    val backend: BackendStandIn = BackendStandIn.start(0).also { System.setProperty("ziya.backend", it.baseUrl()) }

    init {
        // the IM server's part: each account the stand-in registers goes into the in-memory IM with its profile
        backend.store().imAccount = Store.ImAccount { id, nickname, avatar ->
            val register = Runnable {
                val me = V2TIMManager.getInstance().loginUser
                V2TIMManager.getInstance().login(id, "", null)
                V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { setNickname(nickname); faceUrl = avatar }, null)
                V2TIMManager.getInstance().login(me, "", null)
            }
            if (Looper.myLooper() == Looper.getMainLooper()) register.run() else Handler(Looper.getMainLooper()).post(register)
        }
    }

    /** Registers and logs in a user; the map is the user as the stand-in keeps it. */
    fun user(account: String): Map<String, Any> {
        val u = backend.store().register(account, "secret", "1")
        backend.store().login(u["user_id"] as String)
        return u
    }

    /** Makes the app send as this user, as a login leaves it (the community API reads the token from UserHelper). */
    fun actAs(user: Map<String, Any>) {
        BaseModuleApp.token = user["token"] as String
        UserHelper.putString("token", user["token"] as String)
        UserHelper.putString("id", user["user_id"] as String)
        UserHelper.putString("user_name", user["nickname"] as String)
    }

    fun stop() {
        BaseModuleApp.token = ""
        System.clearProperty("ziya.backend")
        backend.stop()
    }

    companion object {
        /** Waits until the value is there (or 10 s), running what the app posts to the main thread. */
        fun <T> waitFor(value: () -> T?): T {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no answer in time")
        }

        /** Runs one of the app's suspend calls off the main thread and waits for its result. */
        @Suppress("OPT_IN_USAGE", "EXPERIMENTAL_API_USAGE")
        fun <T> call(block: suspend () -> T): T {
            val result = GlobalScope.async(Dispatchers.IO) { block() }
            waitFor { if (result.isCompleted) true else null }
            return result.getCompleted()
        }

        /** The first value of a request, or its error thrown. */
        fun <T : Any> await(request: Observable<T>): T {
            val got = arrayOfNulls<Any>(2)
            request.subscribe({ got[0] = it }, { got[1] = it })
            waitFor { got[0] ?: got[1] }
            (got[1] as? Throwable)?.let { throw it }
            @Suppress("UNCHECKED_CAST") return got[0] as T
        }
    }
}
