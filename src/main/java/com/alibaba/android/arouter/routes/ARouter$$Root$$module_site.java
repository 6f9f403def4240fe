/*
 * The group registered here is named "acg", not "site", so paths under "/acg/" resolve through
 * ARouter$$Group$$acg.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_site implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("acg", ARouter$$Group$$acg.class);
  }
}
