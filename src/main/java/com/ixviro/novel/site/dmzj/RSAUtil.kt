package com.ixviro.novel.site.dmzj

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * Decrypts the site's RSA-encrypted responses: Base64 text, decrypted block by block with the
 * private key. The key is not in the tree (the app keeps it hidden), so it stays empty here and
 * every decrypt throws, which the callers report through their error path.
 */
object RSAUtil {

    private const val PRIVATE_KEY = ""
    private const val BLOCK_SIZE = 128

    fun decrypt(data: String): ByteArray {
        val keySpec = PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT))
        val privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val encrypted = Base64.decode(data, Base64.DEFAULT)
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < encrypted.size) {
            val length = minOf(BLOCK_SIZE, encrypted.size - offset)
            out.write(cipher.doFinal(encrypted, offset, length))
            offset += length
        }
        return out.toByteArray()
    }
}
