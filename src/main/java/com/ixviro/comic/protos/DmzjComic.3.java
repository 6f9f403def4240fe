package com.ixviro.comic.protos;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * This is the outer holder for the message classes nested inside it. ComicInfo is one of those
 * messages.
 */
public final class DmzjComic {

    /**
     * This is an immutable lite message. Changes happen only through Builder, which copies before
     * its first write, so instances that have already been built or parsed can be shared freely.
     */
    public static final class ComicInfo extends GeneratedMessageLite<ComicInfo, ComicInfo.Builder> implements ComicInfoOrBuilder {
        /**
         * This is the single shared empty message that new builders point at. It must stay
         * unchanged for the whole process, because every builder reads from it until its first
         * copyOnWrite().
         */
        private static final ComicInfo DEFAULT_INSTANCE = new ComicInfo();

        /**
         * This builder holds no field state of its own. Every call forwards to the ComicInfo in
         * this.instance. Writes are guarded by copyOnWrite() and reads are not, so any new mutator
         * added here has to follow the same pattern of copying before it delegates.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ComicInfo, ComicInfo.Builder> implements ComicInfoOrBuilder {
            /**
             * This appends every element from the iterable after the current authors, in iteration
             * order. An empty iterable changes nothing except that the copy has already been made.
             */
            public ComicInfo.Builder addAllAuthors(Iterable<? extends ComicTag> iterable) {
                // copyOnWrite() must run before the delegated call, and never after it.
                // this.instance may still be the shared default or a message already handed out by
                // build(). GeneratedMessageLite copies it only on the first write after that
                // point. If this line is removed or reordered, the append changes a message that
                // other code already holds.
                copyOnWrite();
                ((ComicInfo) this.instance).addAllAuthors(iterable);
                // Returning this lets callers chain calls. The object returned is the same
                // builder, not a snapshot of it.
                return this;
            }

            /**
             * Chapters are appended in the order the iterable yields them. This code does not sort
             * them or remove duplicates, so adding the same ComicChapters twice stores it twice.
             */
            public ComicInfo.Builder addAllChapters(Iterable<? extends ComicChapters> iterable) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAllChapters(iterable);
                return this;
            }

            /**
             * The DhUrlLinks list and the UrlLinks list are separate lists of the same UrlLinks
             * type. Adding to one never changes the other.
             */
            public ComicInfo.Builder addAllDhUrlLinks(Iterable<? extends UrlLinks> iterable) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAllDhUrlLinks(iterable);
                return this;
            }

            public ComicInfo.Builder addAllStatus(Iterable<? extends ComicTag> iterable) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAllStatus(iterable);
                return this;
            }

            public ComicInfo.Builder addAllTypes(Iterable<? extends ComicTag> iterable) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAllTypes(iterable);
                return this;
            }

            public ComicInfo.Builder addAllUrlLinks(Iterable<? extends UrlLinks> iterable) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAllUrlLinks(iterable);
                return this;
            }

            public ComicInfo.Builder addAuthors(ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAuthors(comicTag);
                return this;
            }

            /**
             * The index is passed through unchecked. It names the position the new author takes,
             * and the later entries shift up by one. For example, with 3 authors, index 0 puts the
             * new tag first, and index 3 is the same as appending it.
             */
            public ComicInfo.Builder addAuthors(int index, ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAuthors(index, comicTag);
                return this;
            }

            /**
             * This overload receives the nested builder rather than a finished tag. The value is
             * taken from it at the time of this call. Changes made to the nested builder
             * afterwards are not guaranteed to show up here.
             */
            public ComicInfo.Builder addAuthors(ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAuthors(builderForValue);
                return this;
            }

            public ComicInfo.Builder addAuthors(int index, ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addAuthors(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder addChapters(ComicChapters comicChapters) {
                copyOnWrite();
                ((ComicInfo) this.instance).addChapters(comicChapters);
                return this;
            }

            public ComicInfo.Builder addChapters(int index, ComicChapters comicChapters) {
                copyOnWrite();
                ((ComicInfo) this.instance).addChapters(index, comicChapters);
                return this;
            }

            public ComicInfo.Builder addChapters(ComicChapters.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addChapters(builderForValue);
                return this;
            }

            public ComicInfo.Builder addChapters(int index, ComicChapters.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addChapters(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder addDhUrlLinks(UrlLinks urlLinks) {
                copyOnWrite();
                ((ComicInfo) this.instance).addDhUrlLinks(urlLinks);
                return this;
            }

            public ComicInfo.Builder addDhUrlLinks(int index, UrlLinks urlLinks) {
                copyOnWrite();
                ((ComicInfo) this.instance).addDhUrlLinks(index, urlLinks);
                return this;
            }

            public ComicInfo.Builder addDhUrlLinks(UrlLinks.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addDhUrlLinks(builderForValue);
                return this;
            }

            public ComicInfo.Builder addDhUrlLinks(int index, UrlLinks.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addDhUrlLinks(index, builderForValue);
                return this;
            }

            /**
             * The status list holds ComicTag entries, just as the authors and types lists do.
             * Because they share a type, a tag put into the wrong list still compiles, so pick the
             * method by name.
             */
            public ComicInfo.Builder addStatus(ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).addStatus(comicTag);
                return this;
            }

            public ComicInfo.Builder addStatus(int index, ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).addStatus(index, comicTag);
                return this;
            }

            public ComicInfo.Builder addStatus(ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addStatus(builderForValue);
                return this;
            }

            public ComicInfo.Builder addStatus(int index, ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addStatus(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder addTypes(ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).addTypes(comicTag);
                return this;
            }

            public ComicInfo.Builder addTypes(int index, ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).addTypes(index, comicTag);
                return this;
            }

            public ComicInfo.Builder addTypes(ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addTypes(builderForValue);
                return this;
            }

            public ComicInfo.Builder addTypes(int index, ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addTypes(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder addUrlLinks(UrlLinks urlLinks) {
                copyOnWrite();
                ((ComicInfo) this.instance).addUrlLinks(urlLinks);
                return this;
            }

            public ComicInfo.Builder addUrlLinks(int index, UrlLinks urlLinks) {
                copyOnWrite();
                ((ComicInfo) this.instance).addUrlLinks(index, urlLinks);
                return this;
            }

            public ComicInfo.Builder addUrlLinks(UrlLinks.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addUrlLinks(builderForValue);
                return this;
            }

            public ComicInfo.Builder addUrlLinks(int index, UrlLinks.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).addUrlLinks(index, builderForValue);
                return this;
            }

            /**
             * This puts the authors list back to empty. Like every other clear method, it copies
             * first, so messages that were built earlier keep their values.
             */
            public ComicInfo.Builder clearAuthors() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearAuthors();
                return this;
            }

            public ComicInfo.Builder clearChapters() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearChapters();
                return this;
            }

            /**
             * Clearing resets the field to its protobuf default, which is an empty string for
             * string fields and 0 or false for number and flag fields. There is no separate
             * "unset" state for the getter to report.
             */
            public ComicInfo.Builder clearComicPy() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearComicPy();
                return this;
            }

            public ComicInfo.Builder clearCopyright() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearCopyright();
                return this;
            }

            public ComicInfo.Builder clearCover() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearCover();
                return this;
            }

            public ComicInfo.Builder clearDescription() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearDescription();
                return this;
            }

            public ComicInfo.Builder clearDhUrlLinks() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearDhUrlLinks();
                return this;
            }

            public ComicInfo.Builder clearDirection() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearDirection();
                return this;
            }

            public ComicInfo.Builder clearFirstLetter() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearFirstLetter();
                return this;
            }

            public ComicInfo.Builder clearHidden() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearHidden();
                return this;
            }

            public ComicInfo.Builder clearHitNum() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearHitNum();
                return this;
            }

            public ComicInfo.Builder clearHotNum() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearHotNum();
                return this;
            }

            public ComicInfo.Builder clearId() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearId();
                return this;
            }

            public ComicInfo.Builder clearIsDmzj() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearIsDmzj();
                return this;
            }

            public ComicInfo.Builder clearIsHideChapter() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearIsHideChapter();
                return this;
            }

            public ComicInfo.Builder clearIsLock() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearIsLock();
                return this;
            }

            public ComicInfo.Builder clearIsNeedLogin() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearIsNeedLogin();
                return this;
            }

            public ComicInfo.Builder clearIslong() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearIslong();
                return this;
            }

            public ComicInfo.Builder clearLastUpdateChapterId() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearLastUpdateChapterId();
                return this;
            }

            public ComicInfo.Builder clearLastUpdateChapterName() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearLastUpdateChapterName();
                return this;
            }

            public ComicInfo.Builder clearLastUpdatetime() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearLastUpdatetime();
                return this;
            }

            public ComicInfo.Builder clearStatus() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearStatus();
                return this;
            }

            public ComicInfo.Builder clearSubscribeNum() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearSubscribeNum();
                return this;
            }

            public ComicInfo.Builder clearTitle() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearTitle();
                return this;
            }

            public ComicInfo.Builder clearTypes() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearTypes();
                return this;
            }

            public ComicInfo.Builder clearUid() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearUid();
                return this;
            }

            public ComicInfo.Builder clearUrlLinks() {
                copyOnWrite();
                ((ComicInfo) this.instance).clearUrlLinks();
                return this;
            }

            /**
             * Reads do not call copyOnWrite(), because they never change the instance. After
             * build() they may therefore read a message that is shared with the built result. That
             * is harmless as long as nothing writes through it.
             */
            @Override
            public ComicTag getAuthors(int index) {
                // The index goes through unchecked. Valid values run from 0 to getAuthorsCount() -
                // 1, and no bounds check happens in this builder.
                return ((ComicInfo) this.instance).getAuthors(index);
            }

            @Override
            public int getAuthorsCount() {
                return ((ComicInfo) this.instance).getAuthorsCount();
            }

            /**
             * The wrapper keeps callers from editing the builder's list directly. Such an edit
             * would skip copyOnWrite() and could change a message that build() has already
             * returned. Every other list getter in this builder follows the same rule.
             */
            @Override
            public List<ComicTag> getAuthorsList() {
                // This is a view, not a copy. Later add, set or remove calls on the builder may
                // show up through a view obtained earlier, once the write has gone to the same
                // underlying instance.
                return Collections.unmodifiableList(((ComicInfo) this.instance).getAuthorsList());
            }

            @Override
            public ComicChapters getChapters(int index) {
                return ((ComicInfo) this.instance).getChapters(index);
            }

            @Override
            public int getChaptersCount() {
                return ((ComicInfo) this.instance).getChaptersCount();
            }

            @Override
            public List<ComicChapters> getChaptersList() {
                return Collections.unmodifiableList(((ComicInfo) this.instance).getChaptersList());
            }

            @Override
            public String getComicPy() {
                return ((ComicInfo) this.instance).getComicPy();
            }

            /**
             * This is the same value as getComicPy, returned as a ByteString. Use it when the
             * bytes are needed without converting to a String.
             */
            @Override
            public ByteString getComicPyBytes() {
                return ((ComicInfo) this.instance).getComicPyBytes();
            }

            @Override
            public int getCopyright() {
                return ((ComicInfo) this.instance).getCopyright();
            }

            @Override
            public String getCover() {
                return ((ComicInfo) this.instance).getCover();
            }

            @Override
            public ByteString getCoverBytes() {
                return ((ComicInfo) this.instance).getCoverBytes();
            }

            @Override
            public String getDescription() {
                return ((ComicInfo) this.instance).getDescription();
            }

            @Override
            public ByteString getDescriptionBytes() {
                return ((ComicInfo) this.instance).getDescriptionBytes();
            }

            @Override
            public UrlLinks getDhUrlLinks(int index) {
                return ((ComicInfo) this.instance).getDhUrlLinks(index);
            }

            @Override
            public int getDhUrlLinksCount() {
                return ((ComicInfo) this.instance).getDhUrlLinksCount();
            }

            @Override
            public List<UrlLinks> getDhUrlLinksList() {
                return Collections.unmodifiableList(((ComicInfo) this.instance).getDhUrlLinksList());
            }

            @Override
            public int getDirection() {
                return ((ComicInfo) this.instance).getDirection();
            }

            @Override
            public String getFirstLetter() {
                return ((ComicInfo) this.instance).getFirstLetter();
            }

            @Override
            public ByteString getFirstLetterBytes() {
                return ((ComicInfo) this.instance).getFirstLetterBytes();
            }

            @Override
            public int getHidden() {
                return ((ComicInfo) this.instance).getHidden();
            }

            /**
             * The counters for hits, hot, and subscribe are longs. Adding to them on the caller's
             * side may overflow only past Long.MAX_VALUE.
             */
            @Override
            public long getHitNum() {
                return ((ComicInfo) this.instance).getHitNum();
            }

            @Override
            public long getHotNum() {
                return ((ComicInfo) this.instance).getHotNum();
            }

            /**
             * The id is a 64-bit long. Narrowing it to int at the call site can silently lose the
             * high bits.
             */
            @Override
            public long getId() {
                return ((ComicInfo) this.instance).getId();
            }

            @Override
            public boolean getIsDmzj() {
                return ((ComicInfo) this.instance).getIsDmzj();
            }

            @Override
            public boolean getIsHideChapter() {
                return ((ComicInfo) this.instance).getIsHideChapter();
            }

            @Override
            public boolean getIsLock() {
                return ((ComicInfo) this.instance).getIsLock();
            }

            /**
             * Despite the "Is" prefix, this field is an int, not a boolean. Callers must compare
             * it against specific values rather than treat it as a flag.
             */
            @Override
            public int getIsNeedLogin() {
                return ((ComicInfo) this.instance).getIsNeedLogin();
            }

            @Override
            public boolean getIslong() {
                return ((ComicInfo) this.instance).getIslong();
            }

            /**
             * Unlike getId, this chapter id is only an int. It should not be assumed to fit the
             * same range as the long ids on this message.
             */
            @Override
            public int getLastUpdateChapterId() {
                return ((ComicInfo) this.instance).getLastUpdateChapterId();
            }

            @Override
            public String getLastUpdateChapterName() {
                return ((ComicInfo) this.instance).getLastUpdateChapterName();
            }

            @Override
            public ByteString getLastUpdateChapterNameBytes() {
                return ((ComicInfo) this.instance).getLastUpdateChapterNameBytes();
            }

            /**
             * The value is kept as a raw long. This code applies no unit or time-zone conversion.
             */
            @Override
            public long getLastUpdatetime() {
                return ((ComicInfo) this.instance).getLastUpdatetime();
            }

            @Override
            public ComicTag getStatus(int index) {
                return ((ComicInfo) this.instance).getStatus(index);
            }

            @Override
            public int getStatusCount() {
                return ((ComicInfo) this.instance).getStatusCount();
            }

            @Override
            public List<ComicTag> getStatusList() {
                return Collections.unmodifiableList(((ComicInfo) this.instance).getStatusList());
            }

            @Override
            public long getSubscribeNum() {
                return ((ComicInfo) this.instance).getSubscribeNum();
            }

            @Override
            public String getTitle() {
                return ((ComicInfo) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((ComicInfo) this.instance).getTitleBytes();
            }

            @Override
            public ComicTag getTypes(int index) {
                return ((ComicInfo) this.instance).getTypes(index);
            }

            @Override
            public int getTypesCount() {
                return ((ComicInfo) this.instance).getTypesCount();
            }

            @Override
            public List<ComicTag> getTypesList() {
                return Collections.unmodifiableList(((ComicInfo) this.instance).getTypesList());
            }

            @Override
            public long getUid() {
                return ((ComicInfo) this.instance).getUid();
            }

            @Override
            public UrlLinks getUrlLinks(int index) {
                return ((ComicInfo) this.instance).getUrlLinks(index);
            }

            @Override
            public int getUrlLinksCount() {
                return ((ComicInfo) this.instance).getUrlLinksCount();
            }

            @Override
            public List<UrlLinks> getUrlLinksList() {
                return Collections.unmodifiableList(((ComicInfo) this.instance).getUrlLinksList());
            }

            /**
             * The index goes through unchecked. Valid values are 0 to getAuthorsCount() - 1.
             * Removing an entry shifts every later index down by one, so deleting several entries
             * by position works reliably only from the highest index downwards.
             */
            public ComicInfo.Builder removeAuthors(int index) {
                copyOnWrite();
                ((ComicInfo) this.instance).removeAuthors(index);
                return this;
            }

            public ComicInfo.Builder removeChapters(int index) {
                copyOnWrite();
                ((ComicInfo) this.instance).removeChapters(index);
                return this;
            }

            public ComicInfo.Builder removeDhUrlLinks(int index) {
                copyOnWrite();
                ((ComicInfo) this.instance).removeDhUrlLinks(index);
                return this;
            }

            public ComicInfo.Builder removeStatus(int index) {
                copyOnWrite();
                ((ComicInfo) this.instance).removeStatus(index);
                return this;
            }

            public ComicInfo.Builder removeTypes(int index) {
                copyOnWrite();
                ((ComicInfo) this.instance).removeTypes(index);
                return this;
            }

            public ComicInfo.Builder removeUrlLinks(int index) {
                copyOnWrite();
                ((ComicInfo) this.instance).removeUrlLinks(index);
                return this;
            }

            /**
             * This replaces the entry at an existing index and does not grow the list. For
             * example, with 2 authors only indices 0 and 1 are valid here. Use addAuthors to
             * append.
             */
            public ComicInfo.Builder setAuthors(int index, ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).setAuthors(index, comicTag);
                return this;
            }

            public ComicInfo.Builder setAuthors(int index, ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).setAuthors(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder setChapters(int index, ComicChapters comicChapters) {
                copyOnWrite();
                ((ComicInfo) this.instance).setChapters(index, comicChapters);
                return this;
            }

            public ComicInfo.Builder setChapters(int index, ComicChapters.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).setChapters(index, builderForValue);
                return this;
            }

            /**
             * The String setter and setComicPyBytes write the same field. Whichever is called last
             * decides the stored value, and getComicPy and getComicPyBytes then read that one
             * value in the two forms.
             */
            public ComicInfo.Builder setComicPy(String value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setComicPy(value);
                return this;
            }

            /**
             * This takes the raw bytes of the text field, for callers that already hold a
             * ByteString. It is the same field as setComicPy, not a second copy of it.
             */
            public ComicInfo.Builder setComicPyBytes(ByteString value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setComicPyBytes(value);
                return this;
            }

            public ComicInfo.Builder setCopyright(int value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setCopyright(value);
                return this;
            }

            public ComicInfo.Builder setCover(String value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setCover(value);
                return this;
            }

            public ComicInfo.Builder setCoverBytes(ByteString value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setCoverBytes(value);
                return this;
            }

            public ComicInfo.Builder setDescription(String value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setDescription(value);
                return this;
            }

            public ComicInfo.Builder setDescriptionBytes(ByteString value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setDescriptionBytes(value);
                return this;
            }

            public ComicInfo.Builder setDhUrlLinks(int index, UrlLinks urlLinks) {
                copyOnWrite();
                ((ComicInfo) this.instance).setDhUrlLinks(index, urlLinks);
                return this;
            }

            public ComicInfo.Builder setDhUrlLinks(int index, UrlLinks.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).setDhUrlLinks(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder setDirection(int value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setDirection(value);
                return this;
            }

            public ComicInfo.Builder setFirstLetter(String value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setFirstLetter(value);
                return this;
            }

            public ComicInfo.Builder setFirstLetterBytes(ByteString value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setFirstLetterBytes(value);
                return this;
            }

            public ComicInfo.Builder setHidden(int value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setHidden(value);
                return this;
            }

            public ComicInfo.Builder setHitNum(long value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setHitNum(value);
                return this;
            }

            public ComicInfo.Builder setHotNum(long value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setHotNum(value);
                return this;
            }

            public ComicInfo.Builder setId(long value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setId(value);
                return this;
            }

            public ComicInfo.Builder setIsDmzj(boolean value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setIsDmzj(value);
                return this;
            }

            public ComicInfo.Builder setIsHideChapter(boolean value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setIsHideChapter(value);
                return this;
            }

            public ComicInfo.Builder setIsLock(boolean value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setIsLock(value);
                return this;
            }

            public ComicInfo.Builder setIsNeedLogin(int value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setIsNeedLogin(value);
                return this;
            }

            public ComicInfo.Builder setIslong(boolean value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setIslong(value);
                return this;
            }

            public ComicInfo.Builder setLastUpdateChapterId(int value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setLastUpdateChapterId(value);
                return this;
            }

            public ComicInfo.Builder setLastUpdateChapterName(String value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setLastUpdateChapterName(value);
                return this;
            }

            public ComicInfo.Builder setLastUpdateChapterNameBytes(ByteString value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setLastUpdateChapterNameBytes(value);
                return this;
            }

            public ComicInfo.Builder setLastUpdatetime(long value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setLastUpdatetime(value);
                return this;
            }

            public ComicInfo.Builder setStatus(int index, ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).setStatus(index, comicTag);
                return this;
            }

            public ComicInfo.Builder setStatus(int index, ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).setStatus(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder setSubscribeNum(long value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setSubscribeNum(value);
                return this;
            }

            public ComicInfo.Builder setTitle(String value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setTitle(value);
                return this;
            }

            public ComicInfo.Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setTitleBytes(value);
                return this;
            }

            public ComicInfo.Builder setTypes(int index, ComicTag comicTag) {
                copyOnWrite();
                ((ComicInfo) this.instance).setTypes(index, comicTag);
                return this;
            }

            public ComicInfo.Builder setTypes(int index, ComicTag.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).setTypes(index, builderForValue);
                return this;
            }

            public ComicInfo.Builder setUid(long value) {
                copyOnWrite();
                ((ComicInfo) this.instance).setUid(value);
                return this;
            }

            public ComicInfo.Builder setUrlLinks(int index, UrlLinks urlLinks) {
                copyOnWrite();
                ((ComicInfo) this.instance).setUrlLinks(index, urlLinks);
                return this;
            }

            public ComicInfo.Builder setUrlLinks(int index, UrlLinks.Builder builderForValue) {
                copyOnWrite();
                ((ComicInfo) this.instance).setUrlLinks(index, builderForValue);
                return this;
            }

            /**
             * The only constructor is private, so outside code cannot create a Builder directly.
             * Every builder starts out pointing at the shared default message rather than at a
             * fresh copy.
             */
            private Builder() {
                // The builder starts out wrapping DEFAULT_INSTANCE itself, which is shared by
                // every empty ComicInfo. This is why every mutator below calls copyOnWrite()
                // first. Writing straight into this instance would change the default value seen
                // everywhere in the process.
                super(ComicInfo.DEFAULT_INSTANCE);
            }
        }
    }
}
