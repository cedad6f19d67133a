/*
 * Holds final, typed references to the identified views of fragment_sche_inventory_list, set once
 * by the constructor that the subclass calls. An instance is obtained either by inflating the
 * layout resource or by wrapping a tree already inflated from it with bind. The overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and delegate, so every path reaches
 * inflateInternal or the base bind with this layout's resource id.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class FragmentScheInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allOutputMoney;

  @NonNull
  public final NestedScrollView baseLayout;

  @NonNull
  public final TextView dayOutput;

  @NonNull
  public final TextView dayOutputMoney;

  @NonNull
  public final LinearLayout mContentView;

  /**
   * Views arrive in field-name order, not layout order, so FragmentScheInventoryListBindingImpl
   * reorders its mapped array to match; adding a view means changing both lists together.
   */
  protected FragmentScheInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allOutputMoney,
      NestedScrollView baseLayout,
      TextView dayOutput,
      TextView dayOutputMoney,
      LinearLayout mContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOutputMoney = allOutputMoney;
    this.baseLayout = baseLayout;
    this.dayOutput = dayOutput;
    this.dayOutputMoney = dayOutputMoney;
    this.mContentView = mContentView;
  }

  @NonNull
  public static FragmentScheInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheInventoryListBinding>inflateInternal(inflater, R.layout.fragment_sche_inventory_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheInventoryListBinding>inflateInternal(inflater, R.layout.fragment_sche_inventory_list, null, false, component);
  }

  public static FragmentScheInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only this layout's id travels with the view, so the base lookup is keyed to
    // fragment_sche_inventory_list.
    return (FragmentScheInventoryListBinding)bind(component, view, R.layout.fragment_sche_inventory_list);
  }
}
