/*
 * Holds one paginated page of a chapter: book and chapter identifiers, the chapter-relative
 * character range it covers, the laid-out line and image elements in drawing order, and the
 * digests and bookmarks that fall on it. BookPageElement.paginate fills the identity fields and
 * the range as it lays out lines, and after all pages exist it sets index, count and the chapter
 * text. setDigests and setBookmarks filter by the stored range and ids, so those must be set
 * first. The update and remove methods then edit the filtered lists in place.
 */
package com.ixviro.novel.reader.element;

import android.text.TextUtils;

import com.ixviro.novel.reader.bean.BookDigests;
import com.ixviro.novel.reader.bean.BookMark;

import java.util.ArrayList;
import java.util.List;

/**
 * Text display data contains title、author、text content.
 */

public class BookPageData implements BookData {

    private long bookId;
    private String bookName;
    private String chapterId;
    private String chapterName;
    private String author;
    private String logoUrl;

    /**
     * Chapter-relative character offsets. A page that begins with an image copies both values from
     * the previous page's end.
     */
    private int startPosition;
    private int endPosition;

    private int pageIndex;
    private int pageCount;

    private boolean firstPage = false;

    private int chapterIndex;

    /**
     * The full chapter text rather than this page's slice; createBookmark indexes into it with
     * startPosition.
     */
    private String content;

    /**
     * Starts empty so that addElement works without setElements; setElements replaces the list
     * object itself.
     */
    private List<BookData> elements = new ArrayList<>();

    /**
     * Both lists are null until setDigests or setBookmarks runs, and the update and remove methods
     * return early while they are null.
     */
    private List<BookDigests> digests;
    private List<BookMark> bookmarks;

    private BookChapterData chapter;

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterIndex(int index) {
        this.chapterIndex = index;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setElements(List<BookData> elements) {
        this.elements = elements;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Matches entries by getBookId and copies content and type onto the first match; returns false
     * when no list is set or nothing matches.
     */
    public boolean updateDigest(BookDigests digest) {
        if (digests == null) {
            return false;
        }
        for (BookDigests value : digests) {
            if (value.getBookId() == digest.getBookId()) {
                value.setContent(digest.getContent());
                value.setDigestType(digest.getDigestType());
                return true;
            }
        }
        return false;
    }

    public void addElement(BookData data) {
        elements.add(data);
    }

    public boolean removeDigest(BookDigests digest) {
        if (digests == null) {
            return false;
        }
        for (BookDigests value : digests) {
            if (value.getBookId() == digest.getBookId()) {
                // Returning right after the removal keeps the for-each iterator from advancing
                // over the changed list.
                digests.remove(value);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first bookmark with the same id; does nothing when the list is null or empty.
     */
    public void removeBookmark(BookMark bookMark) {
        if (bookmarks == null || bookmarks.size() <= 0) {
            return;
        }
        for (int i = 0; i < bookmarks.size(); i++) {
            BookMark older = bookmarks.get(i);
            if (older.getId() == bookMark.getId()) {
                bookmarks.remove(older);
                return;
            }
        }
    }

    public String getAuthor() {
        return author;
    }

    public BookChapterData getChapter() {
        return chapter;
    }

    public List<BookDigests> getDigests() {
        return digests;
    }

    public long getBookId() {
        return bookId;
    }

    public List<BookMark> getBookmarks() {
        return bookmarks;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public List<BookData> getElements() {
        return elements;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * Builds an unsaved bookmark for this page's start, with id and server id of -1 and a name
     * taken from the page's first characters.
     */
    public BookMark createBookmark(int bookmarkType) {
        BookMark bookmark = new BookMark();
        bookmark.setId(-1L);
        bookmark.setServerId(-1L);
        bookmark.setBookId(bookId);
        bookmark.setBookName(bookName);
        bookmark.setChapterId(chapterId);
        bookmark.setChapterName(chapterName);
        bookmark.setAuthor(author);
        bookmark.setPosition(startPosition);
        bookmark.setLogoUrl(logoUrl);
        String content;
        // The name falls back to a fixed text when content is missing or the page starts beyond
        // it; otherwise it takes up to 20 characters from startPosition. With content length 100,
        // a start of 50 gives characters 50 to 69, and a start of 90 gives the last 10.
        if (TextUtils.isEmpty(this.content) || startPosition >= this.content.length()) {
            content = "暂无内容描述";
        } else if (startPosition + 20 < this.content.length())
            content = this.content.substring(startPosition, startPosition + 20);
        else
            content = this.content.substring(startPosition);
        bookmark.setBookMarkName(content);
        bookmark.setBookMarkType(bookmarkType);
        bookmark.setContentType(0);
        bookmark.setDate(System.currentTimeMillis());
        bookmark.setStatus(0);
        return bookmark;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChapter(BookChapterData chapter) {
        this.chapter = chapter;
    }

    public void setDigests(List<BookDigests> digests) {
        // A fresh list is always installed, so a null argument leaves an empty, non-null list.
        this.digests = new ArrayList<>();
        if (digests == null) {
            return;
        }
        for (BookDigests digest : digests) {
            // A digest is kept when its range touches the page range with both ends inclusive and
            // its book and chapter ids equal this page's. For a page [100,200], a digest at 200 or
            // one ending at 100 is kept. The digest's chapter id must be non-null.
            if (endPosition >= digest.getPosition()
                    && startPosition <= digest.getPosition() + digest.getOffset()
                    && digest.getBookId() == getBookId()
                    && digest.getChapterId().equals(getChapterId())) {
                this.digests.add(digest);
            }
        }
    }

    public void setBookId(long id) {
        this.bookId = id;
    }

    public void setBookmarks(List<BookMark> bookmarks) {
        this.bookmarks = new ArrayList<>();
        if (bookmarks == null || bookmarks.size() <= 0) {
            return;
        }
        for (BookMark mark : bookmarks) {
            // Bookmarks use a half-open range, so one at endPosition belongs to the next page.
            if (mark.getPosition() >= startPosition
                    && mark.getPosition() < endPosition) {
                this.bookmarks.add(mark);
            }
        }
    }
}
