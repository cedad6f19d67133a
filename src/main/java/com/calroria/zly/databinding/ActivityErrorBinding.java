/*
 * Declares the error screen's binding with two non-null TextViews, errorMsg and errorRestart, plus
 * static entry points. inflate with a parent attaches to it when attachToRoot is true, and the
 * parent-less inflate returns a detached view. bind maps an existing view through the layout id,
 * for which DataBinderMapperImpl requires the tag layout/activity_error_0. Every overload without
 * a component falls back to DataBindingUtil's default component.
 */
package com.calroria.zly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.zly.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorRestart;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg,
      TextView errorRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.errorRestart = errorRestart;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects ActivityErrorBindingImpl in the mapper.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
