/*
 * Abstract binding for fragment_workbench that holds the two TextViews workbenchDaily and
 * workbenchDisk, plus static inflate and bind factories. The default-component overloads delegate
 * to the component overloads. Those either inflate R.layout.fragment_workbench through
 * inflateInternal or look up a binding for an existing view.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.R;

public abstract class FragmentWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final TextView workbenchDaily;

  @NonNull
  public final TextView workbenchDisk;

  /**
   * FragmentWorkbenchBindingImpl supplies the views in this order: daily first, then disk.
   */
  protected FragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView workbenchDaily,
      TextView workbenchDisk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workbenchDaily = workbenchDaily;
    this.workbenchDisk = workbenchDisk;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and the parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller has to add the returned root itself.
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, null, false, component);
  }

  public static FragmentWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    // Through DataBinderMapperImpl, this needs the fragment_workbench root tag on view, or
    // getDataBinder throws.
    return (FragmentWorkbenchBinding)bind(component, view, R.layout.fragment_workbench);
  }
}
