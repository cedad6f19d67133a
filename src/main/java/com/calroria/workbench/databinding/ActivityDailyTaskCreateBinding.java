/*
 * Gives typed access to the views of the activity_daily_task_create layout and holds the
 * ProxyClick handler that those views pass their clicks to. The static inflate methods build the
 * view tree from that layout resource, and bind attaches to a view tree that already exists. Both
 * return a concrete subclass, which fills the public view fields through the protected
 * constructor. The handler is read back through getClick. setClick is left abstract so the
 * subclass can mark itself dirty and schedule a rebind when the handler changes.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.workbench.R;
import com.calroria.workbench.ui.activity.DailyTaskCreateActivity.ProxyClick;

public abstract class ActivityDailyTaskCreateBinding extends ViewDataBinding {

  @NonNull
  public final Button addCreateDailyTask;

  @NonNull
  public final TextView backCreateDailyTask;

  @NonNull
  public final TextView commitCreateDailyTask;

  @NonNull
  public final RecyclerView listCreateDailyTask;

  @NonNull
  public final LinearLayout outLyCreateDaily;

  @NonNull
  public final CoordinatorLayout topCreateDaily;

  /**
   * Current click handler. It may be null, and then clicks on the bound views do nothing. Being
   * Bindable, changes to it are reported under the click property id.
   */
  @Bindable
  protected ProxyClick mClick;

  /**
   * Each view reference is stored once in a final field, so a binding points at the same views for
   * its whole life.
   */
  protected ActivityDailyTaskCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCreateDailyTask, TextView backCreateDailyTask, TextView commitCreateDailyTask,
      RecyclerView listCreateDailyTask, LinearLayout outLyCreateDaily,
      CoordinatorLayout topCreateDaily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCreateDailyTask = addCreateDailyTask;
    this.backCreateDailyTask = backCreateDailyTask;
    this.commitCreateDailyTask = commitCreateDailyTask;
    this.listCreateDailyTask = listCreateDailyTask;
    this.outLyCreateDaily = outLyCreateDaily;
    this.topCreateDaily = topCreateDaily;
  }

  /**
   * An implementation must store the handler and request a rebind. Passing null leaves the
   * listeners in place but makes them do nothing.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent, so this is the overload to call unless a custom
   * component is needed.
   */
  @NonNull
  public static ActivityDailyTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityDailyTaskCreateBinding>inflateInternal(inflater, R.layout.activity_daily_task_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyTaskCreateBinding>inflateInternal(inflater, R.layout.activity_daily_task_create, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from activity_daily_task_create.
   */
  public static ActivityDailyTaskCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyTaskCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDailyTaskCreateBinding)bind(component, view, R.layout.activity_daily_task_create);
  }
}
