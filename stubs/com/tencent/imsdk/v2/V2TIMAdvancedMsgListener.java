// Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener: new and revoked messages of the logged-in user's conversations (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** A message (its id) was taken back out of its conversation. */
    public void onRecvMessageRevoked(String msgID) {
    }
}
