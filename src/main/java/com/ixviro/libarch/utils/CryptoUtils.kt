package com.ixviro.libarch.utils

/**
 * Decrypts the app's encrypted site scripts. Their keys live in the native library, which this
 * build does not have, and the scripts are not decoded here: every call fails, and callers take
 * their error path.
 */
object CryptoUtils {

    fun decryptCbc(key: String, iv: String, text: String): String {
        throw UnsupportedOperationException("encrypted site scripts are not decoded in this build")
    }

    fun decryptEcb(key: String, text: String): String {
        throw UnsupportedOperationException("encrypted site scripts are not decoded in this build")
    }
}
