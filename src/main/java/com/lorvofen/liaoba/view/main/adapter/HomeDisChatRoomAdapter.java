/*
 * Binds ChatRoom items into cards in a two-column grid. Each card gets position-based margins,
 * room text, a lock icon and country flag, a thumbnail, a room-type badge or a PK or vote panel,
 * and crystal, medal, monthly-rank and honour badges. The context, Glide manager and
 * RequestOptions are not taken in a constructor; they are picked up from the first bound item
 * view, and the long-press dialog relies on that captured context. Long-pressing a card opens a
 * confirm dialog whose confirm action opens the room creator's profile.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;
import app.util.UserHelper;
import app.util.LevelBadges;
import app.util.DialogUtils;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public class HomeDisChatRoomAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions requestOptions;
    private Context context;
    /**
     * Gates the top-margin branch in convert: while it is zero, top margins are left as the layout
     * defines them.
     */
    private int rowOffset;
    /**
     * Margin applied on a card's outer side, the side facing the screen edge.
     */
    private int edgeMargin;
    /**
     * Margin applied on the side facing the other column; it is also added to topMargin for rows
     * after the first.
     */
    private int gapMargin;

    private int topMargin;

    /**
     * Protected, so instances come from subclasses or code in the same package; the layout id
     * passed to the base is 0.
     */
    protected HomeDisChatRoomAdapter() {
        super(0);
    }

    @Override
    public void onViewRecycled(@androidx.annotation.NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoom item) {
        // Refreshed on every bind from the item view; showOwnerDialog and openCreatorProfile use
        // whatever context was captured last.
        context = helper.itemView.getContext();
        // The manager and options are created on the first bind and reused afterwards.
        if (requestManager == null) {
            requestManager = Glide.with(context);
        }
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }
        View rootView = helper.getView(R.id.root_view);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        // Adapter positions 0 and 1, the first row, get edgeMargin on top. Later rows get
        // topMargin + gapMargin; for example, topMargin 4 and gapMargin 8 give 12. Unlike the
        // column test below, this uses the raw position, headers included.
        if (rowOffset != 0) {
            if (helper.getAdapterPosition() > 1) {
                layoutParams.setMargins(0, topMargin + gapMargin, 0, 0);
            } else {
                layoutParams.setMargins(0, edgeMargin, 0, 0);
            }
        }
        // The column comes from the position minus header views. With one header, position 3 maps
        // to 2, which is even, so the card takes the start column: edgeMargin at its start and
        // gapMargin at its end.
        if ((helper.getAdapterPosition() - getHeaderLayoutCount()) % 2 == 0) {
            layoutParams.setMarginStart(edgeMargin);
            layoutParams.setMarginEnd(gapMargin);
        } else {
            layoutParams.setMarginStart(gapMargin);
            layoutParams.setMarginEnd(edgeMargin);
        }
        // The margins were changed on the existing params object, and setting it back makes the
        // view apply them.
        rootView.setLayoutParams(layoutParams);
        helper.setText(R.id.online_num, String.valueOf(item.getOnline_num()));
        helper.setText(R.id.name, String.valueOf(item.getRoom_name()));
        helper.setText(R.id.announcement, item.getRoom_report());
        // The lock icon is shown only when the room has a non-empty password.
        helper.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        // The country string is handed to Glide as the flag image source; an empty string hides
        // the flag view.
        if (item.getCountry().isEmpty()) {
            helper.getView(R.id.country).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager.load(item.getCountry())
                    .into((ImageView) helper.getView(R.id.country));
        }
        // The thumbnail is requested as a 400-size thumb through ImageUrlUtils. The weak reference
        // is read back immediately, while the holder still references the view.
        WeakReference<ImageView> weakReference=new WeakReference<>(helper.getView(R.id.chat_room_thumb));
        ImageView imageView= weakReference.get();
        if (imageView!=null){
            requestManager.load(ImageUrlUtils.thumbUrl(item.getRoom_avatar(),400))
                    .apply(requestOptions)
                    .into(imageView);
        }



        // Types 2, 3 and 6 to 10 show a type icon and hide both panels. Type 4 shows the PK panel
        // and type 5 the vote panel, each with the icon hidden. Any other type hides all three
        // views.
        switch (item.getRoom_type()) {
            case 2:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);
                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.icon_mora_room_type);
                break;
            case 3:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);
                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.icon_turntable_room_type);
                break;
            //pk
            case 4:
                helper.setGone(R.id.room_type, true);
                helper.setGone(R.id.cl_vote, true);
                // The PK panel appears only when pk_info exists and has a user avatar; the
                // attacker avatar is loaded without its own check.
                if (item.getPk_info() == null || TextUtils.isEmpty(item.getPk_info().getUser_avatar())) {
                    helper.setGone(R.id.cl_pk, true);
                } else {
                    helper.getView(R.id.cl_pk).setVisibility(View.VISIBLE);
                    requestManager.load(ImageUrlUtils.thumbUrl(item.getPk_info().getUser_avatar(),100))
                            .into((ImageView) helper.getView(R.id.user_avatar1));
                    requestManager.load(ImageUrlUtils.thumbUrl(item.getPk_info().getAttack_avatar(),100))
                            .into((ImageView) helper.getView(R.id.user_avatar2));
                    // Scores are turned into text by string concatenation.
                    helper.setText(R.id.tv_value1,""+item.getPk_info().getUser_score());
                    helper.setText(R.id.tv_value2,""+item.getPk_info().getAttack_score());
                }
                break;
            case 5:
                helper.setGone(R.id.room_type, true);
                helper.setGone(R.id.cl_pk, true);
                // The vote panel needs a vote object with a non-empty user avatar; it then shows
                // that avatar at size 100 and the vote count.
                if (item.getVote()==null || TextUtils.isEmpty(item.getVote().getUser_avatar())) {
                    helper.getView(R.id.cl_vote).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.cl_vote).setVisibility(View.VISIBLE);
                    requestManager.load(ImageUrlUtils.thumbUrl(item.getVote().getUser_avatar(),100)).into((ImageView) helper.getView(R.id.vote_user_avatar));
                    helper.setText(R.id.text_vote_number,String.valueOf(item.getVote().getNumber()));

                }
                break;
            case 6:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);
                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.dump_list_icon);
                break;
            case 7:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);
                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.okey_list_icon);
                break;
            case 8:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);
                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.domino_list_icon);
                break;
            case 9:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);
                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.ludo_list_icon);
                break;
            case 10:
                helper.setGone(R.id.cl_pk, true);
                helper.setGone(R.id.cl_vote, true);
                helper.setGone(R.id.room_type, false);
                helper.setImageResource(R.id.room_type, R.drawable.treasure_list_icon);
                break;

            default:
                helper.setGone(R.id.room_type, true);
                helper.getView(R.id.cl_pk).setVisibility(View.GONE);
                helper.getView(R.id.cl_vote).setVisibility(View.GONE);
                break;
        }
        // The listener is replaced on every bind so it captures the current item rather than one
        // from a recycled binding.
        helper.itemView.setOnLongClickListener(v -> showOwnerDialog(item, v));

        LevelBadges.setCrystalLevel(helper.getView(R.id.crystal_level), item.getCrystalLevel());

        // The room medal is chosen from the room's cost money and is hidden when LevelBadges
        // returns null.
        Drawable medal = LevelBadges.getMealDrawable(item.getCostMoney());
        if (medal == null) {
            helper.setGone(R.id.room_medal, true);
        } else {
            helper.setGone(R.id.room_medal, false);
            helper.setImageDrawable(R.id.room_medal, medal);
        }

        //月榜icon
        LevelBadges.setRoomRankIcon(helper.getView(R.id.room_month_rank), item.getRoom_id());

        // The honour view is shown only for a non-null, non-empty honour list, and LevelBadges
        // fills it with medal spans.
        if (item.getRoom_honour() != null && item.getRoom_honour().size() > 0) {
            helper.setGone(R.id.room_url_medal, false);
            LevelBadges.setMedalSpans(helper.getView(R.id.room_url_medal), item.getRoom_honour());
        } else {
            helper.setGone(R.id.room_url_medal, true);
        }

    }

    /**
     * Starts the creator's profile screen using the context captured during the last convert.
     */
    private void openCreatorProfile(ChatRoom item, String selected) {
        UserDetailActivity.start(context, item.getCreater());
    }

    /**
     * The dialog title is the member-detail string. The message is "Owner ID: " plus user_no, or
     * the title text again when user_no is empty. Returning true consumes the long press, so no
     * normal click follows it.
     */
    private boolean showOwnerDialog(ChatRoom item, View v) {
        DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.chat_room_operation_member_detail),
                TextUtils.isEmpty(item.getUser_no()) ? UserHelper.getString(R.string.chat_room_operation_member_detail) : "Owner ID: " + item.getUser_no(),
                true, onClick -> openCreatorProfile(item, onClick));
        return true;
    }



}
