// Stand-in for androidx core-splashscreen's SplashScreen (its values-v31 resources do not link against the
// API 29 framework here). Before Android 12 the library only swaps the splash theme for the activity's
// postSplashScreenTheme; there is no such theme here, so installing keeps the activity's theme.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {
    private SplashScreen() {
    }

    public static SplashScreen installSplashScreen(Activity activity) {
        return new SplashScreen();
    }
}
