/*
 * Binds ChatRoom items from BaseRecyclerAdapter into ItemHomeNewRoomBinding rows and forwards taps
 * to an optional ChatRoomClickListener. Each bind fills the row's texts and avatar and sets a new
 * click listener. A recycled row therefore reports the room it was last bound to.
 */
package roomlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.ItemHomeNewRoomBinding;

import adapter.BaseRecyclerAdapter;
import callback.ChatRoomClickListener;

/** A paged list of rooms (avatar, name, description, people online); a tap goes to the room click listener. */
public class ChatRoomListAdapter extends BaseRecyclerAdapter<ChatRoom, ChatRoomListAdapter.Holder> {

    /**
     * May stay null; taps are then ignored.
     */
    private ChatRoomClickListener roomClickListener;

    public ChatRoomListAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
    }

    public void setOnRoomClickListener(ChatRoomClickListener listener) {
        this.roomClickListener = listener;
    }

    @Override
    protected Holder onCreateItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(ItemHomeNewRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindItem(Holder holder, int itemType, ChatRoom room) {
        holder.binding.textRoomName.setText(room.getRoom_name());
        holder.binding.textDesc.setText(room.getRoom_report());
        holder.binding.textOnline.setText(String.valueOf(room.getOnline_num()));
        Glide.with(getContext()).load(room.getRoom_avatar()).into(holder.binding.imageAvatar);
        // The country image is hidden on every row.
        holder.binding.imageCountry.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (roomClickListener != null) {
                // The position is read at tap time, so it follows later moves, while room is the
                // item captured at bind. The listener also receives itself as the first argument.
                roomClickListener.onRoomClick(roomClickListener, v, holder.getBindingAdapterPosition(), room);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemHomeNewRoomBinding binding;

        Holder(ItemHomeNewRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
