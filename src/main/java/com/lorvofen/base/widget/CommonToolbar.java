/*
 * Builds a screen's title bar in code inside a Toolbar. A vertical column holds a
 * status-bar-height spacer above a 48 dp frame, and the frame layers the back button at the start,
 * the title in the centre and, at the end, a row with two icons and a text button. Setters show,
 * hide or restyle these child views after construction. The nested Builder records settings as
 * resource ids or drawables and applies them in build() to a fresh toolbar, in an order where
 * later steps win. isRelative is only stored for the screen to read; nothing in this class acts on
 * it.
 */
package com.lorvofen.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

/**
 * The title bar of a screen: a status-bar spacer on top of a bar with a back button, a centred
 * title and, on the right, up to two icons, a text button (white on the accent colour) or custom
 * views. Screens get one from {@link Builder#build(Activity)} (returned by setToolbar()) or place it
 * in a layout. It is a Toolbar,
 * so a screen may also make it its action bar; its own views fill it edge to edge.
 */
public class CommonToolbar extends Toolbar {

    private final StatusBarHeightView statusBar;
    private final FrameLayout toolbar;
    private final ImageView img_toolbar_back_button;
    private final TextView toolbarTitle;
    private final LinearLayout rightContainer;
    private final ImageView rightView;
    private final ImageView rightView2;
    private final TextView rightTextView;
    private boolean isRelative;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zeroing the Toolbar's content insets and padding lets the column span the full width;
        // otherwise the Toolbar would indent its child by its default start inset.
        setContentInsetsAbsolute(0, 0);
        setPadding(0, 0, 0, 0);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        statusBar = new StatusBarHeightView(context);
        column.addView(statusBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The spacer starts white to match the white bar background set at the end.
        // setToolbarBackgroundColor and setToolbarBgResource clear it so the toolbar's own
        // background shows behind the status bar.
        statusBar.setBackgroundColor(Color.WHITE);

        toolbar = new FrameLayout(context);
        column.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        img_toolbar_back_button = new ImageView(context);
        img_toolbar_back_button.setScaleType(ImageView.ScaleType.CENTER);
        img_toolbar_back_button.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // The default back action calls onBackPressed only when the context is an Activity; in any
        // other context a tap does nothing until setBackButtonLisenter replaces this listener.
        img_toolbar_back_button.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        toolbar.addView(img_toolbar_back_button, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        toolbarTitle = new TextView(context);
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        toolbarTitle.setTextColor(Color.BLACK);
        toolbarTitle.setSingleLine(true);
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
        toolbarTitle.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The equal 56 dp side margins keep the title centred and off the 48 dp back button; a
        // title too long for the space is cut with an ellipsis at the end.
        titleLp.leftMargin = dp(56);
        titleLp.rightMargin = dp(56);
        toolbar.addView(toolbarTitle, titleLp);

        rightContainer = new LinearLayout(context);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.addView(rightContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // The order in which children are added fixes their order on screen from the left: second
        // icon, main icon, then text button. All three start hidden, so the wrap-content row takes
        // no width until one is shown.
        rightView2 = newIcon(context);
        rightContainer.addView(rightView2, new LinearLayout.LayoutParams(dp(40), dp(48)));
        rightView = newIcon(context);
        rightContainer.addView(rightView, new LinearLayout.LayoutParams(dp(44), dp(48)));

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setBackgroundColor(ContextCompat.getColor(context, com.turtalk.ziya.R.color.colorAccent));
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightTextView.setVisibility(GONE);
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(32));
        buttonLp.rightMargin = dp(12);
        rightContainer.addView(rightTextView, buttonLp);

        setBackgroundColor(Color.WHITE);
    }

    private ImageView newIcon(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setVisibility(GONE);
        return view;
    }

    /**
     * Converts dp to pixels by the display density and rounds the result; for example, 48 dp at
     * density 2.75 gives 132 px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public View getStatusBar() {
        return statusBar;
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public ImageView getImg_toolbar_back_button() {
        return img_toolbar_back_button;
    }

    public ImageView getRightView() {
        return rightView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /** True when the screen content is laid under the toolbar instead of below it. */
    public boolean isRelative() {
        return isRelative;
    }

    public void setToolbarTitle(int titleRes) {
        toolbarTitle.setText(titleRes);
    }

    public void setToolbarTitle(CharSequence title) {
        toolbarTitle.setText(title);
    }

    public void setToolbarTitleColor(int color) {
        toolbarTitle.setTextColor(color);
    }

    /** Shows the right icon; a 0 icon hides it. */
    public void showImageRight(int iconRes) {
        showImageRight(iconRes, null);
    }

    public void showImageRight(int iconRes, OnClickListener listener) {
        showIcon(rightView, iconRes, listener);
    }

    public void showImageRight2(int iconRes, OnClickListener listener) {
        showIcon(rightView2, iconRes, listener);
    }

    /**
     * An icon of 0 hides the view and drops its listener, so a hidden icon keeps no old click
     * handler. Any other icon sets the image, shows the view and replaces the listener.
     */
    private void showIcon(ImageView view, int iconRes, OnClickListener listener) {
        if (iconRes == 0) {
            view.setVisibility(GONE);
            view.setOnClickListener(null);
            return;
        }
        view.setImageResource(iconRes);
        view.setVisibility(VISIBLE);
        view.setOnClickListener(listener);
    }

    public void showTextRight(int textRes, OnClickListener listener) {
        showTextRight(getContext().getString(textRes), listener);
    }

    /**
     * Visibility follows the text, so null or empty text hides the button. The listener is
     * replaced in both cases.
     */
    public void showTextRight(CharSequence text, OnClickListener listener) {
        rightTextView.setText(text);
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        rightTextView.setOnClickListener(listener);
    }

    public void setRightTextColor(int colorRes) {
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** Puts a view in the middle of the bar, over the title. */
    public void addCustomView(View view) {
        addCustomView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The view is first removed from any current parent, because addView refuses a child that
     * already has one; this also lets the same view be moved into the bar. A frame draws later
     * children above earlier ones, so custom views cover the title.
     */
    public void addCustomView(View view, ViewGroup.LayoutParams params) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        toolbar.addView(view, params);
    }

    /** Sets the back icon; 0 hides the back button. */
    public void setBackButton(int iconRes) {
        if (iconRes == 0) {
            img_toolbar_back_button.setVisibility(GONE);
        } else {
            img_toolbar_back_button.setVisibility(VISIBLE);
            img_toolbar_back_button.setImageResource(iconRes);
        }
    }

    public void setNavigationIcon(int iconRes) {
        setBackButton(iconRes);
    }

    /**
     * This replaces the default onBackPressed action entirely, so the new listener must navigate
     * itself if that is wanted.
     */
    public void setBackButtonLisenter(OnClickListener listener) {
        img_toolbar_back_button.setOnClickListener(listener);
    }

    /**
     * Clearing the spacer's white background lets this colour show behind the status bar too,
     * giving one continuous colour.
     */
    public void setToolbarBackgroundColor(int color) {
        statusBar.setBackground(null);
        setBackgroundColor(color);
    }

    /** Sets one drawable behind the status bar and the bar. */
    public void setToolbarBgResource(Drawable drawable) {
        statusBar.setBackground(null);
        setBackground(drawable);
    }

    /**
     * Dark means a dark background: the title turns white and the back icon is tinted white. A
     * light background gives black for both.
     */
    private void setDarkTheme(boolean dark) {
        int color = dark ? Color.WHITE : Color.BLACK;
        toolbarTitle.setTextColor(color);
        img_toolbar_back_button.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * Collects what a screen wants in its toolbar; {@link #build(Activity)} makes the view. Colours
     * and drawables are resource ids unless the method takes a Drawable.
     */
    public static class Builder {
        /**
         * When both a title resource and a title text are set, build uses the resource.
         */
        private CharSequence title;
        private int titleRes;
        private int titleTextColor;
        private int backgroundColor;
        private Drawable backgroundDrawable;
        private int statusBarBgRes;
        private Drawable statusBarBg;
        /**
         * -1 means the back button was never set, so build keeps the default arrow. A 0 set here
         * hides the button, and any other value replaces the icon.
         */
        private int backButton = -1;
        private boolean darkTheme;
        private boolean relative;
        private int imageRight;
        private OnClickListener imageRightListener;
        private int imageRight2;
        private OnClickListener imageRight2Listener;
        private int textRightRes;
        private OnClickListener textRightListener;

        public Builder setTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable drawable) {
            this.backgroundDrawable = drawable;
            return this;
        }

        public Builder setStatusBarBgRes(int drawableRes) {
            this.statusBarBgRes = drawableRes;
            return this;
        }

        public Builder setStatusBarBg(Drawable drawable) {
            this.statusBarBg = drawable;
            return this;
        }

        public Builder setBackButton(int iconRes) {
            this.backButton = iconRes;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            this.darkTheme = dark;
            return this;
        }

        public Builder setIsRelative(boolean relative) {
            this.relative = relative;
            return this;
        }

        public Builder showImageRight(int iconRes, OnClickListener listener) {
            this.imageRight = iconRes;
            this.imageRightListener = listener;
            return this;
        }

        public Builder showImageRight2(int iconRes, OnClickListener listener) {
            this.imageRight2 = iconRes;
            this.imageRight2Listener = listener;
            return this;
        }

        public Builder showTextRight(int textRes, OnClickListener listener) {
            this.textRightRes = textRes;
            this.textRightListener = listener;
            return this;
        }

        /**
         * Each setting is applied only when it was given; zero ids, null drawables and a back
         * button of -1 keep the toolbar's defaults. A background drawable wins over a background
         * colour, and a status-bar drawable wins over a status-bar resource.
         */
        public CommonToolbar build(Activity activity) {
            CommonToolbar toolbar = new CommonToolbar(activity);
            toolbar.isRelative = relative;
            // The theme sets the title colour before an explicit titleTextColor, so an explicit
            // colour overrides the theme's black or white.
            toolbar.setDarkTheme(darkTheme);
            if (titleRes != 0) {
                toolbar.setToolbarTitle(titleRes);
            } else if (title != null) {
                toolbar.setToolbarTitle(title);
            }
            if (titleTextColor != 0) {
                toolbar.setToolbarTitleColor(ContextCompat.getColor(activity, titleTextColor));
            }
            // Unlike setToolbarBackgroundColor, this leaves the spacer's white background in
            // place, so the background shows only below the status bar unless a status-bar
            // background is also given.
            if (backgroundDrawable != null) {
                toolbar.setBackground(backgroundDrawable);
            } else if (backgroundColor != 0) {
                toolbar.setBackground(new ColorDrawable(ContextCompat.getColor(activity, backgroundColor)));
            }
            if (statusBarBg != null) {
                toolbar.statusBar.setBackground(statusBarBg);
            } else if (statusBarBgRes != 0) {
                toolbar.statusBar.setBackgroundResource(statusBarBgRes);
            }
            if (backButton >= 0) {
                toolbar.setBackButton(backButton);
            }
            if (imageRight != 0) {
                toolbar.showImageRight(imageRight, imageRightListener);
            }
            if (imageRight2 != 0) {
                toolbar.showImageRight2(imageRight2, imageRight2Listener);
            }
            // The text button can be set only from a string resource here, and 0 leaves it hidden.
            if (textRightRes != 0) {
                toolbar.showTextRight(textRightRes, textRightListener);
            }
            return toolbar;
        }
    }
}
