package com.galvedex.mobile.webservices;

public final class VideoDetailsResults {
  private VideoDetailsResults() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface VideoDetailsResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated Video videos = 1;</code>
     */
    java.util.List<Video>
        getVideosList();
    /**
     * <code>repeated Video videos = 1;</code>
     */
    Video getVideos(int index);
    /**
     * <code>repeated Video videos = 1;</code>
     */
    int getVideosCount();
  }
  /**
   * Protobuf type {@code VideoDetailsResult}
   */
  public  static final class VideoDetailsResult extends
      com.google.protobuf.GeneratedMessageLite<
          VideoDetailsResult, VideoDetailsResult.Builder> implements
      VideoDetailsResultOrBuilder {
    private VideoDetailsResult() {
      videos_ = emptyProtobufList();
    }
    public static final int VIDEOS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Video> videos_;
    /**
     * <code>repeated Video videos = 1;</code>
     */
    public java.util.List<Video> getVideosList() {
      return videos_;
    }
    /**
     * <code>repeated Video videos = 1;</code>
     */
    public java.util.List<? extends VideoOrBuilder>
        getVideosOrBuilderList() {
      return videos_;
    }
    /**
     * <code>repeated Video videos = 1;</code>
     */
    public int getVideosCount() {
      return videos_.size();
    }
    /**
     * <code>repeated Video videos = 1;</code>
     */
    public Video getVideos(int index) {
      return videos_.get(index);
    }
    /**
     * <code>repeated Video videos = 1;</code>
     */
    public VideoOrBuilder getVideosOrBuilder(
        int index) {
      return videos_.get(index);
    }
    private void ensureVideosIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Video> tmp = videos_;
      if (!tmp.isModifiable()) {
        videos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setVideos(
        int index, Video value) {
      if (value == null) { throw new NullPointerException(); }
      ensureVideosIsMutable();
      videos_.set(index, value);
    }
    private void addVideos(Video value) {
      if (value == null) { throw new NullPointerException(); }
      ensureVideosIsMutable();
      videos_.add(value);
    }
    private void addVideos(
        int index, Video value) {
      if (value == null) { throw new NullPointerException(); }
      ensureVideosIsMutable();
      videos_.add(index, value);
    }
    private void addAllVideos(
        Iterable<? extends Video> values) {
      ensureVideosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, videos_);
    }
    private void clearVideos() {
      videos_ = emptyProtobufList();
    }
    private void removeVideos(int index) {
      ensureVideosIsMutable();
      videos_.remove(index);
    }

    public static VideoDetailsResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoDetailsResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoDetailsResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoDetailsResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoDetailsResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoDetailsResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoDetailsResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoDetailsResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoDetailsResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoDetailsResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoDetailsResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoDetailsResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoDetailsResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code VideoDetailsResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VideoDetailsResult, Builder> implements
        VideoDetailsResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.VideoDetailsResults.VideoDetailsResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Video videos = 1;</code>
       */
      public java.util.List<Video> getVideosList() {
        return java.util.Collections.unmodifiableList(
            instance.getVideosList());
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public int getVideosCount() {
        return instance.getVideosCount();
      }/**
       * <code>repeated Video videos = 1;</code>
       */
      public Video getVideos(int index) {
        return instance.getVideos(index);
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder setVideos(
          int index, Video value) {
        copyOnWrite();
        instance.setVideos(index, value);
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder setVideos(
          int index, Video.Builder builderForValue) {
        copyOnWrite();
        instance.setVideos(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder addVideos(Video value) {
        copyOnWrite();
        instance.addVideos(value);
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder addVideos(
          int index, Video value) {
        copyOnWrite();
        instance.addVideos(index, value);
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder addVideos(
          Video.Builder builderForValue) {
        copyOnWrite();
        instance.addVideos(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder addVideos(
          int index, Video.Builder builderForValue) {
        copyOnWrite();
        instance.addVideos(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder addAllVideos(
          Iterable<? extends Video> values) {
        copyOnWrite();
        instance.addAllVideos(values);
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder clearVideos() {
        copyOnWrite();
        instance.clearVideos();
        return this;
      }
      /**
       * <code>repeated Video videos = 1;</code>
       */
      public Builder removeVideos(int index) {
        copyOnWrite();
        instance.removeVideos(index);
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
          return new VideoDetailsResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "videos_",
              Video.class,
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VideoDetailsResult> parser = PARSER;
          if (parser == null) {
            synchronized (VideoDetailsResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoDetailsResult>(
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


    private static final VideoDetailsResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new VideoDetailsResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          VideoDetailsResult.class, DEFAULT_INSTANCE);
    }

    public static VideoDetailsResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VideoDetailsResult> PARSER;

    public static com.google.protobuf.Parser<VideoDetailsResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VideoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional Video.VideoStatusType status = 1;</code>
     */
    boolean hasStatus();
    /**
     * <code>optional Video.VideoStatusType status = 1;</code>
     */
    Video.VideoStatusType getStatus();

    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    boolean hasHlsStreamUrl();
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    String getHlsStreamUrl();
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getHlsStreamUrlBytes();

    /**
     * <code>optional Image coverImage = 3;</code>
     */
    boolean hasCoverImage();
    /**
     * <code>optional Image coverImage = 3;</code>
     */
    PropertyImageResults.Image getCoverImage();

    /**
     * <code>optional string publisherName = 4;</code>
     */
    boolean hasPublisherName();
    /**
     * <code>optional string publisherName = 4;</code>
     */
    String getPublisherName();
    /**
     * <code>optional string publisherName = 4;</code>
     */
    com.google.protobuf.ByteString
        getPublisherNameBytes();

    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    boolean hasPublisherImageUrl();
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    String getPublisherImageUrl();
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    com.google.protobuf.ByteString
        getPublisherImageUrlBytes();

    /**
     * <code>optional int64 createDateTime = 6;</code>
     */
    boolean hasCreateDateTime();
    /**
     * <code>optional int64 createDateTime = 6;</code>
     */
    long getCreateDateTime();

    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    boolean hasVideoIdEncoded();
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    String getVideoIdEncoded();
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    com.google.protobuf.ByteString
        getVideoIdEncodedBytes();

    /**
     * <code>optional bool isVideoCreator = 8;</code>
     */
    boolean hasIsVideoCreator();
    /**
     * <code>optional bool isVideoCreator = 8;</code>
     */
    boolean getIsVideoCreator();
  }
  /**
   * Protobuf type {@code Video}
   */
  public  static final class Video extends
      com.google.protobuf.GeneratedMessageLite<
          Video, Video.Builder> implements
      VideoOrBuilder {
    private Video() {
      status_ = 0;
      hlsStreamUrl_ = "";
      publisherName_ = "";
      publisherImageUrl_ = "";
      videoIdEncoded_ = "";
    }
    /**
     * Protobuf enum {@code Video.VideoStatusType}
     */
    public enum VideoStatusType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>DRAFT = 0;</code>
       */
      DRAFT(0),
      /**
       * <code>PUBLIC = 1;</code>
       */
      PUBLIC(1),
      /**
       * <code>PROCESSING = 2;</code>
       */
      PROCESSING(2),
      /**
       * <code>PRIVATE = 3;</code>
       */
      PRIVATE(3),
      /**
       * <code>DELETED = 4;</code>
       */
      DELETED(4),
      /**
       * <code>ERROR = 5;</code>
       */
      ERROR(5),
      ;

      /**
       * <code>DRAFT = 0;</code>
       */
      public static final int DRAFT_VALUE = 0;
      /**
       * <code>PUBLIC = 1;</code>
       */
      public static final int PUBLIC_VALUE = 1;
      /**
       * <code>PROCESSING = 2;</code>
       */
      public static final int PROCESSING_VALUE = 2;
      /**
       * <code>PRIVATE = 3;</code>
       */
      public static final int PRIVATE_VALUE = 3;
      /**
       * <code>DELETED = 4;</code>
       */
      public static final int DELETED_VALUE = 4;
      /**
       * <code>ERROR = 5;</code>
       */
      public static final int ERROR_VALUE = 5;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static VideoStatusType valueOf(int value) {
        return forNumber(value);
      }

      public static VideoStatusType forNumber(int value) {
        switch (value) {
          case 0: return DRAFT;
          case 1: return PUBLIC;
          case 2: return PROCESSING;
          case 3: return PRIVATE;
          case 4: return DELETED;
          case 5: return ERROR;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<VideoStatusType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          VideoStatusType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VideoStatusType>() {
              @Override
              public VideoStatusType findValueByNumber(int number) {
                return VideoStatusType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return VideoStatusTypeVerifier.INSTANCE;
      }

      private static final class VideoStatusTypeVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
              static final com.google.protobuf.Internal.EnumVerifier
                  INSTANCE = new VideoStatusTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return VideoStatusType.forNumber(number) != null;
              }
            };

      private final int value;

      private VideoStatusType(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;
    /**
     * <code>optional Video.VideoStatusType status = 1;</code>
     */
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional Video.VideoStatusType status = 1;</code>
     */
    public VideoStatusType getStatus() {
      VideoStatusType result = VideoStatusType.forNumber(status_);
      return result == null ? VideoStatusType.DRAFT : result;
    }
    /**
     * <code>optional Video.VideoStatusType status = 1;</code>
     */
    private void setStatus(VideoStatusType value) {
      status_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Video.VideoStatusType status = 1;</code>
     */
    private void clearStatus() {
      bitField0_ = (bitField0_ & ~0x00000001);
      status_ = 0;
    }

    public static final int HLSSTREAMURL_FIELD_NUMBER = 2;
    private String hlsStreamUrl_;
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    public boolean hasHlsStreamUrl() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    public String getHlsStreamUrl() {
      return hlsStreamUrl_;
    }
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getHlsStreamUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(hlsStreamUrl_);
    }
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    private void setHlsStreamUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      hlsStreamUrl_ = value;
    }
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    private void clearHlsStreamUrl() {
      bitField0_ = (bitField0_ & ~0x00000002);
      hlsStreamUrl_ = getDefaultInstance().getHlsStreamUrl();
    }
    /**
     * <code>optional string hlsStreamUrl = 2;</code>
     */
    private void setHlsStreamUrlBytes(
        com.google.protobuf.ByteString value) {
      hlsStreamUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int COVERIMAGE_FIELD_NUMBER = 3;
    private PropertyImageResults.Image coverImage_;
    /**
     * <code>optional Image coverImage = 3;</code>
     */
    public boolean hasCoverImage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional Image coverImage = 3;</code>
     */
    public PropertyImageResults.Image getCoverImage() {
      return coverImage_ == null ? PropertyImageResults.Image.getDefaultInstance() : coverImage_;
    }
    /**
     * <code>optional Image coverImage = 3;</code>
     */
    private void setCoverImage(PropertyImageResults.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      coverImage_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Image coverImage = 3;</code>
     */
    private void mergeCoverImage(PropertyImageResults.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (coverImage_ != null &&
          coverImage_ != PropertyImageResults.Image.getDefaultInstance()) {
        PropertyImageResults.Image.Builder builder = PropertyImageResults.Image.newBuilder(coverImage_);
        builder.mergeFrom(value);
        value = builder.buildPartial();
      }
      coverImage_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Image coverImage = 3;</code>
     */
    private void clearCoverImage() {  coverImage_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int PUBLISHERNAME_FIELD_NUMBER = 4;
    private String publisherName_;
    /**
     * <code>optional string publisherName = 4;</code>
     */
    public boolean hasPublisherName() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string publisherName = 4;</code>
     */
    public String getPublisherName() {
      return publisherName_;
    }
    /**
     * <code>optional string publisherName = 4;</code>
     */
    public com.google.protobuf.ByteString
        getPublisherNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(publisherName_);
    }
    /**
     * <code>optional string publisherName = 4;</code>
     */
    private void setPublisherName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      publisherName_ = value;
    }
    /**
     * <code>optional string publisherName = 4;</code>
     */
    private void clearPublisherName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      publisherName_ = getDefaultInstance().getPublisherName();
    }
    /**
     * <code>optional string publisherName = 4;</code>
     */
    private void setPublisherNameBytes(
        com.google.protobuf.ByteString value) {
      publisherName_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int PUBLISHERIMAGEURL_FIELD_NUMBER = 5;
    private String publisherImageUrl_;
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    public boolean hasPublisherImageUrl() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    public String getPublisherImageUrl() {
      return publisherImageUrl_;
    }
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    public com.google.protobuf.ByteString
        getPublisherImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(publisherImageUrl_);
    }
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    private void setPublisherImageUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      publisherImageUrl_ = value;
    }
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    private void clearPublisherImageUrl() {
      bitField0_ = (bitField0_ & ~0x00000010);
      publisherImageUrl_ = getDefaultInstance().getPublisherImageUrl();
    }
    /**
     * <code>optional string publisherImageUrl = 5;</code>
     */
    private void setPublisherImageUrlBytes(
        com.google.protobuf.ByteString value) {
      publisherImageUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int CREATEDATETIME_FIELD_NUMBER = 6;
    private long createDateTime_;
    /**
     * <code>optional int64 createDateTime = 6;</code>
     */
    public boolean hasCreateDateTime() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int64 createDateTime = 6;</code>
     */
    public long getCreateDateTime() {
      return createDateTime_;
    }
    /**
     * <code>optional int64 createDateTime = 6;</code>
     */
    private void setCreateDateTime(long value) {
      bitField0_ |= 0x00000020;
      createDateTime_ = value;
    }
    /**
     * <code>optional int64 createDateTime = 6;</code>
     */
    private void clearCreateDateTime() {
      bitField0_ = (bitField0_ & ~0x00000020);
      createDateTime_ = 0L;
    }

    public static final int VIDEOIDENCODED_FIELD_NUMBER = 7;
    private String videoIdEncoded_;
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    public boolean hasVideoIdEncoded() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    public String getVideoIdEncoded() {
      return videoIdEncoded_;
    }
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    public com.google.protobuf.ByteString
        getVideoIdEncodedBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(videoIdEncoded_);
    }
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    private void setVideoIdEncoded(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000040;
      videoIdEncoded_ = value;
    }
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    private void clearVideoIdEncoded() {
      bitField0_ = (bitField0_ & ~0x00000040);
      videoIdEncoded_ = getDefaultInstance().getVideoIdEncoded();
    }
    /**
     * <code>optional string videoIdEncoded = 7;</code>
     */
    private void setVideoIdEncodedBytes(
        com.google.protobuf.ByteString value) {
      videoIdEncoded_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int ISVIDEOCREATOR_FIELD_NUMBER = 8;
    private boolean isVideoCreator_;
    /**
     * <code>optional bool isVideoCreator = 8;</code>
     */
    public boolean hasIsVideoCreator() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional bool isVideoCreator = 8;</code>
     */
    public boolean getIsVideoCreator() {
      return isVideoCreator_;
    }
    /**
     * <code>optional bool isVideoCreator = 8;</code>
     */
    private void setIsVideoCreator(boolean value) {
      bitField0_ |= 0x00000080;
      isVideoCreator_ = value;
    }
    /**
     * <code>optional bool isVideoCreator = 8;</code>
     */
    private void clearIsVideoCreator() {
      bitField0_ = (bitField0_ & ~0x00000080);
      isVideoCreator_ = false;
    }

    public static Video parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Video parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Video parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Video parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Video parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Video parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Video parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Video parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Video parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Video parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Video parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Video parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Video prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Video}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Video, Builder> implements
        VideoOrBuilder {
      // Construct using com.galvedex.mobile.webservices.VideoDetailsResults.Video.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional Video.VideoStatusType status = 1;</code>
       */
      public boolean hasStatus() {
        return instance.hasStatus();
      }
      /**
       * <code>optional Video.VideoStatusType status = 1;</code>
       */
      public VideoStatusType getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional Video.VideoStatusType status = 1;</code>
       */
      public Builder setStatus(VideoStatusType value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional Video.VideoStatusType status = 1;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>optional string hlsStreamUrl = 2;</code>
       */
      public boolean hasHlsStreamUrl() {
        return instance.hasHlsStreamUrl();
      }
      /**
       * <code>optional string hlsStreamUrl = 2;</code>
       */
      public String getHlsStreamUrl() {
        return instance.getHlsStreamUrl();
      }
      /**
       * <code>optional string hlsStreamUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getHlsStreamUrlBytes() {
        return instance.getHlsStreamUrlBytes();
      }
      /**
       * <code>optional string hlsStreamUrl = 2;</code>
       */
      public Builder setHlsStreamUrl(
          String value) {
        copyOnWrite();
        instance.setHlsStreamUrl(value);
        return this;
      }
      /**
       * <code>optional string hlsStreamUrl = 2;</code>
       */
      public Builder clearHlsStreamUrl() {
        copyOnWrite();
        instance.clearHlsStreamUrl();
        return this;
      }
      /**
       * <code>optional string hlsStreamUrl = 2;</code>
       */
      public Builder setHlsStreamUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHlsStreamUrlBytes(value);
        return this;
      }

      /**
       * <code>optional Image coverImage = 3;</code>
       */
      public boolean hasCoverImage() {
        return instance.hasCoverImage();
      }
      /**
       * <code>optional Image coverImage = 3;</code>
       */
      public PropertyImageResults.Image getCoverImage() {
        return instance.getCoverImage();
      }
      /**
       * <code>optional Image coverImage = 3;</code>
       */
      public Builder setCoverImage(PropertyImageResults.Image value) {
        copyOnWrite();
        instance.setCoverImage(value);
        return this;
        }
      /**
       * <code>optional Image coverImage = 3;</code>
       */
      public Builder setCoverImage(
          PropertyImageResults.Image.Builder builderForValue) {
        copyOnWrite();
        instance.setCoverImage(builderForValue.build());
        return this;
      }
      /**
       * <code>optional Image coverImage = 3;</code>
       */
      public Builder mergeCoverImage(PropertyImageResults.Image value) {
        copyOnWrite();
        instance.mergeCoverImage(value);
        return this;
      }
      /**
       * <code>optional Image coverImage = 3;</code>
       */
      public Builder clearCoverImage() {  copyOnWrite();
        instance.clearCoverImage();
        return this;
      }

      /**
       * <code>optional string publisherName = 4;</code>
       */
      public boolean hasPublisherName() {
        return instance.hasPublisherName();
      }
      /**
       * <code>optional string publisherName = 4;</code>
       */
      public String getPublisherName() {
        return instance.getPublisherName();
      }
      /**
       * <code>optional string publisherName = 4;</code>
       */
      public com.google.protobuf.ByteString
          getPublisherNameBytes() {
        return instance.getPublisherNameBytes();
      }
      /**
       * <code>optional string publisherName = 4;</code>
       */
      public Builder setPublisherName(
          String value) {
        copyOnWrite();
        instance.setPublisherName(value);
        return this;
      }
      /**
       * <code>optional string publisherName = 4;</code>
       */
      public Builder clearPublisherName() {
        copyOnWrite();
        instance.clearPublisherName();
        return this;
      }
      /**
       * <code>optional string publisherName = 4;</code>
       */
      public Builder setPublisherNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPublisherNameBytes(value);
        return this;
      }

      /**
       * <code>optional string publisherImageUrl = 5;</code>
       */
      public boolean hasPublisherImageUrl() {
        return instance.hasPublisherImageUrl();
      }
      /**
       * <code>optional string publisherImageUrl = 5;</code>
       */
      public String getPublisherImageUrl() {
        return instance.getPublisherImageUrl();
      }
      /**
       * <code>optional string publisherImageUrl = 5;</code>
       */
      public com.google.protobuf.ByteString
          getPublisherImageUrlBytes() {
        return instance.getPublisherImageUrlBytes();
      }
      /**
       * <code>optional string publisherImageUrl = 5;</code>
       */
      public Builder setPublisherImageUrl(
          String value) {
        copyOnWrite();
        instance.setPublisherImageUrl(value);
        return this;
      }
      /**
       * <code>optional string publisherImageUrl = 5;</code>
       */
      public Builder clearPublisherImageUrl() {
        copyOnWrite();
        instance.clearPublisherImageUrl();
        return this;
      }
      /**
       * <code>optional string publisherImageUrl = 5;</code>
       */
      public Builder setPublisherImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPublisherImageUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int64 createDateTime = 6;</code>
       */
      public boolean hasCreateDateTime() {
        return instance.hasCreateDateTime();
      }
      /**
       * <code>optional int64 createDateTime = 6;</code>
       */
      public long getCreateDateTime() {
        return instance.getCreateDateTime();
      }
      /**
       * <code>optional int64 createDateTime = 6;</code>
       */
      public Builder setCreateDateTime(long value) {
        copyOnWrite();
        instance.setCreateDateTime(value);
        return this;
      }
      /**
       * <code>optional int64 createDateTime = 6;</code>
       */
      public Builder clearCreateDateTime() {
        copyOnWrite();
        instance.clearCreateDateTime();
        return this;
      }

      /**
       * <code>optional string videoIdEncoded = 7;</code>
       */
      public boolean hasVideoIdEncoded() {
        return instance.hasVideoIdEncoded();
      }
      /**
       * <code>optional string videoIdEncoded = 7;</code>
       */
      public String getVideoIdEncoded() {
        return instance.getVideoIdEncoded();
      }
      /**
       * <code>optional string videoIdEncoded = 7;</code>
       */
      public com.google.protobuf.ByteString
          getVideoIdEncodedBytes() {
        return instance.getVideoIdEncodedBytes();
      }
      /**
       * <code>optional string videoIdEncoded = 7;</code>
       */
      public Builder setVideoIdEncoded(
          String value) {
        copyOnWrite();
        instance.setVideoIdEncoded(value);
        return this;
      }
      /**
       * <code>optional string videoIdEncoded = 7;</code>
       */
      public Builder clearVideoIdEncoded() {
        copyOnWrite();
        instance.clearVideoIdEncoded();
        return this;
      }
      /**
       * <code>optional string videoIdEncoded = 7;</code>
       */
      public Builder setVideoIdEncodedBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVideoIdEncodedBytes(value);
        return this;
      }

      /**
       * <code>optional bool isVideoCreator = 8;</code>
       */
      public boolean hasIsVideoCreator() {
        return instance.hasIsVideoCreator();
      }
      /**
       * <code>optional bool isVideoCreator = 8;</code>
       */
      public boolean getIsVideoCreator() {
        return instance.getIsVideoCreator();
      }
      /**
       * <code>optional bool isVideoCreator = 8;</code>
       */
      public Builder setIsVideoCreator(boolean value) {
        copyOnWrite();
        instance.setIsVideoCreator(value);
        return this;
      }
      /**
       * <code>optional bool isVideoCreator = 8;</code>
       */
      public Builder clearIsVideoCreator() {
        copyOnWrite();
        instance.clearIsVideoCreator();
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
          return new Video();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "status_",
              VideoStatusType.internalGetVerifier(),
              "hlsStreamUrl_",
              "coverImage_",
              "publisherName_",
              "publisherImageUrl_",
              "createDateTime_",
              "videoIdEncoded_",
              "isVideoCreator_",
            };
            String info =
                "\u0001\u0008\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1008" +
                "\u0001\u0003\u1009\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007" +
                "\u1008\u0006\b\u1007\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Video> parser = PARSER;
          if (parser == null) {
            synchronized (Video.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Video>(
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


    private static final Video DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Video();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Video.class, DEFAULT_INSTANCE);
    }

    public static Video getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Video> PARSER;

    public static com.google.protobuf.Parser<Video> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
