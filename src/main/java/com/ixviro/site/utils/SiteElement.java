/*
 * Wraps one jsoup Element, either given directly or made by parsing an HTML string and keeping its
 * body. It reads attributes and text from that element or from the first match of a CSS query.
 * Each single-value reader trims its result and catches any exception, so an unset element or a
 * query with no match gives null (false for hasAttr) instead of throwing. selectAll wraps each
 * match in a new SiteElement for further queries, and parse swaps the wrapped element in place.
 */
package com.ixviro.site.utils;

import java.util.LinkedList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class SiteElement {

    /**
     * Stays null after the no-argument constructor until parse is called; the readers then return
     * null or false, but selectAll throws.
     */
    private Element element;

    public SiteElement() {
    }

    public SiteElement(Element element) {
        this.element = element;
    }

    public SiteElement(String html) {
        // Jsoup.parse always builds a whole document, so only its body is kept; for example,
        // "<p>a</p>" leaves a body holding one p.
        element = Jsoup.parse(html).body();
    }

    public Element getElement() {
        return element;
    }

    public boolean hasAttr(String attributeKey) {
        boolean result = false;
        try {
            result = element.hasAttr(attributeKey);
        } catch (Exception e) {
        }
        return result;
    }

    public String attr(String attributeKey) {
        String attr = null;
        try {
            // jsoup gives an empty string for an absent attribute, so null here means only that
            // the element is unset.
            attr = element.attr(attributeKey).trim();
        } catch (Exception e) {
        }
        return attr;
    }

    public String getHref() {
        return attr("href");
    }

    public String getSrc() {
        return attr("src");
    }

    public String selectAttr(String query, String attributeKey) {
        String attr = null;
        try {
            // first() is null when nothing matches, and catching the resulting
            // NullPointerException turns that into a null result; a match that lacks the attribute
            // returns an empty string instead.
            attr = element.select(query).first().attr(attributeKey).trim();
        } catch (Exception e) {
        }
        return attr;
    }

    public String selectHref(String query) {
        return selectAttr(query, "href");
    }

    public String selectSrc(String query) {
        return selectAttr(query, "src");
    }


    public String text() {
        String text = null;
        try {
            text = element.text().trim();
        } catch (Exception e) {

        }
        return text;
    }

    public String selectText(String query) {
        String text = null;
        try {
            text = element.select(query).first().text().trim();
        } catch (Exception e) {

        }
        return text;
    }

    public String ownText() {
        String text = null;
        try {
            text = element.ownText().trim();
        } catch (Exception e) {

        }
        return text;
    }

    public String selectOwnText(String query) {
        String text = null;
        try {
            text = element.select(query).first().ownText().trim();
        } catch (Exception e) {

        }
        return text;
    }


    public List<SiteElement> selectAll(String query) {
        List<SiteElement> list = new LinkedList<>();
        // Nothing is caught here: an unset element throws, and a query with no match gives an
        // empty list.
        for (Element e : element.select(query)) {
            list.add(new SiteElement(e));
        }
        return list;
    }

    public void parse(String body){
        element = Jsoup.parse(body).body();
    }
}
