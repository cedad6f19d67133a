/*
 * Gives typed access to the eight views of the activity_day_by_day layout and holds the ProxyClick
 * handler for their clicks. inflate builds the views from that layout resource, and bind wraps a
 * view tree that is already inflated. In both cases the subclass that comes back has filled the
 * public fields through the protected constructor. The handler is read back with getClick. The
 * subclass implements setClick so that it can flag the change and request a rebind.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.R;
import com.calroria.workbench.ui.activity.DayByDayActivity.ProxyClick;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDayByDayBinding extends ViewDataBinding {

  @NonNull
  public final TextView commitDailyTask;

  @NonNull
  public final FrameLayout containerDailyTask;

  @NonNull
  public final TextView dateDailyTask;

  @NonNull
  public final ImageView downDateDailyTask;

  @NonNull
  public final MaterialButton manageBack;

  @NonNull
  public final MaterialButton manageDailyTask;

  @NonNull
  public final ImageView upDateDailyTask;

  @NonNull
  public final RelativeLayout workBenchBar;

  /**
   * Handler that receives the clicks of this layout's buttons. When it is null the clicks are
   * ignored.
   */
  @Bindable
  protected ProxyClick mClick;

  /**
   * View references are final and set once here, so they stay valid for as long as the binding
   * lives.
   */
  protected ActivityDayByDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitDailyTask, FrameLayout containerDailyTask, TextView dateDailyTask,
      ImageView downDateDailyTask, MaterialButton manageBack, MaterialButton manageDailyTask,
      ImageView upDateDailyTask, RelativeLayout workBenchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitDailyTask = commitDailyTask;
    this.containerDailyTask = containerDailyTask;
    this.dateDailyTask = dateDailyTask;
    this.downDateDailyTask = downDateDailyTask;
    this.manageBack = manageBack;
    this.manageDailyTask = manageDailyTask;
    this.upDateDailyTask = upDateDailyTask;
    this.workBenchBar = workBenchBar;
  }

  /**
   * Implementations store the handler, set their dirty flag and request a rebind. A null handler
   * is accepted.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityDayByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the returned root view
    // stays detached.
    return ViewDataBinding.<ActivityDayByDayBinding>inflateInternal(inflater, R.layout.activity_day_by_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityDayByDayBinding>inflateInternal(inflater, R.layout.activity_day_by_day, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_day_by_day.
   */
  public static ActivityDayByDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayByDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDayByDayBinding)bind(component, view, R.layout.activity_day_by_day);
  }
}
