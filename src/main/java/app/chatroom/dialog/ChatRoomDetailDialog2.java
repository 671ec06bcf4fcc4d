/*
 * Shows a full-screen, bottom-anchored sheet with the current chat room's details. It has a header
 * (avatar, name, follower and member counts, share and "more" buttons) and three swipeable pages:
 * profile, members and activity. initView inflates the layout, reads the session role and room
 * from ChatRoomManager, and builds the pager inside a hosting fragment. show() re-reads that
 * state, rebinds the header, refreshes the profile page and asks the presenter for the room's
 * block state. Choices in the "more" menu go to the presenter or to ChatRoomManager. Presenter
 * callbacks (attention, getChatRoomInfo, giveUpRole, toMember) write the results back into the
 * shared room and session role.
 */
package app.chatroom.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import app.chatroom.model.RoomUserEntry;
import app.chatroom.reward.ChatRoomDetailActivityFragment;
import app.chatroom.reward.ChatRoomDetailMemberFragment;
import app.chatroom.reward.ChatRoomDetailProfileFragment;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import chatroom.ChatRoomManager;
import chatroom.UserRole;
import chatroom.action.ChatRoomEventType;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.databinding.ViewChatRoonDetailBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import toast.ToastUtils;

import dialog.ActionDialog;
import org.greenrobot.eventbus.EventBus;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 房间资料
 */
public class ChatRoomDetailDialog2 extends BasePickerDialog<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp> implements ChatRoomDetailDialogContract.View, DragLayout.DragDistanceListener {

    /**
     * Set in initView. Every later use of binding (bindListeners, show, drag callbacks) depends on
     * initView having inflated it first.
     */
    private ViewChatRoonDetailBinding binding;
    /**
     * Starts as TOURIST and is replaced by the session role in initView and again on each show().
     * showMoreMenu compares it with SUPER_ADMIN to add the admin-only entries.
     */
    private UserRole userRole = UserRole.TOURIST;
    private boolean isRtl = UserHelper.isRtlLocale();
    /**
     * The room whose details are shown. It is taken from ChatRoomManager's current room in
     * initView and show(), or replaced by getChatRoomInfo. blockRoom and attention do nothing
     * while it is null.
     */
    private ChatRoom room;

    /**
     * Built in initView only when a session, a role and a room all exist. Otherwise it stays null,
     * which show() checks before reading a page.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Created in initView on the same path as pagerAdapter, just before the pages are built.
     */
    private ActionDialog menuDialog;
    public ChatRoomDetailDialog2(@NonNull Context context) {
        super(context);
        // Only the full-screen option is set here. Gravity and animation direction come from
        // initOptions.
        mPickerOptions.fullScreen = true;
    }

    /**
     * 适当调整弹窗高度至结比较合适的位置，有多余的边距方便下拉关闭弹窗
     */
    private static void adjustHeight(View targe) {
        // The height becomes 88.5% of the screen height, truncated to an int. For example, a 1920
        // px screen gives 1699 px, leaving about 221 px of room above the sheet for the drag-down
        // gesture.
        ViewGroup.LayoutParams mLayoutParams = targe.getLayoutParams();
        int maxHeight = DensityUtils.getScreenHeight(BaseApplication.getInstance());
        mLayoutParams.height = (int) (maxHeight * 0.885);
        targe.setLayoutParams(mLayoutParams);
    }

    /**
     * 点击分享
     */
    private static void postShareEvent(View view) {
        // Only posts a SHARE event on the default EventBus. Whatever sharing happens is done by
        // its subscribers.
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.SHARE));
    }

    /**
     * Both sizes are converted to pixels once and later applied with COMPLEX_UNIT_PX, so they are
     * not scaled a second time.
     */
    private final float tabSelectedTextSize = DensityUtils.sp2px(16);
    private final float tabTextSize = DensityUtils.sp2px(14);


    /**
     * 点击了更多菜单栏
     */
    private void onMenuItemClick(ChatRoom room, int position, @StringRes Integer item) {
        // Without a presenter every menu choice is ignored, including report and close, which do
        // not use it.
        if (presenter == null) return;
        // Unboxes the item, which is one of the string resource ids added in showMoreMenu. The
        // label resource itself selects the action.
        switch (item) {
            case R.string.follow:
                //关注
                presenter.roomAttention(room.getRoom_id(), 1);
                break;
            case R.string.user_data_cancel_follow:
                //取消关注
                presenter.roomAttention(room.getRoom_id(), 2);
                break;
            case R.string.un_block_room:
                // Unblocking runs at once. Blocking first goes through the confirmation in
                // showBlockRoomDialog.
                blockRoom(false);
                break;
            case R.string.block_room:
                showBlockRoomDialog();
                break;
            case R.string.report:
                FeedBackActivity.start(context, "2", room);
                break;
            case R.string.chat_room_operation_closure_room:
                // This entry is only offered to SUPER_ADMIN. If no role view is registered, the
                // click does nothing.
                if (ChatRoomManager.getInstance().getRoleView() != null) {
                    ChatRoomManager.getInstance().getRoleView().closeRoom();
                }
                break;
            case R.string.no_recommended:
                //取消推荐
                presenter.recommendRoom(room.getRoom_id(), false);
                break;
            case R.string.recommend:
                //推荐
                presenter.recommendRoom(room.getRoom_id(), true);
                break;
            default:
                break;
        }
    }

    /**
     * 显示更多菜单
     */
    private void showMoreMenu(ChatRoom room, View anchorView) {
        // 底部弹框
        List<Integer> buttons = new ArrayList<>();
        // 如果关注则显示取消关注，没关注则显示关注
        if (room.getIs_follow() != 1) {
            // Only an is_follow of exactly 1 counts as followed. Any other value, such as 0,
            // offers "follow".
            buttons.add(R.string.follow);
        } else {
            buttons.add(R.string.user_data_cancel_follow);
        }
        // The block entry is added only when a presenter exists. Its label follows
        // presenter.isMBlockRoom, which show() asks the presenter to check through checkBlockRoom.
        if (presenter != null) {
            int detailResource = presenter.isMBlockRoom ? R.string.un_block_room : R.string.block_room;
            buttons.add(detailResource);
        }
        buttons.add(R.string.report);
        // Super admins also get close-room and a recommend toggle. The toggle reads
        // ChatRoomManager's current room, not the room argument.
        if (UserRole.SUPER_ADMIN == userRole) {
            buttons.add(R.string.chat_room_operation_closure_room);
            if (ChatRoomManager.getInstance().getChatRoomRef().isRecommend()) {
                buttons.add(R.string.no_recommended);
            } else {
                buttons.add(R.string.recommend);
            }
        }

        // The lambda captures this room. The position is passed along but only the clicked
        // resource id chooses the action.
        menuDialog.show((position, item) -> onMenuItemClick(room, position, item), buttons);
    }

    /**
     * The confirmation callback's string argument is ignored. Confirming always blocks.
     */
    private void onBlockConfirmed(String nothing) {
        blockRoom(true);
    }

    /**
     * 绑定房间资料
     */
    @SuppressLint("NonConstantResourceId")
    private void bindRoomInfo(ChatRoom room) {
        // A null room leaves the header as it was.
        if (room == null) {
            return;
        }
        int radius = DensityUtils.dp2px(context, 10);
        RequestOptions options = ImageLoader2.roundedCorners(radius);
        // Loads a 150-size thumbnail of the room avatar with corners rounded to 10 dp.
        Glide.with(context).load(ImageUrlUtils.thumbUrl(room.getRoom_avatar(), 150)).apply(options).into(binding.chatRoomAvatar);
        binding.chatRoomName.setText(room.getRoom_name());

        binding.roomNumber.setText(StringUtils.format(R.string.chat_room_follow_number, room.getFollow_number()));
        binding.roomMemberNumber.setText(StringUtils.format(R.string.chat_room_member_number, room.getMember_number()));
        // The room's creator gets no "more" button. For everyone else the listener is reattached
        // on each bind, so it always uses the latest room.
        if (ChatRoomManager.getInstance().isCreator()) {
            binding.chatRoomMore.setVisibility(View.GONE);
        } else {
            binding.chatRoomMore.setVisibility(View.VISIBLE);
            binding.chatRoomMore.setOnClickListener(v -> showMoreMenu(room, v));
        }
    }

    /**
     * 刷新 tab 的字体大小
     */
    private void refreshTabTextSizes() {
        // Three tabs, matching the three pages added in initView. Any exception while looking up
        // or resizing a tab is printed instead of thrown.
        int size = 3;
        try {
            for (int i = 0; i < size; i++) {
                View tab = binding.tabLayout.getTabAt(i);
                updateTabTextSize(tab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新 tab 文本大小
     */
    private void updateTabTextSize(View tabView) {
        // Tabs that are not TextViews, and a null tab, are left untouched.
        if (!(tabView instanceof TextView)) {
            return;
        }
        // The selected tab gets 16 sp and every other tab 14 sp.
        if (tabView.isSelected()) {
            ((TextView) tabView).setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectedTextSize);
        } else {
            ((TextView) tabView).setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        }
    }

    /**
     * 屏蔽房间
     */
    private void showBlockRoomDialog() {
        // Joins the five hint strings with a blank line between each.
        String message = context.getString(R.string.block_room_hint1) + "\n\n" +
                context.getString(R.string.block_room_hint2) + "\n\n" +
                context.getString(R.string.block_room_hint3) + "\n\n" +
                context.getString(R.string.block_room_hint4) + "\n\n" +
                context.getString(R.string.block_room_hint5);
        // On confirm, onBlockConfirmed calls blockRoom(true).
        DialogUtils.showConfirmDialog(context, context.getString(R.string.block_room), message, true, this::onBlockConfirmed);
    }

    private void blockRoom(boolean action) {
        if (presenter == null || room == null) return;
        if (action) {
            // True when ChatRoomManager's role level equals MEMBER's or ADMIN's level. It is sent
            // with the follow state when blocking; unblocking sends false for both.
            boolean compere = ChatRoomManager.getInstance().getUserRole() == UserRole.MEMBER.getLevel() || ChatRoomManager.getInstance().getUserRole() == UserRole.ADMIN.getLevel();
            presenter.userBlockRoom(room.getRoom_id(), true, room.isFollow(), compere);
        } else {
            presenter.userBlockRoom(room.getRoom_id(), action, false, false);
        }
    }

    @Override
    protected void initView() {
        // Inflates the content and attaches it to the base dialog's content container.
        binding = ViewChatRoonDetailBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        //适当调整弹窗高度至结比较合适的位置，有多余的边距方便下拉关闭弹窗
        View target = binding.baseContent;
        // Posted, so the height is set on a later UI loop pass after the view is attached.
        target.post(() -> adjustHeight(target));

        // These early returns leave pagerAdapter and menuDialog null and the pager without an
        // adapter.
        if (ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        userRole = ChatRoomManager.getInstance().getRtcSession().getRole();
        room = ChatRoomManager.getInstance().getChatRoomRef();
        if (room == null || userRole == null) {
            return;
        }

        menuDialog = new ActionDialog(context);
        // Page order is 0 profile, 1 members, 2 activity. onPageSelected, refreshTabTextSizes and
        // show() all depend on these positions.
        FragmentPagerItems pages = FragmentPagerItems.with(context)
                .add(R.string.profile, ChatRoomDetailProfileFragment.class)
                .add(R.string.chat_room_operation_auth_member_auth, ChatRoomDetailMemberFragment.class)
                .add(R.string.activity, ChatRoomDetailActivityFragment.class)
                .create();
        // The context must be an AppCompatActivity, or this cast throws. The pages live in a
        // fragment of the activity whose view is this dialog's content, where they find the pager.
        PagesHost host = new PagesHost();
        // Must be set before the fragment is added, because onCreateView returns this view.
        host.content = binding.getRoot();
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().add(host, null).commitNowAllowingStateLoss();
        // The page fragments become children of the host fragment, not of the activity.
        pagerAdapter = new FragmentPagerItemAdapter(host.getChildFragmentManager(), pages);
        //设置Adapter
        binding.detailViewPager.setAdapter(pagerAdapter);
        // 绑定和 TabLayout 绑定
        binding.tabLayout.setViewPager(binding.detailViewPager);
        // The dialog opens on profile, page 0, in both directions.
    }

    @Override
    protected void bindListeners() {
        binding.dragLayout.setOnDragDistanceChangeListener(this);
        // Turns off the alpha, scale, horizontal and top-translation effects of the drag layout
        // while dragging.
        binding.dragLayout.setAlphaVariable(false);
        binding.dragLayout.setScaleVariable(false);
        binding.dragLayout.setTranslationXVariable(false);
        binding.dragLayout.setTranslationYTopVariable(false);
        // Dragging past 200 dp reports onDragDismiss, which closes the dialog.
        binding.dragLayout.setMDismissSlop(DensityUtils.dp2px(BaseApplication.getInstance(), 200));
        binding.chatRoomShare.setOnClickListener(ChatRoomDetailDialog2::postShareEvent);

        binding.tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resizes all tab labels so that only the newly selected one uses the larger size.
                refreshTabTextSizes();
                // The fragment is fetched by raw position, and the switch uses the same position,
                // which follows the adapter's page order. The instanceof checks skip a page that does not match.
                Fragment currentFragment = pagerAdapter.getPage(position);
                // Each case gives the drag layout the scroll view of the page now shown, so the
                // drag follows that page's scrolling.
                switch (position) {
                    case 0:
                        if (currentFragment instanceof ChatRoomDetailProfileFragment) {
                            binding.dragLayout.setInnerView(((ChatRoomDetailProfileFragment) currentFragment).getScrollView());
                        }
                        break;
                    case 1:
                        if (currentFragment instanceof ChatRoomDetailMemberFragment) {
                            binding.dragLayout.setInnerView(((ChatRoomDetailMemberFragment) currentFragment).getScrollView());
                        }
                        break;
                    case 2:
                        if (currentFragment instanceof ChatRoomDetailActivityFragment) {
                            binding.dragLayout.setInnerView(((ChatRoomDetailActivityFragment) currentFragment).getScrollView());
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posted so the tabs exist and carry their selection state before the first sizing.
        binding.tabLayout.post(this::refreshTabTextSizes);
    }

    /** The fragment that holds the dialog's pages: its view is the dialog's content. */
    public static class PagesHost extends Fragment {
        /**
         * The dialog's inflated root, set before the fragment is added. onCreateView returns this
         * same view every time.
         */
        private View content;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
            return content;
        }
    }

    @Override
    public void onDragDismiss(int x, int y) {
        // Reached when the drag passes the dismiss distance set in bindListeners.
        dismiss();
    }

    @Override
    protected BaseView getBaseView() {
        // The dialog itself is the view the base class hands to the presenter.
        return this;
    }

    @Override
    public void attention(int isFollow) {
        if (room == null) {
            return;
        }
        // Updates both the local room and ChatRoomManager's current room, so the next menu shows
        // the new follow state.
        room.setIs_follow(isFollow);
        if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
            ChatRoomManager.getInstance().getChatRoomRef().setIs_follow(isFollow);
        }
        // Follow_Room is logged only when following (1). The status-change event below is logged
        // for every value.
        if (isFollow == 1) {
            Analytics.getInstance().logEvent("Follow_Room", null);
        }
        // Inside ChatRoomActivity the follow button is hidden when followed (1) and shown for any
        // other value.
        if (context instanceof ChatRoomActivity) {
            ((ChatRoomActivity) context).getAttentionView().setVisibility(isFollow == 1 ? View.GONE : View.VISIBLE);
        }
        Analytics.getInstance().logEvent("SC_Room_Follow_Status_Change", Analytics.getInstance().newParams().put("is_follow", String.valueOf(isFollow)).build());
        // Asks for notification permission after every follow state change.
        UserHelper.requestNotificationPermission(context, "room_follow");
    }

    @Override
    public void getChatRoomInfo(ChatRoom result) {
        // The presenter's result replaces the shown room before it is bound.
        this.room = result;
        bindRoomInfo(result);
    }

    @Override
    public void giveUpRole() {
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            if (ChatRoomManager.getInstance().getRtcSession() != null) {
                ChatRoomManager.getInstance().getRtcSession().setRole(UserRole.TOURIST);
            }
            // Resets the role view to tourist. The context is cast to Activity.
            ChatRoomManager.getInstance().setRoleView(UserRole.TOURIST, (Activity) context);
        }
        ToastUtils.show(context, R.string.action_success_tips);
        // Dismisses only if still showing, so a result that arrives after closing has no extra
        // effect.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void initOptions() {
        // 底部显示
        mPickerOptions.gravity = Gravity.BOTTOM;
        // Enters and leaves from the bottom, matching the bottom gravity.
        animGravity = Gravity.BOTTOM;
    }

    @Override
    public void onDragDistanceChanged(int dragTop, int maxTop) {
        // Forwards the drag offset to the layout, which adjusts itself to it.
        binding.dragLayout.updateDragDistance(dragTop, maxTop);
    }

    @Override
    public void show() {
        super.show();
        // Resets the drag offset so a dialog reopened after a partial drag starts in place.
        binding.dragLayout.updateDragDistance(0, 0);
        if (ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        // Role and room are re-read on every show, so the header and menu reflect the current
        // state.
        userRole = ChatRoomManager.getInstance().getRtcSession().getRole();
        room = ChatRoomManager.getInstance().getChatRoomRef();
        if (room == null) {
            return;
        }
        bindRoomInfo(room);
        // Profile is adapter page 0 in both directions, the first page added in initView.
        int index = 0;
        // The adapter is null when initView returned early, and then no page is refreshed.
        Fragment currentFragment = pagerAdapter != null ? pagerAdapter.getPage(index) : null;
        if (currentFragment instanceof ChatRoomDetailProfileFragment) {
            ((ChatRoomDetailProfileFragment) currentFragment).refresh();
        }
        if (presenter != null && room != null) {
            // Asks for the room's block state. showMoreMenu reads presenter.isMBlockRoom for the
            // block or unblock label.
            presenter.checkBlockRoom(room.getRoom_id());
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(context, msg);
    }

    @Override
    public void toMember() {
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            // Promotes the session to MEMBER and switches the role view to match, only when a
            // session exists.
            ChatRoomManager.getInstance().getRtcSession().setRole(UserRole.MEMBER);
            ChatRoomManager.getInstance().setRoleView(UserRole.MEMBER, (Activity) context);
        }
        UserHelper.requestNotificationPermission(context, "to_member");
        ToastUtils.show(context, R.string.action_success_tips);
    }

    @Override
    public void toStickRoom(int type) {
        // The type is ignored. Every result shows the same success toast.
        ToastUtils.show(context, R.string.action_success_tips);
    }

}
