/*
 * A base fragment for MVP screens that inflates its ViewBinding from the first generic argument.
 * It binds the presenter and model through ContractProxy, from the third and second arguments.
 * onCreateView builds or reuses rootView. onViewCreated then binds the presenter if needed and
 * runs onInitView and onEvent once per created view. The flags isViewPrepared and hasFetchData let
 * lazyFetchData fire at most once per view, when the fragment is both prepared and visible. That
 * visibility can come from the visible hint, a hidden-state change or view creation. onDestroyView
 * resets the view state, so a recreated view starts the cycle again.
 */
package com.lorvofen.lib.common.uiframe.root.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.lib.common.uiframe.BaseRootFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVBFragment<VB extends ViewBinding,M extends BaseModel,P extends BasePresenter> extends BaseRootFragment {
    protected VB viewBinding;
    public P mPresenter;

    /**
     * Kept between onCreateView calls and cleared in onDestroyView.
     */
    protected View rootView;
    protected boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    protected boolean hasFetchData; // 标识已经触发过懒加载数据
    /**
     * Set in onPause and cleared in onResume.
     */
    protected boolean isPaused = false;
    protected Context mContext = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Same flow as the activity base, with the host activity as the presenter's context. The host
     * is null if the fragment is not attached.
     */
    private void bindMVP() {
        Class clazz = getPresenterClazz();
        if (clazz != null) {
            mPresenter = getPresenterImpl();
            mPresenter.mContext = getActivity();
            bindVM();
        }
    }

    private void bindVM() {
        if (mPresenter != null && !mPresenter.isViewBind()) {
            Class modelClazz = getModelClazz();
            BaseView view = getViewImp();
            if (modelClazz != null && view != null) {
                ContractProxy.getInstance().bindModel(modelClazz, mPresenter);
                ContractProxy.getInstance().bindView(getViewImp(), mPresenter);
                mPresenter.mContext = getActivity();
            }
        }
    }

    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(this.getClass(), 1);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(this.getClass(), 2);
    }

    private <T> T getPresenterImpl() {
        return ContractProxy.getInstance().presenter(getPresenterClazz());
    }

    protected abstract BaseView getViewImp();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A cached root is first removed from its old parent, because Android refuses to add a
        // view that already has a parent.
        if (rootView != null) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
            return rootView;
        }
        getVB(inflater, container);
        // getVB swallows reflection failures. When it leaves viewBinding null, the superclass's
        // view is used, and onViewCreated then skips initialisation.
        rootView = viewBinding != null ? viewBinding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs once per created view, because isViewPrepared is reset in onDestroyView. The
        // presenter is bound before onInitView so subclasses can use mPresenter there.
        if (!isViewPrepared && viewBinding != null) {
            isViewPrepared = true;
            if (mPresenter == null) {
                bindMVP();
            }
            onInitView(savedInstanceState);
            onEvent();
            // Covers a fragment that was already visible before its view existed. Its visible-hint
            // call came too early, so the fetch is retried here.
            lazyFetchDataIfPrepared();
        }
    }


    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    private void lazyFetchDataIfPrepared() {
        // All four conditions must hold. For example, if setUserVisibleHint(true) comes before
        // onViewCreated, the check fails on isViewPrepared. The later call from onViewCreated then
        // fires, and hasFetchData blocks a repeat.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared && rootView != null) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    // 视图已准备且可见时只触发一次的懒加载
    @Deprecated
    protected void lazyFetchData() {
    }

    /*----------------------------handle fragmentVisible or state-----------------------------*/

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing hasFetchData and isViewPrepared lets the next created view initialise and fetch
        // again.
        viewBinding = null;
        rootView = null;
        isViewPrepared = false;
        hasFetchData = false;
    }

    /*----------------------------handle mvp dettach or other---------------------*/
    @Override
    public void onStart() {
        if (mPresenter == null) {
            bindMVP();
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // View and model are unbound in the same order as the activity base. mPresenter itself is
        // left set.
        super.onDestroy();
        viewBinding = null;
        if (mPresenter != null) {
            ContractProxy.getInstance().unbindView(getViewImp(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call setUserVisibleHint, so becoming unhidden is
        // another way to trigger the fetch.
        if (!hidden) {
            lazyFetchDataIfPrepared();
        }
    }

    /*----------------------------netWait-----------------------------------------*/

    //loading
    protected void showHUD(String msg) {
        // HUD calls before the view is prepared, or after onDestroyView, are dropped. dismiss has
        // no such check.
        if (!isViewPrepared) {
            return;
        }
        onLoading(msg);
    }
    protected void updateHUD(String msg) {
        if (!isViewPrepared) {
            return;
        }
        updateLoading(msg);
    }
    protected void showHUD(int msg) {
        if (!isViewPrepared) {
            return;
        }
        // The resource id is resolved to a string and goes through the String overload, which
        // checks isViewPrepared again.
        showHUD(getString(msg));
    }
    protected void dismiss() {
        onLoadingDismiss();
    }

    /** A failed request of the page's presenter: the loading HUD closes and the message shows as a toast. */
    public void showErrorWithStatus(String msg) {
        dismiss();
        toast.ToastUtils.show(getContext(), msg);
    }
    /*----------------------------get vb-----------------------------------------*/

    private void getVB(LayoutInflater inflater, ViewGroup container) {
        // Unlike the activity base, only the direct generic superclass is inspected. It calls
        // inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false, since the
        // returned view is attached by the fragment's container.
        Type type = this.getClass().getGenericSuperclass();
        try {
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                Class<VB> vbClass = (Class<VB>) types[0];
                Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                viewBinding = (VB) method.invoke(null, inflater, container, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
