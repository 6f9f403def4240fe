package com.ixviro.libarch.utils

import java.net.URI
import java.security.MessageDigest

class StringUtils {
    companion object {
        private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")
        private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

        fun isEmail(text: String): Boolean = EMAIL.matches(text)

        /**
         * A cover can be signed when it lies in the app's OSS bucket ("bangumi"), whose
         * virtual-hosted urls start with the bucket name.
         */
        fun isSignable(url: String): Boolean {
            val host: String? = URI(url).host
            return host != null && host.startsWith("bangumi.")
        }

        fun md5(text: String): String {
            val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            return digest.joinToString("") { "%02x".format(it) }
        }

        fun getRandomString(length: Int): String = (1..length).map { CHARS.random() }.joinToString("")
    }
}
