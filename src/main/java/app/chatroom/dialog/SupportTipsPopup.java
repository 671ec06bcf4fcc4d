/*
 * Shows a small, non-focusable popup centered over a parent view, with a tip text and confirm and
 * cancel buttons. showWithListener dims the host activity's window to alpha 0.5 and stores the
 * callback, and the dismiss listener restores alpha 1.0. The buttons only forward to the callback
 * when one is set and never close the popup themselves. The context must be an AppCompatActivity,
 * because the dimming casts it to that type.
 */
package app.chatroom.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.turtalk.ziya.R;

public class SupportTipsPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    private TextView tipsText;
    private TextView cancelButton;
    private TextView submitButton;
    private ConfirmCallback listener;
    private Context context;

    public interface ConfirmCallback{
        void onConfirm();
        void onCancel();
    }

    /**
     * Sizes to its content, builds the view and then turns off focus, so touches and keys still
     * reach the activity behind it.
     */
    public SupportTipsPopup(Context context)
    {
        super(context);
        this.context = context;
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
        setFocusable(false);
    }

    private void initView()
    {
        setOnDismissListener(this);
        // Clipping off lets the window extend past the screen edges if its content is larger than
        // the screen.
        setClippingEnabled(false);
        setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.popup_window_slide_anim_center);

        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_support_tips, null);
        tipsText = view.findViewById(R.id.text_tips);
        submitButton = view.findViewById(R.id.submit);
        cancelButton = view.findViewById(R.id.cancel);

        submitButton.setOnClickListener(this::onSubmitClick);
        cancelButton.setOnClickListener(this::onCancelClick);

        setContentView(view);
    }

    private void onSubmitClick(View view){
        if (listener != null){
            listener.onConfirm();
        }
    }
    private void onCancelClick(View view){
        if (listener != null){
            listener.onCancel();
        }
    }

    /**
     * The cast throws ClassCastException unless ctx is an AppCompatActivity; changing alpha on the
     * window attributes dims the whole activity.
     */
    protected void setWindowAlpha(float alpha, Context ctx)
    {
        Activity activity = (AppCompatActivity)ctx;
        WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
        localLayoutParams.alpha = alpha;
        activity.getWindow().setAttributes(localLayoutParams);
    }

    /**
     * Takes a string resource id rather than literal text.
     */
    public void setTips(int tips){
        tipsText.setText(tips);
    }

    public void showWithListener(View parent, ConfirmCallback listener)
    {
        setWindowAlpha(0.5f, context);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The callback is stored after showing, so it replaces any listener from an earlier
        // showing.
        this.listener = listener;
    }

    @Override
    public void onDismiss()
    {
        setWindowAlpha(1.0f, context);//恢复页面透明度
    }

}
