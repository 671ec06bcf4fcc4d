package com.lorvofen.lib.common.uiframe;

import androidx.fragment.app.Fragment;

/**
 * The root of the fragments: the waiting box through the onLoading methods.
 */
public abstract class BaseRootFragment extends Fragment {

    private final LoadingHost loading = new LoadingHost();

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
        super.onDestroyView();
    }
}
