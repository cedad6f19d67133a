/*
 * Declares the typed data-binding handle for the activity_nick_name layout. It holds three
 * bindable variables, a NickNameViewModel, a View and a click proxy, and exposes each through a
 * getter that returns the stored field. The setters are abstract and are implemented by a
 * subclass. Static factories either inflate the layout or wrap an already inflated view, and every
 * path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_nick_name.
 */
package com.calroria.zly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.zly.R;
import com.calroria.zly.ui.activity.me.NickNameActivity;
import com.calroria.zly.viewmodel.state.NickNameViewModel;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
  @Bindable
  protected NickNameViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected NickNameActivity.ProxyClick mClick;

  /**
   * _localFieldCount sizes the parent's table of observed fields; ActivityNickNameBindingImpl
   * passes 1, for the vm.nickname field it watches.
   */
  protected ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable NickNameViewModel vm);

  @Nullable
  public NickNameViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable NickNameActivity.ProxyClick click);

  @Nullable
  public NickNameActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a parent or window.
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, null, false, component);
  }

  public static ActivityNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_nick_name instead of inflating a new one.
    return (ActivityNickNameBinding)bind(component, view, R.layout.activity_nick_name);
  }
}
