package com.turtalk.ziya.games;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.turtalk.ziya.start.Screens;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import chat.socket.ChatSocketManager;
import chatroom.ChatRoomManager;
import network.Jobs;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import room.RoomNavigator;

/** A room's games as its owner reaches them: logged in, the room opened from RoomNavigator, its games button. */
final class GameScreens {
    private static final Gson GSON = new Gson();
    /** The other users' sockets opened by socketOf, closed by leave. */
    private static final List<okhttp3.WebSocket> sockets = new ArrayList<>();

    private GameScreens() {
    }

    /** Logs the owner in (with coins for the stakes), connects the socket and opens their room. */
    static Activity openOwnRoom(Jobs jobs, Map<String, Object> owner) {
        return openRoom(jobs, owner, (String) owner.get("room_id"));
    }

    /** Logs the user in (with coins for the stakes), connects the socket and opens the room. */
    static Activity openRoom(Jobs jobs, Map<String, Object> owner, String roomId) {
        jobs.getBackend().store().credit((String) owner.get("user_id"), 5000);
        return enter(jobs, owner, roomId);
    }

    /** Logs the user in as they are (at wealth level 6, which the games' stakes need), connects the socket and opens the room. */
    static Activity enter(Jobs jobs, Map<String, Object> owner, String roomId) {
        jobs.actAs(owner);
        app.util.UserHelper.putInt("user_wealth_level", 6);
        NetWorkApi.initServer();
        ChatSocketManager.Companion.getInstance().start(Screens.app());
        org.robolectric.Shadows.shadowOf(Screens.app()).grantPermissions("android.permission.RECORD_AUDIO");
        RoomNavigator.enterRoom(Screens.app(), roomId);
        Intent opened = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull("the room screen was not started", opened);
        Activity room = Screens.start(opened);
        Screens.idle(Duration.ofSeconds(2));
        com.turtalk.ziya.room.RoomScreens.awaitJoined();
        com.turtalk.ziya.room.RoomScreens.awaitHeader(room);
        Screens.frontIs(room);
        return room;
    }

    static void leave() {
        // the room is left even when its join had not finished, so the next test joins anew
        ChatRoomManager.getInstance().exitRoom();
        ChatSocketManager.Companion.getInstance().release();
        for (okhttp3.WebSocket socket : sockets) socket.close(1000, null);
        sockets.clear();
    }

    /** Opens the games panel from the room's bottom bar and taps the game of that id. */
    static void openGame(Activity room, int gameId) {
        Screens.click(room, "chat_room_bottom_game");
        Screens.idle(Duration.ofSeconds(1));
        RecyclerView list = null;
        for (int i = 0; i < 20; i++) {
            list = (RecyclerView) find(room.getResources().getIdentifier("recycler_game", "id", room.getPackageName()));
            if (list != null && list.getChildCount() > 1) break;
            Screens.idle(Duration.ofMillis(500));
        }
        assertNotNull("no games panel", list);
        // each game's tile has a picture of its own and no fixed label under it
        java.util.Set<String> icons = new java.util.HashSet<>();
        for (com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean game : ((com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter) list.getAdapter()).getData()) {
            if (game.getItemType() == 0) assertTrue("two games share a picture", icons.add(game.getIcon()));
        }
        assertTrue(!allText().contains("Title"));
        int[] order = {1, 2, 3, 4, 7, 8, 11, 12, 13, 14, 16};
        int position = 1;
        while (order[position - 1] != gameId) position++;
        list.scrollToPosition(position);
        Screens.idle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle(Duration.ofSeconds(1));
    }

    /** Opens the games panel from the room's bottom bar and taps the entry at that position (headers counted). */
    static void openEntry(Activity room, int position) {
        click(room, "chat_room_bottom_game");
        awaitAny("Game style lucky");
        RecyclerView list = (RecyclerView) find(room.getResources().getIdentifier("recycler_game", "id", room.getPackageName()));
        list.scrollToPosition(position);
        Screens.idle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle(Duration.ofSeconds(2));
    }

    /** Another user, with 5000 coins, who plays from their own app (their calls go by callAs). */
    static Map<String, Object> player(Jobs jobs, String mobile) {
        Map<String, Object> user = jobs.user(mobile);
        jobs.getBackend().store().credit((String) user.get("user_id"), 5000);
        return user;
    }

    /** The user's coins as the backend's balance op answers them. */
    static long balance(Jobs jobs, Map<String, Object> user) {
        Map<String, Object> answer = callAs(jobs, user, "room_game", "get_info");
        return Math.round(((Number) ((Map<?, ?>) answer.get("data")).get("credit")).doubleValue());
    }

    /** Clicks the shown view of that id name (in the topmost window that has it), then lets the app run. */
    static void click(Activity activity, String name) {
        View v = find(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        if (v == null) throw new AssertionError("no " + name + " shown; shown: " + allText());
        v.performClick();
        Screens.idle(Duration.ofSeconds(1));
    }

    /** Waits up to 10 s until some window shows a text containing the part. */
    static void awaitAny(String part) {
        for (int i = 0; i < 20; i++) {
            for (String t : allText()) if (t.contains(part)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(part + " not shown; shown: " + allText());
    }

    /** The texts the rows of the shown list of that id name hold. */
    static List<String> rowTexts(Activity activity, String list) {
        List<String> texts = new ArrayList<>();
        collect(find(activity.getResources().getIdentifier(list, "id", activity.getPackageName())), texts);
        return texts;
    }

    /** A form call to the backend as another user (their own app, elsewhere). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> callAs(Jobs jobs, Map<String, Object> user, String module, String op, String... pairs) {
        FormBody.Builder form = new FormBody.Builder().add("do", module).add("op", op).add("token", (String) user.get("token"));
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(jobs.getBackend().baseUrl() + "/app/index.php?")
                .post(form.build()).build()).execute()) {
            return GSON.fromJson(r.body().string(), Map.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the topmost shown view with that text (or its nearest clickable parent), then lets the app run. */
    static void clickText(String text) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) withText(root, text, found);
        if (found.isEmpty()) throw new AssertionError("no " + text + " shown; shown: " + allText());
        View v = found.get(found.size() - 1);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        if (v.getParent() instanceof android.widget.AdapterView) {
            // an item of a list (an options dialog's): tapped as the list takes it
            android.widget.AdapterView<?> items = (android.widget.AdapterView<?>) v.getParent();
            int position = items.getPositionForView(v);
            items.performItemClick(v, position, items.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        Screens.idle(Duration.ofSeconds(1));
    }

    private static void withText(View view, String text, List<View> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) withText(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    static View find(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The drawable resource the room's game bubble shows. */
    static int bubbleIcon(Activity room) {
        android.widget.ImageView icon = room.findViewById(room.getResources().getIdentifier("bg_icon", "id", room.getPackageName()));
        return org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    static List<String> allText() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String t = String.valueOf(((TextView) view).getText()).trim();
            if (!t.isEmpty()) texts.add(t);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static void dump(String name) {
        try {
            List<View> roots = windows();
            View top = roots.get(roots.size() - 1);
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
            top.draw(new android.graphics.Canvas(b));
            File f = new File("target/games/" + name + ".png");
            f.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            System.out.println("no picture: " + e);
        }
        System.out.println(name + ": " + allText());
    }
    /** Creates the game with a stake of 50 (taking a seat when asked), as the room's user. */
    static void create(Activity room) {
        int gold = room.getResources().getIdentifier("start_gold", "id", room.getPackageName());
        for (int i = 0; i < 10 && !"0".equals(String.valueOf(((TextView) find(gold)).getText())); i++) click(room, "start_less");
        click(room, "start_add");
        click(room, "start_create");
        clickText("Sure");
        Screens.idle(Duration.ofSeconds(1));
    }

    static String join(Jobs jobs, Map<String, Object> player, String roomId, String type, String op) {
        Map<String, Object> answer = callAs(jobs, player, "room", op, "type", type, "room_id", roomId, "game_id", "1", "opt1", "2");
        Screens.idle(Duration.ofSeconds(1));
        return String.valueOf(answer.get("error"));
    }

    static void assertRanked(Activity room, String nickname, String coins) {
        click(room, "join_other");
        Intent ranking = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull("no ranking opened", ranking);
        Activity page = Screens.start(ranking);
        for (int i = 0; i < 20 && !Screens.visibleText(page).contains(nickname); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(Screens.visibleText(page).toString(), Screens.visibleText(page).contains(nickname));
        assertTrue(Screens.visibleText(page).toString(), Screens.visibleText(page).contains(coins));
    }

    /**
     * A SUD game's round in the room: created from its panel's create button (taking a seat when asked), the
     * others take the next seats in the room's game panel, the owner starts it, then the others leave the
     * running game one by one.
     */
    static void playAndLeave(Jobs jobs, Activity room, String create, String module, String idKey, List<Map<String, Object>> others) {
        String roomId = ChatRoomManager.getInstance().getRoomId();
        click(room, create);
        clickText("Sure");
        awaitAny("Gathering");
        for (int i = 0; i < others.size(); i++) {
            Map<String, Object> answer = callAs(jobs, others.get(i), module, "join_game", "room_id", roomId, idKey, "1", "seat_index", String.valueOf(i + 1));
            assertTrue(String.valueOf(answer), Double.valueOf(200).equals(answer.get("error")));
            awaitAny(String.valueOf(others.get(i).get("nickname")));
        }
        click(room, "start");
        for (Map<String, Object> other : others) callAs(jobs, other, module, "cancel_game", "room_id", roomId, idKey, "1");
        Screens.idle(Duration.ofSeconds(1));
    }

    /** Taps the row of the list of that id name whose texts hold the text (an empty text: the first row with none). */
    static void clickRow(Activity activity, String list, String text) {
        RecyclerView rows = (RecyclerView) find(activity.getResources().getIdentifier(list, "id", activity.getPackageName()));
        if (rows == null) throw new AssertionError("no " + list + " shown; shown: " + allText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rows.getChildAt(i), texts);
            if (text.isEmpty() ? texts.isEmpty() : texts.contains(text)) {
                rows.getChildAt(i).performClick();
                Screens.idle(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + list + "; shown: " + allText());
    }

    /** Another user's socket, logged in, as their app keeps it open elsewhere: the frames it receives, decoded. */
    static java.util.concurrent.BlockingQueue<String> socketOf(Jobs jobs, Map<String, Object> user) {
        java.util.concurrent.BlockingQueue<String> received = new java.util.concurrent.LinkedBlockingQueue<>();
        okhttp3.WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(jobs.getBackend().websocketUrl()).build(),
                new okhttp3.WebSocketListener() {
                    @Override
                    public void onMessage(okhttp3.WebSocket webSocket, String text) {
                        received.add(BaseModuleApp.decode(text));
                    }
                });
        com.lorvofen.liaoba.socket.bean.BaseBeanData login = new com.lorvofen.liaoba.socket.bean.BaseBeanData();
        login.setMessage_id("Login");
        login.setData("{\"user_id\":" + user.get("user_id") + ",\"token\":\"" + user.get("token") + "\"}");
        login.setTime(String.valueOf(System.nanoTime()));
        socket.send(GSON.toJson(login));
        sockets.add(socket);
        return received;
    }

    /** Sends a frame (its name and data) on the socket socketOf opened last, as that user's app does. */
    static void send(String name, String data) {
        com.lorvofen.liaoba.socket.bean.BaseBeanData frame = new com.lorvofen.liaoba.socket.bean.BaseBeanData();
        frame.setMessage_id(name);
        frame.setData(data);
        frame.setTime(String.valueOf(System.nanoTime()));
        sockets.get(sockets.size() - 1).send(GSON.toJson(frame));
    }

    /** Another user's socket that has joined the room, as a member listening there. */
    static java.util.concurrent.BlockingQueue<String> socketIn(Jobs jobs, Map<String, Object> user, String roomId) {
        java.util.concurrent.BlockingQueue<String> received = socketOf(jobs, user);
        awaitText(received, "\"result\":1");
        com.lorvofen.liaoba.socket.bean.BaseBeanData join = new com.lorvofen.liaoba.socket.bean.BaseBeanData();
        join.setMessage_id("JoinRoom");
        join.setData("{\"room_id\":" + roomId + ",\"command\":1}");
        join.setTime(String.valueOf(System.nanoTime()));
        sockets.get(sockets.size() - 1).send(GSON.toJson(join));
        awaitText(received, "\"command\":1");
        return received;
    }

    /** The first frame the socket received (within 5 s) that, unescaped, holds the part. */
    static String awaitText(java.util.concurrent.BlockingQueue<String> frames, String part) {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (System.currentTimeMillis() < end) {
                String frame = frames.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                if (frame != null && frame.replace("\\", "").contains(part)) return frame.replace("\\", "");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no frame with " + part);
    }

    /** The data of the first frame of that name the socket received (within 5 s) whose data has that type. */
    static org.json.JSONObject awaitFrame(java.util.concurrent.BlockingQueue<String> frames, String name, int type) {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (System.currentTimeMillis() < end) {
                String frame = frames.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                if (frame == null) continue;
                com.lorvofen.liaoba.socket.bean.receive.MessageBean m = GSON.fromJson(frame, com.lorvofen.liaoba.socket.bean.receive.MessageBean.class);
                if (!name.equals(m.getMessage_id()) || m.getData() == null) continue;
                org.json.JSONObject data = new org.json.JSONObject(m.getData());
                if (data.optInt("type") == type) return data;
            }
        } catch (InterruptedException | org.json.JSONException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + name + " of type " + type);
    }
}
