/*
 * Robolectric tests that act as viewers and admins in the Live tab and on the live screen, against
 * the backend that a Jobs instance runs. They reuse helpers from LiveScreensTest, RoomAnswersTest,
 * RoomScreens, ProfileScreensTest and Screens. Each test creates users through jobs.user and puts
 * lives on air with goLive. It then opens the Live tab as another user and acts through the
 * screens. Results are checked in the backend's store, in a form response or in the text on
 * screen.
 */
package com.turtalk.ziya.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorvofen.feature.live.manager.LiveHouseManager;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.turtalk.ziya.profile.ProfileScreensTest;
import com.turtalk.ziya.room.RoomAnswersTest;
import com.turtalk.ziya.room.RoomScreens;
import com.turtalk.ziya.start.Screens;
import com.welnotec.live.ChatLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.util.UserHelper;
import chat.socket.ChatSocketManager;
import network.Jobs;

/** The live actions the stand-in answers: a viewer follows the host (96), a super admin recommends a live (101). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveAnswersTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own Jobs and its own
     * host user, and hostRoom is read from that user's map.
     */
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> host = jobs.user("5559601");
    private final String hostRoom = (String) host.get("room_id");

    @After
    public void stop() {
        // These managers are reached through static instances that outlive one test, so they are
        // released after each test together with the jobs.
        ChatSocketManager.Companion.getInstance().release();
        LiveHouseManager.Companion.getMInstance().release();
        jobs.stop();
    }

    /** Job 96: a viewer taps the live's follow: they follow the host, and the live hears it once (live message 16, a follow line). */
    @Test
    public void aViewerFollowsTheHost() throws Exception {
        LiveScreensTest.goLive(jobs, host);
        Map<String, Object> viewer = jobs.user("5559602");
        ChatLiveActivity live = watchFromTab(viewer);
        Screens.click(live, "m_iv_focus");
        // The follow is checked first where it is stored, as the follow list of the viewer's
        // user_id, and only then on screen.
        RoomAnswersTest.await(() -> jobs.getBackend().store().followsOf((String) viewer.get("user_id")).contains(host.get("user_id")));
        RoomAnswersTest.await(() -> Screens.visibleText(live).contains("Room live follow broadcaster tips"));
        // The two idle seconds give a second follow line time to arrive, so the count of exactly 1
        // below shows the line appeared only once.
        Screens.idle(Duration.ofSeconds(2));
        assertEquals(1, java.util.Collections.frequency(Screens.visibleText(live), "Room live follow broadcaster tips"));
        RoomAnswersTest.look("96-followed");
    }

    /** Job 101: a super admin taps a live in the Live tab and recommends it in a region: the home's live list shows it first; others may not recommend. */
    @Test
    public void aSuperAdminRecommendsALive() throws Exception {
        Map<String, Object> other = jobs.user("5559603");
        LiveScreensTest.goLive(jobs, other);
        LiveScreensTest.goLive(jobs, host);
        // recommend_region is a URL-encoded JSON array holding "1", and a user without super
        // rights must get error 403 in the reply.
        assertTrue(RoomScreens.form(jobs.getBackend().baseUrl(), other, "do=room_live&op=live_recommend&type=1&room_id=" + hostRoom + "&recommend_region=%5B%221%22%5D").contains("\"error\":403"));
        Map<String, Object> admin = jobs.user("5559604");
        // edited is the same map object as admin, so the put below changes the admin's own map.
        @SuppressWarnings("unchecked") Map<String, Object> edited = admin;
        edited.put("is_super", 1);
        MainActivity main = LiveScreensTest.liveTab(jobs, admin);
        UserHelper.putBoolean("is_super_admin", true);
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").requireView();
        String title = other.get("nickname") + "'s room";
        RoomAnswersTest.await(() -> ProfileScreensTest.find(tab, title) != null);
        RoomAnswersTest.rowOf(ProfileScreensTest.find(tab, title)).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // The first tap opens the region choice, and the second tap, after Region 1 is picked,
        // sends the recommendation.
        RoomScreens.clickText("Chat room live admin dialog recommend");
        RoomScreens.clickText("Region 1");
        RoomAnswersTest.look("101-regions");
        RoomScreens.clickText("Chat room live admin dialog recommend");
        assertEquals("Chat room live admin dialog recommendChat room live admin dialog recommend successfully", ShadowToast.getTextOfLatestToast());
        String lives = RoomScreens.form(jobs.getBackend().baseUrl(), host, "do=find&op=recommend_live&page=1");
        // other went live before host, yet the recommended room must come earlier in the
        // recommend_live reply than the host's room.
        assertTrue(lives, lives.indexOf("\"room_id\":\"" + other.get("room_id")) < lives.indexOf("\"room_id\":\"" + hostRoom));
    }

    /** A viewer's Live tab: the list shows the host's live, a tap opens it. */
    private ChatLiveActivity watchFromTab(Map<String, Object> user) {
        MainActivity main = LiveScreensTest.liveTab(jobs, user);
        String title = host.get("nickname") + "'s room";
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").requireView();
        RoomAnswersTest.await(() -> ProfileScreensTest.find(tab, title) != null);
        RoomAnswersTest.rowOf(ProfileScreensTest.find(tab, title)).performClick();
        Screens.idle(Duration.ZERO);
        Dialog asked = ShadowDialog.getLatestDialog();
        // If an AlertDialog is showing after the tap, its positive button is pressed so the live
        // can open.
        if (asked instanceof android.app.AlertDialog && asked.isShowing()) {
            ((android.app.AlertDialog) asked).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Intent opened = null;
        // Up to ten started intents are read, waiting up to 1 s for each, and intents for other
        // activities are passed over until one names ChatLiveActivity.
        for (int i = 0; i < 10 && (opened == null || !ChatLiveActivity.class.getName().equals(opened.getComponent().getClassName())); i++) opened = Screens.awaitStarted(Duration.ofSeconds(1));
        ChatLiveActivity live = (ChatLiveActivity) Screens.start(opened);
        // The wait ends only when the host's nickname shows and the follow button is on screen,
        // because the follow test taps that button next.
        RoomAnswersTest.await(() -> Screens.visibleText(live).contains(String.valueOf(host.get("nickname"))) && Screens.byId(live, "m_iv_focus").isShown());
        return live;
    }
}
