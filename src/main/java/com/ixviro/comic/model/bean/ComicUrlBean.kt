/*
 * Holds one chapter page's image URL, its page position and the chapter's page count.
 */
package com.ixviro.comic.model.bean

data class ComicUrlBean(var chapterId:String ="",
                        var imgUrl:String="",
                        //第几页
                        var chapterIndex:Int = 0,
                        //一共几页
                        var chapterTotal:Int = 0
       )
