/*
 * Lists the PK square's open PKs and accepts the tapped one for the current room. onCreate builds
 * the list, wires taps to accept and requests page 1 from ChatRoomPkLogic. accept sends the PK id
 * with the current room id and closes the screen with RESULT_OK once the server returns the PK
 * info. Each BaseObserver is given the shared CompositeDisposable, which onDestroy clears.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomPkLogic;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.view.chatRoom.adapter.PKSquareListAdapter;

import chatroom.ChatRoomManager;
import io.reactivex.disposables.CompositeDisposable;
import toast.ToastUtils;

/**
 * The PK square: rooms waiting for a PK. Tapping one accepts its PK for the current room and
 * returns RESULT_OK.
 */
public class ChatRoomPKSquareActivity extends AppCompatActivity {

    /**
     * Shared by the list request and every accept request, so clearing it in onDestroy reaches all
     * of them.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final ChatRoomPkLogic logic = new ChatRoomPkLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        PKSquareListAdapter adapter = new PKSquareListAdapter(this);
        // The item is fetched at tap time, so a tap always accepts the row currently shown at that
        // position.
        adapter.setOnItemClickListener((a, view, position) -> accept(adapter.getItem(position)));
        list.setAdapter(adapter);
        setContentView(list);
        // Only page 1 is requested, and no load-more is wired, so the square shows just that first
        // page.
        logic.getPkSquareList(this, 1).subscribe(new BaseObserver<PKSquareBean>(disposable) {
            @Override
            public void onSuccess(PKSquareBean result) {
                // A null response is passed on as a null list instead of being dereferenced.
                adapter.setList(result == null ? null : result.getList());
            }

            @Override
            protected void onError(ResponseThrowable ex) {
                ToastUtils.show(ChatRoomPKSquareActivity.this, ex.msg);
            }
        });
    }

    private void accept(PkSquareItemBean item) {
        // The room id is read from ChatRoomManager when the tap happens.
        logic.acceptPk(this, ChatRoomManager.getInstance().getRoomId(), item.getPk_id())
                .subscribe(new BaseObserver<PkInfoBean>(disposable) {
                    @Override
                    public void onSuccess(PkInfoBean result) {
                        // The caller receives only RESULT_OK with no data, and has to fetch the PK
                        // state itself.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // The screen stays open after an error, so another row can be tried.
                        ToastUtils.show(ChatRoomPKSquareActivity.this, ex.msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clearing drops pending replies, so finish or setResult is not called after the screen is
        // destroyed.
        disposable.clear();
        super.onDestroy();
    }
}
