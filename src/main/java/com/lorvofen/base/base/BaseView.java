package com.lorvofen.base.base;

/**
 * The view side of an MVP contract. Every presenter reports a failed request through
 * showErrorWithStatus.
 */
public interface BaseView<T> {

    void showErrorWithStatus(String msg);
}
