/*
 * Shows a paged list of users for one chat room type, which is read from the fragment arguments.
 * onInitView reads the type and wires up the adapter with its load-more and click listeners.
 * lazyFetchData then asks the presenter for page 1 and shows the loading state. The getUserList
 * view callback switches the progress layout only for page 1 and appends every page through the
 * adapter. Load-more asks for whatever page the adapter reports, and tapping a row opens that
 * user's detail screen.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.FragmentTypeOfDarenListBinding;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomUserListLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomUserListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.turtalk.ziya.R;

import java.util.List;

public class ChatRoomUserListFragment extends BaseVBFragment<FragmentTypeOfDarenListBinding, TypeOfChatRoomUserListLogic, TypeOfChatRoomUserListPresenterImp>
        implements TypeOfChatRoomUserListContract.View {

    /**
     * Stays 0, and adapter stays null, when the fragment has no arguments, because onInitView
     * returns before setting either.
     */
    int chatRoomType;

    UserListAdapter adapter;

    @Override
    protected void lazyFetchData() {

        if (mPresenter != null){

            mPresenter.getUserList(chatRoomType, 1);
        }

        // The loading state is set after the request is issued; getUserList or showErrorWithStatus
        // later replaces it.
        viewBinding.progressActivity.showLoading();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        if (getArguments() == null) return;

        chatRoomType = getArguments().getInt("chat_room_type", 0);

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the presenter's disposable, or null when there is no presenter yet.
        adapter = new UserListAdapter(getContext(), mPresenter == null ? null : mPresenter.getDisposable());
        viewBinding.recycler.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.setOnItemClickListener(this::onItemClick);

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void loadMore(){

        if (mPresenter == null) return;

        // The adapter supplies the page number, so each load-more request continues from the pages
        // it already holds.
        mPresenter.getUserList(chatRoomType, adapter.getPage());
    }

    @Override
    public void getUserList(int currentPage, List<User> userList) {

        // Only the first page changes the progress view: an empty page 1 shows the empty state,
        // and non-empty page 1 shows content. Later pages, even empty ones, only go to the
        // adapter.
        if (currentPage == 1 && userList.size() == 0){

            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }else if (currentPage == 1){

            viewBinding.progressActivity.showContent();
        }
        adapter.addDataWithPage(currentPage, userList);
    }

    @Override
    public void showErrorWithStatus(String msg) {

        // With no rows loaded yet, leave the loading state for the empty view.
        if (adapter == null || adapter.getData().isEmpty()){

            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), msg);
        }
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position){

        // The row is fetched by its position in the adapter, and a null item is ignored, so no
        // detail screen opens.
        User user = (User) baseAdapter.getItem(position);

        if (user != null){

            UserDetailActivity.start(getContext(), user.getUser_id());
        }
    }
}
