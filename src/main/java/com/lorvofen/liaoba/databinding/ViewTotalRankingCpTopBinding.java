/*
 * Gives typed access to the ten id-tagged children of a LinearLayout-rooted entry: paired avatar,
 * headwear and name views, a medal image, a background image, an SVGA animation view and a value
 * text. inflate builds the tree detached, attaches it by hand on request and calls bind. bind
 * looks the ids up in a fixed order and returns a binding only when all of them exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.turtalk.ziya.R;

/** View binding for view_total_ranking_cp_top. */
public final class ViewTotalRankingCpTopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView coupleMedal;

  @NonNull
  public final ImageView headwear1;

  @NonNull
  public final ImageView headwear2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextViewUserName name1;

  @NonNull
  public final TextViewUserName name2;

  /**
   * An SVGAImageView from the svgaplayer library, found the same way as the plain views.
   */
  @NonNull
  public final SVGAImageView svgaRing;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind is the only caller and passes children it has already null-checked.
   */
  private ViewTotalRankingCpTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView coupleMedal, @NonNull ImageView headwear1, @NonNull ImageView headwear2, @NonNull ImageView imgBg, @NonNull TextViewUserName name1, @NonNull TextViewUserName name2, @NonNull SVGAImageView svgaRing, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.coupleMedal = coupleMedal;
    this.headwear1 = headwear1;
    this.headwear2 = headwear2;
    this.imgBg = imgBg;
    this.name1 = name1;
    this.name2 = name2;
    this.svgaRing = svgaRing;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this call returns the new root; the manual addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_total_ranking_cp_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first null lookup, and id then holds that view's id. For
    // example, if avatar1, avatar2 and couple_medal are found but headwear1 is not, headwear1 is
    // reported.
    missingId: {
      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.couple_medal;
      ImageView coupleMedal = ViewBindings.findChildViewById(rootView, id);
      if (coupleMedal == null) {
        break missingId;
      }

      id = R.id.headwear1;
      ImageView headwear1 = ViewBindings.findChildViewById(rootView, id);
      if (headwear1 == null) {
        break missingId;
      }

      id = R.id.headwear2;
      ImageView headwear2 = ViewBindings.findChildViewById(rootView, id);
      if (headwear2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.name1;
      // The assignment casts the generic result; a view of a different class under this id throws
      // ClassCastException instead.
      TextViewUserName name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextViewUserName name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.svga_ring;
      SVGAImageView svgaRing = ViewBindings.findChildViewById(rootView, id);
      if (svgaRing == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new ViewTotalRankingCpTopBinding((LinearLayout) rootView, avatar1, avatar2, coupleMedal, headwear1, headwear2, imgBg, name1, name2, svgaRing, tvValue);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
