/*
 * Splits chapters into pages and draws one page at a time from a sliding window of pages taken
 * from neighbouring chapters. paginate turns a chapter's text paragraphs and images into a
 * BookPageData list without touching the window. setPages, appendPages and prependPages then
 * install those lists; each tracks the window's front, middle and tail regions and reports the new
 * range to the reader view. drawPage selects a display index, and draw renders the header, the
 * footer, the lines with their digests, and the images through the shared child elements.
 */
package com.ixviro.novel.reader.element;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.ixviro.novel.reader.ReaderSettingParams;
import com.ixviro.novel.reader.ResElement;
import com.ixviro.novel.reader.bookreader.BookReaderView;
import com.ixviro.novel.reader.bookreader.BookSettingParams;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class BookPageElement extends ResElement {
    private final BookHeaderElement headerElement;
    private final BookFooterElement footerElement;
    private final BookLineElement lineElement;
    private final BookImageElement imageElement;

    /**
     * Window of pages; the page at list index i has display index i + pageOffset.
     */
    private final List<BookPageData> pages;
    private int currentPage;
    private int totalPages;
    private BookSettingParams settings;
    private BookReaderView readerView;

    private int contentWidth;
    private int contentHeight;
    private int paragraphSpacing;

    /**
     * pageOffset is the display index of pages[0] and can go negative after a prepend. List
     * indices [0, prependedCount) form the front region, [prependedCount, loadedCount) the middle,
     * and the rest the tail. setPages, appendPages and prependPages keep totalPages equal to
     * pageOffset + pages.size().
     */
    private int pageOffset;
    private int loadedCount;
    private int prependedCount;

    /**
     * Used to paginate chapter and produce display data
     */

    public BookPageElement(BookReaderView readerView, BookSettingParams settingParams) {

        this.readerView = readerView;
        this.settings = settingParams;

        headerElement = new BookHeaderElement(settings);
        footerElement = new BookFooterElement(settings);
        lineElement = new BookLineElement(settings);
        imageElement = new BookImageElement(readerView, settings);
        updateLayoutSize();
        pages = new ArrayList<>();
        pageOffset = 0;
        totalPages = 0;
    }

    /**
     * Re-lays out the chapter of the page at this display index and replaces the window with only
     * that chapter. Because setPages resets pageOffset to 0, the result is the new list index of
     * the page holding the old start position, or 0 when no page holds it. A page with no chapter
     * returns the index unchanged.
     */
    public int resolveIndex(int currentIndex) {
        BookPageData data = pages.get(currentIndex - pageOffset);
        if (data == null || data.getChapter() == null) return currentIndex;
        int oldPosition = data.getStartPosition();
        List<BookPageData> newPages = paginate(data.getChapter());
        setPages(newPages);
        return findPageIndex(oldPosition);
    }

    /**
     * Copies chapter fields into a new page and links the chapter, which resolveIndex later uses
     * to paginate it again.
     */
    private BookPageData createPageData(BookChapterData chapterData, boolean firstPage) {
        BookPageData newPage = new BookPageData();
        newPage.setBookId(chapterData.getLastUpdate());
        newPage.setBookName(chapterData.getUrl());
        newPage.setChapterId(chapterData.getSummary());
        newPage.setChapterName(chapterData.getContent());
        newPage.setAuthor(chapterData.getTitle());
        newPage.setLogoUrl(chapterData.getAuthor());
        newPage.setChapterIndex(chapterData.getIndex());
        newPage.setFirstPage(firstPage);
        newPage.setChapter(chapterData);
        return newPage;
    }

    /**
     * Only swaps the reference; unlike applySettings, it neither updates the child elements nor
     * recomputes the content sizes.
     */
    public void setSettings(BookSettingParams settings) {
        this.settings = settings;
    }

    private void updateLayoutSize() {
        // The content area is the screen minus the note margins; paginate breaks lines against
        // contentWidth, and getHeight returns contentHeight.
        contentWidth = settings.screenWidth - settings.noteMarginLeft - settings.noteMarginRight;
        contentHeight = settings.screenHeight - settings.noteMarginTop - settings.noteMarginBottom;
        paragraphSpacing = settings.getParagraphSpace();
    }

    /**
     * Replaces the whole window with one list, so every page belongs to the middle region, at
     * display indices 0 to size - 1.
     */
    public synchronized void setPages(List<BookPageData> pageData) {
        pages.clear();
        pages.addAll(pageData);
        prependedCount = 0;
        loadedCount = pages.size();
        pageOffset = 0;
        totalPages = pages.size();
        readerView.setPageRange(pageOffset, totalPages);
    }

    /**
     * Sets the field alone, without touching the window or notifying the view.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setFooterInfo(String timeText, int batteryPercent) {
        footerElement.setTimeText(timeText);
        footerElement.setBatteryLevel(batteryPercent);
    }

    public void syncSelector(BookTextSelectorElement selector) {
        selector.setPageList(pages);
    }

    /**
     * Builds pages for one chapter. The local list shadows the window field, so the window is left
     * as it is until the caller installs the result. Text paragraphs are broken into lines that
     * fill contentWidth and stacked until a line no longer fits above the footer; images move to a
     * new page when they are too tall.
     */
    public List<BookPageData> paginate(BookChapterData chapterData) {
        List<BookPageData> pages = new ArrayList<>();
        String chapterContent = chapterData.getContent();

        // The first page reserves the height of the chapter header measured with true; later pages
        // use the header height measured with false.
        int heightUsed = headerElement.setTitleAndGetHeight(chapterContent, true);
        BookPageData currentPage = createPageData(chapterData, true);
        currentPage.setStartPosition(0);
        int xOffset = settings.noteMarginLeft;
        int yOffset = settings.noteMarginTop;

        int contentYOffset = 0;
        for (BookData child : chapterData.getChildren()) {
            if (child instanceof BookTextData) {
                BookTextData textData = (BookTextData) child;
                // Each paragraph is sliced from the chapter text by the child's [start, end)
                // offsets, so the line offsets below are chapter-relative.
                String paragraph = chapterData.getName().substring(textData.getStart(), textData.getEnd());
                int totalChars = paragraph.length();
                int remainingChars = 0;
                boolean indent = true;
                while (remainingChars < totalChars) {
                    String remainingText = paragraph.substring(remainingChars);
                    // breakText counts how many characters of the remaining text fit in the
                    // content width minus the indent; adding remainingChars turns that count into
                    // an end index within the paragraph. Only the first line of a paragraph is
                    // indented.
                    int charsFit = lineElement.getTextPaint().breakText(remainingText, true,
                            contentWidth - lineElement.getIndentWidth(indent), null)
                            + remainingChars;

                    String lineText = paragraph.substring(remainingChars, charsFit);

                    BookLineData lineData = new BookLineData(lineText,
                            textData.getStart() + remainingChars,
                            textData.getStart() + charsFit);

                    lineData.setSelected(indent);

                    if (contentYOffset + lineElement.getHeight() >= getAvailableHeight(heightUsed)) {
                        pages.add(currentPage);
                        heightUsed = headerElement.measureHeight(false);
                        contentYOffset = 0;
                        currentPage = createPageData(chapterData, false);
                        currentPage.setStartPosition(lineData.getStart());
                    }

                    // The position must be set before getBounds and measureChars below, because
                    // both read it; y stacks the line under the top margin and the header.
                    lineData.setPosition((int) lineElement.getIndentWidth(indent) + xOffset,
                            contentYOffset + yOffset + heightUsed);

                    contentYOffset += lineElement.getHeight();
                    // Only a paragraph's last line is flagged highlighted, and measureChars skips
                    // justification for it, so the flag must be set before measuring.
                    lineData.setHighlighted(charsFit >= totalChars);
                    lineData.setBounds(lineElement.getBounds(lineData));
                    lineData.setCharBounds(lineElement.measureChars(lineData));

                    currentPage.addElement(lineData);
                    currentPage.setEndPosition(lineData.getEnd());
                    remainingChars = charsFit;
                    indent = false;
                }
                // Paragraph spacing follows the last line and counts toward the next page-break
                // test.
                contentYOffset += paragraphSpacing;
            } else if (child instanceof BookImageData) {
                BookImageData imageData = (BookImageData) child;
                // Only the second entry of measure's array, used as the image height, is read
                // here; the other entries pass to layoutBounds unchanged. An image may overrun the
                // available height by up to one paragraph spacing before it moves to a new page.
                int[] unit = imageElement.measure(imageData, contentYOffset, getAvailableHeight(heightUsed));
                if (contentYOffset + unit[1] > getAvailableHeight(heightUsed) + paragraphSpacing) {
                    pages.add(currentPage);
                    heightUsed = headerElement.measureHeight(false);
                    contentYOffset = 0;
                    // Images carry no text range, so the new page starts and ends where the
                    // previous page's text ended.
                    int position = currentPage.getEndPosition();
                    currentPage = createPageData(chapterData, false);
                    currentPage.setStartPosition(position);
                    currentPage.setEndPosition(position);
                }

                // The image's top offset is stored in its size point, which draw reads back as the
                // draw position.
                imageData.setSize(0, contentYOffset + yOffset + heightUsed);
                imageData.layoutBounds(unit[0], unit[1], unit[2]);
                currentPage.addElement(imageData);
                contentYOffset += unit[1] + paragraphSpacing;
            }
        }
        // The open page is kept only if it has content, so a chapter without children yields an
        // empty list.
        if (currentPage.getElements().size() > 0) {
            pages.add(currentPage);
        }
        // Index, count and chapter text are filled in after the loop, once the page count is
        // known.
        for (int i = 0; i < pages.size(); i++) {
            BookPageData page = pages.get(i);
            page.setPageIndex(i);
            page.setPageCount(pages.size());
            page.setContent(chapterData.getName());
        }
        return pages;
    }


    @Override
    public void onReset() {
        headerElement.onReset();
        footerElement.onReset();
        lineElement.onReset();
        imageElement.onReset();
    }

    @Override
    public void layout() {
        headerElement.layout();
        footerElement.layout();
        lineElement.layout();
        imageElement.layout();
        // The children release their resources, then this element drops the view and empties the
        // window. setPages, appendPages and prependPages all call the view, so they cannot run
        // afterwards, and draw finds no page.
        readerView = null;
        pages.clear();
    }

    @Override
    public void draw(Canvas canvas) {
        // currentPage is a display index; an index outside the window draws nothing, not even the
        // background.
        int localPage = currentPage - pageOffset;

        if (localPage < 0 || localPage >= pages.size()) return;

        BookPageData pageData = pages.get(localPage);
        int paddingLeft = settings.noteMarginLeft;

        int paddingTop = settings.noteMarginTop;
        if (pageData == null) return;
        // The child elements are reset before each page is drawn.
        onReset();
        canvas.drawColor(settings.getBgColor());

        headerElement.setTitle(pageData.getChapterName());
        headerElement.setPosX(paddingLeft);
        headerElement.setPosY(paddingTop);

        if (pageData.isFirstPage()) {
            headerElement.drawHeader(canvas);
        } else {
            headerElement.draw(canvas);
        }

        footerElement.setPageProgress(pageData.getPageIndex(), pageData.getPageCount());
        footerElement.setPosX(paddingLeft);
        // The footer sits at the bottom of the content area.
        footerElement.setPosY(paddingTop + getHeight() - footerElement.getHeight());

        footerElement.draw(canvas);


        for (int i = 0; i < pageData.getElements().size(); i++) {
            BookData dataUnit = pageData.getElements().get(i);

            if (dataUnit instanceof BookLineData) {
                BookLineData lineData = (BookLineData) dataUnit;
                lineElement.setText(lineData.getText());
                lineElement.setPosX(lineData.getPosition().x);
                lineElement.setPosY(lineData.getPosition().y);
                // Digests are looked up by window-local index, while the cached bitmaps below are
                // looked up by display index.
                lineElement.drawDigests(canvas, lineData, readerView.getDigests(localPage));
            } else if (dataUnit instanceof BookImageData) {
                BookImageData bookImageData = (BookImageData) dataUnit;
                imageElement.setPosX(bookImageData.getSize().x);
                imageElement.setPosY(bookImageData.getSize().y);
                imageElement.drawImage(canvas, bookImageData, readerView.getCachedBitmap(currentPage));
            }
        }
    }

    @Override
    public int getHeight() {
        return contentHeight;
    }

    @Override
    public void applySettings(ReaderSettingParams params) {
        // The child elements and sizes are updated, but pages already built keep their stored
        // positions until they are paginated again.
        this.settings = (BookSettingParams) params;
        headerElement.applySettings(settings);
        footerElement.applySettings(settings);
        lineElement.applySettings(settings);
        imageElement.applySettings(settings);
        updateLayoutSize();
    }

    /**
     * Adds the next chapter's pages at the tail. If an earlier append already filled the tail, the
     * window slides forward: the front is dropped, the old middle becomes the front, and the old
     * tail becomes the middle. Example: offset 0, prependedCount 0, loadedCount 10 with 18 pages;
     * appending 12 gives prependedCount 10, loadedCount 18 and 30 pages. Appending 5 then drops 10
     * pages, giving offset 10, prependedCount 8, loadedCount 20, 25 pages and totalPages 35.
     */
    public synchronized void appendPages(List<BookPageData> newPage) {
        if (loadedCount != pages.size()) {
            if (prependedCount != 0) {
                this.pageOffset += prependedCount;

                // Drop the previously prepended pages
                ListIterator<BookPageData> it = pages.listIterator();

                for (int i = 0; i < prependedCount && it.hasNext(); i++) {
                    it.next();

                    it.remove();
                }
            }

            // The new front is the old middle, whose length is the old loadedCount minus the old
            // prependedCount.
            prependedCount = loadedCount - prependedCount;

            loadedCount = pages.size();
        }

        totalPages += newPage.size();

        pages.addAll(newPage);

        readerView.setPageRange(pageOffset, totalPages);
    }

    /**
     * Adds earlier pages at the front. When a front region exists and a tail is loaded, the tail
     * is dropped first, and the old front and middle become the new middle and tail. Continuing
     * the appendPages example (offset 10, prependedCount 8, loadedCount 20, 25 pages), prepending
     * 10 drops 5 tail pages, giving totalPages 30, prependedCount 10, loadedCount 18, offset 0 and
     * 30 pages.
     */
    public synchronized void prependPages(@NonNull List<BookPageData> newPages) {
        int count = 0;

        if (prependedCount != 0 && loadedCount != pages.size()) {

            totalPages -= pages.size() - loadedCount;

            ListIterator<BookPageData> it = pages.listIterator(loadedCount);

            while (it.hasNext()) {
                it.next();
                it.remove();
            }

            // count is the old middle's length, which leaves the middle; the middle now holds the
            // old front instead.
            count = loadedCount - prependedCount;
        }

        prependedCount = newPages.size();

        loadedCount = loadedCount - count + prependedCount;

        // totalPages stays the same here because pageOffset falls by exactly as much as the list
        // grows; the offset may become negative.
        pageOffset -= newPages.size();

        pages.addAll(0, newPages);
        readerView.setPageRange(pageOffset, totalPages);
    }

    /**
     * Reports which region a display index lies in: -1 for the front, 0 for the middle, and 1 for
     * the tail or anything past it.
     */
    public int compareToWindow(int displayIndex) {
        if (displayIndex - pageOffset < prependedCount) {

            return -1;
        } else if (displayIndex - pageOffset >= loadedCount) {

            return 1;
        }

        return 0;
    }

    public void drawPage(Canvas canvas, int position) {
        this.currentPage = position;
        draw(canvas);
    }

    public BookSettingParams getSettings() {
        return this.settings;
    }

    /**
     * Returns the display index of the count-th page (1-based) of the region containing position.
     * With offset 10, prependedCount 8 and loadedCount 20, position 22 lies in the middle region,
     * so count 3 gives 10 + 8 + 2 = 20.
     */
    public int resolvePageIndex(int position, int count) {

        if (position < prependedCount + pageOffset) {

            return count - 1 + pageOffset;
        } else if (position < loadedCount + pageOffset) {
            // Account for prepended pages.

            return count - 1 + pageOffset + prependedCount;
        }

        return count - 1 + pageOffset + loadedCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Returns the exclusive display index at which the region containing position ends; for
     * position 22 in the example above that is 30, and for the tail it is totalPages.
     */
    public int clampPageEnd(int position) {
        if (position < prependedCount + pageOffset) {
            return prependedCount + pageOffset;
        }
        if (position < loadedCount + pageOffset) {
            return loadedCount + pageOffset;
        }

        return totalPages;
    }

    /**
     * Searches the window in list order for the first page whose [start, end) holds the character
     * position and returns its display index; otherwise it returns the window's first display
     * index.
     */
    public int findPageIndex(int position) {
        for (int i = 0; i < pages.size(); i++) {
            BookPageData pageData = pages.get(i);
            if (pageData.getStartPosition() <= position && pageData.getEndPosition() > position) {
                return i + pageOffset;
            }
        }
        return pageOffset;
    }

    public List<BookPageData> getPages() {
        return pages;
    }

    /**
     * Tail indices map to the middle region's first display index. Front indices, or any index
     * when prependedCount equals pageOffset, map to one before the window's first display index.
     * All other indices map to the window's first display index.
     */
    public int getShiftedIndex(int displayIndex) {
        return displayIndex >= loadedCount + pageOffset ? pageOffset + prependedCount :
                (displayIndex < prependedCount + pageOffset || prependedCount == pageOffset) ?
                        pageOffset - 1 : pageOffset;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    /**
     * Content space between the header and the footer; paginate passes the current page's header
     * height.
     */
    public int getAvailableHeight(int headerHeight) {
        return getHeight() - footerElement.getHeight() - headerHeight;
    }
}
