package com.ixviro.billing

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.ad.AdServiceImpl
import com.ixviro.admob.AdMobServiceImpl
import com.ixviro.billing.ui.BillingCenterActivity

/**
 * The rows of the generated route tables for billing, ad and admob, registered with the router the
 * way the app registers its tables, until the tables join the build.
 */
class BillingRoutes : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        ROUTES.filter { it.type == RouteType.PROVIDER }.forEach { providers[it.destination.interfaces[0].name] = it }
    }

    companion object {
        private val ROUTES = listOf(
            RouteMeta.build(RouteType.ACTIVITY, BillingCenterActivity::class.java, "/billing/center", "billing", null, -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.PROVIDER, BillingServiceImpl::class.java, "/billing/app", "billing", null, -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.PROVIDER, AdServiceImpl::class.java, "/ad/app", "ad", null, -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.PROVIDER, AdMobServiceImpl::class.java, "/admob/app", "admob", null, -1, Int.MIN_VALUE)
        )

        fun register(app: Application) {
            val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            register.isAccessible = true
            listOf("Root\$\$arouterapi", "Providers\$\$arouterapi")
                .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$it") }
            register.invoke(null, BillingRoutes::class.java.name)
            ARouter.init(app)
            LogisticsCenter.addRouteGroupDynamic("billing") { atlas -> ROUTES.forEach { atlas[it.path] = it } }
        }
    }
}
