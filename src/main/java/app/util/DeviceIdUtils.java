/*
 * Produces a device identifier and keeps it across runs. loadDeviceId reads the file device.log,
 * then CacheManager, and only when both are empty builds an id with getDeviceId and saves it,
 * going to CacheManager only if the file write fails. getDeviceId chooses a seed from the Android
 * ID, the advertising ID or random hex, then combines it with a build fingerprint into a UUID
 * string.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.common.base.BaseApplication;

import java.util.Random;
import java.util.UUID;

import skin.CacheManager;
import toast.ToastUtils;

public class DeviceIdUtils {
    // ==================== 本地存储 ====================

    private static final String url_file_name = "my_device_uuid";

    private static String readStoredDeviceId(Context context) {
        String shortPath = FileUtils2.readFromFile("device.log");
        if (TextUtils.isEmpty(shortPath)) {
            return CacheManager.getInstance().getString(url_file_name);
        }
        return shortPath == null ? "" : shortPath;
    }

    public static void storeDeviceId(String deviceId) {
        boolean isSucc = FileUtils2.writeToFile(deviceId, "device.log");
        if (!isSucc) {
            CacheManager.getInstance().put(url_file_name, deviceId);
        }
    }

    public static String loadDeviceId(Context context) {
        String deviceId = readStoredDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceId(context);
            storeDeviceId(deviceId);
        }
        return deviceId;
    }

    // ==================== 生成逻辑 ====================

    public static String getDeviceId(Context context) {
        String deviceId = "";
        if (!TextUtils.isEmpty(NetWorkApi.CHANNEL)) {
            deviceId = getAndroidId(context);
            // This particular Android ID is dropped, as are null or empty ones, so the random seed
            // below is used instead.
            if ("9774d56d682e549c".equals(deviceId)) {
                deviceId = "";
            }
        } else {
            // With no channel set, a usable advertising ID is returned as is, skipping the UUID
            // step.
            if (!TextUtils.isEmpty(BaseApplication.adId) && !BaseApplication.adTrackingLimited && !TextUtils.equals(BaseApplication.adId, "00000000-0000-0000-0000-000000000000")) {
                deviceId = BaseApplication.adId;
                ToastUtils.log("device_id_ad_id", BaseApplication.adId);
                return BaseApplication.adId;
            }
        }

        if (TextUtils.isEmpty(deviceId)) {
            Random random = new Random();
            // Three hex parts of 1 to 8 characters each (e.g. ffffffff for -1), so each call
            // yields a new value.
            deviceId = (Integer.toHexString(random.nextInt()) + Integer.toHexString(random.nextInt()) + Integer.toHexString(random.nextInt()));
        }

        // Each hash is an int sign-extended to long; a seed hash of 1 makes the first half
        // 00000000-0000-0001.
        UUID deviceUuid = new UUID(deviceId.hashCode(), ((long) getDeviceFingerprint().hashCode()));
        return deviceUuid.toString();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceFingerprint() {
        StringBuffer sb = new StringBuffer();
        sb.append(Build.BRAND).append("/");
        sb.append(Build.PRODUCT).append("/");
        sb.append(Build.DEVICE).append("/");
        sb.append(Build.ID).append("/");
        sb.append(Build.VERSION.INCREMENTAL);
        return sb.toString();
    }
}
