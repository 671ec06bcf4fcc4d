/*
 * Shows a two-sided PK score float inside a chat room, filling two avatar slots and two score
 * slots from the current room's PK info held by ChatRoomManager. bindViews looks up the four views
 * and fills them at once. updatePkViews reloads both avatars and scores, while updateScores
 * changes only the two numbers. Each fill first asks isUserInPkRoom which side goes where: when it
 * is true the user side takes slot 1 and the attack side slot 2, otherwise the two are swapped, so
 * both update paths keep that same mapping.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.format.NumberFormatter;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;

import chatroom.ChatRoomManager;

import java.util.Locale;

public class ChatRoomPkFloatView extends ChatRoomBaseFloatView {
    CircleImageView userAvatar1;
    CircleImageView userAvatar2;
    TextView scoreText1;
    TextView scoreText2;



    // True when the current room is the PK's user room, or the user room is also the attached room.
    private boolean isUserInPkRoom() {
        PkInfoBean pk_info = null;
        if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
            pk_info = ChatRoomManager.getInstance().getChatRoomRef().getPk_info();
        }

        if (pk_info != null && (pk_info.getUser_room().equals(ChatRoomManager.getInstance().getRoomId())
                || pk_info.getUser_room().equals(pk_info.getAttach_room()))) {
            return true;
        }
        return false;
    }

    @Override
    public void bindViews(View rootView) {
        // The view lookups must come before updatePkViews, which writes into these fields.
        userAvatar1 = (CircleImageView) rootView.findViewById(R.id.user_avatar1);
        userAvatar2 = (CircleImageView) rootView.findViewById(R.id.user_avatar2);
        scoreText1 = (TextView) rootView.findViewById(R.id.tv_value1);
        scoreText2 = (TextView) rootView.findViewById(R.id.tv_value2);
        updatePkViews();
    }

    public void updatePkViews() {
        // Does nothing when not in a room or when the room has no PK info, leaving whatever the
        // slots showed before.
        if (ChatRoomManager.getInstance().isInRoom()) {
            PkInfoBean pk_info = ChatRoomManager.getInstance().getChatRoomRef().getPk_info();
            if (pk_info != null) {
                if (isUserInPkRoom()) {
                    ImageLoader2.load(context, ImageUrlUtils.avatarUrl(pk_info.getUser_avatar()), userAvatar1);
                    // Scores go through formatCompact with a fixed English locale rather than
                    // being shown as plain digits.
                    scoreText1.setText(NumberFormatter.formatCompact(pk_info.getUser_score(), Locale.ENGLISH));
                    ImageLoader2.load(context, ImageUrlUtils.avatarUrl(pk_info.getAttack_avatar()), userAvatar2);
                    scoreText2.setText(NumberFormatter.formatCompact(pk_info.getAttack_score(), Locale.ENGLISH));
                } else {
                    ImageLoader2.load(context, ImageUrlUtils.avatarUrl(pk_info.getUser_avatar()), userAvatar2);
                    scoreText2.setText(NumberFormatter.formatCompact(pk_info.getUser_score(), Locale.ENGLISH));
                    ImageLoader2.load(context, ImageUrlUtils.avatarUrl(pk_info.getAttack_avatar()), userAvatar1);
                    scoreText1.setText(NumberFormatter.formatCompact(pk_info.getAttack_score(), Locale.ENGLISH));
                }
            }

        }
    }

    /**
     * Arguments come in user-then-attack order and are routed to slots by the same isUserInPkRoom
     * test, while the avatars stay as they are.
     */
    public void updateScores(int userScore, int attackScore) {
        if (isUserInPkRoom()) {
            scoreText1.setText(NumberFormatter.formatCompact(userScore, Locale.ENGLISH));
            scoreText2.setText(NumberFormatter.formatCompact(attackScore, Locale.ENGLISH));
        } else {
            scoreText2.setText(NumberFormatter.formatCompact(userScore, Locale.ENGLISH));
            scoreText1.setText(NumberFormatter.formatCompact(attackScore, Locale.ENGLISH));
        }
    }

    public ChatRoomPkFloatView(Context context) {
        super(context);
    }

    public ChatRoomPkFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomPkFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_pk_float;
    }
}
