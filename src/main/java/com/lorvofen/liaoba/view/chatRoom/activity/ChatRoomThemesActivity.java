/*
 * Builds a two-tab screen in code: a SmartTabLayout inflated from a layout, above a ViewPager that
 * fills the rest. The pager's FragmentPagerItemAdapter holds the theme shop fragment and the
 * room's own theme list fragment, in that order, with string-resource titles. The tabs are bound
 * to the pager last, after its adapter is set, so they can read the pages and titles.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.turtalk.ziya.R;

import app.chatroom.reward.MyThemeListFragment;
import app.chatroom.reward.ThemeShopFragment;

/** The room's themes, opened from the room's menu: the shop's themes and the room's own, a tab each. */
public class ChatRoomThemesActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatRoomThemesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Inflated against content with attachToRoot false: the parent supplies layout params, and
        // the view is added explicitly two lines below.
        SmartTabLayout tabs = (SmartTabLayout) LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, content, false);
        ViewPager pager = new ViewPager(this);
        // A fragment pager places its fragments in a container found by view id, so a pager built
        // in code needs a generated id before the adapter is set.
        pager.setId(View.generateViewId());
        content.addView(tabs);
        // A height of zero with a weight of 1 lets the pager take all the height left below the
        // tabs.
        content.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(content);
        pager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.room_themes_shop, ThemeShopFragment.class)
                .add(R.string.room_themes_mine, MyThemeListFragment.class)
                .create()));
        tabs.setViewPager(pager);
    }
}
