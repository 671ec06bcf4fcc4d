// Stand-in for Tencent IM SDK's MessageBaseElement: one element of a message body (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.message;

public abstract class MessageBaseElement {
}
