/*
 * Abstract binding for activity_user_choose that exposes six views as public final fields and
 * offers static inflate and bind factories. The overloads without a component use
 * DataBindingUtil's default component, and the inflate overloads end in inflateInternal with this
 * layout id. bind wraps a view that has already been inflated. ActivityUserChooseBindingImpl fills
 * the fields through the protected constructor.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.R;

public abstract class ActivityUserChooseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backUserChoose;

  @NonNull
  public final MaterialButton commitUserChoose;

  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLay;

  @NonNull
  public final EditText searchUserChoose;

  /**
   * Subclasses must pass the views in this parameter order; each field is assigned once and stays
   * fixed.
   */
  protected ActivityUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backUserChoose,
      MaterialButton commitUserChoose,
      FloatingActionButton floatbtn,
      SwipeRecyclerView recyclerView,
      RelativeLayout searchLay,
      EditText searchUserChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backUserChoose = backUserChoose;
    this.commitUserChoose = commitUserChoose;
    this.floatbtn = floatbtn;
    this.recyclerView = recyclerView;
    this.searchLay = searchLay;
    this.searchUserChoose = searchUserChoose;
  }

  @NonNull
  public static ActivityUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserChooseBinding>inflateInternal(inflater, R.layout.activity_user_choose, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the returned root is not attached to any parent.
   */
  @NonNull
  public static ActivityUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserChooseBinding>inflateInternal(inflater, R.layout.activity_user_choose, null, false, component);
  }

  /**
   * For a view that is already inflated; this overload uses the default component.
   */
  public static ActivityUserChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // When the lookup reaches DataBinderMapperImpl, the view must carry the activity_user_choose
    // root tag, or getDataBinder throws. The cast assumes the result is this type.
    return (ActivityUserChooseBinding)bind(component, view, R.layout.activity_user_choose);
  }
}
