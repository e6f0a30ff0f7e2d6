package com.galvedex.mobile.webservices;

public final class ProfessionalData {
  private ProfessionalData() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ProDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 responseCode = 1;</code>
     */
    boolean hasResponseCode();
    /**
     * <code>optional int32 responseCode = 1;</code>
     */
    int getResponseCode();

    /**
     * <code>optional .ProUserDetails userDetails = 2;</code>
     */
    boolean hasUserDetails();
    /**
     * <code>optional .ProUserDetails userDetails = 2;</code>
     */
    com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails getUserDetails();

    /**
     * <code>optional .ProUserActivity activity = 3;</code>
     */
    boolean hasActivity();
    /**
     * <code>optional .ProUserActivity activity = 3;</code>
     */
    com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity getActivity();

    /**
     * <code>optional string responseMessage = 4;</code>
     */
    boolean hasResponseMessage();
    /**
     * <code>optional string responseMessage = 4;</code>
     */
    String getResponseMessage();
    /**
     * <code>optional string responseMessage = 4;</code>
     */
    com.google.protobuf.ByteString
        getResponseMessageBytes();
  }
  /**
   * Protobuf type {@code ProData}
   */
  public  static final class ProData extends
      com.google.protobuf.GeneratedMessageLite<
          ProData, ProData.Builder> implements
      ProDataOrBuilder {
    private ProData() {
      responseMessage_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int RESPONSECODE_FIELD_NUMBER = 1;
    private int responseCode_;
    /**
     * <code>optional int32 responseCode = 1;</code>
     */
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 responseCode = 1;</code>
     */
    public int getResponseCode() {
      return responseCode_;
    }
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000001;
      responseCode_ = value;
    }

    public static final int USERDETAILS_FIELD_NUMBER = 2;
    private com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails userDetails_;
    /**
     * <code>optional .ProUserDetails userDetails = 2;</code>
     */
    public boolean hasUserDetails() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .ProUserDetails userDetails = 2;</code>
     */
    public com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails getUserDetails() {
      return userDetails_ == null ? com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails.getDefaultInstance() : userDetails_;
    }
    private void setUserDetails(com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userDetails_ = value;
      bitField0_ |= 0x00000002;
    }

    public static final int ACTIVITY_FIELD_NUMBER = 3;
    private com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity activity_;
    /**
     * <code>optional .ProUserActivity activity = 3;</code>
     */
    public boolean hasActivity() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .ProUserActivity activity = 3;</code>
     */
    public com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity getActivity() {
      return activity_ == null ? com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity.getDefaultInstance() : activity_;
    }
    private void setActivity(com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity value) {
      if (value == null) {
        throw new NullPointerException();
      }
      activity_ = value;
      bitField0_ |= 0x00000004;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 4;
    private String responseMessage_;
    /**
     * <code>optional string responseMessage = 4;</code>
     */
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string responseMessage = 4;</code>
     */
    public String getResponseMessage() {
      return responseMessage_;
    }
    /**
     * <code>optional string responseMessage = 4;</code>
     */
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    private void setResponseMessage(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      responseMessage_ = value;
    }

    public static ProData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ProData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ProData, Builder> implements
        ProDataOrBuilder {
      // Construct using com.galvedex.mobile.webservices.ProfessionalData.ProData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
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

      public boolean hasUserDetails() {
        return instance.hasUserDetails();
      }
      public com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails getUserDetails() {
        return instance.getUserDetails();
      }
      public Builder setUserDetails(com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails value) {
        copyOnWrite();
        instance.setUserDetails(value);
        return this;
      }

      public boolean hasActivity() {
        return instance.hasActivity();
      }
      public com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity getActivity() {
        return instance.getActivity();
      }
      public Builder setActivity(com.galvedex.mobile.webservices.ProfessionalUserActivity.ProUserActivity value) {
        copyOnWrite();
        instance.setActivity(value);
        return this;
      }

      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      public Builder setResponseMessage(
          String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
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
          return new ProData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          // userDetails is checked for initialization because ProUserDetails has a required field.
          Object[] objects = new Object[] {
              "bitField0_",
              "responseCode_",
              "userDetails_",
              "activity_",
              "responseMessage_",
          };
          String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1004\0\u0002\u1409\u0001\u0003\u1009\u0002\u0004\u1008\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ProData> parser = PARSER;
          if (parser == null) {
            synchronized (ProData.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ProData>(DEFAULT_INSTANCE);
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


    private static final ProData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProData();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ProData.class, DEFAULT_INSTANCE);
    }

    public static ProData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProData> PARSER;

    public static com.google.protobuf.Parser<ProData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
