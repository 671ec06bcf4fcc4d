/*
 * Lists the rooms of one category and lets the user act on each row through a long-press menu.
 * onInitView reads the category from the arguments and creates roomAdapter, so every other method
 * assumes it has already run. Pages are requested through the presenter with getChatRoomByType.
 * The presenter then calls back into the View methods here, which edit roomAdapter's data in
 * place. When the first page of type 3 holds fewer than three rooms, recommended rooms are fetched
 * and shown in a footer with a join-all button. Menu choices either go straight to the presenter
 * or first pass through a confirm dialog.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentCategoryRoomBinding;
import com.lorvofen.liaoba.model.home.HomeMineLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.turtalk.ziya.R;

import kotlin.Unit;

import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.UserHelper;
import app.ui.dialog.MenuPickerDialog;
import controller.CommonControllerHost;
import chatroom.ChatRoomManager;
import room.RoomNavigator;
import analytics.Analytics;
import share.ShareHelper;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间分类 1:我加入的房间 2:我关注的房间 3:最近访问
 */

public class CategoryRoomFragment extends BaseVBFragment<FragmentCategoryRoomBinding, HomeMineLogic, HomeMinePresenterImp> implements HomeMineContract.View {


    /**
     * Read from the "category" argument, defaulting to 3 when the key is absent. It picks the list
     * requested, the analytics event logged, the menu entries offered, and which id
     * deleteRecentlyRoom compares.
     */
    private int category;

    /**
     * Created in onInitView. Presenter callbacks add, insert and remove its rows, and its page
     * counter drives load-more.
     */
    private HomeMineAdapter roomAdapter;

    /**
     * The category travels in the fragment arguments under "category", so onInitView can read it
     * back with getInt.
     */
    public static CategoryRoomFragment newInstance(int category) {
        Bundle args = new Bundle();
        args.putInt("category", category);
        CategoryRoomFragment fragment = new CategoryRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void shareMessage(int i) {
        ShareHelper.shareMessage(this, i);
    }

    @Override
    public void showErrorWithStatus(String s) {
        ToastUtils.show(this.getContext(), s);
    }

    @Override
    public void createRoom(ChatRoom chatRoom) {

    }

    /**
     * Removes a row only if the position is still in range and the row there still carries the
     * given id, so a stale position that now points at another room is left alone. Category 3
     * compares recently_id; every other category compares room_id, despite the parameter's name.
     * Example: with 4 rows and position 4, it returns at the first check.
     */
    @Override
    public void deleteRecentlyRoom(String recentlyId, int position) {
        if (position >= roomAdapter.getData().size()) {
            return;
        }
        if (roomAdapter.getData().get(position) == null) {
            return;
        }
        if (category == 3) {
            if (roomAdapter.getData().get(position).getRecently_id().equals(recentlyId)) {
                roomAdapter.remove(position);
            }
        } else {
            if (roomAdapter.getData().get(position).getRoom_id().equals(recentlyId)) {
                roomAdapter.remove(position);
            }
        }
    }

    /**
     * Page 1 acts as a reset. For type 3 with a null list or fewer than 3 rooms, it asks for
     * recommendations, which arrive later in getChatRoomRecommendJoinList. Otherwise it drops any
     * footer so old recommendations vanish. Example: type 3, page 1, 2 rooms leads to
     * getRecommendRoom plus 2 rows; 5 rooms removes the footer. In every case the rows are then
     * handed to addDataWithPage.
     */
    @Override
    public void getChatRoomByType(List<ChatRoom> chatRoom, int roomType, int page) {
        if (page == 1) {
            if (roomType == 3 && (chatRoom == null || chatRoom.size() < 3)) {
                if (mPresenter != null) {
                    mPresenter.getRecommendRoom();
                }
            } else {
                if (roomAdapter.getFooterLayoutCount() != 0) {
                    roomAdapter.removeAllFooterView();
                }
            }
        }
        roomAdapter.addDataWithPage(page, chatRoom);
    }

    /**
     * Stays null until the first recommendation footer is built, and is replaced each time
     * addRecommendFooter runs.
     */
    private HomeMineAdapter recommendAdapter;

    private void addRecommendFooter() {

        // The recycler's parent is passed only so the footer gets proper layout params;
        // attachToRoot is false because addFooterView attaches the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_category_foot_view, (ViewGroup) (viewBinding == null ? null : viewBinding.recycler.getParent()), false);
        roomAdapter.addFooterView(view);

        RecyclerView recommendRecycler = view.findViewById(R.id.recommend_recycler);
        AppCompatButton joinAll = view.findViewById(R.id.join_all);

        // Turning nested scrolling off lets the inner list scroll together with the outer recycler
        // it sits inside.
        recommendRecycler.setNestedScrollingEnabled(false);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecycler.addItemDecoration(new DividerItemDecoration(getContext(), R.color.transparent, DensityUtils.dp2px(8.0F), 0));
        recommendRecycler.setAdapter(recommendAdapter = new HomeMineAdapter(getContext()));
        recommendAdapter.setOnItemClickListener((adapter, view1, position) -> openRoom(adapter, view1, position));
        joinAll.setOnClickListener(v -> onJoinAllClick(v));
    }

    /**
     * Reads the room from recommendAdapter rather than from the adapter argument, since only the
     * footer list uses this listener.
     */
    private void openRoom(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom room = recommendAdapter.getItem(position);
        if (room == null) {
            return;
        }
        RoomNavigator.enterRoom(getContext(), room.getRoom_id());
    }

    /**
     * The checks run in order. First, an empty result with a footer present only removes the
     * footer, even when the main list is also empty. Second, an empty result with no footer and no
     * rows shows the empty view. Third, any other empty result changes nothing. A non-empty result
     * ensures a footer exists, then replaces the recommended rows. Example: 0 recommendations, 0
     * rows, 1 footer → the footer goes and no empty view is set.
     */
    @Override
    public void getChatRoomRecommendJoinList(List<ChatRoom> chatRooms) {
        // 不用用加入，每次刷新就可以了

        if (chatRooms.size() == 0 && roomAdapter.getFooterLayoutCount() > 0) {
            roomAdapter.removeAllFooterView();
            return;
        }

        if (chatRooms.size() == 0 && roomAdapter.getData().size() == 0) {
            roomAdapter.removeAllFooterView();
            roomAdapter.setEmptyView(R.layout.empty_view);
            return;
        }

        if (chatRooms.size() == 0) {
            return;
        }

        // Only addRecommendFooter adds footers in this class, so any present footer is taken to be
        // the recommendation footer and is not built twice.
        if (roomAdapter.getFooterLayoutCount() == 0) {
            addRecommendFooter();
        }

        if (recommendAdapter != null) {
            recommendAdapter.setNewInstance(chatRooms);
        }

    }

    /**
     * Sends the ids of all shown recommended rooms, in display order, in one presenter call.
     * Nothing happens without a presenter or with an empty footer list.
     */
    private void onJoinAllClick(View v) {
        if (mPresenter == null || recommendAdapter == null || recommendAdapter.getData().size() <= 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (ChatRoom room : recommendAdapter.getData()){
            list.add(room.getRoom_id());
        }
        mPresenter.joinAllRecommendRooms(list);
    }

    /**
     * Puts the room at the top of a non-empty list. An empty list goes through the same page-1
     * path as a fresh load.
     */
    @Override
    public void getRecommendUsers(ChatRoom room) {
        if (roomAdapter.getData().size() > 0) {
            roomAdapter.addData(0, room);
        } else {
            List<ChatRoom> list = new ArrayList<>();
            list.add(room);
            roomAdapter.addDataWithPage(1, list);
        }
    }

    /**
     * The success toast shows before the lookup. Only the first row with a matching room_id gets
     * its flag changed, and showRoomMenu reads that flag the next time, offering the opposite
     * action.
     */
    @Override
    public void recommendRoom(String roomId, boolean recommend) {
        showErrorWithStatus(UserHelper.getString(R.string.action_success_tips));
        if (roomAdapter == null) {
            return;
        }
        List<ChatRoom> roomList = roomAdapter.getData();
        for (int i = 0; i < roomList.size(); i++) {
            if (TextUtils.equals(roomId, roomList.get(i).getRoom_id())) {
                roomList.get(i).setRecommend(recommend);
                break;
            }
        }
    }

    @Override
    public void blockRoom(String roomId) {
        if (roomAdapter == null) {
            return;
        }
        List<ChatRoom> roomList = roomAdapter.getData();
        // -1 means the room is not in this list. The leave-room check below still runs in that
        // case.
        int index = -1;
        for (int i = 0; i < roomList.size(); i++) {
            if (TextUtils.equals(roomId, roomList.get(i).getRoom_id())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            roomAdapter.remove(index);
        }
        // 当前所在的房间被屏蔽时，退出该房间
        if(TextUtils.equals(roomId, ChatRoomManager.getInstance().getRoomId())) {
            // Leaving happens only when the host activity implements CommonControllerHost and
            // returns a non-null controller; otherwise it is silently skipped.
            FragmentActivity activity = getActivity();
            if (activity instanceof CommonControllerHost) {
                CommonUiEventController controller = ((CommonControllerHost) activity).getCommonController();
                if (controller == null) {
                    return;
                }
                controller.leaveChatRoom();
            }
        }
    }

    /**
     * The presenter sends its results to this fragment through the HomeMineContract.View methods.
     */
    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Category 3 gets no automatic first-page request here; its list loads through refresh() or
     * load-more.
     */
    @Override
    protected void lazyFetchData() {
        if (category != 3) {
            refresh();
        }
    }

    /**
     * Load-more asks for roomAdapter.getPage(), so the adapter's own page counter picks which page
     * comes next.
     */
    @Override
    protected void onEvent() {
        roomAdapter.setOnItemClickListener((adapter, view, position) -> onRoomItemClick(adapter, view, position));
        roomAdapter.setOnItemChildClickListener((adapter, view, position) -> onRoomChildClick(adapter, view, position));
        roomAdapter.setOnItemLongClickListener((adapter, view, position) -> onRoomItemLongClick(adapter, view, position));
        roomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMoreRooms();
        });

    }

    /**
     * With no arguments it returns before roomAdapter is created. A missing "category" key falls
     * back to 3.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }
        category = getArguments().getInt("category", 3);

        roomAdapter = new HomeMineAdapter(getContext());

        if (viewBinding != null) {
            viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.recycler.setAdapter(roomAdapter);
        }
    }

    /**
     * Enters the room first, then logs an event chosen by category with the room and its position;
     * any category other than 1 to 3 logs nothing.
     */
    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom room = roomAdapter.getItem(position);
        if (room == null) {
            return;
        }
        RoomNavigator.enterRoom(view.getContext(), room.getRoom_id());
        switch (category) {
            case 1:
                Analytics.getInstance()
                        .logEvent("SC_Homey_My_Joined_Room_List_Click",
                                room, position);
                break;
            case 2:
                Analytics.getInstance()
                        .logEvent("SC_Home_My_Attention_Room_List_Click",
                                room, position);
                break;
            case 3:
                Analytics.getInstance()
                        .logEvent("SC_Home_My_Recently_Room_List_Click",
                                room, position);
                break;
        }
    }

    /**
     * Only the delete icon is handled. The presenter gets the row's recently_id and position,
     * which deleteRecentlyRoom checks again when it is called back.
     */
    private void onRoomChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.image_recently_delete) {
            ChatRoom room = roomAdapter.getItem(position);
            if (room == null) {
                return;
            }
            mPresenter.deleteRecentlyRoom(room.getRecently_id(), position);
            Analytics.getInstance().logEvent("SC_Home_My_Browser_Room_Del", null);
        }
    }

    /**
     * Returns true to consume the long press when a menu is shown, and false when the position has
     * no item.
     */
    private boolean onRoomItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom room = roomAdapter.getItem(position);
        if (room == null) {
            return false;
        }
        showRoomMenu(room, position);
        return true;
    }

    /**
     * Builds the entries in display order. Example: a super admin long-pressing someone else's
     * recommended room in category 3 gets no-recommended, block, report and then room owner. The
     * same user's own room gets only room owner.
     */
    private void showRoomMenu(ChatRoom room, int position) {

        List<MenuItem> items = new ArrayList<>();
        switch (category) {
            case 1:
                // 我加入的房间，只有退出房间
                items.add(new MenuItem(MENU_ID_EXIT, R.string.exit_room));
                break;
            case 2:
                // 我关注的房间 取消关注
                items.add(new MenuItem(MENU_ID_UNFOLLOW, R.string.user_data_cancel_follow));
                break;
            default:
                // 最近浏览的房间
                // 如果不是自己的房间，可以屏蔽，如果是超管，可以设置为推荐房间
                if (!TextUtils.equals(room.getCreater(), UserHelper.getUserId())) {
                    if (UserHelper.isSuperAdmin()) {
                        if (room.isRecommend()) {
                            items.add(new MenuItem(MENU_ID_NO_RECOMMENDED, R.string.no_recommended));
                        } else {
                            items.add(new MenuItem(MENU_ID_RECOMMEND, R.string.recommend));
                        }
                    }
                    items.add(new MenuItem(MENU_ID_BLOCK_ROOM, R.string.block_room));
                    items.add(new MenuItem(MENU_ID_REPORT, R.string.report));
                }
                break;
        }

        // Added for every category as the last entry, labeled with the room's user_no.
        items.add(new MenuItem(MENU_ID_ROOM_OWNER, getString(R.string.room_owner) + ": " + room.getUser_no()));


        MenuPickerDialog dialog = MenuPickerDialog.newInstance(items);
        // The listener holds on to the room and position from the moment of the long press.
        dialog.setItemListener(item -> onMenuItemSelected(room, position, item));
        dialog.show(getChildFragmentManager(), "menu");
    }

    /**
     * These ids only route the choice in onMenuItemSelected; where an entry appears is set by
     * showRoomMenu.
     */
    private static final int MENU_ID_ROOM_OWNER = 1;//房主
    private static final int MENU_ID_EXIT = 2;//退出房间
    private static final int MENU_ID_UNFOLLOW = 3;//取消关注
    private static final int MENU_ID_BLOCK_ROOM = 4;//屏蔽房间
    private static final int MENU_ID_REPORT = 5;// 举报
    private static final int MENU_ID_RECOMMEND = 6;// 推荐房间
    private static final int MENU_ID_NO_RECOMMENDED = 7;// 不推荐房间

    /**
     * Exit and unfollow first ask for confirmation, and the confirmed path runs exitRoomConfirmed
     * or unfollowRoomConfirmed. The owner entry opens the creator's profile only when a creator id
     * is present. The Unit return type lets this method serve as a Kotlin-typed listener; it
     * returns null.
     */
    private Unit onMenuItemSelected(ChatRoom room, int position, MenuItem item) {
        switch (item.getId()) {
            case MENU_ID_EXIT:
                // 退出房间 dialog 提示
                DialogUtils.showConfirmDialog(this.getContext(), UserHelper.getString(R.string.exit_room_hint), content -> exitRoomConfirmed(room, position, content));
                break;
            case MENU_ID_UNFOLLOW:
                // 取消关注 dialog 提示
                DialogUtils.showConfirmDialog(this.getContext(), UserHelper.getString(R.string.un_follow_room_hint), content -> unfollowRoomConfirmed(room, position, content));
                break;
            case MENU_ID_ROOM_OWNER:
                // 跳转到房间主人
                if (!TextUtils.isEmpty(room.getCreater())) {
                    UserDetailActivity.start(CategoryRoomFragment.this.getContext(), room.getCreater());
                }
                break;
            case MENU_ID_BLOCK_ROOM:
                BlockRoomCallback callback = new BlockRoomCallback(this, room);
                // The block hint is five strings joined by blank lines. On the result,
                // BlockRoomCallback calls the presenter's blockRoom with this room.
                DialogUtils.showConfirmDialog(false, true, getString(R.string.block_room_hint1) + "\n\n" + getString(R.string.block_room_hint2) + "\n\n" + getString(R.string.block_room_hint3) + "\n\n" + getString(R.string.block_room_hint4) + "\n\n" + getString(R.string.block_room_hint5), getChildFragmentManager(), callback);
                break;
            case MENU_ID_REPORT:
                // "2" and the room are passed unchanged to the feedback screen.
                FeedBackActivity.start(getContext(), "2", room);
                break;
            case MENU_ID_RECOMMEND:
                if (mPresenter != null) {
                    mPresenter.recommendRoom(room.getRoom_id(), true);
                }
                break;
            case MENU_ID_NO_RECOMMENDED:
                if (mPresenter != null) {
                    mPresenter.recommendRoom(room.getRoom_id(), false);
                }
                break;
        }
        return null;
    }

    /**
     * Uses the category with the adapter's current page number rather than a counter kept here.
     */
    private void loadMoreRooms() {
        if (mPresenter != null) {
            mPresenter.getChatRoomByType(category, roomAdapter.getPage());
        }
    }

    /**
     * Always asks for page 1, which getChatRoomByType treats as a reset.
     */
    public void refresh() {
        if (mPresenter != null) {
            mPresenter.getChatRoomByType(category, 1);
        }
    }

    /**
     * Only the room id and the row position are forwarded; the dialog's content string is not
     * used.
     */
    private void exitRoomConfirmed(ChatRoom room, int position, String content) {
        if (mPresenter != null) {
            mPresenter.exitRoom(room.getRoom_id(), position);
        }
    }

    /**
     * Mirrors exitRoomConfirmed, but asks the presenter to unfollow instead of exit.
     */
    private void unfollowRoomConfirmed(ChatRoom room, int position, String content) {
        if (mPresenter != null) {
            mPresenter.unfollowRoom(room.getRoom_id(), position);
        }
    }
}
