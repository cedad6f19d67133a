/*
 * Typed binding for fragment_org that exposes the FrameLayout org_container and provides static
 * inflate and bind factories. Every inflate overload calls ViewDataBinding.inflateInternal with
 * this layout id, and the non-deprecated ones use DataBindingUtil's default component. bind casts
 * the base bind result for the same id. FragmentOrgBindingImpl finds orgContainer in the tree and
 * passes it in.
 */
package com.calroria.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.org.R;

public abstract class FragmentOrgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout orgContainer;

  protected FragmentOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout orgContainer) {
    // The Impl passes 0 observable fields to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.orgContainer = orgContainer;
  }

  @NonNull
  public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentOrgBinding>inflateInternal(inflater, R.layout.fragment_org, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view comes back unattached and without parent layout params.
    return ViewDataBinding.<FragmentOrgBinding>inflateInternal(inflater, R.layout.fragment_org, null, false, component);
  }

  public static FragmentOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper when the view's tag is not layout/fragment_org_0.
    return (FragmentOrgBinding)bind(component, view, R.layout.fragment_org);
  }
}
