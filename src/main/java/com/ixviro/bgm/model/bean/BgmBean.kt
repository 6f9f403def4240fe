/*
 * String key constants named after content areas such as subject, channel, tag, blog, topic,
 * rakuen, home, search and site link, plus CACHE_MAX_PAGE, set to 10.
 */
package com.ixviro.bgm.model.bean

const val EP_KEY = ""
const val SUBJECT_KEY = "SUBJECT"
const val CHANNEL_KEY = "CHANNEL"
const val TAGLIST_KEY = "TAGLIST"
const val TAGNAME_KEY = "TAGNAME"
const val BLOGLIST_KEY = "BLOGLIST"
const val BLOG_KEY = "BLOG"
const val TOPIC_KEY = "TOPIC"
const val RAKUEN_KEY = "RAKUEN"
const val HOME_KEY = "HOME"
const val BROWSER_KEY = "BROWSER"
const val SEARCH_KEY = "SEARCH"
const val SITE_LINK_KEY = "SITELINK"
const val CACHE_MAX_PAGE = 10
