/*
 * Robolectric tests for the tasks, invitation, game center and sheep-match screens, run against
 * the backend of one `Jobs` instance per test with two users. Each test seeds state either through
 * the API as the acting user or straight into the backend store, then opens the screen and polls
 * its visible text with the helpers from `ProfileScreensTest`. `actionOf` finds a task row's
 * button from the row's name, and `gamesShown` counts the center's played games.
 */
package com.turtalk.ziya.profile;

import static com.turtalk.ziya.profile.ProfileScreensTest.awaitShown;
import static com.turtalk.ziya.profile.ProfileScreensTest.find;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.GamesApi;
import com.lorvofen.liaoba.bean.games.DorvaNoMatchInfo;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.view.mine.activity.GameCenterActivity;
import com.lorvofen.liaoba.view.mine.activity.TasksActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.home.HomeGamesFragment;
import network.ApiClient;
import network.Jobs;

/** Tasks and their rewards, the invitation code and the game center, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    /**
     * JUnit makes a new instance per test, so `ann` and `bob` and the backend are fresh in each
     * test.
     */
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> ann = jobs.user("5551101");
    private final Map<String, Object> bob = jobs.user("5551102");

    @After
    public void stop() {
        jobs.stop();
    }

    /** Job 147: after following someone the follow task offers its reward; taking it pays the coins once. */
    @Test
    public void aDoneTaskPaysItsRewardOnce() {
        String annId = (String) ann.get("user_id");
        jobs.actAs(ann);
        Activity tasks = Screens.start(new Intent(Screens.app(), TasksActivity.class));
        String follow = tasks.getString(R.string.task_type1);
        awaitShown(tasks, follow);
        // Before any follow, the follow task's button reads "GO".
        assertEquals("GO", actionOf(tasks, follow).getText().toString());

        Jobs.Companion.await(ApiClient.getInstance().build().create(CommonApi.class)
                .followUser(UserParamsMapUtils.getFollowParams((String) bob.get("user_id"), true)).compose(new ResultTransformer<>()));
        // The tasks screen is opened anew so it reloads the task states after the follow.
        tasks = Screens.start(new Intent(Screens.app(), TasksActivity.class));
        awaitShown(tasks, "Get");
        actionOf(tasks, follow).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // Claiming shows the success toast and turns the button into "Done".
        assertEquals(tasks.getString(R.string.claim_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Done", actionOf(tasks, follow).getText().toString());
        // `ann` starts without coins, so a credit of exactly 10.0 shows the reward was paid once.
        assertEquals(10.0, Jobs.Companion.await(new TreasureLogic().getCredit(annId)).getCredit(), 0.0);
    }

    /** Job 148: the tasks' invite button leads a new user to enter a code; the inviter is then shown. */
    @Test
    public void anInvitationCodeNamesTheInviter() {
        jobs.actAs(bob);
        Activity tasks = Screens.start(new Intent(Screens.app(), TasksActivity.class));
        Screens.click(tasks, "btn_invite");
        Activity invited = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // A code no user has is refused with a toast.
        Screens.type(invited, "edit_code", "999999");
        Screens.click(invited, "btn_submit");
        Screens.idle(Duration.ofSeconds(1));
        assertEquals("No user has this invitation code", ShadowToast.getTextOfLatestToast());

        // `ann`'s `user_no` serves as her invitation code.
        Screens.type(invited, "edit_code", String.valueOf(ann.get("user_no")));
        Screens.click(invited, "btn_submit");
        Screens.idle(Duration.ofSeconds(1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A valid code asks for confirmation in a dialog before the inviter is shown.
        confirm.findViewById(R.id.confirm).performClick();
        awaitShown(invited, (String) ann.get("nickname"));
    }

    /** Job 149: the game center lists each game the user played once, and the points give a game level. */
    @Test
    public void theGameCenterShowsTheUsersGames() {
        String annId = (String) ann.get("user_id");
        // Three plays of two game types; type 1 is played twice, so the list must hold two games,
        // not three.
        played(annId, 1, 30);
        played(annId, 2, 20);
        played(annId, 1, 10);
        jobs.actAs(ann);
        Activity center = Screens.start(new Intent(Screens.app(), GameCenterActivity.class));
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) Screens.byId(center, "refresh_layout")).autoRefresh();
        // Polls up to 10 s for the list to fill.
        for (int i = 0; i < 20 && gamesShown(center) < 2; i++) Screens.idle(Duration.ofMillis(500));
        assertEquals(2, gamesShown(center));
        awaitShown(center, "Game level 2");
        int[] avatar = new int[2];
        int[] list = new int[2];
        // `getLocationOnScreen` fills the array with x and y; index 1 is the top edge.
        Screens.byId(center, "m_iv_avatar").getLocationOnScreen(avatar);
        Screens.byId(center, "refresh_layout").getLocationOnScreen(list);
        // The avatar's bottom, its top plus its height, must lie at or above the list's top, so
        // the two do not overlap.
        assertEquals(true, avatar[1] + Screens.byId(center, "m_iv_avatar").getHeight() <= list[1]);
    }

    /** Job 150: Bob waits for a sheep PK player; Ann taps the game on the Games page and is matched with him. */
    @Test
    public void aSheepMatchPairsTheTwoWhoWait() {
        jobs.actAs(bob);
        // `bob` asks for a match first; status 0 is taken as waiting with no partner yet.
        DorvaNoMatchInfo waiting = Jobs.Companion.await(ApiClient.getInstance().create(GamesApi.class)
                .getDorvaNoMatchInfo(new RequestParamsBuilder().put("op", "sheep_match").buildParam("sheep")).compose(new ResultTransformer<>()));
        assertEquals(0, waiting.getStatus());

        jobs.actAs(ann);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeGamesFragment()).commitNow();
        Screens.idle(Duration.ofMillis(500));
        ((RecyclerView) Screens.byId(home, "recycler_h5_game")).getChildAt(0).performClick();
        Activity match = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitShown(match, (String) bob.get("nickname"));
        // The match screen shows `ann` in `name_red` and `bob` as the opponent.
        assertEquals(ann.get("nickname"), ((android.widget.TextView) Screens.byId(match, "name_red")).getText().toString());
    }

    /**
     * Adds a played game straight into the backend store at index 0, so the latest call is first
     * in the list.
     */
    private void played(String userId, int gameType, int points) {
        Map<String, Object> game = new HashMap<>();
        game.put("game_type", gameType);
        game.put("point", points);
        game.put("icon", "game/" + gameType + ".png");
        jobs.getBackend().store().recentGamesOf(userId).add(0, game);
    }

    /** The games in the center's list of played games. */
    private static int gamesShown(Activity center) {
        RecyclerView games = center.findViewById(R.id.item_recycler);
        // Returns 0 while the list or its adapter does not exist yet, so polling can start before
        // the list loads.
        return games == null || games.getAdapter() == null ? 0 : games.getAdapter().getItemCount();
    }

    /** The action button of the task row with the name. */
    private static android.widget.TextView actionOf(Activity tasks, String name) {
        // Climbs from the task's name to the first ancestor containing an `action` view, the row's
        // button.
        View row = find(tasks.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.action) == null) row = (View) row.getParent();
        return row.findViewById(R.id.action);
    }
}
