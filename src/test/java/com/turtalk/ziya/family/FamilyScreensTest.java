/*
 * Drives the family features through their Robolectric screens, with setup done by direct calls to
 * the app's logic classes and APIs. Two users, an owner and a member, take turns: each step first
 * calls actAs for the user it runs as, because each call here runs as whoever was acted as last.
 * createFamily and letTheRequestIn make the family and accept a join request without screens. The
 * static helpers find views by exact text in an activity or in the latest dialog, click rows or
 * menu entries, and press OK on alert dialogs.
 */
package com.turtalk.ziya.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.model.community.SquareNoticeLogic;
import com.lorvofen.liaoba.model.home.FamilySquareLogic;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyCreateGuideActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyRankingActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.chatroom.FamilyDetailsViewModel;
import app.util.UserHelper;
import family.GuildMainFragment;
import network.ApiClient;
import network.Jobs;

/** The family jobs through their screens: create a family, find it and apply, let the applicant in, the family page and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class FamilyScreensTest {
    private final Jobs jobs = new Jobs();
    /**
     * JUnit builds a new instance for every test, so both users are requested again for each test,
     * with the same numbers each time.
     */
    private final Map<String, Object> owner = jobs.user("5550901");
    private final Map<String, Object> member = jobs.user("5550902");

    @After
    public void stop() {
        jobs.stop();
    }

    /** Waits up to 10 s until the screen shows the text. */
    static void awaitShown(Activity screen, String text) {
        // Twenty tries 500 ms apart give the 10 s limit; the check comes before the wait, so text
        // that is already shown returns at once.
        for (int i = 0; i < 20; i++) {
            if (Screens.visibleText(screen).contains(text)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }

    /** Clicks the view with the id (0: the row itself) in the list row that shows the text. */
    static void clickInRow(Activity screen, String rowText, int id) {
        // find has no visibility check, so the matched view may sit in a row that is scrolled
        // away; the loop then climbs to the view whose parent is the RecyclerView, the row itself.
        View row = find(screen.getWindow().getDecorView(), rowText);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // A null row here means no view anywhere showed the text.
        if (row == null) throw new AssertionError("no row shows " + rowText);
        (id == 0 ? row : row.findViewById(id)).performClick();
        Screens.idle(Duration.ZERO);
    }

    /** Clicks the shown text (a menu row, a button without an id). */
    static void clickText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    /** Clicks the shown text in the dialog on top (a menu of the picker dialogs). */
    static void clickInDialog(String text) {
        // A dialog has its own window, so the search starts from the latest dialog's decor view,
        // not from the activity's.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError(text + " not in the dialog");
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    private static View find(View view, String text) {
        // contentEquals compares with the CharSequence as shown. The first match in depth-first
        // order is returned, whether it is visible or not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing the text where a person sees it (not on a page scrolled away). */
    private static View findSeen(View view, String text) {
        // getGlobalVisibleRect is true only when part of the view is on screen, so copies of the
        // text on an unselected pager page or in a row scrolled off are skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findSeen(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses OK on the dialog on top, after typing into its text field when it has one. */
    static void confirm(String typed) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is taken to be the text field itself; a null argument skips
        // typing for plain confirm dialogs.
        if (typed != null) ((EditText) shadowOf(dialog).getView()).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ZERO);
    }

    private String createFamily(String name, boolean takesAll) {
        jobs.actAs(owner);
        // The family is created as the owner, and await returns the new family's id, which is
        // stored under the same key other tests clear with removeKey before acting as someone with
        // no family.
        String id = Jobs.Companion.await(new FamilySquareLogic().createFamily(name, "Welcome", null, "", takesAll, "0"));
        UserHelper.putString("user_family_id", id);
        return id;
    }

    @Test
    public void aFamilyIsCreatedOnItsScreen() throws Exception {
        jobs.actAs(owner);
        FamilyCreateActivity create = (FamilyCreateActivity) Screens.start(new Intent(Screens.app(), FamilyCreateActivity.class));
        Screens.click(create, "create");
        // Pressing create with nothing filled in must only show the hint_empty toast.
        assertEquals(create.getString(R.string.hint_empty), ShadowToast.getTextOfLatestToast());

        // A small file is written so that the picture result passed to
        // onPictureSelectorImageResult points at a real path, without running a picker.
        File avatar = new File(create.getCacheDir(), "family.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        create.onPictureSelectorImageResult(avatar.getPath());
        Screens.type(create, "name", "Night owls");
        Screens.type(create, "notice", "Welcome");
        Screens.click(create, "create");
        // The create click opens a dialog with a text field; "secret" is typed into it before OK.
        confirm("secret");

        // The next activity started within 10 s must be the family page, and its family_id extra
        // must match the family the member finds first in the recommended list.
        Intent details = Screens.awaitStarted(Duration.ofSeconds(10));
        assertEquals(FamilyDetailsActivity.class.getName(), details.getComponent().getClassName());
        jobs.actAs(member);
        FamilyBean found = Jobs.Companion.await(new FamilySquareLogic().getRecommendFamilyList(1, 1)).getList().get(0);
        assertEquals("Night owls", found.getFamily_name());
        assertEquals(details.getStringExtra("family_id"), found.getFamily_id());
    }

    /** The owner edits the family's notice: the app still knows the family by its name and id. */
    @Test
    public void anEditKeepsTheFamilysNameAndId() {
        String id = createFamily("Night owls", true);
        // The family's name is stored too, so the asserts below show that the edit kept both the
        // name and the id rather than clearing them.
        UserHelper.putString("user_family", "Night owls");
        FamilyBean family = Jobs.Companion.await(new FamilySquareLogic().getRecommendFamilyList(1, 1)).getList().get(0);
        // startEdit needs an activity to launch from, so a bare one is set up; its started intent
        // is then caught with awaitStarted and started for real.
        FamilyCreateActivity.startEdit(Robolectric.buildActivity(Activity.class).setup().get(), family);
        Activity edit = Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        Screens.type(edit, "notice", "Owls only");
        Screens.click(edit, "create");
        // Waits up to 10 s, polling every 500 ms, for the edit screen to finish after its save.
        for (int i = 0; i < 20 && !edit.isFinishing(); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(edit.isFinishing());
        assertEquals("Night owls", UserHelper.getFamily());
        assertEquals(id, UserHelper.getFamilyId());
    }

    @Test
    public void aSecondUserFindsTheFamilyOnTheTabAndApplies() {
        // This family is created with false as its last flag, and the member's apply is expected
        // to end in the applied label.
        createFamily("Night owls", false);

        jobs.actAs(member);
        // createFamily stored the owner's family id in UserHelper, so it is removed to keep the
        // member from appearing to be in that family.
        UserHelper.removeKey("user_family_id");
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before awaitShown starts
        // looking.
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GuildMainFragment.Companion.newInstance()).commitNow();
        awaitShown(tab, "Night owls");
        clickInRow(tab, "Night owls", R.id.btn_apply);
        confirm(null);
        awaitShown(tab, tab.getString(R.string.applied));
    }

    @Test
    public void theTabOpensTheCreateGuideWhichAsksForFansFirst() {
        jobs.actAs(owner);
        UserHelper.removeKey("user_family_id");
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GuildMainFragment.Companion.newInstance()).commitNow();
        Screens.click(tab, "btn_option");
        Activity guide = Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        assertEquals(FamilyCreateGuideActivity.class, guide.getClass());
        Screens.click(guide, "next_step");
        // With no fans the guide's next step shows the family_fans_des_hint toast, and assertNull
        // checks that it started no further screen.
        assertEquals(guide.getString(R.string.family_fans_des_hint), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted());
    }

    @Test
    public void theRankingShowsTheFamilyWithItsMembers() {
        String id = createFamily("Night owls", true);
        jobs.actAs(member);
        FamilyDetailsViewModel join = new FamilyDetailsViewModel();
        join.setFamilyId(id);
        // The member joins through the view model, and the test waits on its joinSuccess value
        // before the owner accepts the request.
        join.joinFamily();
        Jobs.Companion.waitFor(() -> join.getJoinSuccess().getValue());
        letTheRequestIn(id);
        Activity ranking = Screens.start(new Intent(Screens.app(), FamilyRankingActivity.class));
        awaitShown(ranking, "Night owls");
        // Besides the family's name, the ranking must show 2, the owner and the accepted member.
        awaitShown(ranking, "2");
    }

    /** The Family tab as the user now sees it. */
    private static FragmentActivity familyTab() {
        // The same bare-activity host as the inline tabs above; only disbandFromTheMenu uses it.
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GuildMainFragment.Companion.newInstance()).commitNow();
        return tab;
    }

    /** Job 153: a second user opens the family page and asks to join (under review); once the owner lets them in, the page's members show both. */
    @Test
    public void aUserJoinsOnTheFamilyPageAndItsMembersShowBoth() {
        String id = createFamily("Night owls", true);
        jobs.actAs(member);
        UserHelper.removeKey("user_family_id");
        Intent open = new Intent(Screens.app(), FamilyDetailsActivity.class).putExtra("family_id", id);
        Activity page = Screens.start(open);
        awaitShown(page, "Night owls");
        Screens.click(page, "btn_join");
        confirm(null);
        awaitShown(page, page.getString(R.string.under_review));
        // A fresh copy of the page must show the member count 1/50, only the owner, and still the
        // under-review state after reloading.
        Activity waiting = Screens.start(open);
        awaitShown(waiting, "1/50");
        awaitShown(waiting, page.getString(R.string.under_review));

        // letTheRequestIn switches to the owner, so the member is acted as again before the page
        // is reopened.
        letTheRequestIn(id);
        jobs.actAs(member);
        Activity again = Screens.start(open);
        awaitShown(again, "2/50");
        assertEquals(View.GONE, Screens.byId(again, "btn_join").getVisibility());
        RecyclerView members = membersList(Screens.byId(again, "view_pager"));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) members.getAdapter();
        // Rows load after the page shows, so the loop waits up to 10 s for at least two of them.
        for (int i = 0; i < 20 && rows.getData().size() < 2; i++) Screens.idle(Duration.ofMillis(500));
        // The list is shorter than its header and rows: each row is seen scrolled to.
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < rows.getData().size(); i++) {
            // Adapter positions count the header views first, so each data row's position is
            // offset by the header count.
            members.scrollToPosition(rows.getHeaderLayoutCount() + i);
            Screens.idle(Duration.ofMillis(200));
            seen.addAll(Screens.visibleText(again));
        }
        assertTrue(seen.toString(), seen.contains((String) owner.get("nickname")) && seen.contains((String) member.get("nickname")));
        // the ranking page's tabs read their words where a person sees them
        ((androidx.viewpager2.widget.ViewPager2) Screens.byId(again, "view_pager")).setCurrentItem(1, false);
        awaitShown(again, again.getString(R.string.ranking_list_weekly));
        for (int title : new int[] {R.string.ranking_list_weekly, R.string.this_month, R.string.last_month}) {
            // The titles are found with find, which ignores visibility, and each must then have
            // some part on screen.
            View tab = find(again.getWindow().getDecorView(), again.getString(title));
            assertTrue(again.getString(title), tab.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        // the ranking's rows keep each nickname to one line
        View ranked = null;
        // findSeen is retried because the ranking rows load later; it skips the member's nickname
        // in the first page's list, which is now off screen.
        for (int i = 0; i < 20 && (ranked = findSeen(again.getWindow().getDecorView(), (String) member.get("nickname"))) == null; i++) {
            Screens.idle(Duration.ofMillis(500));
        }
        // Both are needed: maxLines caps the row at one line, and lineCount confirms the nickname
        // was laid out on just one.
        assertTrue(((TextView) ranked).getMaxLines() == 1 && ((TextView) ranked).getLineCount() == 1);
    }

    /** A reload of the family's details (as after an edit) keeps the tab the user picked. */
    @Test
    public void theFamilyPageKeepsItsTabWhenItsDetailsReload() {
        String id = createFamily("Night owls", true);
        Activity page = Screens.start(new Intent(Screens.app(), FamilyDetailsActivity.class).putExtra("family_id", id));
        // 1/50 showing means the details have loaded before the tab is switched.
        awaitShown(page, "1/50");
        ((androidx.viewpager2.widget.ViewPager2) Screens.byId(page, "view_pager")).setCurrentItem(1, false);
        // The key "FamilyDetails" must match the one the page uses; with another key
        // ViewModelProvider would make a new view model, and the reload would not touch the page.
        new androidx.lifecycle.ViewModelProvider((FragmentActivity) page).get("FamilyDetails", FamilyDetailsViewModel.class).loadFamilyDetails();
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) Screens.byId(page, "view_pager")).getCurrentItem());
    }

    /** Job 152's menu: the owner can't disband while a member is in; once the member has left, the owner's menu disbands it. */
    @Test
    public void theOwnerDisbandsFromTheMenuOnceTheMemberLeft() {
        String id = createFamily("Night owls", true);
        jobs.actAs(member);
        FamilyDetailsViewModel membership = new FamilyDetailsViewModel();
        membership.setFamilyId(id);
        membership.joinFamily();
        Jobs.Companion.waitFor(() -> membership.getJoinSuccess().getValue());
        letTheRequestIn(id);
        disbandFromTheMenu(id);
        // With the member still in, the disband ends in the not_meet_the_condition toast.
        assertEquals(Screens.app().getString(R.string.not_meet_the_condition), ShadowToast.getTextOfLatestToast());

        jobs.actAs(member);
        // The same view model that joined is used to leave, since it already holds the family id.
        membership.leaveFamily();
        Jobs.Companion.waitFor(() -> membership.getLeaveSuccess().getValue());
        disbandFromTheMenu(id);
        assertEquals(Screens.app().getString(R.string.dismiss_guild_hint, id), ShadowToast.getTextOfLatestToast());
        // After the disband the family is gone from the recommended list.
        assertTrue(Jobs.Companion.await(new FamilySquareLogic().getRecommendFamilyList(1, 1)).getList().isEmpty());
    }

    /** Job 154: the create screen's Family group row lists the groups the owner owns (not one they only joined); the one picked is shown. */
    @Test
    public void theFamilyGroupIsPickedAmongTheOwnersGroups() {
        jobs.actAs(member);
        // The member creates a group that the owner then joins, so the owner belongs to a group
        // they do not own.
        String joined = group("op", "create_group", "name", "Chess fans");
        jobs.actAs(owner);
        group("op", "add_group_member", "group_id", joined);
        String own = group("op", "create_group", "name", "Night owls chat");
        FamilyCreateActivity create = (FamilyCreateActivity) Screens.start(new Intent(Screens.app(), FamilyCreateActivity.class));
        Screens.click(create, "set_group_id");
        Intent pick = Screens.awaitStarted(Duration.ofSeconds(1));
        Activity groups = Screens.start(pick);
        awaitShown(groups, "Night owls chat");
        assertTrue(Screens.visibleText(groups).toString(), !Screens.visibleText(groups).contains("Chess fans"));
        clickInRow(groups, "Night owls chat", 0);
        // Picking a row finishes the picker, but Robolectric does not deliver its result;
        // receiveResult hands the picker's result intent to the create screen.
        assertTrue(groups.isFinishing());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        // The create screen shows the picked group's id without its "@TGS#" prefix.
        awaitShown(create, own.substring("@TGS#".length()));
    }

    private String group(String... params) {
        RequestParamsBuilder p = new RequestParamsBuilder();
        // Arguments alternate key and value, so an odd count reads past the end of the array and
        // throws.
        for (int i = 0; i < params.length; i += 2) p.put(params[i], params[i + 1]);
        // The pairs are built into the "group" parameters for operateGroup, and the call returns
        // the response's data string, the group's id for a create.
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(p.buildParam("group"))).data;
    }

    /** The owner lets the member in from the family's requests, as the guild notices' accept does. */
    private void letTheRequestIn(String familyId) {
        jobs.actAs(owner);
        // The owner reads page 1 of the family's notices; only the first one is answered, with
        // operation 1, so the member's request must come first, and an empty list throws.
        List<GuildNoticeBean> requests = Jobs.Companion.await(ApiClient.getInstance().create(UserApi.class)
                .getGuildNoticeList(UserParamsMapUtils.getGuildNoticeList(1, familyId))).data;
        Jobs.Companion.await(new SquareNoticeLogic().guildApplyOperation(requests.get(0).getId(), 1));
    }

    /** The list of the page's first tab (the pager's own list aside). */
    private static RecyclerView membersList(View view) {
        // ViewPager2 holds its pages in a RecyclerView of its own, so that one is skipped and the
        // first list inside a page is returned.
        if (view instanceof RecyclerView && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = membersList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The owner's Family tab: the menu's dismiss, its warning, then the confirmation. */
    private void disbandFromTheMenu(String id) {
        jobs.actAs(owner);
        // The family id is stored for the owner so the tab opens on the owner's family and its
        // menu.
        UserHelper.putString("user_family_id", id);
        FragmentActivity tab = familyTab();
        awaitShown(tab, "Night owls");
        // btn_option opens the menu; each clickInDialog then searches whichever dialog is newest,
        // so the three clicks must come in this order: dismiss entry, warning, confirmation.
        Screens.click(tab, "btn_option");
        Screens.idle(Duration.ofMillis(300));
        clickInDialog(tab.getString(R.string.guild_dismiss_title));
        clickInDialog(tab.getString(R.string.dismiss));
        clickInDialog(tab.getString(R.string.sure));
        Screens.idle(Duration.ofMillis(500));
    }
}
