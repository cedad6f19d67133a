/*
 * Exposes four TextViews from include_pro_board_header, value1 to value4, as final fields set once
 * by the constructor. Instances come from inflate, which builds a new tree from the layout
 * resource, or from bind, which wraps a tree already inflated from it; overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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

public abstract class IncludeProBoardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * Arguments are in numeric order and IncludeProBoardHeaderBindingImpl passes slots 1 to 4 in the
   * same order, so value1 is slot 1 and value4 is slot 4.
   */
  protected IncludeProBoardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value1,
      TextView value2,
      TextView value3,
      TextView value4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @NonNull
  public static IncludeProBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProBoardHeaderBinding>inflateInternal(inflater, R.layout.include_pro_board_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stays detached.
    return ViewDataBinding.<IncludeProBoardHeaderBinding>inflateInternal(inflater, R.layout.include_pro_board_header, null, false, component);
  }

  public static IncludeProBoardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProBoardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed to include_pro_board_header by its layout id.
    return (IncludeProBoardHeaderBinding)bind(component, view, R.layout.include_pro_board_header);
  }
}
