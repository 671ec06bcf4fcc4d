/*
 * Builds a form of three tappable rows and a start button in code. Each row opens a dialog whose
 * callback stores the choice in a field and redraws all rows through showChoices. startVote reads
 * those fields, candidates' ids, the vote number and the duration in seconds, and posts them with
 * the current room's id. Success finishes the screen; an error shows a toast and keeps the
 * choices.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.turtalk.ziya.R;

import java.util.ArrayList;
import java.util.List;

import app.chatroom.dialog.VoteDialog;
import app.chatroom.dialog.VoteDurationDialog;
import app.chatroom.dialog.VoteNumberDialog;
import app.util.DensityUtils;
import app.util.UserHelper;

import chatroom.ChatRoomManager;
import io.reactivex.disposables.CompositeDisposable;
import network.ApiClient;
import toast.ToastUtils;

/**
 * Starts a vote in the current room: the creator chooses the candidates among the room's online
 * members (VoteDialog), how many votes each member may give (VoteNumberDialog) and how long it runs
 * (VoteDurationDialog); members then vote by giving the candidates gifts, and the vote float shows
 * the counts as the room reports them.
 */
public class VoteCreateActivity extends AppCompatActivity {

    /**
     * Handed to the start request's observer and cleared in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Replaced wholesale by each selection from VoteDialog.
     */
    private final List<ChatRoomOnlineMember> candidates = new ArrayList<>();
    /**
     * Holds either the localized "unlimited" label or the string chosen in VoteNumberDialog; any
     * value that is not digits is sent as "0".
     */
    private String number = UserHelper.getString(R.string.unlimited);
    /**
     * Starts as UNLIMITED; its minutes are sent multiplied by 60.
     */
    private VoteDurationDialog.VoteDuration duration = VoteDurationDialog.VoteDuration.UNLIMITED;
    /**
     * Created on the first candidate tap and reused, so its select listener is set once.
     */
    private VoteDialog voteDialog;
    private TextView candidatesRow, numberRow, durationRow;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VoteCreateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(this, 16f);
        list.setPadding(padding, padding, padding, padding);
        // row returns the view so showChoices can set its text; all three rows must exist before
        // showChoices runs.
        candidatesRow = row(list, new TextView(this), v -> chooseCandidates());
        numberRow = row(list, new TextView(this), v -> chooseNumber());
        durationRow = row(list, new TextView(this), v -> chooseDuration());
        // Button extends TextView, so row styles and adds it like the others.
        row(list, new Button(this), v -> startVote()).setText(R.string.vote_start);
        showChoices();
        setContentView(list);
    }

    /**
     * Gives each row 16 sp text, a 48 dp minimum height, vertical centring, full width and its
     * click listener.
     */
    private TextView row(LinearLayout list, TextView row, View.OnClickListener listener) {
        row.setTextSize(16);
        row.setMinHeight(DensityUtils.dp2px(this, 48f));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setOnClickListener(listener);
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void showChoices() {
        List<String> names = new ArrayList<>();
        for (ChatRoomOnlineMember member : candidates) names.add(member.getNickname());
        // With no candidates the prompt string replaces the names; otherwise the names are joined
        // with ", ", for example "A, B".
        candidatesRow.setText(getString(R.string.vote_candidates, names.isEmpty() ? getString(R.string.vote_choose_candidates) : TextUtils.join(", ", names)));
        numberRow.setText(getString(R.string.vote_number, number));
        durationRow.setText(getString(R.string.vote_time, duration.getLabel()));
    }

    private void chooseCandidates() {
        if (voteDialog == null) {
            voteDialog = new VoteDialog(this);
            voteDialog.setSelectListener(members -> {
                candidates.clear();
                candidates.addAll(members);
                showChoices();
            });
        }
        // The current candidates are passed so the dialog opens with them.
        voteDialog.showVoteList(candidates);
    }

    private void chooseNumber() {
        VoteNumberDialog dialog = new VoteNumberDialog(this);
        dialog.setCallback(value -> {
            number = value;
            showChoices();
        });
        // A digit string such as "5" opens the dialog at 5; the unlimited label opens it at 0.
        dialog.showWithCount(TextUtils.isDigitsOnly(number) ? Integer.parseInt(number) : 0);
    }

    private void chooseDuration() {
        VoteDurationDialog dialog = new VoteDurationDialog(this);
        dialog.setCallback(value -> {
            duration = value;
            showChoices();
        });
        dialog.showWithDuration(duration);
    }

    private void startVote() {
        List<String> ids = new ArrayList<>();
        for (ChatRoomOnlineMember member : candidates) ids.add(member.getUser_id());
        ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "start_vote")
                        .put("room_id", ChatRoomManager.getInstance().getRoomId())
                        .put("user_ids", TextUtils.join(",", ids))
                        .put("number", TextUtils.isDigitsOnly(number) ? number : "0")
                        .put("duration", String.valueOf(duration.getMinutes() * 60))
                        .buildParam(NetWorkApi.vote))
                .compose(new ResultTransformer<>())
                .subscribe(new BaseObserver<String>(disposable) {
                    @Override
                    public void onSuccess(String result) {
                        // The screen closes only after the server accepts the vote.
                        finish();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        ToastUtils.show(VoteCreateActivity.this, ex.msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
