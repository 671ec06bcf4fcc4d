/*
 * Shows one room's contribution ranking in a plain list. start puts the room id into the intent,
 * and onCreate reads it back and makes a single request through ChatRoomRankingListLogic. The
 * returned list replaces the adapter's data. Errors show a toast, and onDestroy clears the shared
 * CompositeDisposable.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomRankingListLogic;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomRankingListAdapter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import toast.ToastUtils;

/** A room's contribution ranking (type 1, the day's period), with the gross value column. */
public class ChatRoomRankingListActivity extends AppCompatActivity {

    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The entry point that fills "room_id"; opening this activity any other way leaves the room id
     * null.
     */
    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, ChatRoomRankingListActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The constant 1 is given to the adapter.
        ChatRoomRankingListAdapter adapter = new ChatRoomRankingListAdapter(this, 1);
        list.setAdapter(adapter);
        setContentView(list);
        // The room id can be null here, and it is passed on without a check.
        String roomId = getIntent().getStringExtra("room_id");
        // A single request with fixed arguments; the list has no paging or refresh.
        new ChatRoomRankingListLogic().getRankingList(this, roomId, 1, 1, 1)
                .subscribe(new BaseObserver<List<Rankings>>(disposable) {
                    @Override
                    public void onSuccess(List<Rankings> result) {
                        // The whole adapter list is replaced by the result.
                        adapter.setList(result);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // On failure the list stays empty, because nothing was set before the
                        // request.
                        ToastUtils.show(ChatRoomRankingListActivity.this, ex.msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the request, so a late reply never reaches the adapter.
        disposable.clear();
        super.onDestroy();
    }
}
