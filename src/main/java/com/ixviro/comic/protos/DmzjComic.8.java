package com.ixviro.comic.protos;

import java.io.IOException;
import java.io.InputStream;

public final class DmzjComic {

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
  public interface ComicTagOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 tagId = 1;</code>
     */
    int getTagId();

    /**
     * <code>string tagName = 2;</code>
     */
    String getTagName();
    /**
     * <code>string tagName = 2;</code>
     */
    com.google.protobuf.ByteString
        getTagNameBytes();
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

}
