/*
 * Typed binding for activity_project that exposes a FloatingActionButton, a SwipeRecyclerView and
 * a SwipeRefreshLayout, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and the non-deprecated forms supply
 * DataBindingUtil's default component. bind casts the result of the base bind for the same id, so
 * the view has to come from this layout. The three views are handed in through the protected
 * constructor.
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

public abstract class ActivityProjectBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbtn,
      SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityProjectBinding>inflateInternal(inflater, R.layout.activity_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<ActivityProjectBinding>inflateInternal(inflater, R.layout.activity_project, null, false, component);
  }

  public static ActivityProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base bind produced a binding for activity_project, which holds
    // when the view's tag names that layout.
    return (ActivityProjectBinding)bind(component, view, R.layout.activity_project);
  }
}
