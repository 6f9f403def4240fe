/*
 * Links group name "pandora" to the IRouteGroup class holding its routes; the router reads this
 * map when building its index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_pandora implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("pandora", ARouter$$Group$$pandora.class);
  }
}
