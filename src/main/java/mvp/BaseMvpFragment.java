/*
 * Inflates the layout, binds a presenter and a model found through ContractProxy from the
 * subclass's generic type arguments, and runs a lazy load. onViewCreated binds only when no
 * presenter exists yet, then calls onInitView, onEvent and the load check, in that order. The load
 * check runs again from onResume and whenever the fragment is shown. onDestroyView resets the load
 * flags, so each new view loads again. The presenter outlives view recreation and is unbound only
 * in onDestroy.
 */
package mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.lib.common.uiframe.BaseRootFragment;

/**
 * An MVP fragment whose content is the layout from getLayoutId(). Type argument 0 names the model
 * and 1 the presenter; the presenter is bound to getViewImp() before onInitView. lazyFetchData()
 * runs once, when the view is ready and the fragment visible.
 */
public abstract class BaseMvpFragment<M extends BaseModel, P extends BasePresenter> extends BaseRootFragment {

    public P mPresenter;
    protected View rootView;
    protected Context mContext;
    protected boolean isViewPrepared;
    protected boolean hasFetchData;

    /** The bound presenter; null before binding and after the view is destroyed. */
    public P getPresenter() {
        return mPresenter;
    }

    protected abstract int getLayoutId();

    protected abstract BaseView getViewImp();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected void onEvent() {
    }

    protected void lazyFetchData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter kept from an earlier view of this fragment is reused, so recreating the view
        // doesn't build a second one.
        if (mPresenter == null) {
            bindMVP();
        }
        // Must be true before the check below, or the first load would wait for the next onResume
        // or show.
        isViewPrepared = true;
        onInitView(savedInstanceState);
        onEvent();
        lazyFetchDataIfPrepared();
    }

    private void bindMVP() {
        // Index 1 is the presenter type argument; when none is found, nothing is bound and
        // mPresenter stays null.
        Class presenterClazz = ContractProxy.getPresenterClazz(getClass(), 1);
        if (presenterClazz == null) {
            return;
        }
        mPresenter = ContractProxy.getInstance().presenter(presenterClazz);
        mPresenter.mContext = getActivity();
        Class modelClazz = ContractProxy.getModelClazz(getClass(), 0);
        if (modelClazz != null) {
            ContractProxy.getInstance().bindModel(modelClazz, mPresenter);
        }
        ContractProxy.getInstance().bindView(getViewImp(), mPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyFetchDataIfPrepared();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyFetchDataIfPrepared();
        }
    }

    private void lazyFetchDataIfPrepared() {
        // All four must hold: e.g. a resumed but hidden fragment waits for onHiddenChanged(false),
        // and one resumed before its view exists waits for onViewCreated.
        if (isViewPrepared && !hasFetchData && !isHidden() && isResumed()) {
            // Set before the call, so a check reached again from inside lazyFetchData can't start
            // a second load.
            hasFetchData = true;
            lazyFetchData();
        }
    }

    protected void showHUD(String msg) {
        onLoading(msg);
    }

    protected void dismiss() {
        onLoadingDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a recreated view passes the check and fetches again.
        rootView = null;
        isViewPrepared = false;
        hasFetchData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            ContractProxy.getInstance().unbindView(getViewImp(), mPresenter);
            ContractProxy.getInstance().unbindModel(ContractProxy.getModelClazz(getClass(), 0), mPresenter);
            mPresenter = null;
        }
    }
}
