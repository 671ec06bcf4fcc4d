package com.lorvofen.base;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Process-wide state the base modules share: the application context, the signed-in token, the
 * backend's clock (seconds, from the last reply) and whether a re-login redirect is under way.
 */
public class BaseModuleApp {
    public static Context appContext;
    public static String token = "";
    public static long serverTime;
    public static boolean loginRedirecting;

    /** A chat socket frame is the Base64 of its JSON text. */
    public static String decode(String text) {
        return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }
}
