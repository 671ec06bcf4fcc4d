/*
 * Wraps fragment_home_attention_list in a plain view binding whose final fields hold the root
 * LinearLayout, a RecyclerView, two ImageViews, three CheckBoxes and a SmartRefreshLayout. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It constructs
 * the object only once all seven are found and throws otherwise. There are no variables, dirty
 * flags or rebind cycle; the fields are set once in the private constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_home_attention_list. */
public final class FragmentHomeAttentionListBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView imageCreateRoom;

  @NonNull
  public final ImageView mIvSkinBg;

  @NonNull
  public final CheckBox radioFollow;

  @NonNull
  public final CheckBox radioJoined;

  @NonNull
  public final CheckBox radioRecently;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeAttentionListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoryList, @NonNull ImageView imageCreateRoom, @NonNull ImageView mIvSkinBg, @NonNull CheckBox radioFollow, @NonNull CheckBox radioJoined, @NonNull CheckBox radioRecently, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.imageCreateRoom = imageCreateRoom;
    this.mIvSkinBg = mIvSkinBg;
    this.radioFollow = radioFollow;
    this.radioJoined = radioJoined;
    this.radioRecently = radioRecently;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards applies a given parent's layout params
    // while attaching only when requested.
    View root = inflater.inflate(R.layout.fragment_home_attention_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, despite the @Nullable annotation.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups search only the new subtree.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAttentionListBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    // Labeled block: any failed lookup breaks out past the constructor call to the error path
    // below.
    missingId: {
      id = R.id.category_list;
      // findChildViewById searches the children of rootView and their subtrees; null means no such
      // view was found.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.image_create_room;
      ImageView imageCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (imageCreateRoom == null) {
        break missingId;
      }

      id = R.id.m_iv_skin_bg;
      ImageView mIvSkinBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkinBg == null) {
        break missingId;
      }

      id = R.id.radio_follow;
      CheckBox radioFollow = ViewBindings.findChildViewById(rootView, id);
      if (radioFollow == null) {
        break missingId;
      }

      id = R.id.radio_joined;
      CheckBox radioJoined = ViewBindings.findChildViewById(rootView, id);
      if (radioJoined == null) {
        break missingId;
      }

      id = R.id.radio_recently;
      CheckBox radioRecently = ViewBindings.findChildViewById(rootView, id);
      if (radioRecently == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeAttentionListBinding((LinearLayout) rootView, categoryList, imageCreateRoom, mIvSkinBg, radioFollow, radioJoined, radioRecently, refreshLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout missing any of the seven views fail at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
