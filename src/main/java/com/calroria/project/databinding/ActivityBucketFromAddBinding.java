/*
 * Wraps the activity_bucket_from_add layout and exposes its LinearLayout container for code that
 * adds children to it. Static inflate and bind overloads come in pairs. The plain one supplies
 * DataBindingUtil.getDefaultComponent(), and the deprecated one forwards to ViewDataBinding with
 * R.layout.activity_bucket_from_add and casts the returned binding.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class ActivityBucketFromAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ActivityBucketFromAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; callers reach the container only through this final field.
    this.container = container;
  }

  @NonNull
  public static ActivityBucketFromAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted; attachToRoot then has no parent to act on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBucketFromAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBucketFromAddBinding)ViewDataBinding.<ActivityBucketFromAddBinding>inflateInternal(inflater, R.layout.activity_bucket_from_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBucketFromAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBucketFromAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityBucketFromAddBinding)ViewDataBinding.<ActivityBucketFromAddBinding>inflateInternal(inflater, R.layout.activity_bucket_from_add, null, false, component);
  }

  public static ActivityBucketFromAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBucketFromAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating, so the view must come from
    // activity_bucket_from_add or the cast target does not match.
    return (ActivityBucketFromAddBinding)bind(component, view, R.layout.activity_bucket_from_add);
  }
}
