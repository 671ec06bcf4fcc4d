/*
 * Draws a PK progress bar for two scores, with a fire marker placed at the boundary between the
 * two shares. Each constructor runs init, which inflates the binding, caches the fire view's
 * layout params and calls updateScores(0, 0) for an even split. updateScores writes both numbers,
 * turns score1's share into a 0 to 100 progress value and moves the fire marker by a margin from
 * the left, or from the right in a right-to-left locale. playFireAnimation separately decodes an
 * SVGA asset and plays it on the fire view.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewPkProgressBarBinding;

import app.util.DensityUtils;
import app.util.UserHelper;

import com.opensource.svgaplayer.SVGADrawable;

import java.math.BigDecimal;

/**
 * Chat room PK progress bar with fire animation indicator.
 */
public class PkProgressBar extends FrameLayout {
    private ViewPkProgressBarBinding binding;
    private Context context;
    private int barWidth;
    /**
     * Read once at construction, so a later locale change does not switch which margin
     * updateScores sets.
     */
    private boolean rtl = UserHelper.isRtlLocale();
    RelativeLayout.LayoutParams fireLayoutParams;
    int fireMargin;
    /**
     * Upper limit on the fire offset: 240 dp measured with the application context, the same dp
     * width as barWidth.
     */
    int maxOffset = DensityUtils.dp2px(BaseApplication.getInstance(), 240);

    public PkProgressBar(Context context) {
        super(context);
        init(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout, caches the fire ImageView's layout params,
     * and sets the initial 50/50 split display.
     */
    private void init(Context context) {
        this.context = context;
        barWidth = DensityUtils.dp2px(context, 240);
        binding = ViewPkProgressBarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        fireLayoutParams = (RelativeLayout.LayoutParams) binding.fire.getLayoutParams();
        fireMargin = DensityUtils.dp2px(context, 5);
        updateScores(0, 0);
    }

    /**
     * Update score display and progress bar position for the two competing users.
     * Calculates the proportion of score1 versus total, converts it to a percentage,
     * and moves the fire indicator accordingly.
     */
    public void updateScores(int score1, int score2) {
        binding.tvValue1.setText(String.valueOf(score1));
        binding.tvValue2.setText(String.valueOf(score2));

        int progress = 0;
        // Equal scores, including 0 against 0, give 50 and avoid dividing by a zero total.
        if (score1 == score2) {
            progress = 50;
        } else {
            // score1's share is rounded half-up to two decimals and scaled: 30 against 10 gives
            // 0.75, then 75.5, cast to 75.
            progress = (int) (new BigDecimal((float) score1 / (score1 + score2)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100 + 0.5);
        }
        binding.progress.setProgress(progress);

        // The offset is taken from barWidth: with a 720-pixel bar and progress 75, 720 × 75 / 100
        // = 540.
        int offset = (int) (barWidth * progress / 100 + 0.5);

        if (offset < 0) {
            offset = 0;
        }

        if (offset > maxOffset) {
            offset = maxOffset;
        }

        if (rtl) {
            fireLayoutParams.rightMargin = offset;
        } else {
            fireLayoutParams.leftMargin = offset;
        }

        binding.fire.setLayoutParams(fireLayoutParams);
    }

    /**
     * Loads and plays the SVGA fire animation on the fire ImageView.
     */
    public void playFireAnimation() {
        if (binding == null) {
            return;
        }

        final SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
        final SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Parsing finishes later through this callback, so the binding is checked again
                // before use.
                if (binding == null) {
                    return;
                }

                binding.fire.setImageDrawable(new SVGADrawable(videoItem));
                binding.fire.startAnimation();
            }

            @Override
            public void onError() {
            }
        };

        parser.decodeFromAssets("pk_fire.svga", callback);
    }
}
