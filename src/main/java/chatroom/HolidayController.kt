/*
 * Looks up holiday configs by a greeting key and acts on a match that is visible at its level and
 * inside its active time window: a non-empty url goes to onUrlCallback, and a non-empty svga is
 * queued as a BigEffect on the AnimManager. init must run first, because it creates the
 * AnimManager on the given view and fills configCache from UserDataCache. Until the cache is
 * filled, checkKey returns without doing anything. The lookup and filtering run on Dispatchers.IO,
 * and errors there are logged and end the flow.
 */
package chatroom

import android.util.Log
import android.view.ViewGroup

import androidx.collection.ArrayMap

import app.network.utils.startIn

import app.util.LevelBadges
import app.util.UserDataCache

import com.lorvofen.liaoba.bean.HolidayConfig
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class HolidayController(
    private val scope: CoroutineScope,
    private val onUrlCallback: ((String) -> Unit)?,
) {

    /**
     * Keyed by each config's greetings text; if two configs share the same greetings, the one
     * loaded later replaces the earlier one.
     */
    private var configCache = ArrayMap<String, HolidayConfig>()

    private var effectView: AnimManager? = null

    fun checkKey(key: String?) {
        // Returns early when the key is null or empty, or when init has not yet filled the cache.
        if (key.isNullOrEmpty() || configCache.isEmpty()) return
        flow {
            if (configCache.containsKey(key)) {
                val config = configCache[key]
                emit(config)
            } else {
                // A miss emits null so that the single null check in map handles both a missing
                // config and a filtered-out one.
                emit(null)
            }
        }.flowOn(Dispatchers.IO)
            .map { config ->
                if (config == null || !LevelBadges.isLevelVisible(config.level)) {
                    return@map null
                }
                // Drop configs outside their active period (compared in seconds)
                val startTime = config.startTime
                val endTime = config.endTime
                val currentTime = System.currentTimeMillis() / 1000
                // Both bounds are inclusive and in seconds. For example, with startTime 100 and
                // endTime 200, a current time of 150 passes, while 99 or 201 gives null.
                if (startTime > currentTime || currentTime > endTime) {
                    return@map null
                }
                config
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                Log.d("HolidayController", "error:${error.message}")
            }
            .onEach { config ->
                if (config == null) return@onEach
                // The url and svga are checked separately, so a config can trigger only the
                // callback, only the effect, or both.
                config.url?.let {
                    if (it.isNotEmpty()) {
                        onUrlCallback?.invoke(it)
                    }
                }
                config.svga?.let {
                    if (it.isNotEmpty()) {
                        effectView?.enqueue(BigEffect().apply { effectUrl = it }, true)
                    }
                }
            }
            .startIn(scope = scope)
    }

    fun init(view: ViewGroup) {
        // The callback passed to AnimManager reads effectView again and plays the effect into the
        // same view given to init.
        effectView = AnimManager(view.context) {
            effectView?.playIn(view)
        }
        flow {
            // A missing list is treated as empty, and configs with null or empty greetings are
            // never cached.
            val holidays = UserDataCache.getInstance().getList("holiday_controller", HolidayConfig::class.java) ?: mutableListOf()
            holidays.forEach {
                val greetings = it.greetings
                if (!greetings.isNullOrEmpty()) {
                    emit(greetings to it)
                }
            }
        }.onEach { pair ->
            configCache.put(pair.first, pair.second)
        }.launchIn(scope)
    }

}
