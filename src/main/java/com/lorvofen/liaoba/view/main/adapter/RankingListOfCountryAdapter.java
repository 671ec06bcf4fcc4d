/*
 * Binds chat-room ranking rows from ChatRoom items. Each row shows a rank badge or number, a
 * thumbnail, title, intro, online count, room type, family, lock, country flag, medals and crystal
 * level. A long press opens a confirm dialog whose confirm action starts the detail screen for the
 * room creator. The adapter therefore keeps the constructing Context, for both the dialog and the
 * activity start.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.turtalk.ziya.R;

import app.util.ImageLoader2;
import app.util.ViewUtils;
import app.util.ImageUrlUtils;
import app.util.UserHelper;
import app.util.LevelBadges;
import app.util.DensityUtils;
import app.util.DialogUtils;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public class RankingListOfCountryAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions avatarPlaceholder;
    private Context context;

    /**
     * Glide and the 10dp rounded-corner options are built once here and reused for every room
     * avatar.
     */
    public RankingListOfCountryAdapter(Context context) {
        super(R.layout.item_ranking_country);
        // Sets the base adapter's enableDiffCallback flag.
        enableDiffCallback = true;
        this.context = context;
        imageLoader = Glide.with(context);
        avatarPlaceholder = ImageLoader2.roundedCorners(DensityUtils.dp2px(context, 10));
    }

    /**
     * The dialog's callback value is ignored; only the room creator is passed on.
     */
    private void openUserDetail(ChatRoom item, String value) {
        UserDetailActivity.start(context, item.getCreater());
    }

    /**
     * The dialog title is the member-detail string. The message is "Owner ID: " plus the user
     * number, or the same member-detail string when the number is empty. Returning true consumes
     * the long press, so no click follows it.
     */
    private boolean showRoomMenu(ChatRoom item, View view) {
        DialogUtils.showConfirmDialog(context,
                UserHelper.getString(R.string.chat_room_operation_member_detail),
                TextUtils.isEmpty(item.getUser_no()) ? UserHelper.getString(R.string.chat_room_operation_member_detail)
                        : ("Owner ID: " + item.getUser_no()),
                true,
                (v -> openUserDetail(item, v))
        );
        return true;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoom item) {
        // A null item returns early and leaves the recycled views untouched.
        if (null == item) {
            return;
        }
        // Positions 0 to 2 show rank_1 to rank_3 as drawable text. Later rows show the position
        // plus one, so position 3 shows "4".
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.setText(R.id.text_rank, ViewUtils.drawableText(R.drawable.rank_1));
                break;
            case 1:
                holder.setText(R.id.text_rank, ViewUtils.drawableText(R.drawable.rank_2));
                break;
            case 2:
                holder.setText(R.id.text_rank, ViewUtils.drawableText(R.drawable.rank_3));
                break;
            default:
                holder.setText(R.id.text_rank, String.valueOf(holder.getAdapterPosition() + 1));
                break;
        }

        // Room avatars load as 150-size thumbnails with the rounded corners.
        imageLoader.load(ImageUrlUtils.thumbUrl(item.getRoom_avatar(), 150))
                .apply(avatarPlaceholder)
                .into((ImageView) holder.getView(R.id.chat_room_avatar));
        holder.setText(R.id.chat_room_title, item.getRoom_name());
        holder.setText(R.id.chat_room_introduction, item.getRoom_report());
        TextView incomeView = holder.getView(R.id.chat_room_online);
        // An online count of 0 hides the view; any other count is shown as plain digits.
        if (item.getOnline_num() == 0) {
            incomeView.setVisibility(View.GONE);
        } else {
            incomeView.setVisibility(View.VISIBLE);
            incomeView.setText(String.valueOf(item.getOnline_num()));
        }
        ViewUtils.setRoomTypeIcon(holder.getView(R.id.chat_room_type), item.getRoom_type());
        TextView roomFamily = holder.getView(R.id.chat_room_family);
        // Family name, password and country are each checked with isEmpty. An empty value hides
        // the family label, the lock icon or the flag respectively.
        if (!item.getFamily_name().isEmpty()) {
            roomFamily.setVisibility(View.VISIBLE);
            roomFamily.setText(item.getFamily_name());
        } else {
            roomFamily.setVisibility(View.GONE);
        }
        holder.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);

        ImageView imageView = holder.getView(R.id.country);
        if (item.getCountry().isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // The country value is loaded directly as an image source, without going through
            // getFullUrl.
            imageLoader.load(item.getCountry()).into(imageView);
        }
        // The room medal is derived from the cost money; a null drawable hides it.
        Drawable roomMedal = LevelBadges.getMealDrawable(item.getCostMoney());
        if (roomMedal == null) {
            holder.setGone(R.id.room_medal, true);
        } else {
            holder.setGone(R.id.room_medal, false);
            holder.setImageDrawable(R.id.room_medal, roomMedal);
        }
        List<String> rmedal = item.getRoom_honour();
        // Only the last honour entry is used. Its value is inserted into a fixed room_medal image
        // path, which is then loaded as a 150-size thumbnail. A null or empty list hides the view.
        if (rmedal == null || rmedal.size() <= 0) {
            holder.setGone(R.id.room_url_medal, true);
        } else {
            holder.setGone(R.id.room_url_medal, false);
            String url = "https://cdn.example/room_medal/room_" + rmedal.get(rmedal.size() - 1) + ".png";
            imageLoader.load(ImageUrlUtils.thumbUrl(url, 150))
                    .into((ImageView) holder.getView(R.id.room_url_medal));
        }
        LevelBadges.setCrystalIcons(holder.getView(R.id.crystal_level), item.getCrystalLevel());
        // The listener is replaced on each bind, so a recycled row acts on its current item.
        holder.itemView.setOnLongClickListener(view -> showRoomMenu(item, view));
    }
}
