/*
 * Binds local music entries with title, artist and a selected or unselected tick icon taken from
 * each item's selection flag.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;

public class LocalMusicAdapter extends BaseQuickAdapter<MusicLoader.MusicInfo, BaseViewHolder> {

    public LocalMusicAdapter() {
        super(R.layout.item_chat_room_local_music_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicLoader.MusicInfo item) {
        // A null item binds nothing, so the row keeps whatever its recycled view last showed.
        if (item == null) {
            return;
        }
        ImageView img=helper.getView(R.id.ensure);
        helper.setText(R.id.title, item.getTitle());
        // The "<unknown>" artist marker is shown as blank. getArtist must not be null, because
        // equals is called on it.
        if (item.getArtist().equals("<unknown>")) {
            helper.setText(R.id.artist, "");
        } else {
            helper.setText(R.id.artist, item.getArtist());
        }
       // Both branches set a drawable so a recycled row never carries over another item's tick
       // state.
       if (item.isSelected()){
           img.setImageDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.chat_room_music_icon_ensure_pre));
       }else {
           img.setImageDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.chat_room_music_icon_ensure_nor));
       }
    }
}
