// Stand-in for GSYVideoPlayer's player base (io.github.carguo:gsyvideoplayer-java, not served): the fields
// and hooks the app's player subclasses use, with plain views for the controls. No media is decoded here:
// playing only moves the player through its states.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    protected VideoAllCallBack mVideoAllCallBack;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULL_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected OrientationUtils mOrientationUtils;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mThreshold = 80;
    protected int mSeekEndOffset;
    protected float mDownX;
    protected float mDownY;
    protected boolean mFirstTouch;
    protected boolean mBrightness;
    protected boolean mChangeVolume;
    protected boolean mShowVKey;
    protected int mGestureDownVolume;
    protected AudioManager mAudioManager;
    protected boolean mIsTouchWiget = true;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;

    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mSeekEndOffset = mScreenHeight / 10;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingProgressBar = new ProgressBar(context);
        mLoadingProgressBar.setVisibility(GONE);
        addView(mLoadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        LinearLayout bottom = new LinearLayout(context);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mFullscreenButton = new ImageView(context);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // From pause this restarts through startPlayLogic. The library's start icon instead
        // resumes a paused video and has its own handling for error and completion.
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause(); else startPlayLogic();
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        // This goes straight to playing. The library first enters CURRENT_STATE_PREPAREING and
        // plays only once the media is prepared.
        mCurrentState = CURRENT_STATE_PLAYING;
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    public void onVideoPause() {
        // Only the state changes here. The library also pauses its media player and keeps the
        // current position.
        if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) mCurrentState = CURRENT_STATE_PLAYING;
    }

    /** Back to the state before playing (what the manager's release does). */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * This is empty here. The library hands the surface to its media player for rendering.
     */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
                                      int totalTimeDuration) {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void cancelProgressTimer() {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }

    protected int getFullId() {
        return FULL_ID;
    }

    /**
     * Only five fields are copied here. The library also carries callbacks, speed, looping and
     * other settings over to the copy.
     */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mCache = from.mCache;
        to.mTitle = from.mTitle;
        to.mCurrentState = from.mCurrentState;
        to.mIsTouchWiget = from.mIsTouchWiget;
    }

    /** Shows a copy of this player in a small window at the bottom right of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(SMALL_ID);
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        player.setId(SMALL_ID);
        cloneParams(this, player);
        content.addView(player, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        return player;
    }

    /** Leaves full screen: the full-screen copy is removed from the activity. */
    protected void clearFullscreenLayout() {
        // The copy is removed at once here. The library first asks mOrientationUtils to turn back
        // to portrait and delays the restore by the time backToProtVideo returns.
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(getFullId());
        if (full != null) content.removeView(full);
    }
}
