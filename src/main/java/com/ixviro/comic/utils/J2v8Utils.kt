/*
 * Runs given JavaScript in V8 to pull image URLs, comic entries and menu entries out of downloaded
 * page data. Each public call creates its own runtime, evaluates the scripts and calls one named
 * global function with the data. It copies the returned array into Kotlin objects, then closes the
 * runtime in finally. Errors are logged, and the call returns whatever was collected before the
 * failure, often an empty list.
 */
package com.ixviro.comic.utils

import com.ixviro.comic.model.bean.J2v8RegisterBean
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgMenuBean
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array

object J2v8Utils {

    /**
     * Maps each requested name to a JS global backed by a fresh J2v8RegisterBean: http becomes
     * http_fetch taking one string, and crypto becomes native_decode taking four. Other names are
     * ignored.
     */
    private fun registerJavaMethods(runtime: V8, javaNameList: List<String>) {
        javaNameList.forEach { javaName ->
            when (javaName) {
                "http" -> {
                    runtime.registerJavaMethod(J2v8RegisterBean(), "http", "http_fetch", arrayOf(String::class.java))
                }
                "crypto" -> {
                    runtime.registerJavaMethod(
                        J2v8RegisterBean(),
                        "decode",
                        "native_decode",
                        arrayOf(String::class.java, String::class.java, String::class.java, String::class.java)
                    )
                }
            }
        }
    }

    fun loadImageList(
        script: String,
        cdata: String,
        comicId: String,
        chapterId: String,
        extraScript: List<String>,
        regJava: Boolean = false,
        regJavaList: List<String>? = null
    ): List<String> {
        // An empty script returns at once, before any runtime is created.
        if (script.isEmpty()) {
            return arrayListOf()
        }
        val v8Runtime = V8.createV8Runtime()
        val imageList = arrayListOf<String>()
        try {
            // Natives are registered only when the flag is set and the list is non-empty.
            if (regJava && regJavaList != null && regJavaList.isNotEmpty()) {
                registerJavaMethods(v8Runtime, regJavaList)
            }
            // Extra scripts run in order before the main script, so the main script can call
            // helpers and natives defined earlier.
            extraScript.forEach {
                v8Runtime.executeScript(it)
            }
            v8Runtime.executeScript(script)
            val v8Array = V8Array(v8Runtime)
                .push(cdata)
                .push(comicId)
                .push(chapterId)
            // Calls getComicImgList(cdata, comicId, chapterId) and reads each returned element as
            // a string.
            val v8Func = v8Runtime.executeArrayFunction("getComicImgList", v8Array)
            for (i in 0 until v8Func.length()) {
                imageList.add(v8Func.getString(i))
            }
            MoeLogger.debug("j2v8 result:$imageList")
            v8Array.close()
            v8Func.close()
        } catch (e: Exception) {
            MoeLogger.error("j2v8", e)
        } finally {
            // Closed in finally, so each call releases its runtime whether or not the script
            // failed.
            v8Runtime.close()
        }
        return imageList
    }

    /**
     * Needs both a script and page data; it calls getComicList(cdata) and copies eight named
     * fields of each returned object into an AcgBean.
     */
    fun loadComicList(script: String, cdata: String): List<AcgBean> {
        if (script.isEmpty() || cdata.isEmpty()) {
            return arrayListOf()
        }
        val v8Runtime = V8.createV8Runtime()
        val comicList = arrayListOf<AcgBean>()
        try {
            v8Runtime.executeScript(script)
            val v8Array = V8Array(v8Runtime)
                .push(cdata)
            val v8Func = v8Runtime.executeArrayFunction("getComicList", v8Array)
            for (i in 0 until v8Func.length()) {
                val comicInfo = v8Func.getObject(i)
                val acgBean = AcgBean()
                acgBean.id = comicInfo.getString("id")
                acgBean.cover = comicInfo.getString("cover")
                acgBean.author = comicInfo.getString("author")
                acgBean.category = comicInfo.getString("category")
                acgBean.description = comicInfo.getString("description")
                acgBean.status = comicInfo.getString("status")
                acgBean.title = comicInfo.getString("title")
                acgBean.url = comicInfo.getString("url")
                comicList.add(acgBean)
            }
            v8Array.close()
            v8Func.close()
        } catch (e: Exception) {
            MoeLogger.error("j2v8", e)
        } finally {
            v8Runtime.close()
        }
        return comicList
    }

    /**
     * Same flow as loadComicList, but it calls getComicMenuList(cdata) and turns each object's key
     * and value into an AcgMenuBean.
     */
    fun loadMenuList(script: String, cdata: String): List<AcgMenuBean> {
        if (script.isEmpty() || cdata.isEmpty()) {
            return arrayListOf()
        }
        val v8Runtime = V8.createV8Runtime()
        val menuList = arrayListOf<AcgMenuBean>()
        try {
            v8Runtime.executeScript(script)
            val v8Array = V8Array(v8Runtime)
                .push(cdata)
            val v8Func = v8Runtime.executeArrayFunction("getComicMenuList", v8Array)
            for (i in 0 until v8Func.length()) {
                val menuInfo = v8Func.getObject(i)
                // A null key or value becomes the placeholder 未知.
                val key = menuInfo.getString("key") ?: "未知"
                val value = menuInfo.getString("value") ?: "未知"
                val menuBean = AcgMenuBean(key, value)
                menuList.add(menuBean)
            }
            v8Array.close()
            v8Func.close()
        } catch (e: Exception) {
            MoeLogger.error("j2v8", e)
        } finally {
            v8Runtime.close()
        }
        return menuList
    }

}
