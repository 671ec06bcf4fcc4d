/*
 * Drives the app's SocketClient against a backend that each test starts afresh. The backend's base
 * URL is put in the ziya.backend property before NetWorkApi.initServer runs. The client's three
 * listeners are dynamic proxies that turn each interface call into an Object array of method name
 * and arguments on the shared events queue. next pops that queue until the named callback arrives.
 * A second member connects on a bare OkHttp websocket, sending frames built by frame and
 * collecting decoded MessageBeans that message reads. SocketClient is one shared instance, so stop
 * disconnects it, resets it and empties its pending messages before the next test.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.model.main.MainLogic;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.socket.bean.BaseBeanData;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;
import chat.socket.SocketClient;
import listener.ConnectionListener;
import listener.ReceiveContext;
import listener.SendChannel;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Room chat through the app's SocketClient and its registered handlers: log in, join a room, a line sent
 * reaches another member and a member's line reaches the app's room listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatSocketTest {
    /**
     * Builds outgoing frames and parses the JSON inside message data; Gson reads JSON numbers into
     * a Map as Double, which is why message_type is compared with 3.0.
     */
    private final Gson gson = new Gson();
    /**
     * Filled by the listener proxies and drained by next; being a blocking queue it lets next wait
     * up to five seconds for each callback.
     */
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        // A new backend for every test, so users registered in one test are not in the next one's
        // store.
        backend = BackendStandIn.start(0);
        // Set before NetWorkApi.initServer so that call sees this test's backend address.
        System.setProperty("ziya.backend", backend.baseUrl());
        NetWorkApi.initServer();
    }

    @After
    public void stop() {
        // The client instance outlives the test, so it is disconnected and reset here instead of
        // carrying this test's connection into the next.
        SocketClient.Companion.getInstance().disconnect();
        SocketClient.Companion.getInstance().reset();
        // the client's resender would send this test's unanswered Login and JoinRoom again on the next test's socket
        synchronized (SocketClient.Companion.getInstance().getPendingMessages()) {
            SocketClient.Companion.getInstance().getPendingMessages().clear();
        }
        // Cleared only after the socket work above, then the backend is shut down last.
        System.clearProperty("ziya.backend");
        backend.stop();
    }

    @Test
    public void aRoomLineGoesBothWays() throws Exception {
        // register hands back string fields, including the id of a room belonging to the new user,
        // which this test joins.
        Map<String, Object> me = backend.store().register("5550144", "secret", "1");
        int myId = Integer.parseInt((String) me.get("user_id"));
        String myToken = backend.store().login((String) me.get("user_id"));
        int roomId = Integer.parseInt((String) me.get("room_id"));

        // Returns only once onConnected has fired and onLoginResult reported 1.
        SocketClient client = connect(myId, myToken, roomId);

        BlockingQueue<MessageBean> peer = new LinkedBlockingQueue<>();
        // The peer is in the room before the app joins, so its queue then receives the
        // announcement of the app's arrival; peer has already consumed its own.
        WebSocket other = peer("5550155", roomId, peer);

        assertTrue(client.joinRoom(roomId));
        // The callback's first argument sits at index 1 of the event array, so joined[1] is its
        // first argument and joined[2] the room id.
        Object[] joined = next("onJoinChannelResult");
        assertEquals(1, joined[1]);
        assertEquals(roomId, joined[2]);
        // both members are told the app's user came in (room message 3), the app too
        assertEquals(3.0, gson.fromJson(message(peer, "SendToChatRoom").getData(), Map.class).get("message_type"));
        assertEquals(3.0, gson.fromJson((String) next("onChatMessage")[1], Map.class).get("message_type"));
        // No room is passed here; the peer receiving the line shows it went to roomId.
        assertTrue(client.sendChatMessage("hello room"));
        Map<?, ?> line = gson.fromJson(message(peer, "SendToChatRoom").getData(), Map.class);
        assertEquals("hello room", line.get("content"));
        // send_user_id arrives as a Double from Gson, so it is compared through Number.intValue.
        assertEquals(myId, ((Number) line.get("send_user_id")).intValue());

        // the room's members include the sender, so the app's own line comes back to it first
        Map<?, ?> echo = gson.fromJson((String) next("onChatMessage")[1], Map.class);
        assertEquals("hello room", echo.get("content"));
        // The peer sends a raw SendToChatRoom frame with only room_id and content; the app must
        // report it through onChatMessage.
        other.send(frame("SendToChatRoom", "{\"room_id\":" + roomId + ",\"content\":\"hi back\"}"));
        Map<?, ?> back = gson.fromJson((String) next("onChatMessage")[1], Map.class);
        assertEquals("hi back", back.get("content"));
        // 1000 is the normal-closure code of the websocket standard.
        other.close(1000, "done");
    }

    @Test
    public void aVoteStartedByTheOwnerReachesTheRoomAndIdleUsersAreOfferedIt() throws Exception {
        Map<String, Object> me = backend.store().register("5550166", "secret", "1");
        String myToken = backend.store().login((String) me.get("user_id"));
        int roomId = Integer.parseInt((String) me.get("room_id"));
        // The owner's socket is joined first so the vote callback has a room to arrive in.
        SocketClient client = connect(Integer.parseInt((String) me.get("user_id")), myToken, roomId);
        assertTrue(client.joinRoom(roomId));
        next("onJoinChannelResult");

        // The vote request carries the owner's token through the static BaseModuleApp.token, which
        // is emptied right after so later calls don't send it.
        BaseModuleApp.token = myToken;
        // blockingFirst holds this thread until the HTTP reply; the vote itself reaches the client
        // over the socket as onVote.
        ApiClient.getInstance().build().create(CommonApi.class).postResult(new RequestParamsBuilder().put("op", "start_vote")
                .put("room_id", roomId).put("user_ids", me.get("user_id")).put("number", "0").put("duration", "300").buildParam(NetWorkApi.vote)).blockingFirst();
        BaseModuleApp.token = "";
        // The duration of 300 sent above comes back as remain_time.
        VoteHistoryBean vote = (VoteHistoryBean) next("onVote")[1];
        assertEquals(1, vote.getType());
        assertEquals(300, vote.getRemain_time());

        // an idle user is offered the room now that someone is in it
        Map<String, Object> idle = backend.store().register("5550177", "secret", "1");
        BaseModuleApp.token = backend.store().login((String) idle.get("user_id"));
        // A one-slot array so the lambdas can store either the result or the error.
        Object[] offer = new Object[1];
        new MainLogic().getHomeRecommendRoomInfo().subscribe(m -> offer[0] = m, e -> offer[0] = e);
        // Idles Robolectric's main looper every 10 ms for up to 10 s, so work posted to the main
        // thread can run while the test thread waits.
        for (long end = System.currentTimeMillis() + 10_000; offer[0] == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        BaseModuleApp.token = "";
        // If the call failed, offer[0] holds the Throwable and this cast throws, failing the test.
        assertEquals(String.valueOf(roomId), ((GatherBroadcastMessage) offer[0]).getRoom_id());
    }

    /** The app's socket client, logged in as the user and bound to the room. */
    private SocketClient connect(int userId, String token, int roomId) throws InterruptedException {
        // Listeners and message types are registered before connect so no early callback is
        // missed.
        SocketClient client = SocketClient.Companion.getInstance();
        client.registerMessageTypes();
        client.setConnectionListener(listener(ConnectionListener.class));
        client.setMessageListener(listener(SendChannel.class));
        client.setChannelListener(listener(ReceiveContext.class));
        SocketClient.Companion.setSendUserId(userId);
        SocketClient.Companion.setToken(token);
        SocketClient.Companion.setRoomId(roomId);
        client.connect(NetWorkApi.WEBSOCKET_URLS[0]);
        // Login is sent only after the connection is reported, and its first callback argument
        // must be 1.
        next("onConnected");
        client.login(userId, token);
        assertEquals(1, next("onLoginResult")[1]);
        return client;
    }

    /** Another member on a plain websocket: logs in and joins the room. */
    private WebSocket peer(String mobile, int roomId, BlockingQueue<MessageBean> into) throws InterruptedException {
        Map<String, Object> user = backend.store().register(mobile, "secret", "1");
        String token = backend.store().login((String) user.get("user_id"));
        WebSocket ws = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.websocketUrl()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Each text frame goes through BaseModuleApp.decode before Gson parses it; this
                // runs on OkHttp's reader thread, so into must be a thread-safe queue.
                into.add(gson.fromJson(BaseModuleApp.decode(text), MessageBean.class));
            }
        });
        // Login must be answered before JoinRoom is sent; message blocks until a frame with that
        // id comes and drops the others.
        ws.send(frame("Login", "{\"user_id\":" + user.get("user_id") + ",\"token\":\"" + token + "\"}"));
        message(into, "Login");
        ws.send(frame("JoinRoom", "{\"command\":1,\"room_id\":" + roomId + "}"));
        message(into, "JoinRoom");
        // the room's announcement that the member came in
        message(into, "SendToChatRoom");
        return ws;
    }

    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Object methods are answered locally and never reach events: equals compares
            // identity, hashCode uses the identity hash, and toString, the only other one routed
            // here, gives the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return "equals".equals(method.getName()) ? proxy == args[0] : "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            // args is null for no-argument methods, giving an event of the name alone; a call such
            // as onJoinChannelResult(1, 42) becomes {"onJoinChannelResult", 1, 42}.
            Object[] event = new Object[(args == null ? 0 : args.length) + 1];
            event[0] = method.getName();
            if (args != null) System.arraycopy(args, 0, event, 1, args.length);
            events.add(event);
            // null is the return value of every callback.
            return null;
        });
    }

    private Object[] next(String name) throws InterruptedException {
        while (true) {
            // Each wait lasts up to five seconds; other callbacks are discarded, so tests must ask
            // for events in their arrival order or an earlier one is lost.
            Object[] e = events.poll(5, TimeUnit.SECONDS);
            assertNotNull("no " + name, e);
            if (name.equals(e[0])) return e;
        }
    }

    /**
     * Same envelope the client speaks: message_id names the command, data holds its JSON as a
     * string and time is a nanoTime stamp.
     */
    private String frame(String name, String data) {
        BaseBeanData bean = new BaseBeanData();
        bean.setMessage_id(name);
        bean.setData(data);
        bean.setTime(String.valueOf(System.nanoTime()));
        return gson.toJson(bean);
    }

    /**
     * Same wait-and-skip rule as next, for the peer's queue.
     */
    private static MessageBean message(BlockingQueue<MessageBean> q, String name) throws InterruptedException {
        while (true) {
            MessageBean m = q.poll(5, TimeUnit.SECONDS);
            assertNotNull("no " + name + " message", m);
            if (name.equals(m.getMessage_id())) return m;
        }
    }
}
