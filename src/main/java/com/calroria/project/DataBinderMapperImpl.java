/*
 * Turns an inflated view and its layout resource id into the matching binding object for 24
 * layouts of this module, and answers reverse lookups from tag strings to layout ids and from
 * variable ids to names. Three static tables do the work: a resource-id-to-local-constant map that
 * drives the switch in getDataBinder, a tag-to-resource-id map for getLayoutId, and a
 * variable-id-to-name map. Both layout tables list the same 24 layouts, so an id returned by
 * getLayoutId is one that getDataBinder accepts. collectDependencies returns four more mappers for
 * other modules.
 */
package com.calroria.project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroria.project.databinding.ActivityBucketBindingImpl;
import com.calroria.project.databinding.ActivityBucketFromAddBindingImpl;
import com.calroria.project.databinding.ActivityProAddBindingImpl;
import com.calroria.project.databinding.ActivityProFundDetailsBindingImpl;
import com.calroria.project.databinding.ActivityProReportDetailsBindingImpl;
import com.calroria.project.databinding.ActivityProjectBindingImpl;
import com.calroria.project.databinding.ActivityProjectBoardBindingImpl;
import com.calroria.project.databinding.ActivityProjectBoardDetailsBindingImpl;
import com.calroria.project.databinding.ActivityScheduleBindingImpl;
import com.calroria.project.databinding.FragmentProEditBindingImpl;
import com.calroria.project.databinding.FragmentProjectBindingImpl;
import com.calroria.project.databinding.FragmentScheInventoryListBindingImpl;
import com.calroria.project.databinding.FragmentScheMaterialInventoryListBindingImpl;
import com.calroria.project.databinding.FragmentShceAnalysisBindingImpl;
import com.calroria.project.databinding.IncludeConfigHeaderBindingImpl;
import com.calroria.project.databinding.IncludeProBoardHeaderBindingImpl;
import com.calroria.project.databinding.IncludeProHeaderBindingImpl;
import com.calroria.project.databinding.IncludeProListBindingImpl;
import com.calroria.project.databinding.IncludeProListWhiteBindingImpl;
import com.calroria.project.databinding.IncludeProRecyclerviewBindingImpl;
import com.calroria.project.databinding.ItemComConfigBindingImpl;
import com.calroria.project.databinding.ItemProListBindingImpl;
import com.calroria.project.databinding.ItemScheInventoryBindingImpl;
import com.calroria.project.databinding.ItemScheInventoryHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder takes 0 to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBUCKET = 1;

  private static final int LAYOUT_ACTIVITYBUCKETFROMADD = 2;

  private static final int LAYOUT_ACTIVITYPROADD = 3;

  private static final int LAYOUT_ACTIVITYPROFUNDDETAILS = 4;

  private static final int LAYOUT_ACTIVITYPROREPORTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYPROJECT = 6;

  private static final int LAYOUT_ACTIVITYPROJECTBOARD = 7;

  private static final int LAYOUT_ACTIVITYPROJECTBOARDDETAILS = 8;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 9;

  private static final int LAYOUT_FRAGMENTPROEDIT = 10;

  private static final int LAYOUT_FRAGMENTPROJECT = 11;

  private static final int LAYOUT_FRAGMENTSCHEINVENTORYLIST = 12;

  private static final int LAYOUT_FRAGMENTSCHEMATERIALINVENTORYLIST = 13;

  private static final int LAYOUT_FRAGMENTSHCEANALYSIS = 14;

  private static final int LAYOUT_INCLUDECONFIGHEADER = 15;

  private static final int LAYOUT_INCLUDEPROBOARDHEADER = 16;

  private static final int LAYOUT_INCLUDEPROHEADER = 17;

  private static final int LAYOUT_INCLUDEPROLIST = 18;

  private static final int LAYOUT_INCLUDEPROLISTWHITE = 19;

  private static final int LAYOUT_INCLUDEPRORECYCLERVIEW = 20;

  private static final int LAYOUT_ITEMCOMCONFIG = 21;

  private static final int LAYOUT_ITEMPROLIST = 22;

  private static final int LAYOUT_ITEMSCHEINVENTORY = 23;

  private static final int LAYOUT_ITEMSCHEINVENTORYHEADER = 24;

  /**
   * Maps each R.layout id of this module to its local constant; the starting capacity of 24 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Every layout listed here also needs a case in the first getDataBinder switch and a tag entry
    // in InnerLayoutIdLookup; without the case getDataBinder returns null, and without the tag
    // getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_bucket, LAYOUT_ACTIVITYBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_bucket_from_add, LAYOUT_ACTIVITYBUCKETFROMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_pro_add, LAYOUT_ACTIVITYPROADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_pro_fund_details, LAYOUT_ACTIVITYPROFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_pro_report_details, LAYOUT_ACTIVITYPROREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_project, LAYOUT_ACTIVITYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_project_board, LAYOUT_ACTIVITYPROJECTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_project_board_details, LAYOUT_ACTIVITYPROJECTBOARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.fragment_pro_edit, LAYOUT_FRAGMENTPROEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.fragment_sche_inventory_list, LAYOUT_FRAGMENTSCHEINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.fragment_sche_material_inventory_list, LAYOUT_FRAGMENTSCHEMATERIALINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.fragment_shce_analysis, LAYOUT_FRAGMENTSHCEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.include_config_header, LAYOUT_INCLUDECONFIGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.include_pro_board_header, LAYOUT_INCLUDEPROBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.include_pro_header, LAYOUT_INCLUDEPROHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.include_pro_list, LAYOUT_INCLUDEPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.include_pro_list_white, LAYOUT_INCLUDEPROLISTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.include_pro_recyclerview, LAYOUT_INCLUDEPRORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.item_com_config, LAYOUT_ITEMCOMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.item_pro_list, LAYOUT_ITEMPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.item_sche_inventory, LAYOUT_ITEMSCHEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calroria.project.R.layout.item_sche_inventory_header, LAYOUT_ITEMSCHEINVENTORYHEADER);
  }

  /**
   * Each successful call builds a new binding with new; bindings are not cached or reused for the
   * same view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the app-wide resource id into a local constant. For example, R.layout.item_pro_list
    // gives 22 and enters the LAYOUT_ITEMPROLIST case, while a layout from another module gives 0
    // and goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant the view came from. A view with no tag cannot
      // be matched, so a RuntimeException is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the one tag of the form layout/<name>_0 and otherwise throws
        // IllegalArgumentException quoting the tag it received. A view whose tag disagrees with
        // layoutId is therefore rejected rather than passed to the wrong binding class.
        case  LAYOUT_ACTIVITYBUCKET: {
          if("layout/activity_bucket_0".equals(tag)) {
            return new ActivityBucketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bucket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUCKETFROMADD: {
          if("layout/activity_bucket_from_add_0".equals(tag)) {
            return new ActivityBucketFromAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bucket_from_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROADD: {
          if("layout/activity_pro_add_0".equals(tag)) {
            return new ActivityProAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFUNDDETAILS: {
          if("layout/activity_pro_fund_details_0".equals(tag)) {
            return new ActivityProFundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_fund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROREPORTDETAILS: {
          if("layout/activity_pro_report_details_0".equals(tag)) {
            return new ActivityProReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECT: {
          if("layout/activity_project_0".equals(tag)) {
            return new ActivityProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTBOARD: {
          if("layout/activity_project_board_0".equals(tag)) {
            return new ActivityProjectBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTBOARDDETAILS: {
          if("layout/activity_project_board_details_0".equals(tag)) {
            return new ActivityProjectBoardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_board_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROEDIT: {
          if("layout/fragment_pro_edit_0".equals(tag)) {
            return new FragmentProEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pro_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECT: {
          if("layout/fragment_project_0".equals(tag)) {
            return new FragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEINVENTORYLIST: {
          if("layout/fragment_sche_inventory_list_0".equals(tag)) {
            return new FragmentScheInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sche_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEMATERIALINVENTORYLIST: {
          if("layout/fragment_sche_material_inventory_list_0".equals(tag)) {
            return new FragmentScheMaterialInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sche_material_inventory_list is invalid. Received: " + tag);
        }
        // The shce spelling appears in both the resource name and the tag string, so both must
        // change together if the layout is renamed.
        case  LAYOUT_FRAGMENTSHCEANALYSIS: {
          if("layout/fragment_shce_analysis_0".equals(tag)) {
            return new FragmentShceAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shce_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONFIGHEADER: {
          if("layout/include_config_header_0".equals(tag)) {
            return new IncludeConfigHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_config_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROBOARDHEADER: {
          if("layout/include_pro_board_header_0".equals(tag)) {
            return new IncludeProBoardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pro_board_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROHEADER: {
          if("layout/include_pro_header_0".equals(tag)) {
            return new IncludeProHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pro_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROLIST: {
          if("layout/include_pro_list_0".equals(tag)) {
            return new IncludeProListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pro_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROLISTWHITE: {
          if("layout/include_pro_list_white_0".equals(tag)) {
            return new IncludeProListWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pro_list_white is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPRORECYCLERVIEW: {
          if("layout/include_pro_recyclerview_0".equals(tag)) {
            // Unlike every other case here, this binding's constructor takes an array of root
            // views, so the single view is wrapped in a one-element array; the array overload
            // below passes the caller's array as given.
            return new IncludeProRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_pro_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMCONFIG: {
          if("layout/item_com_config_0".equals(tag)) {
            return new ItemComConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_com_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROLIST: {
          if("layout/item_pro_list_0".equals(tag)) {
            return new ItemProListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEINVENTORY: {
          if("layout/item_sche_inventory_0".equals(tag)) {
            return new ItemScheInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sche_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEINVENTORYHEADER: {
          if("layout/item_sche_inventory_header_0".equals(tag)) {
            return new ItemScheInventoryHeaderBindingImpl(component, view);
          }
          // This is the last case. Adding a layout means adding a constant, an
          // INTERNAL_LAYOUT_ID_LOOKUP entry, a case here and a tag entry, keeping all four in
          // step.
          throw new IllegalArgumentException("The tag for item_sche_inventory_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a binding built over several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps the views[0] access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown id gives 0 and returns null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array goes to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only include_pro_recyclerview has a case here. Any other known layout id matches no case
      // and falls through to return null, so this overload builds a binding for that one layout
      // only.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEPRORECYCLERVIEW: {
          if("layout/include_pro_recyclerview_0".equals(tag)) {
            return new IncludeProRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_pro_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction of getDataBinder's tag check, from a tag string to an R.layout
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is turned into 0 here before unboxing. For
    // example, "layout/item_pro_list_0" gives R.layout.item_pro_list, which the first
    // getDataBinder then maps to local id 22.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, and InnerBrLookup holds only 0
    // and 1. So convertBrIdToString(1) gives "click" and convertBrIdToString(3) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Each call builds new instances, and the
    // list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calroria.base.DataBinderMapperImpl());
    result.add(new com.calroria.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so Java's class initialization builds it only when
   * convertBrIdToString first reads sKeys; the capacity of 2 matches its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Built lazily in the same way on the first getLayoutId call. The 24 passed in is the number of
   * tags and serves only as a sizing hint for the HashMap.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys are the exact tag strings that getDataBinder compares against, and values are the
      // resource ids it accepts. This table and INTERNAL_LAYOUT_ID_LOOKUP must list the same
      // layouts under the same names.
      sKeys.put("layout/activity_bucket_0", com.calroria.project.R.layout.activity_bucket);
      sKeys.put("layout/activity_bucket_from_add_0", com.calroria.project.R.layout.activity_bucket_from_add);
      sKeys.put("layout/activity_pro_add_0", com.calroria.project.R.layout.activity_pro_add);
      sKeys.put("layout/activity_pro_fund_details_0", com.calroria.project.R.layout.activity_pro_fund_details);
      sKeys.put("layout/activity_pro_report_details_0", com.calroria.project.R.layout.activity_pro_report_details);
      sKeys.put("layout/activity_project_0", com.calroria.project.R.layout.activity_project);
      sKeys.put("layout/activity_project_board_0", com.calroria.project.R.layout.activity_project_board);
      sKeys.put("layout/activity_project_board_details_0", com.calroria.project.R.layout.activity_project_board_details);
      sKeys.put("layout/activity_schedule_0", com.calroria.project.R.layout.activity_schedule);
      sKeys.put("layout/fragment_pro_edit_0", com.calroria.project.R.layout.fragment_pro_edit);
      sKeys.put("layout/fragment_project_0", com.calroria.project.R.layout.fragment_project);
      sKeys.put("layout/fragment_sche_inventory_list_0", com.calroria.project.R.layout.fragment_sche_inventory_list);
      sKeys.put("layout/fragment_sche_material_inventory_list_0", com.calroria.project.R.layout.fragment_sche_material_inventory_list);
      sKeys.put("layout/fragment_shce_analysis_0", com.calroria.project.R.layout.fragment_shce_analysis);
      sKeys.put("layout/include_config_header_0", com.calroria.project.R.layout.include_config_header);
      sKeys.put("layout/include_pro_board_header_0", com.calroria.project.R.layout.include_pro_board_header);
      sKeys.put("layout/include_pro_header_0", com.calroria.project.R.layout.include_pro_header);
      sKeys.put("layout/include_pro_list_0", com.calroria.project.R.layout.include_pro_list);
      sKeys.put("layout/include_pro_list_white_0", com.calroria.project.R.layout.include_pro_list_white);
      sKeys.put("layout/include_pro_recyclerview_0", com.calroria.project.R.layout.include_pro_recyclerview);
      sKeys.put("layout/item_com_config_0", com.calroria.project.R.layout.item_com_config);
      sKeys.put("layout/item_pro_list_0", com.calroria.project.R.layout.item_pro_list);
      sKeys.put("layout/item_sche_inventory_0", com.calroria.project.R.layout.item_sche_inventory);
      sKeys.put("layout/item_sche_inventory_header_0", com.calroria.project.R.layout.item_sche_inventory_header);
    }
  }
}
