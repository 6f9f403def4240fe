package com.ixviro.comic.site.dmzj

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * The site's API answers with Base64 text: RSA (PKCS#1 v1.5) blocks encrypted with the server's
 * public key. Decrypting them gives the protobuf bytes of the response.
 */
object RSAUtil {

    /** Base64 PKCS#8 private key of the site; it is not in the code, so decrypting fails. */
    private const val PRIVATE_KEY = ""

    @JvmStatic
    @JvmOverloads
    fun decrypt(body: String, privateKey: String = PRIVATE_KEY): ByteArray {
        val keyBytes = Base64.decode(privateKey, Base64.DEFAULT)
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(keyBytes)) as RSAPrivateKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val data = Base64.decode(body, Base64.DEFAULT)
        val blockSize = (key.modulus.bitLength() + 7) / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val length = minOf(blockSize, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        return out.toByteArray()
    }
}
