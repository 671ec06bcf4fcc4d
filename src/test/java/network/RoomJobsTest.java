/*
 * Exercises the app's HTTP logic classes for rooms, search, matching and passwords against a fresh
 * backend per test. The caller is switched by assigning BaseModuleApp.token. start registers and
 * logs in two users directly in the store: an owner, whose room getMyRoom later finds, and a guest
 * registered by email. Each request is an RxJava Observable that await or error hands to run. run
 * subscribes and idles Robolectric's main looper until the request errors or completes, or ten
 * seconds pass. await fails on any error and returns the last value; error demands a
 * ResponseThrowable and returns it so its code can be checked.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomBlackListLogic;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic;
import com.lorvofen.liaoba.model.home.MatchLogic;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.mine.ChangePwdLogic;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import io.reactivex.Observable;

/** Room list, entering a room, room settings, the room black list and a password change, through the app's logic classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomJobsTest {
    private BackendStandIn backend;
    /**
     * Tokens and the guest's id are filled in start; the owner's id is not kept because tests
     * reach the room through getMyRoom.
     */
    private String ownerToken;
    private String guestToken;
    private String guestId;

    @Before
    public void start() throws Exception {
        backend = BackendStandIn.start(0);
        System.setProperty("ziya.backend", backend.baseUrl());
        ownerToken = backend.store().login((String) backend.store().register("5550111", "secret", "1").get("user_id"));
        guestId = (String) backend.store().register("guest@example.com", "secret", null).get("user_id");
        guestToken = backend.store().login(guestId);
    }

    @After
    public void stop() {
        // Emptied so the static token doesn't leak into the next test.
        BaseModuleApp.token = "";
        System.clearProperty("ziya.backend");
        backend.stop();
    }

    @Test
    public void myRoomIsListedAndAGuestEntersIt() {
        BaseModuleApp.token = ownerToken;
        String roomId = await(new MatchLogic().getMyRoom());
        // The assert message shows the id if it comes back empty.
        assertTrue(roomId, !roomId.isEmpty());

        BaseModuleApp.token = guestToken;
        // An empty password, since no password has been set on this room.
        ChatRoom room = enter(roomId, "");
        assertEquals(roomId, room.getRoom_id());
        assertEquals("user100001's room", room.getRoom_name());
        // With arguments 4 and 1 this list holds two rooms after the guest entered, the entered
        // one at index 1.
        List<ChatRoom> mine = await(ApiClient.getInstance().build().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1)).compose(new ResultTransformer<>()));
        assertEquals(2, mine.size());
        assertEquals(roomId, mine.get(1).getRoom_id());
    }

    @Test
    public void onlyTheOwnerRenamesTheRoomAndItsPasswordKeepsGuestsOut() {
        BaseModuleApp.token = ownerToken;
        String roomId = await(new MatchLogic().getMyRoom());
        // editInfo returns the value it stored, here the new name.
        assertEquals("Evening talk", await(new ChatRoomInfoEditLogic().editInfo(null, roomId, 2, "Evening talk")));
        await(ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomPasswordSetParams(roomId, "4321")).compose(new ResultTransformer<>()));

        BaseModuleApp.token = guestToken;
        // A guest's rename is refused with 403 and a wrong password with 423, while the right
        // password lets them in and shows the owner's rename.
        assertEquals(403, error(new ChatRoomInfoEditLogic().editInfo(null, roomId, 2, "Mine now")).code);
        assertEquals(423, error(enterRequest(roomId, "1111")).code);
        assertEquals("Evening talk", enter(roomId, "4321").getRoom_name());
    }

    @Test
    public void aRemovedGuestIsOnTheBlackListUntilTakenOff() {
        BaseModuleApp.token = ownerToken;
        String roomId = await(new MatchLogic().getMyRoom());
        await(ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getKillOutOfRoomParams(roomId, guestId, 0L)).compose(new ResultTransformer<>()));
        List<BlackMember> black = await(new ChatRoomBlackListLogic().getBlackList(null, roomId, 1));
        assertEquals(1, black.size());
        assertEquals(guestId, black.get(0).getUser_id());

        BaseModuleApp.token = guestToken;
        // While listed, the guest gets 403 even without a password on the room.
        assertEquals(403, error(enterRequest(roomId, "")).code);

        BaseModuleApp.token = ownerToken;
        await(new ChatRoomBlackListLogic().removeBlackList(null, roomId, guestId));
        // Once taken off, the list is empty and the guest can enter again.
        assertTrue(await(new ChatRoomBlackListLogic().getBlackList(null, roomId, 1)).isEmpty());
        BaseModuleApp.token = guestToken;
        assertEquals(roomId, enter(roomId, "").getRoom_id());
    }

    @Test
    public void searchFindsRoomsByNameAndUsersByNickname() {
        BaseModuleApp.token = ownerToken;
        String roomId = await(new MatchLogic().getMyRoom());
        await(new ChatRoomInfoEditLogic().editInfo(null, roomId, 2, "Evening talk"));

        BaseModuleApp.token = guestToken;
        // Lower-case "evening" finds "Evening talk", so name search ignores case; "morning" finds
        // nothing.
        List<ChatRoom> rooms = await(new SearchLogic().searchChatRoom(1, "evening"));
        assertEquals(1, rooms.size());
        assertEquals(roomId, rooms.get(0).getRoom_id());
        assertTrue(await(new SearchLogic().searchChatRoom(1, "morning")).isEmpty());
        List<User> users = await(new SearchLogic().searchUser(1, "user100001"));
        assertEquals("user100001", users.get(0).getNickname());
        // The owner's room is the first recommendation.
        assertEquals(roomId, await(new SearchLogic().getRecommendRoom()).get(0).getRoom_id());
    }

    @Test
    public void aQuickMatchFindsAnotherUsersRoom() {
        BaseModuleApp.token = ownerToken;
        String roomId = await(new MatchLogic().getMyRoom());
        BaseModuleApp.token = guestToken;
        // The guest's match lands in the owner's room, read through getRoomId.
        assertEquals(roomId, await(new MatchLogic().startUserMatch()).getRoomId());
    }

    @Test
    public void aPasswordChangeNeedsTheOldPassword() {
        BaseModuleApp.token = guestToken;
        // A wrong old password gives 401; after the real change "secret" is stale and gives 401
        // too.
        assertEquals(401, error(new ChangePwdLogic().changePwd2(null, "wrong", "newer")).code);
        await(new ChangePwdLogic().changePwd2(null, "secret", "newer"));
        // The old token still maps to the user after the change.
        Map<String, Object> me = backend.store().userOfToken(guestToken);
        assertNotNull(me);
        assertEquals(401, error(new ChangePwdLogic().changePwd2(null, "secret", "again")).code);
    }

    private static ChatRoom enter(String roomId, String password) {
        return await(enterRequest(roomId, password));
    }

    private static Observable<ChatRoom> enterRequest(String roomId, String password) {
        // Entering a room means fetching its info with join parameters; the Observable is returned
        // unsubscribed so error can also check failures.
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getJoinRoomParams(roomId, password)).compose(new ResultTransformer<>());
    }

    private static <T> T await(Observable<T> request) {
        Object[] got = run(request);
        // got[1] is the error if there was one; otherwise got[0] is the last value emitted, or
        // null when the stream completed empty or timed out.
        if (got[1] != null) throw new AssertionError("request failed", (Throwable) got[1]);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    private static ResponseThrowable error(Observable<?> request) {
        Object[] got = run(request);
        // A success or timeout leaves got[1] null and fails here, printing whatever value came.
        assertTrue("expected an error, got " + got[0], got[1] instanceof ResponseThrowable);
        return (ResponseThrowable) got[1];
    }

    private static Object[] run(Observable<?> request) {
        // Slots: value, error, completion flag.
        Object[] got = new Object[3];
        request.subscribe(v -> got[0] = v, e -> got[1] = e, () -> got[2] = Boolean.TRUE);
        long end = System.currentTimeMillis() + 10_000;
        // Delivery may happen during subscribe or on the main thread; idling the main looper every
        // 10 ms lets main-thread delivery run, for up to 10 s.
        while (got[1] == null && got[2] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on until its deadline.
                Thread.currentThread().interrupt();
            }
        }
        return got;
    }
}
