/*
 * OkHttp resolver that returns the system answer for a host name, followed by the addresses
 * resolved from each entry of hostAddresses, so connections can fall back to them in list order.
 */
package com.ixviro.comic.utils

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class ComicImageDns : Dns {

    /**
     * Callers fill this list; while it is empty, lookup returns the plain system result.
     */
    var hostAddresses = ArrayList<String>()

    constructor() : super() {
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val hosts = hostAddresses
        return try {
            // 系统解析结果再加上额外配置的地址
            val addresses = ArrayList<InetAddress>()
            if (hosts.isEmpty()) {
                return Dns.SYSTEM.lookup(hostname)
            }
            addresses.addAll(Dns.SYSTEM.lookup(hostname))
            // For example, if the system gives A and two entries resolve to B and C, the result is
            // [A, B, C].
            for (address in hosts) {
                val result = InetAddress.getAllByName(address)
                addresses.addAll(result)
            }
            addresses
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果出现异常还是使用之前的; when the system lookup itself fails, the extra hosts answer
            runCatching { hosts.flatMap { InetAddress.getAllByName(it).asList() } }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: Dns.SYSTEM.lookup(hostname)
        }

    }
}
