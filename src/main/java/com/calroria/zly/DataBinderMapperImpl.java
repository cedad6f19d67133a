/*
 * Resolves this module's data-binding layouts. getDataBinder turns a layout resource id into a
 * private index from 1 to 10, checks the root view's tag and builds the matching binding class.
 * getLayoutId maps a tag string back to its layout resource, and convertBrIdToString maps a
 * variable id to its name, giving 0 or null for anything unknown. All lookups are filled once in
 * static blocks and only read afterwards.
 */
package com.calroria.zly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroria.zly.databinding.ActivityAboutUsBindingImpl;
import com.calroria.zly.databinding.ActivityErrorBindingImpl;
import com.calroria.zly.databinding.ActivityMainBindingImpl;
import com.calroria.zly.databinding.ActivityNickNameBindingImpl;
import com.calroria.zly.databinding.ActivityPasswordBindingImpl;
import com.calroria.zly.databinding.ActivityPersonalBindingImpl;
import com.calroria.zly.databinding.ActivityPhonePasswordBindingImpl;
import com.calroria.zly.databinding.ActivityWelcomeBindingImpl;
import com.calroria.zly.databinding.FragmentHomeBindingImpl;
import com.calroria.zly.databinding.FragmentMeBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ten indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNICKNAME = 4;

  private static final int LAYOUT_ACTIVITYPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYPERSONAL = 6;

  private static final int LAYOUT_ACTIVITYPHONEPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYWELCOME = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTME = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_phone_password, LAYOUT_ACTIVITYPHONEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.zly.R.layout.fragment_me, LAYOUT_FRAGMENTME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 3, while a layout id from outside this module
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this module; only then is the view's tag
    // inspected, so an unrelated layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is compared with the exact string layout/<name>_0 for the resolved index, so a
      // view of a different layout or variant fails even though its layout id matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. For example, index 3 with tag "layout/activity_main_0"
      // returns a new ActivityMainBindingImpl, while tag "layout/activity_main_1" throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEPASSWORD: {
          if("layout/activity_phone_password_0".equals(tag)) {
            return new ActivityPhonePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every known id either returns or throws
    // above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_me_0" gives R.layout.fragment_me; this is the inverse of the
    // tags checked in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give their names; any other id gives null, the SparseArray default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each table is held in a nested class, so it is built only when its method first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These entries match the values in BR; for example, 4 is vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys are the same tag strings getDataBinder compares against, so a layout added to one
      // lookup needs matching entries in the others.
      sKeys.put("layout/activity_about_us_0", com.calroria.zly.R.layout.activity_about_us);
      sKeys.put("layout/activity_error_0", com.calroria.zly.R.layout.activity_error);
      sKeys.put("layout/activity_main_0", com.calroria.zly.R.layout.activity_main);
      sKeys.put("layout/activity_nick_name_0", com.calroria.zly.R.layout.activity_nick_name);
      sKeys.put("layout/activity_password_0", com.calroria.zly.R.layout.activity_password);
      sKeys.put("layout/activity_personal_0", com.calroria.zly.R.layout.activity_personal);
      sKeys.put("layout/activity_phone_password_0", com.calroria.zly.R.layout.activity_phone_password);
      sKeys.put("layout/activity_welcome_0", com.calroria.zly.R.layout.activity_welcome);
      sKeys.put("layout/fragment_home_0", com.calroria.zly.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.calroria.zly.R.layout.fragment_me);
    }
  }
}
