/*
 * Maps the group name act_home to ARouter$$Group$$act_home, storing only the Class; nothing here
 * instantiates the group or loads its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("act_home", ARouter$$Group$$act_home.class);
  }
}
