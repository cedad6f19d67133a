/*
 * Holds the reader screen's single FrameLayout, liRoot, and inflates or binds the
 * activity_tbs_reader layout through a chain of overloads. The short forms add DataBindingUtil's
 * default component; the long forms call inflateInternal or bind with that layout id.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.R;

public abstract class ActivityTbsReaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout liRoot;

  /**
   * liRoot is set once here and cannot be reassigned afterward.
   */
  protected ActivityTbsReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout liRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liRoot = liRoot;
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTbsReaderBinding>inflateInternal(inflater, R.layout.activity_tbs_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTbsReaderBinding>inflateInternal(inflater, R.layout.activity_tbs_reader, null, false, component);
  }

  public static ActivityTbsReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTbsReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_tbs_reader.
    return (ActivityTbsReaderBinding)bind(component, view, R.layout.activity_tbs_reader);
  }
}
