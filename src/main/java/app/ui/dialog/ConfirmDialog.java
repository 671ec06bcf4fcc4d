/*
 * A centered confirm dialog built on a picker-dialog base. initView inflates the layout into the
 * base's content container, and the public setters then rewire the cancel, center and confirm
 * buttons. Each button setter replaces the button's click listener. The plain variants pass the
 * button to the caller's listener, if there is one, and then dismiss. The NoDismiss variants only
 * call the listener. Builder collects settings and applies them in build to a freshly constructed
 * dialog. Every setter that touches binding relies on initView having already run.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.DialogConfirmNormalBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;

/**
 * 确认对话框，基于 {@link BasePickerDialog} 基类。
 */
public class ConfirmDialog extends BasePickerDialog {
    /**
     * Created in initView and read by every button, background and content setter, so none of them
     * may run before inflation.
     */
    private DialogConfirmNormalBinding binding;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initView() {
        // With attachToParent set to true, the inflated layout becomes a direct child of the
        // base's contentContainer.
        binding = DialogConfirmNormalBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {
        // The default cancel action only dismisses; any later setCancel*Button or
        // setCancelListener call replaces this listener.
        binding.cancel.setOnClickListener(v -> onDismissClick(v));
    }

    private void onDismissClick(View v) {
        dismiss();
    }


    /**
     * 设置根布局背景颜色
     */
    public void setRootBackgroundResource(int rootBackground) {
        // On Android a resource id of 0 removes the container background, which is how build
        // clears it.
        contentContainer.setBackgroundResource(rootBackground);
    }

    /**
     * 设置基本布局背景
     */
    public void setBaseViewBackgroundResource(int resId) {
        binding.baseView.setBackgroundResource(resId);
    }

    /**
     * 设置基本布局背景
     */
    public void setBaseViewBackground(Drawable drawable) {
        binding.baseView.setBackground(drawable);
    }

    /**
     * 设置基本布局宽度
     */
    private void setWidth(int width) {
        // This changes the existing layout params in place, so height and other fields keep their
        // values; it is reached only from Builder.build.
        ViewGroup.LayoutParams layoutParams = binding.baseView.getLayoutParams();
        layoutParams.width = width;
        binding.baseView.setLayoutParams(layoutParams);
    }

    /**
     * 设置点击外部是否可以关闭
     */
    public void setCanceledOnTouchOutside(boolean cancelable) {
        // Only recorded in the picker options, whereas setDialogCancelable also applies its flag
        // to the dialog itself.
        mPickerOptions.cancelOnTouchOutside = cancelable;
    }

    /**
     * 设置取消按钮
     */
    public void setCancelVisible(boolean visible) {
        // GONE also frees the button's space, so the remaining buttons can take up the row.
        binding.cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置取消按钮
     */
    public void setCancelListener(View.OnClickListener clickListener) {
        // The caller's listener receives binding.cancel, not the lambda's argument, and the dialog
        // closes afterwards; a null listener just dismisses.
        binding.cancel.setOnClickListener(v -> onCancelListenerDismiss(clickListener, v));
    }

    @Override
    protected void initOptions() {
        // The local variable aliases the field, so these writes change the shared options. Both
        // the layout gravity and animGravity are centered.
        PickerOptions mPickerOptions = this.mPickerOptions;
        mPickerOptions.isDialog = false;
        mPickerOptions.gravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

    private void onCancelListenerDismiss(View.OnClickListener clickListener, View v) {
        // A null listener is accepted; the click then only closes the dialog.
        if (clickListener != null) {
            clickListener.onClick(binding.cancel);
        }
        dismiss();
    }

    /**
     * 设置取消按钮
     */
    public void setCancelResButton(@StringRes int text, View.OnClickListener clickListener) {
        binding.cancel.setText(text);
        binding.cancel.setOnClickListener(v -> onCancelResDismiss(clickListener, v));
    }

    private void onCancelResDismiss(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.cancel);
        }
        dismiss();
    }

    /**
     * 设置取消按钮
     */
    public void setCancelTextButton(String text, View.OnClickListener clickListener) {
        binding.cancel.setText(text);
        binding.cancel.setOnClickListener(v -> onCancelTextDismiss(clickListener, v));
    }

    private void onCancelTextDismiss(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.cancel);
        }
        dismiss();
    }

    /**
     * 设置取消按钮
     */
    public void setCancelResNoDismissButton(@StringRes int text, View.OnClickListener clickListener) {
        binding.cancel.setText(text);
        binding.cancel.setOnClickListener(v -> onCancelResKeep(clickListener, v));
    }

    private void onCancelResKeep(View.OnClickListener clickListener, View v) {
        // No dismiss follows, so the dialog stays open and the caller must close it if needed.
        if (clickListener != null) {
            clickListener.onClick(binding.cancel);
        }
    }

    /**
     * 设置对话框是否可以关闭
     */
    public void setDialogCancelable(boolean cancelable) {
        // Sets both the dialog's own cancelable flag and the picker option, so the two stay in
        // agreement.
        setCancelable(cancelable);
        mPickerOptions.cancelable = cancelable;
    }

    /**
     * 设置中间按钮
     */
    public void setConfirmCenterResButton(@StringRes int text, View.OnClickListener clickListener) {
        // Unlike the confirm setters, the center setters also force their button visible, because
        // the center button has no separate visibility setter.
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(text);
        binding.confirmCenter.setOnClickListener(v -> onConfirmCenterResDismiss(clickListener, v));
    }

    private void onConfirmCenterResDismiss(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.confirmCenter);
        }
        dismiss();
    }

    /**
     * 设置中间按钮
     */
    public void setConfirmCenterTextButton(String text, View.OnClickListener clickListener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(text);
        binding.confirmCenter.setOnClickListener(v -> onConfirmCenterTextDismiss(clickListener, v));
    }

    private void onConfirmCenterTextDismiss(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.confirmCenter);
        }
        dismiss();
    }

    /**
     * 设置中间按钮
     */
    public void setConfirmCenterResNoDismissButton(@StringRes int text, View.OnClickListener clickListener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(text);
        binding.confirmCenter.setOnClickListener(v -> onConfirmCenterResKeep(clickListener, v));
    }

    private void onConfirmCenterResKeep(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.confirmCenter);
        }
    }

    /**
     * 设置确定按钮
     */
    public void setConfirmResButton(@StringRes int text, View.OnClickListener clickListener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener(v -> onConfirmResDismiss(clickListener, v));
    }

    private void onConfirmResDismiss(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.confirm);
        }
        dismiss();
    }

    /**
     * 设置确定按钮
     */
    public void setConfirmTextButton(String text, View.OnClickListener clickListener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener(v -> onConfirmTextDismiss(clickListener, v));
    }

    private void onConfirmTextDismiss(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.confirm);
        }
        dismiss();
    }

    /**
     * 设置确定按钮
     */
    public void setConfirmResNoDismissButton(@StringRes int text, View.OnClickListener clickListener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener(v -> onConfirmResKeep(clickListener, v));
    }

    private void onConfirmResKeep(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.confirm);
        }
    }

    /**
     * 设置确定按钮
     */
    public void setConfirmTextNoDismissButton(String text, View.OnClickListener clickListener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener(v -> onConfirmTextKeep(clickListener, v));
    }

    private void onConfirmTextKeep(View.OnClickListener clickListener, View v) {
        if (clickListener != null) {
            clickListener.onClick(binding.confirm);
        }
    }

    /**
     * 设置contentView
     */
    public void addContentView(View contentView) {
        // Adds rather than replaces, so repeated calls stack views inside contentView.
        binding.contentView.addView(contentView);
    }

    public void setContainer(ViewGroup container) {
        // Only stored in the shared options; the dialog's own code does not read it.
        mPickerOptions.container = container;
    }

    /**
     * A value of 0 or null in a field means "not set", and build skips it. The boolean flags are
     * always applied.
     */
    public static class Builder {
        private ViewGroup container;
        /**
         * Only positive values are applied. With 0 the layout keeps its own width, and negative
         * constants such as MATCH_PARENT (-1) are never applied either.
         */
        private int width = 0;
        private View contentView;
        private int baseBackgroundResId;

        private boolean cancelable = true;
        private boolean transparentRoot = false;

        /**
         * Off by default; both cancel button setters switch it on.
         */
        private boolean cancelVisible = false;
        private String cancelText;
        private int cancelResId;
        private boolean touchOutside = true;
        private boolean keepOnTouchOutside = true;

        private String confirmText;
        private int confirmResId;
        private View.OnClickListener confirmListener;

        private String confirmCenterText;
        private int confirmCenterResId;
        private View.OnClickListener confirmCenterListener;

        private View.OnClickListener cancelListener;

        /**
         * 设置内容布局
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * 设置宽度
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 点击外部是否可以取消
         */
        public Builder setCanceledOnTouchOutside(boolean touchOutside) {
            this.touchOutside = touchOutside;
            return this;
        }

        public Builder setKeepOnTouchOutside(boolean keepOnTouchOutside) {
            this.keepOnTouchOutside = keepOnTouchOutside;
            return this;
        }

        /**
         * 是否可以取消
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 基本布局背景
         */
        public Builder setBaseBackgroundResId(int color) {
            // Stored as a resource id, whatever the parameter name says; 0 leaves the layout's
            // default background.
            this.baseBackgroundResId = color;
            return this;
        }

        /**
         * 设置取消按钮
         */
        public Builder setCancelResButton(@StringRes int text, View.OnClickListener clickListener) {
            // A later setCancelVisible(false) still hides the button, because build applies the
            // stored flag.
            this.cancelResId = text;
            this.cancelListener = clickListener;
            this.cancelVisible = true;
            return this;
        }

        /**
         * 设置取消按钮
         */
        public Builder setCancelTextButton(String text, View.OnClickListener clickListener) {
            this.cancelText = text;
            this.cancelListener = clickListener;
            this.cancelVisible = true;
            return this;
        }

        /**
         * 显示取消按钮
         */
        public Builder setCancelVisible(boolean visible) {
            this.cancelVisible = visible;
            return this;
        }

        /**
         * 设置第三个按钮
         */
        public Builder setConfirmCenterResButton(@StringRes int text, View.OnClickListener clickListener) {
            // No visibility flag is kept here; build shows the center button only when this id is
            // positive.
            this.confirmCenterResId = text;
            this.confirmCenterListener = clickListener;
            return this;
        }

        /**
         * 设置确定按钮
         */
        public Builder setConfirmResButton(@StringRes int text, View.OnClickListener clickListener) {
            // Shares confirmListener with setConfirmTextButton, so whichever of the two is called
            // last provides the listener.
            this.confirmResId = text;
            this.confirmListener = clickListener;
            return this;
        }

        /**
         * 设置确定按钮
         */
        public Builder setConfirmTextButton(String text, View.OnClickListener clickListener) {
            this.confirmText = text;
            this.confirmListener = clickListener;
            return this;
        }

        /**
         * 设置wrapLayout
         */
        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public ConfirmDialog build(Context context) {
            // Each setting is applied to a newly constructed dialog, so build can be called more
            // than once to make separate dialogs.
            ConfirmDialog dialog = new ConfirmDialog(context);

            // 设置内容
            if (contentView != null) {
                dialog.addContentView(contentView);
            }
            // 设置容器
            if (container != null) {
                dialog.setContainer(container);
            }
            // 设置遮盖层背景
            if (transparentRoot) {
                dialog.setRootBackgroundResource(0);
            }
            // 设置按钮
            if (confirmText != null) {
                dialog.setConfirmTextButton(confirmText, confirmListener);
            }
            // When both a text and a resource id are set, the resource call runs second, so its
            // text and listener win.
            if (confirmResId > 0) {
                dialog.setConfirmResButton(confirmResId, confirmListener);
            }
            // 设置中间按钮
            if (confirmCenterText != null) {
                dialog.setConfirmCenterTextButton(confirmCenterText, confirmCenterListener);
            }
            if (confirmCenterResId > 0) {
                dialog.setConfirmCenterResButton(confirmCenterResId, confirmCenterListener);
            }
            // 设置基本配置
            if (baseBackgroundResId > 0) {
                dialog.setBaseViewBackgroundResource(baseBackgroundResId);
            }
            // 设置dialog相关配置
            dialog.setDialogCancelable(cancelable);
            // touchOutside defaults to true, so outside taps cancel the dialog unless this is
            // turned off.
            dialog.setCanceledOnTouchOutside(touchOutside);
            // 设置取消按钮
            dialog.setCancelVisible(cancelVisible);
            // Visibility is set before the label. If both a text and an id are given, the id runs
            // last: for example, cancelText "No" with cancelResId 5 ends up showing resource 5.
            if (cancelText != null) {
                dialog.setCancelTextButton(cancelText, cancelListener);
            }
            if (cancelResId > 0) {
                dialog.setCancelResButton(cancelResId, cancelListener);
            }
            // 设置宽度
            if (width > 0) {
                // Width is applied last, after content and backgrounds are in place.
                dialog.setWidth(width);
            }

            return dialog;
        }
    }
}
