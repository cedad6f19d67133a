/*
 * Abstract binding for fragment_daily_task that exposes its RecyclerView as listDailyTask, with
 * static factories to inflate the layout or bind an existing view. Every factory without a
 * component argument forwards to its overload that takes DataBindingUtil's default component.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.R;

public abstract class FragmentDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listDailyTask;

  /**
   * The single view is stored once, and FragmentDailyTaskBindingImpl passes the layout's root
   * here.
   */
  protected FragmentDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listDailyTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDailyTask = listDailyTask;
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyTaskBinding>inflateInternal(inflater, R.layout.fragment_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<FragmentDailyTaskBinding>inflateInternal(inflater, R.layout.fragment_daily_task, null, false, component);
  }

  public static FragmentDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick this layout's binding class, and the cast assumes
    // it did.
    return (FragmentDailyTaskBinding)bind(component, view, R.layout.fragment_daily_task);
  }
}
