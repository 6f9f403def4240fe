package com.ixviro.comic.model.bean

import com.google.gson.annotations.SerializedName
import com.ixviro.site.model.bean.AcgBean

/** Every pica answer: a status code, a message and the data. */
class PicaResponse<T>(val code: Int = 0, val message: String? = null, val data: T? = null)

/** One page of a paged list: its items, this page and the page count. */
class PicaPage<T>(val docs: List<T> = listOf(), val page: Int = 1, val pages: Int = 1)

class PicaMedia(val fileServer: String = "", val path: String = "") {
    /** The image server chosen in the settings wins over the one the item names. */
    fun getUrl(server: String): String = (server.ifEmpty { fileServer }).trimEnd('/') + "/static/" + path
}

class PicaComicDoc(
    @SerializedName("_id") val id: String = "",
    val title: String = "",
    val author: String? = null,
    val description: String? = null,
    val categories: List<String>? = null,
    val tags: List<String>? = null,
    val finished: Boolean = false,
    val totalViews: Long = 0,
    val thumb: PicaMedia? = null
) {
    fun getCoverThumb(server: String): String = thumb?.getUrl(server) ?: ""

    fun parse(server: String): AcgBean = AcgBean(
        id = id,
        title = title,
        author = author,
        category = categories?.joinToString(" "),
        status = if (finished) "完结" else "连载",
        description = description,
        cover = getCoverThumb(server),
        webKey = "pica"
    )
}

class PicaPageDoc(@SerializedName("_id") val id: String = "", val media: PicaMedia? = null) {
    fun getCoverThumb(server: String): String = media?.getUrl(server) ?: ""
}

class PicaEpisodeDoc(val order: Int = 0, val title: String = "")

class PicaComicsData(val comics: PicaPage<PicaComicDoc>? = null)
class PicaPagesData(val pages: PicaPage<PicaPageDoc> = PicaPage())
class PicaComicData(val comic: PicaComicDoc? = null)
class PicaEpisodesData(val eps: PicaPage<PicaEpisodeDoc> = PicaPage())
class PicaTokenData(val token: String = "")
class PicaInitData(val addresses: List<String> = listOf(), val imageServer: String = "")
class PicaLoginBody(val email: String, val password: String)
