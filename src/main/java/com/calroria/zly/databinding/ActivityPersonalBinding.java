/*
 * Typed handle for the activity_personal layout. It exposes the account, company, department,
 * role, phone and user-name views, the phone container and an AvatarView as public final fields.
 * It also holds two bindable variables, a PersonalViewModel and a click proxy. Their getters
 * return the protected fields, and the setters are abstract for a subclass. Static inflate and
 * bind overloads build or wrap the layout through R.layout.activity_personal.
 */
package com.calroria.zly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.common.weight.customview.AvatarView;
import com.calroria.zly.R;
import com.calroria.zly.ui.activity.me.PersonalActivity;
import com.calroria.zly.viewmodel.state.PersonalViewModel;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountPersonal;

  @NonNull
  public final TextView companyPersonal;

  @NonNull
  public final TextView departmentPersonal;

  @NonNull
  public final TextView orgRolePersonal;

  @NonNull
  public final FrameLayout phoneLyPersonal;

  @NonNull
  public final TextView phonePersonal;

  @NonNull
  public final TextView systemRolePersonal;

  @NonNull
  public final AvatarView userAvatarPer;

  @NonNull
  public final TextView userNamePersonal;

  /**
   * getVm returns this field as is, so it is null until something assigns it.
   */
  @Bindable
  protected PersonalViewModel mVm;

  /**
   * getClick returns this field as is; it stays null until assigned.
   */
  @Bindable
  protected PersonalActivity.ProxyClick mClick;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the view arguments are stored
   * exactly as passed.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountPersonal, TextView companyPersonal, TextView departmentPersonal,
      TextView orgRolePersonal, FrameLayout phoneLyPersonal, TextView phonePersonal,
      TextView systemRolePersonal, AvatarView userAvatarPer, TextView userNamePersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPersonal = accountPersonal;
    this.companyPersonal = companyPersonal;
    this.departmentPersonal = departmentPersonal;
    this.orgRolePersonal = orgRolePersonal;
    this.phoneLyPersonal = phoneLyPersonal;
    this.phonePersonal = phonePersonal;
    this.systemRolePersonal = systemRolePersonal;
    this.userAvatarPer = userAvatarPer;
    this.userNamePersonal = userNamePersonal;
  }

  /**
   * Abstract; ActivityNickNameBindingImpl shows the pattern of storing the value, setting a dirty
   * bit, notifying the property and requesting a rebind.
   */
  public abstract void setVm(@Nullable PersonalViewModel vm);

  @Nullable
  public PersonalViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PersonalActivity.ProxyClick click);

  @Nullable
  public PersonalActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a parent or window.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing activity_personal view tree and skips inflation.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
