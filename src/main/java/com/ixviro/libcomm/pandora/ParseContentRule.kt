package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 内容的解析规则
 * 内容有两种解析方式：
 * 1. 直接就是XML节点，使用CDATA进行包裹
 * 2. 图片使用base64转码后加密进行输出。
 */
@Parcelize
data class ParseContentRule(
    /**
     * 章节图片详情的路径，需要省略掉base地址
     * 图包含2个参数的进行补充  {id} 说明需要章节ID来替换 {cid} 说明需要图片ID来替换
     */
    var path: String = "{id}/{cid}.html",
    /**
     * 一般是直接使用类似json格式的对象对整个数据进行包裹
     */
    var cData: ParseNode? = null,
    /**
     * 是否需要进行Base64解码 因为返回的源码图片可能是Base64加密的
     */
    var base64: Boolean = false,
    /**
     * 图片需要的特定域名 类似js中的servers
     */
    var imgDns: List<String>? = null,
    /**
     * 需要的userAgent
     */
    var userAgent: String? = null,
    /**
     * 漫画ID
     */
    var comicId: ParseNode? = null,
    /**
     * 章节ID
     */
    var chapterId: ParseNode? = null,
    /**
     * 视频解析规则
     */
    var videoRule: ParseVideoRule? = null,
    /**
     * 是否是特定的JS规则
     */
    var inSpecialJava: Boolean = false,

    /**
     * 特定规则的关键字
     */
    var specialKey: String = "",
    /**
     * 图片的JS处理规则
     */
    var imgRule: ParseFuncRule = ParseFuncRule()
) : Parcelable
