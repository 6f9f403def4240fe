/*
 * Turns chapter HTML into a BookChapterData. The stream and string entry points first normalize
 * repeated line breaks with plain string replacements, then parseChapterString parses with Jsoup
 * and walks the body with ChapterNodeVisitor. The visitor gathers all trimmed text into one buffer
 * and records text segments as start and end offsets into it, with image entries between them. The
 * whole text is stored through setName and the chapter argument through setContent. Parsing must
 * run off the main thread and needs non-empty input.
 */
package com.ixviro.novel.reader.utils;

import android.os.Looper;
import android.text.TextUtils;

import com.ixviro.novel.reader.element.BookChapterData;
import com.ixviro.novel.reader.element.BookImageData;
import com.ixviro.novel.reader.element.BookTextData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.select.NodeVisitor;

public class HtmlParser {
    /**
     * Reads UTF-8 text line by line and puts "\n" back after every line, including the last. Any
     * IOException yields "", which parseChapterString then rejects. The stream is closed in all
     * cases.
     */
    private static String readStream(InputStream inputStream) {
        String result = "";
        try {
            // 将字节流转换为字符流
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuffer sb = new StringBuffer();
            while ((result = bufferedReader.readLine()) != null) {
                sb.append(result);
                sb.append("\n");
            }
            result = sb.toString();
        } catch (UnsupportedEncodingException e) {
            result = "";
            e.printStackTrace();
        } catch (IOException e) {
            result = "";
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    // 关闭字节输入流
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    private static boolean isInlineTag(String tagName) {
        // Span and font close without ending a text segment, so styled runs stay inside their
        // paragraph's segment.
        return "span".equalsIgnoreCase(tagName) || "font".equalsIgnoreCase(tagName);
    }

    public static BookChapterData parseChapter(String chapter, InputStream inputStream) {
        // A null stream returns an empty BookChapterData without parsing.
        if (inputStream == null) {
            BookChapterData data = new BookChapterData();
            return data;
        }
        String str = readStream(inputStream);
        return parseChapterString(chapter, str);
    }

    public static BookChapterData parseParagraphStream(String chapter, InputStream inputStream) {
        if (inputStream == null) {
            BookChapterData data = new BookChapterData();
            return data;
        }
        String str = readStream(inputStream);
        // Wrapping the whole text in one paragraph lets a final block close flush any trailing
        // text. The replacement merges two breaks that sit on consecutive lines, which
        // readStream's added "\n" produces.
        str = "<p>" + str + "</p>";
        str = str.replace("<br />\n<br />", "<br />");
        return parseChapterString(chapter, str);
    }

    public static BookChapterData parseChapterHtml(String chapter, String html) {
        // Merges doubled breaks and removes empty paragraphs of class "t" before parsing, so they
        // add no empty segments.
        html = html.replace("<br> <br> ", "<br>");
        html = html.replace("<p class=\"t\"><br></p>", "");
        html = html.replace("<p class=\"t\"></p>", "");
        html = html.replace("<br> \n<br>", "<br>");
        return parseChapterString(chapter, html);
    }

    public static BookChapterData parseChapterString(String chapter, String html) {
        // Callers must run this on a background thread; the main looper throws
        // IllegalThreadStateException, and empty HTML throws IllegalArgumentException.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalThreadStateException("请在子线中进行html解析");
        }
        if (TextUtils.isEmpty(html)) {
            throw new IllegalArgumentException("没有数据进行解析");
        }
        ChapterNodeVisitor visitor = new ChapterNodeVisitor();
        // Jsoup calls head on entering a node and tail on leaving it. Only tail does work here, so
        // an element is handled after all of its text has been appended.
        Jsoup.parse(html).body().traverse(visitor);
        BookChapterData result = visitor.buildResult();
        result.setContent(chapter);
        return result;
    }

    public static BookChapterData parseChapterWithBreaks(String chapter, String html) {
        html = html.replace("<br />\n    <br />", "<br />");
        return parseChapterString(chapter, html);
    }

    /**
     * Strips the listed space characters and regex whitespace from both ends. A string made only
     * of a single no-break space, or a null or empty string, becomes "".
     */
    public static String trimText(String text) {
        String jumpSpace = "　  \\s";// 前置消除空格
        String chineseSpace = "　  \\s";// 后置消除空格
        if ("\u00A0".equals(text)) {
            return "";
        }
        return (text == null || "".equals(text)) ? "" :
                text.replaceAll("^[" + jumpSpace + "]*", "")
                        .replaceAll("[" + chineseSpace + "]*$", "");
    }

    /**
     * Keeps the invariant textStart <= textEnd; each pending segment spans [textStart, textEnd) in
     * the text buffer. Emitting a segment moves textStart up to textEnd.
     */
    private static class ChapterNodeVisitor implements NodeVisitor {
        private final BookChapterData result = new BookChapterData();
        private final StringBuilder text = new StringBuilder();
        private int textStart = 0;
        private int textEnd = 0;

        ChapterNodeVisitor() {
        }

        @Override
        public void tail(Node node, int i) {
            if (node instanceof TextNode) {
                TextNode textNode = (TextNode) node;
                // Trimmed text is appended with no separator, so the text of adjacent segments
                // joins directly in the buffer.
                String teststring = trimText(textNode.text());
                text.append(teststring);
                textEnd = text.length();
            } else if (node instanceof Element) {
                Element element = (Element) node;
                Tag tag = element.tag();
                if (tag == null) {
                    return;
                }
                // Body closes last, so any text still pending becomes the final segment.
                if ("body".equalsIgnoreCase(tag.getName())) {
                    if (textEnd > textStart) {
                        BookTextData textData = new BookTextData();
                        textData.setStart(textStart);
                        textData.setEnd(textEnd);
                        result.addChild(textData);
                        textStart = textEnd;
                    }
                    return;
                }
                if ("img".equalsIgnoreCase(tag.getName())) {//处理图片
                    // Pending text is emitted first, so the image lands after the text that came
                    // before it.
                    if (textEnd > textStart) {
                        BookTextData textData = new BookTextData();
                        textData.setStart(textStart);
                        textData.setEnd(textEnd);
                        result.addChild(textData);
                        textStart = textEnd;
                    }
                    String image = element.attr("src");
                    int width = 0;
                    int height = 0;
                    // A missing or non-numeric size leaves it at 0; if width parses but height
                    // fails, width keeps its parsed value.
                    try {
                        width = Integer.parseInt(element.attr("width"));
                        height = Integer.parseInt(element.attr("height"));
                    } catch (Exception ignore) {

                    }
                    BookImageData data = new BookImageData(image, width, height);
                    data.load();
                    result.addChild(data);
                } else if (!isInlineTag(tag.getName())) {
                    if (textStart == textEnd) {
                        return;
                    }
                    BookTextData textData = new BookTextData();
                    textData.setStart(textStart);
                    textData.setEnd(textEnd);
                    textStart = textEnd;//赋值完成后，需要把textStart销毁
                    result.addChild(textData);
                }
            }
        }

        @Override
        public void head(Node node, int i) {
        }

        /**
         * Call after traversal; the full concatenated text is stored as the name.
         */
        BookChapterData buildResult() {
            result.setName(text.toString());
            return result;
        }
    }
}
