/*
 * Pairs a host name with one ip address, both as strings.
 */
package com.ixviro.libarch.model.bean

data class IpDnsBean(
    val host: String,
    val ip: String
)
