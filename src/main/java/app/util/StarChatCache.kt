/*
 * Wraps a named MMKV instance as a key-value store whose entries can carry an expiry time. Each
 * timed write first stores an absolute expiry, in epoch seconds, under the key plus a suffix, then
 * stores the value. The ...IfValid readers consult isExpired and return the caller's default once
 * that time has passed, while the plain readers ignore expiry. Objects and lists are stored as
 * Gson JSON strings and read back through getString or getStringIfValid, with empty or unparsable
 * data turned into null. One lazily created instance is shared through getInstance.
 */
package app.util

import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

/**
 * 带过期时间的缓存（单例，独立 MMKV 实例）
 * 过期时间以秒级时间戳记录在 key + "_s_d" 中
 */
class StarChatCache private constructor() {

    /**
     * mmkvWithID fails when MMKV has not been initialized yet, so the fallback initializes it with
     * the application and opens the instance again; the !! turns a null instance into an
     * exception.
     */
    private val mmkv = try {
        MMKV.mmkvWithID("StarChatMMKV")!! // 使用独立的 MMKV 实例
    } catch (e: Exception) {
        MMKV.initialize(BaseApplication.instance)
        MMKV.mmkvWithID("StarChatMMKV")!!
    }


    companion object {
        /**
         * SYNCHRONIZED lazy creation means concurrent first calls still build only one instance.
         */
        private val sInstance: StarChatCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StarChatCache()
        }

        @JvmStatic
        fun getInstance(): StarChatCache = sInstance

    }

    /**
     * 是否已过期（未设置过期时间时视为未过期）
     */
    private fun isExpired(key: String): Boolean {
        // A stored 0, or no entry at all, means the key never expires. Example: written at 1000
        // seconds with a duration of 60, expiredTime is 1060, and the key reads as expired from
        // 1061 onward.
        val expiredTime = mmkv.decodeLong("${key}_s_d", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        logExpiry(key, "expired_time==" + (expiredTime - currentTimeMillis / 1000))
        return expiredTime > 0 && (expiredTime < System.currentTimeMillis() / 1000)
    }
    private fun logExpiry(key: String, reason: String?) {
       
        
    }
    private fun logError(key: String, msg: String?) {
        
    }

    private fun setExpiry(key: String, expireDuration: Long) {
        // The duration is in seconds and is added to the current time in seconds, not in
        // milliseconds.
        mmkv.encode("${key}_s_d", System.currentTimeMillis()/1000 + expireDuration)
    }

    // ===== 基础写/读 =====
    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    fun getBooleanIfValid(key: String, defValue: Boolean): Boolean {
        // Plain putBoolean and putString do not touch the expiry entry, so a key rewritten without
        // expiry after a timed write still keeps its old expiry for these readers.
        return if (isExpired(key)) defValue else mmkv.decodeBool(key, defValue)
    }

    fun getIntIfValid(key: String, defValue: Int): Int {
        return if (isExpired(key)) defValue else mmkv.decodeInt(key, defValue)
    }

    fun getLongIfValid(key: String, defValue: Long): Long {
        return if (isExpired(key)) defValue else mmkv.decodeLong(key, defValue)
    }

    fun getString(key: String, defValue: String?): String {
        // Falls back to defValue, then to an empty string when both are null, so the result is
        // never null.
        return mmkv.decodeString(key, defValue) ?: defValue ?: ""
    }

    fun getStringIfValid(key: String, defValue: String?): String {
        return if (isExpired(key)) defValue ?: "" else (mmkv.decodeString(key, defValue) ?: defValue ?: "")
    }

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun remove(key: String) {
        // Only the value is removed; the suffixed expiry entry stays in the store.
        mmkv.removeValueForKey(key)
    }

    fun putStringExpire(key: String, value: String?, expireDuration: Long) {
        setExpiry(key, expireDuration)
        mmkv.encode(key, value)
    }

    fun putBooleanExpire(key: String, value: Boolean, expireDuration: Long) {
        setExpiry(key, expireDuration)
        mmkv.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun putIntExpire(key: String, value: Int, expireDuration: Long) {
        setExpiry(key, expireDuration)
        mmkv.encode(key, value)
    }

    fun putLongExpire(key: String, value: Long, expireDuration: Long) {
        setExpiry(key, expireDuration)
        mmkv.encode(key, value)
    }

    // ===== 对象/列表 =====
    fun putObject(key: String, value: Any?) {
        // A null value is skipped, so any JSON stored earlier is kept rather than cleared.
        if (value == null) return
        putString(key, GsonUtils.getGson().toJson(value))
    }

    fun <T> getObject(key: String, mClass: Class<T>): T? {
        val s =
            getString(key, "")
        logExpiry(key, s)
        // A missing key yields "", which is returned as null before Gson is called.
        if (s.isEmpty()) return null
        
        return try {
            GsonUtils.getGson().fromJson(s, mClass)
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun <T> getList(key: String, mClass: Class<T>): List<T>? {
        val json: String = getString(key, "")
        logExpiry(key, json)
        if (json.isEmpty()) return null
        
        return try {
            GsonUtils.getGson().fromJson(json, ListParameterizedType(mClass))
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun <T> getCachedList(key: String, mClass: Class<T>): List<T>? {
        // Same as getList, except that an expired key reads as "" and so returns null.
        val json: String = getStringIfValid(key, "")
        logExpiry(key, json)
        if (json.isEmpty()) return null
        
        return try {
            GsonUtils.getGson().fromJson(json, ListParameterizedType(mClass))
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun <T> putList(key: String, value: List<T>?) {
        if (value == null) return
        putString(key, GsonUtils.getGson().toJson(value))
    }

    fun <T> putListExpire(key: String, value: List<T>?, expireDuration: Long) {
        if (value == null) return
        putStringExpire(key, GsonUtils.getGson().toJson(value), expireDuration)
    }

}
