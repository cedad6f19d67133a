/*
 * Registers the project module's two groups, act_project for activities and frag_project for
 * fragments, each key matching the first path segment of that group's route keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_project implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("act_project", ARouter$$Group$$act_project.class);
    routes.put("frag_project", ARouter$$Group$$frag_project.class);
  }
}
