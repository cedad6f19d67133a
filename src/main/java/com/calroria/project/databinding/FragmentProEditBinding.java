/*
 * Declares the edit-project fragment binding: final handles to its text fields, date labels,
 * avatars, list and clickable containers, plus a bindable click-handler variable. The protected
 * constructor only stores views that the generated implementation has already located. The
 * implementation also supplies setClick, because the variable's dirty tracking lives there. All
 * static inflate and bind overloads end in the data-binding library with
 * R.layout.fragment_pro_edit, and those without a component use DataBindingUtil's default.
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
import com.calroria.project.ui.fragment.ProjectEditFragment;

/**
 * Binding for fragment_pro_edit with a click handler variable; the five layout containers call into
 * it.
 */
public abstract class FragmentProEditBinding extends ViewDataBinding {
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

  /**
   * Holds the handler. It stays null until setClick is called, and the implementation checks for
   * null before each call, so clicks that come before then do nothing.
   */
  @Bindable
  protected ProjectEditFragment.ProxyClick mClick;

  /**
   * Views arrive in alphabetical field order; allowViewMember, endTimeLay and startTimeLay are
   * FrameLayouts that the implementation later gives click listeners.
   */
  protected FragmentProEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented in the subclass, which stores the value, marks it dirty and notifies observers of
   * BR.click.
   */
  public abstract void setClick(@Nullable ProjectEditFragment.ProxyClick click);

  @Nullable
  public ProjectEditFragment.ProxyClick getClick() {
    // Returns the stored handler without triggering any rebind.
    return mClick;
  }

  @NonNull
  public static FragmentProEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pro_edit through the library and casts to this binding type.
    return (FragmentProEditBinding)ViewDataBinding.<FragmentProEditBinding>inflateInternal(inflater, R.layout.fragment_pro_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProEditBinding)ViewDataBinding.<FragmentProEditBinding>inflateInternal(inflater, R.layout.fragment_pro_edit, null, false, component);
  }

  public static FragmentProEditBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pro_edit for the library to accept it.
    return (FragmentProEditBinding)bind(component, view, R.layout.fragment_pro_edit);
  }
}
