/*
 * Tests the Messages tab under Robolectric: conversation rows, the Contact tab, the greeting
 * screen and the friend-request notices. Users come from Jobs, and friendships are written
 * straight into the backend store by befriend. messagesOf fixes the order of every entry: switch
 * the acting user, log in to the IM, start MainActivity, open the Messages tab and idle.
 * Assertions check both the screens and the backend's follow lists. awaitText and messagesOf are
 * shared statics that other tests import.
 */
package com.turtalk.ziya.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import com.lorvofen.liaoba.model.friend.FriendGreetLogic;
import com.lorvofen.liaoba.model.message.ChatLogic;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/** The Messages tab: conversations, contacts, notices and greetings (jobs 102, 103, 116, 118). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    /**
     * Each test instance has its own Jobs, which stop() shuts down after each test.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    /** Job 102: B's conversation list shows the message A sent under A's nickname, and the row opens the chat with A. */
    @Test
    public void theConversationListOpensTheChat() {
        Map<String, Object> a = jobs.user("5551701");
        Map<String, Object> b = jobs.user("5551702");
        String aId = (String) a.get("user_id"), bId = (String) b.get("user_id");
        // The two users are made friends in the store before anything is sent, so the message goes
        // between friends.
        befriend(aId, bId);
        // Opens b's main screen once, logging b into the IM, before a sends the message.
        messagesOf(b);
        jobs.actAs(a);
        // A logs in to the IM with an empty second argument so that the message goes out as a.
        IMManager.getInstance().login(aId, "");
        IMManager.getInstance().sendTextMessage(bId, 0, "Tea at five?", null);
        Screens.idle(Duration.ofSeconds(1));

        // messagesOf switches the acting user and the IM login back to b before showing the list.
        MainActivity main = messagesOf(b);
        // The row's text is the nickname, a newline and then the last message, so matching both at
        // once proves that the preview sits under a's name.
        TextView row = awaitText(main, a.get("nickname") + "\nTea at five?");
        row.performClick();
        Activity chat = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // In the private chat, each line carries the sender's nickname before the text.
        awaitText(chat, a.get("nickname") + ": Tea at five?");
    }

    /** Job 103: the Contact tab lists the user's two friends; a friend's row opens their card. */
    @Test
    public void theContactsListTheFriends() {
        Map<String, Object> a = jobs.user("5551711");
        Map<String, Object> b = jobs.user("5551712");
        Map<String, Object> c = jobs.user("5551713");
        befriend((String) a.get("user_id"), (String) b.get("user_id"));
        befriend((String) a.get("user_id"), (String) c.get("user_id"));
        MainActivity main = messagesOf(a);
        View tab = awaitText(main, "Contact");
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        tab.performClick();
        // Waiting for c first and then b shows that both friends are listed.
        awaitText(main, (String) c.get("nickname"));
        View row = awaitText(main, (String) b.get("nickname"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent card = Screens.awaitStarted(Duration.ofSeconds(5));
        // Any other screen that starts after the click is skipped until an intent for
        // UserDetailActivity arrives. A null ends the loop, and the test then fails on card.
        while (card != null && !card.getComponent().getClassName().endsWith("UserDetailActivity")) {
            card = Screens.awaitStarted(Duration.ofSeconds(5));
        }
        // The target_id extra shows that the card opened is b's.
        assertEquals(b.get("user_id"), card.getStringExtra("target_id"));
    }

    /** Job 118: A greets B from the greeting sheet; B reads it under Friend say hi and accepts: they are friends. */
    @Test
    public void aGreetingIsReadAndAccepted() {
        Map<String, Object> a = jobs.user("5551721");
        Map<String, Object> b = jobs.user("5551722");
        Map<String, Object> c = jobs.user("5551723");
        String aId = (String) a.get("user_id"), bId = (String) b.get("user_id");
        // C greets B first: C's card lies under A's newer one
        jobs.actAs(c);
        // C's greeting is sent through the logic class before A's, so A's greeting is the newer
        // one.
        Jobs.Companion.await(new FriendGreetLogic().greetFriend(bId, "Hi from C", 1));
        jobs.actAs(a);
        // The bean carries only the fields the greeting screen needs, and it goes in a Bundle
        // under the keys the screen reads.
        FriendSquareBean card = new FriendSquareBean();
        card.setUserId(bId);
        card.setNick((String) b.get("nickname"));
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend_square_item", card);
        Activity sheet = Screens.start(new Intent(Screens.app(), FriendGreetUserActivity.class).putExtra("bundle", bundle));
        Screens.idle(Duration.ofSeconds(1));
        Screens.type(sheet, "edit_content", "Hello, do you like tea?");
        Screens.click(sheet, "image_send");
        Screens.idle(Duration.ofSeconds(1));

        MainActivity main = messagesOf(b);
        // The view_say_hi header opens the greeting screen, which is started by hand.
        Screens.click(main, "view_say_hi");
        Activity greet = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(greet, "Hello, do you like tea?");
        awaitText(greet, (String) a.get("nickname"));
        // the top card hides the one under it
        ViewGroup cards = (ViewGroup) Screens.byId(greet, "recycler");
        // The recycler holds exactly two cards, one from C and one from A.
        assertEquals(2, cards.getChildCount());
        // A drawable's alpha runs from 0 to 255, so 255 means that child 1 has a fully opaque
        // background.
        assertEquals(255, cards.getChildAt(1).getBackground().getAlpha());
        Screens.click(greet, "agree");
        Screens.idle(Duration.ofSeconds(2));
        // Accepting must make the follow go both ways, which is checked in the backend store
        // itself.
        assertTrue(jobs.getBackend().store().followsOf(bId).contains(aId));
        assertTrue(jobs.getBackend().store().followsOf(aId).contains(bId));
    }

    /** Job 116: B asks A to be friends; A's notices (the Messages tab's header) list the request, and A agrees: they are friends. */
    @Test
    public void aFriendRequestIsAgreedInTheNotices() {
        Map<String, Object> a = jobs.user("5551731");
        Map<String, Object> b = jobs.user("5551732");
        String aId = (String) a.get("user_id"), bId = (String) b.get("user_id");
        jobs.actAs(b);
        // B's request is sent through ChatLogic while acting as b, so it is waiting before a opens
        // the tab.
        Jobs.Companion.await(new ChatLogic().addFriendRequest(aId, "Shall we be friends?"));

        MainActivity main = messagesOf(a);
        // view_guild is the header entry that leads to the notices screen.
        Screens.click(main, "view_guild");
        Activity notices = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        View name = awaitText(notices, (String) b.get("nickname"));
        // the request's row reads the asker, then Refuse, Block and Agree side by side under them
        View refuse = awaitText(notices, notices.getString(R.string.refuse));
        View agree = awaitText(notices, notices.getString(R.string.agree));
        // Equal tops with refuse ending at or before agree's left edge mean the two buttons share
        // one row, with refuse on the left.
        assertTrue(refuse.getTop() == agree.getTop() && refuse.getRight() <= agree.getLeft());
        int[] nameAt = new int[2], agreeAt = new int[2];
        name.getLocationOnScreen(nameAt);
        agree.getLocationOnScreen(agreeAt);
        // The name's bottom on screen, its y plus its height, must be at or above the top of
        // agree, so the buttons sit below the name.
        assertTrue(nameAt[1] + name.getHeight() <= agreeAt[1]);
        agree.performClick();
        // The approved text must appear after agree is clicked, before the follows are checked.
        awaitText(notices, notices.getString(R.string.approved));
        assertTrue(jobs.getBackend().store().followsOf(aId).contains(bId));
        assertTrue(jobs.getBackend().store().followsOf(bId).contains(aId));
    }

    /** Friends follow each other (buddy/buddy_list). */
    private void befriend(String one, String other) {
        // Writes both directions straight into the store, so no request or acceptance is involved.
        jobs.getBackend().store().followsOf(one).add(other);
        jobs.getBackend().store().followsOf(other).add(one);
    }

    private MainActivity messagesOf(Map<String, Object> user) {
        return messagesOf(jobs, user);
    }

    /** Starts the main screen as the user, on its Messages tab. */
    public static MainActivity messagesOf(Jobs jobs, Map<String, Object> user) {
        jobs.actAs(user);
        IMManager.getInstance().login((String) user.get("user_id"), "");
        MainActivity main = (MainActivity) Screens.start(new Intent(Screens.app(), MainActivity.class));
        main.openMessageTab();
        Screens.idle(Duration.ofSeconds(2));
        return main;
    }

    /** Waits until a shown TextView's text contains the given text, and returns it. */
    static TextView awaitText(Activity screen, String text) {
        // Makes 20 tries at 500 ms apart, about ten seconds in all, and then fails with the text
        // that is visible, to help find the cause.
        for (int i = 0; i < 20; i++) {
            TextView found = find(screen.getWindow().getDecorView(), text);
            if (found != null) return found;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }

    /**
     * The match uses contains, not equals, and returns the first match in depth-first order. It
     * prunes any subtree that is not shown and returns null if nothing matches.
     */
    static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
