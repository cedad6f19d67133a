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

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitInvitationCode;

  @NonNull
  public final EditText inputInvitationCode;

  protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitInvitationCode,
      EditText inputInvitationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitInvitationCode = commitInvitationCode;
    this.inputInvitationCode = inputInvitationCode;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
  }

  public static ActivityInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitationCodeBinding)bind(component, view, R.layout.activity_invitation_code);
  }
}
