/*
 * Shows a bottom picker dialog with two emoji pages in a ViewPager2 and a matching TabLayout,
 * whose tabs get custom icon views. The pager is wired only when the context is an
 * AppCompatActivity, because the fragment adapter needs its fragment manager and lifecycle. The
 * tab at position 1 carries a lock icon that is hidden once the user's SVIP level is above zero.
 * Every other tab shows the public icon and never shows a lock.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ItemTabChatRoomEmojiFragmetTabBinding;
import com.lorvofen.liaoba.databinding.ViewChatroomEmojiBinding;
import com.lorvofen.liaoba.model.chatRoom.DynamicEmojiLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.DynamicEmojiPresenterImp;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.room.ui.TabFragmentStateAdapter;
import app.util.LevelBadges;
import app.util.ResourceUtils;

public class ChatRoomEmojiDialog extends BasePickerDialog<DynamicEmojiLogic, DynamicEmojiPresenterImp> {
    public ChatRoomEmojiDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void initView() {
        ViewChatroomEmojiBinding binding = ViewChatroomEmojiBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        // Two ids, 0 and 1, are handed to the adapter; configureTab only checks for position 1 and
        // treats every other position as the public tab.
        int [] refreshIds = new int[]{0, 1};
        // With any other kind of context the pager gets no adapter and no mediator, so the dialog
        // opens with empty tabs.
        if(context instanceof AppCompatActivity){
            TabFragmentStateAdapter adapter = new TabFragmentStateAdapter(((AppCompatActivity) context).getSupportFragmentManager(), ((AppCompatActivity) context).getLifecycle(),refreshIds);
            binding.emojiViewPager.setAdapter(adapter);
            // The two true flags ask the mediator to rebuild tabs when the adapter's data changes
            // and to scroll smoothly; attach() calls configureTab once for each page position.
            new TabLayoutMediator(binding.tabLayout, binding.emojiViewPager, true, true, this::configureTab).attach();
        }
    }

    @Override
    protected void bindListeners() {

    }

    private void configureTab(TabLayout.Tab tab, int position) {
        //使用自定义view
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because setCustomView at the end attaches the root to the tab.
        ItemTabChatRoomEmojiFragmetTabBinding tabBinding = ItemTabChatRoomEmojiFragmetTabBinding.inflate(inflater, null, false);

        if (position == 1) {
            //vip
            tabBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_emoji_icon_svip));
            // A level of 0 or below leaves the lock visible, so users without SVIP see the tab as
            // locked.
            tabBinding.iconLock.setVisibility(LevelBadges.getSvipLevel() > 0 ? View.GONE : View.VISIBLE);
        } else {
            tabBinding.img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_emoji_icon_public));
            tabBinding.iconLock.setVisibility(View.GONE);
        }
        tab.setCustomView(tabBinding.getRoot());
    }



    @Override
    protected void initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
    }

    @Override
    protected BaseView getBaseView() {
        // Returns null, so this dialog exposes no base view.
        return null;
    }
}
