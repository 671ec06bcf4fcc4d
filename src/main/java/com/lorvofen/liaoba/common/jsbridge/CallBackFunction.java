package com.lorvofen.liaoba.common.jsbridge;

/** Answers a message from the page. */
public interface CallBackFunction {
    void onCallBack(String data);
}
