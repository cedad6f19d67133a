/*
 * Declares the binding for activity_sscode_helper. It exposes no view fields and no variables, so
 * the type only carries the inflate and bind factories. Each factory without a component fetches
 * the default component and delegates to the deprecated overload that takes one. Those overloads
 * reach inflateInternal or the library's bind with R.layout.activity_sscode_helper.
 */
package com.calroria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.login.R;

public abstract class ActivitySscodeHelperBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count reach ViewDataBinding; there are no views to
   * store.
   */
  protected ActivitySscodeHelperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySscodeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySscodeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySscodeHelperBinding>inflateInternal(inflater, R.layout.activity_sscode_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySscodeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySscodeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivitySscodeHelperBinding>inflateInternal(inflater, R.layout.activity_sscode_helper, null, false, component);
  }

  public static ActivitySscodeHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySscodeHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this layout's binding type.
    return (ActivitySscodeHelperBinding)bind(component, view, R.layout.activity_sscode_helper);
  }
}
