/*
 * Maps layout resource ids and view tags to binding classes for Android data binding.
 * getDataBinder first turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString turns
 * the numbers in BR back into names. All three tables are static and filled once, when their class
 * is initialised.
 */
package com.calroria.org;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroria.org.databinding.ActivityOrgGroupUserBindingImpl;
import com.calroria.org.databinding.ActivityOrgSwitchBindingImpl;
import com.calroria.org.databinding.FragmentOrgBindingImpl;
import com.calroria.org.databinding.FragmentOrgStructureBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYORGGROUPUSER = 1;

  private static final int LAYOUT_ACTIVITYORGSWITCH = 2;

  private static final int LAYOUT_FRAGMENTORG = 3;

  private static final int LAYOUT_FRAGMENTORGSTRUCTURE = 4;

  /**
   * Keyed by R.layout id. A missing key reads as 0, which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.org.R.layout.activity_org_group_user, LAYOUT_ACTIVITYORGGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.org.R.layout.activity_org_switch, LAYOUT_ACTIVITYORGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.org.R.layout.fragment_org, LAYOUT_FRAGMENTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.org.R.layout.fragment_org_structure, LAYOUT_FRAGMENTORGSTRUCTURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts that are not listed give 0, skip the whole block and end at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the layout variant cannot be checked, so this throws rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORGGROUPUSER: {
          // The tag must match exactly. For example, a view tagged layout/fragment_org_0 that is
          // passed with the activity_org_group_user id lands in this case and throws.
          if("layout/activity_org_group_user_0".equals(tag)) {
            return new ActivityOrgGroupUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_org_group_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGSWITCH: {
          if("layout/activity_org_switch_0".equals(tag)) {
            return new ActivityOrgSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_org_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORG: {
          if("layout/fragment_org_0".equals(tag)) {
            return new FragmentOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_org is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGSTRUCTURE: {
          if("layout/fragment_org_structure_0".equals(tag)) {
            return new FragmentOrgStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_org_structure is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside the four listed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map yields null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any id outside 0 to 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested holder, this table is built on the first call to convertBrIdToString rather
   * than when the mapper loads. Its entries mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag is the layout name plus _0, mapped to its
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_org_group_user_0", com.calroria.org.R.layout.activity_org_group_user);
      sKeys.put("layout/activity_org_switch_0", com.calroria.org.R.layout.activity_org_switch);
      sKeys.put("layout/fragment_org_0", com.calroria.org.R.layout.fragment_org);
      sKeys.put("layout/fragment_org_structure_0", com.calroria.org.R.layout.fragment_org_structure);
    }
  }
}
