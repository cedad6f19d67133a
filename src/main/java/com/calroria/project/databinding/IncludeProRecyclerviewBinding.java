/*
 * Wraps the include_pro_recyclerview layout in a binding that exposes no child view, so callers
 * work only with its root. The inflate and bind overloads pass the layout id to ViewDataBinding,
 * and the library picks the concrete class for it. The short forms supply the default binding
 * component.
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

public abstract class IncludeProRecyclerviewBinding extends ViewDataBinding {
  /**
   * No state is kept beyond the base class; the root given here becomes the binding's root.
   */
  protected IncludeProRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeProRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeProRecyclerviewBinding>inflateInternal(inflater, R.layout.include_pro_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the caller must place the returned root.
    return ViewDataBinding.<IncludeProRecyclerviewBinding>inflateInternal(inflater, R.layout.include_pro_recyclerview, null, false, component);
  }

  public static IncludeProRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of include_pro_recyclerview, since that layout id selects the
    // binding.
    return (IncludeProRecyclerviewBinding)bind(component, view, R.layout.include_pro_recyclerview);
  }
}
