// Stand-in for Aliyun push's PushServiceFactory. Push is a service that cannot be had here: the service
// registers locally, with a random device id kept for the process.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        private String deviceId;
        private int smallIcon;

        @Override
        public synchronized void register(Context context, CommonCallback callback) {
            if (deviceId == null) deviceId = UUID.randomUUID().toString().replace("-", "");
            if (callback != null) callback.onSuccess("success");
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
            smallIcon = iconId;
        }

        @Override
        public synchronized String getDeviceId() {
            return deviceId;
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            if (callback != null) callback.onSuccess("success");
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
