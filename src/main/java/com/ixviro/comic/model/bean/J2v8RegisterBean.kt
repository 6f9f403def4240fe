/*
 * Decodes text by a named scheme and fetches URLs as strings. decode logs its input and type, then
 * picks a decoder; http runs a blocking request and returns the body text.
 */
package com.ixviro.comic.model.bean

import android.util.Base64

import com.ixviro.comic.utils.DecodeUtils
import com.ixviro.comic.utils.JsPackerDecoder
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.utils.CryptoUtils
import com.ixviro.libarch.utils.MoeLogger

import java.io.IOException

import okhttp3.ResponseBody

class J2v8RegisterBean {

    fun decode(
        type: String, //crypto-cbc, crypto-ebc, jspacker, base64, unsuan
        text: String, //要解密的内容
        key: String,  //只有crypto有
        vi: String,   //只有crypto有
    ): String {
        MoeLogger.log("J2v8RegisterBean: $text")
        MoeLogger.log("J2v8RegisterBean: $type")
        // An unrecognised type falls to else and returns text unchanged.
        return when (type) {
            "crypto-cbc" -> {
                CryptoUtils.decryptCbc(
                    key,
                    vi,
                    text
                )
            }
            "crypto-ebc" -> {
                // ECB takes no IV, so vi is ignored here.
                CryptoUtils.decryptEcb(
                    key,
                    text
                ).also {
                    MoeLogger.log("J2v8RegisterBean:$it")
                }
            }
            "jspacker" -> {
                JsPackerDecoder.getDecodeJS(text)
            }
            "base64" -> {
                // String(bytes) uses the platform default charset, UTF-8 on Android.
                String(
                    Base64.decode(
                        text,
                        Base64.DEFAULT
                    )
                )
            }
            "unsuan" -> {
                DecodeUtils.unscramble(text)
            }
            else -> {
                text
            }
        }
    }

    @Throws(IOException::class)
    fun http(url: String): String {
        // execute() blocks the calling thread; a null body gives an empty string, and network
        // errors propagate as IOException.
        val body: ResponseBody? = RetrofitHelper.getInstance().bangumiApis.fetch(url).execute().body()
        return body?.string() ?: ""
    }

}
