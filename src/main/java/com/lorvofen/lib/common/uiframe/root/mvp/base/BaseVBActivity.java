/*
 * A base activity for MVP screens that takes its types from the subclass's generic arguments. The
 * ViewBinding comes from the first argument and is inflated by reflection when getContentView
 * runs. Through ContractProxy, the presenter is made from the third argument, and the model, from
 * the second argument, is bound to it. The view is bound too. onCreate binds the presenter before
 * calling onInitView and then onEvent, so subclasses can use mPresenter there. onStart retries
 * binding while mPresenter is null, and onDestroy unbinds view and model and clears the presenter.
 */
package com.lorvofen.lib.common.uiframe.root.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

    public abstract class BaseVBActivity<VB extends ViewBinding,M extends BaseModel,P extends BasePresenter> extends BaseRootActivity {
        public VB viewBinding;
        public P mPresenter;
        @Override
        protected CommonToolbar setToolbar() {
            return null;
        }

        /**
         * Each call runs getVB, which inflates a new binding and replaces viewBinding. getVB
         * throws rather than leaving viewBinding null.
         */
        @Override
        public View getContentView() {
            getVB();
            return viewBinding!=null?viewBinding.getRoot():null;
        }

        /**
         * No presenter is created when ContractProxy resolves no presenter class. mPresenter then
         * stays null, and onStart tries again.
         */
        private void bindMVP() {
            Class clazz = getPresenterClazz();
            if (clazz != null) {
                mPresenter = getPresenterImpl();
                mPresenter.mContext = this;
                bindVM();
            }
        }

        private void bindVM() {
            // The isViewBind check keeps an already bound presenter from being bound to a model
            // and view a second time.
            if (mPresenter != null && !mPresenter.isViewBind()) {
                Class modelClazz = getModelClazz();
                BaseView view = getView();
                // Binding is skipped when the model class or getView() is null. In that case the
                // presenter exists but has no model or view attached.
                if (modelClazz != null && view != null) {
                    ContractProxy.getInstance().bindModel(modelClazz, mPresenter);
                    ContractProxy.getInstance().bindView(getView(), mPresenter);
                    mPresenter.mContext = this;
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

        protected abstract BaseView getView();


        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Binding runs after super.onCreate and before onInitView. For example,
            // SystemMessageActivity's paging callbacks call mPresenter inside onInitView.
            bindMVP();
            onInitView(savedInstanceState);
            onEvent();
        }

        protected abstract void onInitView(@Nullable Bundle savedInstanceState);

        protected abstract void onEvent();

        /*----------------------------handle mvp dettach or other---------------------*/
        @Override
        protected void onStart() {
            // mPresenter is still null here only when no presenter was created in onCreate or
            // after onDestroy cleared it. Binding is retried before the super call.
            if (mPresenter == null) {
                bindMVP();
            }
            super.onStart();
        }

        @Override
        protected void onDestroy() {
            // The view is unbound before the model, and mPresenter is then nulled so the cleared
            // presenter is not reused.
            super.onDestroy();
            if (mPresenter != null) {
                ContractProxy.getInstance().unbindView(getView(), mPresenter);
                ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
                mPresenter = null;
            }
        }
        /*----------------------------netWait-----------------------------------------*/

        //loading
        public void showHUD(String msg) {
            // The HUD methods pass straight to BaseRootActivity's loading calls, keeping the
            // subclass API apart from those names.
            onLoading(msg);
        }
        public void updateHUD(String msg) {
            updateLoading(msg);
        }
        public void showHUD(int msg) {
           onLoading(msg);
        }
        public void dismiss() {
            onLoadingDismiss();
        }

        // Walks up the class hierarchy until a generic superclass supplies the ViewBinding type.
        private void getVB() {
            // error keeps the last failure reason, either a non-parameterized type or the
            // reflection exception's message, for the exception thrown at the end.
            String error="";
            Type type = this.getClass().getGenericSuperclass();
            Class cls= this.getClass().getSuperclass();
            while (cls != null) {

                try{
                    // For SystemMessageActivity, the generic superclass is
                    // ModelVBActivity<ActivitySystemMessageBinding, ...>. types[0] is that binding
                    // class, and its static inflate(LayoutInflater) is invoked with a null
                    // receiver.
                    if (type instanceof ParameterizedType) {
                        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                        Class<VB> vbClass = (Class<VB>) types[0];
                        Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                        viewBinding = (VB) method.invoke(null, getLayoutInflater());
                        break;
                    }else {
                        error="Type is not an instance of ParameterizedType";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    error=e.getMessage();
                }
                // After a miss, the next candidate is the superclass's own generic superclass. The
                // walk ends when getSuperclass returns null past the top of the chain.
                type=cls.getGenericSuperclass();
                cls=cls.getSuperclass();
            }

            // Reached only when no level in the hierarchy produced a binding.
            if (viewBinding == null) {
                throw new IllegalArgumentException("There is no generic of ViewBinding. error:" + error);
            }
        }
    }
