/*
 * Shows a paged ranking list for one chat room, reading the room id and a time ranking type from
 * the fragment arguments. Setup happens in init, which onEvent calls. The presenter is asked for
 * the first page, each load-more asks for the adapter's current page, and every result page comes
 * back through getRankingList into the adapter. Tapping a row opens that user's details unless the
 * SVip privilege check handles the tap first.
 */
package app.chatroom.reward;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.databinding.FragmentChatRoomRankingListBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomRankingListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomRankingListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomRankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;

import java.util.List;

import permission.SVipPrivilegeManager;

/**
 * 聊天室排行榜列表
 */
public class ChatRoomRankingFragment extends BaseVBFragment<FragmentChatRoomRankingListBinding, ChatRoomRankingListLogic, ChatRoomRankingListPresenterImp>
        implements ChatRoomRankingListContract.View {

    ChatRoomRankingListAdapter adapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void onEvent() {
        init();
    }

    /**
     * Stops silently when the arguments or the binding are missing; in that case no adapter is
     * built and no request is made.
     */
    private void init() {
        if (getArguments() == null) {
            return;
        }
        if (viewBinding == null) {
            return;
        }
        String roomId = getArguments().getString("room_id");
        // A missing type falls back to 0, and the same value configures both the adapter and every
        // request.
        int rankingType = getArguments().getInt("time_ranking_type", 0);//时间排行类型
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatRoomRankingListAdapter(getContext(), rankingType);

        viewBinding.recycler.setAdapter(adapter);
        // Later pages use adapter.getPage(), while the first request at the end of init uses
        // getInitPage().
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadRankings(roomId, rankingType);
        });
        adapter.setOnItemClickListener(this::onRankingItemClick);
        if (mPresenter != null) {
            mPresenter.getRankingList(roomId, 2, rankingType, adapter.getInitPage());
        }
    }

    /**
     * 查看个人信息
     */
    private void onRankingItemClick(BaseQuickAdapter adapter, View v, int position) {
        // Reads the field adapter, not the parameter that shadows it; a null item or a detached
        // context ends the click.
        Rankings data = this.adapter.getItem(position);
        if (data == null || getContext() == null) {
            return;
        }
        // A true result means the privilege manager has handled the tap, so the details screen is
        // not opened.
        if (SVipPrivilegeManager.checkAndShowUsedHintWithText(getContext(), 16,
                data.getSVIP(), data.rank_hint, data.getUser_id())) {
            return;
        }
        UserDetailActivity.start(getContext(), data.getUser_id());
    }

    private void loadRankings(String roomId, int rankingType) {
        if (mPresenter != null) {
            mPresenter.getRankingList(roomId, 2, rankingType, adapter.getPage());
        }
    }

    @Override
    public void getRankingList(int page, List<Rankings> data) {
        // Passes each returned page and its number to the adapter, which receives both the first
        // page and every load-more page.
        adapter.addDataWithPage(page, data);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

}
