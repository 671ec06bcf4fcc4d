/*
 * Binds a music playlist that supports keyword search highlighting and a playing indicator. Its
 * state comes from the keyword and playingEnabled fields plus MusicLoader's current track. Callers
 * change the fields through the setters, which do not refresh rows, so a notify call must follow
 * for bound rows to update.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.ViewUtils;
import app.util.ResourceUtils;
import app.util.UserHelper;

import chatroom.ChatRoomManager;

@Deprecated
public class MusicListAdapter extends BaseLoadMoreQuickAdapter<MusicLoader.MusicInfo, BaseViewHolder> {

    /**
     * An empty keyword means normal list mode; a non-empty one switches rows to search mode.
     */
    private String keyword = "";

    /**
     * Computed once at construction from whether the current user is on a seat in ChatRoomManager;
     * later changes arrive only through setPlayingEnabled.
     */
    private boolean playingEnabled = ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId());

    public MusicListAdapter() {
        super(R.layout.item_chat_room_music_list);
        // Clicks on the delete and move-to-top views go to the adapter's child click listener.
        addChildClickViewIds(R.id.del, R.id.top);
    }

    public void setPlayingEnabled(boolean playingEnabled) {
        this.playingEnabled = playingEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicLoader.MusicInfo item) {
        if (item == null) {
            return;
        }

        // In normal mode the top button is hidden only on row 0, which is already first. In search
        // mode it is hidden on every row and the keyword is highlighted in the title.
        if (TextUtils.isEmpty(keyword)) {
            helper.setGone(R.id.top, helper.getAdapterPosition() == 0);
            helper.setText(R.id.title, item.getTitle());
        } else {
            helper.setGone(R.id.top, true);
            helper.setText(R.id.title, ViewUtils.highlight(item.getTitle(), keyword, R.color.colorAccent));
        }
        helper.setText(R.id.artist, item.getArtist());

        TextView textView = helper.getView(R.id.title);

        // The playing icon needs playing enabled, a current track, and matching ids. Every other
        // path clears the end drawable so recycled rows lose a stale icon.
        if (playingEnabled && MusicLoader.getCurrentMusic() != null) {
            if (item.getId() == MusicLoader.getCurrentMusic().getId()) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(getContext(), R.drawable.chat_room_music_icon_playing), null);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
