// Stand-in for the uCrop fork's UCrop builder (io.github.lucksiege:ucrop, not served). There is no crop
// screen here: start() keeps the whole image, copies it to the destination and answers the fragment's
// onActivityResult with RESULT_OK and the output uri, as the crop screen does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = MediaStore.EXTRA_OUTPUT;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private float aspectRatioX;
    private float aspectRatioY;
    private int maxWidth;
    private int maxHeight;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    /**
     * Only stored: start() copies the source unscaled, while uCrop caps the saved image at this
     * size. The aspect ratio, options and image engine are likewise never read here.
     */
    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode = Activity.RESULT_OK;
        // The copy runs on the caller's thread before start() returns, and only the result waits
        // for the main looper, whereas uCrop's start() just opens its crop screen.
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            result.putExtra(EXTRA_OUTPUT_URI, destination);
        } catch (Exception e) {
            // 96 is uCrop's RESULT_ERROR value.
            resultCode = 96;
            result.putExtra(EXTRA_ERROR, e);
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    /** The crop screen's look and output settings. */
    public static class Options {
        private final android.os.Bundle options = new android.os.Bundle();

        public void setShowCropGrid(boolean show) {
            options.putBoolean("ShowCropGrid", show);
        }

        public void setCompressionQuality(int quality) {
            options.putInt("CompressionQuality", quality);
        }

        public void setHideBottomControls(boolean hide) {
            options.putBoolean("HideBottomControls", hide);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            options.putStringArray("SkipCropMimeType", mimeTypes);
        }

        public void setToolbarColor(int color) {
            options.putInt("ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            options.putInt("StatusBarColor", color);
        }

        public void setToolbarTitleSize(int size) {
            options.putInt("ToolbarTitleSize", size);
        }

        public void setToolbarWidgetColor(int color) {
            options.putInt("ToolbarWidgetColor", color);
        }
    }
}
