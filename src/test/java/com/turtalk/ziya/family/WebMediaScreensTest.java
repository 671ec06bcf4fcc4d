/*
 * Checks how web pages and media open under Robolectric, each test acting as a fresh user from its
 * own Jobs. A bridge queue fed to the page's WebViewClient must start the family page with the
 * asked id. The token must be added only to the app's own host, and Router.openMedia must bring up
 * the video player already playing. The banner debug screen must show two queued banners one after
 * the other.
 */
package com.turtalk.ziya.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.broadcastbanner.DebugActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import app.format.Router;
import app.util.UserHelper;
import network.Jobs;

/** A web page's bridge call opens the family page; only the app's own pages get the login; a video opens in the player; the banner test screen shows its banners. */
@RunWith(RobolectricTestRunner.class)
public class WebMediaScreensTest {
    private final Jobs jobs = new Jobs();

    /**
     * Stops this test's Jobs whether the test passed or failed.
     */
    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void aPageAsksForAFamilyAndTheFamilyPageOpens() {
        jobs.actAs(jobs.user("5550921"));
        Activity web = Screens.start(new Intent(Screens.app(), WebViewActivity.class).putExtra("url", "https://h5.service.example/guild"));
        WebView page = (BridgeWebView) Screens.byId(web, "web_main");
        // The bridge's queue format: one call to the toGuildDetail handler whose data is itself a
        // JSON string holding guild_id 7, hence the double escaping.
        String queue = "[{\"handlerName\":\"toGuildDetail\",\"data\":\"{\\\"guild_id\\\":\\\"7\\\"}\"}]";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, StandardCharsets.UTF_8));
        Intent family = Screens.awaitStarted(Duration.ofSeconds(1));
        assertEquals(FamilyDetailsActivity.class.getName(), family.getComponent().getClassName());
        // The page's guild_id arrives as the family_id extra.
        assertEquals("7", family.getStringExtra("family_id"));
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheLogin() {
        jobs.actAs(jobs.user("5550924"));
        Activity own = Screens.start(new Intent(Screens.app(), WebViewActivity.class).putExtra("url", "https://h5.service.example/guild"));
        // The app's own host gets the acting user's token appended.
        assertTrue(shadowOf((WebView) Screens.byId(own, "web_main")).getLastLoadedUrl().contains("&token=" + UserHelper.getToken()));
        Activity other = Screens.start(new Intent(Screens.app(), WebViewActivity.class).putExtra("url", "https://example.com/help"));
        String url = shadowOf((WebView) Screens.byId(other, "web_main")).getLastLoadedUrl();
        // Another host gets only the language parameter and neither the token nor the user id.
        assertTrue(url, url.startsWith("https://example.com/help?language="));
        assertFalse(url, url.contains("token=") || url.contains("user_id="));
    }

    @Test
    public void aVideoOpensInThePlayer() {
        jobs.actAs(jobs.user("5550922"));
        // A bare activity to start the player from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.openMedia(host, null, "https://video.example/clip.mp4", true);
        Activity player = Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        GSYBaseVideoPlayer video = (GSYBaseVideoPlayer) Screens.byId(player, "video_player");
        // The player must already be playing once it starts.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, video.getCurrentState());
        assertEquals(VideoPlayerActivity.class, player.getClass());
    }

    /** Job 179: the banner test screen posts a gift banner and an all-guests one; the second shows once the first is gone. */
    @Test
    public void theBannerScreenShowsItsBannersOneAfterTheOther() {
        jobs.actAs(jobs.user("5550923"));
        Activity debug = Screens.start(new Intent(Screens.app(), DebugActivity.class));
        // Each show posts the kind of banner chosen just before it: first a gift banner, then an
        // all-guests one.
        Screens.click(debug, "r_gift");
        Screens.click(debug, "show");
        Screens.click(debug, "r_all_guest");
        Screens.click(debug, "show");
        Screens.idle(Duration.ofMillis(500));
        // Half a second in, the gift banner is on screen.
        assertTrue(Screens.visibleText(debug).contains("Send receiver name gift x100"));
        // Five seconds later the gift banner is gone and the all-guests banner shows, under
        // whichever of its two labels the screen uses.
        Screens.idle(Duration.ofSeconds(5));
        List<String> shown = Screens.visibleText(debug);
        assertFalse(shown.contains("Send receiver name gift x100"));
        assertTrue(shown.contains("Send " + debug.getString(R.string.all_mic) + " gift x100") || shown.contains("Send " + debug.getString(R.string.all_online) + " gift x100"));
    }
}
