/*
 * A list adapter for a ranking of users that fills each row from the item layout. It loads the
 * avatar with Glide, using one RequestManager made from the constructor's context. convert then
 * picks medal, background and label drawables from the row's adapter position, so only the first
 * three rows are decorated.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.User;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUrlUtils;

import com.bumptech.glide.Glide;

import permission.SVipPrivilegeManager;

import com.bumptech.glide.RequestManager;

public class UserSuperSupporterAdapter extends BaseQuickAdapter<User, BaseViewHolder> {


    /**
     * Created once in the constructor and reused for every row, so each image load goes through
     * the same Glide request manager.
     */
    private RequestManager imageLoader;

    public UserSuperSupporterAdapter(Context context) {
        super(R.layout.item_user_super_supporter);
        imageLoader = Glide.with(context);
    }


    @Override
    protected void convert(BaseViewHolder helper, User item) {

        // If SVipPrivilegeManager.canUseRankHint allows it for the user's svip level and rank
        // hint, a fixed hidden-avatar image is shown instead of the user's own avatar. Either path
        // goes through ImageUrlUtils.getFullUrl. The default avatar drawable covers both loading
        // and failure.
        imageLoader.load(ImageUrlUtils.getFullUrl(SVipPrivilegeManager.canUseRankHint(item.svip_level, item.rank_hint) ? "https://image.app-host.example/user/default_picture/svip_avatar_hide_def.png" : item.getAvatar()))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(((CircleImageView)helper.getView(R.id.avatar)));
        // Positions 0, 1 and 2 get the top-1, top-2 and top-3 artwork. Every other row sets
        // resource 0 on all three views, which clears images a recycled row kept from a top-three
        // position.
        switch (helper.getAdapterPosition()){
            case 0:
                helper.setImageResource(R.id.rank_img, R.drawable.icon_ranking_top1);
                helper.setImageResource(R.id.mRootView, R.drawable.icon_ranking_top1_bg);
                helper.setImageResource(R.id.rank_top, R.drawable.icon_ranking_txt_top1);
                break;
            case 1:
                helper.setImageResource(R.id.rank_img, R.drawable.icon_ranking_top2);
                helper.setImageResource(R.id.mRootView, R.drawable.icon_ranking_top2_bg);
                helper.setImageResource(R.id.rank_top, R.drawable.icon_ranking_txt_top2);
                break;
            case 2:
                helper.setImageResource(R.id.rank_img, R.drawable.icon_ranking_top3);
                helper.setImageResource(R.id.mRootView, R.drawable.icon_ranking_top3_bg);
                helper.setImageResource(R.id.rank_top, R.drawable.icon_ranking_txt_top3);
                break;
            default:
                helper.setImageResource(R.id.rank_img, 0);
                helper.setImageResource(R.id.mRootView, 0);
                helper.setImageResource(R.id.rank_top, 0);
        }



    }
}
