/*
 * Base fragment for pages that carry an integer type, stored here and reported through getType.
 * setType also forwards the type, paired with the subclass's getNoticeType, to the hosting
 * activity's unread count when that host is ApplicationNoticeActivity. The three lifecycle hooks
 * are empty, so subclasses override only the ones they need.
 */
package app.transfer;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity;

public abstract class AbstractTypedFragment<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends BaseVBFragment<VB, M, P> implements TypedPage {

    private int type = 0;

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // When the fragment is detached, getActivity() is null and the instanceof test fails, so
        // the type is stored but not forwarded.
        if (getActivity() instanceof ApplicationNoticeActivity) {
            ((ApplicationNoticeActivity) getActivity()).setUnreadCount(getNoticeType(), type);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {

    }

}
