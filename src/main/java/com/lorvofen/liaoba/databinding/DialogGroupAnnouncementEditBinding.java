/*
 * Holds typed references to the views of the group-announcement edit layout, which are two
 * buttons, an edit field and two text views, plus two bindable variables: a GroupSettingsViewModel
 * and an AnnouncementDialog. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_group_announcement_edit. The
 * concrete subclass implements the abstract setters. Callers inflate first, then call setSetting
 * and setDialog so the field shows the announcement and the buttons reach a dialog.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

import app.chatroom.member.AnnouncementDialog;

import app.group.GroupSettingsViewModel;

public abstract class DialogGroupAnnouncementEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText editAnnouncement;

  @NonNull
  public final TextView textAnnouncementLen;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this both when filling the edit field and when pushing typed text back into
   * the view model.
   */
  @Bindable
  protected GroupSettingsViewModel mSetting;

  @Bindable
  protected AnnouncementDialog mDialog;

  protected DialogGroupAnnouncementEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, AppCompatButton confirm,
      AppCompatEditText editAnnouncement, TextView textAnnouncementLen, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editAnnouncement = editAnnouncement;
    this.textAnnouncementLen = textAnnouncementLen;
    this.title = title;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and request a rebind after storing the
   * value, which a plain field write would not do.
   */
  public abstract void setSetting(@Nullable GroupSettingsViewModel setting);

  @Nullable
  public GroupSettingsViewModel getSetting() {
    return mSetting;
  }

  /**
   * A null dialog is allowed; the click handlers then do nothing.
   */
  public abstract void setDialog(@Nullable AnnouncementDialog dialog);

  @Nullable
  public AnnouncementDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the deprecated four-argument overload.
   */
  @NonNull
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGroupAnnouncementEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_announcement_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (DialogGroupAnnouncementEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_announcement_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogGroupAnnouncementEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupAnnouncementEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGroupAnnouncementEditBinding)bind(component, view, R.layout.dialog_group_announcement_edit);
  }
}
