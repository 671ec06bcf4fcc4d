/*
 * Copies a video file byte for byte on a new thread named video-compress. Every listener call is
 * posted to the main thread, so onStart, each onProgress and the final onSuccess or onFail arrive
 * there in that order.
 */
package com.lorvofen.liaoba.common.utils.VideoCompress;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a picked video for upload: writes it to the destination path on a worker thread and
 * reports start, progress (0..100), success or failure on the main thread. The video is written
 * as it is (no re-encoding runs here).
 */
public class VideoCompressor {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void compress(String srcPath, String destPath, CompressListener listener) {
        // onStart is posted before the thread starts, so it reaches the main queue ahead of any
        // progress.
        MAIN.post(listener::onStart);
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            boolean ok = false;
            if (src.isFile()) {
                File parent = dest.getParentFile();
                if (parent != null) parent.mkdirs();
                long total = src.length();
                long done = 0;
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Progress is reported after each 64 KiB chunk: for a 10 MiB source the
                        // first report is 65536 * 100 / 10485760 = 0.625. A source whose length
                        // reads 0 reports 100.
                        final float percent = total > 0 ? done * 100f / total : 100f;
                        MAIN.post(() -> listener.onProgress(percent));
                    }
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    dest.delete();
                }
            }
            final boolean success = ok;
            MAIN.post(() -> {
                if (success) listener.onSuccess();
                else listener.onFail();
            });
        }, "video-compress").start();
    }
}
