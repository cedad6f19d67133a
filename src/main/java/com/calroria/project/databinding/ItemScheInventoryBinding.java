/*
 * Gives typed access to the single text view of item_sche_inventory. Instances are made by
 * inflating that layout or by binding an existing root. All overloads pass the layout id to
 * ViewDataBinding, and the library picks the concrete class. The short forms fill in the default
 * binding component.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class ItemScheInventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView inventoryName;

  /**
   * inventoryName is fixed here for the life of the binding.
   */
  protected ItemScheInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inventoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryName = inventoryName;
  }

  @NonNull
  public static ItemScheInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemScheInventoryBinding>inflateInternal(inflater, R.layout.item_sche_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must place in a view tree.
    return ViewDataBinding.<ItemScheInventoryBinding>inflateInternal(inflater, R.layout.item_sche_inventory, null, false, component);
  }

  public static ItemScheInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of item_sche_inventory, as this layout id drives the lookup.
    return (ItemScheInventoryBinding)bind(component, view, R.layout.item_sche_inventory);
  }
}
