/*
 * Typed view holder for the activity_phone_password layout. It exposes the phone number text, the
 * code and password inputs, the code button and the update button as final fields. Its static
 * factories either inflate the layout or wrap an already inflated view, and each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_phone_password. The concrete
 * subclass finds the views and hands them in. No bindable variables are declared, so callers read
 * and set the views directly.
 */
package com.calroria.zly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.zly.R;

public abstract class ActivityPhonePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberPhonePassword;

  @NonNull
  public final EditText pwdInputPhonePassword;

  @NonNull
  public final TextView sscodeBtnPhonePassword;

  @NonNull
  public final EditText sscodeInputPhonePassword;

  @NonNull
  public final Button updateBtnPhonePassword;

  /**
   * Views arrive already found, in the same order as the fields. _localFieldCount is the number of
   * observed fields the base class tracks for this binding.
   */
  protected ActivityPhonePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberPhonePassword,
      EditText pwdInputPhonePassword,
      TextView sscodeBtnPhonePassword,
      EditText sscodeInputPhonePassword,
      Button updateBtnPhonePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPhonePassword = numberPhonePassword;
    this.pwdInputPhonePassword = pwdInputPhonePassword;
    this.sscodeBtnPhonePassword = sscodeBtnPhonePassword;
    this.sscodeInputPhonePassword = sscodeInputPhonePassword;
    this.updateBtnPhonePassword = updateBtnPhonePassword;
  }

  @NonNull
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so the deprecated four-argument overload does the
    // real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root detached, and its layout
    // params are not resolved against any container. The caller must add the root view itself.
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, null, false, component);
  }

  public static ActivityPhonePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view. The cast relies on
    // the view having come from this layout.
    return (ActivityPhonePasswordBinding)bind(component, view, R.layout.activity_phone_password);
  }
}
