package com.ixviro.comic.utils

/**
 * Unpacks scripts packed as `eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w0|w1|...'.split('|'),0,{}))`:
 * every word of the payload is a number in the given radix that indexes the word list; an empty
 * entry keeps the word itself. Text that is not packed comes back unchanged.
 */
object JsPackerDecoder {

    private val PACKED = Regex(
        """\}\s*\(\s*'((?:[^'\\]|\\.)*)'\s*,\s*(\d+)\s*,\s*(\d+)\s*,\s*'((?:[^'\\]|\\.)*)'\s*\.split\(\s*'\|'\s*\)""",
        RegexOption.DOT_MATCHES_ALL
    )
    private val WORD = Regex("""\b\w+\b""")
    private const val DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

    fun getDecodeJS(text: String): String {
        val match = PACKED.find(text) ?: return text
        val payload = match.groupValues[1].replace("\\'", "'").replace("\\\\", "\\")
        val radix = match.groupValues[2].toInt()
        val words = match.groupValues[4].split("|")
        return WORD.replace(payload) { word ->
            val index = unbase(word.value, radix)
            if (index in words.indices && words[index].isNotEmpty()) words[index] else word.value
        }
    }

    private fun unbase(word: String, radix: Int): Int {
        var value = 0
        for (c in word) {
            val digit = DIGITS.indexOf(c)
            if (digit < 0 || digit >= maxOf(radix, 1)) return -1
            value = value * radix + digit
        }
        return value
    }
}
