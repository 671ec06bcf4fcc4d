/*
 * Opens two OkHttp WebSockets to a BackendStandIn and logs each socket in as a newly registered
 * user. Every text frame a socket receives is decoded with BaseModuleApp.decode, parsed into a
 * MessageBean and queued for that socket. next() drains a queue until a frame with the wanted
 * message_id arrives, so the test reads each socket's frames in order. Outgoing frames are
 * BaseBeanData objects serialised with Gson.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.socket.bean.BaseBeanData;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The stand-in's chat socket: login, join a room, a room message relayed to the room's members. */
public class ChatSocketStandInTest {
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private BackendStandIn backend;
    /**
     * Holds the token of the most recently connected user. After the second connect it is user
     * b's, which the test uses to look up b's id.
     */
    private String lastToken;

    @Before
    public void start() throws Exception {
        // A new backend is started for each test and stopped in stop(), so no users or rooms carry
        // over between tests.
        backend = BackendStandIn.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void roomMessageReachesTheOtherMember() throws Exception {
        BlockingQueue<MessageBean> a = new LinkedBlockingQueue<>();
        BlockingQueue<MessageBean> b = new LinkedBlockingQueue<>();
        WebSocket wa = connect(a, "111", "pa");
        WebSocket wb = connect(b, "222", "pb");
        // Relies on connect order: lastToken belongs to the second connection, so this is user b's
        // id.
        String userB = (String) backend.store().userOfToken(lastToken).get("user_id");
        // Each socket's Login reply must carry result 1 before any room traffic is sent.
        assertEquals("{\"result\":1}", next(a, "Login").getData());
        assertEquals("{\"result\":1}", next(b, "Login").getData());

        wa.send(frame("JoinRoom", "{\"command\":1,\"room_id\":7}"));
        // Consumes a's own JoinRoom reply so that later reads on a don't see it.
        next(a, "JoinRoom");
        wb.send(frame("JoinRoom", "{\"command\":1,\"room_id\":7}"));
        // When b joins, socket a also receives a JoinRoom frame, which is drained here. b's own
        // queue is never read.
        next(a, "JoinRoom");
        // the room tells its members who came in: room message 3 from b
        Map<?, ?> entered = gson.fromJson(next(a, "SendToChatRoom").getData(), Map.class);
        assertEquals(3.0, entered.get("message_type"));
        // Gson parses JSON numbers inside a Map as doubles. That is why 3.0 is compared above and
        // intValue() is used here to compare with the string id. For example, 5.0 becomes "5".
        assertEquals(userB, String.valueOf(((Number) entered.get("send_user_id")).intValue()));
        // b sends only after a has seen the entry notice, so the next SendToChatRoom frame on a is
        // b's message, not the notice.
        wb.send(frame("SendToChatRoom", "{\"room_id\":7,\"content\":\"hello\"}"));

        MessageBean got = next(a, "SendToChatRoom");
        assertEquals(7, got.getRoom_id());
        Map<?, ?> data = gson.fromJson(got.getData(), Map.class);
        assertEquals("hello", data.get("content"));
        assertEquals(userB, String.valueOf(((Number) data.get("send_user_id")).intValue()));
    }

    /**
     * Registers and logs the user in through the store directly, then opens the socket. The
     * listener is attached when the socket is created, and OkHttp queues the Login send until the
     * socket opens, so no reply is missed.
     */
    private WebSocket connect(BlockingQueue<MessageBean> into, String mobile, String password) {
        Map<String, Object> user = backend.store().register(mobile, password, "1");
        String token = backend.store().login((String) user.get("user_id"));
        WebSocket ws = client.newWebSocket(new Request.Builder().url(backend.websocketUrl()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Runs on OkHttp's reader thread. The blocking queue hands each frame over to the
                // test thread.
                into.add(gson.fromJson(BaseModuleApp.decode(text), MessageBean.class));
            }
        });
        lastToken = token;
        ws.send(frame("Login", "{\"user_id\":" + user.get("user_id") + ",\"token\":\"" + token + "\"}"));
        return ws;
    }

    private String frame(String name, String data) {
        BaseBeanData bean = new BaseBeanData();
        bean.setMessage_id(name);
        bean.setData(data);
        // System.nanoTime() is monotonic, so frames sent one after another carry increasing time
        // values.
        bean.setTime(String.valueOf(System.nanoTime()));
        return gson.toJson(bean);
    }

    /**
     * Waits up to 5 s for each frame and discards any frame with a different message_id. A frame
     * skipped while looking for one name can't be read later. A null poll fails with "no <name>
     * message".
     */
    private static MessageBean next(BlockingQueue<MessageBean> q, String name) throws InterruptedException {
        while (true) {
            MessageBean m = q.poll(5, TimeUnit.SECONDS);
            assertNotNull("no " + name + " message", m);
            if (name.equals(m.getMessage_id())) return m;
        }
    }
}
