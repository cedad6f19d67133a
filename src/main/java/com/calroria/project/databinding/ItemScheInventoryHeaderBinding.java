/*
 * Wraps the item_sche_inventory_header layout in a binding that exposes no child view, so callers
 * only use its root. The inflate and bind overloads send this layout id to ViewDataBinding, which
 * picks the concrete class. The short overloads add the default binding component.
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

public abstract class ItemScheInventoryHeaderBinding extends ViewDataBinding {
  /**
   * No state is kept beyond what the base class holds for the root.
   */
  protected ItemScheInventoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemScheInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the header joins root or only takes its layout parameters.
    return ViewDataBinding.<ItemScheInventoryHeaderBinding>inflateInternal(inflater, R.layout.item_sche_inventory_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add this parentless, unattached root itself.
    return ViewDataBinding.<ItemScheInventoryHeaderBinding>inflateInternal(inflater, R.layout.item_sche_inventory_header, null, false, component);
  }

  public static ItemScheInventoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheInventoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of item_sche_inventory_header, since the layout id selects the
    // binding.
    return (ItemScheInventoryHeaderBinding)bind(component, view, R.layout.item_sche_inventory_header);
  }
}
