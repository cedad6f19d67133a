/*
 * Gives typed access to three views of the activity_pro_fund_details layout: the TextView
 * bucketObjName, the ImageView homeSearch and the LinearLayout mContentView. It also offers static
 * factories that inflate the layout or bind an existing view. Non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones call ViewDataBinding
 * with R.layout.activity_pro_fund_details and cast the result to this type.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class ActivityProFundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bucketObjName;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final LinearLayout mContentView;

  /**
   * Parameter order is TextView, ImageView, LinearLayout. The implementing class passes slots 2, 1
   * and 3 in that order, so reordering here means changing its casts too.
   */
  protected ActivityProFundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bucketObjName, ImageView homeSearch,
      LinearLayout mContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketObjName = bucketObjName;
    this.homeSearch = homeSearch;
    this.mContentView = mContentView;
  }

  @NonNull
  public static ActivityProFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProFundDetailsBinding)ViewDataBinding.<ActivityProFundDetailsBinding>inflateInternal(inflater, R.layout.activity_pro_fund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProFundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params a parent would supply are not applied.
    return (ActivityProFundDetailsBinding)ViewDataBinding.<ActivityProFundDetailsBinding>inflateInternal(inflater, R.layout.activity_pro_fund_details, null, false, component);
  }

  public static ActivityProFundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProFundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; it must hold the activity_pro_fund_details hierarchy for the
    // cast to match.
    return (ActivityProFundDetailsBinding)bind(component, view, R.layout.activity_pro_fund_details);
  }
}
