/*
 * Exposes the two identified views of fragment_shce_analysis, a TextView and a LinearLayout, as
 * final fields set once by the constructor. inflate builds a new tree from the layout resource and
 * bind wraps one already inflated; the forms without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the forms that take one.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class FragmentShceAnalysisBinding extends ViewDataBinding {
  /**
   * Filled from the view with id bucket_obj_name, which the subclass maps to slot 1.
   */
  @NonNull
  public final TextView bucketObjName;

  /**
   * Filled from the view with id mContentView, slot 2 in the subclass's map.
   */
  @NonNull
  public final LinearLayout mContentView;

  protected FragmentShceAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bucketObjName,
      LinearLayout mContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketObjName = bucketObjName;
    this.mContentView = mContentView;
  }

  @NonNull
  public static FragmentShceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShceAnalysisBinding>inflateInternal(inflater, R.layout.fragment_shce_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentShceAnalysisBinding>inflateInternal(inflater, R.layout.fragment_shce_analysis, null, false, component);
  }

  public static FragmentShceAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShceAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShceAnalysisBinding)bind(component, view, R.layout.fragment_shce_analysis);
  }
}
