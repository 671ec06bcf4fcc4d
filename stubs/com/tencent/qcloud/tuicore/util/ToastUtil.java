// Stand-in for Tencent TUIKit's tuicore ToastUtil (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static Application app;

    /** Toasts need a context; the library takes the application's from TUICore's init, here from the main thread. */
    private static Application app() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return app;
    }

    public static void toastShortMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Application context = app();
            if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        });
    }
}
