package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A BasePickerDialog whose content is the binding named by its type argument, inflated into the
 * content container before initData().
 */
public abstract class BaseDialogView<VB extends ViewBinding> extends BasePickerDialog<BaseModel, BasePresenter> {

    protected VB binding;

    public BaseDialogView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding = inflateBinding(getClass(), LayoutInflater.from(context), contentContainer);
    }

    /** Inflates the first ViewBinding type argument found on the way up from cls. */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, parent, true);
                        } catch (Exception e) {
                            throw new IllegalStateException("Cannot inflate " + arg, e);
                        }
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalArgumentException("There is no generic of ViewBinding.");
    }
}
