package com.turtalk.ziya.profile;

import static com.turtalk.ziya.profile.ProfileScreensTest.awaitShown;
import static com.turtalk.ziya.profile.ProfileScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;
import com.turtalk.ziya.start.StartJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import app.home.MineFragment;
import network.Jobs;

/** Job 158: the SVIP privileges a user reached by recharging, from the SVIP page. */
@RunWith(RobolectricTestRunner.class)
public class SvipPrivilegeTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    /**
     * Job 158: recharged to SVIP 6, a user opens Me → SVIP → the customized medal (SVIP 5), picks a
     * picture and uploads it; the medal is then under review, and still so when the page is opened again.
     */
    @Test
    public void aCustomizedMedalIsUploadedFromTheSvipPage() throws Exception {
        Map<String, Object> me = jobs.user("5554401");
        jobs.getBackend().store().credit((String) me.get("user_id"), 102900);
        jobs.actAs(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        awaitShown(host, (String) me.get("nickname"));

        Activity medal = openMedal(host);
        // the medal's panel below the privilege's pictures opens the dialog
        ((View) find(medal.getWindow().getDecorView(), medal.getString(R.string.svip_privilege_detail_desc14_1)).getParent()).performClick();
        Screens.idle(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        StartJobs.pickPicture(() -> dialog.findViewById(R.id.btn_select).performClick());
        dialog.findViewById(R.id.btn_upload).performClick();
        TextView select = dialog.findViewById(R.id.btn_select);
        for (int i = 0; i < 20 && select.isEnabled(); i++) Screens.idle(Duration.ofMillis(500));
        assertEquals(medal.getString(R.string.under_review), select.getText().toString());
        assertFalse(select.isEnabled());
        dialog.findViewById(R.id.image_close).performClick();

        // opened again, the page shows what the stand-in keeps: the medal under review
        Activity again = openMedal(host);
        awaitShown(again, again.getString(R.string.under_review));
    }

    /** From the Me tab: the SVIP page, then its customized medal cell, which opens the privilege's page. */
    private static Activity openMedal(FragmentActivity me) {
        Screens.click(me, "image_mine_svip");
        Activity svip = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.idle(Duration.ofSeconds(1));
        ((RecyclerView) Screens.byId(svip, "privilege_recycler")).scrollToPosition(17);
        Screens.idle(Duration.ZERO);
        clickRow(svip, svip.getString(R.string.svip_privileges_desc8));
        Activity medal = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.idle(Duration.ofSeconds(1));
        return medal;
    }

    /** Clicks the row of a list that shows the text. */
    private static void clickRow(Activity screen, String text) {
        View row = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " not shown; shown: " + Screens.visibleText(screen), row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Screens.idle(Duration.ofMillis(500));
    }
}
