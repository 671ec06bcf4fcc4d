/*
 * Looks up the five child views of the headview_svip_privilege_detail_fragment layout once and
 * keeps them in final fields, so callers reach them without searching again. inflate builds the
 * view tree and then calls bind. bind checks each required id in turn and either returns a fully
 * populated instance or throws. There are no variables or observers; the object only holds view
 * references for as long as the caller keeps it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for headview_svip_privilege_detail_fragment. */
public final class HeadviewSvipPrivilegeDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox switchBtn;

  @NonNull
  public final View switchClick;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSwitch;

  private HeadviewSvipPrivilegeDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox switchBtn, @NonNull View switchClick, @NonNull TextView switchTitle, @NonNull TextView tvTitle, @NonNull View viewSwitch) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.switchClick = switchClick;
    this.switchTitle = switchTitle;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching,
    // if asked for, happens in the next step, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.headview_svip_privilege_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, id always holds the id being checked, so a break leaves it naming
    // the first view not found. For example, if switch_title is absent, switch_btn and
    // switch_click pass and the exception names switch_title.
    missingId: {
      id = R.id.switch_btn;
      CheckBox switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_click;
      View switchClick = ViewBindings.findChildViewById(rootView, id);
      if (switchClick == null) {
        break missingId;
      }

      id = R.id.switch_title;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_switch;
      View viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new HeadviewSvipPrivilegeDetailFragmentBinding((LinearLayout) rootView, switchBtn, switchClick, switchTitle, tvTitle, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
