/*
 * Typed handle for the activity_password layout. It exposes the old, new and repeat password
 * EditTexts and the update Button as public final fields and has no bindable variables. Static
 * inflate overloads build the layout from a LayoutInflater, and bind overloads wrap an existing
 * view; all of them resolve through R.layout.activity_password.
 */
package com.calroria.zly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.zly.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputAgainPassword;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final Button updateBtnPassword;

  /**
   * Each view is stored as given; ActivityPasswordBindingImpl passes binding slot 3 as
   * inputAgainPassword, 2 as inputNewPassword, 1 as inputOldPassword and 4 as the button.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputAgainPassword, EditText inputNewPassword, EditText inputOldPassword,
      Button updateBtnPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAgainPassword = inputAgainPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.updateBtnPassword = updateBtnPassword;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it somewhere.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
