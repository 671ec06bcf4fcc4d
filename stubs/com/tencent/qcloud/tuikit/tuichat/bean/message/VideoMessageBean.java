// Stand-in for Tencent TUIKit's tuichat VideoMessageBean. The in-memory IM carries no video elements, so there is never a video to
// fetch: both calls answer an error (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class VideoMessageBean extends TUIMessageBean {
    private String videoUUID = "";

    @Override
    public String onGetDisplayString() {
        return "[Video]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(onGetDisplayString());
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        callback.onError(6013, "no video element");
    }

    public void downloadVideo(String path, VideoDownloadCallback callback) {
        callback.onError(6013, "no video element");
    }

    public interface VideoDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }
}
