package skin

import android.content.Context
import android.content.SharedPreferences
import androidx.collection.ArraySet
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.base.BaseApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's key-value cache, kept as JSON in a preferences file so it outlives the process, with an
 * optional expiry per entry; plus the unread and notice counters shown across screens.
 */
class CacheManager private constructor() {

    private val gson = Gson()

    private val prefs: SharedPreferences by lazy {
        BaseApplication.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    }

    var friendNoticeCount = 0
    var groupNoticeCount = 0
    var guildNoticeCount = 0
    var unreadCount = 0
    var friendUnreadCount = 0
    var groupUnreadCount = 0
    var guildUnreadCount = 0
    var sayHiCount = 0
    var noticeSummaryCount = 0
    var applyNoticeCount = 0
    var groupApplyCount = 0
    var friendApplyCount = 0
    var gatherCount = 0

    @JvmField
    var hasAlbum = false

    /** Ids of the users who said hi, fetched once per session. */
    var sayHiCache: androidx.collection.ArraySet<String>? = null

    @JvmField
    var vipRedeemUrl: String? = null

    @JvmField
    var svipJumpUrl: String? = null

    @JvmField
    var activeUrl: String? = null

    @JvmField
    var cpActiveUrl: String? = null

    /** The signed-in user's profile as the login or the user centre last gave it. */
    var user: User? = null

    /** IM ids of the users the signed-in user already greeted. */
    var sayHiList: ArraySet<String>? = null

    /** IM ids of the users whose greetings are tagged as say-hi. */
    var sayHiTags: ArraySet<String>? = null

    /** The top three of the month's room ranking. */
    var monthTopRankings: List<Rankings>? = null

    /** The hot H5 games of the game list. */
    var hotGames: List<H5GamesBean>? = null

    /** Ids of the current user's friends, filled as friend lists arrive. */
    val friendSet: MutableSet<String> = HashSet()

    /**
     * When each premium (SVIP) user was last put under watch, user id to seconds; filled by
     * [loadPremiumObservers] from the stored cache ("premium_observers").
     */
    var premiumObserverMap: MutableMap<String, Long>? = null

    /** Reloads [premiumObserverMap] from the stored cache; an empty map when nothing is stored. */
    fun loadPremiumObservers() {
        val json = read(PREMIUM_OBSERVERS)
        val type = object : com.google.gson.reflect.TypeToken<MutableMap<String, Long>>() {}.type
        premiumObserverMap = if (json.isNullOrEmpty()) HashMap() else gson.fromJson(json, type) ?: HashMap()
    }

    /** Whether the signed-in user already greeted [userId] (the say-hi list loaded from the server). */
    fun isGreeted(userId: String?): Boolean = !userId.isNullOrEmpty() && sayHiCache?.contains(userId) == true

    fun put(key: String, value: Any?) {
        put(key, value, null)
    }

    /**
     * Stores [value] under [key]. [expire] is a number of seconds, or a date "yyyy-MM-dd" whose end
     * the entry lasts until; null keeps it until removed.
     */
    fun put(key: String, value: Any?, expire: Any?) {
        if (value == null) {
            remove(key)
            return
        }
        val expireAt = when (expire) {
            is Number -> System.currentTimeMillis() + expire.toLong() * 1000
            is String -> endOfDay(expire)
            else -> 0L
        }
        prefs.edit()
            .putString(key, gson.toJson(value))
            .putLong(key + EXPIRE_SUFFIX, expireAt)
            .apply()
    }

    fun <T> get(key: String, type: Class<T>): T? {
        val json = read(key) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    fun <T> getList(key: String, type: Class<T>): MutableList<T>? {
        val json = read(key) ?: return null
        return try {
            gson.fromJson(json, TypeToken.getParameterized(MutableList::class.java, type).type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** The text stored under [key], or "" when there is none. */
    fun getString(key: String): String = get(key, String::class.java) ?: ""

    fun remove(key: String) {
        prefs.edit().remove(key).remove(key + EXPIRE_SUFFIX).apply()
    }

    /** Records the current time under [key]. */
    fun saveTime(key: String) {
        put(TIME_PREFIX + key, System.currentTimeMillis())
    }

    /** The time recorded by [saveTime] in milliseconds, 0 if none. */
    fun getTime(key: String): Long = get(TIME_PREFIX + key, Long::class.java) ?: 0L

    /** Sets the friend, group and guild notice counts to [count]. */
    fun resetNoticeCount(count: Int) {
        friendNoticeCount = count
        groupNoticeCount = count
        guildNoticeCount = count
    }

    private fun read(key: String): String? {
        val json = prefs.getString(key, null) ?: return null
        val expireAt = prefs.getLong(key + EXPIRE_SUFFIX, 0L)
        if (expireAt != 0L && expireAt < System.currentTimeMillis()) {
            remove(key)
            return null
        }
        return json
    }

    private fun endOfDay(date: String): Long {
        return try {
            val day = Calendar.getInstance()
            day.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date) ?: return 0L
            day.add(Calendar.DAY_OF_YEAR, 1)
            day.timeInMillis
        } catch (e: ParseException) {
            0L
        }
    }

    companion object {
        private const val FILE = "app_cache"
        private const val EXPIRE_SUFFIX = "#expire"
        private const val TIME_PREFIX = "time_"
        private const val PREMIUM_OBSERVERS = "premium_observers"

        private val INSTANCE by lazy { CacheManager() }

        @JvmStatic
        fun getInstance(): CacheManager = INSTANCE
    }
}
