/*
 * Declares the binding for the activity_sscode layout: four TextView fields and one EditText,
 * filled once by the constructor, plus static factories. inflate builds a new view tree from the
 * layout, while bind wraps one inflated earlier. The overloads without a component fetch the
 * default component and hand it to the deprecated overloads, which do the work.
 */
package com.calroria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroria.login.R;

public abstract class ActivitySscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitSscode;

  @NonNull
  public final TextView helperSscode;

  @NonNull
  public final EditText inputSscode;

  @NonNull
  public final TextView phoneSscode;

  @NonNull
  public final TextView resendSscode;

  /**
   * The views arrive in field-name order, which differs from their slot order in the
   * implementation class.
   */
  protected ActivitySscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitSscode,
      TextView helperSscode,
      EditText inputSscode,
      TextView phoneSscode,
      TextView resendSscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitSscode = commitSscode;
    this.helperSscode = helperSscode;
    this.inputSscode = inputSscode;
    this.phoneSscode = phoneSscode;
    this.resendSscode = resendSscode;
  }

  @NonNull
  public static ActivitySscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sscode and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivitySscodeBinding>inflateInternal(inflater, R.layout.activity_sscode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivitySscodeBinding>inflateInternal(inflater, R.layout.activity_sscode, null, false, component);
  }

  public static ActivitySscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id through the library's bind, then narrows
    // it to this type.
    return (ActivitySscodeBinding)bind(component, view, R.layout.activity_sscode);
  }
}
