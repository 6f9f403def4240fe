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


}
