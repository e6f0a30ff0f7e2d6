package com.galvedex.mobile.webservices;

/**
 * Response of the PropertyImage list call: the images of one or more homes.
 */
public final class PropertyImageListResults {
  private PropertyImageListResults() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ImageListResultsOrBuilder extends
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
     * <code>repeated .PropertyImageList homes = 4;</code>
     */
    java.util.List<PropertyImageList> 
        getHomesList();
    /**
     * <code>repeated .PropertyImageList homes = 4;</code>
     */
    PropertyImageList getHomes(int index);
    /**
     * <code>repeated .PropertyImageList homes = 4;</code>
     */
    int getHomesCount();
  }
  /**
   * The response; responseCode 0 means success, otherwise responseMessage says why.
   *
   * Protobuf type {@code ImageListResults}
   */
  public  static final class ImageListResults extends
      com.google.protobuf.GeneratedMessageLite<
          ImageListResults, ImageListResults.Builder> implements
      ImageListResultsOrBuilder {
    private ImageListResults() {
      responseMessage_ = "";
      homes_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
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

    public static final int HOMES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<PropertyImageList> homes_;
    /**
     * <code>repeated .PropertyImageList homes = 4;</code>
     */
    public java.util.List<PropertyImageList> getHomesList() {
      return homes_;
    }
    /**
     * <code>repeated .PropertyImageList homes = 4;</code>
     */
    public int getHomesCount() {
      return homes_.size();
    }
    /**
     * <code>repeated .PropertyImageList homes = 4;</code>
     */
    public PropertyImageList getHomes(int index) {
      return homes_.get(index);
    }
    private void ensureHomesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PropertyImageList> tmp = homes_;
      if (!tmp.isModifiable()) {
        homes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void addHomes(PropertyImageList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHomesIsMutable();
      homes_.add(value);
    }
    private void addAllHomes(
        Iterable<? extends PropertyImageList> values) {
      ensureHomesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, homes_);
    }

    public static ImageListResults parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ImageListResults prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ImageListResults}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ImageListResults, Builder> implements
        ImageListResultsOrBuilder {
      // Construct using com.galvedex.mobile.webservices.PropertyImageListResults.ImageListResults.newBuilder()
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

      public java.util.List<PropertyImageList> getHomesList() {
        return java.util.Collections.unmodifiableList(
            instance.getHomesList());
      }
      public int getHomesCount() {
        return instance.getHomesCount();
      }
      public PropertyImageList getHomes(int index) {
        return instance.getHomes(index);
      }
      public Builder addHomes(PropertyImageList value) {
        copyOnWrite();
        instance.addHomes(value);
        return this;
      }
      public Builder addAllHomes(
          Iterable<? extends PropertyImageList> values) {
        copyOnWrite();
        instance.addAllHomes(values);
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
          return new ImageListResults();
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
              "homes_",
              PropertyImageList.class,
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ImageListResults> parser = PARSER;
          if (parser == null) {
            synchronized (ImageListResults.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ImageListResults>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ImageListResults DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ImageListResults();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ImageListResults.class, DEFAULT_INSTANCE);
    }

    public static ImageListResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ImageListResults> PARSER;

    public static com.google.protobuf.Parser<ImageListResults> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PropertyImageListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required int32 zpid = 1;</code>
     */
    boolean hasZpid();
    /**
     * <code>required int32 zpid = 1;</code>
     */
    int getZpid();

    /**
     * <code>repeated .Image images = 2;</code>
     */
    java.util.List<com.galvedex.mobile.webservices.PropertyImageResults.Image> 
        getImagesList();
    /**
     * <code>repeated .Image images = 2;</code>
     */
    com.galvedex.mobile.webservices.PropertyImageResults.Image getImages(int index);
    /**
     * <code>repeated .Image images = 2;</code>
     */
    int getImagesCount();
  }
  /**
   * The images of the home zpid, in gallery order.
   *
   * Protobuf type {@code PropertyImageList}
   */
  public  static final class PropertyImageList extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyImageList, PropertyImageList.Builder> implements
      PropertyImageListOrBuilder {
    private PropertyImageList() {
      images_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int ZPID_FIELD_NUMBER = 1;
    private int zpid_;
    /**
     * <code>required int32 zpid = 1;</code>
     */
    public boolean hasZpid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 zpid = 1;</code>
     */
    public int getZpid() {
      return zpid_;
    }
    private void setZpid(int value) {
      bitField0_ |= 0x00000001;
      zpid_ = value;
    }

    public static final int IMAGES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.PropertyImageResults.Image> images_;
    /**
     * <code>repeated .Image images = 2;</code>
     */
    public java.util.List<com.galvedex.mobile.webservices.PropertyImageResults.Image> getImagesList() {
      return images_;
    }
    /**
     * <code>repeated .Image images = 2;</code>
     */
    public int getImagesCount() {
      return images_.size();
    }
    /**
     * <code>repeated .Image images = 2;</code>
     */
    public com.galvedex.mobile.webservices.PropertyImageResults.Image getImages(int index) {
      return images_.get(index);
    }
    private void ensureImagesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.galvedex.mobile.webservices.PropertyImageResults.Image> tmp = images_;
      if (!tmp.isModifiable()) {
        images_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void addImages(com.galvedex.mobile.webservices.PropertyImageResults.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagesIsMutable();
      images_.add(value);
    }
    private void addAllImages(
        Iterable<? extends com.galvedex.mobile.webservices.PropertyImageResults.Image> values) {
      ensureImagesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, images_);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PropertyImageList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PropertyImageList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyImageList, Builder> implements
        PropertyImageListOrBuilder {
      // Construct using com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasZpid() {
        return instance.hasZpid();
      }
      public int getZpid() {
        return instance.getZpid();
      }
      public Builder setZpid(int value) {
        copyOnWrite();
        instance.setZpid(value);
        return this;
      }

      public java.util.List<com.galvedex.mobile.webservices.PropertyImageResults.Image> getImagesList() {
        return java.util.Collections.unmodifiableList(
            instance.getImagesList());
      }
      public int getImagesCount() {
        return instance.getImagesCount();
      }
      public com.galvedex.mobile.webservices.PropertyImageResults.Image getImages(int index) {
        return instance.getImages(index);
      }
      public Builder addImages(com.galvedex.mobile.webservices.PropertyImageResults.Image value) {
        copyOnWrite();
        instance.addImages(value);
        return this;
      }
      public Builder addAllImages(
          Iterable<? extends com.galvedex.mobile.webservices.PropertyImageResults.Image> values) {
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
          return new PropertyImageList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "zpid_",
              "images_",
              com.galvedex.mobile.webservices.PropertyImageResults.Image.class,
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1504\u0000\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PropertyImageList> parser = PARSER;
          if (parser == null) {
            synchronized (PropertyImageList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PropertyImageList>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final PropertyImageList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PropertyImageList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PropertyImageList.class, DEFAULT_INSTANCE);
    }

    public static PropertyImageList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyImageList> PARSER;

    public static com.google.protobuf.Parser<PropertyImageList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
