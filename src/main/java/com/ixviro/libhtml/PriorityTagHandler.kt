/*
 * Callback for an opening or closing tag, with its Editable output and SAX attributes; as a fun
 * interface, a lambda can implement it.
 */
package com.ixviro.libhtml

import android.text.Editable
import org.xml.sax.Attributes
import org.xml.sax.XMLReader

fun interface PriorityTagHandler {
    fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?, xmlReader: XMLReader?): Boolean
}
