package callback;

import android.view.View;

/**
 * Click listener of the data binding layouts: forwards a click to the binding that owns it, with
 * the source id the binding gave this listener.
 */
public final class ClickCallback implements View.OnClickListener {
  final ClickCallbackHandler mListener;
  final int mSourceId;

  public ClickCallback(ClickCallbackHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallbackHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
