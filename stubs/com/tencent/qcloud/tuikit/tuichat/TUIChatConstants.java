// Stand-in for Tencent TUIKit's TUIChatConstants (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static String covert2HTMLString(String original) {
        return "\"<font color=\"#5B6B92\">" + original + "</font>\"";
    }
}
