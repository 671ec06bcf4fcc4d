// Stand-in for Tencent MMKV (com.tencent:mmkv; its native library cannot load under the JVM): key-value
// stores kept in memory for the process, one per id, with MMKV's per-key expiry in seconds.
package com.tencent.mmkv;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static String rootDir;

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Long> expireAt = new HashMap<>();
    private int defaultExpireSeconds;

    private MMKV() {
    }

    public static synchronized String initialize(Context context) {
        // Only the directory path is worked out here; unlike MMKV, which maps its store files
        // under this directory, the stub creates and writes no files, so no value outlives the
        // process.
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV();
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized boolean enableAutoKeyExpire(int expireDurationInSecond) {
        defaultExpireSeconds = expireDurationInSecond;
        return true;
    }

    private synchronized boolean put(String key, Object value, int expireSeconds) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        values.put(key, value);
        if (expireSeconds > 0) expireAt.put(key, SystemClock.elapsedRealtime() + expireSeconds * 1000L);
        else expireAt.remove(key);
        return true;
    }

    private synchronized Object get(String key) {
        Long at = expireAt.get(key);
        if (at != null && SystemClock.elapsedRealtime() >= at) {
            removeValueForKey(key);
            return null;
        }
        return values.get(key);
    }

    public boolean encode(String key, String value) {
        return put(key, value, defaultExpireSeconds);
    }

    public boolean encode(String key, String value, int expireDurationInSecond) {
        return put(key, value, expireDurationInSecond);
    }

    public boolean encode(String key, int value) {
        return put(key, value, defaultExpireSeconds);
    }

    public boolean encode(String key, long value) {
        return put(key, value, defaultExpireSeconds);
    }

    public boolean encode(String key, long value, int expireDurationInSecond) {
        return put(key, value, expireDurationInSecond);
    }

    public boolean encode(String key, double value, int expireDurationInSecond) {
        return put(key, value, expireDurationInSecond);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value, defaultExpireSeconds);
    }

    public boolean encode(String key, boolean value, int expireDurationInSecond) {
        return put(key, value, expireDurationInSecond);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value), defaultExpireSeconds);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : null;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        expireAt.remove(key);
    }

    public synchronized void clearAll() {
        values.clear();
        expireAt.clear();
    }
}
