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

    public interface RankListComicInfoOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * @return The chapterId.
         */
        long getChapterId();

        /**
         * @return The chapterName.
         */
        String getChapterName();

        /**
         * @return The bytes for chapterName.
         */
        ByteString
        getChapterNameBytes();

        /**
         * @return The comicId.
         */
        long getComicId();

        /**
         * @return The comicPy.
         */
        String getComicPy();

        /**
         * @return The bytes for comicPy.
         */
        ByteString
        getComicPyBytes();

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
         * @return The authors.
         */
        String getAuthors();

        /**
         * @return The bytes for authors.
         */
        ByteString
        getAuthorsBytes();

        /**
         * @return The num.
         */
        long getNum();

        /**
         * @return The tagId.
         */
        int getTagId();

        /**
         * @return The types.
         */
        String getTypes();

        /**
         * @return The bytes for types.
         */
        ByteString
        getTypesBytes();

        /**
         * @return The lastUpdateChapterName.
         */
        String getLastUpdateChapterName();

        /**
         * @return The bytes for lastUpdateChapterName.
         */
        ByteString
        getLastUpdateChapterNameBytes();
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
}
