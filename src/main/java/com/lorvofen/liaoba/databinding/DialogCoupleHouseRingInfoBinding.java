/*
 * Declares the typed view handles for the dialog_couple_house_ring_info layout, together with its
 * inflate and bind entry points. It has the same eight views as the ring-buy binding except price,
 * so code shared between the two must not rely on that field. Each inflate overload without a
 * component substitutes DataBindingUtil's default component and ends in inflateInternal with this
 * layout id. bind attaches to a view that already contains the layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** Data binding for dialog_couple_house_ring_info. */
public abstract class DialogCoupleHouseRingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWear;

  /**
   * Typed SVGAImageView, so the layout's image_ring view must be of that class for the subclass
   * cast to succeed.
   */
  @NonNull
  public final SVGAImageView imageRing;

  @NonNull
  public final View layoutInfo;

  @NonNull
  public final View layoutRing;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textInfoOwnerNum;

  @NonNull
  public final TextView textInfoPoint;

  @NonNull
  public final TextView textRing;

  /**
   * The subclass supplies these views from its bindings array slots 1 to 8 in this same order,
   * with a local field count of 0.
   */
  protected DialogCoupleHouseRingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWear, SVGAImageView imageRing, View layoutInfo, View layoutRing, TextView textInfo, TextView textInfoOwnerNum, TextView textInfoPoint, TextView textRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWear = btnWear;
    this.imageRing = imageRing;
    this.layoutInfo = layoutInfo;
    this.layoutRing = layoutRing;
    this.textInfo = textInfo;
    this.textInfoOwnerNum = textInfoOwnerNum;
    this.textInfoPoint = textInfoPoint;
    this.textRing = textRing;
  }

  @NonNull
  public static DialogCoupleHouseRingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoupleHouseRingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoupleHouseRingInfoBinding>inflateInternal(inflater, R.layout.dialog_couple_house_ring_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoupleHouseRingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoupleHouseRingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCoupleHouseRingInfoBinding>inflateInternal(inflater, R.layout.dialog_couple_house_ring_info, null, false, component);
  }

  /**
   * Passes the default component and casts the result, so the view must hold the
   * dialog_couple_house_ring_info layout.
   */
  public static DialogCoupleHouseRingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoupleHouseRingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCoupleHouseRingInfoBinding)bind(component, view, R.layout.dialog_couple_house_ring_info);
  }
}
