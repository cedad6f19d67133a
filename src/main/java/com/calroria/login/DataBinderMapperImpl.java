package com.calroria.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroria.login.databinding.ActivityInvitationCodeBindingImpl;
import com.calroria.login.databinding.ActivityLoginBindingImpl;
import com.calroria.login.databinding.ActivityRegisterBindingImpl;
import com.calroria.login.databinding.ActivitySscodeBindingImpl;
import com.calroria.login.databinding.ActivitySscodeHelperBindingImpl;
import com.calroria.login.databinding.ActivityWebViewBindingImpl;
import com.calroria.login.databinding.FragmentLoginAccountBindingImpl;
import com.calroria.login.databinding.FragmentLoginPhoneBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYSSCODE = 4;

  private static final int LAYOUT_ACTIVITYSSCODEHELPER = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_FRAGMENTLOGINACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.activity_sscode, LAYOUT_ACTIVITYSSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.activity_sscode_helper, LAYOUT_ACTIVITYSSCODEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.fragment_login_account, LAYOUT_FRAGMENTLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.login.R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          if("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSCODE: {
          if("layout/activity_sscode_0".equals(tag)) {
            return new ActivitySscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sscode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSCODEHELPER: {
          if("layout/activity_sscode_helper_0".equals(tag)) {
            return new ActivitySscodeHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sscode_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINACCOUNT: {
          if("layout/fragment_login_account_0".equals(tag)) {
            return new FragmentLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      sKeys.put(3, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_invitation_code_0", com.calroria.login.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_login_0", com.calroria.login.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.calroria.login.R.layout.activity_register);
      sKeys.put("layout/activity_sscode_0", com.calroria.login.R.layout.activity_sscode);
      sKeys.put("layout/activity_sscode_helper_0", com.calroria.login.R.layout.activity_sscode_helper);
      sKeys.put("layout/activity_web_view_0", com.calroria.login.R.layout.activity_web_view);
      sKeys.put("layout/fragment_login_account_0", com.calroria.login.R.layout.fragment_login_account);
      sKeys.put("layout/fragment_login_phone_0", com.calroria.login.R.layout.fragment_login_phone);
    }
  }
}
