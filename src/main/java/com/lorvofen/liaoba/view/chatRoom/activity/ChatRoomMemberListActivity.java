package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomMemberListLogic;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;

import java.util.ArrayList;
import java.util.List;

import chatroom.ChatRoomManager;
import io.reactivex.disposables.CompositeDisposable;
import toast.ToastUtils;

/**
 * The current room's members (type 3: opened from the role's manage panel); a tap opens the
 * member's profile.
 */
public class ChatRoomMemberListActivity extends AppCompatActivity {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final List<ChatRoomOnlineMember> members = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ChatRoomMemberListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ChatRoomOnlineMember member = members.get(position);
                ((TextView) holder.itemView).setText(member.getNickname());
                holder.itemView.setOnClickListener(v -> UserDetailActivity.start(ChatRoomMemberListActivity.this, member.getUser_id()));
            }

            @Override
            public int getItemCount() {
                return members.size();
            }
        };
        list.setAdapter(adapter);
        setContentView(list);
        new ChatRoomMemberListLogic().getMemberList(this, ChatRoomManager.getInstance().getRoomId(), 1)
                .subscribe(new BaseObserver<List<ChatRoomOnlineMember>>(disposable) {
                    @Override
                    public void onSuccess(List<ChatRoomOnlineMember> result) {
                        members.clear();
                        if (result != null) members.addAll(result);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        ToastUtils.show(ChatRoomMemberListActivity.this, ex.msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
