/*
 * Creates the binding object for each of nine workbench layouts and converts between layout
 * resource ids, root view tags and binding variable ids. getDataBinder first turns the resource id
 * into a small local number, then checks the root view's tag against that layout's expected
 * string, then builds the matching BindingImpl. getLayoutId and convertBrIdToString answer lookups
 * in the other direction, using two nested tables that are filled only on first use.
 */
package com.calroria.workbench;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroria.workbench.databinding.ActivityDailyTaskCreateBindingImpl;
import com.calroria.workbench.databinding.ActivityDayByDayBindingImpl;
import com.calroria.workbench.databinding.ActivityDiskBindingImpl;
import com.calroria.workbench.databinding.ActivityDiskConfigBindingImpl;
import com.calroria.workbench.databinding.ActivityDiskFolderBindingImpl;
import com.calroria.workbench.databinding.ActivityTbsReaderBindingImpl;
import com.calroria.workbench.databinding.ActivityUserChooseBindingImpl;
import com.calroria.workbench.databinding.FragmentDailyTaskBindingImpl;
import com.calroria.workbench.databinding.FragmentWorkbenchBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 to mean a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYDAILYTASKCREATE = 1;

  private static final int LAYOUT_ACTIVITYDAYBYDAY = 2;

  private static final int LAYOUT_ACTIVITYDISK = 3;

  private static final int LAYOUT_ACTIVITYDISKCONFIG = 4;

  private static final int LAYOUT_ACTIVITYDISKFOLDER = 5;

  private static final int LAYOUT_ACTIVITYTBSREADER = 6;

  private static final int LAYOUT_ACTIVITYUSERCHOOSE = 7;

  private static final int LAYOUT_FRAGMENTDAILYTASK = 8;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 9;

  /**
   * The capacity of 9 matches the nine layouts put below, and each resource id maps to exactly one
   * local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.activity_daily_task_create, LAYOUT_ACTIVITYDAILYTASKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.activity_day_by_day, LAYOUT_ACTIVITYDAYBYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.activity_disk, LAYOUT_ACTIVITYDISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.activity_disk_config, LAYOUT_ACTIVITYDISKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.activity_disk_folder, LAYOUT_ACTIVITYDISKFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.activity_tbs_reader, LAYOUT_ACTIVITYTBSREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.activity_user_choose, LAYOUT_ACTIVITYUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.fragment_daily_task, LAYOUT_FRAGMENTDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.workbench.R.layout.fragment_workbench, LAYOUT_FRAGMENTWORKBENCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_disk gives 3, while a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag, so a missing tag throws before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 9 follow the constants above, and each one either returns a new binding or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAILYTASKCREATE: {
          // Each case accepts only its own root tag, which is the same string InnerLayoutIdLookup
          // stores for that layout.
          if("layout/activity_daily_task_create_0".equals(tag)) {
            return new ActivityDailyTaskCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_task_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYBYDAY: {
          if("layout/activity_day_by_day_0".equals(tag)) {
            return new ActivityDayByDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_by_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISK: {
          // For example, tag layout/activity_disk_0 with R.layout.activity_disk builds
          // ActivityDiskBindingImpl. Any other tag for that layout throws IllegalArgumentException
          // naming the tag it received.
          if("layout/activity_disk_0".equals(tag)) {
            return new ActivityDiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISKCONFIG: {
          if("layout/activity_disk_config_0".equals(tag)) {
            return new ActivityDiskConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disk_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISKFOLDER: {
          if("layout/activity_disk_folder_0".equals(tag)) {
            return new ActivityDiskFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disk_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTBSREADER: {
          if("layout/activity_tbs_reader_0".equals(tag)) {
            return new ActivityTbsReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tbs_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHOOSE: {
          if("layout/activity_user_choose_0".equals(tag)) {
            return new ActivityUserChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYTASK: {
          if("layout/fragment_daily_task_0".equals(tag)) {
            return new FragmentDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_task is invalid. Received: " + tag);
        }
        // This is the last case; only these nine numbers are ever put into the lookup, so no other
        // positive value reaches the switch.
        case  LAYOUT_FRAGMENTWORKBENCH: {
          if("layout/fragment_workbench_0".equals(tag)) {
            return new FragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since a known layout with a bad tag
    // has already thrown.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value used for no layout.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, so callers get null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class is initialized on first access, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The five entries repeat the names and values of BR and have to change together with it.
     */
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
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; it is built on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_daily_task_create_0", com.calroria.workbench.R.layout.activity_daily_task_create);
      sKeys.put("layout/activity_day_by_day_0", com.calroria.workbench.R.layout.activity_day_by_day);
      sKeys.put("layout/activity_disk_0", com.calroria.workbench.R.layout.activity_disk);
      sKeys.put("layout/activity_disk_config_0", com.calroria.workbench.R.layout.activity_disk_config);
      sKeys.put("layout/activity_disk_folder_0", com.calroria.workbench.R.layout.activity_disk_folder);
      sKeys.put("layout/activity_tbs_reader_0", com.calroria.workbench.R.layout.activity_tbs_reader);
      sKeys.put("layout/activity_user_choose_0", com.calroria.workbench.R.layout.activity_user_choose);
      sKeys.put("layout/fragment_daily_task_0", com.calroria.workbench.R.layout.fragment_daily_task);
      sKeys.put("layout/fragment_workbench_0", com.calroria.workbench.R.layout.fragment_workbench);
    }
  }
}
