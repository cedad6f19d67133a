/*
 * Binds the include_config_header layout, which exposes no identified views, so an instance
 * carries only base-class state. Instances come from inflate, which builds a new tree from the
 * resource, or from bind, which wraps a tree already inflated; overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class IncludeConfigHeaderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; IncludeConfigHeaderBindingImpl passes 0 as the local field count.
   */
  protected IncludeConfigHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end here or in the two-argument form, each passing
    // R.layout.include_config_header to inflateInternal.
    return ViewDataBinding.<IncludeConfigHeaderBinding>inflateInternal(inflater, R.layout.include_config_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeConfigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<IncludeConfigHeaderBinding>inflateInternal(inflater, R.layout.include_config_header, null, false, component);
  }

  public static IncludeConfigHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConfigHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeConfigHeaderBinding)bind(component, view, R.layout.include_config_header);
  }
}
