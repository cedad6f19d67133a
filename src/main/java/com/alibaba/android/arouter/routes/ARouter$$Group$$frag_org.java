/*
 * Adds two fragment routes of group frag_org to the caller's map; they use RouteType.FRAGMENT
 * where the act_ groups use ACTIVITY, and ARouter$$Root$$module_org registers this group beside
 * act_org.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.org.ui.fragment.OrgFragment;
import com.calroria.org.ui.fragment.OrgStructureFragment;

import java.util.Map;

public class ARouter$$Group$$frag_org implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    // The key ends in Home while the class is OrgFragment; the stored path is /frag_org/home.
    atlas.put("/frag_org/Home", RouteMeta.build(RouteType.FRAGMENT, OrgFragment.class, "/frag_org/home", "frag_org", null, -1, Integer.MIN_VALUE));

    atlas.put("/frag_org/OrgStructure", RouteMeta.build(RouteType.FRAGMENT, OrgStructureFragment.class, "/frag_org/orgstructure", "frag_org", null, -1, Integer.MIN_VALUE));

  }
}
