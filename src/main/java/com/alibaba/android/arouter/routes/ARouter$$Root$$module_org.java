/*
 * Maps both org group names, act_org and frag_org, to their group classes; the two keys differ, so
 * neither put replaces the other in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_org implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("act_org", ARouter$$Group$$act_org.class);
    routes.put("frag_org", ARouter$$Group$$frag_org.class);
  }
}
