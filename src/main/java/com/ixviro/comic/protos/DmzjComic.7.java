package com.ixviro.comic.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class DmzjComic {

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

  public interface ComicChaptersOrBuilder extends MessageLiteOrBuilder {

    String getTitle();

    ByteString
        getTitleBytes();

    List<com.ixviro.comic.protos.DmzjComic.ChapterInfo>
        getDataList();
    com.ixviro.comic.protos.DmzjComic.ChapterInfo getData(int index);
    int getDataCount();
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

}
