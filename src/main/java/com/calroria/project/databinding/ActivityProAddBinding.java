/*
 * Exposes eleven views of the activity_pro_add layout as final fields: three EditTexts, two
 * TextViews, two AvatarViews, three FrameLayouts and a RecyclerView. It also holds one bindable
 * variable, a ProjectAddActivity.ProxyClick handler in mClick. The implementing class writes the
 * handler through setClick and reads it when a click arrives; getClick returns the same reference.
 * Static inflate and bind overloads route through ViewDataBinding for R.layout.activity_pro_add.
 * They use either the given component or DataBindingUtil.getDefaultComponent().
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.common.weight.customview.AvatarView;
import com.calroria.project.R;
import com.calroria.project.ui.activity.ProjectAddActivity;

public abstract class ActivityProAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allowCreatePro;

  @NonNull
  public final FrameLayout allowViewMember;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText employerPer;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout endTimeLay;

  @NonNull
  public final AvatarView infoPro;

  @NonNull
  public final AvatarView proManager;

  @NonNull
  public final EditText proName;

  @NonNull
  public final EditText proNum;

  @NonNull
  public final FrameLayout startTimeLay;

  @Bindable
  protected ProjectAddActivity.ProxyClick mClick;

  /**
   * Parameter order must match the field order used by the implementing class, which casts each
   * bindings slot to the type expected at that position.
   */
  protected ActivityProAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allowCreatePro, FrameLayout allowViewMember, TextView createTime,
      EditText employerPer, TextView endTime, FrameLayout endTimeLay, AvatarView infoPro,
      AvatarView proManager, EditText proName, EditText proNum, FrameLayout startTimeLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowCreatePro = allowCreatePro;
    this.allowViewMember = allowViewMember;
    this.createTime = createTime;
    this.employerPer = employerPer;
    this.endTime = endTime;
    this.endTimeLay = endTimeLay;
    this.infoPro = infoPro;
    this.proManager = proManager;
    this.proName = proName;
    this.proNum = proNum;
    this.startTimeLay = startTimeLay;
  }

  /**
   * The implementation stores the handler, marks the binding dirty and notifies BR.click
   * observers.
   */
  public abstract void setClick(@Nullable ProjectAddActivity.ProxyClick click);

  @Nullable
  public ProjectAddActivity.ProxyClick getClick() {
    // Null until setClick is called with a handler; while it is null, clicks on the bound views do
    // nothing.
    return mClick;
  }

  @NonNull
  public static ActivityProAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pick a binding component instead of the default one.
    return (ActivityProAddBinding)ViewDataBinding.<ActivityProAddBinding>inflateInternal(inflater, R.layout.activity_pro_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout params from a parent are not applied.
    return (ActivityProAddBinding)ViewDataBinding.<ActivityProAddBinding>inflateInternal(inflater, R.layout.activity_pro_add, null, false, component);
  }

  public static ActivityProAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_pro_add view instead of creating one.
    return (ActivityProAddBinding)bind(component, view, R.layout.activity_pro_add);
  }
}
