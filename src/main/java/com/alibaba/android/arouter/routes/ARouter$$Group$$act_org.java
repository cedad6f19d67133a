/*
 * Adds one activity route, key /act_org/SWITCH, to the caller's map; its stored path is the
 * lower-cased /act_org/switch and its group act_org matches the name ARouter$$Root$$module_org
 * registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.org.ui.activity.OrgSwitchActivity;

import java.util.Map;

public class ARouter$$Group$$act_org implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    atlas.put("/act_org/SWITCH", RouteMeta.build(RouteType.ACTIVITY, OrgSwitchActivity.class, "/act_org/switch", "act_org", null, -1, Integer.MIN_VALUE));

  }
}
