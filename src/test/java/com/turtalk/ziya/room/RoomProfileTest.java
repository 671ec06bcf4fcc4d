/*
 * Two Robolectric tests of a visitor on a room's profile, opened from the room's avatar. The first
 * checks the follower count and the owner shown, follows the room, and waits for the room record's
 * follow flag before reopening the menu. The second sets a 30 coin fee as the owner, then tries to
 * join with 29 coins and again with 30.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import chatroom.ChatRoomManager;
import network.Jobs;

/** Job 47: a visitor opens the room's profile from its avatar, sees the room and its owner, and follows the room from its menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomProfileTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void aVisitorFollowsTheRoomFromItsProfile() {
        Map<String, Object> owner = jobs.user("5550971");
        String roomId = (String) owner.get("room_id");
        RoomScreens.logIn(jobs, jobs.user("5550972"));
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_avatar");
        // The new room has no followers yet, so the profile reads 0 before the follow.
        RoomScreens.awaitAny("Chat room follow number 0");
        RoomScreens.clickText("Chat room operation auth member auth");
        for (int i = 0; i < 20 && !RoomScreens.allText().contains(String.valueOf(owner.get("nickname"))); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(RoomScreens.allText().toString(), RoomScreens.allText().contains(String.valueOf(owner.get("nickname"))));
        RoomScreens.clickId(room, "chat_room_more");
        RoomScreens.clickText("Follow");
        // getIs_follow turning 1 shows the follow was applied; reopening the menu earlier could
        // still offer Follow instead of cancel.
        for (int i = 0; i < 20 && ChatRoomManager.getInstance().getChatRoomRef().getIs_follow() != 1; i++) Screens.idle(Duration.ofMillis(500));
        RoomScreens.clickId(room, "chat_room_more");
        RoomScreens.awaitAny("User data cancel follow");
    }

    /** Job 85: the owner asks 30 coins for membership (type 13, as the settings send it); the visitor's room profile quotes it, 29 coins are refused, 30 are paid. */
    @Test
    public void aVisitorPaysTheMembershipFee() {
        Map<String, Object> owner = jobs.user("5550973");
        String roomId = (String) owner.get("room_id");
        // actAs makes the edit run as the owner, and await blocks until it completes, so the fee
        // is set before the visitor logs in.
        jobs.actAs(owner);
        Jobs.Companion.await(new ChatRoomInfoEditLogic().editInfo(Screens.app(), roomId, 13, "30"));
        Map<String, Object> visitor = jobs.user("5550974");
        // 29 coins are one short of 30, so the first try is refused; the one coin added below
        // makes 30, and paying it leaves 0.0.
        jobs.getBackend().store().credit((String) visitor.get("user_id"), 29);
        RoomScreens.logIn(jobs, visitor);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_avatar");
        RoomScreens.clickText("Family apply join");
        RoomScreens.awaitAny("Chat room to be member tip 30");
        RoomScreens.clickText("OK");
        RoomAnswersTest.await(() -> "Not enough coins: the membership costs 30 coins".equals(ShadowToast.getTextOfLatestToast()));
        jobs.getBackend().store().credit((String) visitor.get("user_id"), 1);
        RoomScreens.clickText("Family apply join");
        RoomScreens.clickText("OK");
        RoomAnswersTest.await(() -> "Action success tips".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(RoomScreens.form(jobs.getBackend().baseUrl(), visitor, "do=user_basic&op=user_detail").contains("\"credit\":0.0"));
        RoomScreens.awaitAny("Chat room give up role");
    }
}
