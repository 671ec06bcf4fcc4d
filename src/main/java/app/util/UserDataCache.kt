/*
 * Wraps the default MMKV instance as a user-data store and relies on MMKV's own per-key expiry:
 * the ...Expire writers pass a duration straight to encode, and reads of expired keys then return
 * the default. Objects and lists are saved as Gson JSON strings and decoded back through
 * getString. Empty or invalid data becomes null, or a default list in getListOrDefault. Long
 * values that must survive clearAll go to a separate "UserDataPersistence" instance, which is
 * opened on every call. One lazily created instance is shared through getInstance.
 */
package app.util

import android.util.Log
import androidx.collection.ArraySet
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

/**
 * 用户数据缓存（单例，基于默认 MMKV 实例，支持按键设置过期时间）
 */
class UserDataCache private constructor() {

    // MMKV 未初始化时先初始化再重试；开启按键过期，默认不过期
    private val mmkv = try {
        // Passing 0 enables expiry support with no default lifetime, so keys written without a
        // duration never expire; the catch covers the case where MMKV is not yet initialized.
        MMKV.defaultMMKV().apply { enableAutoKeyExpire(0) }
    } catch (e: Exception) {
        MMKV.initialize(BaseApplication.instance)
        MMKV.defaultMMKV().apply { enableAutoKeyExpire(0) }
    }
    // ===== 基础写 =====
    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun putStringExpire(key: String, value: String?, expireDuration: Int) {
        // The duration goes to MMKV unchanged, so it is in MMKV's expiry unit, seconds.
        mmkv.encode(key, value, expireDuration)
    }

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun putLongExpire(key: String, value: Long, expireDuration: Int) {
        mmkv.encode(key, value, expireDuration)
    }

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun logPutBoolean(key: String, value: Boolean, expireDuration: Int) {
        // The encode call runs inside the log message, so this method both writes the value with
        // its expiry and logs whether MMKV accepted it.
        Log.d("======>>>>>>", "$key:$value --- duration:$expireDuration --- encode:${mmkv.encode(key, value, expireDuration)}")
    }

    fun putDoubleExpire(key: String, value: Double, expireDuration: Int) {
        mmkv.encode(key, value, expireDuration)
    }

    // ===== 基础读 =====
    fun getString(key: String, defValue: String): String {
        // decodeString gives null when the key is missing, and defValue is returned in that case.
        return mmkv.decodeString(key, defValue) ?: defValue
    }

    fun getStringSet(key: String): Set<String> {
        // A missing key gives an empty ArraySet rather than null.
        return mmkv.decodeStringSet(key) ?: ArraySet<String>()
    }

    fun getInt(key: String, defValue: Int): Int {
        return mmkv.decodeInt(key, defValue)
    }

    fun getDouble(key: String, defValue: Double): Double {
        return mmkv.decodeDouble(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return mmkv.decodeLong(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    // ===== 持久化写 =====
    fun putLongPersistent(key: String, value: Long) {
        // The instance is looked up on every call and never kept in a field; if MMKV is not
        // initialized, the IllegalStateException triggers initialization and one retry.
        val persistentMMKV = try {
            MMKV.mmkvWithID("UserDataPersistence")
        } catch (e: IllegalStateException) {
            MMKV.initialize(BaseApplication.instance)
            MMKV.mmkvWithID("UserDataPersistence")
        }
        // When the instance is null, the write is skipped without any error.
        persistentMMKV?.encode(key, value)
    }

    // ===== 持久化读 =====
    fun getPersistedLong(key: String): Long {
        val persistentMMKV = try {
            MMKV.mmkvWithID("UserDataPersistence")
        } catch (e: IllegalStateException) {
            MMKV.initialize(BaseApplication.instance)
            MMKV.mmkvWithID("UserDataPersistence")
        }
        // Returns 0 both when the key is absent and when the instance could not be opened.
        return persistentMMKV?.decodeLong(key, 0L) ?: 0L
    }

    // ===== 对象/列表 =====
    fun putObject(key: String, value: Any?) {
        // Null values are ignored, leaving the earlier stored value in place.
        if (value == null) return
        putString(key, GsonUtils.getGson().toJson(value))
    }

    fun putObjectExpire(key: String, value: Any?, expireDuration: Int) {
        if (value == null) return
        putStringExpire(key, GsonUtils.getGson().toJson(value), expireDuration)
    }

    fun <T> putList(key: String, value: List<T>?) {
        if (value == null) return
        putString(key, GsonUtils.getGson().toJson(value))
    }

    fun <T> putListExpire(key: String, value: List<T>?, expireDuration: Int) {
        if (value == null) return
        putStringExpire(key, GsonUtils.getGson().toJson(value), expireDuration)
    }

    private fun logRead(key: String, json: String?) {
        
    }

    private fun logError(key: String, msg: String?) {
        
    }

    fun <T> getObject(key: String, mClass: Class<T>): T? {
        val s =
            getString(key, "")
        logRead(key, s)
        if (s.isEmpty()) return null
        
        return try {
            GsonUtils.getGson().fromJson(s, mClass)
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }
    /**
     * Behaves exactly like getObject.
     */
    fun <T> getBean(key: String, mClass: Class<T>): T? {
        val s =
            getString(key, "")
        logRead(key, s)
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
        logRead(key, json)
        if (json.isEmpty()) return null
        
        return try {
            GsonUtils.getGson().fromJson(json, ListParameterizedType(mClass))
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun <T> getListOrDefault(key: String, mClass: Class<T>, defValue: List<T> = ArrayList()): List<T> {
        // Reads MMKV directly rather than through getString, so a missing key gives null here.
        val json: String? = mmkv.decodeString(key)
        return try {
            // A null or empty json makes Gson return null and the !! throw, and malformed json
            // throws as well; either way the catch returns defValue.
            GsonUtils.getGson().fromJson<List<T>>(json, ListParameterizedType(mClass))!!
        } catch (e: Exception) {
            defValue
        }
    }

    fun putStringSet(key: String, value: Set<String>) {
        mmkv.encode(key, value)
    }


    // ===== 删除 =====
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun clearAll() {
        // Clears only the default instance; values written by putLongPersistent live in the
        // separate instance and are kept.
        mmkv.clearAll()
    }

    companion object {
        /**
         * Synchronized lazy initialization keeps a single shared instance even when the first
         * calls come from several threads at once.
         */
        private val lazyInstance: UserDataCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserDataCache()
        }

        @JvmStatic
        fun getInstance(): UserDataCache = lazyInstance

    }

}
