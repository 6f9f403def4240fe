/*
 * Extracts strings from jsoup elements according to ParseNode rules. parseElement selects elements
 * by match path and position, reads text, script data, HTML or an attribute as attr.path says, and
 * then passes the result through each ParseData of parseNode.data. applyParseRule handles one such
 * step and uses matchGroup for regex rules. The regex helpers log any exception and return empty
 * or partial results.
 */
package com.ixviro.site.utils

import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseNode
import java.util.regex.Pattern
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

object JSoupParseUtils {

    /**
     * Only the first match counts. For example, "id=(\d+)" on "a id=42 id=7" with group 1 gives
     * "42". No match, a null group, a bad pattern or a bad group index all give "".
     */
    fun matchGroup(regex: String, input: String, group: Int): String {
        try {
            val matcher = Pattern.compile(regex).matcher(input)
            if (matcher.find()) {
                return matcher.group(group) ?: ""
            }
        } catch (e: java.lang.Exception) {
            MoeLogger.error(e.stackTraceToString())
        }
        return ""
    }

    /**
     * Collects the trimmed group of every match. An exception part way through is logged, and the
     * matches found so far are returned.
     */
    fun findAll(regex: String, input: String, position: Int = 1): List<String> {
        val list = arrayListOf<String>()
        try {
            val matcher = Pattern.compile(regex).matcher(input)
            while (matcher.find()) {
                list.add(matcher.group(position)!!.trim())
            }
        } catch (e: java.lang.Exception) {
            MoeLogger.error(e.stackTraceToString())
        }
        return list
    }

    /**
     * An unknown key, or a malformed replace or substring rule, returns str unchanged.
     */
    fun applyParseRule(str: String, parseData: ParseData): String {
        when (parseData.key) {
            "reg" -> {
                return matchGroup(parseData.rule, str, parseData.position)
            }
            "replace" -> {
                // The rule must hold exactly one "==>". For example, "a==>b" turns "aXa" into
                // "bXb".
                val split = parseData.rule.split("==>")
                if (split.size == 2)
                    return str.replace(split[0], split[1])
            }
            "substring" -> {
                // The rule is "start{}end", with both numbers needed. For example, "1{}3" on
                // "abcd" gives "bc".
                val split = parseData.rule.split("{}")
                if (split.size == 2 && split[0].toIntOrNull() != null && split[1].toIntOrNull() != null) {
                    return str.substring(split[0].toInt(), split[1].toInt())
                }
            }
            "split" -> {
                val split = str.split(parseData.rule)
                // Position -1 takes the last piece, and an index past the pieces returns the
                // input. For example, "a/b/c" split on "/" at position 1 gives "b".
                if (parseData.position == -1) {
                    return split.last()
                } else return split.getOrElse(parseData.position) { str }
            }
            "addstart" -> {
                return parseData.rule + str
            }
            "addend" -> {
                return str + parseData.rule
            }
            "format" -> {
                return parseData.rule.format(str)
            }
            "cal" -> {
                // The operand is position. For example, "5" with rule "x" and position 3 gives
                // "15". Any other operator returns str.
                when (parseData.rule) {
                    "x" -> {
                        return (str.toInt() * parseData.position).toString()
                    }
                    "-" -> {
                        return (str.toInt() - parseData.position).toString()
                    }
                    "+" -> {
                        return (str.toInt() + parseData.position).toString()
                    }
                    "/" -> {
                        return (str.toInt() / parseData.position).toString()
                    }
                }
                return str
            }
            "text" -> {
                return parseData.rule
            }
            "zerofill" -> {
                // The rule is a format pattern applied to str as an integer. For example, "%03d"
                // with "7" gives "007".
                return parseData.rule.format(str.toInt())
            }
        }
        return str
    }

    fun parseElement(node: Element, parseNode: ParseNode): String {
        var ele: Elements? = when (parseNode.match.position) {
            -1000 -> {  // 只取当前节点
                Elements(node)
            }
            -100 -> {   // 取全部匹配结果
                node.select(parseNode.match.path)
            }
            -1 -> {     // 取最后一个匹配结果
                node.select(parseNode.match.path).last()?.let { Elements(it) }
            }
            else -> {
                // An index at or past the end keeps every match instead of one.
                val select = node.select(parseNode.match.path)
                if (parseNode.match.position < select.size) {
                    Elements(select[parseNode.match.position])
                } else select
            }
        }
        if (ele == null || ele.size == 0) return ""       // 空元素直接返回空值
        var parseResult: String = ""
        val path = parseNode.attr?.path ?: ""
        when (path) {
            "text" -> parseResult = ele.text()
            "data" -> {
                // Positions below -1 become 0, and -1 picks the last element.
                val pos = parseNode.attr?.position ?: 0
                val position = if (pos < -1) {
                    0
                } else if (pos == -1) {
                    ele.size - 1
                } else {
                    pos
                }
                parseResult = ele[position].data()
            }
            "ownText" -> {
                val pos = parseNode.attr?.position ?: 0
                val position = if (pos < -1) {
                    0
                } else if (pos == -1) {
                    ele.size - 1
                } else {
                    pos
                }
                parseResult = ele[position].ownText()
            }
            "*img" -> {
                val pos = parseNode.attr?.position ?: 0
                val position = if (pos < -1) {
                    0
                } else if (pos == -1) {
                    ele.size - 1
                } else {
                    pos
                }
                val jsoup = ele[position].attributes()
                // Falls back to data-src when src is missing or empty, as with lazily loaded
                // images.
                parseResult = jsoup.get("src")
                if (parseResult.isNullOrEmpty()) {
                    parseResult = jsoup.get("data-src")
                }
            }
            "data-contain" -> {
                // Here the data rules are substrings to search for, not parse steps. Each element
                // whose data contains any of them is appended once.
                parseNode.data?.let { list ->
                    ele.forEach {
                        val temp = it.data()
                        for (d in list) {
                            if (temp.contains(d.rule)) {
                                parseResult += temp
                                break
                            }
                        }
                    }
                }
                // 直接返回拼接结果，不再套用解析规则
                return parseResult
            }
            "data-all" -> {
                // Joins every element's data, with each piece followed by a newline.
                ele.forEach {
                    val temp = it.data()
                    parseResult += "$temp\n"
                }
            }
            "html" -> parseResult = ele.html()
            "outerhtml" -> parseResult = ele.outerHtml()
            else -> parseResult = ele.attr(path)
        }

        // Rules run in list order, each on the previous output.
        parseNode.data?.forEach {
            parseResult = applyParseRule(parseResult, it)
        }

        MoeLogger.debug("parse $parseResult")
        return parseResult
    }
}
