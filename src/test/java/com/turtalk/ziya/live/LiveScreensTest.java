package com.turtalk.ziya.live;

import static com.turtalk.ziya.profile.ProfileScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotec.live.activity.LiveAnnounceActivity;
import com.lorvofen.feature.live.manager.LiveHouseManager;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic;
import com.turtalk.ziya.R;
import com.welnotec.live.view.LiveGameToolsDialog;
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel;
import com.welnotec.live.viewmodel.RoomLivePkViewModel;
import app.chatroom.games.H5GamesDialog2;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.feature.live.ChatLiveFragment;
import com.lorvofen.feature.live.bean.PkInfo;
import com.lorvofen.feature.live.bean.StartLiveInfo;
import com.lorvofen.feature.live.LiveEndRecommendFragment;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.HomeLiveItem;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.turtalk.ziya.start.Screens;
import com.welnotec.live.ChatLiveActivity;
import com.welnotec.live.viewmodel.ChatLiveViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.json.JSONObject;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import chat.socket.ChatSocketManager;
import network.ApiClient;
import network.Jobs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The video-live jobs (95 to 101) driven through the live screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> host = jobs.user("5550951");
    private final String hostRoom = (String) host.get("room_id");

    @After
    public void stop() {
        ChatSocketManager.Companion.getInstance().release();
        LiveHouseManager.Companion.getMInstance().release();
        jobs.stop();
    }

    /** Job 95: from the Live tab the user opens their own room's preview, goes live, and ends the live. */
    @Test
    public void aUserGoesLiveFromTheLiveTabAndEndsIt() {
        ChatLiveActivity live = openLiveFromTab(host);
        HomeLiveItem listed = lives().get(0);
        assertEquals(hostRoom, listed.getRoom_id());
        assertEquals(host.get("user_id"), listed.getUser_id());

        // the live screen knows its user is the broadcaster (who must confirm) once the live's info is in
        await(() -> isBroadcaster(fragment(live, ChatLiveFragment.class)));
        assertTrue(Screens.visibleText(live).containsAll(List.of("Chat", "Co-host", "Tools", "PK", "Gift", "Viewers", "Exit")));
        Screens.click(live, "m_iv_live_exit");
        DialogFragment confirm = (DialogFragment) fragment(live, ChatLiveFragment.class).getChildFragmentManager().findFragmentByTag("LiveConfirmDialog");
        clickText(confirm.requireDialog().getWindow().getDecorView(), live.getString(R.string.confirm));
        await(() -> live.isFinishing() && lives().isEmpty());
    }

    /** The live room's dialogs that the system re-creates (after a rotation) have lost their listener: they close, and nothing crashes. */
    @Test
    public void liveDialogsReCreatedByTheSystemClose() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> screen = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup();
        androidx.fragment.app.FragmentManager manager = screen.get().getSupportFragmentManager();
        new com.lorvofen.feature.live.dialog.LiveConfirmDialog("Leave?", null).show(manager, "LiveConfirmDialog");
        new com.lorvofen.feature.live.dialog.LiveConnectMicDialog(false, true, false, false, false, null).show(manager, "LiveConnectMicDialog");
        new com.welnotec.live.view.LiveRoomRecommendAreaDialog(null).show(manager, "LiveRoomRecommendAreaDialog");
        Screens.idle(Duration.ofMillis(200));
        assertEquals(3, manager.getFragments().size());
        screen.recreate();
        Screens.idle(Duration.ofMillis(200));
        assertTrue(screen.get().getSupportFragmentManager().getFragments().toString(), screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The lives the home list shows now. */
    private static List<HomeLiveItem> lives() {
        return Jobs.Companion.await(ApiClient.getInstance().create(HomeApi.class).getHomeLiveList(
                new RequestParamsBuilder().put("op", "recommend_live").put("page", "1").buildParam("find"))).data.getLive_list();
    }

    /** Jobs 96 and 101: a second user finds the live in the Live tab's list, watches it, chats and gives the host a gift. */
    @Test
    public void aViewerFindsTheLiveChatsAndGivesTheHostAGift() throws Exception {
        goLive(jobs, host);
        BlockingQueue<JSONObject> hostSees = new LinkedBlockingQueue<>();
        WebSocket hostSocket = liveSocket(host, hostRoom, hostSees);
        Map<String, Object> viewer = jobs.user("5550952");
        jobs.getBackend().store().credit((String) viewer.get("user_id"), 1000);

        ChatLiveActivity live = watchFromTab(viewer);
        Screens.click(live, "m_tv_live_room_bottom_input");
        View input = Screens.byId(live, "input_view");
        ((TextView) ((ViewGroup) input).getChildAt(0)).setText("hello live");
        ((ViewGroup) input).getChildAt(1).performClick();
        assertEquals("hello live", next(hostSees, 11).getString("text"));
        await(() -> Screens.visibleText(live).stream().anyMatch(t -> t.contains("hello live")));

        Screens.click(live, "m_iv_live_gift");
        Dialog panel = ShadowDialog.getLatestDialog();
        ViewGroup gifts = panel.findViewById(id("gift_list"));
        await(() -> gifts.getChildCount() > 0);
        gifts.getChildAt(0).performClick();
        panel.findViewById(id("gift_send")).performClick();
        JSONObject gift = next(hostSees, 8).getJSONObject("message_content");
        assertEquals(viewer.get("user_id"), gift.getJSONObject("user").getString("id"));
        assertEquals(host.get("user_id"), gift.getJSONObject("gift").getString("accepter_id"));
        hostSocket.close(1000, "done");
    }

    /** Job 98: two broadcasters ask for a PK and are paired; a gift in one room decides it, and ending it gives both rooms the result. */
    @Test
    public void twoLivesPkToAResultFromTheGifts() throws Exception {
        Map<String, Object> other = jobs.user("5550955");
        goLive(jobs, other);
        goLive(jobs, host);
        BlockingQueue<JSONObject> otherSees = new LinkedBlockingQueue<>();
        WebSocket otherSocket = liveSocket(other, (String) other.get("room_id"), otherSees);
        ChatLiveActivity hosting = watchFromTab(host);
        Screens.click(hosting, "m_iv_pk_connect");
        Screens.idle(Duration.ofSeconds(3));
        jobs.actAs(other);
        new RoomLivePkViewModel().startPkMatch((String) other.get("room_id"));
        assertEquals(1, next(otherSees, 22).getJSONObject("extension").getInt("status"));
        await(() -> hosting.mLiveViewModel.isPking());
        PkInfo pk = hosting.mLiveViewModel.getMCurRoomPkInfo();
        jobs.actAs(host);
        // the PK button of the bottom bar lists the lives in a PK: this pair, by both names; the header names the host
        Screens.click(hosting, "m_iv_live_room_pk_bottom");
        Dialog pkList = ShadowDialog.getLatestDialog();
        View pks = pkList.getWindow().getDecorView();
        await(() -> find(pks, (String) other.get("nickname")) != null);
        assertTrue(seen(find(rowOf(find(pks, (String) other.get("nickname"))), (String) host.get("nickname"))));
        assertEquals(host.get("nickname"), ((TextView) pks.findViewById(id("m_tv_left_name"))).getText().toString());
        pkList.dismiss();
        // the supporters ranking opened from the PK bar stops listening for pages once closed
        Screens.click(hosting, "m_ll_left_avatar");
        ShadowDialog.getLatestDialog().dismiss();
        Screens.idle(Duration.ofSeconds(1));
        assertFalse(new ViewModelProvider(hosting).get("RoomLiveMemberViewModel", RoomLiveMemberViewModel.class).getSupporterRank().hasObservers());

        Map<String, Object> fan = jobs.user("5550956");
        jobs.getBackend().store().credit((String) fan.get("user_id"), 1000);
        jobs.actAs(fan);
        Jobs.Companion.await(new ChatRoomGiftDialogLogic().giftGiveNew(hostRoom, (String) host.get("user_id"), "2", 1, "", false, 7));
        jobs.actAs(host);
        Screens.click(hosting, "m_click_cover_bg");
        JSONObject result = next(otherSees, 22).getJSONObject("extension");
        assertEquals(2, result.getInt("status"));
        assertEquals(host.get("user_id"), result.getString("winner"));
        assertEquals("50", result.getString("left_score"));
        assertEquals("0", result.getString("right_score"));
        // the result card the PK bar opens stops listening for supporter pages once closed
        hosting.clickPkResult(pk, result.getString("winner"), result.getString("left_score"), result.getString("right_score"));
        ShadowDialog.getLatestDialog().dismiss();
        Screens.idle(Duration.ofSeconds(1));
        assertFalse(new ViewModelProvider(hosting).get("RoomLiveMemberViewModel", RoomLiveMemberViewModel.class).getSupporterRank().hasObservers());
        otherSocket.close(1000, "done");
    }

    /** Jobs 100 and 95's end: a viewer opens a live game from the live's games panel; when the host ends the live the viewer sees the end screen. */
    @Test
    public void aViewerPlaysALiveGameAndSeesTheLiveEnd() {
        goLive(jobs, host);
        ChatLiveActivity watching = watchFromTab(jobs.user("5550957"));
        await(() -> Screens.byId(watching, "m_game_list").isShown());
        Screens.click(watching, "m_game_list");
        LiveGameToolsDialog games = (LiveGameToolsDialog) watching.getSupportFragmentManager().findFragmentByTag(LiveGameToolsDialog.class.getSimpleName());
        RecyclerView list = games.requireView().findViewById(id("recycler_view"));
        await(() -> list.getChildCount() == 2);
        assertNull("a game reads a fixed label", find(list, "Title"));
        list.getChildAt(0).performClick();
        await(() -> watching.getSupportFragmentManager().findFragmentByTag(H5GamesDialog2.class.getSimpleName()) != null);

        jobs.actAs(host);
        // the host ends it on their own phone: only the request, this test's socket is the viewer's
        new app.home.chatroom.LiveRoomViewModel().endLive(hostRoom, (String) host.get("user_id"));
        await(() -> fragment(watching, LiveEndRecommendFragment.class) != null && Screens.visibleText(watching).contains(String.valueOf(host.get("nickname"))));
    }

    /** Job 97: a viewer asks to co-host and the broadcaster accepts the request from the requests list; the room hears both. */
    @Test
    public void aViewerAsksToCoHostAndTheHostAccepts() throws Exception {
        goLive(jobs, host);
        BlockingQueue<JSONObject> roomSees = new LinkedBlockingQueue<>();
        WebSocket onlooker = liveSocket(jobs.user("5550958"), hostRoom, roomSees);
        Map<String, Object> viewer = jobs.user("5550953");
        ChatLiveActivity watching = watchFromTab(viewer);
        Screens.click(watching, "m_iv_live_remote_connect");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), watching.getString(R.string.apply));
        next(roomSees, 13);

        watching.finish();
        ChatLiveActivity hosting = watchFromTab(host);
        Screens.click(hosting, "m_iv_live_remote_connect");
        View requests = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> find(requests, (String) viewer.get("nickname")) != null);
        clickText(requests, hosting.getString(R.string.agree));
        assertEquals(Integer.parseInt((String) viewer.get("user_id")), next(roomSees, 5).getJSONObject("extension").getInt("user_id"));
        onlooker.close(1000, "done");
    }

    /** Job 99: the broadcaster picks a viewer from the audience and mutes them for 10 minutes; the viewer's phone hears it. */
    @Test
    public void theHostMutesAViewerFromTheAudience() throws Exception {
        goLive(jobs, host);
        Map<String, Object> viewer = jobs.user("5550954");
        BlockingQueue<JSONObject> viewerSees = new LinkedBlockingQueue<>();
        WebSocket viewerSocket = liveSocket(viewer, hostRoom, viewerSees);
        ChatLiveActivity hosting = watchFromTab(host);
        Screens.click(hosting, "m_iv_live_member");
        View members = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> find(members, (String) viewer.get("nickname")) != null);
        // each tab reads its word where a person sees it
        for (int title : new int[] {R.string.online, R.string.ranking_list, R.string.chat_room_operation_auth_admin}) {
            assertTrue(hosting.getString(title), seen(find(members, hosting.getString(title))));
        }
        rowOf(find(members, (String) viewer.get("nickname"))).performClick();
        Screens.idle(Duration.ZERO);
        Dialog card = ShadowDialog.getLatestDialog();
        RecyclerView operations = card.findViewById(id("recycler"));
        await(() -> {
            card.findViewById(id("user_operation")).performClick();
            return operations.getChildCount() >= 2;
        });
        operations.getChildAt(1).performClick();
        Screens.idle(Duration.ZERO);
        ListView durations = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        durations.performItemClick(durations.getAdapter().getView(0, null, durations), 0, 0);
        JSONObject muted = next(viewerSees, 10);
        assertEquals(viewer.get("user_id"), muted.getString("other_id"));
        assertEquals(600, muted.getInt("mute_time"));

        // the tools' block list: its muted page lists the viewer, whose Remove lifts the mute
        Screens.click(hosting, "m_iv_live_room_live_setting");
        DialogFragment tools = (DialogFragment) fragment(hosting, ChatLiveFragment.class).getChildFragmentManager().findFragmentByTag("LiveToolsDialog");
        clickText(tools.requireDialog().getWindow().getDecorView(), hosting.getString(R.string.live_tools_block_list));
        View blocked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View mutedTab = find(blocked, hosting.getString(R.string.channel_muted_list));
        assertTrue(seen(mutedTab));
        while (!(mutedTab instanceof com.google.android.material.tabs.TabLayout.TabView)) mutedTab = (View) mutedTab.getParent();
        mutedTab.performClick();
        await(() -> find(blocked, (String) viewer.get("nickname")) != null);
        clickText(rowOf(find(blocked, (String) viewer.get("nickname"))), hosting.getString(R.string.remove));
        JSONObject unmuted = next(viewerSees, 10);
        assertEquals(viewer.get("user_id"), unmuted.getString("other_id"));
        assertEquals(0, unmuted.getInt("mute_time"));
        viewerSocket.close(1000, "done");
    }

    /** Job 95's announcement: the broadcaster writes it from the live's tools; the room hears it and the live screen shows it. */
    @Test
    public void theHostWritesTheLiveAnnouncement() throws Exception {
        goLive(jobs, host);
        BlockingQueue<JSONObject> roomSees = new LinkedBlockingQueue<>();
        WebSocket onlooker = liveSocket(jobs.user("5550959"), hostRoom, roomSees);
        ChatLiveActivity hosting = watchFromTab(host);
        Screens.click(hosting, "m_iv_live_room_live_setting");
        DialogFragment tools = (DialogFragment) fragment(hosting, ChatLiveFragment.class).getChildFragmentManager().findFragmentByTag("LiveToolsDialog");
        clickText(tools.requireDialog().getWindow().getDecorView(), hosting.getString(R.string.live_tools_announce));
        Activity announce = Screens.start(awaitStarted(LiveAnnounceActivity.class));
        Screens.type(announce, "m_et", "Songs at nine");
        Screens.click(announce, "m_tv_confirm");
        await(announce::isFinishing);
        assertEquals("Songs at nine", next(roomSees, 18).getJSONObject("extension").getString("operation"));
        await(() -> Screens.visibleText(hosting).stream().anyMatch(t -> t.contains("Songs at nine")));
        // the announcement reads light on the dark live screen, under a count with no placeholder label
        int color = ((TextView) find(Screens.byId(hosting, "m_screen_view"), "Songs at nine")).getCurrentTextColor();
        assertTrue(android.graphics.Color.red(color) > 200 && android.graphics.Color.green(color) > 200 && android.graphics.Color.blue(color) > 200);
        assertTrue(!Screens.visibleText(hosting).contains("Live num"));
        onlooker.close(1000, "done");
    }

    /** Job 96's stream list: the broadcaster switches the live's picture to another live picked from the stream list. */
    @Test
    public void theHostSwitchesTheLiveToAStreamFromTheList() throws Exception {
        Map<String, Object> first = jobs.user("5550961");
        Map<String, Object> second = jobs.user("5550962");
        goLive(jobs, first);
        goLive(jobs, second);
        goLive(jobs, host);
        BlockingQueue<JSONObject> roomSees = new LinkedBlockingQueue<>();
        WebSocket onlooker = liveSocket(jobs.user("5550963"), hostRoom, roomSees);
        ChatLiveActivity hosting = watchFromTab(host);
        Screens.click(hosting, "m_iv_live_room_live_setting");
        DialogFragment tools = (DialogFragment) fragment(hosting, ChatLiveFragment.class).getChildFragmentManager().findFragmentByTag("LiveToolsDialog");
        clickText(tools.requireDialog().getWindow().getDecorView(), hosting.getString(R.string.live_tools_switch_stream));
        View screen = hosting.getWindow().getDecorView();
        clickText(screen, hosting.getString(R.string.chat_room_live_stream));
        String secondRoom = second.get("nickname") + "'s room";
        await(() -> find(screen, first.get("nickname") + "'s room") != null && find(screen, secondRoom) != null);
        Screens.idle(Duration.ofMillis(500));
        rowOf(find(screen, secondRoom)).performClick();
        clickText(screen, hosting.getString(R.string.live_preview_start));
        assertEquals("rtc://" + second.get("room_id"), next(roomSees, 4).getString("stream_url"));
        await(() -> fragment(hosting, ChatLiveFragment.class) != null);
        onlooker.close(1000, "done");
    }

    /** The user goes live in their own room through the app's own request (the Live tab's path is job 95's test). */
    static void goLive(Jobs jobs, Map<String, Object> user) {
        jobs.actAs(user);
        assertEquals(user.get("room_id"), ((StartLiveInfo) Jobs.Companion.call(c -> new ChatLiveViewModel().startLive("1", "", false, (String) user.get("room_id"), c))).getData());
    }

    /** The user's app on its Live tab. */
    static MainActivity liveTab(Jobs jobs, Map<String, Object> user) {
        jobs.actAs(user);
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        NetWorkApi.initServer();
        ChatSocketManager.Companion.getInstance().release();
        ChatSocketManager.Companion.getInstance().start(Screens.app());
        MainActivity main = (MainActivity) Screens.start(new Intent(Screens.app(), MainActivity.class));
        main.openDeepLinkPage("live");
        Screens.idle(Duration.ofMillis(500));
        while (Screens.nextStarted() != null) {
            // what the other tabs opened on their own
        }
        return main;
    }

    /** A viewer's Live tab: the list shows the live, a tap opens it. */
    private ChatLiveActivity watchFromTab(Map<String, Object> user) {
        MainActivity main = liveTab(jobs, user);
        String title = host.get("nickname") + "'s room";
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").requireView();
        await(() -> find(tab, title) != null);
        rowOf(find(tab, title)).performClick();
        Screens.idle(Duration.ZERO);
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked instanceof android.app.AlertDialog && asked.isShowing()) {
            // the user's own live joined meanwhile: the app asks to leave it first
            ((android.app.AlertDialog) asked).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ChatLiveActivity live = (ChatLiveActivity) Screens.start(awaitStarted(ChatLiveActivity.class));
        await(() -> fragment(live, ChatLiveFragment.class) != null && Screens.visibleText(live).contains(String.valueOf(host.get("nickname"))));
        return live;
    }

    /** The user's socket (their own phone), joined to a live room: the live messages pushed to it. */
    private WebSocket liveSocket(Map<String, Object> user, String room, BlockingQueue<JSONObject> into) throws Exception {
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket ws = new OkHttpClient().newWebSocket(new Request.Builder().url(jobs.getBackend().websocketUrl()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    JSONObject m = new JSONObject(BaseModuleApp.decode(text));
                    if ("SendLiveHouse".equals(m.getString("message_id"))) {
                        JSONObject data = new JSONObject(m.getString("data"));
                        into.add(data.has("content") ? new JSONObject(data.getString("content")) : data);
                    } else {
                        frames.add(m.getString("message_id"));
                    }
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        ws.send(frame("Login", "{\"user_id\":" + user.get("user_id") + ",\"token\":\"" + user.get("token") + "\"}"));
        assertEquals("Login", frames.poll(5, TimeUnit.SECONDS));
        ws.send(frame("JoinLiveHouse", "{\"command\":1,\"room_id\":" + room + "}"));
        assertEquals("JoinLiveHouse", frames.poll(5, TimeUnit.SECONDS));
        return ws;
    }

    private static String frame(String name, String data) {
        return "{\"message_id\":\"" + name + "\",\"data\":" + JSONObject.quote(data) + ",\"time\":\"" + System.nanoTime() + "\"}";
    }

    /** The next live message of the type the socket received (others are passed over), letting the screens run. */
    private static JSONObject next(BlockingQueue<JSONObject> messages, int type) {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; ) {
            JSONObject m = messages.poll();
            if (m != null && m.optInt("type") == type) return m;
            if (m == null) Screens.idle(Duration.ofMillis(250));
        }
        throw new AssertionError("no live message of type " + type);
    }

    private static int id(String name) {
        return Screens.app().getResources().getIdentifier(name, "id", Screens.app().getPackageName());
    }

    /** Host's side of the Live tab: the live button, the preview with their room, Start. */
    private ChatLiveActivity openLiveFromTab(Map<String, Object> user) {
        jobs.actAs(user);
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = (MainActivity) Screens.start(new Intent(Screens.app(), MainActivity.class));
        main.openDeepLinkPage("live");
        Screens.idle(Duration.ofMillis(500));
        while (Screens.nextStarted() != null) {
            // what the other tabs opened on their own
        }
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").requireView();
        tab.findViewById(main.getResources().getIdentifier("fragment_main_img", "id", main.getPackageName())).performClick();
        ChatLiveActivity live = (ChatLiveActivity) Screens.start(awaitStarted(ChatLiveActivity.class));
        String roomName = user.get("nickname") + "'s room";
        await(() -> Screens.visibleText(live).contains(roomName));
        clickText(live.getWindow().getDecorView(), live.getString(R.string.live_preview_start));
        await(() -> fragment(live, ChatLiveFragment.class) != null);
        return live;
    }

    /** The next screen started of the given type (others started meanwhile are passed over). */
    private static Intent awaitStarted(Class<? extends Activity> type) {
        for (int i = 0; i < 10; i++) {
            Intent next = Screens.awaitStarted(Duration.ofSeconds(1));
            if (next != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("no " + type.getSimpleName() + " opened");
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Clicks the shown view whose text is the given one. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text + " shown", view);
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    /** Waits up to 15 s (letting the screens run) until the condition holds. */
    private static void await(Supplier<Boolean> condition) {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Screens.idle(Duration.ofMillis(250))) {
            if (condition.get()) return;
        }
        assertTrue("not reached in time", condition.get());
    }

    private static boolean isBroadcaster(Fragment liveScreen) {
        try {
            java.lang.reflect.Field field = ChatLiveFragment.class.getDeclaredField("isBroadcaster");
            field.setAccessible(true);
            return field.getBoolean(liveScreen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the view is drawn where a person sees it (not clipped away by its parents). */
    private static boolean seen(View view) {
        return view != null && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The list row a view sits in. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
