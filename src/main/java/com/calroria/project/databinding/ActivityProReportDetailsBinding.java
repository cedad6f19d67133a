/*
 * Exposes nine views of the activity_pro_report_details layout as final fields: four TextViews,
 * two LinearLayouts, one ImageView, one EditText (proWork) and one AvatarView. Unlike the ProAdd
 * binding, it declares no bindable variable, so callers read and fill these views directly. The
 * static inflate and bind overloads pair a default-component form with a deprecated component
 * form, which calls ViewDataBinding with R.layout.activity_pro_report_details and casts the
 * result.
 */
package com.calroria.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.common.weight.customview.AvatarView;
import com.calroria.project.R;

public abstract class ActivityProReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bucketObjName;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPer;

  @NonNull
  public final TextView proTime;

  @NonNull
  public final EditText proWork;

  /**
   * The AvatarView type comes from the shared custom view package rather than the Android widgets.
   */
  @NonNull
  public final AvatarView userIconPerson;

  /**
   * Fields are assigned in parameter order. A subclass must pass the nine views in exactly this
   * sequence and with these types, or each field receives the wrong view.
   */
  protected ActivityProReportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bucketObjName, ImageView homeSearch, LinearLayout mContentView,
      LinearLayout parentLay, TextView proName, TextView proPer, TextView proTime, EditText proWork,
      AvatarView userIconPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketObjName = bucketObjName;
    this.homeSearch = homeSearch;
    this.mContentView = mContentView;
    this.parentLay = parentLay;
    this.proName = proName;
    this.proPer = proPer;
    this.proTime = proTime;
    this.proWork = proWork;
    this.userIconPerson = userIconPerson;
  }

  @NonNull
  public static ActivityProReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root leaves attachToRoot with nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProReportDetailsBinding)ViewDataBinding.<ActivityProReportDetailsBinding>inflateInternal(inflater, R.layout.activity_pro_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller is responsible for placing the returned root view.
    return (ActivityProReportDetailsBinding)ViewDataBinding.<ActivityProReportDetailsBinding>inflateInternal(inflater, R.layout.activity_pro_report_details, null, false, component);
  }

  public static ActivityProReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the view must come from
    // activity_pro_report_details.
    return (ActivityProReportDetailsBinding)bind(component, view, R.layout.activity_pro_report_details);
  }
}
