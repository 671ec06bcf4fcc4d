package com.lorvofen.liaoba.common.jsbridge;

/** Handles a message the page sends to a registered handler name. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
