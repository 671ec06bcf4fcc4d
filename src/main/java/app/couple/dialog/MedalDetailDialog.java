/*
 * Shows one medal's details: its thumbnail, which can be a static image or an SVGA animation with
 * the user's name drawn in, its list of unlock conditions and an activate button whose look and
 * action depend on the medal's state. show(Medals) fills every view, and loadThumb starts an
 * asynchronous decode whose result reaches the views through a static nested callback. A tap on
 * the activate button goes to the presenter, which reports back through activeMedal; that marks
 * the medal as received, tells the registered callback and plays a one-off activation animation.
 * dismiss stops the looping thumbnail animation.
 */
package app.couple.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewMedalDetailsWithConditionsBinding;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.mine.adapter.MedalConditionsAdapter;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;

import app.util.DensityUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.UserHelper;
import app.util.ViewUtils;

import com.opensource.svgaplayer.SVGADrawable;

import callback.ResultCallback;

import toast.ToastUtils;

import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class MedalDetailDialog extends BasePickerDialog<MedalsWallLogic, MedalsWallPresenterImp> implements MedalsWallContract.View {

    /**
     * Null until initView inflates it; the nested callback and dismiss both check it before
     * touching views.
     */
    private ViewMedalDetailsWithConditionsBinding binding;
    private MedalConditionsAdapter adapter;
    private RequestManager loader;
    private Medals medal;
    private ResultCallback<Medals> callback;
    /**
     * Callback of the most recent thumbnail decode; a completed decode whose callback no longer
     * matches this field is discarded.
     */
    private SvgaLoadCallback thumbCallback;

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    public void setCallback(ResultCallback<Medals> callback) {
        this.callback = callback;
    }

    public MedalDetailDialog(Context context) {
        super(context);
    }

    /**
     * Static accessor so the static nested SvgaLoadCallback can reach the binding through the
     * dialog instance it holds weakly.
     */
    static ViewMedalDetailsWithConditionsBinding getBinding(MedalDetailDialog dialog) {
        return dialog.binding;
    }

    @Override
    protected void initView() {
        // Inflating with attachToParent true places the layout directly inside contentContainer.
        binding = ViewMedalDetailsWithConditionsBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // A click that lands on the container itself dismisses the dialog.
        contentContainer.setOnClickListener(this::onCloseClicked);
        loader = Glide.with(context);
        binding.condition.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MedalConditionsAdapter();
        binding.condition.setAdapter(adapter);
        // A loop count of 0 makes the SVGA thumbnail repeat without end until stopAnimation is
        // called.
        binding.include.thumbSvga.setLoops(0);
    }

    @Override
    protected void bindListeners() {
        // Default handler; show replaces it for medals not yet received, and for received medals
        // the button is disabled instead.
        binding.active.setOnClickListener(this::onActiveClicked);
    }

    /**
     * Must be called on each display; it reads the medal's conditions, glory type, received flag
     * and rewards, and resets every view it touches so that nothing carries over from the previous
     * medal.
     */
    public void show(Medals medals) {
        super.show();
        // With a null condition list the dialog is still shown, but the medal field and all views
        // keep whatever the previous call set.
        if (medals.getConditionList() == null) {
            return;
        }
        medal = medals;
        loadThumb();
        adapter.setNewInstance(medals.getConditionList());
        // The hint appears only with two or more conditions: one condition gives GONE, three give
        // VISIBLE.
        binding.conditionHint.setVisibility(adapter.getData().size() > 1 ? View.VISIBLE : View.GONE);
        binding.include.name.setText(this.medal.getProp_name());
        binding.active.setVisibility(View.VISIBLE);
        binding.condition.setVisibility(View.VISIBLE);
        // A negative glory type hides the button and the condition list, and the early return also
        // leaves the reward link as it was.
        if (medals.getGlory_type() < 0) {
            binding.active.setVisibility(View.INVISIBLE);
            binding.condition.setVisibility(View.INVISIBLE);
            return;
        } else if (!medals.isReceived()) {
            // Becomes true as soon as any single condition is satisfied; the medal can then be
            // activated.
            boolean hasS = false;
            for (Medals.MedalCondition condition : medals.getConditionList()) {
                if (condition.isSatisfy) {
                    hasS = true;
                    break;
                }
            }
            binding.active.setEnabled(true);
            binding.active.setText(R.string.activating);
            // For example, conditions [unsatisfied, satisfied] lead to the activate handler and
            // the enabled background, while all unsatisfied leads to the toast handler.
            if (hasS) {
                binding.active.setOnClickListener(this::onActivateClicked);
                binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn_enable);
            } else {
                binding.active.setOnClickListener(this::onUnsupportedClicked);
                binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
            }
        } else {
            binding.active.setEnabled(false);
            binding.active.setText(R.string.activated);
            binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
        }

        // The underlined reward link appears only when the reward list is non-null and non-empty.
        if (this.medal.getRewardList() != null && !this.medal.getRewardList().isEmpty()) {
            ViewUtils.setUnderline(binding.tvReward);
            binding.tvReward.setVisibility(View.VISIBLE);
            binding.tvReward.setOnClickListener(this::onRewardClicked);
        } else {
            binding.tvReward.setVisibility(View.GONE);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onActiveClicked(View view) {
        // Guards against a tap before show set a medal, or before a presenter is available.
        if (medal == null || presenter == null) {
            return;
        }
        // The result arrives asynchronously through the activeMedal view callback below.
        presenter.activeMedal(medal, 0);
    }

    private void onActivateClicked(View view) {
        if (medal == null || presenter == null) {
            return;
        }
        presenter.activeMedal(medal, 0);
    }

    private void onUnsupportedClicked(View view) {
        ToastUtils.show(context, R.string.unacommpolished_hint);
    }

    private void onRewardClicked(View view) {
        new MedalRewardDialog(context).showMedals(medal);
    }

    /**
     * Chooses the static image when the medal has no SVGA URL; otherwise it clears the image and
     * decodes the SVGA asynchronously.
     */
    private void loadThumb() {
        if (medal == null) {
            return;
        }
        // Clearing the field first makes any decode still running for an earlier medal fail the
        // identity check in onComplete.
        thumbCallback = null;
        if (TextUtils.isEmpty(medal.getSvga())) {
            binding.include.thumb.setMedalImageWithAnimal(medal.getShop_show());
            // Passing true also clears the last frame, so an animation left from a previous medal
            // does not stay visible.
            binding.include.thumbSvga.stopAnimation(true);
        } else {
            binding.include.thumb.clearImage();
            SVGAParser parser = new SVGAParser(BaseApplication.getContext());
            try {
                URL url = new URL(medal.getSvga());
                // The callback is stored before decoding starts, so onComplete finds itself as the
                // current callback.
                thumbCallback = new SvgaLoadCallback(this, medal.getLevel_type());
                parser.decodeFromURL(url, thumbCallback);
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void initOptions() {
        // Only the close tap on the container dismisses the dialog; touches outside do not, and it
        // fades in and out at the centre.
        this.mPickerOptions.cancelOnTouchOutside = false;
        this.mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
        this.mPickerOptions.gravity = Gravity.CENTER;
        this.mPickerOptions.customAnim = true;
        this.mPickerOptions.inAnim = R.anim.pickerview_dialog_alpha_in;
        this.mPickerOptions.outAnim = R.anim.pickerview_dialog_alpha_out;
    }

    @Override
    public void getMedalsWall(List<Medals> medals, int total) {

    }

    /**
     * Presenter callback after a successful activation; it updates the passed medal object and the
     * button to the activated state before notifying listeners.
     */
    @Override
    public void activeMedal(Medals medal, int index) {
        medal.setReceived(true);
        binding.active.setEnabled(false);
        binding.active.setText(R.string.activated);
        binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
        if (callback != null) {
            callback.onResult(medal);
        }
        // Registers the medal's shop_show image with LevelBadges as a medal in use.
        LevelBadges.addUsingMedal(medal.getShop_show());
        // The reward dialog and the celebration animation run only while this dialog is still
        // visible.
        if (isShowing()) {
            int apply = 0;
            if (medal.getRewardList() != null && !medal.getRewardList().isEmpty()) {
                apply = 1;
                new MedalRewardDialog(context).showMedals(medal);
            }
            binding.svga.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(context);
            // With rewards (apply 1) the medal_active_new asset plays; without them medal_active
            // plays.
            parser.decodeFromAssets(apply != 0 ? "medal_active_new.svga" : "medal_active.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Checks the binding before use, since parsing finishes after this method has
                    // returned.
                    if (getBinding(MedalDetailDialog.this) != null) {
                        getBinding(MedalDetailDialog.this).svga.setVideoItem(videoItem);
                        getBinding(MedalDetailDialog.this).svga.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops and clears the looping thumbnail so it does not keep running after the dialog
        // closes.
        if (binding != null) {
            binding.include.thumbSvga.stopAnimation(true);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    // Draws the current user's name onto the medal animation, colored by medal level
    private static class SvgaLoadCallback implements SVGAParser.ParseCompletion {
        /**
         * Held weakly so a slow network decode does not keep a closed dialog in memory.
         */
        WeakReference<MedalDetailDialog> dialogRef;
        int levelType;

        private SvgaLoadCallback(MedalDetailDialog dialog, int levelType) {
            dialogRef = new WeakReference<>(dialog);
            this.levelType = levelType;
        }

        @Override
        public void onError() {

        }

        /**
         * Applies the decoded thumbnail only if the dialog is still alive, has a binding and still
         * wants this particular result.
         */
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (dialogRef == null || dialogRef.get() == null || getBinding(dialogRef.get()) == null
                    || dialogRef.get().thumbCallback != this) {
                return;
            }
            String userName = UserHelper.getUserName();
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            if (!TextUtils.isEmpty(userName)) {
                // Long names are cut: a 15-character name keeps its first 12 characters plus
                // "...", 15 characters in all.
                if (userName.length() > 12) {
                    userName = userName.substring(0, 12) + "...";
                }
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(DensityUtils.sp2px(BaseApplication.getContext(), 12f));
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // Level 1 uses the level-1 colour, level 2 the level-2 colour, and any other
                // value, such as 0 or 3, the level-3 colour.
                switch (levelType) {
                    case 1:
                        textPaint.setColor(ResourceUtils.getColor(BaseApplication.getContext(), R.color.text_medal_level1));
                        break;
                    case 2:
                        textPaint.setColor(ResourceUtils.getColor(BaseApplication.getContext(), R.color.text_medal_level2));
                        break;
                    default:
                        textPaint.setColor(ResourceUtils.getColor(BaseApplication.getContext(), R.color.text_medal_level3));
                        break;
                }
                // The name is drawn into the animation element keyed dynamic_text; with an empty
                // name the entity stays empty and the animation plays unchanged.
                dynamicEntity.setDynamicText(userName, textPaint, "dynamic_text");
            }
            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
            getBinding(dialogRef.get()).include.thumbSvga.setImageDrawable(drawable);
            getBinding(dialogRef.get()).include.thumbSvga.startAnimation();
        }
    }
}
