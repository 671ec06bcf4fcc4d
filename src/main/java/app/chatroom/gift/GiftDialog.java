package app.chatroom.gift;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import java.util.List;

import toast.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;
import network.ApiClient;

/**
 * The room's gift panel: the gifts of the room's region (or of the country picked for a regional
 * gift), one row each; tapping a gift gives one to the selected user.
 */
public class GiftDialog extends Dialog {

    private final Activity activity;
    private final int roomType;
    private final String region;
    private final String roomId;
    private final LinearLayout giftList;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ChatRoomUser target;
    private String country;

    /** roomType: 0 a voice room (see ChatRoomGiftDialogLogic for the others). */
    public GiftDialog(Activity activity, int roomType, String region, String roomId) {
        super(activity);
        this.activity = activity;
        this.roomType = roomType;
        this.region = region;
        this.roomId = roomId;
        giftList = new LinearLayout(activity);
        giftList.setOrientation(LinearLayout.VERTICAL);
        setContentView(giftList);
        if (getWindow() != null) getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Opens the panel for giving to user. */
    public void selectUser(ChatRoomUser user) {
        target = user;
        loadGifts();
        show();
    }

    /** The country picked for a regional gift (msgId: the message that asked for it). */
    public void setCountry(String country, String msgId) {
        this.country = country;
        if (isShowing()) loadGifts();
    }

    public void unbindListeners() {
        disposable.clear();
        if (isShowing()) dismiss();
    }

    private void loadGifts() {
        String giftRegion = TextUtils.isEmpty(country) ? region : country;
        ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getGiftList(ChatRoomParamsMapUtils.getGiftListParams(giftRegion))
                .compose(new ResultTransformer<>())
                .subscribe(new BaseObserver<List<Gift>>(disposable) {
                    @Override
                    public void onSuccess(List<Gift> gifts) {
                        showGifts(gifts);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        ToastUtils.show(activity, ex.msg);
                    }
                });
    }

    private void showGifts(List<Gift> gifts) {
        giftList.removeAllViews();
        if (gifts == null) return;
        for (Gift gift : gifts) {
            TextView row = new TextView(activity);
            row.setText(gift.getName() + "  " + gift.getPrice());
            row.setOnClickListener(v -> give(gift));
            giftList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void give(Gift gift) {
        if (target == null) return;
        new ChatRoomGiftDialogLogic().giftGiveNew(roomId, target.getId(), gift.getId(), 1, "", false, roomType)
                .subscribe(new BaseObserver<GiftGiveResult>(disposable) {
                    @Override
                    public void onSuccess(GiftGiveResult result) {
                        dismiss();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        ToastUtils.show(activity, ex.msg);
                    }
                });
    }
}
