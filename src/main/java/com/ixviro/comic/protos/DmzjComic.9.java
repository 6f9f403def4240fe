package com.ixviro.comic.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DmzjComic {
    public interface RankListComicInfoOrBuilder extends MessageLiteOrBuilder {
        String getAuthors();

        com.google.protobuf.ByteString getAuthorsBytes();

        long getChapterId();

        String getChapterName();

        com.google.protobuf.ByteString getChapterNameBytes();

        long getComicId();

        String getComicPy();

        com.google.protobuf.ByteString getComicPyBytes();

        String getCover();

        com.google.protobuf.ByteString getCoverBytes();

        String getLastUpdateChapterName();

        com.google.protobuf.ByteString getLastUpdateChapterNameBytes();

        long getLastUpdatetime();

        long getNum();

        String getStatus();

        com.google.protobuf.ByteString getStatusBytes();

        int getTagId();

        String getTitle();

        com.google.protobuf.ByteString getTitleBytes();

        String getTypes();

        com.google.protobuf.ByteString getTypesBytes();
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
}
