// Stand-in for Agora RTC SDK 3.x's io.agora.rtc.Constants (the constants the app names). RTC voice is a
// host service that cannot run here (native engine).
package io.agora.rtc;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
