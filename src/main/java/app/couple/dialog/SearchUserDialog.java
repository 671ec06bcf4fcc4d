/*
 * Runs one user lookup each time the search button is tapped. The trimmed input goes to the user
 * info request; a user found fills the result row, and a tap on that row passes the user to the
 * listener and closes the dialog. found holds the latest result, and a failed search sets it to
 * null, so the row cannot select a user from an earlier search. Each request's observer is given
 * the shared CompositeDisposable, which dismiss clears.
 */
package app.couple.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;
import io.reactivex.disposables.CompositeDisposable;
import network.ApiClient;
import toast.ToastUtils;

/**
 * Finds a user by id or user number and hands the picked one to the listener. The entrance says
 * who asks (1 coin transfer, 2 order hall appeals); the search is the same for both.
 */
public class SearchUserDialog extends BasePickerDialog {

    /** The user picked in the dialog. */
    public interface OnUserSelectedListener {
        void onUserSelected(User user);
    }

    private final CompositeDisposable disposable = new CompositeDisposable();
    private OnUserSelectedListener listener;
    /**
     * Defaults to 1. Callers can read it back through getEntrance; the search itself does not use
     * it.
     */
    private int entrance = 1;
    /**
     * The last user found. It is null before any search and after a failed one.
     */
    private User found;
    private EditText searchInput;
    private View resultLayout;
    private ImageView resultAvatar;
    private TextView resultName;
    private TextView resultId;

    public SearchUserDialog(Context context) {
        super(context);
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public int getEntrance() {
        return entrance;
    }

    public void setOnUserSelectedListener(OnUserSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.gravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

    @Override
    protected void initView() {
        // Inflated straight into the base dialog's content container (attach is true), so
        // bindListeners can find the search button through contentContainer.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_search_user, contentContainer, true);
        searchInput = view.findViewById(R.id.edit_search);
        resultLayout = view.findViewById(R.id.layout_result);
        resultAvatar = view.findViewById(R.id.image_avatar);
        resultName = view.findViewById(R.id.text_name);
        resultId = view.findViewById(R.id.text_id);
        // The result row stays hidden until a search returns a user.
        resultLayout.setVisibility(View.GONE);
    }

    @Override
    protected void bindListeners() {
        contentContainer.findViewById(R.id.text_search).setOnClickListener(v -> search());
        resultLayout.setOnClickListener(v -> select());
    }

    private void search() {
        String key = searchInput.getText().toString().trim();
        // Input that is blank, or only whitespace, makes no request.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // ResultTransformer turns the response into either the User for onSuccess or an error for
        // onError.
        ApiClient.getInstance().build()
                .create(UserApi.class)
                .getUserInfo(HomeParamsMapUtils.getSearchUserWithIdParams(key))
                .compose(new ResultTransformer<>())
                .subscribe(new BaseObserver<User>(disposable) {
                    @Override
                    public void onSuccess(User user) {
                        showResult(user);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // An error hides the row and clears found, then shows the server's message
                        // as a toast.
                        showResult(null);
                        ToastUtils.show(context, e.msg);
                    }
                });
    }

    private void showResult(User user) {
        found = user;
        if (user == null) {
            resultLayout.setVisibility(View.GONE);
            return;
        }
        resultLayout.setVisibility(View.VISIBLE);
        resultName.setText(user.getNickname());
        // The row shows the user number after an "ID:" prefix; for example, user number 10086 is
        // shown as ID:10086.
        resultId.setText("ID:" + user.getUser_no());
        Glide.with(context).load(ImageUrlUtils.avatarUrl(user.getAvatar())).into(resultAvatar);
    }

    private void select() {
        // A tap on the row before any result exists does nothing.
        if (found == null) {
            return;
        }
        if (listener != null) {
            listener.onUserSelected(found);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // clear disposes pending lookups but leaves the container usable, so searching still works
        // if the dialog is shown again.
        disposable.clear();
        super.dismiss();
    }
}
