package com.galvedex.mobile.webservices.push;

/**
 * Protobuf-lite messages of the push-registration web service. {@code PushRegistration} is its one
 * answer: the response code (0 is success) and message, and for act=GetPreferences the device's
 * choice per notification type (1 on, 0 off), in the same names and values the request sends.
 */
public final class PushRegistrationResults {
  private PushRegistrationResults() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PushRegistrationOrBuilder extends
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
     * <code>optional string responseMessage = 3;</code>
     */
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    /**
     * <code>optional int32 saved_search = 4;</code>
     */
    boolean hasSavedSearch();
    /**
     * <code>optional int32 saved_search = 4;</code>
     */
    int getSavedSearch();

    /**
     * <code>optional int32 saved_home = 5;</code>
     */
    boolean hasSavedHome();
    /**
     * <code>optional int32 saved_home = 5;</code>
     */
    int getSavedHome();

    /**
     * <code>optional int32 property_alert = 6;</code>
     */
    boolean hasPropertyAlert();
    /**
     * <code>optional int32 property_alert = 6;</code>
     */
    int getPropertyAlert();

    /**
     * <code>optional int32 home_recs = 7;</code>
     */
    boolean hasHomeRecs();
    /**
     * <code>optional int32 home_recs = 7;</code>
     */
    int getHomeRecs();

    /**
     * <code>optional int32 rental_messages = 8;</code>
     */
    boolean hasRentalMessages();
    /**
     * <code>optional int32 rental_messages = 8;</code>
     */
    int getRentalMessages();

    /**
     * <code>optional int32 renter_insurance = 9;</code>
     */
    boolean hasRenterInsurance();
    /**
     * <code>optional int32 renter_insurance = 9;</code>
     */
    int getRenterInsurance();

    /**
     * <code>optional int32 rental_applications = 10;</code>
     */
    boolean hasRentalApplications();
    /**
     * <code>optional int32 rental_applications = 10;</code>
     */
    int getRentalApplications();

  }
  /**
   * Protobuf type {@code PushRegistration}
   */
  public static final class PushRegistration extends
      com.google.protobuf.GeneratedMessageLite<
          PushRegistration, PushRegistration.Builder> implements
      PushRegistrationOrBuilder {
    private PushRegistration() {
      responseMessage_ = "";
    }
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    @Override
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getApiVersion() {
      return apiVersion_;
    }
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    @Override
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getResponseCode() {
      return responseCode_;
    }
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    @Override
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getResponseMessage() {
      return responseMessage_;
    }
    @Override
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    private void setResponseMessage(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }

    public static final int SAVEDSEARCH_FIELD_NUMBER = 4;
    private int savedSearch_;
    @Override
    public boolean hasSavedSearch() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getSavedSearch() {
      return savedSearch_;
    }
    private void setSavedSearch(int value) {
      bitField0_ |= 0x00000008;
      savedSearch_ = value;
    }

    public static final int SAVEDHOME_FIELD_NUMBER = 5;
    private int savedHome_;
    @Override
    public boolean hasSavedHome() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getSavedHome() {
      return savedHome_;
    }
    private void setSavedHome(int value) {
      bitField0_ |= 0x00000010;
      savedHome_ = value;
    }

    public static final int PROPERTYALERT_FIELD_NUMBER = 6;
    private int propertyAlert_;
    @Override
    public boolean hasPropertyAlert() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public int getPropertyAlert() {
      return propertyAlert_;
    }
    private void setPropertyAlert(int value) {
      bitField0_ |= 0x00000020;
      propertyAlert_ = value;
    }

    public static final int HOMERECS_FIELD_NUMBER = 7;
    private int homeRecs_;
    @Override
    public boolean hasHomeRecs() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getHomeRecs() {
      return homeRecs_;
    }
    private void setHomeRecs(int value) {
      bitField0_ |= 0x00000040;
      homeRecs_ = value;
    }

    public static final int RENTALMESSAGES_FIELD_NUMBER = 8;
    private int rentalMessages_;
    @Override
    public boolean hasRentalMessages() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public int getRentalMessages() {
      return rentalMessages_;
    }
    private void setRentalMessages(int value) {
      bitField0_ |= 0x00000080;
      rentalMessages_ = value;
    }

    public static final int RENTERINSURANCE_FIELD_NUMBER = 9;
    private int renterInsurance_;
    @Override
    public boolean hasRenterInsurance() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public int getRenterInsurance() {
      return renterInsurance_;
    }
    private void setRenterInsurance(int value) {
      bitField0_ |= 0x00000100;
      renterInsurance_ = value;
    }

    public static final int RENTALAPPLICATIONS_FIELD_NUMBER = 10;
    private int rentalApplications_;
    @Override
    public boolean hasRentalApplications() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public int getRentalApplications() {
      return rentalApplications_;
    }
    private void setRentalApplications(int value) {
      bitField0_ |= 0x00000200;
      rentalApplications_ = value;
    }

    public static PushRegistration parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushRegistration parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code PushRegistration}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushRegistration, Builder> implements
        PushRegistrationOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      @Override
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }

      @Override
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      @Override
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }

      @Override
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      @Override
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      @Override
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      public Builder setResponseMessage(String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }

      @Override
      public boolean hasSavedSearch() {
        return instance.hasSavedSearch();
      }
      @Override
      public int getSavedSearch() {
        return instance.getSavedSearch();
      }
      public Builder setSavedSearch(int value) {
        copyOnWrite();
        instance.setSavedSearch(value);
        return this;
      }

      @Override
      public boolean hasSavedHome() {
        return instance.hasSavedHome();
      }
      @Override
      public int getSavedHome() {
        return instance.getSavedHome();
      }
      public Builder setSavedHome(int value) {
        copyOnWrite();
        instance.setSavedHome(value);
        return this;
      }

      @Override
      public boolean hasPropertyAlert() {
        return instance.hasPropertyAlert();
      }
      @Override
      public int getPropertyAlert() {
        return instance.getPropertyAlert();
      }
      public Builder setPropertyAlert(int value) {
        copyOnWrite();
        instance.setPropertyAlert(value);
        return this;
      }

      @Override
      public boolean hasHomeRecs() {
        return instance.hasHomeRecs();
      }
      @Override
      public int getHomeRecs() {
        return instance.getHomeRecs();
      }
      public Builder setHomeRecs(int value) {
        copyOnWrite();
        instance.setHomeRecs(value);
        return this;
      }

      @Override
      public boolean hasRentalMessages() {
        return instance.hasRentalMessages();
      }
      @Override
      public int getRentalMessages() {
        return instance.getRentalMessages();
      }
      public Builder setRentalMessages(int value) {
        copyOnWrite();
        instance.setRentalMessages(value);
        return this;
      }

      @Override
      public boolean hasRenterInsurance() {
        return instance.hasRenterInsurance();
      }
      @Override
      public int getRenterInsurance() {
        return instance.getRenterInsurance();
      }
      public Builder setRenterInsurance(int value) {
        copyOnWrite();
        instance.setRenterInsurance(value);
        return this;
      }

      @Override
      public boolean hasRentalApplications() {
        return instance.hasRentalApplications();
      }
      @Override
      public int getRentalApplications() {
        return instance.getRentalApplications();
      }
      public Builder setRentalApplications(int value) {
        copyOnWrite();
        instance.setRentalApplications(value);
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
          return new PushRegistration();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "apiVersion_",
              "responseCode_",
              "responseMessage_",
              "savedSearch_",
              "savedHome_",
              "propertyAlert_",
              "homeRecs_",
              "rentalMessages_",
              "renterInsurance_",
              "rentalApplications_",
            };
            String info =
                "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1004\u0000"
                + "\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1004"
                + "\u0004\u0006\u1004\u0005\u0007\u1004\u0006\u0008\u1004\u0007\u0009"
                + "\u1004\u0008\n\u1004\u0009";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PushRegistration> parser = PARSER;
          if (parser == null) {
            synchronized (PushRegistration.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PushRegistration>(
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

    private static final PushRegistration DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new PushRegistration();
      registerDefaultInstance(PushRegistration.class, DEFAULT_INSTANCE);
    }

    public static PushRegistration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PushRegistration> PARSER;

    public static com.google.protobuf.Parser<PushRegistration> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
