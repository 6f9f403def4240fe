package com.ixviro.comic.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
        private static final ComicInfo DEFAULT_INSTANCE;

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
    private static volatile Parser<ComicInfo> PARSER;
    public static final int URLLINKS_FIELD_NUMBER = 25;
    static {
      ComicInfo defaultInstance = new ComicInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ComicInfo.class, defaultInstance);
    }

    private int copyright_;
    private int direction_;
    private int hidden_;
    private long hitNum_;
    private long hotNum_;
    private long id_;
    private boolean isDmzj_;
    private boolean isHideChapter_;
    private boolean isLock_;
    private int isNeedLogin_;
    private boolean islong_;
    private int lastUpdateChapterId_;
    private long lastUpdatetime_;
    private long subscribeNum_;
    private long uid_;
    private String title_;
    private String cover_;
    private String description_;
    private String lastUpdateChapterName_;
    private String firstLetter_;
    private String comicPy_;
    private Internal.ProtobufList<ComicTag> types_;
    private Internal.ProtobufList<ComicTag> status_;
    private Internal.ProtobufList<ComicTag> authors_;
    private Internal.ProtobufList<ComicChapters> chapters_;
    private Internal.ProtobufList<UrlLinks> urlLinks_;
    private Internal.ProtobufList<UrlLinks> dhUrlLinks_;

    private ComicInfo() {
      title_ = "";
      cover_ = "";
      description_ = "";
      lastUpdateChapterName_ = "";
      firstLetter_ = "";
      comicPy_ = "";
      types_ = emptyProtobufList();
      status_ = emptyProtobufList();
      authors_ = emptyProtobufList();
      chapters_ = emptyProtobufList();
      urlLinks_ = emptyProtobufList();
      dhUrlLinks_ = emptyProtobufList();
    }

    private void addAllAuthors(
        Iterable<? extends ComicTag> values) {
      ensureAuthorsIsMutable();
      AbstractMessageLite.addAll(
          values, authors_);
    }

    private void addAllChapters(
        Iterable<? extends ComicChapters> values) {
      ensureChaptersIsMutable();
      AbstractMessageLite.addAll(
          values, chapters_);
    }

    private void addAllDhUrlLinks(
        Iterable<? extends UrlLinks> values) {
      ensureDhUrlLinksIsMutable();
      AbstractMessageLite.addAll(
          values, dhUrlLinks_);
    }

    private void addAllStatus(
        Iterable<? extends ComicTag> values) {
      ensureStatusIsMutable();
      AbstractMessageLite.addAll(
          values, status_);
    }

    private void addAllTypes(
        Iterable<? extends ComicTag> values) {
      ensureTypesIsMutable();
      AbstractMessageLite.addAll(
          values, types_);
    }

    private void addAllUrlLinks(
        Iterable<? extends UrlLinks> values) {
      ensureUrlLinksIsMutable();
      AbstractMessageLite.addAll(
          values, urlLinks_);
    }

    private void addAuthors(ComicTag value) {
      Objects.requireNonNull(value);
      ensureAuthorsIsMutable();
      authors_.add(value);
    }

    private void addChapters(ComicChapters value) {
      Objects.requireNonNull(value);
      ensureChaptersIsMutable();
      chapters_.add(value);
    }

    private void addDhUrlLinks(UrlLinks value) {
      Objects.requireNonNull(value);
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.add(value);
    }

    private void addStatus(ComicTag value) {
      Objects.requireNonNull(value);
      ensureStatusIsMutable();
      status_.add(value);
    }

    private void addTypes(ComicTag value) {
      Objects.requireNonNull(value);
      ensureTypesIsMutable();
      types_.add(value);
    }

    private void addUrlLinks(UrlLinks value) {
      Objects.requireNonNull(value);
      ensureUrlLinksIsMutable();
      urlLinks_.add(value);
    }

    private void clearAuthors() {
      authors_ = emptyProtobufList();
    }

    private void clearChapters() {
      chapters_ = emptyProtobufList();
    }

    private void clearComicPy() {
      comicPy_ = getDefaultInstance().getComicPy();
    }

    private void clearCopyright() {
      copyright_ = 0;
    }

    private void clearCover() {
      cover_ = getDefaultInstance().getCover();
    }

    private void clearDescription() {
      description_ = getDefaultInstance().getDescription();
    }

    private void clearDhUrlLinks() {
      dhUrlLinks_ = emptyProtobufList();
    }

    private void clearDirection() {
      direction_ = 0;
    }

    private void clearFirstLetter() {
      firstLetter_ = getDefaultInstance().getFirstLetter();
    }

    private void clearHidden() {
      hidden_ = 0;
    }

    private void clearHitNum() {
      hitNum_ = 0L;
    }

    private void clearHotNum() {
      hotNum_ = 0L;
    }

    private void clearId() {

      id_ = 0L;
    }

    private void clearIsDmzj() {
      isDmzj_ = false;
    }

    private void clearIsHideChapter() {
      isHideChapter_ = false;
    }

    private void clearIsLock() {
      isLock_ = false;
    }

    private void clearIsNeedLogin() {
      isNeedLogin_ = 0;
    }

    private void clearIslong() {
      islong_ = false;
    }

    private void clearLastUpdateChapterId() {
      lastUpdateChapterId_ = 0;
    }

    private void clearLastUpdateChapterName() {
      lastUpdateChapterName_ = getDefaultInstance().getLastUpdateChapterName();
    }

    private void clearLastUpdatetime() {
      lastUpdatetime_ = 0L;
    }

    private void clearStatus() {
      status_ = emptyProtobufList();
    }

    private void clearSubscribeNum() {
      subscribeNum_ = 0L;
    }

    private void clearTitle() {
      title_ = getDefaultInstance().getTitle();
    }

    private void clearTypes() {
      types_ = emptyProtobufList();
    }

    private void clearUid() {
      uid_ = 0L;
    }

    private void clearUrlLinks() {
      urlLinks_ = emptyProtobufList();
    }

    private void ensureAuthorsIsMutable() {
      if (!authors_.isModifiable()) {
        authors_ =
            mutableCopy(authors_);
      }
    }

    private void ensureChaptersIsMutable() {
      if (!chapters_.isModifiable()) {
        chapters_ =
            mutableCopy(chapters_);
      }
    }

    private void ensureDhUrlLinksIsMutable() {
      if (!dhUrlLinks_.isModifiable()) {
        dhUrlLinks_ =
            mutableCopy(dhUrlLinks_);
      }
    }

    private void ensureStatusIsMutable() {
      if (!status_.isModifiable()) {
        status_ =
            mutableCopy(status_);
      }
    }

    private void ensureTypesIsMutable() {
      if (!types_.isModifiable()) {
        types_ =
            mutableCopy(types_);
      }
    }

    private void ensureUrlLinksIsMutable() {
      if (!urlLinks_.isModifiable()) {
        urlLinks_ =
            mutableCopy(urlLinks_);
      }
    }

    public static ComicInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ComicInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ComicInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Parser<ComicInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAuthors(int index) {
      ensureAuthorsIsMutable();
      authors_.remove(index);
    }

    private void removeChapters(int index) {
      ensureChaptersIsMutable();
      chapters_.remove(index);
    }

    private void removeDhUrlLinks(int index) {
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.remove(index);
    }

    private void removeStatus(int index) {
      ensureStatusIsMutable();
      status_.remove(index);
    }

    private void removeTypes(int index) {
      ensureTypesIsMutable();
      types_.remove(index);
    }

    private void removeUrlLinks(int index) {
      ensureUrlLinksIsMutable();
      urlLinks_.remove(index);
    }

    private void setAuthors(
        int index, ComicTag value) {
      Objects.requireNonNull(value);
      ensureAuthorsIsMutable();
      authors_.set(index, value);
    }

    private void setChapters(
        int index, ComicChapters value) {
      Objects.requireNonNull(value);
      ensureChaptersIsMutable();
      chapters_.set(index, value);
    }

    private void setComicPy(String value) {
      Objects.requireNonNull(value);
      comicPy_ = value;
    }

    private void setComicPyBytes(ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      comicPy_ = value.toStringUtf8();
    }

    private void setCopyright(int value) {
      copyright_ = value;
    }

    private void setCover(String value) {
      Objects.requireNonNull(value);
      cover_ = value;
    }

    private void setCoverBytes(ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      cover_ = value.toStringUtf8();
    }

    private void setDescription(String value) {
      Objects.requireNonNull(value);
      description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      description_ = value.toStringUtf8();
    }

    private void setDhUrlLinks(
        int index, UrlLinks value) {
      Objects.requireNonNull(value);
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.set(index, value);
    }

    private void setDirection(int value) {
      direction_ = value;
    }

    private void setFirstLetter(String value) {
      Objects.requireNonNull(value);
      firstLetter_ = value;
    }

    private void setFirstLetterBytes(ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      firstLetter_ = value.toStringUtf8();
    }

    private void setHidden(int value) {
      hidden_ = value;
    }

    private void setHitNum(long value) {
      hitNum_ = value;
    }

    private void setHotNum(long value) {
      hotNum_ = value;
    }

    private void setId(long value) {

      id_ = value;
    }

    private void setIsDmzj(boolean value) {
      isDmzj_ = value;
    }

    private void setIsHideChapter(boolean value) {
      isHideChapter_ = value;
    }

    private void setIsLock(boolean value) {
      isLock_ = value;
    }

    private void setIsNeedLogin(int value) {
      isNeedLogin_ = value;
    }

    private void setIslong(boolean value) {
      islong_ = value;
    }

    private void setLastUpdateChapterId(int value) {
      lastUpdateChapterId_ = value;
    }

    private void setLastUpdateChapterName(String value) {
      Objects.requireNonNull(value);
      lastUpdateChapterName_ = value;
    }

    private void setLastUpdateChapterNameBytes(ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      lastUpdateChapterName_ = value.toStringUtf8();
    }

    private void setLastUpdatetime(long value) {
      lastUpdatetime_ = value;
    }

    private void setStatus(
        int index, ComicTag value) {
      Objects.requireNonNull(value);
      ensureStatusIsMutable();
      status_.set(index, value);
    }

    private void setSubscribeNum(long value) {
      subscribeNum_ = value;
    }

    private void setTitle(String value) {
      Objects.requireNonNull(value);
      title_ = value;
    }

    private void setTitleBytes(ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }

    private void setTypes(
        int index, ComicTag value) {
      Objects.requireNonNull(value);
      ensureTypesIsMutable();
      types_.set(index, value);
    }

    private void setUid(long value) {
      uid_ = value;
    }

    private void setUrlLinks(
        int index, UrlLinks value) {
      Objects.requireNonNull(value);
      ensureUrlLinksIsMutable();
      urlLinks_.set(index, value);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComicInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "title_",
            "direction_",
            "islong_",
            "isDmzj_",
            "cover_",
            "description_",
            "lastUpdatetime_",
            "lastUpdateChapterName_",
            "copyright_",
            "firstLetter_",
            "comicPy_",
            "hidden_",
            "hotNum_",
            "hitNum_",
            "uid_",
            "isLock_",
            "lastUpdateChapterId_",
            "types_",
            ComicTag.class,
            "status_",
            ComicTag.class,
            "authors_",
            ComicTag.class,
            "subscribeNum_",
            "chapters_",
            ComicChapters.class,
            "isNeedLogin_",
            "urlLinks_",
            UrlLinks.class,
            "isHideChapter_",
            "dhUrlLinks_",
            UrlLinks.class,
          };
            String info =
                "\u0000\u001b\u0000\u0000\u0001\u001b\u001b\u0000\u0006\u0000\u0001\u0002\u0002" +
                "\u0208\u0003\u0004\u0004\u0007\u0005\u0007\u0006\u0208\u0007\u0208\b\u0002\t\u0208" +
                "\n\u0004\u000b\u0208\f\u0208\r\u0004\u000e\u0002\u000f\u0002\u0010\u0002\u0011\u0007" +
                "\u0012\u0004\u0013\u001b\u0014\u001b\u0015\u001b\u0016\u0002\u0017\u001b\u0018\u0004" +
                "\u0019\u001b\u001a\u0007\u001b\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ComicInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ComicInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ComicInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    @java.lang.Override
    public ComicTag getAuthors(int index) {
      return authors_.get(index);
    }

    @java.lang.Override
    public int getAuthorsCount() {
      return authors_.size();
    }

    @java.lang.Override
    public List<ComicTag> getAuthorsList() {
      return authors_;
    }

    public ComicTagOrBuilder getAuthorsOrBuilder(
        int index) {
      return authors_.get(index);
    }

    public List<? extends ComicTagOrBuilder>
        getAuthorsOrBuilderList() {
      return authors_;
    }

    @java.lang.Override
    public ComicChapters getChapters(int index) {
      return chapters_.get(index);
    }

    @java.lang.Override
    public int getChaptersCount() {
      return chapters_.size();
    }

    @java.lang.Override
    public List<ComicChapters> getChaptersList() {
      return chapters_;
    }

    public ComicChaptersOrBuilder getChaptersOrBuilder(
        int index) {
      return chapters_.get(index);
    }

    public List<? extends ComicChaptersOrBuilder>
        getChaptersOrBuilderList() {
      return chapters_;
    }

    @java.lang.Override
    public String getComicPy() {
      return comicPy_;
    }

    @java.lang.Override
    public ByteString getComicPyBytes() {
      return ByteString.copyFromUtf8(comicPy_);
    }

    @java.lang.Override
    public int getCopyright() {
      return copyright_;
    }

    @java.lang.Override
    public String getCover() {
      return cover_;
    }

    @java.lang.Override
    public ByteString getCoverBytes() {
      return ByteString.copyFromUtf8(cover_);
    }

    @java.lang.Override
    public String getDescription() {
      return description_;
    }

    @java.lang.Override
    public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(description_);
    }

    @java.lang.Override
    public UrlLinks getDhUrlLinks(int index) {
      return dhUrlLinks_.get(index);
    }

    @java.lang.Override
    public int getDhUrlLinksCount() {
      return dhUrlLinks_.size();
    }

    @java.lang.Override
    public List<UrlLinks> getDhUrlLinksList() {
      return dhUrlLinks_;
    }

    public UrlLinksOrBuilder getDhUrlLinksOrBuilder(
        int index) {
      return dhUrlLinks_.get(index);
    }

    public List<? extends UrlLinksOrBuilder>
        getDhUrlLinksOrBuilderList() {
      return dhUrlLinks_;
    }

    @java.lang.Override
    public int getDirection() {
      return direction_;
    }

    @java.lang.Override
    public String getFirstLetter() {
      return firstLetter_;
    }

    @java.lang.Override
    public ByteString getFirstLetterBytes() {
      return ByteString.copyFromUtf8(firstLetter_);
    }

    @java.lang.Override
    public int getHidden() {
      return hidden_;
    }

    @java.lang.Override
    public long getHitNum() {
      return hitNum_;
    }

    @java.lang.Override
    public long getHotNum() {
      return hotNum_;
    }

    @java.lang.Override
    public long getId() {
      return id_;
    }

    @java.lang.Override
    public boolean getIsDmzj() {
      return isDmzj_;
    }

    @java.lang.Override
    public boolean getIsHideChapter() {
      return isHideChapter_;
    }

    @java.lang.Override
    public boolean getIsLock() {
      return isLock_;
    }

    @java.lang.Override
    public int getIsNeedLogin() {
      return isNeedLogin_;
    }

    @java.lang.Override
    public boolean getIslong() {
      return islong_;
    }

    @java.lang.Override
    public int getLastUpdateChapterId() {
      return lastUpdateChapterId_;
    }

    @java.lang.Override
    public String getLastUpdateChapterName() {
      return lastUpdateChapterName_;
    }

    @java.lang.Override
    public ByteString getLastUpdateChapterNameBytes() {
      return ByteString.copyFromUtf8(lastUpdateChapterName_);
    }

    @java.lang.Override
    public long getLastUpdatetime() {
      return lastUpdatetime_;
    }

    @java.lang.Override
    public ComicTag getStatus(int index) {
      return status_.get(index);
    }

    @java.lang.Override
    public int getStatusCount() {
      return status_.size();
    }

    @java.lang.Override
    public List<ComicTag> getStatusList() {
      return status_;
    }

    public ComicTagOrBuilder getStatusOrBuilder(
        int index) {
      return status_.get(index);
    }

    public List<? extends ComicTagOrBuilder>
        getStatusOrBuilderList() {
      return status_;
    }

    @java.lang.Override
    public long getSubscribeNum() {
      return subscribeNum_;
    }

    @java.lang.Override
    public String getTitle() {
      return title_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      // Encodes a new ByteString from the String on every call, so callers in a loop should keep
      // the result.
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    @java.lang.Override
    public java.util.List<ComicTag> getTypesList() {
      // Returns the backing list itself rather than a copy.
      return types_;
    }

    public java.util.List<? extends ComicTagOrBuilder>
        getTypesOrBuilderList() {
      // Same list as getTypesList, widened to the OrBuilder view.
      return types_;
    }

    @java.lang.Override
    public int getTypesCount() {
      return types_.size();
    }

    @java.lang.Override
    public ComicTag getTypes(int index) {
      // An index outside 0 to getTypesCount() - 1 throws IndexOutOfBoundsException.
      return types_.get(index);
    }

    public ComicTagOrBuilder getTypesOrBuilder(
        int index) {
      return types_.get(index);
    }

    private void setTypes(
        int index, ComicTag.Builder builderForValue) {
      // Swaps a shared or immutable list for a private mutable one, so the set below does not
      // throw and does not alter other messages.
      ensureTypesIsMutable();
      // The builder is built at this point, so later changes to builderForValue do not reach this
      // list.
      types_.set(index, builderForValue.build());
    }

    private void addTypes(
        int index, ComicTag value) {
      // Throws NullPointerException on a null value before the list is touched, so a null never
      // gets into the list.
      value.getClass();
  ensureTypesIsMutable();
      // The index may equal the current size, which appends. A larger index throws.
      types_.add(index, value);
    }

    private void addTypes(
        ComicTag.Builder builderForValue) {
      ensureTypesIsMutable();
      types_.add(builderForValue.build());
    }

    private void addTypes(
        int index, ComicTag.Builder builderForValue) {
      ensureTypesIsMutable();
      types_.add(index, builderForValue.build());
    }

    private void setStatus(
        int index, ComicTag.Builder builderForValue) {
      ensureStatusIsMutable();
      status_.set(index, builderForValue.build());
    }

    private void addStatus(
        int index, ComicTag value) {
      value.getClass();
      ensureStatusIsMutable();
      status_.add(index, value);
    }

    private void addStatus(
        ComicTag.Builder builderForValue) {
      ensureStatusIsMutable();
      status_.add(builderForValue.build());
    }

    private void addStatus(
        int index, ComicTag.Builder builderForValue) {
      ensureStatusIsMutable();
      status_.add(index, builderForValue.build());
    }

    private void setAuthors(
        int index, ComicTag.Builder builderForValue) {
      ensureAuthorsIsMutable();
      authors_.set(index, builderForValue.build());
    }

    private void addAuthors(
        int index, ComicTag value) {
      value.getClass();
      ensureAuthorsIsMutable();
      authors_.add(index, value);
    }

    private void addAuthors(
        ComicTag.Builder builderForValue) {
      ensureAuthorsIsMutable();
      authors_.add(builderForValue.build());
    }

    private void addAuthors(
        int index, ComicTag.Builder builderForValue) {
      ensureAuthorsIsMutable();
      authors_.add(index, builderForValue.build());
    }

    private void setChapters(
        int index, ComicChapters.Builder builderForValue) {
      ensureChaptersIsMutable();
      chapters_.set(index, builderForValue.build());
    }

    private void addChapters(
        int index, ComicChapters value) {
      value.getClass();
      ensureChaptersIsMutable();
      chapters_.add(index, value);
    }

    private void addChapters(
        ComicChapters.Builder builderForValue) {
      ensureChaptersIsMutable();
      chapters_.add(builderForValue.build());
    }

    private void addChapters(
        int index, ComicChapters.Builder builderForValue) {
      ensureChaptersIsMutable();
      chapters_.add(index, builderForValue.build());
    }

    @java.lang.Override
    public long getUid() {
      return uid_;
    }

    @java.lang.Override
    public java.util.List<UrlLinks> getUrlLinksList() {
      return urlLinks_;
    }

    public java.util.List<? extends UrlLinksOrBuilder>
        getUrlLinksOrBuilderList() {
      return urlLinks_;
    }

    @java.lang.Override
    public int getUrlLinksCount() {
      return urlLinks_.size();
    }

    @java.lang.Override
    public UrlLinks getUrlLinks(int index) {
      return urlLinks_.get(index);
    }

    public UrlLinksOrBuilder getUrlLinksOrBuilder(
        int index) {
      return urlLinks_.get(index);
    }

    private void setUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureUrlLinksIsMutable();
      urlLinks_.set(index, builderForValue.build());
    }

    private void addUrlLinks(
        int index, UrlLinks value) {
      value.getClass();
  ensureUrlLinksIsMutable();
      urlLinks_.add(index, value);
    }

    private void addUrlLinks(
        UrlLinks.Builder builderForValue) {
      ensureUrlLinksIsMutable();
      urlLinks_.add(builderForValue.build());
    }

    private void addUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureUrlLinksIsMutable();
      urlLinks_.add(index, builderForValue.build());
    }

    private void setDhUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.set(index, builderForValue.build());
    }

    private void addDhUrlLinks(
        int index, UrlLinks value) {
      value.getClass();
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.add(index, value);
    }

    private void addDhUrlLinks(
        UrlLinks.Builder builderForValue) {
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.add(builderForValue.build());
    }

    private void addDhUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.add(index, builderForValue.build());
    }

    public static ComicInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Malformed or truncated bytes throw InvalidProtocolBufferException and no partial message
      // is returned.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComicInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ComicInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComicInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ComicInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComicInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes, so several messages can share one
      // stream. A clean end of stream gives null instead of an exception.
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    /**
     * The builder starts with the prototype's field values merged in, and building it leaves the
     * prototype unchanged.
     */
    public static ComicInfo.Builder newBuilder(ComicInfo prototype) {
      // createBuilder returns the general builder type, so the cast narrows it to
      // ComicInfo.Builder.
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    }

  public interface UrlLinksOrBuilder extends MessageLiteOrBuilder {
    Url getList(int index);

    int getListCount();

    List<Url> getListList();

    String getTitle();

    ByteString getTitleBytes();

    }

  public interface ComicChaptersOrBuilder extends MessageLiteOrBuilder {
    ChapterInfo getData(int index);

    int getDataCount();

    List<ChapterInfo> getDataList();

    String getTitle();

    ByteString getTitleBytes();

    }

  public interface ComicTagOrBuilder extends MessageLiteOrBuilder {
    int getTagId();

    String getTagName();

    ByteString getTagNameBytes();

    }

    public interface UrlOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>int32 id = 1;</code>
         */
        int getId();

        /**
         * <code>string title = 2;</code>
         */
        String getTitle();

        /**
         * <code>string title = 2;</code>
         */
        ByteString getTitleBytes();

        /**
         * <code>int32 url = 3;</code>
         */
        int getUrl();

        /**
         * <code>string iCon = 4;</code>
         */
        String getICon();

        /**
         * <code>string iCon = 4;</code>
         */
        ByteString getIConBytes();

        /**
         * <code>string packageName = 5;</code>
         */
        String getPackageName();

        /**
         * <code>string packageName = 5;</code>
         */
        ByteString getPackageNameBytes();

        /**
         * <code>string dUrl = 6;</code>
         */
        String getDUrl();

        /**
         * <code>string dUrl = 6;</code>
         */
        ByteString getDUrlBytes();

        /**
         * <code>int32 btype = 7;</code>
         */
        int getBtype();

    }

    public static final class Url extends
            GeneratedMessageLite<Url, Url.Builder> implements UrlOrBuilder {
        private Url() {
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        /**
         * <code>int32 id = 1;</code>
         */
        @Override
        public int getId() {
            return id_;
        }

        /**
         * <code>int32 id = 1;</code>
         */
        private void setId(int value) {

            id_ = value;
        }

        /**
         * <code>int32 id = 1;</code>
         */
        private void clearId() {

            id_ = 0;
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private String title_ = "";

        /**
         * <code>string title = 2;</code>
         */
        @Override
        public String getTitle() {
            return title_;
        }

        /**
         * <code>string title = 2;</code>
         */
        @Override
        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        /**
         * <code>string title = 2;</code>
         */
        private void setTitle(
                String value) {
            Objects.requireNonNull(value);

            title_ = value;
        }

        /**
         * <code>string title = 2;</code>
         */
        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }

        /**
         * <code>string title = 2;</code>
         */
        private void setTitleBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            title_ = value.toStringUtf8();
        }

        public static final int URL_FIELD_NUMBER = 3;
        private int url_;

        /**
         * <code>int32 url = 3;</code>
         */
        @Override
        public int getUrl() {
            return url_;
        }

        /**
         * <code>int32 url = 3;</code>
         */
        private void setUrl(int value) {

            url_ = value;
        }

        /**
         * <code>int32 url = 3;</code>
         */
        private void clearUrl() {

            url_ = 0;
        }

        public static final int ICON_FIELD_NUMBER = 4;
        private String iCon_ = "";

        /**
         * <code>string iCon = 4;</code>
         */
        @Override
        public String getICon() {
            return iCon_;
        }

        /**
         * <code>string iCon = 4;</code>
         */
        @Override
        public ByteString
        getIConBytes() {
            return ByteString.copyFromUtf8(iCon_);
        }

        /**
         * <code>string iCon = 4;</code>
         */
        private void setICon(
                String value) {
            Objects.requireNonNull(value);

            iCon_ = value;
        }

        /**
         * <code>string iCon = 4;</code>
         */
        private void clearICon() {

            iCon_ = getDefaultInstance().getICon();
        }

        /**
         * <code>string iCon = 4;</code>
         */
        private void setIConBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            iCon_ = value.toStringUtf8();
        }

        public static final int PACKAGENAME_FIELD_NUMBER = 5;
        private String packageName_ = "";

        /**
         * <code>string packageName = 5;</code>
         */
        @Override
        public String getPackageName() {
            return packageName_;
        }

        /**
         * <code>string packageName = 5;</code>
         */
        @Override
        public ByteString
        getPackageNameBytes() {
            return ByteString.copyFromUtf8(packageName_);
        }

        /**
         * <code>string packageName = 5;</code>
         */
        private void setPackageName(
                String value) {
            Objects.requireNonNull(value);

            packageName_ = value;
        }

        /**
         * <code>string packageName = 5;</code>
         */
        private void clearPackageName() {

            packageName_ = getDefaultInstance().getPackageName();
        }

        /**
         * <code>string packageName = 5;</code>
         */
        private void setPackageNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            packageName_ = value.toStringUtf8();
        }

        public static final int DURL_FIELD_NUMBER = 6;
        private String dUrl_ = "";

        /**
         * <code>string dUrl = 6;</code>
         */
        @Override
        public String getDUrl() {
            return dUrl_;
        }

        /**
         * <code>string dUrl = 6;</code>
         */
        @Override
        public ByteString
        getDUrlBytes() {
            return ByteString.copyFromUtf8(dUrl_);
        }

        /**
         * <code>string dUrl = 6;</code>
         */
        private void setDUrl(
                String value) {
            Objects.requireNonNull(value);

            dUrl_ = value;
        }

        /**
         * <code>string dUrl = 6;</code>
         */
        private void clearDUrl() {

            dUrl_ = getDefaultInstance().getDUrl();
        }

        /**
         * <code>string dUrl = 6;</code>
         */
        private void setDUrlBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            dUrl_ = value.toStringUtf8();
        }

        public static final int BTYPE_FIELD_NUMBER = 7;
        private int btype_;

        /**
         * <code>int32 btype = 7;</code>
         */
        @Override
        public int getBtype() {
            return btype_;
        }

        /**
         * <code>int32 btype = 7;</code>
         */
        private void setBtype(int value) {

            btype_ = value;
        }

        /**
         * <code>int32 btype = 7;</code>
         */
        private void clearBtype() {

            btype_ = 0;
        }

        public static Url parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Url parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Url parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Url parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Url parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Url parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Url parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Url parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Url parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Url parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Url parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Url parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Url prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Url, Builder>
                implements UrlOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);


            }


            /**
             * <code>int32 id = 1;</code>
             */
            @Override
            public int getId() {
                return instance.getId();
            }

            /**
             * <code>int32 id = 1;</code>
             */
            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>int32 id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <code>string title = 2;</code>
             */
            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            /**
             * <code>string title = 2;</code>
             */
            @Override
            public ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }

            /**
             * <code>string title = 2;</code>
             */
            public Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            /**
             * <code>string title = 2;</code>
             */
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            /**
             * <code>string title = 2;</code>
             */
            public Builder setTitleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            /**
             * <code>int32 url = 3;</code>
             */
            @Override
            public int getUrl() {
                return instance.getUrl();
            }

            /**
             * <code>int32 url = 3;</code>
             */
            public Builder setUrl(int value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            /**
             * <code>int32 url = 3;</code>
             */
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            /**
             * <code>string iCon = 4;</code>
             */
            @Override
            public String getICon() {
                return instance.getICon();
            }

            /**
             * <code>string iCon = 4;</code>
             */
            @Override
            public ByteString
            getIConBytes() {
                return instance.getIConBytes();
            }

            /**
             * <code>string iCon = 4;</code>
             */
            public Builder setICon(
                    String value) {
                copyOnWrite();
                instance.setICon(value);
                return this;
            }

            /**
             * <code>string iCon = 4;</code>
             */
            public Builder clearICon() {
                copyOnWrite();
                instance.clearICon();
                return this;
            }

            /**
             * <code>string iCon = 4;</code>
             */
            public Builder setIConBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIConBytes(value);
                return this;
            }

            /**
             * <code>string packageName = 5;</code>
             */
            @Override
            public String getPackageName() {
                return instance.getPackageName();
            }

            /**
             * <code>string packageName = 5;</code>
             */
            @Override
            public ByteString
            getPackageNameBytes() {
                return instance.getPackageNameBytes();
            }

            /**
             * <code>string packageName = 5;</code>
             */
            public Builder setPackageName(
                    String value) {
                copyOnWrite();
                instance.setPackageName(value);
                return this;
            }

            /**
             * <code>string packageName = 5;</code>
             */
            public Builder clearPackageName() {
                copyOnWrite();
                instance.clearPackageName();
                return this;
            }

            /**
             * <code>string packageName = 5;</code>
             */
            public Builder setPackageNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPackageNameBytes(value);
                return this;
            }

            /**
             * <code>string dUrl = 6;</code>
             */
            @Override
            public String getDUrl() {
                return instance.getDUrl();
            }

            /**
             * <code>string dUrl = 6;</code>
             */
            @Override
            public ByteString
            getDUrlBytes() {
                return instance.getDUrlBytes();
            }

            /**
             * <code>string dUrl = 6;</code>
             */
            public Builder setDUrl(
                    String value) {
                copyOnWrite();
                instance.setDUrl(value);
                return this;
            }

            /**
             * <code>string dUrl = 6;</code>
             */
            public Builder clearDUrl() {
                copyOnWrite();
                instance.clearDUrl();
                return this;
            }

            /**
             * <code>string dUrl = 6;</code>
             */
            public Builder setDUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDUrlBytes(value);
                return this;
            }

            /**
             * <code>int32 btype = 7;</code>
             */
            @Override
            public int getBtype() {
                return instance.getBtype();
            }

            /**
             * <code>int32 btype = 7;</code>
             */
            public Builder setBtype(int value) {
                copyOnWrite();
                instance.setBtype(value);
                return this;
            }

            /**
             * <code>int32 btype = 7;</code>
             */
            public Builder clearBtype() {
                copyOnWrite();
                instance.clearBtype();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Url();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "title_",
                            "url_",
                            "iCon_",
                            "packageName_",
                            "dUrl_",
                            "btype_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004" +
                                    "\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Url> parser = PARSER;
                    if (parser == null) {
                        synchronized (Url.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Url>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Url DEFAULT_INSTANCE;

        static {
            Url defaultInstance = new Url();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Url.class, defaultInstance);
        }

        public static Url getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Url> PARSER;

        public static Parser<Url> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ComicInfoOrBuilder extends MessageLiteOrBuilder {

        long getId();

        String getTitle();

        ByteString
        getTitleBytes();

        String getComicPy();

        ByteString
        getComicPyBytes();

        String getFirstLetter();

        ByteString
        getFirstLetterBytes();

        String getCover();

        ByteString
        getCoverBytes();

        java.util.List<ComicTag>
        getAuthorsList();

        ComicTag getAuthors(int index);

        int getAuthorsCount();

        java.util.List<ComicTag>
        getTypesList();

        ComicTag getTypes(int index);

        int getTypesCount();

        java.util.List<ComicTag>
        getStatusList();

        ComicTag getStatus(int index);

        int getStatusCount();

        String getDescription();

        ByteString
        getDescriptionBytes();

        long getLastUpdatetime();

        String getLastUpdateChapterName();

        ByteString
        getLastUpdateChapterNameBytes();

        int getCopyright();

        boolean getIsLock();

        long getHitNum();

        long getSubscribeNum();

        int getLastUpdateChapterId();

        java.util.List<ComicChapters>
        getChaptersList();

        ComicChapters getChapters(int index);

        int getChaptersCount();

        java.util.List<UrlLinks>
        getUrlLinksList();

        UrlLinks getUrlLinks(int index);

        int getUrlLinksCount();

        long getUid();

        int getHidden();

        long getHotNum();

        int getDirection();

        boolean getIsHideChapter();

        int getIsNeedLogin();

        java.util.List<UrlLinks>
        getDhUrlLinksList();

        UrlLinks getDhUrlLinks(int index);

        int getDhUrlLinksCount();

        boolean getIslong();

        boolean getIsDmzj();
    }

  public  static final class UrlLinks extends
      com.google.protobuf.GeneratedMessageLite<
          UrlLinks, UrlLinks.Builder> implements
      UrlLinksOrBuilder {
    private UrlLinks() {
      title_ = "";
      list_ = emptyProtobufList();
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private java.lang.String title_;
    /**
     * <code>string title = 1;</code>
     * @return The title.
     */
    @Override
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>string title = 1;</code>
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 1;</code>
     * @param value The title to set.
     */
    private void setTitle(
        java.lang.String value) {
      Objects.requireNonNull(value);

      title_ = value;
    }
    /**
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 1;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int LIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Url> list_;
    /**
     * <code>repeated Url list = 2;</code>
     */
    @Override
    public java.util.List<Url> getListList() {
      return list_;
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    public java.util.List<? extends UrlOrBuilder>
        getListOrBuilderList() {
      return list_;
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    @Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    @Override
    public Url getList(int index) {
      return list_.get(index);
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    public UrlOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Url> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    /**
     * <code>repeated Url list = 2;</code>
     */
    private void setList(
        int index, Url value) {

      Objects.requireNonNull(value);
      ensureListIsMutable();
      list_.set(index, value);
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void addList(Url value) {

      Objects.requireNonNull(value);
      ensureListIsMutable();
      list_.add(value);
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void addList(
        int index, Url value) {

      Objects.requireNonNull(value);
      ensureListIsMutable();
      list_.add(index, value);
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends Url> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void clearList() {
      list_ = emptyProtobufList();
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void setList(
        int index, Url.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void addList(Url.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <code>repeated Url list = 2;</code>
     */
    private void addList(
        int index, Url.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }

    public static UrlLinks parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UrlLinks parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static UrlLinks parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UrlLinks prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UrlLinks
        getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UrlLinks, Builder> implements
        UrlLinksOrBuilder {
      // Construct using com.ixviro.comic.protos.DmzjComic.UrlLinks.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string title = 1;</code>
       * @return The title.
       */
      @Override
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>string title = 1;</code>
       * @return The bytes for title.
       */
      @Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>string title = 1;</code>
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>string title = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>string title = 1;</code>
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>repeated Url list = 2;</code>
       */
      @Override
      public java.util.List<Url> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      @Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <code>repeated Url list = 2;</code>
       */
      @Override
      public Url getList(int index) {
        return instance.getList(index);
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder setList(
          int index, Url value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder setList(
          int index, Url.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index,
            builderForValue);
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder addList(Url value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder addList(
          int index, Url value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder addList(
          Url.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder addList(
          int index, Url.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index,
            builderForValue);
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends Url> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <code>repeated Url list = 2;</code>
       */
      public Builder removeList(int index) {
        copyOnWrite();
        instance.removeList(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UrlLinks();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "title_",
              "list_",
              Url.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208" +
                "\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UrlLinks> parser = PARSER;
          if (parser == null) {
            synchronized (UrlLinks.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UrlLinks>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<UrlLinks> PARSER;
    private static final UrlLinks DEFAULT_INSTANCE;
    static {
      UrlLinks defaultInstance = new UrlLinks();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UrlLinks.class, defaultInstance);
    }

    public static UrlLinks parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UrlLinks parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UrlLinks parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UrlLinks parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UrlLinks parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UrlLinks parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UrlLinks parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UrlLinks parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UrlLinks parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<UrlLinks> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    public interface ChapterDetailOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 chapterId = 1;</code>
         * @return The chapterId.
         */
        long getChapterId();

        /**
         * <code>int64 comicId = 2;</code>
         * @return The comicId.
         */
        long getComicId();

        /**
         * <code>string title = 3;</code>
         * @return The title.
         */
        String getTitle();
        /**
         * <code>string title = 3;</code>
         * @return The bytes for title.
         */
        ByteString
        getTitleBytes();

        /**
         * <code>int32 chapterOrder = 4;</code>
         * @return The chapterOrder.
         */
        int getChapterOrder();

        /**
         * <code>int32 direction = 5;</code>
         * @return The direction.
         */
        int getDirection();

        /**
         * <code>repeated string pageUrl = 6;</code>
         * @return A list containing the pageUrl.
         */
        List<String>
        getPageUrlList();
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @return The count of pageUrl.
         */
        int getPageUrlCount();
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param index The index of the element to return.
         * @return The pageUrl at the given index.
         */
        String getPageUrl(int index);
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param index The index of the value to return.
         * @return The bytes of the pageUrl at the given index.
         */
        ByteString
        getPageUrlBytes(int index);

        /**
         * <code>int32 picNum = 7;</code>
         * @return The picNum.
         */
        int getPicNum();

        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @return A list containing the pageUrlHd.
         */
        List<String>
        getPageUrlHdList();
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @return The count of pageUrlHd.
         */
        int getPageUrlHdCount();
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param index The index of the element to return.
         * @return The pageUrlHd at the given index.
         */
        String getPageUrlHd(int index);
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param index The index of the value to return.
         * @return The bytes of the pageUrlHd at the given index.
         */
        ByteString
        getPageUrlHdBytes(int index);

        /**
         * <code>int32 commentCount = 9;</code>
         * @return The commentCount.
         */
        int getCommentCount();
    }
    public static final class ChapterDetail extends
            GeneratedMessageLite<
                    ChapterDetail, ChapterDetail.Builder> implements
            ChapterDetailOrBuilder {
        private ChapterDetail() {
            pageUrl_ = emptyProtobufList();
            pageUrlHd_ = emptyProtobufList();
        }
        public static final int CHAPTERID_FIELD_NUMBER = 1;
        private long chapterId_;
        /**
         * <code>int64 chapterId = 1;</code>
         * @return The chapterId.
         */
        @Override
        public long getChapterId() {
            return chapterId_;
        }
        /**
         * <code>int64 chapterId = 1;</code>
         * @param value The chapterId to set.
         */
        private void setChapterId(long value) {

            chapterId_ = value;
        }
        /**
         * <code>int64 chapterId = 1;</code>
         */
        private void clearChapterId() {

            chapterId_ = 0L;
        }

        public static final int COMICID_FIELD_NUMBER = 2;
        private long comicId_;
        /**
         * <code>int64 comicId = 2;</code>
         * @return The comicId.
         */
        @Override
        public long getComicId() {
            return comicId_;
        }
        /**
         * <code>int64 comicId = 2;</code>
         * @param value The comicId to set.
         */
        private void setComicId(long value) {

            comicId_ = value;
        }
        /**
         * <code>int64 comicId = 2;</code>
         */
        private void clearComicId() {

            comicId_ = 0L;
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        private String title_ = "";
        /**
         * <code>string title = 3;</code>
         * @return The title.
         */
        @Override
        public String getTitle() {
            return title_;
        }
        /**
         * <code>string title = 3;</code>
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }
        /**
         * <code>string title = 3;</code>
         * @param value The title to set.
         */
        private void setTitle(
                String value) {
            Objects.requireNonNull(value);

            title_ = value;
        }
        /**
         * <code>string title = 3;</code>
         */
        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }
        /**
         * <code>string title = 3;</code>
         * @param value The bytes for title to set.
         */
        private void setTitleBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            title_ = value.toStringUtf8();
        }

        public static final int CHAPTERORDER_FIELD_NUMBER = 4;
        private int chapterOrder_;
        /**
         * <code>int32 chapterOrder = 4;</code>
         * @return The chapterOrder.
         */
        @Override
        public int getChapterOrder() {
            return chapterOrder_;
        }
        /**
         * <code>int32 chapterOrder = 4;</code>
         * @param value The chapterOrder to set.
         */
        private void setChapterOrder(int value) {

            chapterOrder_ = value;
        }
        /**
         * <code>int32 chapterOrder = 4;</code>
         */
        private void clearChapterOrder() {

            chapterOrder_ = 0;
        }

        public static final int DIRECTION_FIELD_NUMBER = 5;
        private int direction_;
        /**
         * <code>int32 direction = 5;</code>
         * @return The direction.
         */
        @Override
        public int getDirection() {
            return direction_;
        }
        /**
         * <code>int32 direction = 5;</code>
         * @param value The direction to set.
         */
        private void setDirection(int value) {

            direction_ = value;
        }
        /**
         * <code>int32 direction = 5;</code>
         */
        private void clearDirection() {

            direction_ = 0;
        }

        public static final int PAGEURL_FIELD_NUMBER = 6;
        private Internal.ProtobufList<String> pageUrl_;
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @return A list containing the pageUrl.
         */
        @Override
        public List<String>
        getPageUrlList() {
            return pageUrl_;
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @return The count of pageUrl.
         */
        @Override
        public int getPageUrlCount() {
            return pageUrl_.size();
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param index The index of the element to return.
         * @return The pageUrl at the given index.
         */
        @Override
        public String getPageUrl(int index) {
            return pageUrl_.get(index);
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param index The index of the value to return.
         * @return The bytes of the pageUrl at the given index.
         */
        @Override
        public ByteString
        getPageUrlBytes(int index) {
            return ByteString.copyFromUtf8(pageUrl_.get(index));
        }
        private void ensurePageUrlIsMutable() {
            Internal.ProtobufList<String> tmp = pageUrl_;
            if (!tmp.isModifiable()) {
                pageUrl_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param index The index to set the value at.
         * @param value The pageUrl to set.
         */
        private void setPageUrl(
                int index, String value) {
            Objects.requireNonNull(value);
            ensurePageUrlIsMutable();
            pageUrl_.set(index, value);
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param value The pageUrl to add.
         */
        private void addPageUrl(
                String value) {
            Objects.requireNonNull(value);
            ensurePageUrlIsMutable();
            pageUrl_.add(value);
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param values The pageUrl to add.
         */
        private void addAllPageUrl(
                Iterable<String> values) {
            ensurePageUrlIsMutable();
            AbstractMessageLite.addAll(
                    values, pageUrl_);
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         */
        private void clearPageUrl() {
            pageUrl_ = emptyProtobufList();
        }
        /**
         * <code>repeated string pageUrl = 6;</code>
         * @param value The bytes of the pageUrl to add.
         */
        private void addPageUrlBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensurePageUrlIsMutable();
            pageUrl_.add(value.toStringUtf8());
        }

        public static final int PICNUM_FIELD_NUMBER = 7;
        private int picNum_;
        /**
         * <code>int32 picNum = 7;</code>
         * @return The picNum.
         */
        @Override
        public int getPicNum() {
            return picNum_;
        }
        /**
         * <code>int32 picNum = 7;</code>
         * @param value The picNum to set.
         */
        private void setPicNum(int value) {

            picNum_ = value;
        }
        /**
         * <code>int32 picNum = 7;</code>
         */
        private void clearPicNum() {

            picNum_ = 0;
        }

        public static final int PAGEURLHD_FIELD_NUMBER = 8;
        private Internal.ProtobufList<String> pageUrlHd_;
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @return A list containing the pageUrlHd.
         */
        @Override
        public List<String>
        getPageUrlHdList() {
            return pageUrlHd_;
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @return The count of pageUrlHd.
         */
        @Override
        public int getPageUrlHdCount() {
            return pageUrlHd_.size();
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param index The index of the element to return.
         * @return The pageUrlHd at the given index.
         */
        @Override
        public String getPageUrlHd(int index) {
            return pageUrlHd_.get(index);
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param index The index of the value to return.
         * @return The bytes of the pageUrlHd at the given index.
         */
        @Override
        public ByteString
        getPageUrlHdBytes(int index) {
            return ByteString.copyFromUtf8(pageUrlHd_.get(index));
        }
        private void ensurePageUrlHdIsMutable() {
            Internal.ProtobufList<String> tmp = pageUrlHd_;
            if (!tmp.isModifiable()) {
                pageUrlHd_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param index The index to set the value at.
         * @param value The pageUrlHd to set.
         */
        private void setPageUrlHd(
                int index, String value) {
            Objects.requireNonNull(value);
            ensurePageUrlHdIsMutable();
            pageUrlHd_.set(index, value);
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param value The pageUrlHd to add.
         */
        private void addPageUrlHd(
                String value) {
            Objects.requireNonNull(value);
            ensurePageUrlHdIsMutable();
            pageUrlHd_.add(value);
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param values The pageUrlHd to add.
         */
        private void addAllPageUrlHd(
                Iterable<String> values) {
            ensurePageUrlHdIsMutable();
            AbstractMessageLite.addAll(
                    values, pageUrlHd_);
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         */
        private void clearPageUrlHd() {
            pageUrlHd_ = emptyProtobufList();
        }
        /**
         * <code>repeated string pageUrlHd = 8;</code>
         * @param value The bytes of the pageUrlHd to add.
         */
        private void addPageUrlHdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensurePageUrlHdIsMutable();
            pageUrlHd_.add(value.toStringUtf8());
        }

        public static final int COMMENTCOUNT_FIELD_NUMBER = 9;
        private int commentCount_;
        /**
         * <code>int32 commentCount = 9;</code>
         * @return The commentCount.
         */
        @Override
        public int getCommentCount() {
            return commentCount_;
        }
        /**
         * <code>int32 commentCount = 9;</code>
         * @param value The commentCount to set.
         */
        private void setCommentCount(int value) {

            commentCount_ = value;
        }
        /**
         * <code>int32 commentCount = 9;</code>
         */
        private void clearCommentCount() {

            commentCount_ = 0;
        }

        public static ChapterDetail parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChapterDetail parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChapterDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChapterDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChapterDetail parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ChapterDetail parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChapterDetail parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ChapterDetail parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChapterDetail parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ChapterDetail parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChapterDetail parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChapterDetail parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ChapterDetail prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ChapterDetail, Builder> implements
                ChapterDetailOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 chapterId = 1;</code>
             * @return The chapterId.
             */
            @Override
            public long getChapterId() {
                return instance.getChapterId();
            }
            /**
             * <code>int64 chapterId = 1;</code>
             * @param value The chapterId to set.
             * @return This builder for chaining.
             */
            public Builder setChapterId(long value) {
                copyOnWrite();
                instance.setChapterId(value);
                return this;
            }
            /**
             * <code>int64 chapterId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearChapterId() {
                copyOnWrite();
                instance.clearChapterId();
                return this;
            }

            /**
             * <code>int64 comicId = 2;</code>
             * @return The comicId.
             */
            @Override
            public long getComicId() {
                return instance.getComicId();
            }
            /**
             * <code>int64 comicId = 2;</code>
             * @param value The comicId to set.
             * @return This builder for chaining.
             */
            public Builder setComicId(long value) {
                copyOnWrite();
                instance.setComicId(value);
                return this;
            }
            /**
             * <code>int64 comicId = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearComicId() {
                copyOnWrite();
                instance.clearComicId();
                return this;
            }

            /**
             * <code>string title = 3;</code>
             * @return The title.
             */
            @Override
            public String getTitle() {
                return instance.getTitle();
            }
            /**
             * <code>string title = 3;</code>
             * @return The bytes for title.
             */
            @Override
            public ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }
            /**
             * <code>string title = 3;</code>
             * @param value The title to set.
             * @return This builder for chaining.
             */
            public Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            /**
             * <code>string title = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            /**
             * <code>string title = 3;</code>
             * @param value The bytes for title to set.
             * @return This builder for chaining.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            /**
             * <code>int32 chapterOrder = 4;</code>
             * @return The chapterOrder.
             */
            @Override
            public int getChapterOrder() {
                return instance.getChapterOrder();
            }
            /**
             * <code>int32 chapterOrder = 4;</code>
             * @param value The chapterOrder to set.
             * @return This builder for chaining.
             */
            public Builder setChapterOrder(int value) {
                copyOnWrite();
                instance.setChapterOrder(value);
                return this;
            }
            /**
             * <code>int32 chapterOrder = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearChapterOrder() {
                copyOnWrite();
                instance.clearChapterOrder();
                return this;
            }

            /**
             * <code>int32 direction = 5;</code>
             * @return The direction.
             */
            @Override
            public int getDirection() {
                return instance.getDirection();
            }
            /**
             * <code>int32 direction = 5;</code>
             * @param value The direction to set.
             * @return This builder for chaining.
             */
            public Builder setDirection(int value) {
                copyOnWrite();
                instance.setDirection(value);
                return this;
            }
            /**
             * <code>int32 direction = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearDirection() {
                copyOnWrite();
                instance.clearDirection();
                return this;
            }

            /**
             * <code>repeated string pageUrl = 6;</code>
             * @return A list containing the pageUrl.
             */
            @Override
            public List<String>
            getPageUrlList() {
                return Collections.unmodifiableList(
                        instance.getPageUrlList());
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @return The count of pageUrl.
             */
            @Override
            public int getPageUrlCount() {
                return instance.getPageUrlCount();
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @param index The index of the element to return.
             * @return The pageUrl at the given index.
             */
            @Override
            public String getPageUrl(int index) {
                return instance.getPageUrl(index);
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @param index The index of the value to return.
             * @return The bytes of the pageUrl at the given index.
             */
            @Override
            public ByteString
            getPageUrlBytes(int index) {
                return instance.getPageUrlBytes(index);
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @param index The index to set the value at.
             * @param value The pageUrl to set.
             * @return This builder for chaining.
             */
            public Builder setPageUrl(
                    int index, String value) {
                copyOnWrite();
                instance.setPageUrl(index, value);
                return this;
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @param value The pageUrl to add.
             * @return This builder for chaining.
             */
            public Builder addPageUrl(
                    String value) {
                copyOnWrite();
                instance.addPageUrl(value);
                return this;
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @param values The pageUrl to add.
             * @return This builder for chaining.
             */
            public Builder addAllPageUrl(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllPageUrl(values);
                return this;
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearPageUrl() {
                copyOnWrite();
                instance.clearPageUrl();
                return this;
            }
            /**
             * <code>repeated string pageUrl = 6;</code>
             * @param value The bytes of the pageUrl to add.
             * @return This builder for chaining.
             */
            public Builder addPageUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addPageUrlBytes(value);
                return this;
            }

            /**
             * <code>int32 picNum = 7;</code>
             * @return The picNum.
             */
            @Override
            public int getPicNum() {
                return instance.getPicNum();
            }
            /**
             * <code>int32 picNum = 7;</code>
             * @param value The picNum to set.
             * @return This builder for chaining.
             */
            public Builder setPicNum(int value) {
                copyOnWrite();
                instance.setPicNum(value);
                return this;
            }
            /**
             * <code>int32 picNum = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearPicNum() {
                copyOnWrite();
                instance.clearPicNum();
                return this;
            }

            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @return A list containing the pageUrlHd.
             */
            @Override
            public List<String>
            getPageUrlHdList() {
                return Collections.unmodifiableList(
                        instance.getPageUrlHdList());
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @return The count of pageUrlHd.
             */
            @Override
            public int getPageUrlHdCount() {
                return instance.getPageUrlHdCount();
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @param index The index of the element to return.
             * @return The pageUrlHd at the given index.
             */
            @Override
            public String getPageUrlHd(int index) {
                return instance.getPageUrlHd(index);
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @param index The index of the value to return.
             * @return The bytes of the pageUrlHd at the given index.
             */
            @Override
            public ByteString
            getPageUrlHdBytes(int index) {
                return instance.getPageUrlHdBytes(index);
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @param index The index to set the value at.
             * @param value The pageUrlHd to set.
             * @return This builder for chaining.
             */
            public Builder setPageUrlHd(
                    int index, String value) {
                copyOnWrite();
                instance.setPageUrlHd(index, value);
                return this;
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @param value The pageUrlHd to add.
             * @return This builder for chaining.
             */
            public Builder addPageUrlHd(
                    String value) {
                copyOnWrite();
                instance.addPageUrlHd(value);
                return this;
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @param values The pageUrlHd to add.
             * @return This builder for chaining.
             */
            public Builder addAllPageUrlHd(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllPageUrlHd(values);
                return this;
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearPageUrlHd() {
                copyOnWrite();
                instance.clearPageUrlHd();
                return this;
            }
            /**
             * <code>repeated string pageUrlHd = 8;</code>
             * @param value The bytes of the pageUrlHd to add.
             * @return This builder for chaining.
             */
            public Builder addPageUrlHdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addPageUrlHdBytes(value);
                return this;
            }

            /**
             * <code>int32 commentCount = 9;</code>
             * @return The commentCount.
             */
            @Override
            public int getCommentCount() {
                return instance.getCommentCount();
            }
            /**
             * <code>int32 commentCount = 9;</code>
             * @param value The commentCount to set.
             * @return This builder for chaining.
             */
            public Builder setCommentCount(int value) {
                copyOnWrite();
                instance.setCommentCount(value);
                return this;
            }
            /**
             * <code>int32 commentCount = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearCommentCount() {
                copyOnWrite();
                instance.clearCommentCount();
                return this;
            }

        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChapterDetail();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "chapterId_",
                            "comicId_",
                            "title_",
                            "chapterOrder_",
                            "direction_",
                            "pageUrl_",
                            "picNum_",
                            "pageUrlHd_",
                            "commentCount_",
                    };
                    String info =
                            "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0002\u0000\u0001\u0002\u0002\u0002"
                                    + "\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u021a\u0007\u0004\b\u021a\t\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ChapterDetail> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChapterDetail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ChapterDetail DEFAULT_INSTANCE;
        static {
            ChapterDetail defaultInstance = new ChapterDetail();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ChapterDetail.class, defaultInstance);
        }

        public static ChapterDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ChapterDetail> PARSER;

        public static Parser<ChapterDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

  public interface ChapterInfoOrBuilder extends MessageLiteOrBuilder {

    long getChapterId();

    String getChapterTitle();

    ByteString
        getChapterTitleBytes();

    long getUpdatetime();

    int getFilesize();

    int getChapterOrder();
  }

  public static final class ChapterInfo extends
      GeneratedMessageLite<ChapterInfo, com.ixviro.comic.protos.DmzjComic.ChapterInfo.Builder> implements
      com.ixviro.comic.protos.DmzjComic.ChapterInfoOrBuilder {
    private ChapterInfo() {
      chapterTitle_ = "";
    }
    public static final int CHAPTERID_FIELD_NUMBER = 1;
    private long chapterId_;
    public long getChapterId() {
      return chapterId_;
    }
    private void setChapterId(long value) {
      
      chapterId_ = value;
    }
    private void clearChapterId() {
      chapterId_ = 0L;
    }
    public static final int CHAPTERORDER_FIELD_NUMBER = 5;
    private int chapterOrder_;
    public int getChapterOrder() {
      return chapterOrder_;
    }
    private void setChapterOrder(int value) {
      
      chapterOrder_ = value;
    }
    private void clearChapterOrder() {
      chapterOrder_ = 0;
    }

    public static final int CHAPTERTITLE_FIELD_NUMBER = 2;
    private String chapterTitle_;
    public String getChapterTitle() {
      return chapterTitle_;
    }
    public ByteString
        getChapterTitleBytes() {
      return ByteString.copyFromUtf8(chapterTitle_);
    }
    private void setChapterTitle(
        String value) {
      Objects.requireNonNull(value);
      this.chapterTitle_ = value;
    }
    private void clearChapterTitle() {
      chapterTitle_ = getDefaultInstance().getChapterTitle();
    }
    private void setChapterTitleBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      chapterTitle_ = value.toStringUtf8();
    }

    public static final int UPDATETIME_FIELD_NUMBER = 3;
    private long updatetime_;
    public long getUpdatetime() {
      return updatetime_;
    }
    private void setUpdatetime(long value) {
      
      updatetime_ = value;
    }
    private void clearUpdatetime() {
      updatetime_ = 0L;
    }
    public static final int FILESIZE_FIELD_NUMBER = 4;
    private int filesize_;
    public int getFilesize() {
      return filesize_;
    }
    private void setFilesize(int value) {
      
      filesize_ = value;
    }
    private void clearFilesize() {
      filesize_ = 0;
    }

    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.ixviro.comic.protos.DmzjComic.ChapterInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.ixviro.comic.protos.DmzjComic.ChapterInfo, Builder> implements
        com.ixviro.comic.protos.DmzjComic.ChapterInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public long getChapterId() {
        return instance.getChapterId();
      }
      public Builder setChapterId(long value) {
        copyOnWrite();
        instance.setChapterId(value);
        return this;
      }
      public Builder clearChapterId() {
        copyOnWrite();
        instance.clearChapterId();
        return this;
      }

      public int getChapterOrder() {
        return instance.getChapterOrder();
      }
      public Builder setChapterOrder(int value) {
        copyOnWrite();
        instance.setChapterOrder(value);
        return this;
      }
      public Builder clearChapterOrder() {
        copyOnWrite();
        instance.clearChapterOrder();
        return this;
      }


      public String getChapterTitle() {
        return instance.getChapterTitle();
      }
      public ByteString
          getChapterTitleBytes() {
        return instance.getChapterTitleBytes();
      }
      public Builder setChapterTitle(
          String value) {
        copyOnWrite();
        instance.setChapterTitle(value);
        return this;
      }
      public Builder clearChapterTitle() {
        copyOnWrite();
        instance.clearChapterTitle();
        return this;
      }
      public Builder setChapterTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setChapterTitleBytes(value);
        return this;
      }

      public long getUpdatetime() {
        return instance.getUpdatetime();
      }
      public Builder setUpdatetime(long value) {
        copyOnWrite();
        instance.setUpdatetime(value);
        return this;
      }
      public Builder clearUpdatetime() {
        copyOnWrite();
        instance.clearUpdatetime();
        return this;
      }

      public int getFilesize() {
        return instance.getFilesize();
      }
      public Builder setFilesize(int value) {
        copyOnWrite();
        instance.setFilesize(value);
        return this;
      }
      public Builder clearFilesize() {
        copyOnWrite();
        instance.clearFilesize();
        return this;
      }

    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChapterInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in schema order, paired with the encoded schema string below.
            Object[] objects = new Object[] {
              "chapterId_",
              "chapterTitle_",
              "updatetime_",
              "filesize_",
              "chapterOrder_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002" +
                "\u0208\u0003\u0002\u0004\u0004\u0005\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.ixviro.comic.protos.DmzjComic.ChapterInfo> parser = PARSER;
          if (parser == null) {
            synchronized (com.ixviro.comic.protos.DmzjComic.ChapterInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.ixviro.comic.protos.DmzjComic.ChapterInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.ixviro.comic.protos.DmzjComic.ChapterInfo DEFAULT_INSTANCE;
    static {
      ChapterInfo defaultInstance = new ChapterInfo();
      
      
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ChapterInfo.class, defaultInstance);
    }

    public static com.ixviro.comic.protos.DmzjComic.ChapterInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChapterInfo> PARSER;

    public static com.google.protobuf.Parser<ChapterInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class ComicChapters extends
      GeneratedMessageLite<ComicChapters, com.ixviro.comic.protos.DmzjComic.ComicChapters.Builder> implements
      com.ixviro.comic.protos.DmzjComic.ComicChaptersOrBuilder {
    private ComicChapters() {
      title_ = "";
      data_ = emptyProtobufList();
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;
    public String getTitle() {
      return title_;
    }
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(
        String value) {
      Objects.requireNonNull(value);
      this.title_ = value;
    }
    private void clearTitle() {
      title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private Internal.ProtobufList<com.ixviro.comic.protos.DmzjComic.ChapterInfo> data_;
    public List<com.ixviro.comic.protos.DmzjComic.ChapterInfo> getDataList() {
      return data_;
    }
    public List<? extends com.ixviro.comic.protos.DmzjComic.ChapterInfoOrBuilder>
        getDataOrBuilderList() {
      return data_;
    }
    public int getDataCount() {
      return data_.size();
    }
    public com.ixviro.comic.protos.DmzjComic.ChapterInfo getData(int index) {
      return data_.get(index);
    }
    public com.ixviro.comic.protos.DmzjComic.ChapterInfoOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      if (!data_.isModifiable()) {
        data_ = mutableCopy(data_);
       }
    }

    private void setData(
        int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.set(index, value);
    }
    private void setData(
        int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.set(index, builderForValue.build());
    }
    private void addData(com.ixviro.comic.protos.DmzjComic.ChapterInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(value);
    }
    private void addData(
        int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(index, value);
    }
    private void addData(
        com.ixviro.comic.protos.DmzjComic.ChapterInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(builderForValue.build());
    }
    private void addData(
        int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(index, builderForValue.build());
    }
    private void addAllData(
        Iterable<? extends com.ixviro.comic.protos.DmzjComic.ChapterInfo> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    private void clearData() {
      data_ = emptyProtobufList();
    }
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixviro.comic.protos.DmzjComic.ComicChapters parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.ixviro.comic.protos.DmzjComic.ComicChapters prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.ixviro.comic.protos.DmzjComic.ComicChapters, Builder> implements
        com.ixviro.comic.protos.DmzjComic.ComicChaptersOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getTitle() {
        return instance.getTitle();
      }
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      public List<com.ixviro.comic.protos.DmzjComic.ChapterInfo> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      public int getDataCount() {
        return instance.getDataCount();
      }
      public com.ixviro.comic.protos.DmzjComic.ChapterInfo getData(int index) {
        return instance.getData(index);
      }
      public Builder setData(
          int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      public Builder setData(
          int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue);
        return this;
      }
      public Builder addData(com.ixviro.comic.protos.DmzjComic.ChapterInfo value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      public Builder addData(
          int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      public Builder addData(
          com.ixviro.comic.protos.DmzjComic.ChapterInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue);
        return this;
      }
      public Builder addData(
          int index, com.ixviro.comic.protos.DmzjComic.ChapterInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue);
        return this;
      }
      public Builder addAllData(
          Iterable<? extends com.ixviro.comic.protos.DmzjComic.ChapterInfo> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComicChapters();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the element class of the repeated field, paired with the encoded schema string below.
            Object[] objects = new Object[] {
              "title_",
              "data_",
              com.ixviro.comic.protos.DmzjComic.ChapterInfo.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002" +
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.ixviro.comic.protos.DmzjComic.ComicChapters> parser = PARSER;
          if (parser == null) {
            synchronized (com.ixviro.comic.protos.DmzjComic.ComicChapters.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.ixviro.comic.protos.DmzjComic.ComicChapters>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.ixviro.comic.protos.DmzjComic.ComicChapters DEFAULT_INSTANCE;
    static {
      ComicChapters defaultInstance = new ComicChapters();
      
      
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ComicChapters.class, defaultInstance);
    }

    public static com.ixviro.comic.protos.DmzjComic.ComicChapters getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ComicChapters> PARSER;

    public static com.google.protobuf.Parser<ComicChapters> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RankListComicInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getComicId();

    String getTitle();
    com.google.protobuf.ByteString
        getTitleBytes();

    int getTagId();

    String getTypes();
    com.google.protobuf.ByteString
        getTypesBytes();

    String getStatus();
    com.google.protobuf.ByteString
        getStatusBytes();

    String getCover();
    com.google.protobuf.ByteString
        getCoverBytes();

    String getAuthors();
    com.google.protobuf.ByteString
        getAuthorsBytes();

    String getLastUpdateChapterName();
    com.google.protobuf.ByteString
        getLastUpdateChapterNameBytes();

    long getLastUpdatetime();

    long getChapterId();

    String getChapterName();
    com.google.protobuf.ByteString
        getChapterNameBytes();

    String getComicPy();
    com.google.protobuf.ByteString
        getComicPyBytes();

    long getNum();

    }

  public static final class ComicTag extends
      com.google.protobuf.GeneratedMessageLite<
          ComicTag, ComicTag.Builder> implements
      ComicTagOrBuilder {
    private ComicTag() {
      tagName_ = "";
    }
    public static final int TAGID_FIELD_NUMBER = 1;
    private int tagId_;
    /**
     * <code>int32 tagId = 1;</code>
     */
    public int getTagId() {
      return tagId_;
    }
    /**
     * <code>int32 tagId = 1;</code>
     */
    private void setTagId(int value) {

      tagId_ = value;
    }
    /**
     * <code>int32 tagId = 1;</code>
     */
    private void clearTagId() {

      tagId_ = 0;
    }

    public static final int TAGNAME_FIELD_NUMBER = 2;
    private String tagName_;
    /**
     * <code>string tagName = 2;</code>
     */
    public String getTagName() {
      return tagName_;
    }
    /**
     * <code>string tagName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTagNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tagName_);
    }
    /**
     * <code>string tagName = 2;</code>
     */
    private void setTagName(
        String value) {
      java.util.Objects.requireNonNull(value);

      tagName_ = value;
    }
    /**
     * <code>string tagName = 2;</code>
     */
    private void clearTagName() {

      tagName_ = getDefaultInstance().getTagName();
    }
    /**
     * <code>string tagName = 2;</code>
     */
    private void setTagNameBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      tagName_ = value.toStringUtf8();
    }

    public static ComicTag parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            ComicTag, Builder> implements
        ComicTagOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 tagId = 1;</code>
       */
      public int getTagId() {
        return instance.getTagId();
      }
      /**
       * <code>int32 tagId = 1;</code>
       */
      public Builder setTagId(int value) {
        copyOnWrite();
        instance.setTagId(value);
        return this;
      }
      /**
       * <code>int32 tagId = 1;</code>
       */
      public Builder clearTagId() {
        copyOnWrite();
        instance.clearTagId();
        return this;
      }

      /**
       * <code>string tagName = 2;</code>
       */
      public String getTagName() {
        return instance.getTagName();
      }
      /**
       * <code>string tagName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTagNameBytes() {
        return instance.getTagNameBytes();
      }
      /**
       * <code>string tagName = 2;</code>
       */
      public Builder setTagName(
          String value) {
        copyOnWrite();
        instance.setTagName(value);
        return this;
      }
      /**
       * <code>string tagName = 2;</code>
       */
      public Builder clearTagName() {
        copyOnWrite();
        instance.clearTagName();
        return this;
      }
      /**
       * <code>string tagName = 2;</code>
       */
      public Builder setTagNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagNameBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComicTag();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tagId_",
              "tagName_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ComicTag> parser = PARSER;
          if (parser == null) {
            synchronized (ComicTag.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ComicTag>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ComicTag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ComicTag();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ComicTag.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(ComicTag prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ComicTag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ComicTag> PARSER;

    public static com.google.protobuf.Parser<ComicTag> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static ComicTag parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ComicTag parseDelimitedFrom(InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ComicTag parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ComicTag parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ComicTag parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ComicTag parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ComicTag parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ComicTag parseFrom(java.io.InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ComicTag parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ComicTag parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ComicTag parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  }

  public static final class RankListResponse extends
      com.google.protobuf.GeneratedMessageLite<
          RankListResponse, RankListResponse.Builder> implements
      RankListResponseOrBuilder {
    private RankListResponse() {
      data_ = emptyProtobufList();
      errmsg_ = "";
    }
    public static final int ERRNO_FIELD_NUMBER = 1;
    private int errno_;
    /**
     * <code>int32 errno = 1;</code>
     */
    public int getErrno() {
      return errno_;
    }
    /**
     * <code>int32 errno = 1;</code>
     */
    private void setErrno(int value) {

      errno_ = value;
    }
    /**
     * <code>int32 errno = 1;</code>
     */
    private void clearErrno() {

      errno_ = 0;
    }

    public static final int ERRMSG_FIELD_NUMBER = 2;
    private String errmsg_;
    /**
     * <code>string errmsg = 2;</code>
     */
    public String getErrmsg() {
      return errmsg_;
    }
    /**
     * <code>string errmsg = 2;</code>
     */
    public com.google.protobuf.ByteString
        getErrmsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errmsg_);
    }
    /**
     * <code>string errmsg = 2;</code>
     */
    private void setErrmsg(
        String value) {
      java.util.Objects.requireNonNull(value);

      errmsg_ = value;
    }
    /**
     * <code>string errmsg = 2;</code>
     */
    private void clearErrmsg() {

      errmsg_ = getDefaultInstance().getErrmsg();
    }
    /**
     * <code>string errmsg = 2;</code>
     */
    private void setErrmsgBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      errmsg_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<RankListComicInfo> data_;
    public java.util.List<RankListComicInfo> getDataList() {
      return data_;
    }
    public java.util.List<? extends RankListComicInfoOrBuilder>
        getDataOrBuilderList() {
      return data_;
    }
    public int getDataCount() {
      return data_.size();
    }
    public RankListComicInfo getData(int index) {
      return data_.get(index);
    }
    public RankListComicInfoOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    // Copies a shared immutable list before the first change.
    private void ensureDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<RankListComicInfo> tmp = data_;
      if (!tmp.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setData(
        int index, RankListComicInfo value) {
      java.util.Objects.requireNonNull(value);
      ensureDataIsMutable();
      data_.set(index, value);
    }
    private void setData(
        int index, RankListComicInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.set(index, builderForValue.build());
    }
    private void addData(RankListComicInfo value) {
      java.util.Objects.requireNonNull(value);
      ensureDataIsMutable();
      data_.add(value);
    }
    private void addData(
        int index, RankListComicInfo value) {
      java.util.Objects.requireNonNull(value);
      ensureDataIsMutable();
      data_.add(index, value);
    }
    private void addData(
        RankListComicInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(builderForValue.build());
    }
    private void addData(
        int index, RankListComicInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(index, builderForValue.build());
    }
    private void addAllData(
        Iterable<? extends RankListComicInfo> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    private void clearData() {
      data_ = emptyProtobufList();
    }
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public static RankListResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            RankListResponse, Builder> implements
        RankListResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 errno = 1;</code>
       */
      public int getErrno() {
        return instance.getErrno();
      }
      /**
       * <code>int32 errno = 1;</code>
       */
      public Builder setErrno(int value) {
        copyOnWrite();
        instance.setErrno(value);
        return this;
      }
      /**
       * <code>int32 errno = 1;</code>
       */
      public Builder clearErrno() {
        copyOnWrite();
        instance.clearErrno();
        return this;
      }

      /**
       * <code>string errmsg = 2;</code>
       */
      public String getErrmsg() {
        return instance.getErrmsg();
      }
      /**
       * <code>string errmsg = 2;</code>
       */
      public com.google.protobuf.ByteString
          getErrmsgBytes() {
        return instance.getErrmsgBytes();
      }
      /**
       * <code>string errmsg = 2;</code>
       */
      public Builder setErrmsg(
          String value) {
        copyOnWrite();
        instance.setErrmsg(value);
        return this;
      }
      /**
       * <code>string errmsg = 2;</code>
       */
      public Builder clearErrmsg() {
        copyOnWrite();
        instance.clearErrmsg();
        return this;
      }
      /**
       * <code>string errmsg = 2;</code>
       */
      public Builder setErrmsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrmsgBytes(value);
        return this;
      }

      public java.util.List<RankListComicInfo> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      public int getDataCount() {
        return instance.getDataCount();
      }
      public RankListComicInfo getData(int index) {
        return instance.getData(index);
      }
      public Builder setData(
          int index, RankListComicInfo value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      public Builder setData(
          int index, RankListComicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue);
        return this;
      }
      public Builder addData(RankListComicInfo value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      public Builder addData(
          int index, RankListComicInfo value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      public Builder addData(
          RankListComicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue);
        return this;
      }
      public Builder addData(
          int index, RankListComicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue);
        return this;
      }
      public Builder addAllData(
          Iterable<? extends RankListComicInfo> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RankListResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "errno_",
              "errmsg_",
              "data_",
              RankListComicInfo.class,
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000" +
                "\u0001\u0004\u0002\u0208\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RankListResponse> parser = PARSER;
          if (parser == null) {
            synchronized (RankListResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RankListResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final RankListResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RankListResponse();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RankListResponse.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(RankListResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RankListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RankListResponse> PARSER;

    public static com.google.protobuf.Parser<RankListResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static RankListResponse parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RankListResponse parseDelimitedFrom(InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RankListResponse parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RankListResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RankListResponse parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RankListResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RankListResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RankListResponse parseFrom(java.io.InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RankListResponse parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RankListResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RankListResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  }
  public interface RankListResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 errno = 1;</code>
     */
    int getErrno();

    /**
     * <code>string errmsg = 2;</code>
     */
    String getErrmsg();
    /**
     * <code>string errmsg = 2;</code>
     */
    com.google.protobuf.ByteString
        getErrmsgBytes();

    java.util.List<RankListComicInfo> getDataList();
    RankListComicInfo getData(int index);
    int getDataCount();
  }
    /**
     * Protobuf message {@code RankListComicInfo}.
     */
    public static final class RankListComicInfo extends
            GeneratedMessageLite<RankListComicInfo, RankListComicInfo.Builder> implements
            RankListComicInfoOrBuilder {
        private RankListComicInfo() {
            title_ = "";
            authors_ = "";
            status_ = "";
            cover_ = "";
            types_ = "";
            lastUpdateChapterName_ = "";
            comicPy_ = "";
            chapterName_ = "";
        }

        public static final int COMICID_FIELD_NUMBER = 1;
        private long comicId_;

        /**
         * <code>int64 comicId = 1;</code>
         *
         * @return The comicId.
         */
        @Override
        public long getComicId() {
            return comicId_;
        }

        /**
         * <code>int64 comicId = 1;</code>
         *
         * @param value The comicId to set.
         */
        private void setComicId(long value) {

            comicId_ = value;
        }

        /**
         * <code>int64 comicId = 1;</code>
         */
        private void clearComicId() {

            comicId_ = 0L;
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private String title_;

        /**
         * <code>string title = 2;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return title_;
        }

        /**
         * <code>string title = 2;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        /**
         * <code>string title = 2;</code>
         *
         * @param value The title to set.
         */
        private void setTitle(
                String value) {
            Objects.requireNonNull(value);

            title_ = value;
        }

        /**
         * <code>string title = 2;</code>
         */
        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }

        /**
         * <code>string title = 2;</code>
         *
         * @param value The bytes for title to set.
         */
        private void setTitleBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            title_ = value.toStringUtf8();

        }

        public static final int AUTHORS_FIELD_NUMBER = 3;
        private String authors_;

        /**
         * <code>string authors = 3;</code>
         *
         * @return The authors.
         */
        @Override
        public String getAuthors() {
            return authors_;
        }

        /**
         * <code>string authors = 3;</code>
         *
         * @return The bytes for authors.
         */
        @Override
        public com.google.protobuf.ByteString
        getAuthorsBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(authors_);
        }

        /**
         * <code>string authors = 3;</code>
         *
         * @param value The authors to set.
         */
        private void setAuthors(
                String value) {
            Objects.requireNonNull(value);

            authors_ = value;
        }

        /**
         * <code>string authors = 3;</code>
         */
        private void clearAuthors() {

            authors_ = getDefaultInstance().getAuthors();
        }

        /**
         * <code>string authors = 3;</code>
         *
         * @param value The bytes for authors to set.
         */
        private void setAuthorsBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            authors_ = value.toStringUtf8();

        }

        public static final int STATUS_FIELD_NUMBER = 4;
        private String status_;

        /**
         * <code>string status = 4;</code>
         *
         * @return The status.
         */
        @Override
        public String getStatus() {
            return status_;
        }

        /**
         * <code>string status = 4;</code>
         *
         * @return The bytes for status.
         */
        @Override
        public com.google.protobuf.ByteString
        getStatusBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(status_);
        }

        /**
         * <code>string status = 4;</code>
         *
         * @param value The status to set.
         */
        private void setStatus(
                String value) {
            Objects.requireNonNull(value);

            status_ = value;
        }

        /**
         * <code>string status = 4;</code>
         */
        private void clearStatus() {

            status_ = getDefaultInstance().getStatus();
        }

        /**
         * <code>string status = 4;</code>
         *
         * @param value The bytes for status to set.
         */
        private void setStatusBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            status_ = value.toStringUtf8();

        }

        public static final int COVER_FIELD_NUMBER = 5;
        private String cover_;

        /**
         * <code>string cover = 5;</code>
         *
         * @return The cover.
         */
        @Override
        public String getCover() {
            return cover_;
        }

        /**
         * <code>string cover = 5;</code>
         *
         * @return The bytes for cover.
         */
        @Override
        public com.google.protobuf.ByteString
        getCoverBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cover_);
        }

        /**
         * <code>string cover = 5;</code>
         *
         * @param value The cover to set.
         */
        private void setCover(
                String value) {
            Objects.requireNonNull(value);

            cover_ = value;
        }

        /**
         * <code>string cover = 5;</code>
         */
        private void clearCover() {

            cover_ = getDefaultInstance().getCover();
        }

        /**
         * <code>string cover = 5;</code>
         *
         * @param value The bytes for cover to set.
         */
        private void setCoverBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            cover_ = value.toStringUtf8();

        }

        public static final int TYPES_FIELD_NUMBER = 6;
        private String types_;

        /**
         * <code>string types = 6;</code>
         *
         * @return The types.
         */
        @Override
        public String getTypes() {
            return types_;
        }

        /**
         * <code>string types = 6;</code>
         *
         * @return The bytes for types.
         */
        @Override
        public com.google.protobuf.ByteString
        getTypesBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(types_);
        }

        /**
         * <code>string types = 6;</code>
         *
         * @param value The types to set.
         */
        private void setTypes(
                String value) {
            Objects.requireNonNull(value);

            types_ = value;
        }

        /**
         * <code>string types = 6;</code>
         */
        private void clearTypes() {

            types_ = getDefaultInstance().getTypes();
        }

        /**
         * <code>string types = 6;</code>
         *
         * @param value The bytes for types to set.
         */
        private void setTypesBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            types_ = value.toStringUtf8();

        }

        public static final int LASTUPDATETIME_FIELD_NUMBER = 7;
        private long lastUpdatetime_;

        /**
         * <code>int64 lastUpdatetime = 7;</code>
         *
         * @return The lastUpdatetime.
         */
        @Override
        public long getLastUpdatetime() {
            return lastUpdatetime_;
        }

        /**
         * <code>int64 lastUpdatetime = 7;</code>
         *
         * @param value The lastUpdatetime to set.
         */
        private void setLastUpdatetime(long value) {

            lastUpdatetime_ = value;
        }

        /**
         * <code>int64 lastUpdatetime = 7;</code>
         */
        private void clearLastUpdatetime() {

            lastUpdatetime_ = 0L;
        }

        public static final int LASTUPDATECHAPTERNAME_FIELD_NUMBER = 8;
        private String lastUpdateChapterName_;

        /**
         * <code>string lastUpdateChapterName = 8;</code>
         *
         * @return The lastUpdateChapterName.
         */
        @Override
        public String getLastUpdateChapterName() {
            return lastUpdateChapterName_;
        }

        /**
         * <code>string lastUpdateChapterName = 8;</code>
         *
         * @return The bytes for lastUpdateChapterName.
         */
        @Override
        public com.google.protobuf.ByteString
        getLastUpdateChapterNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(lastUpdateChapterName_);
        }

        /**
         * <code>string lastUpdateChapterName = 8;</code>
         *
         * @param value The lastUpdateChapterName to set.
         */
        private void setLastUpdateChapterName(
                String value) {
            Objects.requireNonNull(value);

            lastUpdateChapterName_ = value;
        }

        /**
         * <code>string lastUpdateChapterName = 8;</code>
         */
        private void clearLastUpdateChapterName() {

            lastUpdateChapterName_ = getDefaultInstance().getLastUpdateChapterName();
        }

        /**
         * <code>string lastUpdateChapterName = 8;</code>
         *
         * @param value The bytes for lastUpdateChapterName to set.
         */
        private void setLastUpdateChapterNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            lastUpdateChapterName_ = value.toStringUtf8();

        }

        public static final int COMICPY_FIELD_NUMBER = 9;
        private String comicPy_;

        /**
         * <code>string comicPy = 9;</code>
         *
         * @return The comicPy.
         */
        @Override
        public String getComicPy() {
            return comicPy_;
        }

        /**
         * <code>string comicPy = 9;</code>
         *
         * @return The bytes for comicPy.
         */
        @Override
        public com.google.protobuf.ByteString
        getComicPyBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(comicPy_);
        }

        /**
         * <code>string comicPy = 9;</code>
         *
         * @param value The comicPy to set.
         */
        private void setComicPy(
                String value) {
            Objects.requireNonNull(value);

            comicPy_ = value;
        }

        /**
         * <code>string comicPy = 9;</code>
         */
        private void clearComicPy() {

            comicPy_ = getDefaultInstance().getComicPy();
        }

        /**
         * <code>string comicPy = 9;</code>
         *
         * @param value The bytes for comicPy to set.
         */
        private void setComicPyBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            comicPy_ = value.toStringUtf8();

        }

        public static final int NUM_FIELD_NUMBER = 10;
        private long num_;

        /**
         * <code>int64 num = 10;</code>
         *
         * @return The num.
         */
        @Override
        public long getNum() {
            return num_;
        }

        /**
         * <code>int64 num = 10;</code>
         *
         * @param value The num to set.
         */
        private void setNum(long value) {

            num_ = value;
        }

        /**
         * <code>int64 num = 10;</code>
         */
        private void clearNum() {

            num_ = 0L;
        }

        public static final int TAGID_FIELD_NUMBER = 11;
        private int tagId_;

        /**
         * <code>int32 tagId = 11;</code>
         *
         * @return The tagId.
         */
        @Override
        public int getTagId() {
            return tagId_;
        }

        /**
         * <code>int32 tagId = 11;</code>
         *
         * @param value The tagId to set.
         */
        private void setTagId(int value) {

            tagId_ = value;
        }

        /**
         * <code>int32 tagId = 11;</code>
         */
        private void clearTagId() {

            tagId_ = 0;
        }

        public static final int CHAPTERNAME_FIELD_NUMBER = 12;
        private String chapterName_;

        /**
         * <code>string chapterName = 12;</code>
         *
         * @return The chapterName.
         */
        @Override
        public String getChapterName() {
            return chapterName_;
        }

        /**
         * <code>string chapterName = 12;</code>
         *
         * @return The bytes for chapterName.
         */
        @Override
        public com.google.protobuf.ByteString
        getChapterNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(chapterName_);
        }

        /**
         * <code>string chapterName = 12;</code>
         *
         * @param value The chapterName to set.
         */
        private void setChapterName(
                String value) {
            Objects.requireNonNull(value);

            chapterName_ = value;
        }

        /**
         * <code>string chapterName = 12;</code>
         */
        private void clearChapterName() {

            chapterName_ = getDefaultInstance().getChapterName();
        }

        /**
         * <code>string chapterName = 12;</code>
         *
         * @param value The bytes for chapterName to set.
         */
        private void setChapterNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            chapterName_ = value.toStringUtf8();

        }

        public static final int CHAPTERID_FIELD_NUMBER = 13;
        private long chapterId_;

        /**
         * <code>int64 chapterId = 13;</code>
         *
         * @return The chapterId.
         */
        @Override
        public long getChapterId() {
            return chapterId_;
        }

        /**
         * <code>int64 chapterId = 13;</code>
         *
         * @param value The chapterId to set.
         */
        private void setChapterId(long value) {

            chapterId_ = value;
        }

        /**
         * <code>int64 chapterId = 13;</code>
         */
        private void clearChapterId() {

            chapterId_ = 0L;
        }

        public static RankListComicInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RankListComicInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RankListComicInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RankListComicInfo parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RankListComicInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RankListComicInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RankListComicInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RankListComicInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RankListComicInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RankListComicInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RankListComicInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RankListComicInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RankListComicInfo.Builder newBuilder() {
            return (RankListComicInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RankListComicInfo.Builder newBuilder(RankListComicInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@code RankListComicInfo} messages.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RankListComicInfo, RankListComicInfo.Builder> implements
                RankListComicInfoOrBuilder {
            // Construct using RankListComicInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 comicId = 1;</code>
             *
             * @return The comicId.
             */
            @Override
            public long getComicId() {
                return instance.getComicId();
            }

            /**
             * <code>int64 comicId = 1;</code>
             *
             * @param value The comicId to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setComicId(long value) {
                copyOnWrite();
                instance.setComicId(value);
                return this;
            }

            /**
             * <code>int64 comicId = 1;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearComicId() {
                copyOnWrite();
                instance.clearComicId();
                return this;
            }

            /**
             * <code>string title = 2;</code>
             *
             * @return The title.
             */
            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            /**
             * <code>string title = 2;</code>
             *
             * @return The bytes for title.
             */
            @Override
            public com.google.protobuf.ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }

            /**
             * <code>string title = 2;</code>
             *
             * @param value The title to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            /**
             * <code>string title = 2;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            /**
             * <code>string title = 2;</code>
             *
             * @param value The bytes for title to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            /**
             * <code>string authors = 3;</code>
             *
             * @return The authors.
             */
            @Override
            public String getAuthors() {
                return instance.getAuthors();
            }

            /**
             * <code>string authors = 3;</code>
             *
             * @return The bytes for authors.
             */
            @Override
            public com.google.protobuf.ByteString
            getAuthorsBytes() {
                return instance.getAuthorsBytes();
            }

            /**
             * <code>string authors = 3;</code>
             *
             * @param value The authors to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setAuthors(
                    String value) {
                copyOnWrite();
                instance.setAuthors(value);
                return this;
            }

            /**
             * <code>string authors = 3;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearAuthors() {
                copyOnWrite();
                instance.clearAuthors();
                return this;
            }

            /**
             * <code>string authors = 3;</code>
             *
             * @param value The bytes for authors to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setAuthorsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAuthorsBytes(value);
                return this;
            }

            /**
             * <code>string status = 4;</code>
             *
             * @return The status.
             */
            @Override
            public String getStatus() {
                return instance.getStatus();
            }

            /**
             * <code>string status = 4;</code>
             *
             * @return The bytes for status.
             */
            @Override
            public com.google.protobuf.ByteString
            getStatusBytes() {
                return instance.getStatusBytes();
            }

            /**
             * <code>string status = 4;</code>
             *
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setStatus(
                    String value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            /**
             * <code>string status = 4;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            /**
             * <code>string status = 4;</code>
             *
             * @param value The bytes for status to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setStatusBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStatusBytes(value);
                return this;
            }

            /**
             * <code>string cover = 5;</code>
             *
             * @return The cover.
             */
            @Override
            public String getCover() {
                return instance.getCover();
            }

            /**
             * <code>string cover = 5;</code>
             *
             * @return The bytes for cover.
             */
            @Override
            public com.google.protobuf.ByteString
            getCoverBytes() {
                return instance.getCoverBytes();
            }

            /**
             * <code>string cover = 5;</code>
             *
             * @param value The cover to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setCover(
                    String value) {
                copyOnWrite();
                instance.setCover(value);
                return this;
            }

            /**
             * <code>string cover = 5;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearCover() {
                copyOnWrite();
                instance.clearCover();
                return this;
            }

            /**
             * <code>string cover = 5;</code>
             *
             * @param value The bytes for cover to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setCoverBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCoverBytes(value);
                return this;
            }

            /**
             * <code>string types = 6;</code>
             *
             * @return The types.
             */
            @Override
            public String getTypes() {
                return instance.getTypes();
            }

            /**
             * <code>string types = 6;</code>
             *
             * @return The bytes for types.
             */
            @Override
            public com.google.protobuf.ByteString
            getTypesBytes() {
                return instance.getTypesBytes();
            }

            /**
             * <code>string types = 6;</code>
             *
             * @param value The types to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setTypes(
                    String value) {
                copyOnWrite();
                instance.setTypes(value);
                return this;
            }

            /**
             * <code>string types = 6;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearTypes() {
                copyOnWrite();
                instance.clearTypes();
                return this;
            }

            /**
             * <code>string types = 6;</code>
             *
             * @param value The bytes for types to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setTypesBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTypesBytes(value);
                return this;
            }

            /**
             * <code>int64 lastUpdatetime = 7;</code>
             *
             * @return The lastUpdatetime.
             */
            @Override
            public long getLastUpdatetime() {
                return instance.getLastUpdatetime();
            }

            /**
             * <code>int64 lastUpdatetime = 7;</code>
             *
             * @param value The lastUpdatetime to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setLastUpdatetime(long value) {
                copyOnWrite();
                instance.setLastUpdatetime(value);
                return this;
            }

            /**
             * <code>int64 lastUpdatetime = 7;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearLastUpdatetime() {
                copyOnWrite();
                instance.clearLastUpdatetime();
                return this;
            }

            /**
             * <code>string lastUpdateChapterName = 8;</code>
             *
             * @return The lastUpdateChapterName.
             */
            @Override
            public String getLastUpdateChapterName() {
                return instance.getLastUpdateChapterName();
            }

            /**
             * <code>string lastUpdateChapterName = 8;</code>
             *
             * @return The bytes for lastUpdateChapterName.
             */
            @Override
            public com.google.protobuf.ByteString
            getLastUpdateChapterNameBytes() {
                return instance.getLastUpdateChapterNameBytes();
            }

            /**
             * <code>string lastUpdateChapterName = 8;</code>
             *
             * @param value The lastUpdateChapterName to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setLastUpdateChapterName(
                    String value) {
                copyOnWrite();
                instance.setLastUpdateChapterName(value);
                return this;
            }

            /**
             * <code>string lastUpdateChapterName = 8;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearLastUpdateChapterName() {
                copyOnWrite();
                instance.clearLastUpdateChapterName();
                return this;
            }

            /**
             * <code>string lastUpdateChapterName = 8;</code>
             *
             * @param value The bytes for lastUpdateChapterName to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setLastUpdateChapterNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLastUpdateChapterNameBytes(value);
                return this;
            }

            /**
             * <code>string comicPy = 9;</code>
             *
             * @return The comicPy.
             */
            @Override
            public String getComicPy() {
                return instance.getComicPy();
            }

            /**
             * <code>string comicPy = 9;</code>
             *
             * @return The bytes for comicPy.
             */
            @Override
            public com.google.protobuf.ByteString
            getComicPyBytes() {
                return instance.getComicPyBytes();
            }

            /**
             * <code>string comicPy = 9;</code>
             *
             * @param value The comicPy to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setComicPy(
                    String value) {
                copyOnWrite();
                instance.setComicPy(value);
                return this;
            }

            /**
             * <code>string comicPy = 9;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearComicPy() {
                copyOnWrite();
                instance.clearComicPy();
                return this;
            }

            /**
             * <code>string comicPy = 9;</code>
             *
             * @param value The bytes for comicPy to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setComicPyBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setComicPyBytes(value);
                return this;
            }

            /**
             * <code>int64 num = 10;</code>
             *
             * @return The num.
             */
            @Override
            public long getNum() {
                return instance.getNum();
            }

            /**
             * <code>int64 num = 10;</code>
             *
             * @param value The num to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setNum(long value) {
                copyOnWrite();
                instance.setNum(value);
                return this;
            }

            /**
             * <code>int64 num = 10;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearNum() {
                copyOnWrite();
                instance.clearNum();
                return this;
            }

            /**
             * <code>int32 tagId = 11;</code>
             *
             * @return The tagId.
             */
            @Override
            public int getTagId() {
                return instance.getTagId();
            }

            /**
             * <code>int32 tagId = 11;</code>
             *
             * @param value The tagId to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setTagId(int value) {
                copyOnWrite();
                instance.setTagId(value);
                return this;
            }

            /**
             * <code>int32 tagId = 11;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearTagId() {
                copyOnWrite();
                instance.clearTagId();
                return this;
            }

            /**
             * <code>string chapterName = 12;</code>
             *
             * @return The chapterName.
             */
            @Override
            public String getChapterName() {
                return instance.getChapterName();
            }

            /**
             * <code>string chapterName = 12;</code>
             *
             * @return The bytes for chapterName.
             */
            @Override
            public com.google.protobuf.ByteString
            getChapterNameBytes() {
                return instance.getChapterNameBytes();
            }

            /**
             * <code>string chapterName = 12;</code>
             *
             * @param value The chapterName to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setChapterName(
                    String value) {
                copyOnWrite();
                instance.setChapterName(value);
                return this;
            }

            /**
             * <code>string chapterName = 12;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearChapterName() {
                copyOnWrite();
                instance.clearChapterName();
                return this;
            }

            /**
             * <code>string chapterName = 12;</code>
             *
             * @param value The bytes for chapterName to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setChapterNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChapterNameBytes(value);
                return this;
            }

            /**
             * <code>int64 chapterId = 13;</code>
             *
             * @return The chapterId.
             */
            @Override
            public long getChapterId() {
                return instance.getChapterId();
            }

            /**
             * <code>int64 chapterId = 13;</code>
             *
             * @param value The chapterId to set.
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder setChapterId(long value) {
                copyOnWrite();
                instance.setChapterId(value);
                return this;
            }

            /**
             * <code>int64 chapterId = 13;</code>
             *
             * @return This builder for chaining.
             */
            public RankListComicInfo.Builder clearChapterId() {
                copyOnWrite();
                instance.clearChapterId();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RankListComicInfo();
                }
                case NEW_BUILDER: {
                    return new RankListComicInfo.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "comicId_",
                            "title_",
                            "authors_",
                            "status_",
                            "cover_",
                            "types_",
                            "lastUpdatetime_",
                            "lastUpdateChapterName_",
                            "comicPy_",
                            "num_",
                            "tagId_",
                            "chapterName_",
                            "chapterId_",
                    };
                    String info =
                            "\0\r\0\0\u0001\r\r\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002\b\u0208\t\u0208\n\u0002\u000b\u0004\f\u0208\r\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RankListComicInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (RankListComicInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RankListComicInfo>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final RankListComicInfo DEFAULT_INSTANCE;

        static {
            RankListComicInfo defaultInstance = new RankListComicInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RankListComicInfo.class, defaultInstance);
        }

        public static RankListComicInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RankListComicInfo> PARSER;

        public static Parser<RankListComicInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UpdateListComicInfoOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * @return The authors.
         */
        String getAuthors();

        /**
         * @return The bytes for authors.
         */
        ByteString
        getAuthorsBytes();

        /**
         * @return The comicId.
         */
        long getComicId();

        /**
         * @return The cover.
         */
        String getCover();

        /**
         * @return The bytes for cover.
         */
        ByteString
        getCoverBytes();

        /**
         * @return The isLong.
         */
        int getIsLong();

        /**
         * @return The lastUpdateChapterId.
         */
        long getLastUpdateChapterId();

        /**
         * @return The lastUpdateChapterName.
         */
        String getLastUpdateChapterName();

        /**
         * @return The bytes for lastUpdateChapterName.
         */
        ByteString
        getLastUpdateChapterNameBytes();

        /**
         * @return The lastUpdatetime.
         */
        long getLastUpdatetime();

        /**
         * @return The status.
         */
        String getStatus();

        /**
         * @return The bytes for status.
         */
        ByteString
        getStatusBytes();

        /**
         * @return The title.
         */
        String getTitle();

        /**
         * @return The bytes for title.
         */
        ByteString
        getTitleBytes();

        /**
         * @return The types.
         */
        String getTypes();

        /**
         * @return The bytes for types.
         */
        ByteString
        getTypesBytes();

    }

    public static final class UpdateListResponse extends
            GeneratedMessageLite<
                    UpdateListResponse, UpdateListResponse.Builder> implements
            UpdateListResponseOrBuilder {
        private UpdateListResponse() {
            data_ = emptyProtobufList();
            errmsg_ = "";
        }

        public static final int ERRNO_FIELD_NUMBER = 1;
        private int errno_;

        /**
         * <code>int32 errno = 1;</code>
         *
         * @return The errno.
         */
        @Override
        public int getErrno() {
            return errno_;
        }

        /**
         * <code>int32 errno = 1;</code>
         *
         * @param value The errno to set.
         */
        private void setErrno(int value) {

            errno_ = value;
        }

        /**
         * <code>int32 errno = 1;</code>
         */
        private void clearErrno() {

            errno_ = 0;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private String errmsg_;

        /**
         * <code>string errmsg = 2;</code>
         *
         * @return The errmsg.
         */
        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        /**
         * <code>string errmsg = 2;</code>
         *
         * @return The bytes for errmsg.
         */
        @Override
        public ByteString
        getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        /**
         * <code>string errmsg = 2;</code>
         *
         * @param value The errmsg to set.
         */
        private void setErrmsg(
                String value) {
            Objects.requireNonNull(value);

            errmsg_ = value;
        }

        /**
         * <code>string errmsg = 2;</code>
         */
        private void clearErrmsg() {

            errmsg_ = getDefaultInstance().getErrmsg();
        }

        /**
         * <code>string errmsg = 2;</code>
         *
         * @param value The bytes for errmsg to set.
         */
        private void setErrmsgBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            errmsg_ = value.toStringUtf8();
        }

        public static final int DATA_FIELD_NUMBER = 3;
        private Internal.ProtobufList<UpdateListComicInfo> data_;

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        @Override
        public List<UpdateListComicInfo> getDataList() {
            return data_;
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        public List<? extends UpdateListComicInfoOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        @Override
        public int getDataCount() {
            return data_.size();
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        @Override
        public UpdateListComicInfo getData(int index) {
            return data_.get(index);
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        public UpdateListComicInfoOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }

        private void ensureDataIsMutable() {
            Internal.ProtobufList<UpdateListComicInfo> tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void setData(
                int index, UpdateListComicInfo value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.set(index, value);
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void setData(
                int index, UpdateListComicInfo.Builder builderForValue) {
            ensureDataIsMutable();
            data_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void addData(UpdateListComicInfo value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(value);
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void addData(
                int index, UpdateListComicInfo value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(index, value);
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void addData(
                UpdateListComicInfo.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(builderForValue.build());
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void addData(
                int index, UpdateListComicInfo.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void addAllData(
                Iterable<? extends UpdateListComicInfo> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(
                    values, data_);
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void clearData() {
            data_ = emptyProtobufList();
        }

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        private void removeData(int index) {
            ensureDataIsMutable();
            data_.remove(index);
        }

        public static UpdateListResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateListResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateListResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateListResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UpdateListResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateListResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateListResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateListResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UpdateListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UpdateListResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpdateListResponse, Builder> implements
                UpdateListResponseOrBuilder {
            // Construct using com.ixviro.comic.protos.DmzjComic.UpdateListResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 errno = 1;</code>
             *
             * @return The errno.
             */
            @Override
            public int getErrno() {
                return instance.getErrno();
            }

            /**
             * <code>int32 errno = 1;</code>
             *
             * @param value The errno to set.
             * @return This builder for chaining.
             */
            public Builder setErrno(int value) {
                copyOnWrite();
                instance.setErrno(value);
                return this;
            }

            /**
             * <code>int32 errno = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearErrno() {
                copyOnWrite();
                instance.clearErrno();
                return this;
            }

            /**
             * <code>string errmsg = 2;</code>
             *
             * @return The errmsg.
             */
            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            /**
             * <code>string errmsg = 2;</code>
             *
             * @return The bytes for errmsg.
             */
            @Override
            public ByteString
            getErrmsgBytes() {
                return instance.getErrmsgBytes();
            }

            /**
             * <code>string errmsg = 2;</code>
             *
             * @param value The errmsg to set.
             * @return This builder for chaining.
             */
            public Builder setErrmsg(
                    String value) {
                copyOnWrite();
                instance.setErrmsg(value);
                return this;
            }

            /**
             * <code>string errmsg = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearErrmsg() {
                copyOnWrite();
                instance.clearErrmsg();
                return this;
            }

            /**
             * <code>string errmsg = 2;</code>
             *
             * @param value The bytes for errmsg to set.
             * @return This builder for chaining.
             */
            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            @Override
            public List<UpdateListComicInfo> getDataList() {
                return Collections.unmodifiableList(
                        instance.getDataList());
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            @Override
            public int getDataCount() {
                return instance.getDataCount();
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            @Override
            public UpdateListComicInfo getData(int index) {
                return instance.getData(index);
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder setData(
                    int index, UpdateListComicInfo value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder setData(
                    int index, UpdateListComicInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setData(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder addData(UpdateListComicInfo value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder addData(
                    int index, UpdateListComicInfo value) {
                copyOnWrite();
                instance.addData(index, value);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder addData(
                    UpdateListComicInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addData(builderForValue);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder addData(
                    int index, UpdateListComicInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addData(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder addAllData(
                    Iterable<? extends UpdateListComicInfo> values) {
                copyOnWrite();
                instance.addAllData(values);
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            /**
             * <code>repeated UpdateListComicInfo data = 3;</code>
             */
            public Builder removeData(int index) {
                copyOnWrite();
                instance.removeData(index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpdateListResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "errno_",
                            "errmsg_",
                            "data_",
                            UpdateListComicInfo.class,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UpdateListResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpdateListResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final UpdateListResponse DEFAULT_INSTANCE;

        static {
            UpdateListResponse defaultInstance = new UpdateListResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UpdateListResponse.class, defaultInstance);
        }

        public static UpdateListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UpdateListResponse> PARSER;

        public static Parser<UpdateListResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UpdateListResponseOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <code>int32 errno = 1;</code>
         *
         * @return The errno.
         */
        int getErrno();

        /**
         * <code>string errmsg = 2;</code>
         *
         * @return The errmsg.
         */
        String getErrmsg();

        /**
         * <code>string errmsg = 2;</code>
         *
         * @return The bytes for errmsg.
         */
        ByteString
        getErrmsgBytes();

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        List<UpdateListComicInfo> getDataList();

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        UpdateListComicInfo getData(int index);

        /**
         * <code>repeated UpdateListComicInfo data = 3;</code>
         */
        int getDataCount();
    }

    public static final class UpdateListComicInfo extends GeneratedMessageLite<UpdateListComicInfo, UpdateListComicInfo.Builder> implements UpdateListComicInfoOrBuilder {
        public static final int COMICID_FIELD_NUMBER = 1;
        private long comicId_;
        public static final int ISLONG_FIELD_NUMBER = 3;
        private int isLong_;
        public static final int LASTUPDATECHAPTERID_FIELD_NUMBER = 9;
        private long lastUpdateChapterId_;
        public static final int LASTUPDATETIME_FIELD_NUMBER = 10;
        private long lastUpdatetime_;
        private static final UpdateListComicInfo DEFAULT_INSTANCE = new UpdateListComicInfo();
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 7;
        public static final int AUTHORS_FIELD_NUMBER = 4;
        public static final int COVER_FIELD_NUMBER = 6;
        public static final int LASTUPDATECHAPTERNAME_FIELD_NUMBER = 8;
        public static final int TYPES_FIELD_NUMBER = 5;
        private String title_;
        private String status_;
        private String authors_;
        private String cover_;
        private String lastUpdateChapterName_;
        private String types_;
        private static volatile Parser<UpdateListComicInfo> PARSER;

        private UpdateListComicInfo() {
            this.title_ = "";
            this.status_ = "";
            this.authors_ = "";
            this.cover_ = "";
            this.lastUpdateChapterName_ = "";
            this.types_ = "";
        }

        public long getComicId() {
            return this.comicId_;
        }

        private void setComicId(long value) {
            this.comicId_ = value;
        }

        private void clearComicId() {
            this.comicId_ = 0L;
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.title_ = value;
            }
        }

        private void setTitleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.title_ = value.toStringUtf8();
            }
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        public int getIsLong() {
            return this.isLong_;
        }

        private void setIsLong(int value) {
            this.isLong_ = value;
        }

        private void clearIsLong() {
            this.isLong_ = 0;
        }

        public String getAuthors() {
            return this.authors_;
        }

        public ByteString getAuthorsBytes() {
            return ByteString.copyFromUtf8(this.authors_);
        }

        private void setAuthors(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.authors_ = value;
            }
        }

        private void setAuthorsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.authors_ = value.toStringUtf8();
            }
        }

        private void clearAuthors() {
            this.authors_ = getDefaultInstance().getAuthors();
        }

        public String getTypes() {
            return this.types_;
        }

        public ByteString getTypesBytes() {
            return ByteString.copyFromUtf8(this.types_);
        }

        private void setTypes(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.types_ = value;
            }
        }

        private void setTypesBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.types_ = value.toStringUtf8();
            }
        }

        private void clearTypes() {
            this.types_ = getDefaultInstance().getTypes();
        }

        public String getCover() {
            return this.cover_;
        }

        public ByteString getCoverBytes() {
            return ByteString.copyFromUtf8(this.cover_);
        }

        private void setCover(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.cover_ = value;
            }
        }

        private void setCoverBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.cover_ = value.toStringUtf8();
            }
        }

        private void clearCover() {
            this.cover_ = getDefaultInstance().getCover();
        }

        public String getStatus() {
            return this.status_;
        }

        public ByteString getStatusBytes() {
            return ByteString.copyFromUtf8(this.status_);
        }

        private void setStatus(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.status_ = value;
            }
        }

        private void setStatusBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.status_ = value.toStringUtf8();
            }
        }

        private void clearStatus() {
            this.status_ = getDefaultInstance().getStatus();
        }

        public String getLastUpdateChapterName() {
            return this.lastUpdateChapterName_;
        }

        public ByteString getLastUpdateChapterNameBytes() {
            return ByteString.copyFromUtf8(this.lastUpdateChapterName_);
        }

        private void setLastUpdateChapterName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.lastUpdateChapterName_ = value;
            }
        }

        private void setLastUpdateChapterNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.lastUpdateChapterName_ = value.toStringUtf8();
            }
        }

        private void clearLastUpdateChapterName() {
            this.lastUpdateChapterName_ = getDefaultInstance().getLastUpdateChapterName();
        }

        public long getLastUpdateChapterId() {
            return this.lastUpdateChapterId_;
        }

        private void setLastUpdateChapterId(long value) {
            this.lastUpdateChapterId_ = value;
        }

        private void clearLastUpdateChapterId() {
            this.lastUpdateChapterId_ = 0L;
        }

        public long getLastUpdatetime() {
            return this.lastUpdatetime_;
        }

        private void setLastUpdatetime(long value) {
            this.lastUpdatetime_ = value;
        }

        private void clearLastUpdatetime() {
            this.lastUpdatetime_ = 0L;
        }

        public static UpdateListComicInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateListComicInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateListComicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateListComicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateListComicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateListComicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateListComicInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateListComicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateListComicInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateListComicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateListComicInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateListComicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateListComicInfo.Builder newBuilder() {
            return (UpdateListComicInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdateListComicInfo.Builder newBuilder(UpdateListComicInfo prototype) {
            return (UpdateListComicInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpdateListComicInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateListComicInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateListComicInfo();
                case NEW_BUILDER:
                    return new UpdateListComicInfo.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"comicId_", "title_", "isLong_", "authors_", "types_", "cover_", "status_", "lastUpdateChapterName_", "lastUpdateChapterId_", "lastUpdatetime_"};
                    String info = "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0002\n\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpdateListComicInfo> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized(UpdateListComicInfo.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                PARSER = tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UpdateListComicInfo.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateListComicInfo, UpdateListComicInfo.Builder> implements UpdateListComicInfoOrBuilder {
            private Builder() {
                super(UpdateListComicInfo.DEFAULT_INSTANCE);
            }

            public long getComicId() {
                return ((UpdateListComicInfo)this.instance).getComicId();
            }

            public UpdateListComicInfo.Builder setComicId(long value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setComicId(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearComicId() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearComicId();
                return this;
            }

            public String getTitle() {
                return ((UpdateListComicInfo)this.instance).getTitle();
            }

            public ByteString getTitleBytes() {
                return ((UpdateListComicInfo)this.instance).getTitleBytes();
            }

            public UpdateListComicInfo.Builder setTitle(String value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setTitle(value);
                return this;
            }

            public UpdateListComicInfo.Builder setTitleBytes(ByteString value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setTitleBytes(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearTitle() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearTitle();
                return this;
            }

            public int getIsLong() {
                return ((UpdateListComicInfo)this.instance).getIsLong();
            }

            public UpdateListComicInfo.Builder setIsLong(int value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setIsLong(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearIsLong() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearIsLong();
                return this;
            }

            public String getAuthors() {
                return ((UpdateListComicInfo)this.instance).getAuthors();
            }

            public ByteString getAuthorsBytes() {
                return ((UpdateListComicInfo)this.instance).getAuthorsBytes();
            }

            public UpdateListComicInfo.Builder setAuthors(String value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setAuthors(value);
                return this;
            }

            public UpdateListComicInfo.Builder setAuthorsBytes(ByteString value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setAuthorsBytes(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearAuthors() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearAuthors();
                return this;
            }

            public String getTypes() {
                return ((UpdateListComicInfo)this.instance).getTypes();
            }

            public ByteString getTypesBytes() {
                return ((UpdateListComicInfo)this.instance).getTypesBytes();
            }

            public UpdateListComicInfo.Builder setTypes(String value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setTypes(value);
                return this;
            }

            public UpdateListComicInfo.Builder setTypesBytes(ByteString value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setTypesBytes(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearTypes() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearTypes();
                return this;
            }

            public String getCover() {
                return ((UpdateListComicInfo)this.instance).getCover();
            }

            public ByteString getCoverBytes() {
                return ((UpdateListComicInfo)this.instance).getCoverBytes();
            }

            public UpdateListComicInfo.Builder setCover(String value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setCover(value);
                return this;
            }

            public UpdateListComicInfo.Builder setCoverBytes(ByteString value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setCoverBytes(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearCover() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearCover();
                return this;
            }

            public String getStatus() {
                return ((UpdateListComicInfo)this.instance).getStatus();
            }

            public ByteString getStatusBytes() {
                return ((UpdateListComicInfo)this.instance).getStatusBytes();
            }

            public UpdateListComicInfo.Builder setStatus(String value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setStatus(value);
                return this;
            }

            public UpdateListComicInfo.Builder setStatusBytes(ByteString value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setStatusBytes(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearStatus() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearStatus();
                return this;
            }

            public String getLastUpdateChapterName() {
                return ((UpdateListComicInfo)this.instance).getLastUpdateChapterName();
            }

            public ByteString getLastUpdateChapterNameBytes() {
                return ((UpdateListComicInfo)this.instance).getLastUpdateChapterNameBytes();
            }

            public UpdateListComicInfo.Builder setLastUpdateChapterName(String value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setLastUpdateChapterName(value);
                return this;
            }

            public UpdateListComicInfo.Builder setLastUpdateChapterNameBytes(ByteString value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setLastUpdateChapterNameBytes(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearLastUpdateChapterName() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearLastUpdateChapterName();
                return this;
            }

            public long getLastUpdateChapterId() {
                return ((UpdateListComicInfo)this.instance).getLastUpdateChapterId();
            }

            public UpdateListComicInfo.Builder setLastUpdateChapterId(long value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setLastUpdateChapterId(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearLastUpdateChapterId() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearLastUpdateChapterId();
                return this;
            }

            public long getLastUpdatetime() {
                return ((UpdateListComicInfo)this.instance).getLastUpdatetime();
            }

            public UpdateListComicInfo.Builder setLastUpdatetime(long value) {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).setLastUpdatetime(value);
                return this;
            }

            public UpdateListComicInfo.Builder clearLastUpdatetime() {
                this.copyOnWrite();
                ((UpdateListComicInfo)this.instance).clearLastUpdatetime();
                return this;
            }
        }
    }

  public interface ComicResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 errno = 1;</code>
     */
    int getErrno();

    /**
     * <code>string errmsg = 2;</code>
     */
    String getErrmsg();
    /**
     * <code>string errmsg = 2;</code>
     */
    com.google.protobuf.ByteString
        getErrmsgBytes();

    /**
     * <code>.ComicInfo data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>.ComicInfo data = 3;</code>
     */
    ComicInfo getData();
  }
  /**
   * Protobuf type {@code ComicResponse}
   */
  public static final class ComicResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ComicResponse, ComicResponse.Builder> implements
      ComicResponseOrBuilder {
    private ComicResponse() {
      errmsg_ = "";
    }
    public static final int ERRNO_FIELD_NUMBER = 1;
    private int errno_;
    /**
     * <code>int32 errno = 1;</code>
     */
    @java.lang.Override
    public int getErrno() {
      return errno_;
    }
    private void setErrno(int value) {

      errno_ = value;
    }
    private void clearErrno() {

      errno_ = 0;
    }

    public static final int ERRMSG_FIELD_NUMBER = 2;
    private String errmsg_;
    /**
     * <code>string errmsg = 2;</code>
     */
    @java.lang.Override
    public String getErrmsg() {
      return errmsg_;
    }
    /**
     * <code>string errmsg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrmsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errmsg_);
    }
    private void setErrmsg(
        String value) {
      java.util.Objects.requireNonNull(value);

      errmsg_ = value;
    }
    private void clearErrmsg() {

      errmsg_ = getDefaultInstance().getErrmsg();
    }

    public static final int ComicInfo_FIELD_NUMBER = 3;
    private ComicInfo data_;
    /**
     * <code>.ComicInfo data = 3;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>.ComicInfo data = 3;</code>
     */
    @java.lang.Override
    public ComicInfo getData() {
      return data_ == null ? ComicInfo.getDefaultInstance() : data_;
    }
    private void setData(ComicInfo value) {
      java.util.Objects.requireNonNull(value);
      data_ = value;

    }
    private void clearData() {
      data_ = null;

    }

    public static ComicResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ComicResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ComicResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ComicResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ComicResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ComicResponse, Builder> implements
        ComicResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public int getErrno() {
        return instance.getErrno();
      }
      public Builder setErrno(int value) {
        copyOnWrite();
        instance.setErrno(value);
        return this;
      }
      public Builder clearErrno() {
        copyOnWrite();
        instance.clearErrno();
        return this;
      }

      @java.lang.Override
      public String getErrmsg() {
        return instance.getErrmsg();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrmsgBytes() {
        return instance.getErrmsgBytes();
      }
      public Builder setErrmsg(
          String value) {
        copyOnWrite();
        instance.setErrmsg(value);
        return this;
      }
      public Builder clearErrmsg() {
        copyOnWrite();
        instance.clearErrmsg();
        return this;
      }

      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      @java.lang.Override
      public ComicInfo getData() {
        return instance.getData();
      }
      public Builder setData(ComicInfo value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      public Builder setData(
          ComicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ComicResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "errno_",
              "errmsg_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                "\u0003\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ComicResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ComicResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ComicResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ComicResponse DEFAULT_INSTANCE;
    static {
      ComicResponse defaultInstance = new ComicResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ComicResponse.class, defaultInstance);
    }

    public static ComicResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ComicResponse> PARSER;

    public static com.google.protobuf.Parser<ComicResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ChapterResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 errno = 1;</code>
     */
    int getErrno();

    /**
     * <code>string errmsg = 2;</code>
     */
    String getErrmsg();
    /**
     * <code>string errmsg = 2;</code>
     */
    com.google.protobuf.ByteString
        getErrmsgBytes();

    /**
     * <code>.ChapterDetail data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>.ChapterDetail data = 3;</code>
     */
    ChapterDetail getData();
  }
  /**
   * Protobuf type {@code ChapterResponse}
   */
  public static final class ChapterResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ChapterResponse, ChapterResponse.Builder> implements
      ChapterResponseOrBuilder {
    private ChapterResponse() {
      errmsg_ = "";
    }
    public static final int ERRNO_FIELD_NUMBER = 1;
    private int errno_;
    /**
     * <code>int32 errno = 1;</code>
     */
    @java.lang.Override
    public int getErrno() {
      return errno_;
    }
    private void setErrno(int value) {

      errno_ = value;
    }
    private void clearErrno() {

      errno_ = 0;
    }

    public static final int ERRMSG_FIELD_NUMBER = 2;
    private String errmsg_;
    /**
     * <code>string errmsg = 2;</code>
     */
    @java.lang.Override
    public String getErrmsg() {
      return errmsg_;
    }
    /**
     * <code>string errmsg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrmsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errmsg_);
    }
    private void setErrmsg(
        String value) {
      java.util.Objects.requireNonNull(value);

      errmsg_ = value;
    }
    private void clearErrmsg() {

      errmsg_ = getDefaultInstance().getErrmsg();
    }

    public static final int ChapterDetail_FIELD_NUMBER = 3;
    private ChapterDetail data_;
    /**
     * <code>.ChapterDetail data = 3;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>.ChapterDetail data = 3;</code>
     */
    @java.lang.Override
    public ChapterDetail getData() {
      return data_ == null ? ChapterDetail.getDefaultInstance() : data_;
    }
    private void setData(ChapterDetail value) {
      java.util.Objects.requireNonNull(value);
      data_ = value;

    }
    private void clearData() {
      data_ = null;

    }

    public static ChapterResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChapterResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChapterResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ChapterResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ChapterResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ChapterResponse, Builder> implements
        ChapterResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public int getErrno() {
        return instance.getErrno();
      }
      public Builder setErrno(int value) {
        copyOnWrite();
        instance.setErrno(value);
        return this;
      }
      public Builder clearErrno() {
        copyOnWrite();
        instance.clearErrno();
        return this;
      }

      @java.lang.Override
      public String getErrmsg() {
        return instance.getErrmsg();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrmsgBytes() {
        return instance.getErrmsgBytes();
      }
      public Builder setErrmsg(
          String value) {
        copyOnWrite();
        instance.setErrmsg(value);
        return this;
      }
      public Builder clearErrmsg() {
        copyOnWrite();
        instance.clearErrmsg();
        return this;
      }

      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      @java.lang.Override
      public ChapterDetail getData() {
        return instance.getData();
      }
      public Builder setData(ChapterDetail value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      public Builder setData(
          ChapterDetail.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChapterResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "errno_",
              "errmsg_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                "\u0003\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ChapterResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ChapterResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ChapterResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ChapterResponse DEFAULT_INSTANCE;
    static {
      ChapterResponse defaultInstance = new ChapterResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ChapterResponse.class, defaultInstance);
    }

    public static ChapterResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChapterResponse> PARSER;

    public static com.google.protobuf.Parser<ChapterResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
