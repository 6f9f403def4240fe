package com.ixviro.comic.protos;

/**
 * Holds the ComicInfo message type along with the read-only views of UrlLinks and ComicTag.
 */
public final class DmzjComic {

  /**
   * Read-only view of a UrlLinks entry, shared by the message and its builder: an ordered list of
   * Url plus a title.
   */
  public interface UrlLinksOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<DmzjComic.Url>
      getListList();

    DmzjComic.Url getList(int index);

    int getListCount();

    java.lang.String getTitle();

    /**
     * UTF-8 encoding of getTitle().
     */
    com.google.protobuf.ByteString
        getTitleBytes();
  }

  /**
   * Read-only view of a tag, an integer id with a display name; ComicInfo uses it for types,
   * status and authors.
   */
  public interface ComicTagOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getTagId();

    java.lang.String getTagName();

    com.google.protobuf.ByteString
        getTagNameBytes();
  }

  
  public static final class ComicInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ComicInfo, ComicInfo.Builder> implements
      ComicInfoOrBuilder {
    /**
     * Prototype with every field at its default: uid 0, empty title, all six lists empty. Every
     * parseFrom below uses it as the schema, and newBuilder uses it as the source of the builder.
     */
    private static final ComicInfo DEFAULT_INSTANCE = new ComicInfo();
    private long uid_;
    private java.lang.String title_ = "";
    /**
     * Starts as the library's shared immutable empty list, so each mutator below must run its
     * ensure...IsMutable step before writing.
     */
    private com.google.protobuf.Internal.ProtobufList<ComicTag> types_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<ComicTag> status_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<ComicTag> authors_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<ComicChapters> chapters_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<UrlLinks> urlLinks_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<UrlLinks> dhUrlLinks_ = emptyProtobufList();

    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      // Encodes a new ByteString from the String on every call, so callers in a loop should keep
      // the result.
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    @java.lang.Override
    public java.util.List<ComicTag> getTypesList() {
      // Returns the backing list itself rather than a copy.
      return types_;
    }

    public java.util.List<? extends ComicTagOrBuilder>
        getTypesOrBuilderList() {
      // Same list as getTypesList, widened to the OrBuilder view.
      return types_;
    }

    @java.lang.Override
    public int getTypesCount() {
      return types_.size();
    }

    @java.lang.Override
    public ComicTag getTypes(int index) {
      // An index outside 0 to getTypesCount() - 1 throws IndexOutOfBoundsException.
      return types_.get(index);
    }

    public ComicTagOrBuilder getTypesOrBuilder(
        int index) {
      return types_.get(index);
    }

    private void setTypes(
        int index, ComicTag.Builder builderForValue) {
      // Swaps a shared or immutable list for a private mutable one, so the set below does not
      // throw and does not alter other messages.
      ensureTypesIsMutable();
      // The builder is built at this point, so later changes to builderForValue do not reach this
      // list.
      types_.set(index, builderForValue.build());
    }

    private void addTypes(
        int index, ComicTag value) {
      // Throws NullPointerException on a null value before the list is touched, so a null never
      // gets into the list.
      value.getClass();
  ensureTypesIsMutable();
      // The index may equal the current size, which appends. A larger index throws.
      types_.add(index, value);
    }

    private void addTypes(
        ComicTag.Builder builderForValue) {
      ensureTypesIsMutable();
      types_.add(builderForValue.build());
    }

    private void addTypes(
        int index, ComicTag.Builder builderForValue) {
      ensureTypesIsMutable();
      types_.add(index, builderForValue.build());
    }

    private void setStatus(
        int index, ComicTag.Builder builderForValue) {
      ensureStatusIsMutable();
      status_.set(index, builderForValue.build());
    }

    private void addStatus(
        int index, ComicTag value) {
      value.getClass();
      ensureStatusIsMutable();
      status_.add(index, value);
    }

    private void addStatus(
        ComicTag.Builder builderForValue) {
      ensureStatusIsMutable();
      status_.add(builderForValue.build());
    }

    private void addStatus(
        int index, ComicTag.Builder builderForValue) {
      ensureStatusIsMutable();
      status_.add(index, builderForValue.build());
    }

    private void setAuthors(
        int index, ComicTag.Builder builderForValue) {
      ensureAuthorsIsMutable();
      authors_.set(index, builderForValue.build());
    }

    private void addAuthors(
        int index, ComicTag value) {
      value.getClass();
      ensureAuthorsIsMutable();
      authors_.add(index, value);
    }

    private void addAuthors(
        ComicTag.Builder builderForValue) {
      ensureAuthorsIsMutable();
      authors_.add(builderForValue.build());
    }

    private void addAuthors(
        int index, ComicTag.Builder builderForValue) {
      ensureAuthorsIsMutable();
      authors_.add(index, builderForValue.build());
    }

    private void setChapters(
        int index, ComicChapters.Builder builderForValue) {
      ensureChaptersIsMutable();
      chapters_.set(index, builderForValue.build());
    }

    private void addChapters(
        int index, ComicChapters value) {
      value.getClass();
      ensureChaptersIsMutable();
      chapters_.add(index, value);
    }

    private void addChapters(
        ComicChapters.Builder builderForValue) {
      ensureChaptersIsMutable();
      chapters_.add(builderForValue.build());
    }

    private void addChapters(
        int index, ComicChapters.Builder builderForValue) {
      ensureChaptersIsMutable();
      chapters_.add(index, builderForValue.build());
    }

    @java.lang.Override
    public long getUid() {
      return uid_;
    }

    @java.lang.Override
    public java.util.List<UrlLinks> getUrlLinksList() {
      return urlLinks_;
    }

    public java.util.List<? extends UrlLinksOrBuilder>
        getUrlLinksOrBuilderList() {
      return urlLinks_;
    }

    @java.lang.Override
    public int getUrlLinksCount() {
      return urlLinks_.size();
    }

    @java.lang.Override
    public UrlLinks getUrlLinks(int index) {
      return urlLinks_.get(index);
    }

    public UrlLinksOrBuilder getUrlLinksOrBuilder(
        int index) {
      return urlLinks_.get(index);
    }

    private void setUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureUrlLinksIsMutable();
      urlLinks_.set(index, builderForValue.build());
    }

    private void addUrlLinks(
        int index, UrlLinks value) {
      value.getClass();
  ensureUrlLinksIsMutable();
      urlLinks_.add(index, value);
    }

    private void addUrlLinks(
        UrlLinks.Builder builderForValue) {
      ensureUrlLinksIsMutable();
      urlLinks_.add(builderForValue.build());
    }

    private void addUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureUrlLinksIsMutable();
      urlLinks_.add(index, builderForValue.build());
    }

    private void setDhUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.set(index, builderForValue.build());
    }

    private void addDhUrlLinks(
        int index, UrlLinks value) {
      value.getClass();
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.add(index, value);
    }

    private void addDhUrlLinks(
        UrlLinks.Builder builderForValue) {
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.add(builderForValue.build());
    }

    private void addDhUrlLinks(
        int index, UrlLinks.Builder builderForValue) {
      ensureDhUrlLinksIsMutable();
      dhUrlLinks_.add(index, builderForValue.build());
    }

    public static ComicInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Malformed or truncated bytes throw InvalidProtocolBufferException and no partial message
      // is returned.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComicInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ComicInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComicInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ComicInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComicInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes, so several messages can share one
      // stream. A clean end of stream gives null instead of an exception.
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ComicInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    /**
     * The builder starts with the prototype's field values merged in, and building it leaves the
     * prototype unchanged.
     */
    public static ComicInfo.Builder newBuilder(ComicInfo prototype) {
      // createBuilder returns the general builder type, so the cast narrows it to
      // ComicInfo.Builder.
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  }

}
