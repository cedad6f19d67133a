/*
 * Binds include_pro_header without any view fields, so an instance carries only base-class state.
 * A caller either inflates a new tree through inflate or wraps an existing one through bind; the
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward it, so
 * each path ends in inflateInternal or the base bind with R.layout.include_pro_header.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class IncludeProHeaderBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight to the base class, as there are no view fields to assign.
   */
  protected IncludeProHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeProHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProHeaderBinding>inflateInternal(inflater, R.layout.include_pro_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the returned root is left for the caller to
    // attach.
    return ViewDataBinding.<IncludeProHeaderBinding>inflateInternal(inflater, R.layout.include_pro_header, null, false, component);
  }

  public static IncludeProHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeProHeaderBinding)bind(component, view, R.layout.include_pro_header);
  }
}
