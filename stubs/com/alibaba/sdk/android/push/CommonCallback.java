// Stand-in for Aliyun push's CommonCallback (result of a push-service call). Push is a service that cannot
// be had here.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
