// Stand-in for the Facebook SDK's FacebookSdk. Facebook sign-in is a service that cannot be had here, so the SDK is never initialized.
package com.facebook;

public final class FacebookSdk {
    public static boolean isInitialized() {
        return false;
    }
}
