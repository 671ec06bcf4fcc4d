package com.lorvofen.lib.common.uiframe;

import androidx.fragment.app.Fragment;

/**
 * The root of the fragments: the waiting box through the onLoading methods, and the visibility
 * hooks. Each time the fragment comes into view (resumed and not hidden): onFirstVisible() the
 * first time for its view, onWithoutFirstVisible() afterwards, then onVisible(); onInvisible() each
 * time it leaves view (paused or hidden).
 */
public abstract class BaseRootFragment extends Fragment {

    private final LoadingHost loading = new LoadingHost();
    private boolean firstVisible = true;

    protected void onFirstVisible() {
    }

    protected void onWithoutFirstVisible() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    private void dispatchVisible() {
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        } else {
            onWithoutFirstVisible();
        }
        onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        } else if (hidden && isResumed()) {
            onInvisible();
        }
    }

    /** The message of the waiting box when a caller gives none. */
    protected String getDefaultLoadingTip() {
        return "";
    }

    public void onLoading() {
        onLoading(getDefaultLoadingTip());
    }

    public void onLoading(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        loading.show(getActivity(), msg);
    }

    public void updateLoading(String msg) {
        loading.update(msg);
    }

    public void onLoadingDismiss() {
        loading.dismiss();
    }

    @Override
    public void onDestroyView() {
        loading.dismiss();
        firstVisible = true;
        super.onDestroyView();
    }
}
