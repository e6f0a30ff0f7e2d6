package com.galvedex.mobile.webservices;

/**
 * Response of the PropertyImage calls (list, upload, delete) and the image message they share.
 */
public final class PropertyImageResults {
  private PropertyImageResults() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PropertyImageResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    boolean hasApiVersion();
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    int getApiVersion();

    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    boolean hasResponseCode();
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    int getResponseCode();

    /**
     * <code>optional string responseMessage = 3;</code>
     */
    boolean hasResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    String getResponseMessage();

    /**
     * <code>repeated .Image images = 4;</code>
     */
    java.util.List<Image> 
        getImagesList();
    /**
     * <code>repeated .Image images = 4;</code>
     */
    Image getImages(int index);
    /**
     * <code>repeated .Image images = 4;</code>
     */
    int getImagesCount();
  }
  /**
   * The response; responseCode 0 means success, otherwise responseMessage says why.
   *
   * Protobuf type {@code PropertyImageResult}
   */
  public  static final class PropertyImageResult extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyImageResult, PropertyImageResult.Builder> implements
      PropertyImageResultOrBuilder {
    private PropertyImageResult() {
      responseMessage_ = "";
      images_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public int getApiVersion() {
      return apiVersion_;
    }
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    public int getResponseCode() {
      return responseCode_;
    }
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public String getResponseMessage() {
      return responseMessage_;
    }
    private void setResponseMessage(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }

    public static final int IMAGES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<Image> images_;
    /**
     * <code>repeated .Image images = 4;</code>
     */
    public java.util.List<Image> getImagesList() {
      return images_;
    }
    /**
     * <code>repeated .Image images = 4;</code>
     */
    public int getImagesCount() {
      return images_.size();
    }
    /**
     * <code>repeated .Image images = 4;</code>
     */
    public Image getImages(int index) {
      return images_.get(index);
    }
    private void ensureImagesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Image> tmp = images_;
      if (!tmp.isModifiable()) {
        images_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void addImages(Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagesIsMutable();
      images_.add(value);
    }
    private void addAllImages(
        Iterable<? extends Image> values) {
      ensureImagesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, images_);
    }

    public static PropertyImageResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PropertyImageResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PropertyImageResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyImageResult, Builder> implements
        PropertyImageResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.PropertyImageResults.PropertyImageResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }

      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }

      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      public Builder setResponseMessage(String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }

      public java.util.List<Image> getImagesList() {
        return java.util.Collections.unmodifiableList(
            instance.getImagesList());
      }
      public int getImagesCount() {
        return instance.getImagesCount();
      }
      public Image getImages(int index) {
        return instance.getImages(index);
      }
      public Builder addImages(Image value) {
        copyOnWrite();
        instance.addImages(value);
        return this;
      }
      public Builder addAllImages(
          Iterable<? extends Image> values) {
        copyOnWrite();
        instance.addAllImages(values);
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
          return new PropertyImageResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "apiVersion_",
              "responseCode_",
              "responseMessage_",
              "images_",
              Image.class,
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PropertyImageResult> parser = PARSER;
          if (parser == null) {
            synchronized (PropertyImageResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PropertyImageResult>(DEFAULT_INSTANCE);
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


    private static final PropertyImageResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PropertyImageResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PropertyImageResult.class, DEFAULT_INSTANCE);
    }

    public static PropertyImageResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyImageResult> PARSER;

    public static com.google.protobuf.Parser<PropertyImageResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ImageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string imageId = 1;</code>
     */
    boolean hasImageId();
    /**
     * <code>optional string imageId = 1;</code>
     */
    String getImageId();

    /**
     * <code>optional string url = 2;</code>
     */
    boolean hasUrl();
    /**
     * <code>optional string url = 2;</code>
     */
    String getUrl();

    /**
     * <code>optional string highResUrl = 3;</code>
     */
    boolean hasHighResUrl();
    /**
     * <code>optional string highResUrl = 3;</code>
     */
    String getHighResUrl();

    /**
     * <code>optional bool isPrivate = 4;</code>
     */
    boolean hasIsPrivate();
    /**
     * <code>optional bool isPrivate = 4;</code>
     */
    boolean getIsPrivate();

    /**
     * <code>optional string subject = 5;</code>
     */
    boolean hasSubject();
    /**
     * <code>optional string subject = 5;</code>
     */
    String getSubject();
  }
  /**
   * One photo of a home: its id, its standard and high-resolution urls, whether only the
   * uploader sees it, and what it shows.
   *
   * Protobuf type {@code Image}
   */
  public  static final class Image extends
      com.google.protobuf.GeneratedMessageLite<
          Image, Image.Builder> implements
      ImageOrBuilder {
    private Image() {
      imageId_ = "";
      url_ = "";
      highResUrl_ = "";
      subject_ = "";
    }
    private int bitField0_;
    public static final int IMAGEID_FIELD_NUMBER = 1;
    private String imageId_;
    /**
     * <code>optional string imageId = 1;</code>
     */
    public boolean hasImageId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string imageId = 1;</code>
     */
    public String getImageId() {
      return imageId_;
    }
    private void setImageId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      imageId_ = value;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <code>optional string url = 2;</code>
     */
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string url = 2;</code>
     */
    public String getUrl() {
      return url_;
    }
    private void setUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      url_ = value;
    }

    public static final int HIGHRESURL_FIELD_NUMBER = 3;
    private String highResUrl_;
    /**
     * <code>optional string highResUrl = 3;</code>
     */
    public boolean hasHighResUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string highResUrl = 3;</code>
     */
    public String getHighResUrl() {
      return highResUrl_;
    }
    private void setHighResUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      highResUrl_ = value;
    }

    public static final int ISPRIVATE_FIELD_NUMBER = 4;
    private boolean isPrivate_;
    /**
     * <code>optional bool isPrivate = 4;</code>
     */
    public boolean hasIsPrivate() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool isPrivate = 4;</code>
     */
    public boolean getIsPrivate() {
      return isPrivate_;
    }
    private void setIsPrivate(boolean value) {
      bitField0_ |= 0x00000008;
      isPrivate_ = value;
    }

    public static final int SUBJECT_FIELD_NUMBER = 5;
    private String subject_;
    /**
     * <code>optional string subject = 5;</code>
     */
    public boolean hasSubject() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string subject = 5;</code>
     */
    public String getSubject() {
      return subject_;
    }
    private void setSubject(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      subject_ = value;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Image prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Image}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Image, Builder> implements
        ImageOrBuilder {
      // Construct using com.galvedex.mobile.webservices.PropertyImageResults.Image.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasImageId() {
        return instance.hasImageId();
      }
      public String getImageId() {
        return instance.getImageId();
      }
      public Builder setImageId(String value) {
        copyOnWrite();
        instance.setImageId(value);
        return this;
      }

      public boolean hasUrl() {
        return instance.hasUrl();
      }
      public String getUrl() {
        return instance.getUrl();
      }
      public Builder setUrl(String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }

      public boolean hasHighResUrl() {
        return instance.hasHighResUrl();
      }
      public String getHighResUrl() {
        return instance.getHighResUrl();
      }
      public Builder setHighResUrl(String value) {
        copyOnWrite();
        instance.setHighResUrl(value);
        return this;
      }

      public boolean hasIsPrivate() {
        return instance.hasIsPrivate();
      }
      public boolean getIsPrivate() {
        return instance.getIsPrivate();
      }
      public Builder setIsPrivate(boolean value) {
        copyOnWrite();
        instance.setIsPrivate(value);
        return this;
      }

      public boolean hasSubject() {
        return instance.hasSubject();
      }
      public String getSubject() {
        return instance.getSubject();
      }
      public Builder setSubject(String value) {
        copyOnWrite();
        instance.setSubject(value);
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
          return new Image();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "imageId_",
              "url_",
              "highResUrl_",
              "isPrivate_",
              "subject_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1008\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Image> parser = PARSER;
          if (parser == null) {
            synchronized (Image.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Image>(DEFAULT_INSTANCE);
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


    private static final Image DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Image();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Image.class, DEFAULT_INSTANCE);
    }

    public static Image getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Image> PARSER;

    public static com.google.protobuf.Parser<Image> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
