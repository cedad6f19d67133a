/*
 * Declares the public shape of the phone-login binding: five views, three bindable variables, and
 * static inflate and bind factories tied to R.layout.fragment_login_phone. The setters are
 * abstract and FragmentLoginPhoneBindingImpl supplies them.
 */
package com.calroria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.login.R;
import com.calroria.login.ui.fragment.LoginPhoneFragment;
import com.calroria.login.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor from the array that mapBindings filled and never
   * change afterwards.
   */
  @NonNull
  public final TextView contractPrivatePhoneLogin;

  @NonNull
  public final TextView contractServerPhoneLogin;

  @NonNull
  public final Button loginSub;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final CheckBox readContract;

  /**
   * These fields are written only through the abstract setters and read back unchanged by the
   * getters.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected com.calroria.login.ui.fragment.LoginPhoneFragment.ProxyClick mClick;

  @Bindable
  protected com.calroria.login.viewmodel.state.LoginRegisterViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * FragmentLoginPhoneBindingImpl passes 1.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contractPrivatePhoneLogin, TextView contractServerPhoneLogin, Button loginSub,
      EditText phoneEt, CheckBox readContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractPrivatePhoneLogin = contractPrivatePhoneLogin;
    this.contractServerPhoneLogin = contractServerPhoneLogin;
    this.loginSub = loginSub;
    this.phoneEt = phoneEt;
    this.readContract = readContract;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable LoginPhoneFragment.ProxyClick click);

  @Nullable
  public LoginPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, the parent only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default DataBindingComponent.
   */
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  /**
   * Binds an already inflated fragment_login_phone view, with the default component; the cast in
   * the next overload expects the binding created for that layout.
   */
  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }
}
