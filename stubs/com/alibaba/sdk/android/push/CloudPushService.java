// Stand-in for Aliyun push's CloudPushService. Push is a service that cannot be had here: register succeeds
// with a device id made on this device.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void setNotificationSmallIcon(int iconId);

    String getDeviceId();

    void unbindAccount(CommonCallback callback);
}
