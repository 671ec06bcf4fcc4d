package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import chatroom.ChatRoomManager;
import io.reactivex.disposables.CompositeDisposable;
import network.ApiClient;
import toast.ToastUtils;

/**
 * Starts a vote in the current room: the creator picks how long it runs (minutes); the room's
 * members then vote for the users on seats, and the vote float shows it as the room reports it.
 */
public class VoteCreateActivity extends AppCompatActivity {

    private static final int[] DURATIONS = {1, 5, 10, 30};
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VoteCreateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int minutes : DURATIONS) {
            TextView row = new TextView(this);
            row.setText(minutes + " min");
            row.setOnClickListener(v -> startVote(minutes));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
    }

    private void startVote(int minutes) {
        ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "start_vote")
                        .put("room_id", ChatRoomManager.getInstance().getRoomId())
                        .put("duration", String.valueOf(minutes * 60))
                        .buildParam(NetWorkApi.vote))
                .compose(new ResultTransformer<>())
                .subscribe(new BaseObserver<String>(disposable) {
                    @Override
                    public void onSuccess(String result) {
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
