/*
 * Drives several app screens under Robolectric against the backend that the shared Jobs object
 * runs. Each test picks who acts with jobs.actAs before it calls logic classes or starts
 * activities. Data is seeded through the app's own logic classes or the group endpoint. The test
 * then starts a screen and polls its visible text with Screens.idle, since answers arrive
 * asynchronously. The private helpers wrap a scroll-and-wait over a thread, a recursive tab
 * search, a balance read, a JSON body and a group call.
 */
package com.turtalk.ziya.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.model.community.PostCreateLogic;
import com.lorvofen.liaoba.model.community.PostDetailLogic;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.model.mine.FeedbackDetailLogic;
import com.lorvofen.liaoba.view.community.activity.RankingListOfPostActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.activity.TotalRankingActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackNewActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.room.RoomScreens;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.StringUtils;
import network.ApiClient;
import network.Jobs;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Jobs the stand-in left empty or wrong: the feedback detail, the family's group, the check-in reward, the post ranking's times, the ranking periods. */
@RunWith(RobolectricTestRunner.class)
public class AnswersJobsTest {
    private final Jobs jobs = new Jobs();
    /**
     * JUnit builds a new instance for each test, so every test gets its own Jobs with a freshly
     * registered Ann and Bob.
     */
    private final Map<String, Object> ann = jobs.user("5553701");
    private final Map<String, Object> bob = jobs.user("5553702");

    /**
     * Runs after each test, even a failing one, so the backend this instance started is shut down
     * before the next test builds its own.
     */
    @After
    public void stop() {
        jobs.stop();
    }

    /** Job 174: my feedback's row opens the question with its picture and customer service's answer; Ann's follow-up is kept and shown. */
    @Test
    public void myFeedbackOpensTheQuestionItsPictureAndTheAnswer() {
        jobs.actAs(ann);
        String picture = jobs.getBackend().baseUrl() + "/s3/feedback/image/late.png";
        // The picture URL points at the same server the app talks to, under its /s3 path.
        Jobs.Companion.await(new FeedBackLogic().toFeedBack("2", "My coins came late", "", false, "", List.of(picture)));
        // Item 0 of page 1 is Ann's only feedback, so its id is the one just filed.
        String id = Jobs.Companion.await(new FAQListLogic().getMyFeedbackList(1)).get(0).getId();
        // The reply has to come from a service account, so one is created, logged in on the
        // backend and made the acting user before replying.
        Map<String, Object> service = jobs.getBackend().store().serviceAccount("100008");
        jobs.getBackend().store().login((String) service.get("user_id"));
        jobs.actAs(service);
        Jobs.Companion.await(new FeedbackDetailLogic().replyFeedback(false, id, "Your coins are in now", "", List.of(), "", false));

        // Switches back to Ann so the list shows her feedback and the follow-up is sent as her.
        jobs.actAs(ann);
        Activity mine = Screens.start(new Intent(Screens.app(), FeedbackNewActivity.class));
        RoomScreens.await(mine, "My coins came late");
        RoomScreens.clickText("My coins came late");
        // Robolectric only records the intent that a click starts. The test waits up to 5 s for
        // that intent and launches the activity itself.
        Activity detail = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(detail, "My coins came late");
        // The question list holds the single question; the answers are in the separate "recycler"
        // thread checked below.
        assertEquals(1, ((RecyclerView) Screens.byId(detail, "recycler_question")).getAdapter().getItemCount());
        RecyclerView thread = (RecyclerView) Screens.byId(detail, "recycler");
        awaitMessage(detail, thread, "Your coins are in now");
        Screens.type(detail, "edit_reply", "Thanks, they are there");
        Screens.click(detail, "text_reply_send");
        awaitMessage(detail, thread, "Thanks, they are there");
    }

    /** Waits until the thread shows the text, scrolling to each message as a reader does. */
    private static void awaitMessage(Activity screen, RecyclerView thread, String text) {
        // Up to 20 rounds. Each round scrolls to every position with 100 ms of idle, then rests
        // 500 ms. With 2 messages that is 20 × (2 × 100 + 500) ms = 14 s at most.
        for (int i = 0; i < 20; i++) {
            for (int p = 0; p < thread.getAdapter().getItemCount(); p++) {
                // A row that is off screen isn't laid out, so scrolling to it first lets
                // visibleText see its text.
                thread.scrollToPosition(p);
                Screens.idle(Duration.ofMillis(100));
                if (Screens.visibleText(screen).contains(text)) return;
            }
            Screens.idle(Duration.ofMillis(500));
        }
        // The failure lists what was on screen to show what the thread held instead.
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }

    /** Job 154: the create screen fills in a group Ann owns, not one she only joined before. */
    @Test
    public void theFamilyCreateScreenFillsInAnOwnedGroup() {
        // Bob creates the first group, so Ann is only a member of it; the call's data is the new
        // group's id.
        jobs.actAs(bob);
        String joined = group("op", "create_group", "name", "Chess fans");
        jobs.actAs(ann);
        // Ann joins Bob's group before creating her own, so the screen has a joined group it must
        // pass over.
        group("op", "add_group_member", "group_id", joined);
        String own = group("op", "create_group", "name", "Night owls chat");
        Activity create = Screens.start(new Intent(Screens.app(), FamilyCreateActivity.class));
        // The screen is expected to show the owned group's id with the "@TGS#" prefix dropped;
        // substring cuts exactly that prefix's length.
        RoomScreens.await(create, own.substring("@TGS#".length()));
    }

    /** Jobs 20 and 147: the check-in pays the day's coins: the dialog's reward and the balance agree. */
    @Test
    public void theCheckInPaysTheRewardItShows() {
        jobs.actAs(ann);
        // Ann's profile is complete (a login leaves this false until it is)
        chatroom.ChatRoomManager.getInstance().isAutoPlay = true;
        // The balance is read before Main starts, so the difference holds only what the check-in
        // pays.
        long before = balance(ann);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        // Two seconds let Main's startup requests answer before the check-in button is tapped.
        Screens.idle(Duration.ofSeconds(2));
        RoomScreens.clickId(main, "check_in");
        Dialog checkIn = ShadowDialog.getLatestDialog();
        checkIn.findViewById(R.id.btn_check).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // For example, a balance of 100 before and 110 after gives paid = 10.
        long paid = balance(ann) - before;
        assertTrue("nothing paid", paid > 0);
        // The dialog's text must equal the reward string filled with the paid amount, for example
        // "10" for the case above.
        assertEquals(StringUtils.format(R.string.daily_check_in_reward_gold, String.valueOf(paid)),
                ((TextView) checkIn.findViewById(R.id.text_reward_gold)).getText().toString());
    }

    /** Job 130: the post ranking's row shows the post's time as a date and time. */
    @Test
    public void thePostRankingShowsThePostsTime() {
        jobs.actAs(ann);
        // The returned bean gives the post's id for the like and its creation time for the check
        // below.
        PostListBean post = Jobs.Companion.await(new PostCreateLogic().createPost(json("{\"content\":\"Hello square\"}")));
        jobs.actAs(bob);
        // Bob likes the post so it has an entry in the like ranking tab.
        Jobs.Companion.await(new PostDetailLogic().createLike(json("{\"type\":1,\"object_id\":" + post.getId() + "}")));
        Activity ranking = Screens.start(new Intent(Screens.app(), RankingListOfPostActivity.class));
        RoomScreens.clickText(ranking.getString(R.string.rank_list_post_like));
        RoomScreens.await(ranking, "Hello square");
        // createTime is in seconds, so × 1000 gives milliseconds for Date; a createTime of 60
        // becomes 60000 ms, formatted in the JVM's default time zone.
        RoomScreens.await(ranking, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(post.getCreateTime() * 1000L)));
    }

    /** Job 29: each period tab of the rankings shows its whole word on one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRankingPeriodTabsReadWhole() {
        jobs.actAs(ann);
        Activity ranking = Screens.start(new Intent(Screens.app(), TotalRankingActivity.class));
        // NATIVE graphics mode measures text for real, so the line counts and ellipsis read below
        // reflect the laid-out tabs.
        Screens.idle(Duration.ofSeconds(1));
        List<TextView> tabs = new ArrayList<>();
        tabs(ranking.getWindow().getDecorView(), tabs);
        // tabs() collects only shown tv_tab views, so hidden ones don't count towards the four.
        assertEquals(4, tabs.size());
        for (TextView tab : tabs) {
            // getEllipsisCount(0) is the number of characters cut from the first line; a tab
            // passes only with one line and none cut.
            assertTrue(tab.getText() + " is cut", tab.getLineCount() == 1 && tab.getLayout().getEllipsisCount(0) == 0);
        }
    }

    /**
     * Depth-first walk from the decor view. The instanceof check in the loop condition makes a
     * non-group view stop after its own id test.
     */
    private static void tabs(View view, List<TextView> into) {
        if (view.getId() == R.id.tv_tab && view.isShown()) into.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) tabs(((ViewGroup) view).getChildAt(i), into);
    }

    /**
     * Posts the balance form as the user and parses the JSON with Gson into maps, then reads
     * data.credit. Gson gives numbers as doubles, so 120.0 is rounded to 120.
     */
    private long balance(Map<String, Object> user) {
        Map<?, ?> answer = new Gson().fromJson(RoomScreens.form(jobs.getBackend().baseUrl(), user, "do=user_basic&op=balance"), Map.class);
        return Math.round(((Number) ((Map<?, ?>) answer.get("data")).get("credit")).doubleValue());
    }

    /**
     * Builds a UTF-8 JSON body for the logic calls that take a RequestBody.
     */
    private static RequestBody json(String body) {
        return RequestBody.create(body, MediaType.get("application/json; charset=utf-8"));
    }

    /**
     * params must come in key, value pairs; ("op","create_group","name","Chess fans") puts op and
     * name. The pairs are built under "group", and the answer's data is returned, which the create
     * calls use as the new group id.
     */
    private String group(String... params) {
        RequestParamsBuilder p = new RequestParamsBuilder();
        for (int i = 0; i < params.length; i += 2) p.put(params[i], params[i + 1]);
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(p.buildParam("group"))).data;
    }
}
