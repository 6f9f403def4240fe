package com.ixviro.comic.protos;

import com.google.protobuf.AbstractMessageLite;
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

public final class DmzjComic {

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

    public interface UpdateListComicInfoOrBuilder extends MessageLiteOrBuilder {
        long getComicId();

        String getTitle();

        ByteString getTitleBytes();

        int getIsLong();

        String getAuthors();

        ByteString getAuthorsBytes();

        String getTypes();

        ByteString getTypesBytes();

        String getCover();

        ByteString getCoverBytes();

        String getStatus();

        ByteString getStatusBytes();

        String getLastUpdateChapterName();

        ByteString getLastUpdateChapterNameBytes();

        long getLastUpdateChapterId();

        long getLastUpdatetime();
    }
}
