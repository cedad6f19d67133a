/*
 * Registers one group, act_login, by its Class; this key must equal the group string each route in
 * ARouter$$Group$$act_login carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("act_login", ARouter$$Group$$act_login.class);
  }
}
