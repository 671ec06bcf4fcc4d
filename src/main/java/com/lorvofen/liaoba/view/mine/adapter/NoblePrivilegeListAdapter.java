/*
 * Renders the privilege list for one noble level, filling each row's name, description and icon.
 * The level given at construction picks the numbers put into some templates. Rows are matched by
 * the string resource id their item's name holds, and any row not singled out shows its name and
 * description unchanged. The icon is the lit or plain resource, depending on the item.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.StringUtils;

import com.bumptech.glide.RequestManager;

import app.format.NumberFormatter;

import com.bumptech.glide.Glide;

public class NoblePrivilegeListAdapter extends BaseLoadMoreQuickAdapter<NoblePrivilegeBean, BaseViewHolder> {

    /**
     * The noble level the list is shown for; it is fixed for the adapter's life and read on every
     * bind.
     */
    private int privilegeLevel;
    private RequestManager glideRequests;

    /**
     * Glide requests come from the passed context; the level is stored as given, with no range
     * check.
     */
    public NoblePrivilegeListAdapter(Context context, int privilegeLevel) {
        super(R.layout.item_noble_privilege_list);
        this.glideRequests = Glide.with(context);
        this.privilegeLevel = privilegeLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoblePrivilegeBean item) {
        // getName returns a string resource id, which is why it can be matched against R.string
        // constants.
        switch (item.getName()) {
            case R.string.noble_privilege_name11: {
                String vipLevel;
                // Levels 8 and above give "10", 5 to 7 give "5", and anything lower, including 0
                // or negatives, gives "3"; level 6 fills the description with "5".
                if (privilegeLevel > 7) {
                    vipLevel = "10";
                } else if (privilegeLevel > 4) {
                    vipLevel = "5";
                } else {
                    vipLevel = "3";
                }
                // The name is formatted with no arguments; only the description receives the
                // value.
                helper.setText(R.id.name, StringUtils.format(item.getName()));
                // The chosen value is the only argument given to the description template.
                helper.setText(R.id.desc, StringUtils.format(item.getDesc(), vipLevel));
                break;
            }
            case R.string.noble_privilege_name31:
                helper.setText(R.id.name, item.getName());
                // Only level 9 gets "100K"; every other level, known or not, gets "50K".
                if (privilegeLevel != 9) {
                    // Level 4, for example, shows the description with "50K".
                    helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "50K"));
                } else {
                    helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "100K"));
                }
                break;
            case R.string.noble_privilege_name16:
                // Each level from 1 to 9 maps to an amount that is compact-formatted and put into
                // both the name and the description; any other level, such as 0, falls through to
                // 200.
                switch (privilegeLevel) {
                    case 1:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(2000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(2000, null)));
                        break;
                    case 2:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(10000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(10000, null)));
                        break;
                    case 3:
                        // Level 3 puts the compact form of 50000 into both texts.
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(50000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(50000, null)));
                        break;
                    case 4:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(100000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(100000, null)));
                        break;
                    case 5:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(200000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(200000, null)));
                        break;
                    case 6:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(500000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(500000, null)));
                        break;
                    case 7:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(1000000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(1000000, null)));
                        break;
                    case 8:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(2000000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(2000000, null)));
                        break;
                    case 9:
                        // Level 9 uses the largest amount in this table, 5000000.
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(5000000, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(5000000, null)));
                        break;
                    default:
                        // Levels outside 1 to 9 land here with 200, which is below the level 1
                        // amount.
                        helper.setText(R.id.name, StringUtils.format(item.getName(), NumberFormatter.formatCompact(200, null)));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), NumberFormatter.formatCompact(200, null)));
                        break;
                }
                break;
            // Both privileges share one table, so for a given level they always show the same
            // percentage.
            case R.string.noble_privilege_name17:
            case R.string.noble_privilege_name18:
                switch (privilegeLevel) {
                    // Only levels 5 to 9 have their own percentages; every lower or unknown level
                    // shows "400%".
                    case 5:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), "600%"));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "600%"));
                        break;
                    case 6:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), "1000%"));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "1000%"));
                        break;
                    case 7:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), "1500%"));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "1500%"));
                        break;
                    case 8:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), "2000%"));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "2000%"));
                        break;
                    case 9:
                        helper.setText(R.id.name, StringUtils.format(item.getName(), "2500%"));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "2500%"));
                        break;
                    default:
                        // Level 3, for example, lands here and shows "400%" in both the name and
                        // the description.
                        helper.setText(R.id.name, StringUtils.format(item.getName(), "400%"));
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "400%"));
                        break;
                }
                break;
            case R.string.noble_privilege_name7:
                // Only the description carries the multiplier here; the name is set after the
                // switch, with no formatting.
                switch (privilegeLevel) {
                    // Levels 3 to 7 step by 0.1 from "1.3" to "1.7", then 8 gives "2" and 9 gives
                    // "2.5".
                    case 3:
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "1.3"));
                        break;
                    case 4:
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "1.4"));
                        break;
                    case 5:
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "1.5"));
                        break;
                    case 6:
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "1.6"));
                        break;
                    case 7:
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "1.7"));
                        break;
                    case 8:
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "2"));
                        break;
                    case 9:
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "2.5"));
                        break;
                    default:
                        // Levels 1 and 2, and anything outside 3 to 9, show "0".
                        helper.setText(R.id.desc, StringUtils.format(item.getDesc(), "0"));
                        break;
                }
                // Set after the inner switch, so it runs for every level.
                helper.setText(R.id.name, item.getName());
                break;
            // Unmatched rows pass the resource ids to setText as they are, with no substitution.
            default:
                helper.setText(R.id.name, item.getName());
                helper.setText(R.id.desc, item.getDesc());
                break;
        }

        // Icons are local resources, loaded with load. isLightUp picks the lit variant
        // over the plain one.
        glideRequests
                .load(item.isLightUp() ? item.getIconResLight() : item.getIconRes())
                .into((ImageView) helper.getView(R.id.img));
    }

}
