/*
 * Declares the disk configuration screen's bound views as public final fields, along with the
 * bindable mClick handler. It also offers static entry points that either inflate
 * activity_disk_config or attach to an existing view tree. Every inflate overload ends in
 * inflateInternal with the same layout resource, and bind casts the library's result to this type.
 * ActivityDiskConfigBindingImpl fills the fields through the protected constructor and implements
 * setClick.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.common.weight.customview.AvatarView;
import com.calroria.workbench.R;
import com.calroria.workbench.ui.activity.DiskConfigActivity;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDiskConfigBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor from the mapped layout, so it refers to the
     * same view object for the binding's lifetime.
     */
    public final RecyclerView allowCreateTask;
  @NonNull
  public final TextView allowTipCreateTask;
  @NonNull
  public final FrameLayout allowViewCreateDisk;
  @NonNull
  public final FrameLayout allowViewMember;
  @NonNull
  public final MaterialButton backCreateTask;
  @NonNull
  public final MaterialButton commitCreateTask;
  @NonNull
  public final TextView createTime;
  @NonNull
  public final AvatarView diskCreatePer;
  @NonNull
  public final AvatarView operatorCreateTask;
  @NonNull
  public final FrameLayout operatorViewCreateTask;
  /**
   * Holds the handler whose methods the click views call. setClick in the subclass writes it and
   * getClick reads it back, so it is null until set.
   */
  @Bindable
  protected DiskConfigActivity.ProxyClick mClick;

  protected ActivityDiskConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allowCreateTask, TextView allowTipCreateTask, FrameLayout allowViewCreateDisk,
      FrameLayout allowViewMember, MaterialButton backCreateTask, MaterialButton commitCreateTask,
      TextView createTime, AvatarView diskCreatePer, AvatarView operatorCreateTask,
      FrameLayout operatorViewCreateTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowCreateTask = allowCreateTask;
    this.allowTipCreateTask = allowTipCreateTask;
    this.allowViewCreateDisk = allowViewCreateDisk;
    this.allowViewMember = allowViewMember;
    this.backCreateTask = backCreateTask;
    this.commitCreateTask = commitCreateTask;
    this.createTime = createTime;
    this.diskCreatePer = diskCreatePer;
    this.operatorCreateTask = operatorCreateTask;
    this.operatorViewCreateTask = operatorViewCreateTask;
  }

  /**
   * ActivityDiskConfigBindingImpl stores the handler in mClick, flags it dirty and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable DiskConfigActivity.ProxyClick click);

  @Nullable
  public DiskConfigActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDiskConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiskConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_disk_config, optionally attaching it to root, and returns the binding the
    // library creates for it.
    return ViewDataBinding.<ActivityDiskConfigBinding>inflateInternal(inflater, R.layout.activity_disk_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiskConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiskConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityDiskConfigBinding>inflateInternal(inflater, R.layout.activity_disk_config, null, false, component);
  }

  public static ActivityDiskConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiskConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_disk_config layout.
    return (ActivityDiskConfigBinding)bind(component, view, R.layout.activity_disk_config);
  }
}
