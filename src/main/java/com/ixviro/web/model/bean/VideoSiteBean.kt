package com.ixviro.web.model.bean

/**
 * A video site's display name and URL, serialized by Gson into the history.
 */
data class VideoSiteBean(val name: String, val url: String)
