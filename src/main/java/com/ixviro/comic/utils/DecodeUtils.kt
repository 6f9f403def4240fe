/*
 * String helpers for UTF-8 URL decoding and for turning a digit-substituted string back into
 * characters.
 */
package com.ixviro.comic.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object DecodeUtils {

    /**
     * Returns an empty string only if UTF-8 is unsupported; malformed percent escapes throw from
     * URLDecoder.
     */
    fun urlDecode(text: String?): String {
        try {
            return URLDecoder.decode(text, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    // The input ends with a table of ten digit substitutes and a separator;
    // the part before it holds the separated character codes.
    fun unscramble(strFile: String): String {
        val last = strFile.toCharArray().last().toInt()
        val key = strFile.length - last + 97 - 13;
        val verifyString = strFile.substring(key, key + 11)
        val verifyChar = verifyString.toCharArray().last()
        var strString = strFile.substring(0, key)
        var countString = verifyString.substring(0, verifyString.length - 1);
        // Each table character in turn becomes the digit of its position, so the first becomes 0
        // and the tenth becomes 9.
        for (i in 0 until countString.length) {
            val replaceString = i + 48
            strString = strString.replace(countString[i], replaceString.toChar())
        }
        val builder = StringBuilder();
        // Every separated piece must parse as a decimal code or toInt throws; a piece of 65
        // becomes A.
        strString.split(verifyChar).forEach {
            val ascii = it.toInt().toChar()
            builder.append(ascii)
        }
        return builder.toString();
    }

}
