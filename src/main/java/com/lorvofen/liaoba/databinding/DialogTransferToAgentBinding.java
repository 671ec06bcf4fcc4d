/*
 * Holds typed references to the six views of the dialog_transfer_to_agent layout and builds
 * instances by inflating that layout or by binding an existing root. The six views are three
 * TextViews, one EditText and two plain Views. Overloads without a component argument forward with
 * DataBindingUtil's default component. Both inflate paths reach ViewDataBinding.inflateInternal
 * with R.layout.dialog_transfer_to_agent, and the concrete subclass created there fills these
 * fields through the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for dialog_transfer_to_agent. */
public abstract class DialogTransferToAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountGold;

  @NonNull
  public final View cancel;

  @NonNull
  public final View confirm;

  @NonNull
  public final EditText transferGold;

  @NonNull
  public final TextView transferType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in slot order 1 to 6 of DialogTransferToAgentBindingImpl, from amountGold through
   * tvTitle; reordering them requires matching changes to that subclass's casts.
   */
  protected DialogTransferToAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountGold, View cancel, View confirm, EditText transferGold, TextView transferType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountGold = amountGold;
    this.cancel = cancel;
    this.confirm = confirm;
    this.transferGold = transferGold;
    this.transferType = transferType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<DialogTransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, null, false, component);
  }

  public static DialogTransferToAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferToAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed in selects the concrete binding, and the result is cast to this type.
    return (DialogTransferToAgentBinding)bind(component, view, R.layout.dialog_transfer_to_agent);
  }
}
