package com.turtalk.ziya.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic;
import com.lorvofen.liaoba.view.mine.activity.FAQActivity;
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.couple.dialog.UserScoreDialog;
import app.home.MineFragment;
import network.Jobs;

/** Screens of the Me tab as a person sees them: the help centre's type grid, the game level page, the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    /** The help centre's grid shows each FAQ type once, by its name, three a row. */
    @Test
    public void theFaqGridNamesEachType() {
        jobs.actAs(jobs.user("5551301"));
        Activity faq = Screens.start(new Intent(Screens.app(), FAQActivity.class).putExtra("faqType", 1));
        ViewGroup grid = (ViewGroup) Screens.byId(faq, "recycler_faq_type");
        List<String> names = new ArrayList<>();
        collect(grid, names);
        assertEquals(List.of("Faq type hot", "Faq type room", "Faq type friend", "Account", "Feed back type3", "Feed back type8"), names);
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() >= grid.getChildAt(0).getBottom());
    }

    /** The game level page shows the level cards first, then the privileges below them. */
    @Test
    public void theGameLevelCardsStandAboveThePrivileges() {
        jobs.actAs(jobs.user("5551302"));
        Activity level = Screens.start(new Intent(Screens.app(), GameLevelDetailActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        View cards = Screens.byId(level, "svip_card");
        View privileges = Screens.byId(level, "privilege_recycler");
        assertTrue(cards.isShown() && cards.getHeight() > 0);
        assertTrue(cards.getBottom() <= privileges.getTop());
        assertTrue(Screens.visibleText(level).contains("Game level logo"));
    }

    /** Jobs 134, 176: back from the wallet, a user with diamonds is asked to rate the app once; the Me tab loaded again asks no more. */
    @Test
    public void theRatingPromptStaysAwayAfterAReload() {
        Map<String, Object> me = jobs.user("5551303");
        Map<String, Object> fan = jobs.user("5551304");
        // a fan's gift brings the diamonds the prompt waits for
        jobs.getBackend().store().credit((String) fan.get("user_id"), 1000);
        jobs.actAs(fan);
        Gift gift = Jobs.Companion.await(new ChatRoomGiftListLogic().getGiftList(1, "")).get(1);
        Jobs.Companion.await(new ChatRoomGiftDialogLogic().giftGiveNew("", (String) me.get("user_id"), gift.getId(), 20, "", false, 0));
        jobs.actAs(me);
        assertTrue(backFromTheWallet());
        assertFalse(backFromTheWallet());
    }

    /** Opens the Me tab afresh (it loads the user), goes to the wallet and back, and tells whether the rating prompt showed. */
    private static boolean backFromTheWallet() {
        MineFragment.lastUserDetailTime = 0;
        ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(tab.get(), "group_wallet");
        Intent wallet = Screens.awaitStarted(Duration.ofSeconds(5));
        Shadows.shadowOf(tab.get()).receiveResult(wallet, Activity.RESULT_CANCELED, null);
        Screens.idle(Duration.ofSeconds(1));
        Dialog prompt = ShadowDialog.getLatestDialog();
        boolean asked = prompt instanceof UserScoreDialog && prompt.isShowing();
        if (asked) prompt.dismiss();
        tab.pause().stop().destroy();
        return asked;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
