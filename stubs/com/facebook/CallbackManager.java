// Stand-in for the Facebook SDK's CallbackManager: activity results go to it; none ever comes here. Facebook sign-in is a service that cannot be had here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
