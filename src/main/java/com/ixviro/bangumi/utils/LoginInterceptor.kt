/*
 * Gates ARouter navigation so that routes in the "auth" group are reached only with a valid access
 * token. Any other route, or a user whose token is valid, continues unchanged.
 */
package com.ixviro.bangumi.utils

import android.accounts.AuthenticatorException
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.cache.UserManager

/**
 * Priority 8 sets where ARouter runs this interceptor among the other registered interceptors.
 */
@Interceptor(name = "登录拦截器", priority = 8)
class LoginInterceptor : IInterceptor {
    override fun init(context: Context) {
    }

    // 将需要登录的锚点全部声明为 "auth"，并在本拦截器中统一进行拦截。
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (postcard.group == "auth" && !UserManager.instance.isAccessTokenValid()) {
            // Interrupting first stops the blocked route, and the login page is then opened as a
            // separate navigation.
            callback.onInterrupt(AuthenticatorException("用户未登录"))
            ARouter.getInstance().build("/account/login").navigation()
        } else {
            callback.onContinue(postcard)
        }
    }
}
