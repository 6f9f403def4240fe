package com.ixviro.comic.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class DmzjComic {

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

  public static final class ComicInfo extends
      GeneratedMessageLite<
          ComicInfo, ComicInfo.Builder> implements
      ComicInfoOrBuilder {
    private static volatile Parser<ComicInfo> PARSER;
    public static final int URLLINKS_FIELD_NUMBER = 25;
    private static final ComicInfo DEFAULT_INSTANCE;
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
  }

}
