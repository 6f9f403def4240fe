package com.ixviro.bgm.utils

import android.text.Editable
import android.text.Spannable
import org.xml.sax.Attributes

abstract class BgmSpanWrapper {
    /**
     * 获取 Editable的 Span，在转为span拆分开后，一个editable可以绑定多个span。
     * @param output 输出Editable
     * @param className span的类
     */
    fun <T : Any> getSpan(output: Editable?, className: Class<T>): T? =
        output?.getSpans(0, output.length, className)?.lastOrNull()

    /**
     * 分发tag
     * @param opening 是开始标签，还是关闭标签
     * @param tag 标签值
     * @param output 输出buffer
     * @param attributes html属性
     * @return 是否匹配并进行操作
     */
    fun dispatchTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        attributes: Attributes?
    ): Boolean {
        // A tag that does not match returns false, so the handler offers it to the next wrapper.
        if (matchesTag(tag)) {
            return if (opening) {
                onOpenTag(tag, output, attributes)
            } else {
                onCloseTag(tag, output)
            }

        }
        return false
    }

    /**
     * 判断匹配tag的条件
     * @param tag 标签
     */
    abstract fun matchesTag(tag: String?): Boolean

    abstract fun onOpenTag(tag: String?, output: Editable?, attributes: Attributes?): Boolean

    abstract fun onCloseTag(tag: String?, output: Editable?): Boolean

    /**
     * 替换present范围的span，用于在将一个span替换为多个span
     * @param output 所用的editable
     * @param obj 替换的obj
     * @param span 新的span
     */
    fun <T> replaceSpan(output: Editable, obj: T, span: Any) {
        // The start is -1 if obj is not attached. The setSpan below then throws, and the error is
        // swallowed, so nothing is added.
        val where = output.getSpanStart(obj)
        output.removeSpan(obj)
        try {
            output.setSpan(span, where, output.length, Spannable.SPAN_MARK_MARK)
        } catch (e: Exception) {

        }
    }

    /**
     * 替换之前定义的span
     * @param output 所用的editable
     * @param className 要被替换的span类
     * @param span 新的span
     */
    fun <T : Any> replaceExistingSpan(
        output: Editable,
        className: Class<T>,
        span: Any
    ): Boolean {
        val obj = getSpan(output, className)
        return if (obj != null) {
            val where = output.getSpanStart(obj)
            output.removeSpan(obj)
            // The span runs from the marker's offset to the current end, which is the content
            // between the open and close tags.
            output.setSpan(span, where, output.length, Spannable.SPAN_MARK_MARK)
            true
        } else {
            false
        }
    }

    /**
     * 将新的span添加到某个位置
     * @param output 输出Buffer的editable
     * @param style 要设置的span样式
     * @param len 设定范围的位置
     */
    fun attachSpan(output: Editable, style: Any, len: Int) =
        output.setSpan(style, len, len, Spannable.SPAN_MARK_MARK)
}
