package com.ixviro.libhtml

import android.os.Build
import android.text.Editable
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader
import android.text.Html as AndroidHtml

/**
 * HTML to Spanned conversion on top of android.text.Html, with a [PriorityTagHandler] that is
 * offered every tag, with its attributes, before the platform's own handling.
 */
object Html {

    /**
     * A tag put in front of the source. The platform does not know it, so it hands it to the tag
     * handler first, which is where the priority handler gets hooked in.
     */
    private const val HOOK_TAG = "libhtmlhook"

    /**
     * Converts with the platform's handling only. [flags] are the FROM_HTML_* flags of
     * android.text.Html.
     */
    fun fromHtml(source: String, flags: Int): Spanned = platformFromHtml(source, flags, null, null)

    /**
     * Converts [source], offering each start and end tag to [tagHandler] first. A tag it handles
     * (returns true for) gets no platform handling.
     */
    fun fromHtml(
        source: String,
        flags: Int,
        imageGetter: AndroidHtml.ImageGetter?,
        tagHandler: PriorityTagHandler
    ): Spanned = platformFromHtml("<$HOOK_TAG/>$source", flags, imageGetter, PriorityHook(tagHandler))

    /**
     * For releases before Android 7.0, which have no flags; converts in legacy mode.
     */
    @Suppress("DEPRECATION")
    fun fromHtmlCompat(source: String): Spanned = AndroidHtml.fromHtml(source)

    private fun platformFromHtml(
        source: String,
        flags: Int,
        imageGetter: AndroidHtml.ImageGetter?,
        tagHandler: AndroidHtml.TagHandler?
    ): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AndroidHtml.fromHtml(source, flags, imageGetter, tagHandler)
        } else {
            // Before 7.0 there are no flags, and conversion is always in legacy mode.
            @Suppress("DEPRECATION")
            AndroidHtml.fromHtml(source, imageGetter, tagHandler)
        }

    /**
     * Gets the platform's XMLReader and output from the first tag handler call (the hook tag) and
     * puts itself in front of the reader's content handler. From then on every tag goes to the
     * priority handler first; the rest of the parse events go straight to the platform.
     */
    private class PriorityHook(private val handler: PriorityTagHandler) : AndroidHtml.TagHandler, ContentHandler {

        private var platform: ContentHandler? = null
        private var reader: XMLReader? = null
        private var output: Editable? = null

        override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
            if (platform == null && opening && xmlReader != null && HOOK_TAG.equals(tag, ignoreCase = true)) {
                this.output = output
                reader = xmlReader
                platform = xmlReader.contentHandler
                xmlReader.contentHandler = this
            }
            // Any other unknown tag the priority handler declined is dropped, as the platform does
            // without a tag handler.
        }

        override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
            if (!handler.handleTag(true, localName, output, atts, reader)) {
                platform!!.startElement(uri, localName, qName, atts)
            }
        }

        override fun endElement(uri: String?, localName: String?, qName: String?) {
            if (!handler.handleTag(false, localName, output, null, reader)) {
                platform!!.endElement(uri, localName, qName)
            }
        }

        override fun setDocumentLocator(locator: Locator?) {
            platform!!.setDocumentLocator(locator)
        }

        override fun startDocument() {
            platform!!.startDocument()
        }

        override fun endDocument() {
            platform!!.endDocument()
        }

        override fun startPrefixMapping(prefix: String?, uri: String?) {
            platform!!.startPrefixMapping(prefix, uri)
        }

        override fun endPrefixMapping(prefix: String?) {
            platform!!.endPrefixMapping(prefix)
        }

        override fun characters(ch: CharArray?, start: Int, length: Int) {
            platform!!.characters(ch, start, length)
        }

        override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
            platform!!.ignorableWhitespace(ch, start, length)
        }

        override fun processingInstruction(target: String?, data: String?) {
            platform!!.processingInstruction(target, data)
        }

        override fun skippedEntity(name: String?) {
            platform!!.skippedEntity(name)
        }
    }
}
