/*
 * Drives the home, search, ranking, events, nearby and sharing screens against the Jobs backend.
 * "other" owns the room, broadcast, event or gift the screens must list, and "me" is the viewer.
 * Most tests first write data with send, which posts a form through the app's own API client as
 * the given user. They then switch to me with actAs, start a screen (directly, hosted by host, or
 * through its start helper followed by started) and poll its visible text with awaitShown. A
 * handler on the "backend" logger collects every "no answer for" message, and @After fails the
 * test if any was logged. A last group lays single adapters out with list and checks their rows
 * without the backend.
 */
package com.turtalk.ziya.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendSquareActivity;
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity;
import com.lorvofen.liaoba.view.main.activity.CommonActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.activity.TypeOfChatRoomActivity;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.home.HomeDiscoverFragment;
import app.home.HomeRecommendFragment;
import network.ApiClient;
import network.Jobs;

/**
 * Jobs 18 to 38 through their screens, against the backend stand-in: "me" uses the screens, "other"
 * owns the second room, broadcast, event or gift the screens list. No op may go unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> other = jobs.user("5551401");
    private final Map<String, Object> me = jobs.user("5551402");
    /**
     * The room title the screens are searched for: the owner's nickname followed by "'s room".
     */
    private final String otherRoom = other.get("nickname") + "'s room";
    private final List<String> unanswered = new ArrayList<>();
    /**
     * Keeps only the messages that start with "no answer for"; nothing is buffered, so flush and
     * close have nothing to do.
     */
    private final Handler watch = new Handler() {
        @Override
        public void publish(LogRecord record) {
            if (record.getMessage().startsWith("no answer for")) unanswered.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void watchTheBackend() {
        // Attached before the test body, so every request made during the test passes through the
        // handler.
        Logger.getLogger("backend").addHandler(watch);
    }

    @After
    public void stop() {
        // Logger.getLogger returns the one shared logger of that name, so the handler is removed
        // or each test would leave another one attached.
        Logger.getLogger("backend").removeHandler(watch);
        // The jobs are stopped before the assertion, so they are stopped even when the test fails
        // on unanswered ops.
        jobs.stop();
        // Fails with the collected messages, e.g. "unanswered: [no answer for …]".
        assertTrue("unanswered: " + unanswered, unanswered.isEmpty());
    }

    /** Sends a form (op, then key and value pairs) to a module as the given user, as the app's screens do; the answer's data. */
    private Object send(Map<String, Object> user, String module, Object... form) {
        // The request goes out as this user. After a send the acting user stays switched, which is
        // why tests call actAs(me) after sending as another user.
        jobs.actAs(user);
        RequestParamsBuilder fields = new RequestParamsBuilder();
        // Pairs are read as key at even index and value at odd index. For example, ("op",
        // "follow", "target_id", 7) gives op=follow and target_id=7. An odd count throws on the
        // last key.
        for (int i = 0; i < form.length; i += 2) fields.put((String) form[i], form[i + 1]);
        // Whatever module and op the form names, the request is sent through ChatRoomApi's
        // getBannerGiftList with the params built for that module; Jobs.Companion.await blocks
        // until the answer comes.
        com.lorvofen.base.net.response.HttpResponse<Object> answer = Jobs.Companion.await(ApiClient.getInstance().build().create(com.lorvofen.liaoba.api.ChatRoomApi.class).getBannerGiftList(fields.buildParam(module)));
        // The answer's error field must be 200; its info text is the failure message.
        assertEquals(answer.info, 200, answer.error);
        // The data comes back untyped; callers use it as they need, e.g. String.valueOf for a
        // group id.
        return answer.data;
    }

    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /** An activity to open screens from. */
    private static Activity from() {
        // A plain, set-up Activity serves as the context the app's static start helpers launch
        // from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen the last start call asked for, started. */
    private static Activity started() {
        // Robolectric records a started intent without launching it; the next recorded one is
        // taken and launched here, and none recorded fails the test.
        Intent next = Screens.nextStarted();
        assertTrue("no screen was started", next != null);
        return Screens.start(next);
    }

    static void awaitShown(Activity screen, String text) {
        // Polls up to 20 times with 500 ms of idling between tries, about 10 s, matching the text
        // as a substring of all visible texts joined by newlines.
        for (int i = 0; i < 20; i++) {
            if (String.join("\n", Screens.visibleText(screen)).contains(text)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        // The failure lists everything that was visible, to show what the screen held instead.
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }

    /** 18: the main screen opens on the rooms tab with its four pages. */
    @Test
    public void theMainScreenOpensOnTheRoomsTabPages() {
        jobs.actAs(me);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        // The discovery and gaming tab titles are looked up from the app's strings, so the check
        // follows the current language resources.
        awaitShown(main, main.getString(com.turtalk.ziya.R.string.fragment_home_tab_discovery));
        awaitShown(main, main.getString(com.turtalk.ziya.R.string.chat_room_gaming));
    }

    /** 18: each link the main screen receives opens its own page, not the one an earlier link named. */
    @Test
    public void eachLinkOpensItsOwnPage() {
        jobs.actAs(me);
        // The first link arrives with the activity's creation intent and names a room.
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Screens.app(), MainActivity.class).setData(android.net.Uri.parse("ziya://main?room_id=" + other.get("room_id")))).setup();
        // contains rather than equality, since launching the main screen may start other screens
        // along with the room.
        assertTrue(startedScreens().contains("ChatRoomActivity"));
        // newIntent hands a second link to the same activity. The list must be exactly
        // UserDetailActivity, so the room from the first link must not open again.
        main.newIntent(new Intent(Screens.app(), MainActivity.class).setData(android.net.Uri.parse("ziya://main?user_id=" + other.get("user_id"))));
        assertEquals(List.of("UserDetailActivity"), startedScreens());
        // A url extra, not a data link, must open the web page alone.
        main.newIntent(new Intent(Screens.app(), MainActivity.class).putExtra("url", "https://example.com/help"));
        assertEquals(List.of("WebViewActivity"), startedScreens());
    }

    /** The simple names of the screens started since the last call. */
    private static List<String> startedScreens() {
        // Idles first so starts the screen posted have happened, then drains every recorded start;
        // the next call sees only starts made after this one.
        Screens.idle(Duration.ofSeconds(1));
        List<String> names = new ArrayList<>();
        for (Intent next = Screens.nextStarted(); next != null; next = Screens.nextStarted()) {
            String name = next.getComponent().getClassName();
            // Keeps what follows the last dot, e.g. "ChatRoomActivity" from its full class name.
            names.add(name.substring(name.lastIndexOf('.') + 1));
        }
        return names;
    }

    /** 20: the recommend page lists the other user's room. */
    @Test
    public void theRecommendPageListsOthersRooms() {
        jobs.actAs(me);
        awaitShown(host(new HomeRecommendFragment()), otherRoom);
    }

    /** 22: the discover page shows the countries that have rooms. */
    @Test
    public void theDiscoverPageShowsTheCountries() {
        jobs.actAs(me);
        Activity page = host(new HomeDiscoverFragment());
        awaitShown(page, page.getString(com.turtalk.ziya.R.string.discover_countries));
    }

    /** 22: pulled down, the discover page reloads and its header tells of a refresh completed, not failed. */
    @Test
    public void aPullOnTheDiscoverPageCompletes() {
        jobs.actAs(me);
        Activity page = host(new HomeDiscoverFragment());
        awaitShown(page, page.getString(com.turtalk.ziya.R.string.discover_countries));
        // Gathers every text the refresh header title takes during the pull, since it passes
        // through several states.
        List<String> titles = new ArrayList<>();
        ((TextView) Screens.byId(page, "srl_classics_title")).addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titles.add(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) Screens.byId(page, "recycler_view").getParent()).autoRefresh();
        Screens.idle(Duration.ofSeconds(3));
        // The "finished" header text is read by resource name from the app's package.
        assertTrue("titles: " + titles, titles.contains(page.getString(page.getResources().getIdentifier("srl_header_finish", "string", page.getPackageName()))));
    }

    /** 23 and 24: a user who matches a game waits in their room; the games page lists it. */
    @Test
    public void aRoomWaitingForAGameIsOnTheGamesPage() {
        // Sent as other, so other is the one waiting for game 1.
        send(other, "find", "op", "game_match", "game_id", 1);
        jobs.actAs(me);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        ((androidx.viewpager2.widget.ViewPager2) Screens.byId(main, "fragment_main_pager")).setCurrentItem(3, false);
        awaitShown(main, otherRoom);
    }

    /** 23: the games page loads the game counts: the sheep and snake games replace the one placeholder. */
    @Test
    public void theGamesPageLoadsItsGames() {
        jobs.actAs(me);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        ((androidx.viewpager2.widget.ViewPager2) Screens.byId(main, "fragment_main_pager")).setCurrentItem(3, false);
        androidx.recyclerview.widget.RecyclerView games = null;
        // The list is looked up again on each pass because the page's view may not exist yet. The
        // loop stops once it has at least 2 items or after 20 passes.
        for (int i = 0; i < 20 && (games == null || games.getAdapter().getItemCount() < 2); i++) {
            Screens.idle(Duration.ofMillis(500));
            games = (androidx.recyclerview.widget.RecyclerView) Screens.byId(main, "recycler_h5_game");
        }
        // Exactly two games, so the single placeholder item must have been replaced, not added to.
        assertEquals(2, games.getAdapter().getItemCount());
    }

    /** 26: a room with finger guessing on is among the finger guessing rooms. */
    @Test
    public void aFingerGuessingRoomIsListedWithItsKind() {
        // Type 8 with content "1" turns the room's tools on, finger guessing among them.
        send(other, "room", "op", "chat_room_info_edit", "room_id", other.get("room_id"), "type", 8, "content", "1");
        jobs.actAs(me);
        // Kind 2 is the list the finger guessing rooms appear in.
        TypeOfChatRoomActivity.start(from(), 2);
        awaitShown(started(), otherRoom);
    }

    /** 27: the countries list names the country of the rooms (from the owners' phone region); it opens that country's rooms. */
    @Test
    public void aCountryOpensItsRooms() {
        jobs.actAs(me);
        Activity countries = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.CountryListNewActivity.class));
        awaitShown(countries, "United States");
        // Opening the country must start the screen that lists its rooms, which started then
        // launches.
        clickRowWith(countries, "United States");
        awaitShown(started(), otherRoom);
    }

    /** 27, 136: the country picked on My info is the person's: that country's page lists their room. */
    @Test
    public void aCountryPickedOnMyInfoListsTheRoom() {
        jobs.actAs(me);
        Activity info = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.mine.activity.MyInfoActivity.class));
        Screens.click(info, "user_country");
        // The picker is launched through started, so its intent is what the result is later
        // matched against.
        Activity picker = started();
        awaitShown(picker, "India");
        clickRowWith(picker, "India");
        // Robolectric does not pass results back on its own, so the picker's result is delivered
        // to My info by hand.
        org.robolectric.Shadows.shadowOf(info).receiveResult(picker.getIntent(), Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        awaitShown(info, "India");
        // A new countries screen is opened so the list is read after the country change.
        Activity countries = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.CountryListNewActivity.class));
        awaitShown(countries, "India");
        clickRowWith(countries, "India");
        awaitShown(started(), me.get("nickname") + "'s room");
    }

    /** Clicks the list row that shows the text. */
    private static void clickRowWith(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches are found by text across the whole window; with FIND_VIEWS_WITH_TEXT a view
        // matches when its text contains the given text, ignoring case.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is used; no match throws here.
        View row = found.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Duration.ZERO still runs the tasks already posted, such as the start the click caused.
        Screens.idle(Duration.ZERO);
    }

    /** 25: the room list of kind 1 (recommended) lists the other user's room. */
    @Test
    public void theRoomListShowsOthersRooms() {
        jobs.actAs(me);
        // Kind 1 is the recommended room list.
        ChatRoomListActivity.Companion.start(from(), 1);
        awaitShown(started(), otherRoom);
    }

    /** 29: the ranking screen, as a chat's tycoon entry opens it (tycoons, daily), has a tab a kind and puts the biggest giver first. */
    @Test
    public void theRankingScreenListsAGiftSender() {
        Map<String, Object> small = jobs.user("5551405");
        // Both givers get 100 credit so that they can pay for their gifts.
        jobs.getBackend().store().credit((String) other.get("user_id"), 100);
        jobs.getBackend().store().credit((String) small.get("user_id"), 100);
        // Other gives gift 3 and small gives gift 1, both to me. The test relies on gift 3 being
        // worth more, which puts other above small.
        send(other, "room", "op", "gift_give_new", "room_id", other.get("room_id"), "gift_id", 3, "number", 1, "target_id", me.get("user_id"));
        send(small, "room", "op", "gift_give_new", "room_id", other.get("room_id"), "gift_id", 1, "number", 1, "target_id", me.get("user_id"));
        jobs.actAs(me);
        app.format.Router.openRanking(from(), 1, 1);
        Activity ranking = started();
        awaitShown(ranking, (String) other.get("nickname"));
        // Each of the four tab titles must show, one per ranking kind.
        for (int kind : new int[] {com.turtalk.ziya.R.string.ranking_list_charm, com.turtalk.ziya.R.string.ranking_list_tycoon,
                com.turtalk.ziya.R.string.ranking_cp, com.turtalk.ziya.R.string.ranking_list_chat_room}) {
            awaitShown(ranking, ranking.getString(kind));
        }
        // The daily period tab must show as well.
        awaitShown(ranking, ranking.getString(com.turtalk.ziya.R.string.ranking_list_daily));
        // Texts are collected from inside view_top1 and view_top2, so whoever ranks first and
        // second is checked by place, not just by being listed.
        assertTrue(textsOfShown(ranking, "view_top1").contains(other.get("nickname")));
        assertTrue(textsOfShown(ranking, "view_top2").contains(small.get("nickname")));
    }

    /** The texts inside the shown views with this id name. */
    private static List<String> textsOfShown(Activity screen, String idName) {
        // Resolves the id by name in the app's package; an unknown name gives 0, which matches no
        // view.
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), id, false, texts);
        return texts;
    }

    private static void collectTexts(View view, int id, boolean inside, List<String> texts) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) return;
        // Once a view has the id, inside stays true for all its descendants. A view_top1 holding a
        // name and a value therefore yields both texts.
        inside = inside || view.getId() == id;
        if (inside && view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectTexts(((android.view.ViewGroup) view).getChildAt(i), id, inside, texts);
        }
    }

    /** 30: the discover page shows another user's broadcast, and its "more" opens the world broadcasts. */
    @Test
    public void theWorldBroadcastsListAnotherUsersBroadcast() {
        // Sent as other, so the broadcast belongs to other's room.
        send(other, "room", "op", "gather_broadcast", "room_id", other.get("room_id"), "content", "come and sing");
        jobs.actAs(me);
        Activity discover = host(new HomeDiscoverFragment());
        awaitShown(discover, "come and sing");
        // The broadcast list's parent is taken as its section, so the item_more found inside it
        // belongs to that section and not to another list's "more".
        View section = (View) Screens.byId(discover, "broadcast_recycler").getParent();
        section.findViewById(com.turtalk.ziya.R.id.item_more).performClick();
        awaitShown(started(), "come and sing");
    }

    /** 31: gathering fans shows how many fans the call reaches. */
    @Test
    public void gatheringFansCountsThem() {
        // Other follows me, so me has exactly one fan.
        send(other, "user_basic", "op", "follow", "target_id", me.get("user_id"));
        jobs.actAs(me);
        BroadcastSquareActivity.Companion.start(from(), 1);
        // The trailing space makes "cost 1 " fail on a count such as 10, which "cost 1" would let
        // pass.
        awaitShown(started(), "cost 1 ");
    }

    /** 33: the gift wall lists a gift given. */
    @Test
    public void theGiftWallListsAGift() {
        jobs.getBackend().store().credit((String) other.get("user_id"), 100);
        // Other gives one gift 1 to me, paid from the credit above.
        send(other, "room", "op", "gift_give_new", "room_id", other.get("room_id"), "gift_id", 1, "number", 1, "target_id", me.get("user_id"));
        jobs.actAs(me);
        // Kind 1 is the gift wall.
        CommonActivity.Companion.start(from(), 1);
        awaitShown(started(), (String) other.get("nickname"));
    }

    /** 37: the search's users page shows the avatars of users to meet; a tap on one opens the friend square, which lists them. */
    @Test
    public void theFriendSquareListsOtherUsers() {
        jobs.actAs(me);
        Activity search = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.SearchActivity.class));
        ((com.google.android.material.tabs.TabLayout) Screens.byId(search, "tab_layout")).getTabAt(1).select();
        Screens.idle(Duration.ofSeconds(1));
        // waitFor repeats the lambda until it returns non-null. The users page is a fragment of
        // the search, so its list is found through the fragment manager once the fragment has a
        // view.
        androidx.recyclerview.widget.RecyclerView grid = Jobs.Companion.waitFor(() -> {
            for (Fragment page : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
                if (page instanceof app.home.UserSearchFragment && page.getView() != null) {
                    androidx.recyclerview.widget.RecyclerView list = page.getView().findViewById(com.turtalk.ziya.R.id.recycler);
                    // the grid's first row is its header
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 1) return list;
                }
            }
            // Each empty pass idles 100 ms so the page can load.
            Screens.idle(Duration.ofMillis(100));
            return null;
        });
        // Idles a little more so the rows of the list are laid out before one is clicked.
        Screens.idle(Duration.ofMillis(500));
        // Position 1 is the first avatar, after the header at 0.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity square = started();
        assertEquals(FriendSquareActivity.class, square.getClass());
        awaitShown(square, (String) other.get("nickname"));
    }

    /** 19: three greetings from another user show on the messages tab's badge, with the welcome notice. */
    @Test
    public void greetingsCountOnTheMessagesBadge() {
        // Three greetings, sent as other to me.
        for (int i = 0; i < 3; i++) send(other, "buddy", "op", "send_call", "other_id", me.get("user_id"), "content", "hi " + i);
        jobs.actAs(me);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        Screens.idle(Duration.ofSeconds(2));
        // The badge shows 3 greetings + 1 welcome notice = 4.
        awaitShown(main, "4");
    }

    /** 24: quick match enters the room of a user waiting for the same game. */
    @Test
    public void quickMatchEntersTheRoomOfAWaitingPlayer() {
        send(other, "find", "op", "game_match", "game_id", 1);
        jobs.actAs(me);
        // Login flag, server setup and the chat socket come first; the matching screen is opened
        // only once the socket reports it is logged in.
        app.util.UserHelper.putBoolean("isLogin", true);
        com.lorvofen.liaoba.api.NetWorkApi.initServer();
        chat.socket.ChatSocketManager.Companion.getInstance().start(Screens.app());
        try {
            Jobs.Companion.waitFor(() -> chat.socket.ChatSocketManager.Companion.isLoggedIn() ? true : null);
            com.lorvofen.liaoba.view.main.activity.MatchActivity.start(from(), 1);
            // Launches the matching screen itself; the room it enters is the next start, awaited
            // for up to 10 s.
            started();
            Intent room = Screens.awaitStarted(Duration.ofSeconds(10));
            // The room entered must be other's, the one user waiting for game 1.
            assertEquals(other.get("room_id"), room.getStringExtra("CHAT_ROOM_ID"));
        } finally {
            // Releases the socket manager and resets the socket client even when the test fails,
            // so the next test starts without a live socket.
            chat.socket.ChatSocketManager.Companion.getInstance().release();
            chat.socket.SocketClient.Companion.getInstance().reset();
        }
    }

    /** 28: the users page of the search finds a user by their number. */
    @Test
    public void theSearchFindsAUser() {
        jobs.actAs(me);
        Activity search = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.SearchActivity.class));
        ((com.google.android.material.tabs.TabLayout) Screens.byId(search, "tab_layout")).getTabAt(1).select();
        Screens.idle(Duration.ofSeconds(1));
        TextView box = (TextView) Screens.byId(search, "edit_search");
        // Searches by the other user's number; the IME search action triggers it as the keyboard's
        // search key would.
        box.setText((String) other.get("user_no"));
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        awaitShown(search, (String) other.get("nickname"));
    }

    /** 34: the events square lists an event held in another user's room; followed, it is listed under Subscribed. */
    @Test
    public void theEventsSquareListsAnEvent() {
        // The start time is in seconds: now plus 3600, one hour ahead; the duration is 60.
        send(other, "activity", "op", "create", "room_id", other.get("room_id"), "theme", "karaoke night",
                "start_time", System.currentTimeMillis() / 1000 + 3600, "duration", 60);
        jobs.actAs(me);
        Activity square = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity.class));
        awaitShown(square, "karaoke night");
        Screens.click(square, "activity_subscribe");
        Screens.idle(Duration.ofSeconds(1));
        // Subscribing must answer with the success toast.
        assertEquals(square.getString(com.turtalk.ziya.R.string.subscribe_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the square opened again: its Subscribed tab lists the event followed
        Activity again = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity.class));
        ArrayList<View> found = new ArrayList<>();
        // The Subscribed tab is found by its title text, and the first match is clicked.
        again.getWindow().getDecorView().findViewsWithText(found, again.getString(com.turtalk.ziya.R.string.activity_type_subscribe), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Fragment subscribed = null;
        // Keeps the last ActivityListFragment in the manager's list and reads that one as the
        // Subscribed page.
        for (Fragment f : ((FragmentActivity) again).getSupportFragmentManager().getFragments()) {
            if (f instanceof app.home.ActivityListFragment) subscribed = f;
        }
        found.clear();
        // Polls up to 20 times, 500 ms apart, for the event in that page's view alone.
        for (int i = 0; i < 20 && found.isEmpty(); i++) {
            Screens.idle(Duration.ofMillis(500));
            subscribed.getView().findViewsWithText(found, "karaoke night", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue("the Subscribed tab does not list the event followed", !found.isEmpty());
    }

    /** 38: a group is shared into a room joined lately, picked from the recent rooms. */
    @Test
    public void aGroupIsSharedIntoARecentRoom() {
        // The new group's id is the answer's data, passed on below as a string.
        Object group = send(me, "group", "op", "create_group", "name", "Singers");
        // Joining with an empty password puts other's room among me's recent rooms.
        send(me, "room", "op", "join_room", "room_id", other.get("room_id"), "password", "");
        // shareType 2 with groupId makes the recent rooms screen share that group.
        Activity share = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity.class)
                .putExtra("shareType", 2).putExtra("groupId", String.valueOf(group)));
        awaitShown(share, otherRoom);
        clickRowWith(share, otherRoom);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the share is done; the toast is read after that.
        Jobs.Companion.waitFor(() -> share.isFinishing() ? true : null);
        assertEquals(share.getString(com.turtalk.ziya.R.string.share_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Lets the screens read this device's location: permission granted, GPS on, a fix near the others. */
    private static void locateMe() {
        // Both location permissions are granted, since the screens may ask for either.
        org.robolectric.Shadows.shadowOf(Screens.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) Screens.app().getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // The fix is 0.01° off in latitude and longitude from other's shared point (30.05, 31.23),
        // so other is close by.
        here.setLatitude(30.06);
        here.setLongitude(31.24);
        org.robolectric.Shadows.shadowOf(locations).simulateLocation(here);
    }

    /** 36: nearby lists another user who shared their location, with the distance. */
    @Test
    public void nearbyListsAUserCloseBy() {
        // Sent as other, so other's location is shared.
        send(other, "change", "op", "geo_add", "lat", 30.05, "lon", 31.23);
        jobs.actAs(me);
        locateMe();
        Activity nearby = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity.class));
        awaitShown(nearby, (String) other.get("nickname"));
    }

    /** Nearby's female filter keeps the women and leaves the men out. */
    @Test
    public void nearbyFiltersBySex() {
        Map<String, Object> woman = jobs.user("5551403");
        // Gender 2 with nickname Mona gives a user the female filter must keep.
        send(woman, "change_user", "op", "perfect", "nickname", "Mona", "gender", 2);
        send(woman, "change", "op", "geo_add", "lat", 30.07, "lon", 31.25);
        send(other, "change", "op", "geo_add", "lat", 30.05, "lon", 31.23);
        jobs.actAs(me);
        locateMe();
        Activity nearby = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity.class));
        awaitShown(nearby, (String) other.get("nickname"));
        Screens.click(nearby, "radio_female");
        awaitShown(nearby, "Mona");
        // After the filter, other's nickname must be gone from every visible text.
        assertTrue(!String.join("\n", Screens.visibleText(nearby)).contains((String) other.get("nickname")));
    }

    /** With the network provider off, nearby's refresh gets no fix and keeps no location service bound. */
    @Test
    public void nearbyKeepsNoServiceBoundWithoutTheNetworkProvider() {
        jobs.actAs(me);
        org.robolectric.Shadows.shadowOf(Screens.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) Screens.app().getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // GPS stays on but the network provider is off, so the refresh gets no fix.
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        // Registers a Binder for LocationsServer so a bind to it would succeed and show up in the
        // bound connections checked below.
        org.robolectric.Shadows.shadowOf(Screens.app()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(Screens.app(), com.lorvofen.liaoba.server.LocationsServer.class), new android.os.Binder());
        Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        // No connection may remain bound after the refresh.
        assertTrue(org.robolectric.Shadows.shadowOf(Screens.app()).getBoundServiceConnections().isEmpty());
    }

    /** Nearby's settings button opens location settings while GPS is off, and the app's settings while the permission is missing. */
    @Test
    public void nearbysSettingsButtonOpensWhatTheDeniedViewAsksFor() {
        jobs.actAs(me);
        android.location.LocationManager locations = (android.location.LocationManager) Screens.app().getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS is off and no permission has been granted.
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        Activity nearby = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity.class));
        while (Screens.nextStarted() != null) ;
        Screens.click(nearby, "setting");
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, Screens.nextStarted().getAction());

        // With GPS on but the permission still missing, the same button must open the app's
        // details settings.
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        nearby = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity.class));
        while (Screens.nextStarted() != null) ;
        Screens.click(nearby, "setting");
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Screens.nextStarted().getAction());
    }

    /** A list laid out in a plain activity. */
    private static androidx.recyclerview.widget.RecyclerView list(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
        // Zero columns gives a linear list.
        return list(adapter, 0);
    }

    /** A list laid out in a plain activity, as a grid when columns is above 0. */
    private static androidx.recyclerview.widget.RecyclerView list(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, int columns) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
        // A column count above 0 gives a grid with that many columns; 0 or less gives a linear
        // list.
        list.setLayoutManager(columns > 0 ? new androidx.recyclerview.widget.GridLayoutManager(host, columns)
                : new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(list);
        list.setAdapter(adapter);
        // A short idle lets the list lay its rows out, so getChildAt returns them.
        Screens.idle(Duration.ofMillis(100));
        return list;
    }

    /** A topic card shows the topic's room avatars. */
    @Test
    public void aTopicCardShowsItsRoomAvatars() {
        com.lorvofen.liaoba.bean.home.ActivityTopicBean topic = new com.lorvofen.liaoba.bean.home.ActivityTopicBean();
        topic.setAvatar("topic.png");
        topic.setRoomAvatar(java.util.Arrays.asList("a.png", "b.png"));
        com.lorvofen.liaoba.view.main.adapter.ActivityTopicAdapter topics = new com.lorvofen.liaoba.view.main.adapter.ActivityTopicAdapter() {
        };
        topics.setList(java.util.Collections.singletonList(topic));
        View card = list(topics).getChildAt(0);
        // The card's inner room list has one item per room avatar: 2 for the two set.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) card.findViewById(com.turtalk.ziya.R.id.room_recycler)).getAdapter().getItemCount());
    }

    /** A row of the online list shows how many are in the room. */
    @Test
    public void anOnlineRowShowsItsCount() throws Exception {
        com.lorvofen.liaoba.bean.home.HomeOnlineBean row = new com.lorvofen.liaoba.bean.home.HomeOnlineBean();
        row.setNickname("Mona");
        row.setOnlineAvatar(java.util.Arrays.asList("a.png", "b.png"));
        row.setNumber(7);
        // The no-arg constructor is fetched with getDeclaredConstructor and made accessible, so it
        // can be called even when it is not public.
        java.lang.reflect.Constructor<com.lorvofen.liaoba.view.main.adapter.HomeOnlineListAdapter> make =
                com.lorvofen.liaoba.view.main.adapter.HomeOnlineListAdapter.class.getDeclaredConstructor();
        make.setAccessible(true);
        com.lorvofen.liaoba.view.main.adapter.HomeOnlineListAdapter online = make.newInstance();
        online.setList(java.util.Collections.singletonList(row));
        View shown = list(online).getChildAt(0);
        // The number 7 set on the row must show as the text "7".
        assertEquals("7", ((TextView) shown.findViewById(com.turtalk.ziya.R.id.tv_online_num)).getText().toString());
    }

    /** PK room tiles fill a two-column grid as squares, each tag in its own room's colour. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pkRoomTilesAreSquaresWithTheirTagColours() throws Exception {
        List<com.lorvofen.liaoba.bean.HomeGameChatRoomBean> rooms = new ArrayList<>();
        // One tile per colour, so the two tiles can be told apart by their tags.
        for (String colour : new String[] {"#FF0000", "#0000FF"}) {
            com.lorvofen.liaoba.bean.ChatRoom room = new com.lorvofen.liaoba.bean.ChatRoom();
            room.setRoom_name("PK " + colour);
            room.setTag_name("Hot");
            room.setTag_color(colour);
            room.setPassword("");
            room.setCountry("");
            com.lorvofen.liaoba.bean.HomeGameChatRoomBean pk = new com.lorvofen.liaoba.bean.HomeGameChatRoomBean();
            pk.setRoom_info(room);
            pk.setUser_score(12);
            rooms.add(pk);
        }
        com.lorvofen.liaoba.view.main.adapter.HomePkChatRoomListAdapter tiles = new com.lorvofen.liaoba.view.main.adapter.HomePkChatRoomListAdapter() {
        };
        tiles.setList(rooms);
        androidx.recyclerview.widget.RecyclerView grid = list(tiles, 2);
        // Saves the grid as a picture for a look by eye; the asserts below do not use it.
        Screens.savePng((Activity) grid.getContext(), new java.io.File("target/look/73-pk-tiles.png"));
        for (int i = 0; i < 2; i++) {
            View tile = grid.getChildAt(i);
            // Each tile takes half the grid's width by integer division, e.g. 1080 / 2 = 540.
            assertEquals(grid.getWidth() / 2, tile.getWidth());
            // Equal height and width makes the tile square.
            assertEquals(tile.getWidth(), tile.getHeight());
            android.graphics.drawable.GradientDrawable tag = (android.graphics.drawable.GradientDrawable) tile.findViewById(com.turtalk.ziya.R.id.room_tag).getBackground();
            // The tag background's colour must be the room's own parsed colour, e.g. #FF0000 for
            // the first tile.
            assertEquals(android.graphics.Color.parseColor(rooms.get(i).getRoom_info().getTag_color()), tag.getColor().getDefaultColor());
        }
    }

    /** A row of the user's own CP list shows both partners and their value. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aRowOfMyCpsShowsBothPartners() throws Exception {
        // The row is built from JSON so its fields are filled by name, as an answer would fill
        // them.
        com.lorvofen.liaoba.bean.RankingCPBean pair = new com.google.gson.Gson().fromJson(
                "{\"nickname\":\"Mona\",\"accepter_nickname\":\"Sami\",\"avatar\":\"a.png\",\"accepter_avatar\":\"b.png\",\"value\":520}",
                com.lorvofen.liaoba.bean.RankingCPBean.class);
        com.lorvofen.liaoba.view.main.adapter.RankingListOfMyCpAdapter cps = new com.lorvofen.liaoba.view.main.adapter.RankingListOfMyCpAdapter() {
        };
        cps.setList(java.util.Collections.singletonList(pair));
        androidx.recyclerview.widget.RecyclerView shown = list(cps);
        Screens.savePng((Activity) shown.getContext(), new java.io.File("target/look/73-my-cps.png"));
        // Each pair names a view id and the text it must show.
        for (String[] text : new String[][] {{"user_name1", "Mona"}, {"tv_value", "520"}, {"user_name2", "Sami"}}) {
            assertEquals(text[1], ((TextView) Screens.byId((Activity) shown.getContext(), text[0])).getText().toString());
        }
    }

    /** 21: the mine page lists the user's own room; creating another asks for the paid way and then for premium. */
    @Test
    public void aSecondRoomNeedsPremium() {
        jobs.actAs(me);
        // HomeAttentionFragment is the mine page.
        Activity mine = host(new app.home.HomeAttentionFragment());
        awaitShown(mine, me.get("nickname") + "'s room");
        Screens.click(mine, "image_create_room");
        // The first dialog asks about the paid way; its positive button leads to the next dialog.
        android.app.AlertDialog paid = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        paid.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ZERO);
        android.app.AlertDialog premium = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The second dialog's message must be the premium hint.
        assertEquals(mine.getString(com.turtalk.ziya.R.string.premium_sayhi_hint),
                org.robolectric.Shadows.shadowOf(premium).getMessage().toString());
    }


    /** 35: a room of level 5 holds an event: without a start the screen asks for it; released, the events square lists it. */
    @Test
    public void aRoomOfLevelFiveReleasesAnEvent() {
        // Adds 16 × 3600 + 60 = 57,660 seconds of room time; the test relies on this to give the
        // room level 5.
        jobs.getBackend().store().addRoomTime((String) me.get("room_id"), 16 * 3600 + 60);
        jobs.actAs(me);
        Activity create = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivityCreateActivity.class));
        // The create screen shows the owner's room id once it has loaded.
        awaitShown(create, String.valueOf(me.get("room_id")));
        Screens.type(create, "et_title", "karaoke night");
        Screens.click(create, "activity_release");
        // Releasing with a title but no start time must be refused with the time hint.
        assertEquals(create.getString(com.turtalk.ziya.R.string.activity_time_enter_hint), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        java.util.Calendar at = java.util.Calendar.getInstance();
        // The start is set two hours from now.
        at.add(java.util.Calendar.HOUR_OF_DAY, 2);
        Screens.click(create, "time_start");
        // The date dialog comes first; its positive button opens the time dialog read next.
        android.app.DatePickerDialog day = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        day.updateDate(at.get(java.util.Calendar.YEAR), at.get(java.util.Calendar.MONTH), at.get(java.util.Calendar.DAY_OF_MONTH));
        day.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ZERO);
        android.app.TimePickerDialog hour = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        hour.updateTime(at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE));
        hour.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ZERO);
        Screens.click(create, "activity_release");
        // A valid release starts the poster screen, awaited for up to 5 s and then launched.
        Activity poster = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        ArrayList<View> release = new ArrayList<>();
        poster.getWindow().getDecorView().findViewsWithText(release, poster.getString(com.turtalk.ziya.R.string.activity_create), View.FIND_VIEWS_WITH_TEXT);
        // Of the views with the create text, the last one is clicked.
        release.get(release.size() - 1).performClick();
        // Waits until the poster screen finishes after the release.
        Jobs.Companion.waitFor(() -> poster.isFinishing() ? true : null);
        awaitShown(Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity.class)), "karaoke night");
    }

    /** 21: a new user owns no room: the mine page's create item opens theirs, and the room made is entered from the list. */
    @Test
    public void aNewUserCreatesTheirRoomAndEntersIt() {
        // Signs a new user up directly in the store; this user owns no room yet.
        Map<String, Object> fresh = jobs.getBackend().store().signUp("5551404", "secret", "1");
        jobs.getBackend().store().login((String) fresh.get("user_id"));
        // Avatar and birthday are set before the main screen opens.
        send(fresh, "change_user", "op", "avatar", "avatar", "me.png");
        send(fresh, "change_user", "op", "birthday", "birthday", "2000-01-01");
        jobs.actAs(fresh);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        ((androidx.viewpager2.widget.ViewPager2) Screens.byId(main, "fragment_main_pager")).setCurrentItem(0, false);
        awaitShown(main, main.getString(com.turtalk.ziya.R.string.home_mine_create_room));
        Screens.click(main, "image_create");
        String room = fresh.get("nickname") + "'s room";
        awaitShown(main, room);
        clickRowWith(main, room);
        // Clicking the new room's row must start the room screen for the user's own room id.
        Intent entered = Screens.awaitStarted(Duration.ofSeconds(5));
        assertEquals(fresh.get("room_id"), entered.getStringExtra("CHAT_ROOM_ID"));
    }

    /** 32: a fan on the discover page gets the invitation of a user gathering their fans. */
    @Test
    public void aFanGetsTheGatheringInvitation() throws Exception {
        // Me follows other, so me is among other's fans.
        send(me, "user_basic", "op", "follow", "target_id", other.get("user_id"));
        app.util.UserHelper.putBoolean("isLogin", true);
        com.lorvofen.liaoba.api.NetWorkApi.initServer();
        chat.socket.ChatSocketManager.Companion.getInstance().start(Screens.app());
        try {
            Jobs.Companion.waitFor(() -> chat.socket.ChatSocketManager.Companion.isLoggedIn() ? true : null);
            Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
            // The main screen is made the one in front before the gathering is sent.
            Screens.frontIs(main);
            // only the discover page lets the gatherings pop up over the main screen
            ((androidx.viewpager2.widget.ViewPager2) Screens.byId(main, "fragment_main_pager")).setCurrentItem(2, false);
            Screens.idle(Duration.ofSeconds(1));
            // Sent as other: type 1 gathers fans into other's room.
            send(other, "room", "op", "gather", "type", 1, "room_id", other.get("room_id"), "content", "sing with me");
            // send switched to other, so me is made the acting user again.
            jobs.actAs(me);
            // Scans the shown dialogs every 100 ms until a GatherReceiveDialog appears.
            android.app.Dialog invite = Jobs.Companion.waitFor(() -> {
                Screens.idle(Duration.ofMillis(100));
                for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                    if (shown instanceof app.chatroom.dialog.GatherReceiveDialog) return shown;
                }
                return null;
            });
            // The invitation must name other's room.
            assertEquals(otherRoom, ((TextView) invite.findViewById(com.turtalk.ziya.R.id.room_name)).getText().toString());
        } finally {
            // The socket is released and reset even on failure, as in the quick match test.
            chat.socket.ChatSocketManager.Companion.getInstance().release();
            chat.socket.SocketClient.Companion.getInstance().reset();
        }
    }
}
