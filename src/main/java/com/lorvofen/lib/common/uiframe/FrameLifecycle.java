package com.lorvofen.lib.common.uiframe;

/**
 * The helper methods accept any implementation, including null, and do nothing.
 */
public interface FrameLifecycle {

    // Lifecycle hooks for a frame; all of them are no-ops.
    final class FrameLifecycleHelper {
         public static void attach(FrameLifecycle i) {

        }

         public static void detach(FrameLifecycle i) {

        }

         public static void show(FrameLifecycle i) {

        }

         public static void hide(FrameLifecycle i) {

        }
    }
}
