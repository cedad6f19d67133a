/*
 * Gives typed access to the fifteen views of the activity_disk layout and holds a ProxyClick
 * handler. Static inflate builds the views from that layout resource, and bind wraps views that
 * already exist. The subclass returned by either path fills every public field through the
 * protected constructor. getClick returns the stored handler. setClick is abstract, so that the
 * implementation can flag the change and request a rebind.
 */
package com.calroria.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.workbench.R;
import com.calroria.workbench.ui.activity.DiskActivity.ProxyClick;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDiskBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton addDisk;

  @NonNull
  public final MaterialButton backDisk;

  @NonNull
  public final ConstraintLayout barLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView diskMenuName;

  @NonNull
  public final MaterialButton editDisk;

  @NonNull
  public final LinearLayout middleLay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final MaterialButton searchDisk;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvReName;

  /**
   * Click handler for this layout. It may be null. Being Bindable, its changes are announced under
   * the click property id.
   */
  @Bindable
  protected ProxyClick mClick;

  /**
   * All fifteen view references are final and assigned once here, so they stay the same for the
   * binding's whole life.
   */
  protected ActivityDiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addDisk, MaterialButton backDisk, ConstraintLayout barLay,
      LinearLayout bottomLay, TextView diskMenuName, MaterialButton editDisk,
      LinearLayout middleLay, RecyclerView recycler, RecyclerView recyclerMenu,
      MaterialButton searchDisk, TextView tvConfig, TextView tvDel, TextView tvDown, TextView tvMove,
      TextView tvReName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDisk = addDisk;
    this.backDisk = backDisk;
    this.barLay = barLay;
    this.bottomLay = bottomLay;
    this.diskMenuName = diskMenuName;
    this.editDisk = editDisk;
    this.middleLay = middleLay;
    this.recycler = recycler;
    this.recyclerMenu = recyclerMenu;
    this.searchDisk = searchDisk;
    this.tvConfig = tvConfig;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvMove = tvMove;
    this.tvReName = tvReName;
  }

  /**
   * The implementation must store the handler and schedule a rebind. A null handler is allowed.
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
  public static ActivityDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ActivityDiskBinding>inflateInternal(inflater, R.layout.activity_disk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters from a container.
    return ViewDataBinding.<ActivityDiskBinding>inflateInternal(inflater, R.layout.activity_disk, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_disk.
   */
  public static ActivityDiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityDiskBinding)bind(component, view, R.layout.activity_disk);
  }
}
