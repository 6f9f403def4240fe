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
}
