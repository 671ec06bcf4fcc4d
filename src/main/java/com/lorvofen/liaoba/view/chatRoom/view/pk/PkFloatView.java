/*
 * Hosts a draggable PK score panel driven by a FloatViewParams object, which supplies screen size,
 * width limits, size ratio, edge margin and the start position and size, and which is written back
 * as the panel moves or resizes. Construction copies those values, inflates the layout into
 * contentWrap, fills avatars and scores from ChatRoomManager's PK info and sizes the panel.
 * Touches on contentWrap go to handleTouch, which tells a tap from a drag by touch slop, moves
 * contentWrap through updatePosition and moveTo, and reports a tap or the end of a move to the
 * PkFloatListener. viewLeft and viewTop hold the panel's right and bottom edges, which the
 * layout-change listener uses as an anchor when the size changes.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageLoader2;
import app.util.ImageUrlUtils;

import chatroom.ChatRoomManager;

import floatview.FloatView;
import floatview.FloatViewParams;
import floatview.PkFloatListener;

/**
 * Draggable PK float view showing both sides' avatars and scores.
 */
public class PkFloatView extends FrameLayout implements FloatView {
    /**
     * Avatar and score slots; slot 1 gets the user side when isUserInPkRoom is true, otherwise the
     * attack side.
     */
    CircleImageView userAvatar1;
    CircleImageView userAvatar2;
    TextView scoreText1;
    TextView scoreText2;

    private FrameLayout contentWrap;
    private FloatViewParams params = null;
    private PkFloatListener floatViewListener;

    private Context viewContext;

    private int screenWidth;
    private int screenHeight;
    private int maxWidth;
    private int minWidth;
    /**
     * Height-to-width ratio applied by resizeBy, copied from params.ratio.
     */
    private float scale = 1.0f;
    /**
     * How far, in pixels, the panel may go past the left and top screen edges; positions are
     * clamped to -edgeMargin.
     */
    private int edgeMargin;

    /**
     * Pointer position inside the view at ACTION_DOWN; updatePosition subtracts it from the raw
     * pointer so the panel keeps the same grab point.
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /**
     * Raw screen position at ACTION_DOWN and the latest one; isClick compares these to decide
     * between a tap and a drag.
     */
    private float startRawX;
    private float startRawY;
    private boolean dragging = false;
    /**
     * While true, handleTouch consumes every event without acting; dragTouchListener sets it for
     * the length of its own gesture.
     */
    private boolean touchLocked = false;

    private boolean hidden = false;

    /**
     * Lets onLayout place contentWrap at the start position only once.
     */
    private boolean layoutApplied = false;
    private int initialX = 0;
    private int initialY = 0;

    /**
     * Despite the names these hold the right and bottom edges of contentWrap (x plus width, y plus
     * height).
     */
    private int viewLeft = 0;
    private int viewTop = 0;

    private View rootView;

    private static final String TAG = "PkFloatView";

    public PkFloatView(Context context, FloatViewParams params) {
        super(context);
        this.params = params;
        init();
    }

    private void init() {
        loadParams();
        inflateViews();
    }

    /**
     * Must run before inflateViews, which reads viewContext and the start position and size
     * through these fields.
     */
    private void loadParams(){
        viewContext = this.getContext();

        this.edgeMargin = params.edgeMargin;
        this.screenWidth = params.screenWidth;
        this.screenHeight = params.screenHeight;
        this.maxWidth = params.maxWidth;
        this.minWidth = params.minWidth;
        this.scale = params.ratio;

        initialX = params.x;
        initialY = params.y;

        viewLeft = initialX + params.width;
        viewTop = initialY + params.height;
    }

    /**
     * The layout is inflated without a parent and added as this view's child at the end, after
     * contentWrap has been sized from params.
     */
    private void inflateViews(){
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_pk_float, null);
        contentWrap = rootView.findViewById(R.id.content_wrap);

        userAvatar1 = (CircleImageView) rootView.findViewById(R.id.user_avatar1);
        userAvatar2 = (CircleImageView) rootView.findViewById(R.id.user_avatar2);
        scoreText1 = (TextView) rootView.findViewById(R.id.tv_value1);
        scoreText2 = (TextView) rootView.findViewById(R.id.tv_value2);
        if (ChatRoomManager.getInstance().isInRoom()) {
            PkInfoBean pk_info = ChatRoomManager.getInstance().getChatRoomRef().getPk_info();
            if (pk_info != null) {
                // Here scores are shown as plain integers, and slot order follows the same
                // isUserInPkRoom rule as the other updates.
                if (isUserInPkRoom()) {
                    ImageLoader2.load(viewContext, ImageUrlUtils.avatarUrl(pk_info.getUser_avatar()), userAvatar1);
                    scoreText1.setText(String.valueOf(pk_info.getUser_score()));
                    ImageLoader2.load(viewContext, ImageUrlUtils.avatarUrl(pk_info.getAttack_avatar()), userAvatar2);
                    scoreText2.setText(String.valueOf(pk_info.getAttack_score()));
                } else {
                    ImageLoader2.load(viewContext, ImageUrlUtils.avatarUrl(pk_info.getUser_avatar()), userAvatar2);
                    scoreText2.setText(String.valueOf(pk_info.getUser_score()));
                    ImageLoader2.load(viewContext, ImageUrlUtils.avatarUrl(pk_info.getAttack_avatar()), userAvatar1);
                    scoreText1.setText(String.valueOf(pk_info.getAttack_score()));
                }
            }
        }

        // Touches and size changes are observed on contentWrap, not on this FrameLayout.
        contentWrap.setOnTouchListener(touchListener);
        contentWrap.addOnLayoutChangeListener(layoutChangeListener);

        setSize(params.width, params.height);
        addView(rootView);
    }

    /**
     * Falls back to minWidth while contentWrap is not yet inflated.
     */
    public int getContentViewWidth() {
        return contentWrap != null ? contentWrap.getWidth() : minWidth;
    }

    @Override
    public FloatViewParams getParams() {
        // Refreshes contentWidth from the live view before handing params out, so callers see the
        // current width.
        params.contentWidth = getContentViewWidth();
        return params;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only the first pass places contentWrap at params.x/params.y with the params size; later
        // passes skip this and leave positioning to moveTo and the layout-change listener.
        if (layoutApplied) {
            return;
        }

        contentWrap.layout(initialX, initialY, initialX + params.width, initialY + params.height);
        layoutApplied = true;
    }

    @Override
    public void setFloatViewListener(PkFloatListener listener) {
        this.floatViewListener = listener;
    }

    /**
     * Forwards touches on the content view to handleTouch.
     */
    private final OnTouchListener touchListener = (view, event) -> handleTouch(event);

    private void onDragStart() {

    }

    /**
     * Returns true for every event it reaches, except an ACTION_DOWN outside rootView's visible
     * rectangle, which returns false so the listener does not consume that down event.
     */
    public boolean handleTouch(MotionEvent event) {
        if (touchLocked) {
            return true;
        }

        boolean handled = true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDragStart();

                dragging = false;

                downX = event.getX();
                downY = event.getY();
                Rect rect = new Rect();

                rootView.getGlobalVisibleRect(rect);
                if (!rect.contains((int) downX, (int) downY)) {
                    return false;
                }
                // Start and last positions are set equal so isClick begins from zero movement.
                startRawX = event.getRawX();
                startRawY = event.getRawY();
                lastX = startRawX;
                lastY = startRawY;
                break;

            case MotionEvent.ACTION_UP:
                // A release within touch slop of the start counts as a tap; anything else ends a
                // move, and either way the auto-hide timer is restarted.
                if (isClick()) {
                    if (floatViewListener != null) {
                        floatViewListener.onClick();
                    }
                } else {
                    if (floatViewListener != null) {
                        floatViewListener.onMoveFinished();
                    }
                }
                scheduleAutoHide();

                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                onDragStart();

                lastX = event.getRawX();
                lastY = event.getRawY();

                // The first move that leaves the touch slop only sets dragging, and the panel
                // follows the pointer from the next move on, so small jitter during a tap never
                // moves it.
                if (!dragging) {
                    dragging = !isClick();
                } else {
                    updatePosition();
                }
                break;
        }
        return handled;
    }

    /**
     * Touch listener for scale and trigger hide actions
     */
    private final OnTouchListener dragTouchListener = new OnTouchListener() {
        // Own copies of the last pointer position, separate from the outer lastX/lastY used by
        // handleTouch.
        float lastX = 0;
        float lastY = 0;

        private void handleMove(MotionEvent event) {
            // Keeps handleTouch from dragging while this gesture runs; cleared again on ACTION_UP.
            touchLocked = true;

            float currentX = event.getRawX();
            float currentY = event.getRawY();

            final float touchTargetLen = 5f;

            double deltaLen = Math.sqrt((currentX - lastX) * (currentX - lastX) + (currentY - lastY) * (currentY - lastY));

            // Steps shorter than 5 pixels are dropped and the reference point moves on, so they
            // are not added to later steps.
            if (deltaLen < touchTargetLen) {
                lastX = currentX;
                lastY = currentY;
                return;
            }

            int resizeDirection = 1;
            // A step down and to the right shrinks the panel (negative length); every other
            // direction grows it, and each is skipped once the width already sits at the matching
            // limit.
            if ((currentY > lastY) && (currentX > lastX)) {
                if (contentWrap.getWidth() == minWidth) {
                    return;
                }

                resizeDirection = -1;
                deltaLen = deltaLen * resizeDirection;
            } else {
                if (contentWrap.getWidth() == maxWidth) {
                    return;
                }
            }

            // Only the 45-degree share of the step becomes width change: a 10-pixel step gives
            // (int)(10 × 0.707) = 7, or -7 when shrinking.
            int contentWidth = (int) (deltaLen * Math.cos(Math.toRadians(45.0)));

            resizeBy(contentWidth);

            lastX = currentX;
            lastY = currentY;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchLocked = true;
                    lastX = event.getRawX();
                    lastY = event.getRawY();

                    // Records the current right and bottom edges so the layout-change listener
                    // keeps that corner fixed while the size changes.
                    viewLeft = contentWrap.getRight();
                    viewTop = contentWrap.getBottom();
                    break;
                case MotionEvent.ACTION_UP:
                    if (floatViewListener != null) {
                        floatViewListener.onResizeFinished();
                    }
                    scheduleAutoHide();
                    touchLocked = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    onDragStart();

                    handleMove(event);
                    break;
            }

            return true;
        }
    };

    /**
     * Listener that keeps the float close to its intended position when the container resizes.
     */
    private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            // Nothing to do when the right and bottom edges already match viewLeft and viewTop.
            if (right == viewLeft && bottom == viewTop) {
                return;
            }

            int w = contentWrap.getWidth();
            int h = contentWrap.getHeight();

            // Check whether the float view is in screen
            int l = viewLeft - w;
            int t = viewTop - h;
            int r = viewLeft;
            int b = viewTop;

            // The panel is rebuilt from its bottom-right anchor, and only left and top are
            // clamped, to -edgeMargin, with the opposite edge shifted to keep the size; for
            // example, viewLeft 100, width 300 and edgeMargin 10 give l = -200, clamped to -10
            // with r = 290.
            if (l < -edgeMargin) {
                l = -edgeMargin;
                r = l + w;
            }

            if (t < -edgeMargin) {
                t = -edgeMargin;
                b = t + h;
            }

            contentWrap.layout(l, t, r, b);

            // The clamped top-left corner is written back so params reflects where the panel ended
            // up.
            params.x = l;
            params.y = t;
        }
    };

    private boolean isClick() {
        // Uses the platform touch slop in pixels: with a slop of 8, a release 5 and 3 pixels from
        // the start is a tap, while 9 pixels on either axis is a drag.
        int touchTargetLen = ViewConfiguration.get(viewContext).getScaledTouchSlop();

        return Math.abs(startRawX - lastX) <= touchTargetLen && Math.abs(startRawY - lastY) <= touchTargetLen;
    }

    // True when the current room is the PK's user room, or the user room is also the attached room.
    private boolean isUserInPkRoom() {
        // Returns false when there is no room reference or no PK info.
        PkInfoBean pk_info = null;
        if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
            pk_info = ChatRoomManager.getInstance().getChatRoomRef().getPk_info();
        }

        if (pk_info != null && (pk_info.getUser_room().equals(ChatRoomManager.getInstance().getRoomId())
                || pk_info.getUser_room().equals(pk_info.getAttach_room()))) {
            return true;
        }
        return false;
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;

        // Recomputes the right/bottom anchor from the current size so the layout-change listener
        // anchors to this new position.
        viewLeft = x + contentWrap.getWidth();
        viewTop = y + contentWrap.getHeight();

        contentWrap.layout(x, y, viewLeft, viewTop);
    }

    private synchronized void updatePosition() {
        // The new left/top is the raw pointer minus the grab offset: a raw x of 300 with downX 20
        // gives x = 280.
        int x = (int) (lastX - downX);
        int y = (int) (lastY - downY);

        if (x <= -edgeMargin) {
            x = -edgeMargin;
        }

        if (y <= -edgeMargin) {
            y = -edgeMargin;
        }

        // Keeps the panel's right and bottom edges on screen; with screenWidth 1080 and width 200,
        // x is capped at 880.
        int max = screenWidth - contentWrap.getWidth();
        if (x >= max) {
            x = max;
        }

        max = screenHeight - contentWrap.getHeight();
        if (y >= max) {
            y = max;
        }

        // After that cap, an x equal to the right limit is pulled one more pixel left, so 880
        // becomes 879.
        if (x >= screenWidth - contentWrap.getWidth()) {
            x = screenWidth - contentWrap.getWidth() - 1;
        }

        Log.d(TAG, "dq updateViewPosition x=" + x + ",y=" + y);

        moveTo(x, y);
    }

    /**
     * Limits a width to the minWidth..maxWidth range; the min check runs last, so it wins if the
     * two limits cross.
     */
    private int clampWidth(int width) {
        if (width > maxWidth) {
            width = maxWidth;
        }

        if (width < minWidth) {
            width = minWidth;
        }

        return width;
    }

    /**
     * Height follows width by the scale ratio: a width of 200 plus 30 with maxWidth 240 gives 230,
     * and with scale 0.5 a height of 115.
     */
    private void resizeBy(int deltaWidth) {
        int width = clampWidth(contentWrap.getWidth() + deltaWidth);
        setSize(width, (int) (width * scale));
    }

    /**
     * Skipped entirely while contentWrap is null, including the copy into params; otherwise the
     * new size is also recorded in params.width and params.height.
     */
    private void setSize(int width, int height) {
        if (contentWrap != null) {
            ViewGroup.LayoutParams layoutParams = contentWrap.getLayoutParams();

            layoutParams.height = height;
            layoutParams.width = width;

            contentWrap.setLayoutParams(layoutParams);

            params.width = width;
            params.height = height;
        }
    }

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            onAutoHide();
        }
    };

    /**
     * Removing the pending runnable first means only the latest release counts: the hide callback
     * runs 2000 ms after the last touch ends.
     */
    private void scheduleAutoHide() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 2000);
    }

    private void onAutoHide() {

    }
}
