/*
 * Follows a list of path segments through JSON. A segment in brackets addresses an array, either
 * by index or, as the last segment, by a field name. A bare segment addresses an object key.
 * findValue and findArray turn each nested node back into a string and recurse on the remaining
 * segments, so every level is parsed again. parseMatchValue instead walks one parsed JSONObject in
 * place along a "=>"-joined path. Missing nodes give null or an empty string, but content that the
 * JSONArray or JSONObject constructors can't parse throws JSONException.
 */
package com.ixviro.site.utils

import com.ixviro.libcomm.pandora.ParseNode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonParseUtils {

    /**
     * paths must be non-empty, since first() throws on an empty list. Example:
     * ["data","[0]","title"] on {"data":[{"title":"a"}]} takes optJSONArray("data"), then recurses
     * on ["[0]","title"], then optJSONObject(0), then recurses on ["title"], which ends at
     * opt("title"), giving "a".
     */
    fun findValue(content: String, paths: List<String>): Any? {
        val finalKey = paths.first()
        if (finalKey.isEmpty()) {
            return null
        }
        val secondKey = paths.getOrNull(1) ?: ""
        val isOrEnd = secondKey.isEmpty()
        return if (finalKey.startsWith("[") && finalKey.endsWith("]")) {
            val jsonArray = JSONArray(content)
            val position = finalKey.substring(1, finalKey.length - 1)
            val positionInt = position.toIntOrNull()
            if (isOrEnd && positionInt == null && position.isNotEmpty()) {
                // A named key on the last array segment joins that field of every element
                val len = jsonArray.length()
                val sb = StringBuilder()
                repeat(len) { innerIndex ->
                    val innerObject = jsonArray.getJSONObject(innerIndex)
                    val value = innerObject.opt(position) ?: ""
                    // getJSONObject throws if an element is not an object. Each value gets two
                    // trailing spaces and trim drops the last pair, so [{"n":"a"},{"n":"b"}] with
                    // "[n]" gives "a  b".
                    sb.append(value.toString()).append("  ")
                }
                sb.toString().trim()
            } else if (position.isEmpty() || positionInt == null) {
                content
            } else if (isOrEnd) {
                // opt gives null for an index out of range.
                jsonArray.opt(positionInt)
            } else {
                // The form of the next segment decides whether the element at this index must be
                // an array or an object; the wrong type gives null.
                val subList = paths.subList(1, paths.size)
                if (secondKey.startsWith("[")) {
                    val innerArray = jsonArray.optJSONArray(positionInt) ?: return null
                    findValue(innerArray.toString(), subList)
                } else {
                    val innerObject = jsonArray.optJSONObject(positionInt) ?: return null
                    findValue(innerObject.toString(), subList)
                }
            }
        } else {
            val jsonObject = JSONObject(content)
            if (finalKey.isEmpty()) {
                null
            } else if (isOrEnd) {
                jsonObject.opt(finalKey)
            } else if (secondKey.startsWith("[")) {
                val jsonArray = jsonObject.optJSONArray(finalKey) ?: return null
                findValue(jsonArray.toString(), paths.subList(1, paths.size))
            } else {
                val innerJson = jsonObject.optJSONObject(finalKey) ?: return null
                findValue(innerJson.toString(), paths.subList(1, paths.size))
            }
        }
    }

    /**
     * A bracketed segment that is not last always descends into element 0. Only the final
     * bracketed segment uses matchNode.position. Example: path "list=>[items]" with position 2
     * reads optJSONObject("list"), then optJSONArray("items").optString(2).
     */
    fun parseMatchValue(
        jsonObject: JSONObject,
        parseNode: ParseNode
    ): String {
        return parseNode.match.let { matchNode ->
            val position = matchNode.position
            // Path segments are separated by "=>"; a segment in brackets names an array
            val paths = matchNode.path.split("=>")
            val lastIndex = paths.lastIndex
            var parseObject: JSONObject? = jsonObject
            paths.forEachIndexed { index, s ->
                val isEnd = index == lastIndex
                if (s.startsWith("[") && s.endsWith("]")) {
                    val pathName = s.substring(1, s.length - 1)
                    // return@let leaves the whole let block, so a missing array makes the
                    // function's result an empty string.
                    val jsonArray = parseObject!!.optJSONArray(pathName) ?: return@let ""
                    if (isEnd) {
                        return@let jsonArray.optString(position)
                    }
                    parseObject = jsonArray.optJSONObject(0) ?: return@let ""
                } else {
                    if (isEnd) {
                        // optString yields an empty string for a missing key.
                        return@let parseObject!!.optString(s)
                    }
                    parseObject = parseObject!!.optJSONObject(s) ?: return@let ""
                }
            }
            parseObject.toString()
        }
    }

    /**
     * Unlike findValue, this takes the paths first. A path must end in a bracketed segment,
     * because a bare final segment gives null. Example: ["data","[]"] on {"data":[1,2]} reaches
     * the recursion on ["[]"] and returns [1,2].
     */
    @Throws(JSONException::class)
    fun findArray(
        paths: List<String>,
        content: String
    ): JSONArray? {
        val finalKey = paths.first()
        if (finalKey.isEmpty()) {
            return null
        }
        val secondKey = paths.getOrNull(1) ?: ""
        val isOrEnd = secondKey.isEmpty()
        return if (finalKey.startsWith("[") && finalKey.endsWith("]")) {
            val jsonArray = JSONArray(content)
            val position = finalKey.substring(1, finalKey.length - 1)
            // A final bracketed segment returns the whole array whatever index it names.
            if (position.isEmpty() || isOrEnd) {
                jsonArray
            } else {
                // A non-numeric middle segment gives null here, where findValue returns the
                // content instead.
                val positionInt = position.toIntOrNull() ?: return null
                val subList = paths.subList(1, paths.size)
                if (secondKey.startsWith("[")) {
                    val innerArray = jsonArray.optJSONArray(positionInt) ?: return null
                    findArray(subList, innerArray.toString())
                } else {
                    val innerObject = jsonArray.optJSONObject(positionInt) ?: return null
                    findArray(subList, innerObject.toString())
                }
            }
        } else {
            val jsonObject = JSONObject(content)
            if (finalKey.isEmpty() || isOrEnd) {
                null
            } else if (secondKey.startsWith("[")) {
                val jsonArray = jsonObject.optJSONArray(finalKey) ?: return null
                findArray(paths.subList(1, paths.size), jsonArray.toString())
            } else {
                val innerJson = jsonObject.optJSONObject(finalKey) ?: return null
                findArray(paths.subList(1, paths.size), innerJson.toString())
            }
        }
    }
}
