package com.ixviro.novel.reader.element;

/**
 * 章节里的元素 {@link BookLineData} {@link BookImageData}
 */
public interface BookData {
}
