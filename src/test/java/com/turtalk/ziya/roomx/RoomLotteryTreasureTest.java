package com.turtalk.ziya.roomx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.turtalk.ziya.room.RoomScreens;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.util.StarChatCache;
import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import network.ApiClient;
import network.Jobs;

/** The room's lottery, treasure and stream list as a member meets them (jobs 61, 62, 92). */
@RunWith(RobolectricTestRunner.class)
public class RoomLotteryTreasureTest {
    private final Jobs jobs = new Jobs();
    private RoomScreens.Peer owner;
    private Map<String, Object> me;
    private Activity room;

    @After
    public void stop() {
        StarChatCache.getInstance().putBoolean("is_first_login", true);
        RoomScreens.leave();
        owner.close();
        jobs.stop();
    }

    /** The user, with 100 coins, and another member on the user's room's socket; with peersRoom the user opens the other's room (the other on its socket), else their own. */
    private void enter(String peerMobile, String myMobile, boolean peersRoom) {
        me = jobs.user(myMobile);
        owner = new RoomScreens.Peer(jobs, peerMobile, (String) me.get("room_id"));
        String roomId = (String) (peersRoom ? owner.user : me).get("room_id");
        owner.send("JoinRoom", "{\"command\":1,\"room_id\":" + roomId + "}");
        owner.next("JoinRoom");
        jobs.getBackend().store().credit((String) me.get("user_id"), 100);
        RoomScreens.logIn(jobs, me);
        room = RoomScreens.open(roomId);
    }

    private String coins() {
        return RoomScreens.form(jobs.getBackend().baseUrl(), me, "do=room_live&op=get_info");
    }

    /** Job 61: the user joins the owner's lottery with its gift from the lottery dialog; it counts them, and when its time is up they win and are paid. */
    @Test
    public void job61MemberJoinsAndWinsTheLottery() {
        enter("5556101", "5556102", true);
        jobs.getBackend().store().lotteryMinuteSeconds = 5;
        jobs.getBackend().store().credit((String) owner.user.get("user_id"), 100);
        owner.form("do=room_lottery&op=lottery_create&room_id=" + owner.user.get("room_id") + "&type=1&time=1&total_num=1&gift_id=1&param=50");
        String id = (String) owner.next("WinningAlert").get("id");
        RoomScreens.awaitAny("Chat room lottery draw count down " + owner.user.get("nickname"));
        RoomScreens.clickId(room, "btn_join");
        assertTrue(owner.form("do=room_lottery&op=lottery_list&id=" + id).contains("\"join_mem_num\":1"));
        // the draw comes in real seconds: the member's result says they won
        for (int i = 0; i < 300 && !RoomScreens.allText().contains("Chat room lottery con got"); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(RoomScreens.allText().contains("Chat room lottery con got"));
        RoomScreens.awaitAny("Chat room lottery sys hint2 " + me.get("nickname"));
        assertTrue(coins(), coins().contains("\"credit1\":140"));
    }

    /** Job 61: the owner's gift prize lottery, paid up front; the user joins it and wins, and the prize gift is in their backpack. */
    @Test
    public void job61GiftPrizeGoesToTheWinnersBackpack() {
        enter("5556103", "5556104", true);
        jobs.getBackend().store().lotteryMinuteSeconds = 5;
        jobs.getBackend().store().credit((String) owner.user.get("user_id"), 100);
        // as the lottery dialog creates it: type 2, param the prize gift (50 coins), num how many of it
        owner.form("do=room_lottery&op=lottery_create&room_id=" + owner.user.get("room_id") + "&type=2&time=1&total_num=1&gift_id=1&param=2&num=1");
        RoomScreens.awaitAny("Chat room lottery draw count down " + owner.user.get("nickname"));
        RoomScreens.clickId(room, "btn_join");
        List<BackpackBean> bag = List.of();
        for (int i = 0; i < 300 && bag.isEmpty(); i++, Screens.idle(Duration.ofMillis(500))) {
            bag = Jobs.Companion.await(ApiClient.getInstance().build().create(ChatRoomApi.class)
                    .getBagList(ChatRoomParamsMapUtils.getBagList(1, 0)).compose(new ResultTransformer<>()));
        }
        assertEquals("2", bag.get(0).getGiftId());
        assertEquals("1", bag.get(0).getNumber());
        assertTrue(owner.form("do=room_live&op=get_info").contains("\"credit1\":50"));
    }

    /** Job 61: while the owner's lottery runs, the user taps its float and the lottery shows again (not "Turntable null"). */
    @Test
    public void job61FloatOpensTheRunningLottery() {
        enter("5556105", "5556106", true);
        owner.form("do=room_lottery&op=lottery_create&room_id=" + owner.user.get("room_id") + "&type=3&time=1&total_num=1&gift_id=1&customize=Hug");
        RoomScreens.awaitAny("Chat room lottery draw count down " + owner.user.get("nickname"));
        RoomScreens.clickId(room, "close");
        assertTrue(!RoomScreens.allText().contains("Join"));
        RoomScreens.clickId(room, "float_lottery");
        RoomScreens.awaitAny("Chat room lottery draw count down " + owner.user.get("nickname"));
        assertNotEquals("Turntable null", ShadowToast.getTextOfLatestToast());
    }

    /** Job 62: the user opens the treasure the owner put in the room from its dialog and gets its coins. */
    @Test
    public void job62MemberOpensTheTreasure() {
        enter("5556201", "5556202", true);
        jobs.getBackend().store().credit((String) owner.user.get("user_id"), 3000);
        owner.form("do=room&op=treasure_create&room_id=" + owner.user.get("room_id") + "&gold=3000&num=1&type=1&soldier_type=1");
        RoomScreens.awaitAny("Treasure open");
        assertTrue(!RoomScreens.allText().contains("Bg view"));
        RoomScreens.clickId(room, "btn_confirm");
        RoomScreens.awaitAny("Treasure open message " + owner.user.get("nickname") + " 3000");
        assertTrue(coins(), coins().contains("\"credit1\":3100"));
    }

    /** Job 92: in the live-mode room's live preview the stream list names the other lives in light text on its black. */
    @Test
    public void job92StreamRowsReadable() {
        enter("5556921", "5556922", false);
        RoomScreens.form(jobs.getBackend().baseUrl(), me, "do=room&op=chat_room_info_edit&type=15&content=1&room_id=" + me.get("room_id"));
        owner.form("do=room_live&op=start_live&type=1&room_id=" + owner.user.get("room_id"));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Live room");
        RoomScreens.awaitAny(owner.user.get("nickname") + "'s room");
        int[] row = {0};
        for (android.view.View root : RoomScreens.windows()) {
            android.view.View v = root.findViewById(room.getResources().getIdentifier("tv_stream", "id", room.getPackageName()));
            if (v != null && v.isShown()) row[0] = ((TextView) v).getCurrentTextColor();
        }
        assertEquals(0xFFFFFFFF, row[0]);
    }
}
