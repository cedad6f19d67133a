/*
 * Registers WorkBenchFragment as the only fragment route of group frag_workbench, key
 * /frag_workbench/WorkBench with stored path /frag_workbench/workbench;
 * ARouter$$Root$$module_workbench maps the group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.workbench.ui.fragment.WorkBenchFragment;

import java.util.Map;

public class ARouter$$Group$$frag_workbench implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    atlas.put("/frag_workbench/WorkBench", RouteMeta.build(RouteType.FRAGMENT, WorkBenchFragment.class, "/frag_workbench/workbench", "frag_workbench", null, -1, Integer.MIN_VALUE));

  }
}
