package com.ixviro.comic.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;
import java.util.Objects;

public final class DmzjComic {

  public interface UrlOrBuilder extends MessageLiteOrBuilder {
    int getBtype();

    String getDUrl();

    ByteString getDUrlBytes();

    String getICon();

    ByteString getIConBytes();

    int getId();

    String getPackageName();

    ByteString getPackageNameBytes();

    String getTitle();

    ByteString getTitleBytes();

    int getUrl();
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

  public interface UrlLinksOrBuilder extends MessageLiteOrBuilder {
    Url getList(int index);

    int getListCount();

    List<Url> getListList();

    String getTitle();

    ByteString getTitleBytes();
  }
}
