package com.turtalk.ziya.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.profile.ProfileScreensTest;
import com.turtalk.ziya.room.RoomAnswersTest;
import com.turtalk.ziya.room.RoomScreens;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import app.home.CategoryRoomFragment;
import app.home.HomeRecommendFragment;
import app.util.UserHelper;
import network.Jobs;

/** The home's actions the stand-in answers: a super admin recommends rooms (20, 21) and families (152); an activity topic opens from its link (4, 34). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAnswersTest {
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> other = jobs.user("5552001");
    private final String otherRoom = other.get("nickname") + "'s room";

    @After
    public void stop() {
        jobs.stop();
    }

    /** A super admin (is_super 1), as the app knows them. */
    private Map<String, Object> superAdmin(String account) {
        Map<String, Object> admin = jobs.user(account);
        admin.put("is_super", 1);
        jobs.actAs(admin);
        UserHelper.putBoolean("is_super_admin", true);
        return admin;
    }

    /**
     * Jobs 20 and 21: a super admin long-presses a recent room and recommends it (the home's recommend page lists it
     * first), then takes it off the recommend page from there ("No recommended"): the page no longer lists it. Others may do neither.
     */
    @Test
    public void aSuperAdminRecommendsARoomAndTakesItOff() throws Exception {
        String base = jobs.getBackend().baseUrl();
        assertTrue(RoomScreens.form(base, other, "do=room_set&op=room_recommend&room_id=" + other.get("room_id") + "&flag=0").contains("\"error\":403"));
        Map<String, Object> admin = superAdmin("5552002");
        RoomScreens.form(base, admin, "do=room&op=join_room&room_id=" + other.get("room_id"));

        CategoryRoomFragment recentRooms = CategoryRoomFragment.newInstance(3);
        FragmentActivity recent = host(recentRooms);
        // the recent rooms load when their page (HomeAttentionFragment) shows them
        recentRooms.refresh();
        RoomAnswersTest.await(() -> ProfileScreensTest.find(recent.getWindow().getDecorView(), otherRoom) != null);
        RoomAnswersTest.rowOf(ProfileScreensTest.find(recent.getWindow().getDecorView(), otherRoom)).performLongClick();
        Screens.idle(Duration.ofSeconds(1));
        RoomScreens.clickText("Recommend");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        String listed = RoomScreens.form(base, admin, "do=recommend&op=index&page=1");
        assertTrue(listed, listed.indexOf("\"room_id\":\"" + other.get("room_id")) < listed.indexOf("\"room_id\":\"" + admin.get("room_id")));

        FragmentActivity page = host(new HomeRecommendFragment());
        RoomAnswersTest.await(() -> ProfileScreensTest.find(page.getWindow().getDecorView(), otherRoom) != null);
        RoomAnswersTest.rowOf(ProfileScreensTest.find(page.getWindow().getDecorView(), otherRoom)).performLongClick();
        Screens.idle(Duration.ofSeconds(1));
        RoomAnswersTest.look("20-menu");
        RoomScreens.clickText("No recommended");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        RoomAnswersTest.await(() -> ProfileScreensTest.find(page.getWindow().getDecorView(), otherRoom) == null);
        assertTrue(!RoomScreens.form(base, admin, "do=recommend&op=index&page=1").contains("\"room_id\":\"" + other.get("room_id")));
    }

    /** The users recommended to follow (those not followed yet) head the recent rooms as one row with their avatars. */
    @Test
    public void recommendedUsersHeadTheRecentRooms() throws Exception {
        jobs.actAs(jobs.user("5552006"));
        CategoryRoomFragment recentRooms = CategoryRoomFragment.newInstance(3);
        host(recentRooms);
        recentRooms.mPresenter.getRecommendUsers();
        java.lang.reflect.Field rows = CategoryRoomFragment.class.getDeclaredField("roomAdapter");
        rows.setAccessible(true);
        com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter adapter = (com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter) rows.get(recentRooms);
        RoomAnswersTest.await(() -> !adapter.getData().isEmpty());
        com.lorvofen.liaoba.bean.ChatRoom head = adapter.getData().get(0);
        assertEquals(1, head.getItemType());
        assertTrue(head.getUser_avatar() != null && head.getUser_avatar().getAvatar().contains(other.get("avatar")));
    }

    /** The week's ranks marquee, told to flip before its entries come, flips once they do; an entry keeps its page (jump_url). */
    @Test
    public void theWeekRanksMarqueeFlipsOnceItsEntriesCome() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.lorvofen.liaoba.common.widget.marqueen.MarqueeView<View, com.lorvofen.liaoba.bean.home.WeekActivityRankListBean> marquee =
                new com.lorvofen.liaoba.common.widget.marqueen.MarqueeView<>(screen);
        app.marquee.WeekActivityMarqueeAdapter adapter = new app.marquee.WeekActivityMarqueeAdapter(screen);
        marquee.setMarqueeFactory(adapter);
        marquee.startFlipping();
        com.lorvofen.liaoba.bean.home.WeekActivityRankListBean[] ranks = new com.google.gson.Gson().fromJson(
                "[{\"type\":1,\"title\":\"Couples\",\"jump_url\":\"https://week.example/cp\"},{\"type\":2,\"title\":\"PK\"}]",
                com.lorvofen.liaoba.bean.home.WeekActivityRankListBean[].class);
        adapter.setData(java.util.Arrays.asList(ranks));
        assertEquals(2, marquee.getChildCount());
        assertTrue(marquee.isFlipping());
        assertEquals("https://week.example/cp", ranks[0].getJumpUrl());
    }

    /** A kept confirm (blocking a room, say) that the system re-creates (after a rotation) has lost its text and callback: it closes. */
    @Test
    public void aConfirmReCreatedByTheSystemCloses() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        app.util.DialogUtils.showConfirmDialog(false, true, "Block?", screen.get().getSupportFragmentManager(), confirmed -> { });
        Screens.idle(Duration.ofMillis(200));
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("DialogUtils.confirm") != null);
        screen.recreate();
        Screens.idle(Duration.ofMillis(200));
        assertEquals(null, screen.get().getSupportFragmentManager().findFragmentByTag("DialogUtils.confirm"));
    }

    /** Job 152: a super admin recommends a family from its page's more menu: the family list shows it first, and the menu then offers to take it back; others may not. */
    @Test
    public void aSuperAdminRecommendsAFamily() throws Exception {
        String base = jobs.getBackend().baseUrl();
        Map<String, Object> owner = jobs.user("5552003");
        RoomScreens.form(base, owner, "do=family&op=create_family&name=Early%20birds");
        String first = (String) ((Map<?, ?>) new com.google.gson.Gson().fromJson(RoomScreens.form(base, other, "do=family&op=create_family&name=Night%20owls"), Map.class)).get("data");
        assertTrue(RoomScreens.form(base, other, "do=room_set&op=room_set&family_id=" + first + "&type=4").contains("\"error\":403"));
        superAdmin("5552004");
        Activity family = Screens.start(new Intent(Screens.app(), FamilyDetailsActivity.class).putExtra("family_id", first));
        RoomAnswersTest.await(() -> Screens.visibleText(family).contains("Night owls"));
        moreIcon(family.getWindow().getDecorView()).performClick();
        Screens.idle(Duration.ofSeconds(1));
        RoomAnswersTest.look("152-menu");
        RoomScreens.clickText("Recommend");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        String list = RoomScreens.form(base, owner, "do=family&op=family_list&page=1");
        assertTrue(list, list.indexOf("Night owls") < list.indexOf("Early birds"));
        moreIcon(family.getWindow().getDecorView()).performClick();
        Screens.idle(Duration.ofSeconds(1));
        RoomScreens.clickText("No recommended");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
    }

    /** Jobs 4 and 34: a link with a topic opens the activity topic: the rooms holding its activities. A topic nobody holds says so. */
    @Test
    public void aTopicLinkOpensItsRooms() throws Exception {
        String base = jobs.getBackend().baseUrl();
        RoomScreens.form(base, other, "do=activity&op=create&room_id=" + other.get("room_id") + "&theme=Poetry%20night&column_id=7&start_time="
                + (System.currentTimeMillis() / 1000 + 3600) + "&duration=60");
        Map<String, Object> me = jobs.user("5552005");
        jobs.actAs(me);
        Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("topic_id", "7"));
        Activity topic = started("ActivityTopicActivity");
        RoomAnswersTest.await(() -> Screens.visibleText(topic).contains(otherRoom));
        Screens.savePng(topic, new File("target/look/34-topic.png"));
        Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("topic_id", "8"));
        started("ActivityTopicActivity");
        RoomAnswersTest.await(() -> "No such topic".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen of that class started (others started meanwhile are passed over), started. */
    private static Activity started(String simpleName) {
        for (int i = 0; i < 20; i++) {
            Intent next = Screens.awaitStarted(Duration.ofMillis(500));
            if (next != null && next.getComponent().getClassName().endsWith("." + simpleName)) return Screens.start(next);
        }
        throw new AssertionError(simpleName + " was not started");
    }

    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /** The toolbar's more icon. */
    private static View moreIcon(View view) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                && org.robolectric.Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.icon_more_h) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = moreIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
