/*
 * Routes a chat room user's menu picks and user-card actions to room operations, most of which
 * post an EventBus event for the room screen to act on. It keeps one reusable menu dialog and two
 * listeners. Menu picks reach handleMenuAction, and user-card actions reach handleUserAction.
 * attach binds the handler to an activity and creates a fresh dialog and MicManager. The menu and
 * card methods check that activity before showing anything. Subclasses supply the role and decide
 * how mic and user clicks open dialogs, using showMenuDefault, showMenuAt and showUserDetail.
 */
package chatroom.action;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.feature.live.utils.DialogFragmentUtil;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomUserDetailViewBuilder;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.turtalk.ziya.R;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import app.network.utils.ResponseUtilsKt;
import com.lorvofen.liaoba.api.impl.ApiRoomImpl;

import app.chatroom.model.BooleanPair;
import app.chatroom.model.RoomUserEntry;
import app.chatroom.model.ValueFlag;

import app.chatroom.dialog.ChatRoomUserActionListener;
import app.chatroom.dialog.ChatRoomUserDetailFragment;
import app.chatroom.dialog.MenuPickerDialog;

import app.format.Router;

import chatroom.ChatRoomManager;
import chatroom.UserRole;

import seat.DownSeatTracker;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import mic.MicManager;

import analytics.Analytics;

public abstract class ChatRoomActionHandler extends BaseChatRoomActions {

    /**
     * Set only by attach, so it stays null if the constructor was given an activity that was
     * already destroyed.
     */
    protected Activity activity;
    private ChatRoomUserActionListener detailListener;
    /**
     * One picker is reused for every menu; attach replaces it, and showMenu creates one only when
     * none exists.
     */
    private MenuPickerDialog menuDialog;
    protected MicManager micManager;
    private MenuPickerDialog.OnMenuItemListener menuListener;

    /**
     * Both listeners are built before attach runs, because attach registers menuListener on the
     * new dialog and would otherwise register null.
     */
    ChatRoomActionHandler(Activity activity) {
        this.menuListener = new MenuPickerDialog.OnMenuItemListener() {
            @Override
            public final void onMenuItem(int selectedIndex, ChatRoomEventType chatRoomEventType, ChatRoomMember chatRoomMember, int targetIndex) {
                ChatRoomActionHandler.this.handleMenuAction(selectedIndex, chatRoomEventType, chatRoomMember, targetIndex);
            }
        };

        this.detailListener = new ChatRoomUserActionListener() {
            @Override
            public final void onUserAction(ChatRoomEventType chatRoomEventType, ChatRoomUser chatRoomUser, int userIndex) {
                ChatRoomActionHandler.this.handleUserAction(chatRoomEventType, chatRoomUser, userIndex);
            }
        };
        attach(activity);
    }

    /**
     * Does nothing when no activity is attached or it is finishing. Items, preselected index and
     * listener are set again on every call, so the shared dialog shows whatever list the latest
     * caller passed.
     */
    private void showMenu(int selectedIndex, ChatRoomEventType... eventTypes) {
        if (this.activity != null && !this.activity.isFinishing()) {
            if (this.menuDialog == null) {
                this.menuDialog = new MenuPickerDialog(this.activity);
            }
            this.menuDialog.setMenuItems(eventTypes);
            this.menuDialog.setSelectedIndex(selectedIndex);
            this.menuDialog.setOnMenuItemListener(this.menuListener);
            this.menuDialog.show();
        }
    }

    /**
     * Reordering the enum's constants therefore changes which branch runs. Seat entries act only
     * for a non-negative targetIndex: a pick on ordinal 23 with targetIndex -1 does nothing.
     * Ordinals not listed reach default and are ignored.
     */
    private void handleMenuAction(int selectedIndex, ChatRoomEventType eventType, ChatRoomMember selectedMember, int targetIndex) {
        // Menu entries are matched by their position in ChatRoomEventType.
        switch (eventType.ordinal()) {
            case 29:
                // Invites with no chosen user, passing only the seat index.
                inviteToUpSeat(null, targetIndex);
                return;
            case 11:
                Router.contactCustomerService(this.activity);
                return;
            case 0:
                EventBus.getDefault().post(new BooleanPair(true, false));
                return;
            case 1:
                EventBus.getDefault().post(new BooleanPair(false, true));
                return;
            case 6:
                setRoomMute(true);
                return;
            case 7:
                setRoomMute(false);
                return;
            case 8:
                openRoomNotice();
                return;
            case 9:
                openMemberList();
                return;
            case 10:
                openBlockList();
                return;
            case 13:
                openRoomInfo();
                return;
            case 23:
                if (targetIndex >= 0) {
                    upSeat(targetIndex);
                }
                return;
            case 25:
                if (targetIndex >= 0) {
                    forbidMic(targetIndex);
                }
                return;
            case 26:
                if (targetIndex >= 0) {
                    removeFromSeat(targetIndex);
                }
                return;
            case 27:
                if (targetIndex >= 0) {
                    setMicLocked(targetIndex, true);
                }
                // The lock event is logged even when targetIndex is negative and no seat was
                // locked; the unlock case below behaves the same way.
                Analytics.getInstance().logEvent("SC_Room_Lock_Mic", null);
                return;
            case 28:
                if (targetIndex >= 0) {
                    setMicLocked(targetIndex, false);
                }
                Analytics.getInstance().logEvent("SC_Room_UnLock_Mic", null);
                return;
            case 35:
                EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.PHOTO_FLASH));
                return;
            case 33:
                EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.PHOTO_GRAPH));
                return;
            case 34:
                EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.PHOTO_TAKE));
                return;
            case 5:
                openRoomSettings();
                return;
            case 2:
                openManage();
                return;
            case 12:
                share();
                return;
            case 14:
                EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.CHANNEL_MANAGER));
                return;
            default:
        }
    }

    /**
     * Called through detailListener with the user and index the card reports; each listed type
     * maps to one operation, and any other type is ignored.
     */
    private void handleUserAction(ChatRoomEventType eventType, ChatRoomUser selectedUser, int userIndex) {
        // Failures of a single action are logged and do not propagate.
        try {
            switch (eventType) {
                case MEMBER_CONTROL:
                    openMemberControl(selectedUser);
                    return;
                case INVITE_TO_UP_SEAT:
                    inviteToUpSeat(selectedUser, -1);
                    return;
                case KILL_OUT_OF_SEAT:
                    kickFromSeat(selectedUser, userIndex);
                    return;
                case CLOSE_MIC:
                    closeMic(selectedUser, userIndex);
                    return;
                case OPEN_MIC:
                    openMic(selectedUser, userIndex);
                    return;
                case KILL_OUT_OF_ROOM:
                    kickFromRoom(selectedUser);
                    return;
                case GIFT_GIVE:
                    giftGive(selectedUser);
                    return;
                case DOWN_SEAT:
                    // The dialog's callback goes to onDownSeatConfirmed, which leaves the seat in
                    // the current room.
                    LiveRoomHelper.showDownSeatDialog(ChatRoomActionHandler.this.activity, confirmed -> onDownSeatConfirmed(confirmed));
                    return;
                case REPORT:
                    // Opens the feedback screen with the selected user's id and fixed arguments.
                    FeedBackActivity.start(ChatRoomActionHandler.this.activity, "2", "4", selectedUser.getId(), "");
                    return;
                default:
            }
        } catch (Exception e) {
            Log.w("ChatRoomActionHandler", "User action failed: " + eventType, e);
        }
    }

    /**
     * Runs whenever the down-seat dialog calls back. The Boolean is not read. It always records
     * the room id first, asks the manager to leave the mic and tells the server, which frees the
     * seat for the room.
     */
    private static Unit onDownSeatConfirmed(Boolean confirmed) {
        DownSeatTracker.onDownSeat(ChatRoomManager.getInstance().getRoomId());
        ChatRoomManager.getInstance().leaveSeat();
        ResponseUtilsKt.startIn(ApiRoomImpl.INSTANCE.downSeat(ChatRoomManager.getInstance().getRoomId()), GlobalScope.INSTANCE, true);
        // A Java lambda standing in for a Kotlin function that returns Unit may return null.
        return null;
    }

    /**
     * An already destroyed activity is ignored and the previous state is kept. Otherwise each call
     * replaces the menu dialog and the MicManager, so the handler can be bound again to a new
     * activity.
     */
    public void attach(Activity activity) {
        if (activity.isDestroyed()) {
            return;
        }
        this.activity = activity;
        this.menuDialog = new MenuPickerDialog(activity);
        this.menuDialog.setOnMenuItemListener(this.menuListener);
        this.micManager = new MicManager();
    }

    /** Closes the role's menu, when one is open. */
    public void dismissPrimary() {
        if (this.menuDialog != null && this.menuDialog.isShowing()) {
            this.menuDialog.dismiss();
        }
    }

    /** Closes the user card the role opened, when one is showing. */
    public void dismissSecondary() {
        if (this.activity instanceof AppCompatActivity) {
            // Looks up the card by the same "user_detail" tag that showUserDetail uses, so only a
            // card shown through this handler is closed.
            androidx.fragment.app.Fragment card = ((AppCompatActivity) this.activity).getSupportFragmentManager().findFragmentByTag("user_detail");
            if (card instanceof ChatRoomUserDetailFragment) {
                ((ChatRoomUserDetailFragment) card).dismissAllowingStateLoss();
            }
        }
    }

    public void openMemberList() {
        // Skips the launch while the activity is finishing.
        if (!this.activity.isFinishing()) {
            Intent intent = new Intent(this.activity, ChatRoomMemberListActivity.class);
            this.activity.startActivity(intent);
        }
    }

    /**
     * Menu ordinals 6 and 7 call this with true and false; the flag travels in a ValueFlag event.
     */
    public void setRoomMute(boolean muted) {
        EventBus.getDefault().post(new ValueFlag(muted));
    }

    /** Asks the room screen to open its theme panel. */
    public void showThemePanel() {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.THEME));
    }

    public void share() {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.SHARE));
    }

    /**
     * Passes -1 as the selected index, so no entry is preselected.
     */
    void showMenuDefault(ChatRoomEventType... eventTypes) {
        showMenu(-1, eventTypes);
    }

    /**
     * Lets a subclass preselect an entry by its position in the list.
     */
    void showMenuAt(int selectedIndex, ChatRoomEventType... eventTypes) {
        showMenu(selectedIndex, eventTypes);
    }

    void showUserDetail(ChatRoomUserDetailViewBuilder builder) {
        Activity activity = this.activity;
        // Shows the card only on an AppCompatActivity that is neither finishing nor destroyed; the
        // card's actions come back through detailListener into handleUserAction.
        if ((activity instanceof AppCompatActivity) && !((AppCompatActivity) activity).isFinishing() && !((AppCompatActivity) this.activity).isDestroyed()) {
            ChatRoomUserDetailFragment fragment = ChatRoomUserDetailFragment.create(builder);
            fragment.setListener(this.detailListener);
            DialogFragmentUtil.showAllowingStateLoss(fragment, ((AppCompatActivity) this.activity).getSupportFragmentManager(), "user_detail");
        }
    }

    public void rollDice() {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.DICE));
    }

    public void startFingerGuessing() {
        // isOnSeat is always true in this class, so the toast appears only when a subclass
        // overrides it.
        if (isOnSeat()) {
            EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.FINGER_GUESSING));
        } else {
            ToastUtils.show(this.activity, R.string.chat_room_please_in_seat_hint);
        }
    }

    public void giftGive(ChatRoomUser targetUser) {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.GIFT_GIVE, targetUser));
    }

    /** Opens the room closure (ban) form, for the roles that may close a room. */
    public void closeRoom() {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.ROOM_CLOSURE));
    }

    public void turntable() {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.TURNTABLE));
    }

    public void upSeat(int targetIndex) {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.UP_SEAT, null, targetIndex));
    }

    @Override
    public void closeMic(ChatRoomUser user, int targetIndex) {
        // The base behavior runs first. If MicManager reports the user on the mic, the room screen
        // gets a CLOSE_MIC event with the user and seat index; otherwise closeMicDirect handles
        // it.
        super.closeMic(user, targetIndex);
        if (this.micManager.isOnMic(user.getId())) {
            EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.CLOSE_MIC, user, targetIndex));
        } else {
            closeMicDirect(user, targetIndex);
        }
    }

    @Override
    public void openMic(ChatRoomUser user, int targetIndex) {
        // Same split as closeMic, posting OPEN_MIC or falling back to openMicDirect.
        super.openMic(user, targetIndex);
        if (this.micManager.isOnMic(user.getId())) {
            EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.OPEN_MIC, user, targetIndex));
        } else {
            openMicDirect(user, targetIndex);
        }
    }

    /**
     * Subclasses that track seats can override this answer.
     */
    public boolean isOnSeat() {
        return true;
    }

    @Override
    protected Activity currentActivity() {
        return activity;
    }

    /**
     * Each subclass names its role, which the user card receives.
     */
    public abstract UserRole getRole();

    /**
     * The click hooks decide which dialog opens; the time variant also carries a time value to the
     * card.
     */
    public abstract void onMicClick(ChatRoomMember chatRoomMember, int index);

    public abstract void onUserClick(ChatRoomUser chatRoomUser);

    public abstract void onUserClickWithTime(ChatRoomUser chatRoomUser, long time);
}
