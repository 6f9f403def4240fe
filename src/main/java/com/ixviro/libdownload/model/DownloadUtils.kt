package com.ixviro.libdownload.model

object DownloadUtils {
    /**
     * Sanitize a file name by replacing characters that are invalid in file names with underscores.
     *
     * @param name The file name to sanitize
     * @return The sanitized file name, or "unknown" if the input is null or empty or the result is blank
     */
    fun sanitizeFileName(name: String?): String {
        // Null and "" never reach the replacements.
        if (name.isNullOrEmpty()) {
            return "unknown"
        }
        // Replace invalid characters with underscores
        val sanitized = name
            .replace("\\", "_")
            .replace("/", "_")
            .replace(":", "_")
            .replace("*", "_")
            .replace("?", "_")
            .replace("\"", "_")
            .replace("<", "_")
            .replace(">", "_")
            .replace("|", "_")
        // Trim whitespace
        val trimmed = sanitized.trim()
        // A name made only of whitespace passes the check above but still ends here as "unknown";
        // trimming runs after replacement, so " a:b? " gives "a_b_".
        return if (trimmed.isEmpty()) "unknown" else trimmed
    }
}
