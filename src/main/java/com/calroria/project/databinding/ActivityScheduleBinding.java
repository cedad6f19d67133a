/*
 * Declares the schedule screen's binding: a base LinearLayout, a TabLayout and a ViewPager2 held
 * as final fields and set once by the protected constructor. The static inflate and bind overloads
 * reach the data-binding library with R.layout.activity_schedule, using DataBindingUtil's default
 * component when none is given.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The implementation calls this with views already cast from its mapped array, in this parameter
   * order.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path that picks the default component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must place the returned root itself.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_schedule against the given, already inflated view.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
