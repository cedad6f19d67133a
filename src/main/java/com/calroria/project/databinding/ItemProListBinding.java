package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

/**
 * Gives typed access to the five views of item_pro_list: two image views and three text views.
 * Instances are made by inflating that layout or by binding an existing root of it. Each overload
 * passes the layout id to ViewDataBinding, and the library supplies the concrete class. The short
 * forms only add the default binding component.
 */
public abstract class ItemProListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView proEdit;

  @NonNull
  public final TextView proLeader;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView stateBt;

  @NonNull
  public final ImageView stateIv;

  /**
   * Parameters are in alphabetical order: proEdit, proLeader, proName, stateBt, stateIv.
   * Subclasses must pass views in this sequence, whatever slots they come from.
   */
  protected ItemProListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView proEdit,
      TextView proLeader,
      TextView proName,
      TextView stateBt,
      ImageView stateIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proEdit = proEdit;
    this.proLeader = proLeader;
    this.proName = proName;
    this.stateBt = stateBt;
    this.stateIv = stateIv;
  }

  @NonNull
  public static ItemProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemProListBinding>inflateInternal(inflater, R.layout.item_pro_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemProListBinding>inflateInternal(inflater, R.layout.item_pro_list, null, false, component);
  }

  public static ItemProListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of item_pro_list, whose layout id selects the binding.
    return (ItemProListBinding)bind(component, view, R.layout.item_pro_list);
  }
}
