/*
 * Full-screen, non-cancelable guide overlay on top of BasePickerDialog. initOptions sets the
 * background and centre gravity. initView inflates the binding and, after the first layout pass,
 * places the mic, finger, imageView7 and arrow views from topOffset and the guide position. Those
 * setters must therefore run before layout. Arabic locales get alternate images, and right-to-left
 * locales get mirrored placement.
 */
package overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewHomeGuideRoomOperationBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;
import app.util.UserHelper;

public class RoomGuidePopup extends BasePickerDialog {
    private ViewHomeGuideRoomOperationBinding binding;
    private int topOffset;

    /**
     * The anchor point for imageView7; it stays 0,0 unless setGuidePosition is called.
     */
    private float guideX;
    private float guideY;

    public RoomGuidePopup(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    private void onGotItClicked(View view) {
        dismiss();
    }

    @Override
    protected void initView() {
        // Both -1 values are MATCH_PARENT, and the gravity is the one set in initOptions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, mPickerOptions.gravity);
        contentContainer.setLayoutParams(layoutParams);
        binding = ViewHomeGuideRoomOperationBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        if (UserHelper.getLocale().getLanguage().equals("ar")) {
            binding.tvMic.setImageResource(R.drawable.guide_tv_chat_room_chat_ar);
            binding.tvShare.setImageResource(R.drawable.guide_tv_chat_room_share_ar);
            binding.gotIt.setImageResource(R.drawable.guide_got_it2);
        }
        binding.mic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Centres the mic vertically on topOffset plus half the status bar height, and
                // horizontally at three tenths of the screen width. For example, a 1080 px screen
                // and a 120 px mic give left = 324 - 60 = 264.
                float top = topOffset + DensityUtils.getStatusBarHeight() / 2f
                        - binding.mic.getHeight() / 2f;
                float left = DensityUtils.getScreenWidth(context) / 10f * 3
                        - binding.mic.getWidth() / 2f;
                binding.mic.setY(top);
                binding.mic.setX(left);

                // The finger is offset by 80% of the mic's size (1 / 1.25) down and to the right
                // of the mic's top-left corner.
                binding.finger.setY(top + binding.mic.getHeight() / 1.25f);
                binding.finger.setX(left + binding.mic.getWidth() / 1.25f);

                // The listener removes itself so the placement runs once, after the sizes are
                // known.
                binding.mic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.imageView7.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float left = guideX - binding.imageView7.getWidth() / 2f + DensityUtils.dp2px(10f);
                float top = guideY - binding.imageView7.getHeight() / 2f;

                if (UserHelper.isRtlLocale()) {
                    // Mirrors the left edge for right-to-left layouts, and the arrow is placed on
                    // the left of imageView7 instead of the right.
                    left = DensityUtils.getScreenWidth(context) - left - binding.imageView7.getWidth() * 3 + DensityUtils.dp2px(10f);
                    binding.imageView7.setX(left);
                    binding.arrow.setX(left - binding.imageView7.getWidth());
                } else {
                    binding.imageView7.setX(left);
                    binding.arrow.setX(left + binding.imageView7.getWidth());
                }
                binding.imageView7.setY(top);

                binding.imageView7.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        if (UserHelper.isRtlLocale()) {
            binding.arrow.setImageResource(R.drawable.guide_arrow_down1);
        }
    }

    @Override
    protected void bindListeners() {
        binding.gotIt.setOnClickListener(this::onGotItClicked);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setGuidePosition(float x, float y) {
        this.guideX = x;
        this.guideY = y;
    }

    @Override
    public void dismiss() {
        // Every dismiss clears the stored key, including the one triggered by the got-it button.
        UserHelper.removeKey("show_rome_operation_guide");
        super.dismiss();
    }

    @Override
    protected void initOptions() {
        // Neither the back key nor an outside touch closes the guide, so the got-it button is the
        // only close path shown here.
        mPickerOptions.cancelable = false;
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.guide_view_bg);
        mPickerOptions.gravity = Gravity.CENTER;
        mPickerOptions.cancelOnTouchOutside = false;
    }
}
