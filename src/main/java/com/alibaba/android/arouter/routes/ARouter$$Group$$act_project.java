/*
 * Loads the five project activity routes into the map handed in by the caller, one put per route
 * and no reads of the map, so a second call just rewrites the same five keys.
 * ARouter$$Root$$module_project registers this class under the name act_project, which is also the
 * group string and first key segment of every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calroria.project.ui.activity.BucketFormAddActivity;
import com.calroria.project.ui.activity.BucketHeaderActivity;
import com.calroria.project.ui.activity.ProjectActivity;
import com.calroria.project.ui.activity.ProjectBoardActivity;
import com.calroria.project.ui.activity.ScheduleActivity;

import java.util.Map;

public class ARouter$$Group$$act_project implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

    // The key segment Bucket does not repeat the class name BucketFormAddActivity, so within this
    // code the string /act_project/Bucket is the only link to this class.
    atlas.put("/act_project/Bucket", RouteMeta.build(RouteType.ACTIVITY, BucketFormAddActivity.class, "/act_project/bucket", "act_project", null, -1, Integer.MIN_VALUE));

    // Lower-casing folds camel case: key /act_project/BucketHeader is stored with path
    // /act_project/bucketheader.
    atlas.put("/act_project/BucketHeader", RouteMeta.build(RouteType.ACTIVITY, BucketHeaderActivity.class, "/act_project/bucketheader", "act_project", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_project/Project", RouteMeta.build(RouteType.ACTIVITY, ProjectActivity.class, "/act_project/project", "act_project", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_project/ProjectBoard", RouteMeta.build(RouteType.ACTIVITY, ProjectBoardActivity.class, "/act_project/projectboard", "act_project", null, -1, Integer.MIN_VALUE));

    atlas.put("/act_project/Schedule", RouteMeta.build(RouteType.ACTIVITY, ScheduleActivity.class, "/act_project/schedule", "act_project", null, -1, Integer.MIN_VALUE));

  }
}
