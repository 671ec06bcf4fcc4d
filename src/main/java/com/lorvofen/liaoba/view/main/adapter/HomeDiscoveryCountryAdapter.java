/*
 * Binds country entries into discovery items. A "more" entry shows a fixed label and icon, and
 * every other entry shows the country name and its flag image. The Glide manager is created lazily
 * from the first bound item view and reused afterwards.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.CountryBean;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class HomeDiscoveryCountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder helper, CountryBean item) {
        if (requestManager == null) {
            requestManager = Glide.with(helper.itemView);
        }
        // A "more" entry ignores name and flag data and always shows the chat_room_more string and
        // the country_icon_more drawable.
        if (item.isMore()) {
            helper.setText(R.id.country_name, R.string.chat_room_more);
            requestManager.load(R.drawable.country_icon_more)
                    .into((ImageView) helper.getView(R.id.country_img));
        } else {
            helper.setText(R.id.country_name, item.getName());
            // The flag source comes from getCountryFlag, with default_preloading used as both
            // placeholder and error image.
            requestManager.load(item.getCountryFlag())
                    .placeholder(R.drawable.default_preloading)
                    .error(R.drawable.default_preloading)
                    .into((ImageView) helper.getView(R.id.country_img));
        }
    }

    /**
     * Protected, so instances come from subclasses or code in the same package.
     */
    protected HomeDiscoveryCountryAdapter() {
        super(R.layout.item_home_discovery_country);
    }
}
