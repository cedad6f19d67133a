/*
 * Typed binding for activity_org_switch that exposes its FloatingActionButton and RecyclerView and
 * offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the non-deprecated forms pass
 * DataBindingUtil's default component. bind casts what the base bind returns for the same id.
 * ActivityOrgSwitchBindingImpl supplies both views from the view tree.
 */
package com.calroria.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.org.R;

public abstract class ActivityOrgSwitchBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityOrgSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbtn,
      RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields it tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityOrgSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityOrgSwitchBinding>inflateInternal(inflater, R.layout.activity_org_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned view is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityOrgSwitchBinding>inflateInternal(inflater, R.layout.activity_org_switch, null, false, component);
  }

  public static ActivityOrgSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws when the view's tag is not layout/activity_org_switch_0.
    return (ActivityOrgSwitchBinding)bind(component, view, R.layout.activity_org_switch);
  }
}
