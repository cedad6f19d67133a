/*
 * Registers five workbench activities under group act_workbench, the name
 * ARouter$$Root$$module_workbench maps to this class. Each entry pairs a mixed-case key with a
 * RouteMeta whose path is the same text lower-cased and whose group repeats the key's first
 * segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.workbench.ui.activity.ChooseOrgManagerUserActivity;
import com.calroria.workbench.ui.activity.ChooseUserActivity;
import com.calroria.workbench.ui.activity.DayByDayActivity;
import com.calroria.workbench.ui.activity.DiskActivity;
import com.calroria.workbench.ui.activity.TbsReaderActivity;

import java.util.Map;

public class ARouter$$Group$$act_workbench implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    // Example of the folding: /act_workbench/ChooseOrgManagerUser becomes
    // /act_workbench/chooseorgmanageruser inside the RouteMeta.
    atlas.put("/act_workbench/ChooseOrgManagerUser", RouteMeta.build(RouteType.ACTIVITY, ChooseOrgManagerUserActivity.class, "/act_workbench/chooseorgmanageruser", "act_workbench", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_workbench/ChooseUser", RouteMeta.build(RouteType.ACTIVITY, ChooseUserActivity.class, "/act_workbench/chooseuser", "act_workbench", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_workbench/DayByDay", RouteMeta.build(RouteType.ACTIVITY, DayByDayActivity.class, "/act_workbench/daybyday", "act_workbench", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_workbench/Disk", RouteMeta.build(RouteType.ACTIVITY, DiskActivity.class, "/act_workbench/disk", "act_workbench", null, -1, Integer.MIN_VALUE));

    // Like every entry in this group it passes null parameter types, priority -1 and
    // Integer.MIN_VALUE as extra, so the entries differ only in key, class and path.
    atlas.put("/act_workbench/TbsReader", RouteMeta.build(RouteType.ACTIVITY, TbsReaderActivity.class, "/act_workbench/tbsreader", "act_workbench", null, -1, Integer.MIN_VALUE));

  }
}
