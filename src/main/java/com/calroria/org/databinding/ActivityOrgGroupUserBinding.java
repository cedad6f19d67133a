/*
 * Typed binding for activity_org_group_user that exposes its RecyclerView and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and the non-deprecated forms supply DataBindingUtil's default component.
 * bind casts what the base bind returns for the same id. ActivityOrgGroupUserBindingImpl fills
 * recyclerView from the view tree.
 */
package com.calroria.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.org.R;

public abstract class ActivityOrgGroupUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityOrgGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityOrgGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOrgGroupUserBinding>inflateInternal(inflater, R.layout.activity_org_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivityOrgGroupUserBinding>inflateInternal(inflater, R.layout.activity_org_group_user, null, false, component);
  }

  public static ActivityOrgGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper for this layout checks the view's tag and throws if it does not name
    // activity_org_group_user.
    return (ActivityOrgGroupUserBinding)bind(component, view, R.layout.activity_org_group_user);
  }
}
