/*
 * Declares the data-binding class for the header_family_trend layout. It holds typed references to
 * an announcement image and text, two LinearLayouts and two plain Views, and one bound variable: a
 * family-details view model. The static factories give the layout id to ViewDataBinding's inflate
 * or bind and return the result typed as this class, and a subclass implements setModel and the
 * view updates.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.chatroom.FamilyDetailsViewModel;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.turtalk.ziya.R;

public abstract class HeaderFamilyTrendBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imageAnnouncement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTrendTitle;

  @NonNull
  public final TextView textAnnouncement;

  /**
   * A plain View with no narrower type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Null until setModel is called; the subclass reads it when binding the announcement text.
   */
  protected FamilyDetailsViewModel mModel;

  /**
   * _localFieldCount sizes the base class's listener slots for the observable fields the subclass
   * watches.
   */
  protected HeaderFamilyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imageAnnouncement, LinearLayout llContent, LinearLayout llTrendTitle,
      TextView textAnnouncement, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAnnouncement = imageAnnouncement;
    this.llContent = llContent;
    this.llTrendTitle = llTrendTitle;
    this.textAnnouncement = textAnnouncement;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The setter stores the model and marks the announcement text for a rebind.
   */
  public abstract void setModel(@Nullable FamilyDetailsViewModel model);

  @Nullable
  public FamilyDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_family_trend into root when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<HeaderFamilyTrendBinding>inflateInternal(inflater, R.layout.header_family_trend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns a detached view whose root layout_ attributes
    // are ignored.
    return ViewDataBinding.<HeaderFamilyTrendBinding>inflateInternal(inflater, R.layout.header_family_trend, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from header_family_trend, because bind looks up
   * the binding by that layout id.
   */
  public static HeaderFamilyTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFamilyTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a HeaderFamilyTrendBinding.
    return (HeaderFamilyTrendBinding)bind(component, view, R.layout.header_family_trend);
  }
}
