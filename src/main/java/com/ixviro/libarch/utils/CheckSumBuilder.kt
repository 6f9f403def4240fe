package com.ixviro.libarch.utils

import java.security.MessageDigest

class CheckSumBuilder {
    companion object {
        /**
         * Lower-case hex SHA-1 of the parts joined without a separator.
         */
        fun sha1Concat(vararg parts: String): String {
            val digest = MessageDigest.getInstance("SHA-1").digest(parts.joinToString("").toByteArray())
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
