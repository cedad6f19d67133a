/*
 * Gives typed access to the floating action button, swipe recycler view and refresh layout of
 * include_pro_list_white. Callers get an instance by inflating that layout or by binding an
 * existing root view of it. Every overload passes the layout id to ViewDataBinding.inflateInternal
 * or bind, and the library then chooses the concrete class. The short forms differ only in filling
 * in the default binding component.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class IncludeProListWhiteBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected IncludeProListWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbtn,
      SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // Each view field is final and filled only here, so one instance always refers to the same
    // three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static IncludeProListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view joins root; otherwise root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProListWhiteBinding>inflateInternal(inflater, R.layout.include_pro_list_white, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<IncludeProListWhiteBinding>inflateInternal(inflater, R.layout.include_pro_list_white, null, false, component);
  }

  public static IncludeProListWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProListWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_pro_list_white; the layout id passed here drives the binding
    // lookup.
    return (IncludeProListWhiteBinding)bind(component, view, R.layout.include_pro_list_white);
  }
}
