/*
 * Requests runtime permissions for audio or storage, images and notifications, choosing which
 * permission to ask for by SDK level and reporting the outcome through a ResultCallback. On SDK 33
 * and above it checks the media permission directly. Below that, ChatRoomManager's isVideoOn flag
 * serves as the record that legacy storage access was granted, and a successful legacy request
 * sets that flag. The in-memory granted flag skips later audio or storage checks within the same
 * process. Notification prompts are throttled by a seven-day entry in StarChatCache.
 */
package app.util

import android.Manifest
import android.app.Activity
import callback.ResultCallback
import chatroom.ChatRoomManager
import permission.PermissionRequest

/**
 * 权限请求工具
 */
object PermissionRequester {

    /**
     * Held only in memory, so it resets when the process restarts; only the audio or storage path
     * sets it, and the image path never does.
     */
    private var granted = false

    /**
     * 请求音频/存储权限
     */
    @JvmStatic
    fun requestStoragePermission(activity: Activity, result: ResultCallback<Boolean>) {
        // After any earlier audio or storage request has succeeded, the callback fires at once
        // with true and no permission is checked again.
        if (granted) {
            result.onResult(true)
            return
        }

        if (DeviceUtils.isSdkAtLeast(33)) {
            if (!PermissionRequest.hasPermission(activity, Manifest.permission.READ_MEDIA_AUDIO)) {
                // The callback is answered later from onAudioPermissionResult, so this path
                // returns without calling result itself.
                PermissionRequest(activity, null)
                    .request({ onAudioPermissionResult(result, it) }, Manifest.permission.READ_MEDIA_AUDIO)
                return
            }
        } else {
            if (!ChatRoomManager.getInstance().isVideoOn) {
                PermissionRequest(activity, null)
                    .request({ onStoragePermissionResult(result, it) },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                return
            }
        }

        // Reached when the permission is already held or isVideoOn is already true; both cases
        // count as granted.
        granted = true
        result.onResult(true)
    }

    private fun onAudioPermissionResult(result: ResultCallback<Boolean>, allowed: Boolean) {
        if (allowed) {
            granted = true
        }
        result.onResult(allowed)
    }

    private fun onStoragePermissionResult(result: ResultCallback<Boolean>, allowed: Boolean) {
        if (allowed) {
            granted = true
            // Setting isVideoOn lets later storage and image requests on older SDKs skip the
            // prompt.
            ChatRoomManager.getInstance().isVideoOn = true
        }
        result.onResult(allowed)
    }

    /**
     * 请求图片权限
     */
    @JvmStatic
    fun requestImagePermission(activity: Activity, result: ResultCallback<Boolean>) {
        if (DeviceUtils.isSdkAtLeast(33)) {
            if (!PermissionRequest.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                PermissionRequest(activity, null)
                    .request({ onImagePermissionResult(result, it) }, Manifest.permission.READ_MEDIA_IMAGES)
                return
            }
        } else {
            if (!ChatRoomManager.getInstance().isVideoOn) {
                PermissionRequest(activity, null)
                    .request({ onLegacyStorageResult(result, it) },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                return
            }
        }

        // Unlike requestStoragePermission, this path leaves granted unchanged, so every image
        // request repeats the check.
        result.onResult(true)
    }

    private fun onImagePermissionResult(result: ResultCallback<Boolean>, allowed: Boolean) {
        result.onResult(allowed)
    }

    private fun onLegacyStorageResult(result: ResultCallback<Boolean>, allowed: Boolean) {
        if (allowed) {
            ChatRoomManager.getInstance().isVideoOn = true
        }
        result.onResult(allowed)
    }

    /**
     * 请求通知权限
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        val cache = StarChatCache.getInstance()
        if (cache.getBooleanIfValid("is_request_notification", false)) {
            return
        }
        // Written before the SDK check, so the flag is set even below SDK 33 where nothing is
        // requested; 7 * 24 * 60 * 60 = 604800 seconds, so the next prompt can come only after
        // seven days.
        cache.putBooleanExpire("is_request_notification", true, 7 * 24 * 60 * 60L)

        if (DeviceUtils.isSdkAtLeast(33)) {
            if (!PermissionRequest.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                PermissionRequest(activity, null)
                    .request({ onNotificationResult(it) }, Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * The outcome is ignored, so a denial leaves no record beyond the seven-day flag.
     */
    private fun onNotificationResult(result: Boolean) {
        // 无需处理结果
    }

    fun isGranted(): Boolean = granted
}
