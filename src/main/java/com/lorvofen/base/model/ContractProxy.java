/*
 * A single shared instance works out a screen's presenter and model classes from its generic
 * superclass arguments by reflection. It builds a fresh presenter for each call but keeps one
 * model instance per model class, together with a count of the presenters bound to it. bindModel
 * and unbindModel are meant to be called in pairs for the same class. Each bind raises the count,
 * each unbind lowers it, and the last unbind drops the cached model, so the next bind builds a new
 * one. bindView and unbindView only set or clear the presenter's view.
 */
package com.lorvofen.base.model;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds presenters and models from a screen's type arguments and binds them together. Models are
 * shared per class while any presenter uses them.
 */
public class ContractProxy {

    private static final ContractProxy INSTANCE = new ContractProxy();

    private final Map<Class, BaseModel> models = new HashMap<>();
    private final Map<Class, Integer> modelUsers = new HashMap<>();

    public static ContractProxy getInstance() {
        return INSTANCE;
    }

    /**
     * The class of type argument {@code index} of the first generic superclass of {@code cls}
     * whose argument there is a class implementing BaseModel; null if none.
     */
    public static Class getModelClazz(Class cls, int index) {
        return findClazz(cls, index, BaseModel.class);
    }

    public static Class getPresenterClazz(Class cls, int index) {
        return findClazz(cls, index, BasePresenter.class);
    }

    /**
     * Walks from cls up through its superclasses and reads, at each level, the generic
     * superclass's argument at index; if that argument is generic, its raw type is used. The first
     * level whose argument is assignable to kind decides the result. Example: for class A extends
     * B<P, M>, where P extends BasePresenter and M implements BaseModel, index 1 with kind
     * BaseModel gives M. Levels where the index is out of range, or where the argument is a type
     * variable or of another kind, are skipped.
     */
    private static Class findClazz(Class cls, int index, Class<?> kind) {
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class && kind.isAssignableFrom((Class) arg)) {
                        Class c = (Class) arg;
                        // An abstract base (BaseModel, BasePresenter itself) cannot be built.
                        if (c.isInterface() || java.lang.reflect.Modifier.isAbstract(c.getModifiers())) {
                            // The search stops here and does not go on to higher superclasses.
                            return null;
                        }
                        return c;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> T presenter(Class clazz) {
        if (clazz == null) {
            return null;
        }
        try {
            return (T) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create presenter " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized void bindModel(Class modelClazz, BasePresenter presenter) {
        if (modelClazz == null || presenter == null) {
            return;
        }
        BaseModel model = models.get(modelClazz);
        if (model == null) {
            try {
                model = (BaseModel) modelClazz.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create model " + modelClazz.getName(), e);
            }
            models.put(modelClazz, model);
        }
        Integer users = modelUsers.get(modelClazz);
        modelUsers.put(modelClazz, users == null ? 1 : users + 1);
        presenter.mModel = model;
    }

    @SuppressWarnings("unchecked")
    public void bindView(BaseView view, BasePresenter presenter) {
        if (presenter != null) {
            presenter.mView = view;
        }
    }

    /**
     * detachView clears the presenter's pending requests as well as its view.
     */
    public void unbindView(BaseView view, BasePresenter presenter) {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * The presenter's model is cleared even when modelClazz is null.
     */
    public synchronized void unbindModel(Class modelClazz, BasePresenter presenter) {
        if (presenter != null) {
            presenter.detachModel();
        }
        if (modelClazz == null) {
            return;
        }
        Integer users = modelUsers.get(modelClazz);
        // No entry, or a count of 1, means this is the last user, so the instance is dropped;
        // extra unbinds are harmless and the count never goes below 1. Example: a count of 2
        // becomes 1 and the model stays, and the next unbind removes it.
        if (users == null || users <= 1) {
            modelUsers.remove(modelClazz);
            models.remove(modelClazz);
        } else {
            modelUsers.put(modelClazz, users - 1);
        }
    }
}
