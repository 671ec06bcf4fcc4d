package com.turtalk.ziya.room;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.socket.bean.BaseBeanData;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.turtalk.ziya.start.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import chat.socket.ChatSocketManager;
import chat.socket.SocketClient;
import chatroom.ChatRoomManager;
import io.agora.rtc.RtcEngine;
import network.Jobs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import room.RoomNavigator;

/** The voice room as a user reaches it: logged in, the chat socket started as the launcher does, the room opened by RoomNavigator. */
public final class RoomScreens {
    private static final Gson GSON = new Gson();

    private RoomScreens() {
    }

    /** Makes the app act as the user and connects its chat socket, as GuideActivity does after a login. */
    public static void logIn(Jobs jobs, Map<String, Object> user) {
        jobs.actAs(user);
        NetWorkApi.initServer();
        ChatSocketManager.Companion.getInstance().start(Screens.app());
        // the socket has logged in before the room is opened: a login answered after the room's own
        // join would join it a second time, and that rejoin's room refresh could come after a test's next step
        for (long end = System.currentTimeMillis() + 10000; !ChatSocketManager.Companion.isLoggedIn() && System.currentTimeMillis() < end; ) Screens.idle(Duration.ofMillis(100));
        // the user allows the microphone when the room asks for it
        org.robolectric.Shadows.shadowOf(Screens.app()).grantPermissions("android.permission.RECORD_AUDIO");
    }

    /** Opens a room through RoomNavigator and waits until the room has joined, drawn its seats and bound its top bar. */
    public static Activity open(String roomId) {
        RoomNavigator.enterRoom(Screens.app(), roomId);
        Intent opened = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull("the room screen was not started", opened);
        Activity room = Screens.start(opened);
        openedRoom = room;
        await(room, "1");
        awaitJoined();
        awaitHeader(room);
        return room;
    }

    /** Waits up to 10 s (real time: the answer comes by the socket's threads) until the room has joined its socket. */
    public static void awaitJoined() {
        for (long end = System.currentTimeMillis() + 10000; !ChatRoomManager.isJoined && System.currentTimeMillis() < end; ) Screens.idle(Duration.ofMillis(500));
        if (!ChatRoomManager.isJoined) throw new AssertionError("the room did not join its socket");
    }

    /** Waits up to 10 s (real time: the info comes by the backend's threads) until the room's info has come: its top bar shows it and answers taps (ChatRoomActivity.bindRoomHeader). */
    public static void awaitHeader(Activity room) {
        View avatar = Screens.byId(room, "chat_room_avatar");
        for (long end = System.currentTimeMillis() + 10000; !avatar.hasOnClickListeners() && System.currentTimeMillis() < end; ) Screens.idle(Duration.ofMillis(500));
        if (!avatar.hasOnClickListeners()) throw new AssertionError("the room's info did not come; shown: " + Screens.visibleText(room));
    }

    /** The room screen the test opened: it is closed when the test ends. */
    private static Activity openedRoom;

    /** Leaves the room and the socket, so the next test starts outside any room. */
    public static void leave() {
        // the room screen is closed, so that it acts on no later room's events
        if (openedRoom != null && !openedRoom.isFinishing()) openedRoom.finish();
        openedRoom = null;
        if (ChatRoomManager.getInstance().isInRoom()) ChatRoomManager.getInstance().exitRoom();
        ChatRoomManager.isJoined = false;
        ChatSocketManager.Companion.getInstance().release();
        SocketClient.Companion.getInstance().reset();
        // the next test's application makes its own engine, as a new process would
        RtcEngine.destroy();
    }

    /** Waits up to 10 s until the screen shows the text. */
    public static void await(Activity screen, String text) {
        for (int i = 0; i < 20; i++) {
            if (Screens.visibleText(screen).contains(text)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }

    /** Waits up to 10 s until some shown text contains the part. */
    public static void awaitPart(Activity screen, String part) {
        for (int i = 0; i < 20; i++) {
            for (String t : Screens.visibleText(screen)) if (t.contains(part)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(part + " not shown; shown: " + Screens.visibleText(screen));
    }

    /** A second member of the room on a plain websocket: what the room's socket sends it. */
    public static final class Peer {
        public final Map<String, Object> user;
        final String baseUrl;
        final WebSocket socket;
        final BlockingQueue<MessageBean> received = new LinkedBlockingQueue<>();

        public Peer(Jobs jobs, String mobile, String roomId) {
            user = jobs.user(mobile);
            baseUrl = jobs.getBackend().baseUrl();
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url(jobs.getBackend().websocketUrl()).build(), new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    received.add(GSON.fromJson(BaseModuleApp.decode(text), MessageBean.class));
                }
            });
            send("Login", "{\"user_id\":" + user.get("user_id") + ",\"token\":\"" + user.get("token") + "\"}");
            next("Login");
            send("JoinRoom", "{\"command\":1,\"room_id\":" + roomId + "}");
            next("JoinRoom");
        }

        public void send(String name, String data) {
            BaseBeanData bean = new BaseBeanData();
            bean.setMessage_id(name);
            bean.setData(data);
            bean.setTime(String.valueOf(System.nanoTime()));
            socket.send(GSON.toJson(bean));
        }

        /** The next message of that name the peer receives (10 s at most), its data as a map; members' entries (room message 3), which every join sends, are passed over. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> next(String name) {
            try {
                long end = System.currentTimeMillis() + 10000;
                while (System.currentTimeMillis() < end) {
                    Screens.idle(Duration.ZERO);
                    MessageBean m = received.poll(50, TimeUnit.MILLISECONDS);
                    if (m != null && name.equals(m.getMessage_id())) {
                        Object data = m.getData() == null ? null : GSON.fromJson(m.getData(), Object.class);
                        if (data instanceof Map && "SendToChatRoom".equals(name) && Double.valueOf(3).equals(((Map<?, ?>) data).get("message_type"))) continue;
                        return data instanceof Map ? (Map<String, Object>) data : Map.of("data", String.valueOf(data));
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            throw new AssertionError("the other member got no " + name);
        }

        /** Sends a form request to the backend as this member ("do=room&op=..."); the answer's JSON. */
        public String form(String query) {
            return RoomScreens.form(baseUrl, user, query);
        }

        public void close() {
            socket.close(1000, "done");
        }
    }

    /** Sends a form request to the backend as that user ("do=room&op=..."); the answer's JSON. */
    public static String form(String baseUrl, Map<String, Object> user, String query) {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(baseUrl + "/app/index.php?" + query + "&token=" + user.get("token")).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the avatar of a seat (1-based) of the room, as a user taps a seat. */
    public static void clickSeat(Activity room, int seat) {
        List<View> avatars = new ArrayList<>();
        int id = room.getResources().getIdentifier("seat_member_avatar", "id", room.getPackageName());
        findAll(Screens.byId(room, "seat_content_view"), id, avatars);
        avatars.get(seat - 1).performClick();
        Screens.idle(Duration.ofSeconds(1));
    }

    private static void findAll(View view, int id, List<View> into) {
        if (view.getId() == id) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findAll(((ViewGroup) view).getChildAt(i), id, into);
        }
    }

    /** The shown views of every window (the screen, its dialogs and sheets), topmost window last. */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    /** The texts shown in every window. */
    public static List<String> allText() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) collect(root, texts, null, null);
        return texts;
    }

    /** Waits up to 10 s until some window shows a text containing the part. */
    public static void awaitAny(String part) {
        for (int i = 0; i < 20; i++) {
            for (String t : allText()) if (t.contains(part)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(part + " not shown; shown: " + allText());
    }

    /** Clicks the topmost shown view with the given id name in any window, then lets the app run. */
    public static void clickId(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : windows()) findAll(root, id, found);
        found.removeIf(v -> !v.isShown());
        if (found.isEmpty()) throw new AssertionError("no " + name + " shown; shown: " + allText());
        found.get(found.size() - 1).performClick();
        Screens.idle(Duration.ofSeconds(1));
    }

    /** Clicks the topmost shown view whose text is the given one (or its nearest clickable parent), then lets the app run. */
    public static void clickText(String text) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) collect(root, new ArrayList<>(), text, found);
        if (found.isEmpty()) throw new AssertionError("no " + text + " shown; shown: " + allText());
        View v = found.get(found.size() - 1);
        // an item of a list (an alert's choices) is picked through its list
        for (View item = v; item.getParent() instanceof View; item = (View) item.getParent()) {
            if (item.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) item.getParent();
                int position = list.getPositionForView(item);
                list.performItemClick(item, position, list.getItemIdAtPosition(position));
                Screens.idle(Duration.ofSeconds(1));
                return;
            }
        }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screens.idle(Duration.ofSeconds(1));
    }

    private static void collect(View view, List<String> texts, String wanted, List<View> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String t = String.valueOf(((TextView) view).getText()).trim();
            if (!t.isEmpty()) texts.add(t);
            if (t.equals(wanted)) found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, wanted, found);
        }
    }
}
