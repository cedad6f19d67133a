/*
 * Puts a single fragment route, /frag_project/Project for ProjectFragment, into the map; it shares
 * the Project segment with an act_project key but sits under another group prefix, so the two keys
 * do not collide.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.project.ui.fragment.ProjectFragment;

import java.util.Map;

public class ARouter$$Group$$frag_project implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    atlas.put("/frag_project/Project", RouteMeta.build(RouteType.FRAGMENT, ProjectFragment.class, "/frag_project/project", "frag_project", null, -1, Integer.MIN_VALUE));

  }
}
