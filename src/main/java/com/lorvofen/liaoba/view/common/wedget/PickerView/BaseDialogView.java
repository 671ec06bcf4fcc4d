package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;

import viewbinding.BindingInflater;

/**
 * A BasePickerDialog whose content is the binding named by its type argument, inflated into the
 * content container before initView().
 */
public abstract class BaseDialogView<VB extends ViewBinding> extends BasePickerDialog<BaseModel, BasePresenter> {

    protected VB binding;

    public BaseDialogView(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreateContent() {
        binding = (VB) BindingInflater.inflate(this, LayoutInflater.from(context), contentContainer, true);
    }
}
