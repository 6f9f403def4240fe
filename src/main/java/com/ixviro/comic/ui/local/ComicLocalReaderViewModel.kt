package com.ixviro.comic.ui.local

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixviro.libarch.mvvm.BaseViewModel
import java.io.File

/**
 * Reads a downloaded chapter: its catalog is the list file the comic download task writes, a JSON
 * array of the pages' local paths in reading order.
 */
class ComicLocalReaderViewModel : BaseViewModel() {

    val showData = MutableLiveData<List<String>>()

    private var comicTitle = ""

    fun getComicTitle(): String = comicTitle

    fun setComicData(title: String, catalog: String) {
        comicTitle = title
        withUI {
            val pages = withRequest {
                Gson().fromJson(File(catalog).readText(), Array<String>::class.java).toList()
            }
            showData.postValue(pages)
        }
    }
}
