package com.ixviro.libarch.utils

import android.util.Base64
import java.net.URLEncoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The Authorization header of an OSS signature, version 2, for a GET of an object.
 */
class SignV2Utils {
    companion object {
        /**
         * headers holds the request's Date (and Content-MD5, Content-Type, x-oss-* if sent);
         * path is the object's path, starting with "/".
         */
        fun buildAuthorization(headers: Map<String, String>, bucket: String, path: String, accessKey: String, secret: String): String {
            val ossHeaders = headers.filterKeys { it.lowercase().startsWith("x-oss-") }
                .map { it.key.lowercase() to it.value.trim() }.sortedBy { it.first }
                .joinToString("") { "${it.first}:${it.second}\n" }
            val resource = "/$bucket" + path.split("/").joinToString("/") {
                URLEncoder.encode(it, "UTF-8").replace("+", "%20")
            }
            val stringToSign = "GET\n${headers["Content-MD5"] ?: ""}\n${headers["Content-Type"] ?: ""}\n" +
                    "${headers["Date"] ?: ""}\n$ossHeaders\n$resource"
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
            val signature = Base64.encodeToString(mac.doFinal(stringToSign.toByteArray()), Base64.NO_WRAP)
            return "OSS2 AccessKeyId:$accessKey,Signature:$signature"
        }
    }
}
