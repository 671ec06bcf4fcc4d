/*
 * Shows system messages in a RecyclerView. Each row shows a title, body, formatted time and an
 * optional image, and a row whose message has a jump link becomes clickable. A click is dispatched
 * on the message's jump type, which decides whether jump_url is opened as a web page or passed as
 * an identifier to a post, topic, room, activity, group, chat or live-room screen. Rows are
 * inflated in onCreateItemHolder, and their views are looked up once in the holder and then filled
 * in onBindItem.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity;
import com.turtalk.ziya.R;

import adapter.BaseRecyclerAdapter;

import app.util.DateUtils;
import app.util.ImageUrlUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

import room.RoomNavigator;

import app.format.LiveRoomNavigator;

public class SystemMessageAdapter extends BaseRecyclerAdapter<SystemMessage, SystemMessageAdapter.SystemMessageViewHolder> {

    /**
     * One Glide request manager tied to the adapter's context, reused for every row's image.
     */
    private RequestManager imageLoader;

    public SystemMessageAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        imageLoader = Glide.with(context);
    }

    @Override
    protected void onBindItem(SystemMessageViewHolder holder, int itemType, SystemMessage item) {
        holder.titleText.setText(item.getTitle());
        holder.contentText.setText(item.getContent());
        // Formats the creation time as month-day hour:minute, for example "03-07 14:05".
        holder.timeText.setText(DateUtils.format(item.getCreatetime(), "MM-dd HH:mm"));

        // jump_url must be non-null here. Both branches set visibility and the listener explicitly
        // because holders are recycled, and a reused row would otherwise keep the previous
        // message's link and click action.
        if (!item.getJump_url().isEmpty()) {
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(view -> handleJump(item, view));
        } else {
            holder.linkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }

        // image_url must be non-null as well. The view is hidden when there is no image, so a
        // recycled row shows no stale picture.
        if (item.getImage_url().isEmpty()) {
            holder.contentImage.setVisibility(View.GONE);
        } else {
            holder.contentImage.setVisibility(View.VISIBLE);
            // Requests a 720-wide thumbnail variant of the image URL rather than the full image.
            imageLoader.load(ImageUrlUtils.thumbUrl(item.getImage_url(), 720)).into(holder.contentImage);
        }
    }

    /**
     * Types 1 to 9 each map to one destination, and any other type makes the click do nothing.
     * Only type 1 treats jump_url as a web address and shows the message title. Every other type
     * passes jump_url as an identifier string.
     */
    private void handleJump(SystemMessage item, View view) {
        switch (item.getJumpType()) {
            case 1:
                WebViewActivity.startWithTitle(getContext(), item.getJump_url(), item.getTitle());
                break;
            case 2:
                PostDetailActivity.Launcher.launchByIdString(getContext(), item.getJump_url(), false);
                break;
            case 3:
                TopicDetailActivity.TopicLauncher.startTopicFromString(getContext(), item.getJump_url());
                break;
            case 4:
                RoomNavigator.enterRoom(getContext(), item.getJump_url());
                break;
            case 5:
                ActivityDetailActivity.start(getContext(), item.getJump_url());
                break;
            case 6:
                GroupInfoDetailsActivity.start(getContext(), item.getJump_url(), false);
                break;
            case 7:
                // Chat targets get an empty title, so the chat screen must supply its own.
                IMManager.getInstance().startChat(getContext(), item.getJump_url(), "");
                break;
            case 8:
                IMManager.getInstance().startGroupChat(getContext(), item.getJump_url(), "", null);
                break;
            case 9:
                LiveRoomNavigator.INSTANCE.enterRoomSimple(getContext(), item.getJump_url(), true);
                break;
        }
    }

    @Override
    protected SystemMessageViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_system_message, parent, false);
        return new SystemMessageViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once when the row is created so binding does no view
     * searches.
     */
    static class SystemMessageViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;
        TextView titleText;
        TextView contentText;
        /**
         * Looked up but not written by onBindItem. The link row is shown or hidden through
         * linkLayout instead.
         */
        TextView linkText;
        ImageView contentImage;
        LinearLayout linkLayout;


        public SystemMessageViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(com.turtalk.ziya.R.id.time);
            titleText = itemView.findViewById(com.turtalk.ziya.R.id.title);
            contentText = itemView.findViewById(com.turtalk.ziya.R.id.content);
            linkText = itemView.findViewById(R.id.link);
            linkLayout = itemView.findViewById(R.id.ll_link);
            contentImage = itemView.findViewById(R.id.content_img);
        }
    }
}
