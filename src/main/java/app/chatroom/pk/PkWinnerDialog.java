/*
 * Shows a full-screen PK winner celebration. initView sizes the SVGA view to cover the screen at a
 * fixed width-to-height ratio. showWinner opens the dialog, fills the avatar and reward text,
 * starts the view animations, then decodes and plays the SVGA asset. When the SVGA finishes, the
 * dialog dismisses itself, and dismiss also stops the animation.
 */
package app.chatroom.pk;

import number.NumberParser;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomPkWinnerBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;

import app.util.StringUtils;
import app.util.UserHelper;
import app.util.DensityUtils;

import com.opensource.svgaplayer.SVGACallback;

public class PkWinnerDialog extends BasePickerDialog {

    private ViewChatRoomPkWinnerBinding binding;

    public PkWinnerDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomPkWinnerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.svga.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);
        int width, height;

        // Compares the screen's width-to-height ratio with 0.562, the value used as the
        // animation's ratio.
        float ratio = screenWidth * 1.0F / screenHeight;
        float svgaRatio = 0.562F;

        int offset = 0;
        // 屏幕比svga宽
        if (ratio > svgaRatio) {
            width = screenWidth;
            height = (int) (screenWidth / 0.562F + 0.5F);
        } else {
            width = (int) (screenHeight * 0.562F + 0.5F);
            height = screenHeight;
            offset = (width - screenWidth) / 2;
            lp.setMargins(-offset, 0, 0, 0);
        }
        lp.width = width;
        lp.height = height;
        // Holds exactly when the else branch ran. Under an RTL locale the negative margin moves to
        // the end side, so the overflow is still split evenly. The wider branch keeps offset 0 and
        // skips this.
        if (0.562F >= ratio) {
            if (UserHelper.isRtlLocale()) {
                lp.setMargins(0, 0, -offset, 0);
            } else {
                lp.setMargins(-offset, 0, 0, 0);
            }
        }
        binding.svga.setLayoutParams(lp);
    }

    @Override
    protected void bindListeners() {
        binding.svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Closes the dialog once the SVGA completes, but only if it is still showing.
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
    }


    public void showWinner(String myPkId, String roomType, String winnerPkId, String rewardGold) {
        // The dialog is shown before its views are filled. rewardGold is displayed as given and
        // parsed only to decide whether the reward row appears and animates.
        super.show();
        Glide.with(context).load(winnerPkId).into(binding.userAvatar);
        binding.rewardGold.setText(rewardGold);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pk_winner_anim);
        binding.flWin.startAnimation(animation);
        if (NumberParser.parseInt(rewardGold) > 0) {//有奖励
            binding.rlReward.setVisibility(View.VISIBLE);
            Animation goldAnimation = AnimationUtils.loadAnimation(context, R.anim.pk_winner_gold_anim);
            binding.rlReward.startAnimation(goldAnimation);
        } else {
            binding.rlReward.setVisibility(View.GONE);
        }
        // When decoding completes, the parsed item is played if the binding exists. On error
        // nothing happens, so the SVGA never finishes and the dialog stays until dismissed
        // elsewhere.
        new SVGAParser(context).decodeFromAssets("pk_winner.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (binding != null) {
                    binding.svga.setVideoItem(videoItem);
                    binding.svga.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the SVGA after the base dismiss, including when the dismiss came from the finish
        // callback.
        binding.svga.stopAnimation();
    }

    @Override
    protected void initOptions() {
        // Centered, with cancelable off, so the dialog normally closes through the SVGA finish
        // callback.
        mPickerOptions.gravity = Gravity.CENTER;
        mPickerOptions.cancelable = false;
        mPickerOptions.cancelable = false;
    }

}
