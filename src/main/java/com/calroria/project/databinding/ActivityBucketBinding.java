/*
 * Gives typed access to the activity_bucket layout, whose only exposed child is the LinearLayout
 * mContentView, and provides static entry points that either inflate that layout or wrap a view
 * that already holds it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls ViewDataBinding
 * for R.layout.activity_bucket and casts the result to this type.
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

public abstract class ActivityBucketBinding extends ViewDataBinding {
  /**
   * The implementing class fills this from the view it maps under R.id.mContentView. The reference
   * is final and cannot be swapped after construction.
   */
  @NonNull
  public final LinearLayout mContentView;

  protected ActivityBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
  }

  @NonNull
  public static ActivityBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new layout is added to root. With a null root there is no
    // parent to attach to, so the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBucketBinding)ViewDataBinding.<ActivityBucketBinding>inflateInternal(inflater, R.layout.activity_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that would come from a parent are not applied to
    // the root view.
    return (ActivityBucketBinding)ViewDataBinding.<ActivityBucketBinding>inflateInternal(inflater, R.layout.activity_bucket, null, false, component);
  }

  public static ActivityBucketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBucketBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything; it wraps a view whose hierarchy was already built from
    // activity_bucket.
    return (ActivityBucketBinding)bind(component, view, R.layout.activity_bucket);
  }
}
