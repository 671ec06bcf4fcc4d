// Stand-in for material's EdgeToEdgeUtils (only in material >= 1.6, which does not link against the API 29
// framework here): lays the window out behind transparent system bars, or back.
package com.google.android.material.internal;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class EdgeToEdgeUtils {
    public static void applyEdgeToEdge(Window window, boolean edgeToEdgeEnabled) {
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdgeEnabled);
        if (edgeToEdgeEnabled) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
