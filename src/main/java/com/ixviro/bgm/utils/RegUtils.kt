/*
 * Pulls one capture group out of the first regex match.
 */
package com.ixviro.bgm.utils

import com.ixviro.libarch.utils.MoeLogger
import java.util.regex.Pattern

object RegUtils {

    fun extractGroup(regex: String, input: String, group: Int): String {
        try {
            val p = Pattern.compile(regex)
            val m = p.matcher(input)
            // Returns on the first match, so the loop acts as a single check. No match, a null
            // group or a thrown error (logged) all give "".
            while (m.find()) {
                return m.group(group) ?: ""
            }
        } catch (e: Exception) {
            MoeLogger.e(e.stackTraceToString())
        }
        return ""
    }
}
