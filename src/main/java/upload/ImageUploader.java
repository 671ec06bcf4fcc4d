package upload;

import android.content.Context;

import app.upload.S3Uploader;
import app.upload.UploadConfig;
import app.util.DateUtils;
import app.util.UserHelper;

import java.io.File;

/**
 * Uploads a local image or video to the app's S3 bucket under a folder ("user/banned/",
 * "group/avatar/" ...) and answers with its public URL. The application hands out one instance
 * (BaseApplication.imageUploader). Callbacks arrive on the main thread, as TransferUtility posts them.
 */
public class ImageUploader {

    /** Answer of one upload: the public URL and the S3 key it was stored under, or the error text. */
    public interface UploadCallback {
        void onSuccess(String url, String key);

        void onFailure(String error);

        default void onProgress(int percent) {
        }
    }

    private static final String DEFAULT_FOLDER = "chatroom/image/";

    private final S3Uploader s3Uploader;

    public ImageUploader(Context context) {
        s3Uploader = new S3Uploader(context);
    }

    public S3Uploader getS3Uploader() {
        return s3Uploader;
    }

    /** Uploads an image to the chat room image folder. */
    public void upload(String path, UploadCallback callback) {
        upload(path, DEFAULT_FOLDER, false, callback);
    }

    public void upload(String path, String folder, UploadCallback callback) {
        upload(path, folder, false, callback);
    }

    public void upload(File file, String folder, UploadCallback callback) {
        upload(file.getPath(), folder, false, callback);
    }

    public void upload(File file, String folder, boolean isGif, UploadCallback callback) {
        upload(file.getPath(), folder, isGif, callback);
    }

    /** Uploads an image; a GIF keeps its ".gif" name so it stays animated. */
    public void upload(String path, String folder, boolean isGif, UploadCallback callback) {
        start(path, folder, isGif ? ".gif" : ".png", callback);
    }

    public void uploadVideo(File file, String folder, UploadCallback callback) {
        uploadVideo(file.getPath(), folder, callback);
    }

    public void uploadVideo(String path, String folder, UploadCallback callback) {
        start(path, folder, ".mp4", callback);
    }

    /** Uploads a log file as it is, under the storage key [objectName]. */
    public void uploadGameLog(String objectName, String path, UploadCallback callback) {
        UploadConfig config = new UploadConfig().setFolder("").setFileName(objectName);
        s3Uploader.uploadFile(new File(path), config, new S3Uploader.UploadCallback() {
            @Override
            public void onComplete(String url) {
                if (callback != null) callback.onSuccess(url, objectName);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) callback.onFailure(msg);
            }

            @Override
            public void onProgress(int id, long current, long total) {
            }
        });
    }

    private void start(String path, String folder, String extension, UploadCallback callback) {
        if (path == null || path.isEmpty()) {
            if (callback != null) callback.onFailure("File is not exists.");
            return;
        }
        String name = DateUtils.formatNow("yyyy/MM/dd/") + UserHelper.getUserId() + "/"
                + DateUtils.currentTimeMillis() + extension;
        UploadConfig config = new UploadConfig().setFolder(folder).setFileName(name);
        final String key = config.getFullPath();
        s3Uploader.uploadFile(new File(path), config, new S3Uploader.UploadCallback() {
            @Override
            public void onComplete(String url) {
                if (callback != null) callback.onSuccess(url, key);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) callback.onFailure(msg);
            }

            @Override
            public void onProgress(int id, long current, long total) {
                if (callback != null && total > 0) callback.onProgress((int) (current * 100 / total));
            }
        });
    }
}
