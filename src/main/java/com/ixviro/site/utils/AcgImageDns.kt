package com.ixviro.site.utils

import java.net.InetAddress
import okhttp3.Dns

class AcgImageDns : Dns {

    var customHosts = arrayListOf<String>()

    override
    /**
     * With no custom hosts this behaves exactly like system DNS. Otherwise it returns the system
     * addresses followed by every address of each custom host. Any failure falls back to the custom
     * hosts' addresses alone, or to a plain system lookup when they give none.
     */
    fun lookup(hostname: String): List<InetAddress> {
        try {
            val resultList = mutableListOf<InetAddress>()
            if (customHosts.isEmpty()) {
                return Dns.SYSTEM.lookup(hostname)
            }

            //系统DNS
            resultList.addAll(Dns.SYSTEM.lookup(hostname))
            //追加自定义主机解析出的IP
            customHosts.forEach { host ->
                resultList.addAll(InetAddress.getAllByName(host))
            }
            return resultList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When the system lookup itself fails, the custom hosts answer.
        return runCatching { customHosts.flatMap { InetAddress.getAllByName(it).asList() } }.getOrNull()
            ?.takeIf { it.isNotEmpty() } ?: Dns.SYSTEM.lookup(hostname)
    }
}
