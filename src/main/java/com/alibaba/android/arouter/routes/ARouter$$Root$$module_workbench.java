/*
 * Adds the workbench groups act_workbench and frag_workbench to the caller's map as classes; as
 * with any Map.put, an existing key with the same name would have its earlier class replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_workbench implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("act_workbench", ARouter$$Group$$act_workbench.class);
    routes.put("frag_workbench", ARouter$$Group$$frag_workbench.class);
  }
}
