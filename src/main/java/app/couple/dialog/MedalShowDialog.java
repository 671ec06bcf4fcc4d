/*
 * Shows a medal full-screen, either as a static image through showThumb or as an SVGA animation
 * through showSvgaMedal. The animation is decoded asynchronously, and a static nested callback
 * fills in the owner's name, coloured by medal type, and the sender's avatar before playing it. A
 * closed flag, cleared on each SVGA show and set on dismiss, stops a late decode from starting
 * playback after the dialog has gone.
 */
package app.couple.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewMedalShowBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;

import com.bumptech.glide.Glide;

import com.opensource.svgaplayer.SVGADrawable;

import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class MedalShowDialog extends BasePickerDialog {

    private ViewMedalShowBinding binding;
    private RequestManager loader;
    /**
     * Set by dismiss and reset by showSvgaMedal; MedalShowCallback reads it to drop results that
     * arrive after a dismiss.
     */
    private boolean closed;

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    public MedalShowDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Any click on the container closes the dialog, whichever content is shown.
        contentContainer.setOnClickListener(this::onCloseClicked);
        binding = ViewMedalShowBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        loader = Glide.with(context);
        // A loop count of 0 keeps the animation repeating until dismiss stops it.
        binding.view.thumbSvga.setLoops(0);
    }

    @Override
    protected void bindListeners() {

    }

    /**
     * Static path: no SVGA is decoded, and the closed flag is left untouched.
     */
    public void showThumb(String url, String owner) {
        super.show();
        if (binding != null) {
            binding.view.thumb.setMedal(url, owner);
        }
    }

    /**
     * The image is cleared first so only the animation shows; each call uses a fresh callback
     * carrying its own avatar, owner and type.
     */
    public void showSvgaMedal(String url, String avatar, String owner, int medalType) {
        super.show();
        closed = false;
        if (binding != null) {
            binding.view.thumb.clearImage();
        }
        // The application context is passed so the parser holds no reference to an Activity.
        SVGAParser parser = new SVGAParser(context.getApplicationContext());
        try {
            parser.decodeFromURL(new URL(url), new MedalShowCallback(this, avatar, owner, medalType));
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions.cancelOnTouchOutside = false;
        this.mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
        this.mPickerOptions.gravity = Gravity.CENTER;
        this.mPickerOptions.customAnim = true;
        this.mPickerOptions.inAnim = R.anim.pickerview_dialog_alpha_in;
        this.mPickerOptions.outAnim = R.anim.pickerview_dialog_alpha_out;
    }


    // Draws the owner's name and the sender's avatar onto the medal animation
    private static class MedalShowCallback implements SVGAParser.ParseCompletion {
        /**
         * Weak so a decode still in flight does not keep the dialog alive.
         */
        WeakReference<MedalShowDialog> dialogRef;
        int medalType;
        String avatar;
        String text;

        private MedalShowCallback(MedalShowDialog dialog, String avatar, String text, int medalType) {
            dialogRef = new WeakReference<>(dialog);
            this.avatar = avatar;
            this.medalType = medalType;
            this.text = text;
        }

        @Override
        public void onError() {

        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // Drops the result if the dialog has been collected, has no binding, or has been
            // dismissed since the decode started.
            if (dialogRef == null || dialogRef.get() == null || dialogRef.get().closed || getBinding(dialogRef.get()) == null) {
                return;
            }
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            if (!TextUtils.isEmpty(text)) {
                // The stored text itself is shortened: a 20-character name becomes its first 12
                // characters plus "...".
                if (text.length() > 12) {
                    text = text.substring(0, 12) + "...";
                }
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(DensityUtils.sp2px(BaseApplication.getContext(), 12f));
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // The mapping differs from MedalDetailDialog: 2 and 3 select their own colours,
                // while any other type, 1 included, uses the level-1 colour.
                switch (medalType) {
                    case 2:
                        textPaint.setColor(ResourceUtils.getColor(BaseApplication.getContext(), R.color.text_medal_level2));
                        break;
                    case 3:
                        textPaint.setColor(ResourceUtils.getColor(BaseApplication.getContext(), R.color.text_medal_level3));
                        break;
                    default:
                        textPaint.setColor(ResourceUtils.getColor(BaseApplication.getContext(), R.color.text_medal_level1));
                        break;
                }
                dynamicEntity.setDynamicText(text, textPaint, "dynamic_text");
            }
            if (!TextUtils.isEmpty(avatar)) {
                // The avatar path is turned into a full URL and loaded into the animation element
                // keyed sender_avatar; without an avatar that element is left as designed.
                dynamicEntity.setDynamicImage(ImageUrlUtils.getFullUrl(avatar), "sender_avatar");
            }
            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
            getBinding(dialogRef.get()).view.thumbSvga.setImageDrawable(drawable);
            getBinding(dialogRef.get()).view.thumbSvga.startAnimation();
        }
    }

    /**
     * Returns the binding itself, null before initView.
     */
    private static ViewMedalShowBinding getBinding(MedalShowDialog dialog) {
        return dialog.binding == null ? null : dialog.binding;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The flag is set even if the dialog was never shown, so a pending decode always stops
        // here.
        closed = true;
        if (binding != null) {
            binding.view.thumbSvga.stopAnimation(true);
        }
    }
}
