/*
 * Declares the binding for fragment_login_account: three final view fields filled by the
 * constructor, three bindable variable slots, and static factories. The setters are abstract, so
 * the implementation decides how a new view, click handler or view model reaches the layout. The
 * getters simply return the last stored value, or null before any set. The inflate overloads
 * without a component fetch the default component and delegate to the deprecated overloads, which
 * inflate R.layout.fragment_login_account through inflateInternal.
 */
package com.calroria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.login.R;
import com.calroria.login.ui.fragment.LoginAccountFragment;
import com.calroria.login.viewmodel.state.LoginRegisterViewModel;

/**
 * Binding for fragment_login_account. It holds the three ids-bearing views plus the bindable view,
 * click and viewmodel variables. Subclasses decide how setting each variable triggers a rebind.
 */
public abstract class FragmentLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final Button loginSub;

  @NonNull
  public final EditText pwd;

  @Bindable
  protected View mView;

  @Bindable
  protected com.calroria.login.ui.fragment.LoginAccountFragment.ProxyClick mClick;

  /**
   * Null until setViewmodel runs; getViewmodel returns it exactly as stored.
   */
  @Bindable
  protected com.calroria.login.viewmodel.state.LoginRegisterViewModel mViewmodel;

  protected FragmentLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, Button loginSub, EditText pwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.loginSub = loginSub;
    this.pwd = pwd;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable LoginAccountFragment.ProxyClick click);

  @Nullable
  public LoginAccountFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Shorthand for the four-argument form with the default component.
   */
  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the fragment's root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_login_account. The cast fails if the view came from
   * another layout.
   */
  public static FragmentLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds or finds the binding for this layout before the
    // cast.
    return (FragmentLoginAccountBinding)bind(component, view, R.layout.fragment_login_account);
  }
}
