/*
 * Shows the order hall as a two-column paged grid of appeal entries, with a loading, empty and
 * content state. lazyFetchData shows the loading state and asks the presenter for page 1;
 * load-more asks for the adapter's current page, and both pass 1 as the second argument. Answers
 * arrive through getOrderAppealList or showErrorWithStatus. Tapping an entry's appeal view opens
 * its appeal detail, and tapping its avatar opens the user's profile for super admins only.
 */
package app.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentOrderListBinding;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdapter;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.UserHelper;

import java.util.List;

public class OrderHallFragment extends BaseVBFragment<FragmentOrderListBinding, OrderHallLogic, OrderHallPresenterImp> implements OrderHallContract.View {

    private OrderAppealAdapter adapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Adds 14 dp of horizontal padding on both sides of the grid, and a transparent 8 dp
        // divider serves as spacing between cells.
        int w = DensityUtils.dp2px(BaseApplication.getInstance(), 14);
        viewBinding.recycler.setPaddingRelative(w,0,w,0);
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.recycler.addItemDecoration(new DividerItemDecoration(getContext(), R.color.transparent, 0, DensityUtils.dp2px(BaseApplication.getInstance(), 8)));
        adapter = new OrderAppealAdapter(getContext());
        viewBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        // Relies on the adapter created in onInitView.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::requestOrderList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressLayout.showLoading();
        mPresenter.getOrderHallList(1,1);
    }

    private void requestOrderList(){
        if(mPresenter != null) {
            mPresenter.getOrderHallList(adapter.getPage(),1);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adp, View view, int position) {
        OrderHallBean item = adapter.getItem(position);
        if(item == null) return;
        if(view.getId() == R.id.appeal){
            OrderHallAppealDetailActivity.start(getContext(), item.getId());
        }else if(view.getId() == R.id.user_avatar){
            if(!UserHelper.isSuperAdmin()){
                return;
            }
            UserDetailActivity.start(getContext(), item.getUser_id());
        }
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> list) {
        // An empty page 1 shows the empty state and returns without touching the adapter. A
        // non-empty page 1 leaves the loading state. Otherwise the list, including an empty later
        // page, goes to the adapter.
        if(page == 1){
            if(list.size() == 0){
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            }else{
                if(viewBinding.progressLayout.isLoadingCurrentState()){
                    viewBinding.progressLayout.showContent();
                }
            }
        }
        adapter.addDataWithPage(page,list);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding == null) return;
        // Still being in the loading state means the first page failed, so the message fills the
        // screen as the empty state. Otherwise a load-more failed, so only that load is marked
        // failed and the message is shown as a toast.
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, msg, "");
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
            if (getContext() != null) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
