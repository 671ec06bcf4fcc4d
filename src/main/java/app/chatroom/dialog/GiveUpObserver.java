/*
 * Reports the result of the give-up-role request made from GatherReceiveDialog as a short toast,
 * success or failure, using the application's strings.
 */
package app.chatroom.dialog;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.turtalk.ziya.R;

import io.reactivex.disposables.CompositeDisposable;

class GiveUpObserver extends BaseObserver<String> {

    final GatherReceiveDialog dialog;

    GiveUpObserver(GatherReceiveDialog dialog, CompositeDisposable requestDisposable) {
        // The disposable is handed to BaseObserver.
        super(requestDisposable);
        this.dialog = dialog;
    }


    @Override
    protected void onError(ResponseThrowable ex) {
        // Strings come from the application instance because the popup was already dismissed
        // before the request was sent.
        ToastUtil.toastShortMessage(BaseApplication.getInstance().getString(R.string.action_failure_tips));
    }

    @Override
    public void onSuccess(String s) {
        // The response body is ignored. Only the success toast is shown.
        ToastUtil.toastShortMessage(BaseApplication.getInstance().getString(R.string.action_success_tips));
    }
}
