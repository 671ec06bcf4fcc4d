package com.turtalk.ziya.roomx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.turtalk.ziya.room.RoomScreens;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import app.home.chatroom.MainViewModel;
import app.util.UserDataCache;
import app.util.UserHelper;
import androidx.fragment.app.FragmentActivity;
import com.lorvofen.liaoba.bean.HolidayConfig;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.stfalcon.chatkit.messages.MessageInput;
import app.util.StarChatCache;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import chatroom.ChatRoomManager;
import network.Jobs;
import room.ChatRoomService;

/** The voice room's extras (jobs 56-63, 88-94), each from the room's own buttons and tools. */
@RunWith(RobolectricTestRunner.class)
public class RoomFunTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        // the next test's app logs in for the first time, as a new process would
        StarChatCache.getInstance().putBoolean("is_first_login", true);
        RoomScreens.leave();
        jobs.stop();
    }

    /** The owner logs in, a guest joins the room's socket, the owner opens the room. */
    private Activity openRoom(String owner, String guest) {
        Map<String, Object> user = jobs.user(owner);
        this.owner = user;
        String roomId = (String) user.get("room_id");
        this.guest = new RoomScreens.Peer(jobs, guest, roomId);
        RoomScreens.logIn(jobs, user);
        return RoomScreens.open(roomId);
    }

    private RoomScreens.Peer guest;
    private Map<String, Object> owner;

    /** The topmost shown view with that id (a view of a dialog). */
    private static TextView shown(Activity screen, String id) {
        int found = screen.getResources().getIdentifier(id, "id", screen.getPackageName());
        TextView into = null;
        for (View root : RoomScreens.windows()) {
            View v = root.findViewById(found);
            if (v != null && v.isShown()) into = (TextView) v;
        }
        assertNotNull("no " + id + " shown", into);
        return into;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sets the text of the topmost shown view with that id (an EditText of a dialog). */
    private static void type(Activity screen, String id, String text) {
        shown(screen, id).setText(text);
    }

    /** Job 60: the owner starts a charm calculation from the tools; a theme is needed; the room and its members are told. */
    @Test
    public void job60CharmCalculation() {
        Activity room = openRoom("5552601", "5552602");
        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Chat room operation charm calculation");
        RoomScreens.clickId(room, "btn_create");
        assertEquals("Enter theme hint", ShadowToast.getTextOfLatestToast());
        type(room, "edit_desc", "Best singer");
        RoomScreens.clickId(room, "btn_create");
        RoomScreens.awaitAny("Calculation open user name format " + owner.get("nickname"));
        assertTrue(guest.next("SendToChatRoom").get("data").toString().contains("\"total_time\":3600"));
        guest.close();
    }

    /** Job 57: the owner adds a video link to the room's list (a wrong link is refused), the list shows it, and playing it loads it in the room's player. */
    @Test
    public void job57VideosTogether() {
        Activity room = openRoom("5552571", "5552572");
        UserHelper.putInt("user_wealth_level", 10);
        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Video");
        RoomScreens.clickId(room, "m_tv_add_video");
        type(room, "m_et_input", "not a link");
        RoomScreens.clickId(room, "m_iv_send");
        assertEquals("Room youtube correct url", ShadowToast.getTextOfLatestToast());
        type(room, "m_et_input", "https://www.youtube.com/watch?v=abcdEFG1234");
        RoomScreens.clickId(room, "m_iv_send");
        RoomScreens.awaitAny("https://www.youtube.com/watch?v=abcdEFG1234");
        // the owner plays it: the room's player opens, and loads the video once the YouTube page is ready
        RoomScreens.clickText("https://www.youtube.com/watch?v=abcdEFG1234");
        View player = Screens.byId(room, "youtube_player_view");
        for (int i = 0; i < 20 && !player.isShown(); i++) Screens.idle(java.time.Duration.ofMillis(500));
        assertTrue(player.isShown());
        // the phone is online: the player loads its page
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) room.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        }
        Screens.idle(java.time.Duration.ofSeconds(1));
        android.webkit.WebView page = find(player, android.webkit.WebView.class);
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge bridge =
                (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge) Shadows.shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        Screens.idle(java.time.Duration.ofSeconds(1));
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().contains("loadVideo('abcdEFG1234'"));
        guest.close();
    }

    /** Job 61: the owner sets up a gift lottery (entry gift, gold prize: 5 is refused, 50 taken); the room counts down to the draw, the owner sees who joined. */
    @Test
    public void job61GiftLottery() {
        Activity room = openRoom("5552611", "5552612");
        jobs.getBackend().store().credit((String) owner.get("user_id"), 1000);
        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Chat room lottery");
        RoomScreens.clickId(room, "item_gift_select");
        Screens.start(Screens.nextStarted());
        RoomScreens.awaitAny("5000");
        RoomScreens.clickText("10");
        RoomScreens.clickId(room, "item_gold_reward_num");
        type(room, "input_edit", "5");
        RoomScreens.clickText("Sure");
        assertEquals("Chat room lottery gold edit hint", ShadowToast.getTextOfLatestToast());
        type(room, "input_edit", "50");
        RoomScreens.clickText("Sure");
        RoomScreens.clickId(room, "btn_create");
        assertEquals(50.0, guest.next("WinningAlert").get("gold_num"));
        RoomScreens.awaitAny("Chat room lottery sys hint1 " + owner.get("nickname"));
        // the creator's view: who joined, none yet
        RoomScreens.awaitAny("Participants num 0");
        guest.close();
    }

    /** Job 62: a member of wealth level 5 puts 3000 coins in a room treasure; a lower level is told so first. */
    @Test
    public void job62Treasure() {
        Activity room = openRoom("5552621", "5552622");
        jobs.getBackend().store().credit((String) owner.get("user_id"), 5000);
        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Chat room icon treasure");
        RoomScreens.clickText("3000");
        RoomScreens.clickId(room, "btn_start_treasure");
        RoomScreens.awaitAny("Auth wealth level 5");
        RoomScreens.clickText("OK");
        UserHelper.putInt("user_wealth_level", 5);
        RoomScreens.clickId(room, "btn_start_treasure");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        assertEquals(3000.0, guest.next("RedPackEvent").get("total_gold"));
        Screens.idle(java.time.Duration.ofSeconds(1));
        assertEquals(3000, ChatRoomManager.getInstance().getCurrentTreasureRef().getTotalGold());
        guest.close();
    }

    /**
     * Job 63: a crystal room opens with its crystal; the user's gift of 500 coins and a member's of 1000 fill the first level:
     * its box counts down in the room and gives the user a third of its 100 coins; the crystal grows on at the second level.
     */
    @Test
    public void job63Crystal() {
        owner = jobs.user("5552631");
        String roomId = (String) owner.get("room_id");
        jobs.getBackend().store().flagCrystalRoom(roomId);
        guest = new RoomScreens.Peer(jobs, "5552632", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        jobs.getBackend().store().credit((String) owner.get("user_id"), 500);
        jobs.getBackend().store().credit((String) guest.user.get("user_id"), 2000);
        RoomScreens.form(jobs.getBackend().baseUrl(), owner, "do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=4&number=1&target_id=" + guest.user.get("user_id"));
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=5&number=1&target_id=" + owner.get("user_id"));
        assertEquals(5.0, guest.next("LastLuckyWord").get("count_down_time"));
        Screens.idle(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, Screens.byId(room, "image_countdown").getVisibility());
        // the countdown runs in real seconds
        for (int i = 0; i < 40 && !RoomScreens.allText().contains("Congratulations"); i++) Screens.idle(java.time.Duration.ofMillis(1500));
        assertTrue(RoomScreens.allText().toString(), RoomScreens.allText().contains("33"));
        RoomScreens.clickId(room, "btn_confirm");
        RoomScreens.awaitAny("Chat room crystal system message " + owner.get("nickname") + " Gift ");
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=4&number=1&target_id=" + owner.get("user_id"));
        RoomScreens.clickId(room, "float_crystal");
        RoomScreens.awaitAny("Gift 2 x5");
        guest.close();
    }

    /** Job 88: after a member's gift the room's party moments show it, in every room's list and in this room's. */
    @Test
    public void job88PartyMoments() {
        Activity room = openRoom("5552881", "5552882");
        jobs.getBackend().store().credit((String) guest.user.get("user_id"), 1000);
        guest.form("do=room&op=gift_give_new&room_id=" + owner.get("room_id") + "&gift_id=2&number=3&target_id=" + owner.get("user_id"));
        RoomScreens.clickId(room, "top_task");
        awaitExact("x3");
        RoomScreens.clickText("This room");
        awaitExact("x3");
        // the giver's picture opens their card
        while (Screens.nextStarted() != null) {
            // what the room opened before
        }
        RoomScreens.clickId(room, "user_avatar");
        Intent card = Screens.awaitStarted(java.time.Duration.ofSeconds(5));
        assertEquals(guest.user.get("user_id"), card.getStringExtra("target_id"));
        guest.close();
    }

    /** Waits up to 10 s for a text that is exactly the given one (the gift's own banner reads "Gift 2 x3"). */
    private static void awaitExact(String text) {
        for (int i = 0; i < 20 && !RoomScreens.allText().contains(text); i++) Screens.idle(java.time.Duration.ofMillis(500));
        assertTrue(text + " not shown; shown: " + RoomScreens.allText(), RoomScreens.allText().contains(text));
    }

    /** Job 89: a friend's private message lights the room's inbox button, which opens the conversations with it, under the friend's nickname. */
    @Test
    public void job89InboxInTheRoom() {
        Activity room = openRoom("5552891", "5552892");
        String me = (String) owner.get("user_id");
        IMManager.getInstance().login(me, "");
        // not the first login, which clears the conversations
        StarChatCache.getInstance().putBoolean("is_first_login", false);
        Screens.idle(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, Screens.byId(room, "chat_room_unread").getVisibility());
        V2TIMManager.getInstance().login((String) guest.user.get("user_id"), "", null);
        IMManager.getInstance().sendTextMessage(me, 0, "Come to my room later?", null);
        V2TIMManager.getInstance().login(me, "", null);
        Screens.idle(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, Screens.byId(room, "chat_room_unread").getVisibility());
        Screens.click(room, "chat_room_unread");
        RoomScreens.awaitAny(guest.user.get("nickname") + "\nCome to my room later?");
        RoomScreens.clickId(room, "dismiss");
        Screens.idle(java.time.Duration.ofMillis(500));
        // closed, the inbox no longer sends a tapped user to the chat instead of their card
        assertFalse(chatroom.ChatRoomManager.getInstance().isEasyModeOn());
        guest.close();
    }

    /** Job 91: the owner shares the room from its share picker with a friend, who finds the invitation in their private messages. */
    @Test
    public void job91ShareTheRoom() {
        Activity room = openRoom("5552911", "5552912");
        String me = (String) owner.get("user_id"), friend = (String) guest.user.get("user_id");
        jobs.getBackend().store().followsOf(me).add(friend);
        jobs.getBackend().store().followsOf(friend).add(me);
        IMManager.getInstance().login(me, "");
        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_share");
        RoomScreens.clickText("fans");
        Intent pick = Screens.awaitStarted(java.time.Duration.ofSeconds(5));
        Activity friends = Screens.start(pick);
        RoomScreens.awaitAny(String.valueOf(guest.user.get("nickname")));
        RoomScreens.clickText(String.valueOf(guest.user.get("nickname")));
        Screens.click(friends, "btn_submit");
        Shadows.shadowOf(room).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(friends).getResultIntent());
        assertEquals("Share success", ShadowToast.getTextOfLatestToast());
        Screens.idle(java.time.Duration.ofSeconds(1));

        IMManager.getInstance().login(friend, "");
        List<V2TIMConversation> got = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                got.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Screens.idle(java.time.Duration.ofSeconds(1));
        String invitation = new String(got.get(0).getLastMessage().getCustomElem().getData(), StandardCharsets.UTF_8);
        assertTrue(invitation, invitation.contains((String) owner.get("room_id")));
        guest.close();
    }

    /** Job 92: the owner puts the level-10 room in live mode in its settings, goes live on camera from the room's tools (a relay needs a stream picked), ends it from the live tools after a member's gift, sees its counts, and the live record lists it. */
    @Test
    public void job92GoLive() {
        owner = jobs.user("5552921");
        UserHelper.putBoolean("isLogin", true);
        String roomId = (String) owner.get("room_id");
        jobs.getBackend().store().addRoomTime(roomId, 300_000);
        guest = new RoomScreens.Peer(jobs, "5552922", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        Activity settings = Screens.start(Screens.awaitStarted(java.time.Duration.ofSeconds(5)));
        Screens.click(settings, "chat_room_live_mode");
        RoomScreens.clickId(settings, "count1");
        RoomScreens.clickId(settings, "confirm");
        assertEquals(1.0, guest.next("Broadcast").get("live_number"));

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Live room");
        // no other live to relay: the stream list says so
        RoomScreens.awaitAny("No data");
        RoomScreens.clickId(room, "btn_start");
        assertEquals("Chat room live stream empty hint", ShadowToast.getTextOfLatestToast());
        RoomScreens.clickText("Chat room operation photo graph");
        RoomScreens.clickId(room, "btn_start");
        assertEquals(owner.get("user_id"), guest.next("Broadcast").get("live_id"));
        jobs.getBackend().store().credit((String) guest.user.get("user_id"), 500);
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=4&number=1&target_id=" + owner.get("user_id"));
        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Live room");
        RoomScreens.clickId(room, "close_live");
        RoomScreens.clickText("OK");
        assertEquals(3.0, guest.next("Broadcast").get("type"));
        // the live's counts: one viewer, one giver, 500 coins
        RoomScreens.awaitAny("500");
        assertEquals("1", shown(room, "tv_total_viewers").getText().toString());
        assertEquals("1", shown(room, "tv_givers").getText().toString());
        RoomScreens.clickId(room, "confirm");
        Screens.click(settings, "chat_room_live_record");
        Activity records = Screens.start(Screens.awaitStarted(java.time.Duration.ofSeconds(5)));
        RoomScreens.await(records, String.valueOf(owner.get("nickname")));
        guest.close();
    }

    /**
     * Job 93: a new user's first room shows its guide and the first-recharge offer (billing stays unpaid); a newcomer's entry
     * invites a welcome gift, which reaches them; the holiday's greeting said to someone shows the holiday's guide.
     */
    @Test
    public void job93RoomPromos() {
        jobs.getBackend().store().firstRechargeOffer = true;
        // the registration asks for the room guide
        UserHelper.putBoolean("show_rome_operation_guide", true);
        owner = jobs.user("5552931");
        String roomId = (String) owner.get("room_id");
        guest = new RoomScreens.Peer(jobs, "5552932", roomId);
        RoomScreens.logIn(jobs, owner);
        // the app's config, as MainActivity loads it, holds the operators' holiday greetings
        new MainViewModel().loadConfigRule();
        Jobs.Companion.waitFor(() -> UserDataCache.getInstance().getList("holiday_controller", HolidayConfig.class));
        Activity room = RoomScreens.open(roomId);
        RoomScreens.clickId(room, "got_it");
        assertFalse(UserHelper.getBoolean("show_rome_operation_guide", false));
        RoomScreens.clickId(room, "close");

        jobs.getBackend().store().credit((String) owner.get("user_id"), 100);
        String id = (String) guest.user.get("user_id"), name = (String) guest.user.get("nickname");
        Map<String, Object> entered = new HashMap<>();
        entered.put("room_id", Integer.parseInt((String) owner.get("room_id")));
        entered.put("message_type", 3);
        entered.put("data", new Gson().toJson(Map.of("sender_id", id, "user_name", name, "enter_effect", "")));
        entered.put("message_content", Map.of("user", Map.of("id", id, "nickname", name, "register_time", System.currentTimeMillis() / 1000)));
        guest.send("SendToChatRoom", new Gson().toJson(entered));
        RoomScreens.awaitAny("Chat room new user welcome hint " + name);
        RoomScreens.clickText("Chat room new user welcome hint " + name);
        RoomScreens.clickId(room, "btn_send");
        Map<String, Object> gift;
        do gift = guest.next("SendToChatRoom"); while (!Double.valueOf(2).equals(gift.get("message_type")));
        assertTrue(String.valueOf(gift.get("data")).contains("\"accepter_id\":\"" + id + "\""));

        // the New Year greeting said to the member on a seat opens the holiday's activity page (the user's profile is complete)
        ChatRoomManager.getInstance().isAutoPlay = true;
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.await(room, name);
        RoomScreens.clickSeat(room, 2);
        TextView input = ((MessageInput) Screens.byId(room, "message_input")).getInputEditText();
        // the card acts once it has the member's details
        for (int i = 0; i < 10 && !input.getText().toString().contains("@" + name); i++) RoomScreens.clickText("Mention");
        input.append("Happy New Year");
        // sent once the room's voice has connected (an accepted line leaves the field empty)
        for (int i = 0; i < 10 && input.getText().length() > 0; i++) RoomScreens.clickText("OK");
        Jobs.Companion.waitFor(() -> ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("HolidayGuideDialog"));
        RoomScreens.clickId(room, "confirm");
        assertEquals(WebViewActivity.class.getName(), Screens.awaitStarted(java.time.Duration.ofSeconds(5)).getComponent().getClassName());
        guest.close();
    }

    /** Job 94: while the user is in a room a foreground service shows the room's ongoing notification; leaving stops it. */
    @Test
    public void job94OngoingRoomNotification() {
        Activity room = openRoom("5552941", "5552942");
        Intent started = Shadows.shadowOf(Screens.app()).getNextStartedService();
        assertEquals(ChatRoomService.class.getName(), started.getComponent().getClassName());
        ChatRoomService service = Robolectric.buildService(ChatRoomService.class, started).create().startCommand(0, 1).get();
        Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
        String roomName = ChatRoomManager.getInstance().getChatRoomRef().getRoom_name();
        assertTrue(String.valueOf(shown.extras.get(Notification.EXTRA_TEXT)).contains(roomName));
        ChatRoomManager.getInstance().exitRoom();
        assertEquals(ChatRoomService.class.getName(), Shadows.shadowOf(Screens.app()).getNextStoppedService().getComponent().getClassName());
        guest.close();
    }

    /** Job 94: after a first room, the notification of the room one is in opens that room. */
    @Test
    public void job94NotificationOpensTheRoomOneIsIn() {
        for (String[] users : new String[][] {{"5552943", "5552944"}, {"5552945", "5552946"}}) {
            if (guest != null) {
                guest.close();
                RoomScreens.leave();
            }
            openRoom(users[0], users[1]);
            Intent started = Shadows.shadowOf(Screens.app()).getNextStartedService();
            ChatRoomService service = Robolectric.buildService(ChatRoomService.class, started).create().startCommand(0, 1).get();
            Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
            assertEquals(owner.get("room_id"), Shadows.shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("CHAT_ROOM_ID"));
        }
        guest.close();
    }
}
