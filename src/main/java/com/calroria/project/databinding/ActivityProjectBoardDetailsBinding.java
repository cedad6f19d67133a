/*
 * Exposes the views of activity_project_board_details as final fields: a progress group and a
 * material group, each made of a LinearLayout, a TextView and a plain View, plus a
 * SwipeRecyclerView. The static inflate and bind overloads all resolve to the data-binding library
 * with R.layout.activity_project_board_details. Those without a component argument use
 * DataBindingUtil's default. The generated implementation locates the views and passes them to the
 * protected constructor, which only stores them.
 */
package com.calroria.project.databinding;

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

import com.calroria.project.R;

public abstract class ActivityProjectBoardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View lineMaterial;

  @NonNull
  public final View lineProgress;

  @NonNull
  public final LinearLayout materialLay;

  @NonNull
  public final TextView materialTv;

  @NonNull
  public final LinearLayout progressLay;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The implementation must pass views in this exact parameter order. A wrong type fails its cast
   * in the implementation, but swapping two views of the same type, such as materialTv and
   * progressTv, would go unnoticed.
   */
  protected ActivityProjectBoardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineMaterial,
      View lineProgress,
      LinearLayout materialLay,
      TextView materialTv,
      LinearLayout progressLay,
      TextView progressTv,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineMaterial = lineMaterial;
    this.lineProgress = lineProgress;
    this.materialLay = materialLay;
    this.materialTv = materialTv;
    this.progressLay = progressLay;
    this.progressTv = progressTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityProjectBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is null, LayoutInflater ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_project_board_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the result is detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_project_board_details, null, false, component);
  }

  public static ActivityProjectBoardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectBoardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the layout id tells the library which binding class to
    // create.
    return (ActivityProjectBoardDetailsBinding)bind(component, view, R.layout.activity_project_board_details);
  }
}
