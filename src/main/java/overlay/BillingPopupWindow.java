/*
 * Shows a full-screen popup for one OperationBean: a centred card with a title, a text area and an
 * optional image, and a tap on the card routes to a screen chosen by the operation's type. The
 * constructor builds the views through initView and starts loading the image. showPopup then waits
 * until imageMissing is set by that load, dims the host window and shows the popup, and dismissal
 * restores the dimming. Each popup that is shown is appended to the cached "operations" list.
 */
package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;

import app.util.ImageUrlUtils;
import app.util.DensityUtils;
import app.util.UserDataCache;

import room.RoomNavigator;

import app.format.Router;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BillingPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Used for image loading, screen sizing and window dimming; setWindowAlpha casts it to
     * AppCompatActivity, so any other Context type throws there.
     */
    private Context context;

    private OperationBean operation;

    private RequestManager requestManager;
    private CardView cardView;

    private TextView titleView;
    private TextView detailView;

    private FrameLayout billingTextView;
    private ImageView billingImage;

    /**
     * Starts false and becomes true once the image has loaded or when there is no image to load;
     * showPopup waits on it.
     */
    private boolean imageMissing;
    private View.OnClickListener dismissListener;

    public BillingPopupWindow(Context context, OperationBean operation) {
        super(context);

        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        requestManager = Glide.with(context);
        this.operation = operation;
        initView(context);
    }


    /**
     * With a null operation this returns before any view is set up, which is why showPopup also
     * returns early on null and never touches the null view fields. Any exception during setup is
     * printed and swallowed, leaving a partly built popup.
     */
    private void initView(Context context) {
        try {
            if (operation == null) {
                return;
            }
            View contentView = LayoutInflater.from(context).inflate(R.layout.billing_popup_window, null);
            contentView.findViewById(R.id.image_dismiss).setOnClickListener(this::onCloseClicked);

            setOnDismissListener(this);
            setClippingEnabled(false);
            // A non-null background drawable is set here next to setFocusable(true).
            setBackgroundDrawable(new BitmapDrawable());
            setAnimationStyle(R.style.popup_window_slide_anim_center);
            setContentView(contentView);
            setFocusable(true);

            cardView = (CardView) contentView.findViewById(R.id.cv_view);

            titleView = contentView.findViewById(R.id.text_title);
            titleView.setText(operation.getTitle());

            detailView = contentView.findViewById(R.id.text_detail);
            detailView.setText(operation.getContent());

            billingImage = contentView.findViewById(R.id.image_billing);

            if (!TextUtils.isEmpty(operation.getImg())) {
                // Loads the address returned by ImageUrlUtils.thumbUrl for the image with 720; the
                // flag is set only inside the callback, so it stays false until the drawable
                // arrives.
                requestManager.load(ImageUrlUtils.thumbUrl(operation.getImg(), 720)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageMissing = true;
                        billingImage.setImageDrawable(resource);
                    }
                });
            } else {
                imageMissing = true;
            }

            billingTextView = contentView.findViewById(R.id.text_billing);

            int w = DensityUtils.getScreenWidth(context);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // Zero is ConstraintLayout's parent id, so all four edges attach to the parent and the
            // card is centred.
            layoutParams.bottomToBottom = layoutParams.endToEnd
                    = layoutParams.startToStart = layoutParams.topToTop = 0;
            // The card size comes from the screen width: for w = 1080 it is 900 wide and 1068 tall
            // (1068.75 truncated).
            layoutParams.width = (int) (w * 5d / 6);
            layoutParams.height = (int) (w * 95d / 96);
            cardView.setLayoutParams(layoutParams);

            cardView.setOnClickListener(view -> onCardClicked(context, view));
            cardView.setOnKeyListener((v, keyCode, event) -> onKey(v, keyCode, event));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Type -1 runs the dismissListener if one is set, types 1 to 5 open their screens, and any
     * other type only closes the popup. dismiss() runs after every branch.
     */
    private void onCardClicked(Context context, View view) {
        switch (operation.getType()) {
            case -1:
                if (dismissListener != null) {
                    dismissListener.onClick(view);
                }
                break;
            case 1:
                Router.openAccountDetail(context);
                break;
            case 2:
                RoomNavigator.enterRoom(context, operation.getRoom_id(), operation.getText_room(), "");
                break;
            case 3:
                WebViewActivity.startWithTitle(context,
                        operation.getUrl(), "");
                break;
            case 4:
                PostDetailActivity.Launcher.launchByIdString(context, operation.getJumpObject(), true);
                break;
            case 5:
                TopicDetailActivity.TopicLauncher.startTopicFromString(context, operation.getJumpObject());
                break;
        }
        dismiss();
    }

    private boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the back key reaches onDismiss, which restores the window alpha. Returning false
        // leaves the event unconsumed for other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDismiss();
        }
        return false;
    }

    protected void setWindowAlpha(float bgAlpha, Context mContext) {
        AppCompatActivity activity = (AppCompatActivity) mContext;
        Resources.Theme theme = activity.getTheme();
        if (theme != null) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.windowIsTranslucent, typedValue, true);
            // When the theme's resolved windowIsTranslucent data is negative, the window alpha is
            // left unchanged.
            if (typedValue.data < 0) {
                return;
            }
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void showPopup(View view) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (operation == null) {
            return;
        }
        // The image view shows only when there is no content text but an image exists; in every
        // other case the text area shows instead.
        if (TextUtils.isEmpty(operation.getContent()) && !TextUtils.isEmpty(operation.getImg())) {
            billingTextView.setVisibility(View.GONE);
            billingImage.setVisibility(View.VISIBLE);
        } else {
            billingTextView.setVisibility(View.VISIBLE);
            billingImage.setVisibility(View.GONE);
        }

        if (imageMissing) {
            setWindowAlpha(0.5f, context);
            showAtLocation(view, Gravity.CENTER, 0, 0);

            // Appends without checking for an equal entry, so showing the same operation twice
            // stores it twice; a missing list starts empty.
            List<OperationBean> operations = UserDataCache.getInstance().getList("operations", OperationBean.class);
            if (operations == null) {
                operations = new ArrayList<>();
            }
            operations.add(operation);
            UserDataCache.getInstance().putList("operations", operations);
        } else {
            // The image is still loading: try again shortly.
            final CompositeDisposable disposable = new CompositeDisposable();
            // Each retry waits 500 ms and then calls showPopup again on the main thread. This
            // repeats until the image load sets the flag.
            Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Long>(disposable) {
                        @Override
                        public void onSuccess(Long data) {
                            if (!disposable.isDisposed()) {
                                showPopup(view);
                            }
                        }

                        @Override
                        protected void onError(ResponseThrowable ex) {

                        }
                    });
        }
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1f, context);
    }
}
