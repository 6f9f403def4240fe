/*
 * Adds one provider entry to the router's provider map so lookups of the web service interface
 * resolve to WebServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ixviro.web.WebServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_web implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path "/web/app" lies in group "web"; a later put with this same key would replace this
    // entry.
    providers.put("com.ixviro.libcomm.tbs.WebService", RouteMeta.build(RouteType.PROVIDER, WebServiceImpl.class, "/web/app", "web", null, -1, -2147483648));
  }
}
