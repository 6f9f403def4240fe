package com.ixviro.libarch.utils

class ViewUtils {
    companion object {
        /**
         * Gives a scheme-relative picture url ("//host/a.jpg") the https scheme; null gives "".
         */
        fun fixPicUrl(url: String?): String {
            if (url == null) return ""
            return if (url.startsWith("//")) "https:$url" else url
        }
    }
}
