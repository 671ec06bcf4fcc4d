/*
 * Binds the chat room cert admin list layout, exposing a submit button, a RecyclerView and a
 * SmartRefreshLayout as fields. inflate loads R.layout.activity_chat_room_cert_admin_list and
 * defers to bind. bind finds the three children in order and either returns a complete binding or
 * throws with the resource name of the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChatRoomCertAdminListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityChatRoomCertAdminListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomCertAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomCertAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root itself; a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_chat_room_cert_admin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomCertAdminListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the return and reach the throw with id still holding the
    // failed lookup. For example, if btn_submit is absent, the error names btn_submit even when
    // recycler is also absent, because the later lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityChatRoomCertAdminListBinding((ConstraintLayout) rootView, btnSubmit,
          recycler, refreshLayout);
    }
    // Resolves the recorded id to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
