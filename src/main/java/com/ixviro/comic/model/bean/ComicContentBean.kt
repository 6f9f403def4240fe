package com.ixviro.comic.model.bean

/**
 * Chapter page data. The ids start as "0" and pageUrl stays null until filled.
 */
class ComicContentBean{
    //章节id
     var chapterId:String ="0"
    //漫画id
     var comicId:String ="0"
    //图片数量
     var picNum:Int =0

    //每页图片地址
    var pageUrl:List<String> ?= null

    //章节名称
     var title:String?=null
}
