/*
 * Exposes the folder screen's six views as public final fields and provides inflate and bind entry
 * points for the activity_disk_folder layout. Unlike the other disk screens, it declares no
 * bindable variable, so a binding of this type holds only view references. The short overloads add
 * DataBindingUtil's default component and pass on to the longer ones, which call inflateInternal
 * or bind with the layout id.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.workbench.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDiskFolderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backDisk;

  @NonNull
  public final TextView diskMenuName;

  @NonNull
  public final LinearLayout middleLay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final MaterialButton tvSave;

  /**
   * The views arrive from the caller's mapped slots, and the local field count is handed straight
   * to ViewDataBinding; every field is set exactly once.
   */
  protected ActivityDiskFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backDisk, TextView diskMenuName, LinearLayout middleLay,
      RecyclerView recycler, RecyclerView recyclerMenu, MaterialButton tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDisk = backDisk;
    this.diskMenuName = diskMenuName;
    this.middleLay = middleLay;
    this.recycler = recycler;
    this.recyclerMenu = recyclerMenu;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityDiskFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiskFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with activity_disk_folder; the paths differ only in
    // parent, attach flag and component.
    return ViewDataBinding.<ActivityDiskFolderBinding>inflateInternal(inflater, R.layout.activity_disk_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiskFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiskFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityDiskFolderBinding>inflateInternal(inflater, R.layout.activity_disk_folder, null, false, component);
  }

  public static ActivityDiskFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiskFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view, which is expected to come from
    // activity_disk_folder.
    return (ActivityDiskFolderBinding)bind(component, view, R.layout.activity_disk_folder);
  }
}
