/*
 * Asks the user for a star rating and then, depending on the score, offers either the app store or
 * the feedback page through a confirm dialog, logging analytics events along the way. The rating
 * dialog closes as soon as a score is picked; only the app-store choice reports to the registered
 * callback.
 */
package app.couple.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RatingBar;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.DialogUserScoreBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.DialogUtils;
import app.util.UserHelper;

import callback.ResultCallback;

import app.format.Router;

import analytics.Analytics;

public class UserScoreDialog extends BasePickerDialog {

    private DialogUserScoreBinding binding;
    private ResultCallback<String> callback;

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    public UserScoreDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding = DialogUserScoreBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {
    }

    public void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cancelOnTouchOutside = false;
        mPickerOptions.gravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

    @Override
    public void show() {
        super.show();
        // The listener is attached on each show, after the base show has run.
        binding.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
    }

    private void onRatingChanged(RatingBar ratingBar, float rate, boolean fromUser) {
        // Only ratings above 4 go to the app-store prompt: 5 or 4.5 does, while 4 goes to the
        // feedback prompt.
        if (rate > 4) {
            Analytics.getInstance().logEvent("SC_Score_Guide_AppStore", null);
            DialogUtils.showConfirmDialog(context, context.getString(R.string.score_go),
                    context.getString(R.string.no_thanks), context.getString(R.string.score_tips2), this::onAppStoreSelected);
        } else {
            Analytics.getInstance().logEvent("SC_Score_Guide_Feedback", null);
            DialogUtils.showConfirmDialog(context, context.getString(R.string.score_bad),
                    context.getString(R.string.no_thanks), context.getString(R.string.score_tips3), this::onFeedbackSelected);
        }
        // The score is logged as an int, so a rating of 4.5 is recorded as 4.
        Analytics.getInstance().logEvent("SC_Score_Finish", Analytics.getInstance().newParams().put("score", (int) rate).build());
        // Closes the rating dialog right after opening the confirm dialog, which stays up on its
        // own.
        dismiss();
    }

    private void onAppStoreSelected(String msg) {
        UserHelper.openMarket(context);
        if (callback != null) {
            // Reports an empty string, signalling only that the store was opened.
            callback.onResult("");
        }
        Analytics.getInstance().logEvent("SC_Score_Guide_AppStore_Selected", null);
    }

    private void onFeedbackSelected(String msg) {
        Router.openFeedback(context);
        Analytics.getInstance().logEvent("SC_Score_Guide_Feedback_Selected", null);
    }
}
