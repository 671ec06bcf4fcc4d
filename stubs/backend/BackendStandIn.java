// Stand-in for the app's backend (the module/op form API, the community JSON API and the chat
// websocket), which cannot be reached from here. It runs on loopback, keeps users, sessions and what
// the app sends in memory, and answers from them.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * Start with {@code java backend.BackendStandIn [port]} (default 8080) or {@link #start(int)}. The app is
 * pointed at it with {@code -Dziya.backend=http://127.0.0.1:PORT}; the form API answers at
 * /app/index.php, the community API under /community/, the websocket at ws://127.0.0.1:PORT+1.
 */
public final class BackendStandIn {
    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ChatSocketServer socket;
    final Store store = new Store();
    private final FormApi form = new FormApi(store);
    private final CommunityApi community = new CommunityApi(store);

    private BackendStandIn(HttpServer http, ChatSocketServer socket) {
        this.http = http;
        this.socket = socket;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + b.baseUrl() + " (websocket " + b.websocketUrl() + ")");
    }

    /** Starts the stand-in on the given port (0 picks a free one) and its websocket on the next port. */
    public static BackendStandIn start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        for (int attempt = 0; ; attempt++) {
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            int bound = http.getAddress().getPort();
            ChatSocketServer ws;
            try {
                ws = new ChatSocketServer(loopback, bound + 1);
            } catch (IOException e) {
                http.stop(0);
                if (port != 0 || attempt > 20) throw e;
                continue;
            }
            BackendStandIn b = new BackendStandIn(http, ws);
            http.createContext("/app/index.php", b::handleForm);
            http.createContext("/community/", b::handleCommunity);
            http.createContext("/s3/", new ImageStore()::handle);
            http.createContext("/music/", BackendStandIn::music);
            http.createContext("/gifts/", BackendStandIn::picture);
            http.createContext("/medal/", BackendStandIn::picture);
            http.createContext("/api/api_config.json", ex -> reply(ex, GSON.toJson(StartOps.appConfig(b.baseUrl(), b.websocketUrl()))));
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            ws.start(b.store);
            b.store.baseUrl = b.baseUrl();
            return b;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String websocketUrl() {
        return "ws://127.0.0.1:" + socket.port();
    }

    /** Breaks off the websocket connections, as a lost network does. */
    public void dropSocketConnections() {
        socket.dropConnections();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        socket.stop();
    }

    private void handleForm(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        LOG.info("form " + params.get("do") + "/" + params.get("op"));
        reply(ex, GSON.toJson(form.answer(params)));
    }

    private void handleCommunity(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/community/".length());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject json = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        String token = ex.getRequestHeaders().getFirst("user-token");
        LOG.info("community " + path);
        reply(ex, GSON.toJson(community.answer(path, token, ex.getRequestHeaders().getFirst("user-id"), json)));
    }

    /** A hot song (/music/N.mp3): a placeholder second of silence, 39 MP3 frames (MPEG-1 layer III, 128 kbit/s, 44.1 kHz, mono) with nothing coded. */
    private static void music(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().endsWith(".mp3")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] out = new byte[39 * 417];
        for (int at = 0; at < out.length; at += 417) {
            out[at] = (byte) 0xFF;
            out[at + 1] = (byte) 0xFB;
            out[at + 2] = (byte) 0x90;
            out[at + 3] = (byte) 0xC4;
        }
        ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A gift's or a medal's picture (/gifts/N.png, /medal/N.png, /medal/N_grey.png): a placeholder square, its hue from N, the grey one darker. */
    private static void picture(HttpExchange ex) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/(gifts/(\\d+)|medal/(\\d+)(_grey)?)\\.png").matcher(ex.getRequestURI().getPath());
        if (!m.matches()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int n = Integer.parseInt(m.group(2) != null ? m.group(2) : m.group(3));
        byte[] out = GameOps.png(n * 47f % 360, m.group(4) != null ? 0.4f : 1f);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void reply(HttpExchange ex, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
