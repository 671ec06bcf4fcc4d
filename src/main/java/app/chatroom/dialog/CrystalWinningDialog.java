/*
 * Shows a full-screen, transparent, centered dialog with the result of a crystal draw. The
 * constructor plays a one-shot medal animation. showWinning fills in the prize image and price,
 * while showLuckyTips only swaps in a try-again text. When the dialog is dismissed after a win, it
 * sends a raw socket message naming the current user and the prize, then closes.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewCrystalWinningBinding;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGADrawable;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.UserHelper;
import chatroom.ChatRoomManager;

import org.json.JSONObject;

/**
 * 水晶中奖弹窗
 */
public class CrystalWinningDialog extends BasePickerDialog {

    private ViewCrystalWinningBinding binding;
    CrystalMessageStructBean message;
    RequestManager imageLoader;

    public CrystalWinningDialog(Context context) {
        super(context);
        // One Glide request manager, bound to the dialog's context, is reused for the prize image
        // in showWinning.
        imageLoader = Glide.with(context);
        // Runs in the constructor, so binding must already be set by this point, because
        // playMedalAnimation reads binding.viewGroup.
        playMedalAnimation();
    }

    @Override
    protected void initView() {
        binding = ViewCrystalWinningBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initData() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    /**
     * 构建水晶中奖 socket 消息文本
     *
     * @param userNickname 中奖用户昵称
     * @param giftName     礼物名称
     * @return socket 协议 JSON 字符串
     */
    public String buildCrystalJson(String userNickname, String giftName) {
        // The payload nests nickname and gift_name under crystal_info, with the type field fixed
        // at 8.
        try {
            JSONObject crystalInfo = new JSONObject();
            crystalInfo.put("nickname", userNickname);
            crystalInfo.put("gift_name", giftName);

            JSONObject socketMessage = new JSONObject();
            socketMessage.put("type", 8);
            socketMessage.put("crystal_info", crystalInfo);
            return socketMessage.toString();
        } catch (Exception e) {
            // Any JSONException falls back to an empty JSON object, so callers never receive null.
            return "{}";
        }
    }

    public void playMedalAnimation() {
        int imageSize = ViewGroup.LayoutParams.MATCH_PARENT;
        // The view and parser use the application context rather than the dialog's context.
        SVGAImageView imageView = new SVGAImageView(BaseApplication.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
        // Each call adds another SVGAImageView, so calling this twice stacks two animations in
        // viewGroup.
        binding.viewGroup.addView(imageView);
        SVGAParser parser = new SVGAParser(BaseApplication.getContext());
        parser.decodeFromAssets("medal_active.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                imageView.setImageDrawable(drawable);
                // One loop makes the medal play once and then stop.
                imageView.setLoops(1);
                imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 显示未中奖
     */
    public void showLuckyTips() {
        binding.textPrice.setText(R.string.better_luck_next_time);
    }

    /**
     * 显示中奖
     */
    public void showWinning(CrystalMessageStructBean bean) {
        // Storing the bean is what makes dismiss broadcast a win; showLuckyTips never sets it.
        message = bean;
        if (TextUtils.isEmpty(bean.getProp_url())) {
            binding.imageCrystal.setImageResource(R.drawable.winning_gold_default);
        } else {
            // A non-empty URL is loaded as a thumbnail at size 250; an empty or null URL falls
            // back to the default gold image.
            imageLoader.load(ImageUrlUtils.thumbUrl(bean.getProp_url(), 250)).into(binding.imageCrystal);
        }
        binding.textTips.setText(R.string.congratulations);
        int number = bean.getPrice();
        // Only a positive price is shown, with the gold icon at the start. For example, price 120
        // displays "120", while 0 or a negative price hides the text.
        if (number > 0) {
            binding.textPrice.setText(String.valueOf(number));
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_window_gold);
            binding.textPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            binding.textPrice.setVisibility(View.VISIBLE);
        } else {
            binding.textPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // The message is never cleared, so every dismiss after a win sends the broadcast again,
        // and the socket send happens before the window closes.
        if (message != null)
            ChatRoomManager.getInstance().sendSocketRaw(buildCrystalJson(UserHelper.getUserName(), message.getProp_name()));
        super.dismiss();
    }

    @Override
    protected void initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent);
        mPickerOptions.fullScreen = true;
        // The chained assignment sets both the options gravity and the base animGravity to center.
        mPickerOptions.gravity = animGravity = Gravity.CENTER;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }
}
