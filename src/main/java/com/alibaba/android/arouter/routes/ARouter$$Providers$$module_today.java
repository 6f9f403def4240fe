/*
 * Adds one provider entry to the router's provider map so code asking for the today service gets
 * TodayServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ixviro.today.TodayServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_today implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keyed by the interface's full name; path "/today/app" sits in group "today", with no
    // parameter types.
    providers.put("com.ixviro.libcomm.today.TodayService", RouteMeta.build(RouteType.PROVIDER, TodayServiceImpl.class, "/today/app", "today", null, -1, -2147483648));
  }
}
