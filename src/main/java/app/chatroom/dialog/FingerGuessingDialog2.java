/*
 * Sets up a game round in a chat room: the user picks one of three hand options and one gift from
 * a four-column grid, then starts the round through the presenter. The gift grid is filled from a
 * cached list when one exists, otherwise from the presenter, whose reply in getGameGifts fills the
 * grid and refreshes the cache. playGame disables the play button until getToPlayGameResult or
 * showErrorWithStatus turns it back on. A successful result is sent as a raw socket message to the
 * room and closes the dialog. initView must run before initData, since initData uses the binding
 * and adapter that initView creates.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.room.ui.GiftListAdapter2;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import chatroom.ChatRoomManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.ViewChatRoomFingerGuessingGameBinding;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.liaoba.view.main.activity.TypeOfChatRoomActivity;
import com.turtalk.ziya.R;

import java.util.List;

import room.EmojiPlayItem;

import skin.CacheManager;

import toast.ToastUtils;

import analytics.Analytics;

public class FingerGuessingDialog2 extends BasePickerDialog<FingerGuessingDialogLogic, FingerGuessingDialogPresenterImp> implements FingerGuessingDialogContract.View{

    private ViewChatRoomFingerGuessingGameBinding binding;
    private GiftListAdapter2 giftAdapter;

    /**
     * Value sent for the chosen hand; 0 means nothing is chosen yet, and onFingerChecked sets it
     * to 1, 2 or 3.
     */
    private int finger = 0;

    public FingerGuessingDialog2(Context context) {
        super(context);
    }


    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomFingerGuessingGameBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        giftAdapter = new GiftListAdapter2(context);
        binding.giftRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.giftRecycler.addItemDecoration(new DividerItemDecoration(context, R.color.transparent, 10,
                DensityUtils.dp2px(context, 10.0F)));
        binding.giftRecycler.setAdapter(giftAdapter);
        binding.dialogDismiss.setOnClickListener(this::onDismissClicked);
    }

    @Override
    protected void initData() {

        binding.fingerRadioGroup.setOnCheckedChangeListener(this::onFingerChecked);
        binding.toPlay.setOnClickListener(this::onPlayClicked);
        binding.toFind.setOnClickListener(this::onFindClicked);

        // A non-empty cached list skips the network call, and the item click listener is attached
        // here only in that case; otherwise getGameGifts attaches it after the fetch.
        List<FingerGuessingGift> cacheList = CacheManager.getInstance().getList("mora_gift_list_new", FingerGuessingGift.class);

        if(cacheList != null && cacheList.size() > 0) {
            giftAdapter.setList(cacheList);
            giftAdapter.notifyDataSetChanged();
            giftAdapter.setOnItemClickListener((adapter, view, position, item) ->
                    onCachedGiftSelected(cacheList, adapter, view, position, item));
        }else {
            presenter.getGameGiftList();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
    }

    @Override
    public void getToPlayGameResult(FingerGuessingGameResult result) {
        // Turns the button back on after playGame disabled it while the request was pending.
        binding.toPlay.setEnabled(true);
        ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.from(result));

        Analytics.getInstance().logEvent("SC_Room_Mora_Initiate_Success", null);
        Analytics.getInstance().logEvent("Play_Mora", null);

        // The isShowing check avoids dismissing a dialog that the user already closed before the
        // reply arrived.
        if(isShowing()) dismiss();
    }

    @Override
    public void getGameGift(FingerGuessingGift gift) {

    }

    @Override
    public void getGameGifts(List<FingerGuessingGift> giftList) {
        giftAdapter.setList(giftList);
        giftAdapter.notifyDataSetChanged();

        // Stores the fetched list under the same key that initData reads, with an expiry of 7 * 24
        // * 3600 = 604800, one week counted in seconds.
        CacheManager.getInstance().put("mora_gift_list_new", giftList, 7 * 24 * 3600);


        // The listener captures this giftList, so selection flags are set on the same objects that
        // the adapter shows and that playGame later scans.
        giftAdapter.setOnItemClickListener((adapter, view, position, item) ->
                onFetchedGiftSelected(giftList, adapter, view, position, item));
    }

    @Override
    public void getGameRecord(List<GameRecord> list) {
    }


    @Override
    public void showErrorWithStatus(String msg) {
        // binding may still be null if an error is reported before initView has inflated the
        // layout.
        if(binding != null) binding.toPlay.setEnabled(true);
        ToastUtils.show(context, msg);
    }

    private void onDismissClicked(View view) {
        dismiss();
    }

    private void onFingerChecked(RadioGroup group, int checkId) {
        // The radio ids map to values out of order: finger_a gives 2, finger_b gives 1 and
        // finger_c gives 3. Any other id leaves finger unchanged.
        switch (checkId){
            case R.id.finger_a:
                finger = 2;
                break;
            case R.id.finger_b:
                finger = 1;
                break;
            case R.id.finger_c:
                finger = 3;
                break;
        }
    }

    private void onPlayClicked(View view) {
        playGame();
    }

    private void onFindClicked(View view) {
        openFindPage();
    }

    /**
     * Keeps a single selection. After the wealth check, every gift is unselected and only the
     * tapped one is flagged. For example, at wealth level 3 tapping position 0 selects it, while
     * tapping position 2 shows the tip and keeps the previous choice.
     */
    private void onCachedGiftSelected(List<FingerGuessingGift> list, RecyclerView.Adapter adapter, View view, int position, FingerGuessingGift item) {
        // only the first gift may be chosen below wealth level 5
        if(position > 0 && UserHelper.getWealthLevel() < 5) {
            DialogUtils.showTipDialog(context, StringUtils.format(R.string.auth_wealth_level, 5+""), true);
            return;
        }

        for(FingerGuessingGift bean : list){
            bean.setSelect(false);
        }
        list.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same rule as onCachedGiftSelected, applied to the list delivered by getGameGifts.
     */
    private void onFetchedGiftSelected(List<FingerGuessingGift> list, RecyclerView.Adapter adapter, View view, int position, FingerGuessingGift item) {
        // only the first gift may be chosen below wealth level 5
        if(position > 0 && UserHelper.getWealthLevel() < 5) {
            DialogUtils.showTipDialog(context, StringUtils.format(R.string.auth_wealth_level, 5+""), true);
            return;
        }

        for(FingerGuessingGift bean : list){
            bean.setSelect(false);
        }
        list.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    private void openFindPage() {

        TypeOfChatRoomActivity.start(context, 2);
    }


    private void playGame() {
        // The checks run in order: a hand is chosen, a gift is selected, then an RTC session
        // exists. The first failure stops the call, and a missing session returns without any
        // message.
        if(finger < 1) {
            ToastUtils.show(context, R.string.chat_room_game_chose_finger_hint);
            return;
        }

        FingerGuessingGift gift = null;
        // If several gifts were flagged, the last one wins, though the selection handlers leave
        // only one flagged.
        for (FingerGuessingGift bean : giftAdapter.getList()){
            if(bean.isSelect()){
                gift = bean;
            }
        }

        if(gift == null) {
            ToastUtils.show(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }

        if(ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }

        // The button stays disabled until the presenter calls back with a result or an error.
        if(presenter != null) binding.toPlay.setEnabled(false);

        try {
            if(presenter != null) presenter.toPlayGame(ChatRoomManager.getInstance().getRoomId(), finger, gift.getId(), gift.getNumber());
        }catch (NullPointerException e) {
            binding.toPlay.setEnabled(true);
        }
    }
}
