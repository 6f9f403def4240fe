package com.ixviro.novel.protos;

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

public final class DmzjNovel {
    private DmzjNovel() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class NovelInfoResponse extends
            GeneratedMessageLite<
                    NovelInfoResponse, NovelInfoResponse.Builder> implements
            NovelInfoResponseOrBuilder {
        private NovelInfoResponse() {
            errmsg_ = "";
        }

        public static final int ERRNO_FIELD_NUMBER = 1;
        private int errno_;

        @Override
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

        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        @Override
        public ByteString
        getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        private void setErrmsg(
                String value) {
            Objects.requireNonNull(value);

            errmsg_ = value;
        }

        private void clearErrmsg() {

            errmsg_ = getDefaultInstance().getErrmsg();
        }

        private void setErrmsgBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            errmsg_ = value.toStringUtf8();
        }

        public static final int DATA_FIELD_NUMBER = 3;
        private NovelInfo data_;

        @Override
        public boolean hasData() {
            return data_ != null;
        }

        @Override
        public NovelInfo getData() {
            return data_ == null ? NovelInfo.getDefaultInstance() : data_;
        }

        private void setData(NovelInfo value) {
            Objects.requireNonNull(value);
            data_ = value;

        }

        private void setData(
                NovelInfo.Builder builderForValue) {
            data_ = builderForValue.build();

        }

        private void mergeData(NovelInfo value) {
            Objects.requireNonNull(value);
            if (data_ != null &&
                    data_ != NovelInfo.getDefaultInstance()) {
                data_ =
                        NovelInfo.newBuilder(data_).mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }

        }

        private void clearData() {
            data_ = null;

        }

        public static NovelInfoResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelInfoResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelInfoResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelInfoResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelInfoResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelInfoResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelInfoResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelInfoResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelInfoResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelInfoResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelInfoResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NovelInfoResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NovelInfoResponse, Builder> implements
                NovelInfoResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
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


            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            @Override
            public ByteString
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

            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }


            @Override
            public boolean hasData() {
                return instance.hasData();
            }

            @Override
            public NovelInfo getData() {
                return instance.getData();
            }

            public Builder setData(NovelInfo value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }

            public Builder setData(
                    NovelInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setData(builderForValue);
                return this;
            }

            public Builder mergeData(NovelInfo value) {
                copyOnWrite();
                instance.mergeData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NovelInfoResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "errno_",
                            "errmsg_",
                            "data_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                                    "\u0003\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NovelInfoResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (NovelInfoResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NovelInfoResponse>(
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


        private static final NovelInfoResponse DEFAULT_INSTANCE;

        static {
            NovelInfoResponse defaultInstance = new NovelInfoResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NovelInfoResponse.class, defaultInstance);
        }

        public static NovelInfoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NovelInfoResponse> PARSER;

        public static Parser<NovelInfoResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class NovelChapterResponse extends
            GeneratedMessageLite<
                    NovelChapterResponse, NovelChapterResponse.Builder> implements
            NovelChapterResponseOrBuilder {
        private NovelChapterResponse() {
            errmsg_ = "";
            data_ = emptyProtobufList();
        }

        public static final int ERRNO_FIELD_NUMBER = 1;
        private int errno_;

        @Override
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

        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        @Override
        public ByteString
        getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        private void setErrmsg(
                String value) {
            Objects.requireNonNull(value);

            errmsg_ = value;
        }

        private void clearErrmsg() {

            errmsg_ = getDefaultInstance().getErrmsg();
        }

        private void setErrmsgBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            errmsg_ = value.toStringUtf8();
        }

        public static final int DATA_FIELD_NUMBER = 3;
        private Internal.ProtobufList<NovelVolumeDetail> data_;

        @Override
        public List<NovelVolumeDetail> getDataList() {
            return data_;
        }

        public List<? extends NovelVolumeDetailOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        @Override
        public int getDataCount() {
            return data_.size();
        }

        @Override
        public NovelVolumeDetail getData(int index) {

            return data_.get(index);
        }

        public NovelVolumeDetailOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }

        private void ensureDataIsMutable() {
            Internal.ProtobufList<NovelVolumeDetail> tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setData(
                int index, NovelVolumeDetail value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.set(index, value);
        }

        private void setData(
                int index, NovelVolumeDetail.Builder builderForValue) {
            ensureDataIsMutable();
            data_.set(index, builderForValue.build());
        }

        private void addData(NovelVolumeDetail value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(value);
        }

        private void addData(
                int index, NovelVolumeDetail value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(index, value);
        }

        private void addData(
                NovelVolumeDetail.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(builderForValue.build());
        }

        private void addData(
                int index, NovelVolumeDetail.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(index, builderForValue.build());
        }

        private void addAllData(
                Iterable<? extends NovelVolumeDetail> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(
                    values, data_);
        }

        private void clearData() {
            data_ = emptyProtobufList();
        }

        private void removeData(int index) {
            ensureDataIsMutable();
            data_.remove(index);
        }

        public static NovelChapterResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelChapterResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelChapterResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelChapterResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelChapterResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelChapterResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelChapterResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelChapterResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelChapterResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelChapterResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelChapterResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelChapterResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NovelChapterResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NovelChapterResponse, Builder> implements
                NovelChapterResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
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


            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            @Override
            public ByteString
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

            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }


            @Override
            public List<NovelVolumeDetail> getDataList() {
                return Collections.unmodifiableList(
                        instance.getDataList());
            }

            @Override
            public int getDataCount() {
                return instance.getDataCount();
            }

            @Override
            public NovelVolumeDetail getData(int index) {
                return instance.getData(index);
            }

            public Builder setData(
                    int index, NovelVolumeDetail value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }

            public Builder setData(
                    int index, NovelVolumeDetail.Builder builderForValue) {
                copyOnWrite();
                instance.setData(index, builderForValue);
                return this;
            }

            public Builder addData(NovelVolumeDetail value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }

            public Builder addData(
                    int index, NovelVolumeDetail value) {
                copyOnWrite();
                instance.addData(index, value);
                return this;
            }

            public Builder addData(
                    NovelVolumeDetail.Builder builderForValue) {
                copyOnWrite();
                instance.addData(builderForValue);
                return this;
            }

            public Builder addData(
                    int index, NovelVolumeDetail.Builder builderForValue) {
                copyOnWrite();
                instance.addData(index, builderForValue);
                return this;
            }

            public Builder addAllData(
                    Iterable<? extends NovelVolumeDetail> values) {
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

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NovelChapterResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "errno_",
                            "errmsg_",
                            "data_",
                            NovelVolumeDetail.class,
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0208" +
                                    "\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NovelChapterResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (NovelChapterResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NovelChapterResponse>(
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


        private static final NovelChapterResponse DEFAULT_INSTANCE;

        static {
            NovelChapterResponse defaultInstance = new NovelChapterResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NovelChapterResponse.class, defaultInstance);
        }

        public static NovelChapterResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NovelChapterResponse> PARSER;

        public static Parser<NovelChapterResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class NovelInfo extends
            GeneratedMessageLite<
                    NovelInfo, NovelInfo.Builder> implements
            NovelInfoOrBuilder {
        private NovelInfo() {
            name_ = "";
            zone_ = "";
            status_ = "";
            lastUpdateVolumeName_ = "";
            lastUpdateChapterName_ = "";
            cover_ = "";
            introduction_ = "";
            types_ = emptyProtobufList();
            authors_ = "";
            firstLetter_ = "";
            volume_ = emptyProtobufList();
        }

        public static final int NOVELID_FIELD_NUMBER = 1;
        private long novelId_;

        @Override
        public long getNovelId() {
            return novelId_;
        }

        private void setNovelId(long value) {

            novelId_ = value;
        }

        private void clearNovelId() {

            novelId_ = 0L;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;

        @Override
        public String getName() {
            return name_;
        }

        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(
                String value) {
            Objects.requireNonNull(value);

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            name_ = value.toStringUtf8();
        }

        public static final int ZONE_FIELD_NUMBER = 3;
        private String zone_;

        @Override
        public String getZone() {
            return zone_;
        }

        @Override
        public ByteString
        getZoneBytes() {
            return ByteString.copyFromUtf8(zone_);
        }

        private void setZone(
                String value) {
            Objects.requireNonNull(value);

            zone_ = value;
        }

        private void clearZone() {

            zone_ = getDefaultInstance().getZone();
        }

        private void setZoneBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            zone_ = value.toStringUtf8();
        }

        public static final int STATUS_FIELD_NUMBER = 4;
        private String status_;

        @Override
        public String getStatus() {
            return status_;
        }

        @Override
        public ByteString
        getStatusBytes() {
            return ByteString.copyFromUtf8(status_);
        }

        private void setStatus(
                String value) {
            Objects.requireNonNull(value);

            status_ = value;
        }

        private void clearStatus() {

            status_ = getDefaultInstance().getStatus();
        }

        private void setStatusBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            status_ = value.toStringUtf8();
        }

        public static final int LASTUPDATEVOLUMENAME_FIELD_NUMBER = 5;
        private String lastUpdateVolumeName_;

        @Override
        public String getLastUpdateVolumeName() {
            return lastUpdateVolumeName_;
        }

        @Override
        public ByteString
        getLastUpdateVolumeNameBytes() {
            return ByteString.copyFromUtf8(lastUpdateVolumeName_);
        }

        private void setLastUpdateVolumeName(
                String value) {
            Objects.requireNonNull(value);

            lastUpdateVolumeName_ = value;
        }

        private void clearLastUpdateVolumeName() {

            lastUpdateVolumeName_ = getDefaultInstance().getLastUpdateVolumeName();
        }

        private void setLastUpdateVolumeNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            lastUpdateVolumeName_ = value.toStringUtf8();
        }

        public static final int LASTUPDATECHAPTERNAME_FIELD_NUMBER = 6;
        private String lastUpdateChapterName_;

        @Override
        public String getLastUpdateChapterName() {
            return lastUpdateChapterName_;
        }

        @Override
        public ByteString
        getLastUpdateChapterNameBytes() {
            return ByteString.copyFromUtf8(lastUpdateChapterName_);
        }

        private void setLastUpdateChapterName(
                String value) {
            Objects.requireNonNull(value);

            lastUpdateChapterName_ = value;
        }

        private void clearLastUpdateChapterName() {

            lastUpdateChapterName_ = getDefaultInstance().getLastUpdateChapterName();
        }

        private void setLastUpdateChapterNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            lastUpdateChapterName_ = value.toStringUtf8();
        }

        public static final int LASTUPDATEVOLUMEID_FIELD_NUMBER = 7;
        private long lastUpdateVolumeId_;

        @Override
        public long getLastUpdateVolumeId() {
            return lastUpdateVolumeId_;
        }

        private void setLastUpdateVolumeId(long value) {

            lastUpdateVolumeId_ = value;
        }

        private void clearLastUpdateVolumeId() {

            lastUpdateVolumeId_ = 0L;
        }

        public static final int LASTUPDATECHAPTERID_FIELD_NUMBER = 8;
        private long lastUpdateChapterId_;

        @Override
        public long getLastUpdateChapterId() {
            return lastUpdateChapterId_;
        }

        private void setLastUpdateChapterId(long value) {

            lastUpdateChapterId_ = value;
        }

        private void clearLastUpdateChapterId() {

            lastUpdateChapterId_ = 0L;
        }

        public static final int LASTUPDATETIME_FIELD_NUMBER = 9;
        private long lastUpdateTime_;

        @Override
        public long getLastUpdateTime() {
            return lastUpdateTime_;
        }

        private void setLastUpdateTime(long value) {

            lastUpdateTime_ = value;
        }

        private void clearLastUpdateTime() {

            lastUpdateTime_ = 0L;
        }

        public static final int COVER_FIELD_NUMBER = 10;
        private String cover_;

        @Override
        public String getCover() {
            return cover_;
        }

        @Override
        public ByteString
        getCoverBytes() {
            return ByteString.copyFromUtf8(cover_);
        }

        private void setCover(
                String value) {
            Objects.requireNonNull(value);

            cover_ = value;
        }

        private void clearCover() {

            cover_ = getDefaultInstance().getCover();
        }

        private void setCoverBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            cover_ = value.toStringUtf8();
        }

        public static final int HOTHITS_FIELD_NUMBER = 11;
        private int hotHits_;

        @Override
        public int getHotHits() {
            return hotHits_;
        }

        private void setHotHits(int value) {

            hotHits_ = value;
        }

        private void clearHotHits() {

            hotHits_ = 0;
        }

        public static final int INTRODUCTION_FIELD_NUMBER = 12;
        private String introduction_;

        @Override
        public String getIntroduction() {
            return introduction_;
        }

        @Override
        public ByteString
        getIntroductionBytes() {
            return ByteString.copyFromUtf8(introduction_);
        }

        private void setIntroduction(
                String value) {
            Objects.requireNonNull(value);

            introduction_ = value;
        }

        private void clearIntroduction() {

            introduction_ = getDefaultInstance().getIntroduction();
        }

        private void setIntroductionBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            introduction_ = value.toStringUtf8();
        }

        public static final int TYPES_FIELD_NUMBER = 13;
        private Internal.ProtobufList<String> types_;

        @Override
        public List<String>
        getTypesList() {
            return types_;
        }

        @Override
        public int getTypesCount() {
            return types_.size();
        }

        @Override
        public String getTypes(int index) {
            return types_.get(index);
        }

        @Override
        public ByteString
        getTypesBytes(int index) {
            return ByteString.copyFromUtf8(
                    types_.get(index));
        }

        private void ensureTypesIsMutable() {
            Internal.ProtobufList<String> tmp = types_;
            if (!tmp.isModifiable()) {
                types_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTypes(
                int index,
                String value) {
            Objects.requireNonNull(value);
            ensureTypesIsMutable();
            types_.set(index, value);
        }

        private void addTypes(
                String value) {
            Objects.requireNonNull(value);
            ensureTypesIsMutable();
            types_.add(value);
        }

        private void addAllTypes(
                Iterable<String> values) {
            ensureTypesIsMutable();
            AbstractMessageLite.addAll(
                    values, types_);
        }

        private void clearTypes() {
            types_ = emptyProtobufList();
        }

        private void addTypesBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensureTypesIsMutable();
            types_.add(value.toStringUtf8());
        }

        public static final int AUTHORS_FIELD_NUMBER = 14;
        private String authors_;

        @Override
        public String getAuthors() {
            return authors_;
        }

        @Override
        public ByteString
        getAuthorsBytes() {
            return ByteString.copyFromUtf8(authors_);
        }

        private void setAuthors(
                String value) {
            Objects.requireNonNull(value);

            authors_ = value;
        }

        private void clearAuthors() {

            authors_ = getDefaultInstance().getAuthors();
        }

        private void setAuthorsBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            authors_ = value.toStringUtf8();
        }

        public static final int FIRSTLETTER_FIELD_NUMBER = 15;
        private String firstLetter_;

        @Override
        public String getFirstLetter() {
            return firstLetter_;
        }

        @Override
        public ByteString
        getFirstLetterBytes() {
            return ByteString.copyFromUtf8(firstLetter_);
        }

        private void setFirstLetter(
                String value) {
            Objects.requireNonNull(value);

            firstLetter_ = value;
        }

        private void clearFirstLetter() {

            firstLetter_ = getDefaultInstance().getFirstLetter();
        }

        private void setFirstLetterBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            firstLetter_ = value.toStringUtf8();
        }

        public static final int SUBSCRIBENUM_FIELD_NUMBER = 16;
        private int subscribeNum_;

        @Override
        public int getSubscribeNum() {
            return subscribeNum_;
        }

        private void setSubscribeNum(int value) {

            subscribeNum_ = value;
        }

        private void clearSubscribeNum() {

            subscribeNum_ = 0;
        }

        public static final int REDISUPDATETIME_FIELD_NUMBER = 17;
        private long redisUpdateTime_;

        @Override
        public long getRedisUpdateTime() {
            return redisUpdateTime_;
        }

        private void setRedisUpdateTime(long value) {

            redisUpdateTime_ = value;
        }

        private void clearRedisUpdateTime() {

            redisUpdateTime_ = 0L;
        }

        public static final int VOLUME_FIELD_NUMBER = 18;
        private Internal.ProtobufList<NovelVolume> volume_;

        @Override
        public List<NovelVolume> getVolumeList() {
            return volume_;
        }

        public List<? extends NovelVolumeOrBuilder>
        getVolumeOrBuilderList() {
            return volume_;
        }

        @Override
        public int getVolumeCount() {
            return volume_.size();
        }

        @Override
        public NovelVolume getVolume(int index) {

            return volume_.get(index);
        }

        public NovelVolumeOrBuilder getVolumeOrBuilder(
                int index) {
            return volume_.get(index);
        }

        private void ensureVolumeIsMutable() {
            Internal.ProtobufList<NovelVolume> tmp = volume_;
            if (!tmp.isModifiable()) {
                volume_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setVolume(
                int index, NovelVolume value) {
            Objects.requireNonNull(value);
            ensureVolumeIsMutable();
            volume_.set(index, value);
        }

        private void setVolume(
                int index, NovelVolume.Builder builderForValue) {
            ensureVolumeIsMutable();
            volume_.set(index, builderForValue.build());
        }

        private void addVolume(NovelVolume value) {
            Objects.requireNonNull(value);
            ensureVolumeIsMutable();
            volume_.add(value);
        }

        private void addVolume(
                int index, NovelVolume value) {
            Objects.requireNonNull(value);
            ensureVolumeIsMutable();
            volume_.add(index, value);
        }

        private void addVolume(
                NovelVolume.Builder builderForValue) {
            ensureVolumeIsMutable();
            volume_.add(builderForValue.build());
        }

        private void addVolume(
                int index, NovelVolume.Builder builderForValue) {
            ensureVolumeIsMutable();
            volume_.add(index, builderForValue.build());
        }

        private void addAllVolume(
                Iterable<? extends NovelVolume> values) {
            ensureVolumeIsMutable();
            AbstractMessageLite.addAll(
                    values, volume_);
        }

        private void clearVolume() {
            volume_ = emptyProtobufList();
        }

        private void removeVolume(int index) {
            ensureVolumeIsMutable();
            volume_.remove(index);
        }

        public static NovelInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NovelInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NovelInfo, Builder> implements
                NovelInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getNovelId() {
                return instance.getNovelId();
            }

            public Builder setNovelId(long value) {
                copyOnWrite();
                instance.setNovelId(value);
                return this;
            }

            public Builder clearNovelId() {
                copyOnWrite();
                instance.clearNovelId();
                return this;
            }


            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }


            @Override
            public String getZone() {
                return instance.getZone();
            }

            @Override
            public ByteString
            getZoneBytes() {
                return instance.getZoneBytes();
            }

            public Builder setZone(
                    String value) {
                copyOnWrite();
                instance.setZone(value);
                return this;
            }

            public Builder clearZone() {
                copyOnWrite();
                instance.clearZone();
                return this;
            }

            public Builder setZoneBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setZoneBytes(value);
                return this;
            }


            @Override
            public String getStatus() {
                return instance.getStatus();
            }

            @Override
            public ByteString
            getStatusBytes() {
                return instance.getStatusBytes();
            }

            public Builder setStatus(
                    String value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            public Builder setStatusBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStatusBytes(value);
                return this;
            }


            @Override
            public String getLastUpdateVolumeName() {
                return instance.getLastUpdateVolumeName();
            }

            @Override
            public ByteString
            getLastUpdateVolumeNameBytes() {
                return instance.getLastUpdateVolumeNameBytes();
            }

            public Builder setLastUpdateVolumeName(
                    String value) {
                copyOnWrite();
                instance.setLastUpdateVolumeName(value);
                return this;
            }

            public Builder clearLastUpdateVolumeName() {
                copyOnWrite();
                instance.clearLastUpdateVolumeName();
                return this;
            }

            public Builder setLastUpdateVolumeNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLastUpdateVolumeNameBytes(value);
                return this;
            }


            @Override
            public String getLastUpdateChapterName() {
                return instance.getLastUpdateChapterName();
            }

            @Override
            public ByteString
            getLastUpdateChapterNameBytes() {
                return instance.getLastUpdateChapterNameBytes();
            }

            public Builder setLastUpdateChapterName(
                    String value) {
                copyOnWrite();
                instance.setLastUpdateChapterName(value);
                return this;
            }

            public Builder clearLastUpdateChapterName() {
                copyOnWrite();
                instance.clearLastUpdateChapterName();
                return this;
            }

            public Builder setLastUpdateChapterNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLastUpdateChapterNameBytes(value);
                return this;
            }


            @Override
            public long getLastUpdateVolumeId() {
                return instance.getLastUpdateVolumeId();
            }

            public Builder setLastUpdateVolumeId(long value) {
                copyOnWrite();
                instance.setLastUpdateVolumeId(value);
                return this;
            }

            public Builder clearLastUpdateVolumeId() {
                copyOnWrite();
                instance.clearLastUpdateVolumeId();
                return this;
            }


            @Override
            public long getLastUpdateChapterId() {
                return instance.getLastUpdateChapterId();
            }

            public Builder setLastUpdateChapterId(long value) {
                copyOnWrite();
                instance.setLastUpdateChapterId(value);
                return this;
            }

            public Builder clearLastUpdateChapterId() {
                copyOnWrite();
                instance.clearLastUpdateChapterId();
                return this;
            }


            @Override
            public long getLastUpdateTime() {
                return instance.getLastUpdateTime();
            }

            public Builder setLastUpdateTime(long value) {
                copyOnWrite();
                instance.setLastUpdateTime(value);
                return this;
            }

            public Builder clearLastUpdateTime() {
                copyOnWrite();
                instance.clearLastUpdateTime();
                return this;
            }


            @Override
            public String getCover() {
                return instance.getCover();
            }

            @Override
            public ByteString
            getCoverBytes() {
                return instance.getCoverBytes();
            }

            public Builder setCover(
                    String value) {
                copyOnWrite();
                instance.setCover(value);
                return this;
            }

            public Builder clearCover() {
                copyOnWrite();
                instance.clearCover();
                return this;
            }

            public Builder setCoverBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCoverBytes(value);
                return this;
            }


            @Override
            public int getHotHits() {
                return instance.getHotHits();
            }

            public Builder setHotHits(int value) {
                copyOnWrite();
                instance.setHotHits(value);
                return this;
            }

            public Builder clearHotHits() {
                copyOnWrite();
                instance.clearHotHits();
                return this;
            }


            @Override
            public String getIntroduction() {
                return instance.getIntroduction();
            }

            @Override
            public ByteString
            getIntroductionBytes() {
                return instance.getIntroductionBytes();
            }

            public Builder setIntroduction(
                    String value) {
                copyOnWrite();
                instance.setIntroduction(value);
                return this;
            }

            public Builder clearIntroduction() {
                copyOnWrite();
                instance.clearIntroduction();
                return this;
            }

            public Builder setIntroductionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIntroductionBytes(value);
                return this;
            }


            @Override
            public List<String>
            getTypesList() {
                return Collections.unmodifiableList(
                        instance.getTypesList());
            }

            @Override
            public int getTypesCount() {
                return instance.getTypesCount();
            }

            @Override
            public String getTypes(int index) {
                return instance.getTypes(index);
            }

            @Override
            public ByteString
            getTypesBytes(int index) {
                return instance.getTypesBytes(index);
            }

            public Builder setTypes(
                    int index, String value) {
                copyOnWrite();
                instance.setTypes(index, value);
                return this;
            }

            public Builder addTypes(
                    String value) {
                copyOnWrite();
                instance.addTypes(value);
                return this;
            }

            public Builder addAllTypes(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllTypes(values);
                return this;
            }

            public Builder clearTypes() {
                copyOnWrite();
                instance.clearTypes();
                return this;
            }

            public Builder addTypesBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addTypesBytes(value);
                return this;
            }


            @Override
            public String getAuthors() {
                return instance.getAuthors();
            }

            @Override
            public ByteString
            getAuthorsBytes() {
                return instance.getAuthorsBytes();
            }

            public Builder setAuthors(
                    String value) {
                copyOnWrite();
                instance.setAuthors(value);
                return this;
            }

            public Builder clearAuthors() {
                copyOnWrite();
                instance.clearAuthors();
                return this;
            }

            public Builder setAuthorsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAuthorsBytes(value);
                return this;
            }


            @Override
            public String getFirstLetter() {
                return instance.getFirstLetter();
            }

            @Override
            public ByteString
            getFirstLetterBytes() {
                return instance.getFirstLetterBytes();
            }

            public Builder setFirstLetter(
                    String value) {
                copyOnWrite();
                instance.setFirstLetter(value);
                return this;
            }

            public Builder clearFirstLetter() {
                copyOnWrite();
                instance.clearFirstLetter();
                return this;
            }

            public Builder setFirstLetterBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFirstLetterBytes(value);
                return this;
            }


            @Override
            public int getSubscribeNum() {
                return instance.getSubscribeNum();
            }

            public Builder setSubscribeNum(int value) {
                copyOnWrite();
                instance.setSubscribeNum(value);
                return this;
            }

            public Builder clearSubscribeNum() {
                copyOnWrite();
                instance.clearSubscribeNum();
                return this;
            }


            @Override
            public long getRedisUpdateTime() {
                return instance.getRedisUpdateTime();
            }

            public Builder setRedisUpdateTime(long value) {
                copyOnWrite();
                instance.setRedisUpdateTime(value);
                return this;
            }

            public Builder clearRedisUpdateTime() {
                copyOnWrite();
                instance.clearRedisUpdateTime();
                return this;
            }


            @Override
            public List<NovelVolume> getVolumeList() {
                return Collections.unmodifiableList(
                        instance.getVolumeList());
            }

            @Override
            public int getVolumeCount() {
                return instance.getVolumeCount();
            }

            @Override
            public NovelVolume getVolume(int index) {
                return instance.getVolume(index);
            }

            public Builder setVolume(
                    int index, NovelVolume value) {
                copyOnWrite();
                instance.setVolume(index, value);
                return this;
            }

            public Builder setVolume(
                    int index, NovelVolume.Builder builderForValue) {
                copyOnWrite();
                instance.setVolume(index, builderForValue);
                return this;
            }

            public Builder addVolume(NovelVolume value) {
                copyOnWrite();
                instance.addVolume(value);
                return this;
            }

            public Builder addVolume(
                    int index, NovelVolume value) {
                copyOnWrite();
                instance.addVolume(index, value);
                return this;
            }

            public Builder addVolume(
                    NovelVolume.Builder builderForValue) {
                copyOnWrite();
                instance.addVolume(builderForValue);
                return this;
            }

            public Builder addVolume(
                    int index, NovelVolume.Builder builderForValue) {
                copyOnWrite();
                instance.addVolume(index, builderForValue);
                return this;
            }

            public Builder addAllVolume(
                    Iterable<? extends NovelVolume> values) {
                copyOnWrite();
                instance.addAllVolume(values);
                return this;
            }

            public Builder clearVolume() {
                copyOnWrite();
                instance.clearVolume();
                return this;
            }

            public Builder removeVolume(int index) {
                copyOnWrite();
                instance.removeVolume(index);
                return this;
            }
        }

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NovelInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "novelId_",
                            "name_",
                            "zone_",
                            "status_",
                            "lastUpdateVolumeName_",
                            "lastUpdateChapterName_",
                            "lastUpdateVolumeId_",
                            "lastUpdateChapterId_",
                            "lastUpdateTime_",
                            "cover_",
                            "hotHits_",
                            "introduction_",
                            "types_",
                            "authors_",
                            "firstLetter_",
                            "subscribeNum_",
                            "redisUpdateTime_",
                            "volume_",
                            NovelVolume.class,
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0002\u0000\u0001\u0002\u0002\u0208" +
                                    "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002\b\u0002\t\u0002\n" +
                                    "\u0208\u000b\u0004\f\u0208\r\u021a\u000e\u0208\u000f\u0208\u0010\u0004" +
                                    "\u0011\u0002\u0012\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NovelInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (NovelInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NovelInfo>(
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


        private static final NovelInfo DEFAULT_INSTANCE;

        static {
            NovelInfo defaultInstance = new NovelInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NovelInfo.class, defaultInstance);
        }

        public static NovelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NovelInfo> PARSER;

        public static Parser<NovelInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class NovelVolumeDetail extends
            GeneratedMessageLite<
                    NovelVolumeDetail, NovelVolumeDetail.Builder> implements
            NovelVolumeDetailOrBuilder {
        private NovelVolumeDetail() {
            volumeName_ = "";
            chapters_ = emptyProtobufList();
        }

        public static final int VOLUMEID_FIELD_NUMBER = 1;
        private long volumeId_;

        @Override
        public long getVolumeId() {
            return volumeId_;
        }

        private void setVolumeId(long value) {

            volumeId_ = value;
        }

        private void clearVolumeId() {

            volumeId_ = 0L;
        }

        public static final int VOLUMENAME_FIELD_NUMBER = 2;
        private String volumeName_;

        @Override
        public String getVolumeName() {
            return volumeName_;
        }

        @Override
        public ByteString
        getVolumeNameBytes() {
            return ByteString.copyFromUtf8(volumeName_);
        }

        private void setVolumeName(
                String value) {
            Objects.requireNonNull(value);

            volumeName_ = value;
        }

        private void clearVolumeName() {

            volumeName_ = getDefaultInstance().getVolumeName();
        }

        private void setVolumeNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            volumeName_ = value.toStringUtf8();
        }

        public static final int VOLUMEORDER_FIELD_NUMBER = 3;
        private int volumeOrder_;

        @Override
        public int getVolumeOrder() {
            return volumeOrder_;
        }

        private void setVolumeOrder(int value) {

            volumeOrder_ = value;
        }

        private void clearVolumeOrder() {

            volumeOrder_ = 0;
        }

        public static final int CHAPTERS_FIELD_NUMBER = 4;
        private Internal.ProtobufList<NovelChapterDetail> chapters_;

        @Override
        public List<NovelChapterDetail> getChaptersList() {
            return chapters_;
        }

        public List<? extends NovelChapterDetailOrBuilder>
        getChaptersOrBuilderList() {
            return chapters_;
        }

        @Override
        public int getChaptersCount() {
            return chapters_.size();
        }

        @Override
        public NovelChapterDetail getChapters(int index) {

            return chapters_.get(index);
        }

        public NovelChapterDetailOrBuilder getChaptersOrBuilder(
                int index) {
            return chapters_.get(index);
        }

        private void ensureChaptersIsMutable() {
            Internal.ProtobufList<NovelChapterDetail> tmp = chapters_;
            if (!tmp.isModifiable()) {
                chapters_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setChapters(
                int index, NovelChapterDetail value) {
            Objects.requireNonNull(value);
            ensureChaptersIsMutable();
            chapters_.set(index, value);
        }

        private void setChapters(
                int index, NovelChapterDetail.Builder builderForValue) {
            ensureChaptersIsMutable();
            chapters_.set(index, builderForValue.build());
        }

        private void addChapters(NovelChapterDetail value) {
            Objects.requireNonNull(value);
            ensureChaptersIsMutable();
            chapters_.add(value);
        }

        private void addChapters(
                int index, NovelChapterDetail value) {
            Objects.requireNonNull(value);
            ensureChaptersIsMutable();
            chapters_.add(index, value);
        }

        private void addChapters(
                NovelChapterDetail.Builder builderForValue) {
            ensureChaptersIsMutable();
            chapters_.add(builderForValue.build());
        }

        private void addChapters(
                int index, NovelChapterDetail.Builder builderForValue) {
            ensureChaptersIsMutable();
            chapters_.add(index, builderForValue.build());
        }

        private void addAllChapters(
                Iterable<? extends NovelChapterDetail> values) {
            ensureChaptersIsMutable();
            AbstractMessageLite.addAll(
                    values, chapters_);
        }

        private void clearChapters() {
            chapters_ = emptyProtobufList();
        }

        private void removeChapters(int index) {
            ensureChaptersIsMutable();
            chapters_.remove(index);
        }

        public static NovelVolumeDetail parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelVolumeDetail parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelVolumeDetail parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelVolumeDetail parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelVolumeDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelVolumeDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelVolumeDetail parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelVolumeDetail parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelVolumeDetail parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelVolumeDetail parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelVolumeDetail parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelVolumeDetail parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NovelVolumeDetail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NovelVolumeDetail, Builder> implements
                NovelVolumeDetailOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getVolumeId() {
                return instance.getVolumeId();
            }

            public Builder setVolumeId(long value) {
                copyOnWrite();
                instance.setVolumeId(value);
                return this;
            }

            public Builder clearVolumeId() {
                copyOnWrite();
                instance.clearVolumeId();
                return this;
            }


            @Override
            public String getVolumeName() {
                return instance.getVolumeName();
            }

            @Override
            public ByteString
            getVolumeNameBytes() {
                return instance.getVolumeNameBytes();
            }

            public Builder setVolumeName(
                    String value) {
                copyOnWrite();
                instance.setVolumeName(value);
                return this;
            }

            public Builder clearVolumeName() {
                copyOnWrite();
                instance.clearVolumeName();
                return this;
            }

            public Builder setVolumeNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVolumeNameBytes(value);
                return this;
            }


            @Override
            public int getVolumeOrder() {
                return instance.getVolumeOrder();
            }

            public Builder setVolumeOrder(int value) {
                copyOnWrite();
                instance.setVolumeOrder(value);
                return this;
            }

            public Builder clearVolumeOrder() {
                copyOnWrite();
                instance.clearVolumeOrder();
                return this;
            }


            @Override
            public List<NovelChapterDetail> getChaptersList() {
                return Collections.unmodifiableList(
                        instance.getChaptersList());
            }

            @Override
            public int getChaptersCount() {
                return instance.getChaptersCount();
            }

            @Override
            public NovelChapterDetail getChapters(int index) {
                return instance.getChapters(index);
            }

            public Builder setChapters(
                    int index, NovelChapterDetail value) {
                copyOnWrite();
                instance.setChapters(index, value);
                return this;
            }

            public Builder setChapters(
                    int index, NovelChapterDetail.Builder builderForValue) {
                copyOnWrite();
                instance.setChapters(index, builderForValue);
                return this;
            }

            public Builder addChapters(NovelChapterDetail value) {
                copyOnWrite();
                instance.addChapters(value);
                return this;
            }

            public Builder addChapters(
                    int index, NovelChapterDetail value) {
                copyOnWrite();
                instance.addChapters(index, value);
                return this;
            }

            public Builder addChapters(
                    NovelChapterDetail.Builder builderForValue) {
                copyOnWrite();
                instance.addChapters(builderForValue);
                return this;
            }

            public Builder addChapters(
                    int index, NovelChapterDetail.Builder builderForValue) {
                copyOnWrite();
                instance.addChapters(index, builderForValue);
                return this;
            }

            public Builder addAllChapters(
                    Iterable<? extends NovelChapterDetail> values) {
                copyOnWrite();
                instance.addAllChapters(values);
                return this;
            }

            public Builder clearChapters() {
                copyOnWrite();
                instance.clearChapters();
                return this;
            }

            public Builder removeChapters(int index) {
                copyOnWrite();
                instance.removeChapters(index);
                return this;
            }
        }

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NovelVolumeDetail();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "volumeId_",
                            "volumeName_",
                            "volumeOrder_",
                            "chapters_",
                            NovelChapterDetail.class,
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002\u0002\u0208" +
                                    "\u0003\u0004\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NovelVolumeDetail> parser = PARSER;
                    if (parser == null) {
                        synchronized (NovelVolumeDetail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NovelVolumeDetail>(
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


        private static final NovelVolumeDetail DEFAULT_INSTANCE;

        static {
            NovelVolumeDetail defaultInstance = new NovelVolumeDetail();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NovelVolumeDetail.class, defaultInstance);
        }

        public static NovelVolumeDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NovelVolumeDetail> PARSER;

        public static Parser<NovelVolumeDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class NovelVolume extends
            GeneratedMessageLite<
                    NovelVolume, NovelVolume.Builder> implements
            NovelVolumeOrBuilder {
        private NovelVolume() {
            volumeName_ = "";
        }

        public static final int VOLUMEID_FIELD_NUMBER = 1;
        private long volumeId_;

        @Override
        public long getVolumeId() {
            return volumeId_;
        }

        private void setVolumeId(long value) {

            volumeId_ = value;
        }

        private void clearVolumeId() {

            volumeId_ = 0L;
        }

        public static final int LNOVELID_FIELD_NUMBER = 2;
        private long lnovelId_;

        @Override
        public long getLnovelId() {
            return lnovelId_;
        }

        private void setLnovelId(long value) {

            lnovelId_ = value;
        }

        private void clearLnovelId() {

            lnovelId_ = 0L;
        }

        public static final int VOLUMENAME_FIELD_NUMBER = 3;
        private String volumeName_;

        @Override
        public String getVolumeName() {
            return volumeName_;
        }

        @Override
        public ByteString
        getVolumeNameBytes() {
            return ByteString.copyFromUtf8(volumeName_);
        }

        private void setVolumeName(
                String value) {
            Objects.requireNonNull(value);

            volumeName_ = value;
        }

        private void clearVolumeName() {

            volumeName_ = getDefaultInstance().getVolumeName();
        }

        private void setVolumeNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            volumeName_ = value.toStringUtf8();
        }

        public static final int VOLUMEORDER_FIELD_NUMBER = 4;
        private int volumeOrder_;

        @Override
        public int getVolumeOrder() {
            return volumeOrder_;
        }

        private void setVolumeOrder(int value) {

            volumeOrder_ = value;
        }

        private void clearVolumeOrder() {

            volumeOrder_ = 0;
        }

        public static final int ADDTIME_FIELD_NUMBER = 5;
        private long addtime_;

        @Override
        public long getAddtime() {
            return addtime_;
        }

        private void setAddtime(long value) {

            addtime_ = value;
        }

        private void clearAddtime() {

            addtime_ = 0L;
        }

        public static final int SUMCHAPTERS_FIELD_NUMBER = 6;
        private int sumChapters_;

        @Override
        public int getSumChapters() {
            return sumChapters_;
        }

        private void setSumChapters(int value) {

            sumChapters_ = value;
        }

        private void clearSumChapters() {

            sumChapters_ = 0;
        }

        public static NovelVolume parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelVolume parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelVolume parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelVolume parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelVolume parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelVolume parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelVolume parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelVolume parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelVolume parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelVolume parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelVolume parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelVolume parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NovelVolume prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NovelVolume, Builder> implements
                NovelVolumeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getVolumeId() {
                return instance.getVolumeId();
            }

            public Builder setVolumeId(long value) {
                copyOnWrite();
                instance.setVolumeId(value);
                return this;
            }

            public Builder clearVolumeId() {
                copyOnWrite();
                instance.clearVolumeId();
                return this;
            }


            @Override
            public long getLnovelId() {
                return instance.getLnovelId();
            }

            public Builder setLnovelId(long value) {
                copyOnWrite();
                instance.setLnovelId(value);
                return this;
            }

            public Builder clearLnovelId() {
                copyOnWrite();
                instance.clearLnovelId();
                return this;
            }


            @Override
            public String getVolumeName() {
                return instance.getVolumeName();
            }

            @Override
            public ByteString
            getVolumeNameBytes() {
                return instance.getVolumeNameBytes();
            }

            public Builder setVolumeName(
                    String value) {
                copyOnWrite();
                instance.setVolumeName(value);
                return this;
            }

            public Builder clearVolumeName() {
                copyOnWrite();
                instance.clearVolumeName();
                return this;
            }

            public Builder setVolumeNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVolumeNameBytes(value);
                return this;
            }


            @Override
            public int getVolumeOrder() {
                return instance.getVolumeOrder();
            }

            public Builder setVolumeOrder(int value) {
                copyOnWrite();
                instance.setVolumeOrder(value);
                return this;
            }

            public Builder clearVolumeOrder() {
                copyOnWrite();
                instance.clearVolumeOrder();
                return this;
            }


            @Override
            public long getAddtime() {
                return instance.getAddtime();
            }

            public Builder setAddtime(long value) {
                copyOnWrite();
                instance.setAddtime(value);
                return this;
            }

            public Builder clearAddtime() {
                copyOnWrite();
                instance.clearAddtime();
                return this;
            }


            @Override
            public int getSumChapters() {
                return instance.getSumChapters();
            }

            public Builder setSumChapters(int value) {
                copyOnWrite();
                instance.setSumChapters(value);
                return this;
            }

            public Builder clearSumChapters() {
                copyOnWrite();
                instance.clearSumChapters();
                return this;
            }
        }

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NovelVolume();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "volumeId_",
                            "lnovelId_",
                            "volumeName_",
                            "volumeOrder_",
                            "addtime_",
                            "sumChapters_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
                                    "\u0003\u0208\u0004\u0004\u0005\u0002\u0006\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NovelVolume> parser = PARSER;
                    if (parser == null) {
                        synchronized (NovelVolume.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NovelVolume>(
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


        private static final NovelVolume DEFAULT_INSTANCE;

        static {
            NovelVolume defaultInstance = new NovelVolume();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NovelVolume.class, defaultInstance);
        }

        public static NovelVolume getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NovelVolume> PARSER;

        public static Parser<NovelVolume> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class NovelChapterDetail extends
            GeneratedMessageLite<
                    NovelChapterDetail, NovelChapterDetail.Builder> implements
            NovelChapterDetailOrBuilder {
        private NovelChapterDetail() {
            chapterName_ = "";
        }

        public static final int CHAPTERID_FIELD_NUMBER = 1;
        private long chapterId_;

        @Override
        public long getChapterId() {
            return chapterId_;
        }

        private void setChapterId(long value) {

            chapterId_ = value;
        }

        private void clearChapterId() {

            chapterId_ = 0L;
        }

        public static final int CHAPTERNAME_FIELD_NUMBER = 2;
        private String chapterName_;

        @Override
        public String getChapterName() {
            return chapterName_;
        }

        @Override
        public ByteString
        getChapterNameBytes() {
            return ByteString.copyFromUtf8(chapterName_);
        }

        private void setChapterName(
                String value) {
            Objects.requireNonNull(value);

            chapterName_ = value;
        }

        private void clearChapterName() {

            chapterName_ = getDefaultInstance().getChapterName();
        }

        private void setChapterNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            chapterName_ = value.toStringUtf8();
        }

        public static final int CHAPTERORDER_FIELD_NUMBER = 3;
        private int chapterOrder_;

        @Override
        public int getChapterOrder() {
            return chapterOrder_;
        }

        private void setChapterOrder(int value) {

            chapterOrder_ = value;
        }

        private void clearChapterOrder() {

            chapterOrder_ = 0;
        }

        public static NovelChapterDetail parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelChapterDetail parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelChapterDetail parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelChapterDetail parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelChapterDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static NovelChapterDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NovelChapterDetail parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelChapterDetail parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelChapterDetail parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelChapterDetail parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NovelChapterDetail parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static NovelChapterDetail parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NovelChapterDetail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NovelChapterDetail, Builder> implements
                NovelChapterDetailOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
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


            @Override
            public String getChapterName() {
                return instance.getChapterName();
            }

            @Override
            public ByteString
            getChapterNameBytes() {
                return instance.getChapterNameBytes();
            }

            public Builder setChapterName(
                    String value) {
                copyOnWrite();
                instance.setChapterName(value);
                return this;
            }

            public Builder clearChapterName() {
                copyOnWrite();
                instance.clearChapterName();
                return this;
            }

            public Builder setChapterNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setChapterNameBytes(value);
                return this;
            }


            @Override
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
        }

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NovelChapterDetail();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "chapterId_",
                            "chapterName_",
                            "chapterOrder_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                                    "\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NovelChapterDetail> parser = PARSER;
                    if (parser == null) {
                        synchronized (NovelChapterDetail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NovelChapterDetail>(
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


        private static final NovelChapterDetail DEFAULT_INSTANCE;

        static {
            NovelChapterDetail defaultInstance = new NovelChapterDetail();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NovelChapterDetail.class, defaultInstance);
        }

        public static NovelChapterDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NovelChapterDetail> PARSER;

        public static Parser<NovelChapterDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface NovelInfoResponseOrBuilder extends
            MessageLiteOrBuilder {

        int getErrno();

        String getErrmsg();

        ByteString
        getErrmsgBytes();

        boolean hasData();

        NovelInfo getData();
    }

    public interface NovelChapterResponseOrBuilder extends
            MessageLiteOrBuilder {

        int getErrno();

        String getErrmsg();

        ByteString
        getErrmsgBytes();

        List<NovelVolumeDetail>
        getDataList();

        NovelVolumeDetail getData(int index);

        int getDataCount();
    }

    public interface NovelInfoOrBuilder extends
            MessageLiteOrBuilder {

        long getNovelId();

        String getName();

        ByteString
        getNameBytes();

        String getZone();

        ByteString
        getZoneBytes();

        String getStatus();

        ByteString
        getStatusBytes();

        String getLastUpdateVolumeName();

        ByteString
        getLastUpdateVolumeNameBytes();

        String getLastUpdateChapterName();

        ByteString
        getLastUpdateChapterNameBytes();

        long getLastUpdateVolumeId();

        long getLastUpdateChapterId();

        long getLastUpdateTime();

        String getCover();

        ByteString
        getCoverBytes();

        int getHotHits();

        String getIntroduction();

        ByteString
        getIntroductionBytes();

        List<String>
        getTypesList();

        int getTypesCount();

        String getTypes(int index);

        ByteString
        getTypesBytes(int index);

        String getAuthors();

        ByteString
        getAuthorsBytes();

        String getFirstLetter();

        ByteString
        getFirstLetterBytes();

        int getSubscribeNum();

        long getRedisUpdateTime();

        List<NovelVolume>
        getVolumeList();

        NovelVolume getVolume(int index);

        int getVolumeCount();
    }

    public interface NovelVolumeDetailOrBuilder extends
            MessageLiteOrBuilder {

        long getVolumeId();

        String getVolumeName();

        ByteString
        getVolumeNameBytes();

        int getVolumeOrder();

        List<NovelChapterDetail>
        getChaptersList();

        NovelChapterDetail getChapters(int index);

        int getChaptersCount();
    }

    public interface NovelVolumeOrBuilder extends
            MessageLiteOrBuilder {

        long getVolumeId();

        long getLnovelId();

        String getVolumeName();

        ByteString
        getVolumeNameBytes();

        int getVolumeOrder();

        long getAddtime();

        int getSumChapters();
    }

    public interface NovelChapterDetailOrBuilder extends
            MessageLiteOrBuilder {

        long getChapterId();

        String getChapterName();

        ByteString
        getChapterNameBytes();

        int getChapterOrder();
    }

    public static final class ComicChapters extends
            GeneratedMessageLite<
                    ComicChapters, ComicChapters.Builder> implements
            ComicChaptersOrBuilder {
        private ComicChapters() {
            title_ = "";
            data_ = emptyProtobufList();
        }

        public static final int TITLE_FIELD_NUMBER = 1;
        private String title_;

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        private void setTitle(
                String value) {
            Objects.requireNonNull(value);

            title_ = value;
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
        private Internal.ProtobufList<ChapterInfo> data_;

        @Override
        public List<ChapterInfo> getDataList() {
            return data_;
        }

        public List<? extends ChapterInfoOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        @Override
        public int getDataCount() {
            return data_.size();
        }

        @Override
        public ChapterInfo getData(int index) {

            return data_.get(index);
        }

        public ChapterInfoOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }

        private void ensureDataIsMutable() {
            Internal.ProtobufList<ChapterInfo> tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setData(
                int index, ChapterInfo value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.set(index, value);
        }

        private void setData(
                int index, ChapterInfo.Builder builderForValue) {
            ensureDataIsMutable();
            data_.set(index, builderForValue.build());
        }

        private void addData(ChapterInfo value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(value);
        }

        private void addData(
                int index, ChapterInfo value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(index, value);
        }

        private void addData(
                ChapterInfo.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(builderForValue.build());
        }

        private void addData(
                int index, ChapterInfo.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(index, builderForValue.build());
        }

        private void addAllData(
                Iterable<? extends ChapterInfo> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(
                    values, data_);
        }

        private void clearData() {
            data_ = emptyProtobufList();
        }

        private void removeData(int index) {
            ensureDataIsMutable();
            data_.remove(index);
        }

        public static ComicChapters parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ComicChapters parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ComicChapters parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ComicChapters parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ComicChapters parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ComicChapters parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ComicChapters parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ComicChapters parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ComicChapters parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ComicChapters parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ComicChapters parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ComicChapters parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ComicChapters prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ComicChapters, Builder> implements
                ComicChaptersOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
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


            @Override
            public List<ChapterInfo> getDataList() {
                return Collections.unmodifiableList(
                        instance.getDataList());
            }

            @Override
            public int getDataCount() {
                return instance.getDataCount();
            }

            @Override
            public ChapterInfo getData(int index) {
                return instance.getData(index);
            }

            public Builder setData(
                    int index, ChapterInfo value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }

            public Builder setData(
                    int index, ChapterInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setData(index, builderForValue);
                return this;
            }

            public Builder addData(ChapterInfo value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }

            public Builder addData(
                    int index, ChapterInfo value) {
                copyOnWrite();
                instance.addData(index, value);
                return this;
            }

            public Builder addData(
                    ChapterInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addData(builderForValue);
                return this;
            }

            public Builder addData(
                    int index, ChapterInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addData(index, builderForValue);
                return this;
            }

            public Builder addAllData(
                    Iterable<? extends ChapterInfo> values) {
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

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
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
                    Object[] objects = new Object[]{
                            "title_",
                            "data_",
                            ChapterInfo.class,
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ComicChapters> parser = PARSER;
                    if (parser == null) {
                        synchronized (ComicChapters.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ComicChapters>(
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


        private static final ComicChapters DEFAULT_INSTANCE;

        static {
            ComicChapters defaultInstance = new ComicChapters();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ComicChapters.class, defaultInstance);
        }

        public static ComicChapters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ComicChapters> PARSER;

        public static Parser<ComicChapters> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class ChapterInfo extends
            GeneratedMessageLite<
                    ChapterInfo, ChapterInfo.Builder> implements
            ChapterInfoOrBuilder {
        private ChapterInfo() {
            chapterTitle_ = "";
        }

        public static final int CHAPTERID_FIELD_NUMBER = 1;
        private long chapterId_;

        @Override
        public long getChapterId() {
            return chapterId_;
        }

        private void setChapterId(long value) {

            chapterId_ = value;
        }

        private void clearChapterId() {

            chapterId_ = 0L;
        }

        public static final int CHAPTERTITLE_FIELD_NUMBER = 2;
        private String chapterTitle_;

        @Override
        public String getChapterTitle() {
            return chapterTitle_;
        }

        @Override
        public ByteString
        getChapterTitleBytes() {
            return ByteString.copyFromUtf8(chapterTitle_);
        }

        private void setChapterTitle(
                String value) {
            Objects.requireNonNull(value);

            chapterTitle_ = value;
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

        @Override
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

        @Override
        public int getFilesize() {
            return filesize_;
        }

        private void setFilesize(int value) {

            filesize_ = value;
        }

        private void clearFilesize() {

            filesize_ = 0;
        }

        public static final int CHAPTERORDER_FIELD_NUMBER = 5;
        private int chapterOrder_;

        @Override
        public int getChapterOrder() {
            return chapterOrder_;
        }

        private void setChapterOrder(int value) {

            chapterOrder_ = value;
        }

        private void clearChapterOrder() {

            chapterOrder_ = 0;
        }

        public static ChapterInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChapterInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChapterInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChapterInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChapterInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChapterInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChapterInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChapterInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChapterInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChapterInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChapterInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChapterInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChapterInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ChapterInfo, Builder> implements
                ChapterInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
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


            @Override
            public String getChapterTitle() {
                return instance.getChapterTitle();
            }

            @Override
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


            @Override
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


            @Override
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


            @Override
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
        }

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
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
                    Object[] objects = new Object[]{
                            "chapterId_",
                            "chapterTitle_",
                            "updatetime_",
                            "filesize_",
                            "chapterOrder_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                                    "\u0003\u0002\u0004\u0004\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ChapterInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChapterInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ChapterInfo>(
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


        private static final ChapterInfo DEFAULT_INSTANCE;

        static {
            ChapterInfo defaultInstance = new ChapterInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ChapterInfo.class, defaultInstance);
        }

        public static ChapterInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ChapterInfo> PARSER;

        public static Parser<ChapterInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class ChapterDetail extends
            GeneratedMessageLite<
                    ChapterDetail, ChapterDetail.Builder> implements
            ChapterDetailOrBuilder {
        private ChapterDetail() {
            title_ = "";
            pageUrl_ = emptyProtobufList();
            pageUrlHd_ = emptyProtobufList();
        }

        public static final int CHAPTERID_FIELD_NUMBER = 1;
        private long chapterId_;

        @Override
        public long getChapterId() {
            return chapterId_;
        }

        private void setChapterId(long value) {

            chapterId_ = value;
        }

        private void clearChapterId() {

            chapterId_ = 0L;
        }

        public static final int COMICID_FIELD_NUMBER = 2;
        private long comicId_;

        @Override
        public long getComicId() {
            return comicId_;
        }

        private void setComicId(long value) {

            comicId_ = value;
        }

        private void clearComicId() {

            comicId_ = 0L;
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        private String title_;

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        private void setTitle(
                String value) {
            Objects.requireNonNull(value);

            title_ = value;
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

        public static final int CHAPTERORDER_FIELD_NUMBER = 4;
        private int chapterOrder_;

        @Override
        public int getChapterOrder() {
            return chapterOrder_;
        }

        private void setChapterOrder(int value) {

            chapterOrder_ = value;
        }

        private void clearChapterOrder() {

            chapterOrder_ = 0;
        }

        public static final int DIRECTION_FIELD_NUMBER = 5;
        private int direction_;

        @Override
        public int getDirection() {
            return direction_;
        }

        private void setDirection(int value) {

            direction_ = value;
        }

        private void clearDirection() {

            direction_ = 0;
        }

        public static final int PAGEURL_FIELD_NUMBER = 6;
        private Internal.ProtobufList<String> pageUrl_;

        @Override
        public List<String>
        getPageUrlList() {
            return pageUrl_;
        }

        @Override
        public int getPageUrlCount() {
            return pageUrl_.size();
        }

        @Override
        public String getPageUrl(int index) {
            return pageUrl_.get(index);
        }

        @Override
        public ByteString
        getPageUrlBytes(int index) {
            return ByteString.copyFromUtf8(
                    pageUrl_.get(index));
        }

        private void ensurePageUrlIsMutable() {
            Internal.ProtobufList<String> tmp = pageUrl_;
            if (!tmp.isModifiable()) {
                pageUrl_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPageUrl(
                int index,
                String value) {
            Objects.requireNonNull(value);
            ensurePageUrlIsMutable();
            pageUrl_.set(index, value);
        }

        private void addPageUrl(
                String value) {
            Objects.requireNonNull(value);
            ensurePageUrlIsMutable();
            pageUrl_.add(value);
        }

        private void addAllPageUrl(
                Iterable<String> values) {
            ensurePageUrlIsMutable();
            AbstractMessageLite.addAll(
                    values, pageUrl_);
        }

        private void clearPageUrl() {
            pageUrl_ = emptyProtobufList();
        }

        private void addPageUrlBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensurePageUrlIsMutable();
            pageUrl_.add(value.toStringUtf8());
        }

        public static final int PICNUM_FIELD_NUMBER = 7;
        private int picNum_;

        @Override
        public int getPicNum() {
            return picNum_;
        }

        private void setPicNum(int value) {

            picNum_ = value;
        }

        private void clearPicNum() {

            picNum_ = 0;
        }

        public static final int PAGEURLHD_FIELD_NUMBER = 8;
        private Internal.ProtobufList<String> pageUrlHd_;

        @Override
        public List<String>
        getPageUrlHdList() {
            return pageUrlHd_;
        }

        @Override
        public int getPageUrlHdCount() {
            return pageUrlHd_.size();
        }

        @Override
        public String getPageUrlHd(int index) {
            return pageUrlHd_.get(index);
        }

        @Override
        public ByteString
        getPageUrlHdBytes(int index) {
            return ByteString.copyFromUtf8(
                    pageUrlHd_.get(index));
        }

        private void ensurePageUrlHdIsMutable() {
            Internal.ProtobufList<String> tmp = pageUrlHd_;
            if (!tmp.isModifiable()) {
                pageUrlHd_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPageUrlHd(
                int index,
                String value) {
            Objects.requireNonNull(value);
            ensurePageUrlHdIsMutable();
            pageUrlHd_.set(index, value);
        }

        private void addPageUrlHd(
                String value) {
            Objects.requireNonNull(value);
            ensurePageUrlHdIsMutable();
            pageUrlHd_.add(value);
        }

        private void addAllPageUrlHd(
                Iterable<String> values) {
            ensurePageUrlHdIsMutable();
            AbstractMessageLite.addAll(
                    values, pageUrlHd_);
        }

        private void clearPageUrlHd() {
            pageUrlHd_ = emptyProtobufList();
        }

        private void addPageUrlHdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensurePageUrlHdIsMutable();
            pageUrlHd_.add(value.toStringUtf8());
        }

        public static final int COMMENTCOUNT_FIELD_NUMBER = 9;
        private int commentCount_;

        @Override
        public int getCommentCount() {
            return commentCount_;
        }

        private void setCommentCount(int value) {

            commentCount_ = value;
        }

        private void clearCommentCount() {

            commentCount_ = 0;
        }

        public static ChapterDetail parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChapterDetail parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChapterDetail parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChapterDetail parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChapterDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChapterDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChapterDetail parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChapterDetail parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChapterDetail parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChapterDetail parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChapterDetail parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChapterDetail parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChapterDetail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ChapterDetail, Builder> implements
                ChapterDetailOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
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


            @Override
            public long getComicId() {
                return instance.getComicId();
            }

            public Builder setComicId(long value) {
                copyOnWrite();
                instance.setComicId(value);
                return this;
            }

            public Builder clearComicId() {
                copyOnWrite();
                instance.clearComicId();
                return this;
            }


            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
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


            @Override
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


            @Override
            public int getDirection() {
                return instance.getDirection();
            }

            public Builder setDirection(int value) {
                copyOnWrite();
                instance.setDirection(value);
                return this;
            }

            public Builder clearDirection() {
                copyOnWrite();
                instance.clearDirection();
                return this;
            }


            @Override
            public List<String>
            getPageUrlList() {
                return Collections.unmodifiableList(
                        instance.getPageUrlList());
            }

            @Override
            public int getPageUrlCount() {
                return instance.getPageUrlCount();
            }

            @Override
            public String getPageUrl(int index) {
                return instance.getPageUrl(index);
            }

            @Override
            public ByteString
            getPageUrlBytes(int index) {
                return instance.getPageUrlBytes(index);
            }

            public Builder setPageUrl(
                    int index, String value) {
                copyOnWrite();
                instance.setPageUrl(index, value);
                return this;
            }

            public Builder addPageUrl(
                    String value) {
                copyOnWrite();
                instance.addPageUrl(value);
                return this;
            }

            public Builder addAllPageUrl(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllPageUrl(values);
                return this;
            }

            public Builder clearPageUrl() {
                copyOnWrite();
                instance.clearPageUrl();
                return this;
            }

            public Builder addPageUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addPageUrlBytes(value);
                return this;
            }


            @Override
            public int getPicNum() {
                return instance.getPicNum();
            }

            public Builder setPicNum(int value) {
                copyOnWrite();
                instance.setPicNum(value);
                return this;
            }

            public Builder clearPicNum() {
                copyOnWrite();
                instance.clearPicNum();
                return this;
            }


            @Override
            public List<String>
            getPageUrlHdList() {
                return Collections.unmodifiableList(
                        instance.getPageUrlHdList());
            }

            @Override
            public int getPageUrlHdCount() {
                return instance.getPageUrlHdCount();
            }

            @Override
            public String getPageUrlHd(int index) {
                return instance.getPageUrlHd(index);
            }

            @Override
            public ByteString
            getPageUrlHdBytes(int index) {
                return instance.getPageUrlHdBytes(index);
            }

            public Builder setPageUrlHd(
                    int index, String value) {
                copyOnWrite();
                instance.setPageUrlHd(index, value);
                return this;
            }

            public Builder addPageUrlHd(
                    String value) {
                copyOnWrite();
                instance.addPageUrlHd(value);
                return this;
            }

            public Builder addAllPageUrlHd(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllPageUrlHd(values);
                return this;
            }

            public Builder clearPageUrlHd() {
                copyOnWrite();
                instance.clearPageUrlHd();
                return this;
            }

            public Builder addPageUrlHdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addPageUrlHdBytes(value);
                return this;
            }


            @Override
            public int getCommentCount() {
                return instance.getCommentCount();
            }

            public Builder setCommentCount(int value) {
                copyOnWrite();
                instance.setCommentCount(value);
                return this;
            }

            public Builder clearCommentCount() {
                copyOnWrite();
                instance.clearCommentCount();
                return this;
            }
        }

        @SuppressWarnings({"method", "unchecked", "fallthrough", "nullness"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChapterDetail();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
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
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0002\u0000\u0001\u0002\u0002\u0002\u0003\u0208" +
                                    "\u0004\u0004\u0005\u0004\u0006\u021a\u0007\u0004\b\u021a\t\u0004";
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
                                        new DefaultInstanceBasedParser<ChapterDetail>(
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


    public interface ComicChaptersOrBuilder extends
            MessageLiteOrBuilder {

        String getTitle();

        ByteString
        getTitleBytes();

        List<ChapterInfo>
        getDataList();

        ChapterInfo getData(int index);

        int getDataCount();
    }

    public interface ChapterInfoOrBuilder extends
            MessageLiteOrBuilder {

        long getChapterId();

        String getChapterTitle();

        ByteString
        getChapterTitleBytes();

        long getUpdatetime();

        int getFilesize();

        int getChapterOrder();
    }

    public interface ChapterDetailOrBuilder extends
            MessageLiteOrBuilder {

        long getChapterId();

        long getComicId();

        String getTitle();

        ByteString
        getTitleBytes();

        int getChapterOrder();

        int getDirection();

        List<String>
        getPageUrlList();

        int getPageUrlCount();

        String getPageUrl(int index);

        ByteString
        getPageUrlBytes(int index);

        int getPicNum();

        List<String>
        getPageUrlHdList();

        int getPageUrlHdCount();

        String getPageUrlHd(int index);

        ByteString
        getPageUrlHdBytes(int index);

        int getCommentCount();
    }
}
