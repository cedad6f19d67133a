/*
 * Registers three activity routes under the act_home group by putting one RouteMeta per route into
 * the caller's map; ARouter$$Root$$app maps the name act_home to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.zly.ui.activity.ErrorActivity;
import com.calroria.zly.ui.activity.MainActivity;
import com.calroria.zly.ui.activity.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$act_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    // The key keeps its mixed case while the path inside RouteMeta is lower-cased, e.g. key
    // /act_home/Error versus path /act_home/error; Map keys are case-sensitive, so a lookup must
    // use the key as written.
    atlas.put("/act_home/Error", RouteMeta.build(RouteType.ACTIVITY, ErrorActivity.class, "/act_home/error", "act_home", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_home/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/act_home/main", "act_home", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_home/Splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/act_home/splash", "act_home", null, -1, Integer.MIN_VALUE));

  }
}
