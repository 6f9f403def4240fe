/*
 * Registers group "bgm" in the root index; a path whose group is "bgm" leads the router to
 * ARouter$$Group$$bgm.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_bgm implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bgm", ARouter$$Group$$bgm.class);
  }
}
