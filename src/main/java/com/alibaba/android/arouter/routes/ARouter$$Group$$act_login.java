/*
 * Fills the given map with the three login activity routes, each keyed by a path whose first
 * segment equals the group name act_login, the name ARouter$$Root$$module_login registers to this
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.login.ui.activity.InvCodeActivity;
import com.calroria.login.ui.activity.LoginActivity;
import com.calroria.login.ui.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$act_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    // The arguments are route type, target class, lower-cased path, group, a null parameter-type
    // map, priority -1 and Integer.MIN_VALUE as the extra value; the three keys differ, so no put
    // here overwrites another.
    atlas.put("/act_login/InvCode", RouteMeta.build(RouteType.ACTIVITY, InvCodeActivity.class, "/act_login/invcode", "act_login", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_login/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/act_login/login", "act_login", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_login/WebView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/act_login/webview", "act_login", null, -1, Integer.MIN_VALUE));

  }
}
