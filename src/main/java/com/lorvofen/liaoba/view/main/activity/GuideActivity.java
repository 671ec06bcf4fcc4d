/*
 * Launch screen that decides where the app opens and may show a cached splash first.
 * initContentView first handles a push that brought an existing task forward. Otherwise it loads
 * login state, starts the chat socket and calls navigateNext, which routes to login, a deep-link
 * target, the next rotating splash entry, or straight to MainActivity. Splash images are read only
 * from files already in the cache's splash folder. Once one shows, startCountdown and
 * SplashHandler run a short countdown that ends in navigateToMain, and finish cancels both the
 * pending handler messages and the Rx subscriptions.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.PushTypeBean;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.lib.common.uiframe.BaseActivity;
import com.turtalk.ziya.R;

import app.util.BitmapUtil;
import app.util.DensityUtils;
import app.util.DeviceUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserDataCache;
import app.util.UserHelper;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import chat.socket.ChatSocketManager;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Set;

import timer.RxTimer;
import androidx.core.splashscreen.SplashScreen;

public class GuideActivity extends BaseActivity {

    /**
     * Holds the countdown text and the skip action; assigned only after the layout is set in
     * initContentView.
     */
    private TextView skipButton;
    private ImageView adImageView;
    private ConstraintLayout mainLayout;
    private boolean start = false;

    /**
     * Read from stored user data in initContentView before navigateNext runs, which sends users
     * who are not logged in to the login chooser.
     */
    private boolean isLogin = false;

    /**
     * Delivers the delayed countdown messages; its queued messages are removed in finish.
     */
    private SplashHandler mHandler = new SplashHandler(this);

    /**
     * Collects every cache-lookup subscription so that finish can dispose all of them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Seconds shown on the skip button; startCountdown sets it to 3 and each tick lowers it by
     * one.
     */
    private int mRemainingCount = 0;

    /**
     * Looks up the file name of url in the splash cache and, if the file is present, shows it in
     * imageView; headerView, when given, is shown with the placeholderId drawable. Only a call
     * with navigateNext true moves the screen on: a found file starts the countdown, and a missing
     * file goes straight to MainActivity.
     */
    private void loadSplashImage(String url, ImageView imageView, int placeholderId, ImageView headerView, boolean navigateNext) {
        Disposable disposable = RxTimer.Companion.createAndSubscribe(
                emitter -> {
                    // The substring keeps the leading slash, so a url ending in "x/b.png" maps to
                    // <cacheDir>/splash/b.png. A url with no slash returns here without emitting,
                    // so neither the success callback nor the error callback runs.
                    int index = url.lastIndexOf("/");
                    if (index < 0) return;
                    String FileName = url.substring(index);
                    File file = new File(getCacheDir() + "/splash" + FileName);
                    // Nothing is emitted once the subscription has been disposed, for example
                    // after finish cleared mDisposables.
                    if (!emitter.isDisposed()) {
                        if (file.exists()) {
                            emitter.onNext(file);
                        } else {
                            // A missing file is reported as an error so the third callback can
                            // decide whether to move on.
                            emitter.onError(new Throwable(""));
                        }
                    }
                }, file -> {

                    if(imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                        // If Glide cannot decode the cached file, default_avatar is shown instead;
                        // navigation does not depend on this, only on whether the file existed.
                        Glide.with(GuideActivity.this)
                                .load(file)
                                .error(R.drawable.default_avatar)
                                .into(imageView);
                    }

                    if(headerView != null) {
                        headerView.setVisibility(View.VISIBLE);
                        // The header gets a local drawable, not the cached image.
                        headerView.setImageDrawable(ResourceUtils.getDrawable(GuideActivity.this, placeholderId));
                    }

                    if (navigateNext) {
                        startCountdown();
                    }
                    return null;
                }, throwable -> {
                    if (navigateNext) {
                        navigateToMain();
                    }
                    return null;
                });

        mDisposables.add(disposable);
    }

    /**
     * Builds one of the personal splash layouts, chosen by the entry's id. "-1" is a two-image
     * layout; "-2" and "-3" are single-image layouts that differ only in their logo and header
     * drawables. Any other id only sets the background and loads no image.
     */
    private void showSplashUser(SplashBean.SplashUser bean) {

        TextView nick = (TextView) findViewById(R.id.splash_nick);
        ImageView logo = (ImageView) findViewById(R.id.splash_title_img);

        // Returns before changing anything when the layout has no nickname view.
        if (nick == null) return;

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) nick.getLayoutParams();
        BitmapUtil.Companion.setBackgroundFromResource(mainLayout.getContext(), mainLayout, R.drawable.splash_background);

        if ("-1".equals(bean.getId())) {
            ImageView boyImg = (ImageView) findViewById(R.id.splash_img_1);
            ImageView girlImg = (ImageView) findViewById(R.id.splash_img_2);

            findViewById(R.id.header_img_1).setVisibility(View.VISIBLE);
            findViewById(R.id.header_img_2).setVisibility(View.VISIBLE);
            findViewById(R.id.splash_cp_heart).setVisibility(View.VISIBLE);

            // The nickname is placed 28dp below the left image and shows both nicknames joined by
            // "&", for example "A&B".
            lp.topToBottom = boyImg.getId();
            lp.topMargin = DensityUtils.dp2px(28.0F);
            nick.setLayoutParams(lp);

            nick.setVisibility(View.VISIBLE);
            nick.setText(StringUtils.format("%s&%s", bean.getNickname(), bean.getRightNickname()));
            logo.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.splash_logo_couple));

            // Only the second load passes true, so the right avatar alone decides whether the
            // countdown starts or the screen moves to MainActivity. A missing left file just
            // leaves that image unset.
            loadSplashImage(bean.getAvatar(), boyImg, 0, null, false);
            loadSplashImage(bean.getRightAvatar(), girlImg, 0, null, true);
        } else if ("-2".equals(bean.getId())) {

            ImageView mainImg = (ImageView) findViewById(R.id.splash_img);
            ImageView headerImg = (ImageView) findViewById(R.id.header_img);

            // The single-image layouts put the nickname 30dp below the main image.
            lp.topToBottom = mainImg.getId();
            lp.topMargin = DensityUtils.dp2px(30.0F);
            nick.setLayoutParams(lp);

            nick.setVisibility(View.VISIBLE);
            nick.setText(bean.getNickname());
            logo.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.splash_logo_famous));

            loadSplashImage(bean.getAvatar(), mainImg, R.drawable.splash_famous, headerImg, true);
        } else if ("-3".equals(bean.getId())) {
            ImageView mainImg = (ImageView) findViewById(R.id.splash_img);
            ImageView headerImg = (ImageView) findViewById(R.id.header_img);

            lp.topToBottom = mainImg.getId();
            lp.topMargin = DensityUtils.dp2px(30.0F);
            nick.setLayoutParams(lp);

            nick.setVisibility(View.VISIBLE);
            nick.setText(bean.getNickname());
            logo.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.splash_logo_charm));

            loadSplashImage(bean.getAvatar(), mainImg, R.drawable.splash_charm, headerImg, true);
        }
    }

    /**
     * Shows a cached advertisement image and makes it clickable. The countdown starts only after
     * Glide has delivered the image; a missing cache file or a failed load goes to MainActivity
     * right away.
     */
    private void showSplashAd(SplashBean.SplashAdvertisement bean) {
        Disposable disposable = RxTimer.Companion.createAndSubscribe(
                emitter -> {
                    String adUrl = bean.getAdUrl();
                    String FileName = adUrl.substring(adUrl.lastIndexOf("/"));
                    File file = new File(getCacheDir() + "/splash" + FileName);
                    if (!emitter.isDisposed()) {
                        if (file.exists()) {
                            emitter.onNext(file);
                        } else {
                            emitter.onError(new Throwable(""));
                        }
                    }
                }, (File file) -> {
                    adImageView.setVisibility(View.VISIBLE);
                    Glide.with(GuideActivity.this)
                            .load(file)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                                    // The load can complete after the activity has started
                                    // closing; returning here keeps a countdown from starting on a
                                    // closing screen.
                                    if (adImageView == null || isFinishing() || isDestroyed()) return;
                                    adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    adImageView.setImageDrawable(resource);

                                    startCountdown();
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    if (!isFinishing() && !isDestroyed()) {
                                        navigateToMain();
                                    }
                                }
                            });
                    // A tap opens MainActivity with one extra chosen by the ad type. For example,
                    // type 2 puts snsId under "post_id" and type 3 puts the same snsId under
                    // "community_topic_id"; any other type adds nothing. Unlike navigateToMain,
                    // this does not copy the launch intent's extras.
                    adImageView.setOnClickListener(view -> {
                        // Disabling the view stops a second tap from starting MainActivity twice.
                        view.setEnabled(false);
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        switch (bean.getType()) {
                            case 1 -> intent.putExtra("room_id", bean.getRoomId());
                            case 2 -> intent.putExtra("post_id", bean.getSnsId());
                            case 3 -> intent.putExtra("community_topic_id", bean.getSnsId());
                            case 4 -> intent.putExtra("user_id", bean.getUserId());
                            case 5 -> intent.putExtra("url", bean.getJumpUrl());
                        }

                        startActivity(intent);
                        finish();
                    });
                    return null;
                }, throwable -> {
                    navigateToMain();
                    return null;
                });

        mDisposables.add(disposable);
    }

    /**
     * Traced with the handler: "3s" shows now, "2s" after one second and "1s" after two. Message 2
     * then fires 300 ms later and runs navigateToMain, about 2.3 seconds in total.
     */
    private void startCountdown() {
        mRemainingCount = 3;
        if (skipButton != null) {
            skipButton.setText(getString(R.string.skip) + " " + mRemainingCount + "s");
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(1, 1000L);
        }
    }

    /**
     * Forwards every extra of the launch intent, such as push data, so MainActivity receives it.
     */
    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Runs for message 1. Once the count reaches 1 it schedules message 2 instead of another tick,
     * so "0s" is never shown.
     */
    private void tickCountdown() {
        mRemainingCount--;
        skipButton.setText(getString(R.string.skip) + " " + mRemainingCount + "s");
        if (mRemainingCount > 1) {
            mHandler.sendEmptyMessageDelayed(1, 1000L);
        } else {
            mHandler.sendEmptyMessageDelayed(2, 300L);
        }
    }

    /**
     * Picks the first destination. Users who are not logged in go to the login chooser; a launch
     * with a URI goes to MainActivity carrying that data; otherwise the next cached splash entry
     * is shown, or MainActivity opens.
     */
    public void navigateNext() {
        if (!isLogin) {
            Intent intent = new Intent(GuideActivity.this, ChoseLoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        Uri uri = getIntent().getData();

        if (uri != null) {
            Intent intent = new Intent();
            intent.setData(uri);
            // A "TIM_uid" query parameter becomes a "targetId" extra with type 5, the same type
            // that initContentView handles as a chat push.
            String targetStr = uri.getQueryParameter("TIM_uid");

            intent.setClass(GuideActivity.this, MainActivity.class);

            if (!TextUtils.isEmpty(targetStr)) {
                Bundle bundle = new Bundle();
                bundle.putString("targetId", targetStr);
                bundle.putInt("type", 5);
                intent.putExtras(bundle);
            }
            startActivity(intent);
            finish();
        } else {
            // Splash entries come only from UserDataCache; when no SplashBean is stored,
            // MainActivity opens directly.
            SplashBean splashBean = UserDataCache.getInstance().getBean("app_splash_info", SplashBean.class);

            if (splashBean != null) {

                // This persisted set records the ids of entries already shown, so each launch
                // picks the next entry.
                Set<String> splashSet = UserDataCache.Companion.getInstance().getStringSet("app_splash_ids");

                // Rotate through the splash entries, skipping the ones already shown
                for (int i=0; i<splashBean.getAds().size(); i++) {
                    SplashBean.SplashInfo info = splashBean.getAds().get(i);

                    if (splashSet.contains(info.getId())) {
                        continue;
                    }


                    // Example with entries A, B and C. The first launch shows A and stores {A};
                    // the second shows B and stores {A, B}. The third shows C, which as the last
                    // entry clears the set, so the fourth launch shows A again. If every entry is
                    // already in the set, the loop ends and MainActivity opens.
                    if (i == splashBean.getAds().size() - 1) {
                        splashSet.clear();
                    } else {
                        splashSet.add(info.getId());
                    }

                    UserDataCache.Companion.getInstance().putStringSet("app_splash_ids", splashSet);

                    // An integer id of 0 skips the splash. Negative ids need a SplashUser and
                    // positive ids a SplashAdvertisement; a type mismatch falls through to the
                    // break below and then to MainActivity.
                    if (info.getIdForInt() == 0) {
                        break;
                    } else if (info.getIdForInt() < 0) {
                        if (info instanceof SplashBean.SplashUser) {
                            showSplashUser((SplashBean.SplashUser) info);
                            // Returning leaves navigation to the splash's own load and countdown
                            // callbacks.
                            return;
                        }
                    } else {
                        if (info instanceof SplashBean.SplashAdvertisement) {
                            showSplashAd((SplashBean.SplashAdvertisement) info);
                            return;
                        }
                    }
                    break;
                }
            }
            navigateToMain();
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // No toolbar is built for this screen.
        return null;
    }

    @Override
    public void finish() {
        // After finishing, pending countdown messages and cache lookups are cancelled, so none of
        // them can call navigateToMain or start another activity later.
        super.finish();
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
        }

        mDisposables.clear();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initContentView() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward rather than
        // freshly launched. The push payload in the extras is handled and this screen closes
        // without inflating its layout.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            PushTypeBean bean = UserHelper.parsePushBean(getIntent().getExtras());

            // Push type 5 opens a chat with targetId, falling back to timUid. Chat type 2 opens a
            // group chat; any other chat type opens a one-to-one chat.
            if (bean != null && bean.getType() == 5) {
                String targetTimId = bean.getTargetId();
                if (TextUtils.isEmpty(targetTimId)) {
                    targetTimId = bean.getTimUid();
                }
                if (!TextUtils.isEmpty(targetTimId)) {
                    if (bean.getChatType() == 2) {
                        IMManager.getInstance().startGroupChat(this, targetTimId, "");
                    } else {
                        IMManager.getInstance().startChat(this, targetTimId, "");
                    }
                }
            }
            finish();
            return;
        }

        setContentView(R.layout.activity_guide);

        // Clearing the window background leaves the layout alone to draw the screen.
        getWindow().setBackgroundDrawable(null);

        skipButton = findViewById(R.id.splash_skip);
        adImageView = findViewById(R.id.image_ad);
        mainLayout = findViewById(R.id.main_view);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, null);
        firebaseAnalytics.logEvent("SC_APP_Active", null);

        // Copies the stored token into BaseModuleApp before navigation opens the next screen.
        BaseModuleApp.token = UserHelper.getToken();

        isLogin = UserHelper.getBoolean("isLogin", false);

        ChatSocketManager.Companion.getInstance().start(BaseApplication.getInstance());
        // navigateNext may already have finished the activity by this point; the skip listener is
        // still attached afterwards.
        navigateNext();

        if (skipButton != null) {
            skipButton.setOnClickListener(view -> {
                // The button is disabled after the first tap, so navigateToMain runs only once
                // from it.
                view.setEnabled(false);
                navigateToMain();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen library has to be installed before super.onCreate; here that happens
        // only on API 31 and above.
        if (DeviceUtils.isSdkAtLeast(31)) {
            SplashScreen.installSplashScreen(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Static, with a weak reference, so queued delayed messages do not keep a closed GuideActivity
     * alive. Message 1 ticks the countdown and message 2 opens MainActivity.
     */
    private static class SplashHandler extends Handler {
        private WeakReference<GuideActivity> mReference;

        SplashHandler(GuideActivity page) {
            mReference = new WeakReference<>(page);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the activity has been garbage-collected.
            if (mReference == null || mReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    mReference.get().tickCountdown();
                    break;
                case 2:
                    mReference.get().navigateToMain();
                    break;
            }
        }
    }
}
