// Stand-in for the Facebook SDK's FacebookException (com.facebook.android:facebook-login). Facebook sign-in is a service that cannot be had here.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
