/*
 * Declares the public view handles for activity_project_board, six LinearLayout sections and a
 * NestedScrollView, together with the static entry points that produce a binding. Every inflate
 * and bind overload ends in the data-binding library with R.layout.activity_project_board, and the
 * shorter overloads fill in DataBindingUtil's default component. The fields are final and set once
 * by the protected constructor, which the generated implementation calls with views it has already
 * found in the inflated layout.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.R;

public abstract class ActivityProjectBoardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mAnchorCableView;

  @NonNull
  public final LinearLayout mBeamView;

  @NonNull
  public final LinearLayout mCementView;

  @NonNull
  public final LinearLayout mHBeamView;

  @NonNull
  public final LinearLayout mPileView;

  @NonNull
  public final LinearLayout mProgressView;

  @NonNull
  public final NestedScrollView nestScrView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation in
   * this package passes 0.
   */
  protected ActivityProjectBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mAnchorCableView,
      LinearLayout mBeamView,
      LinearLayout mCementView,
      LinearLayout mHBeamView,
      LinearLayout mPileView,
      LinearLayout mProgressView,
      NestedScrollView nestScrView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnchorCableView = mAnchorCableView;
    this.mBeamView = mBeamView;
    this.mCementView = mCementView;
    this.mHBeamView = mHBeamView;
    this.mPileView = mPileView;
    this.mProgressView = mProgressView;
    this.nestScrView = nestScrView;
  }

  @NonNull
  public static ActivityProjectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectBoardBinding>inflateInternal(inflater, R.layout.activity_project_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectBoardBinding>inflateInternal(inflater, R.layout.activity_project_board, null, false, component);
  }

  public static ActivityProjectBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build for it.
    return (ActivityProjectBoardBinding)bind(component, view, R.layout.activity_project_board);
  }
}
