// Stand-in for the app's S3 image bucket (uploads of avatars, feedback pictures ...), path-style
// under /s3/<bucket>/<key>: a PUT keeps the bytes, a GET gives them back.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Objects by path; a PUT answers the MD5 of what it got as its ETag, as S3 does (the SDK checks it). */
final class ImageStore {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] body = BackendStandIn.readAll(ex.getRequestBody());
            objects.put(path, body);
            BackendStandIn.LOG.info("stored " + path + " (" + body.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] body = objects.get(path);
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String md5(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
