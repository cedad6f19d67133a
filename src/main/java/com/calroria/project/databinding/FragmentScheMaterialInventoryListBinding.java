/*
 * Exposes the identified views of fragment_sche_material_inventory_list as final fields that the
 * constructor fills once, in the order the subclass passes them. Instances come from the inflate
 * overloads, which build a new tree from the layout resource, or from bind, which wraps an
 * existing tree. Overloads lacking a component look up DataBindingUtil.getDefaultComponent() and
 * forward to the variant that accepts one, which does the actual work.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class FragmentScheMaterialInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView baseLayout;

  @NonNull
  public final ImageView invSet;

  @NonNull
  public final LinearLayout mCostView;

  @NonNull
  public final LinearLayout mInvView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order in
   * sViewsWithIds; the subclass does the reordering before calling here.
   */
  protected FragmentScheMaterialInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView baseLayout,
      ImageView invSet,
      LinearLayout mCostView,
      LinearLayout mInvView,
      TextView tip1,
      TextView tip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.invSet = invSet;
    this.mCostView = mCostView;
    this.mInvView = mInvView;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @NonNull
  public static FragmentScheMaterialInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheMaterialInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheMaterialInventoryListBinding>inflateInternal(inflater, R.layout.fragment_sche_material_inventory_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheMaterialInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheMaterialInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and layout parameters on the layout's
    // root view are not resolved against a container.
    return ViewDataBinding.<FragmentScheMaterialInventoryListBinding>inflateInternal(inflater, R.layout.fragment_sche_material_inventory_list, null, false, component);
  }

  public static FragmentScheMaterialInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheMaterialInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id along with the view, so the base lookup is matched against
    // fragment_sche_material_inventory_list.
    return (FragmentScheMaterialInventoryListBinding)bind(component, view, R.layout.fragment_sche_material_inventory_list);
  }
}
