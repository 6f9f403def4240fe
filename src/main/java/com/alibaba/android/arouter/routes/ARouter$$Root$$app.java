/*
 * Fills the router's root index with four group names, each tied to the class holding that group's
 * routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys match a path's first segment, so a path like "/user/x" resolves through
    // ARouter$$Group$$user.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("auth", ARouter$$Group$$auth.class);
    routes.put("bangumi", ARouter$$Group$$bangumi.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
