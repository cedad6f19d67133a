/*
 * Typed holder for the fragment_home layout, with the top bar, the organisation name text and a
 * SwipeRecyclerView list. Callers get it from inflate when building the fragment's view, or from
 * bind for a view inflated elsewhere. Both paths pass R.layout.fragment_home to ViewDataBinding,
 * which builds the concrete subclass that finds the three views. No bindable variables are
 * declared, so the text and the list adapter are set from code.
 */
package com.calroria.zly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.zly.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barLay;

  @NonNull
  public final TextView orgName;

  /**
   * The layout must declare this library class for the subclass cast of slot 3 to hold.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barLay,
      TextView orgName,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLay = barLay;
    this.orgName = orgName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When called from a fragment's onCreateView, attachToRoot must be false, because the fragment
    // manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
