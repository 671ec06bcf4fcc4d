/*
 * Shows the responsibility page from UserHelper.getResponsibilityUrl() in a WebView. The WebView
 * is set up for zooming and fitting on the first lazy fetch. It is torn down before the fragment
 * is destroyed. The fragment gives no view implementation to the base class and wires no events.
 */
package app.transfer;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentAdminResponsibilityBinding;

import app.util.UserHelper;

public class AdminResponsibilityFragment extends BaseVBFragment<FragmentAdminResponsibilityBinding,BaseModel, BasePresenter> {
    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {
        if(viewBinding == null){
            return;
        }
        // Pinch zoom is turned on while the on-screen zoom buttons stay hidden. The wide viewport
        // and overview mode load the page zoomed out to fit the screen width.
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setDisplayZoomControls(false);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);

        String url = UserHelper.getResponsibilityUrl();
        viewBinding.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of its parent before destroy() is called. destroy() is wrapped
        // so that a failure there cannot stop super.onDestroy() from running.
        if(viewBinding != null){
            //清空 Web View
            ViewParent parent = viewBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(viewBinding.webView);
            }
            //先停止
            viewBinding.webView.stopLoading();
            viewBinding.webView.getSettings().setJavaScriptEnabled(false);
            //清空历史记录
            viewBinding.webView.clearHistory();
            //清空View
            viewBinding.webView.clearView();
            viewBinding.webView.removeAllViews();
            try {
                viewBinding.webView.destroy();
            } catch (Throwable ex) {

            }
        }

        super.onDestroy();
    }
}
