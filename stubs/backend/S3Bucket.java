// Stand-in for the app's S3 image bucket (AWS S3, reached path-style at <backend>/s3 when
// -Dziya.backend is set): keeps the uploaded files in memory and hands them back.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** PUT stores an object under its path and answers its MD5 as the ETag (as S3 does); GET returns it. */
final class S3Bucket {
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    private S3Bucket() {
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if ("PUT".equals(ex.getRequestMethod())) {
            OBJECTS.put(path, body);
            BackendStandIn.LOG.info("s3 stored " + path + " (" + body.length + " bytes)");
            ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
            ex.sendResponseHeaders(200, -1);
        } else {
            byte[] object = OBJECTS.get(path);
            if (object == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.sendResponseHeaders(200, object.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(object);
                }
            }
        }
        ex.close();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
