package com.turtalk.ziya.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvofen.liaoba.view.mine.activity.FAQActivity;
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import network.Jobs;

/** Screens of the Me tab as a person sees them: the help centre's type grid, the game level page. */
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

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
