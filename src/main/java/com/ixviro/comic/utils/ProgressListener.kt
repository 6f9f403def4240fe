package com.ixviro.comic.utils

interface ProgressListener {

    fun progress(url:String,progress:Int)

}
