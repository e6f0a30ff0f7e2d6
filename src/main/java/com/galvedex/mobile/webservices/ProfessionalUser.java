package com.galvedex.mobile.webservices;

public final class ProfessionalUser {
  private ProfessionalUser() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum ProType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>AGENT = 0;</code>
     */
    AGENT(0),
    /**
     * <code>LENDER = 1;</code>
     */
    LENDER(1),
    /**
     * <code>HOME_IMPROVEMENT_PRO = 2;</code>
     */
    HOME_IMPROVEMENT_PRO(2),
    /**
     * <code>OTHER = 3;</code>
     */
    OTHER(3),
    ;

    /**
     * <code>AGENT = 0;</code>
     */
    public static final int AGENT_VALUE = 0;
    /**
     * <code>LENDER = 1;</code>
     */
    public static final int LENDER_VALUE = 1;
    /**
     * <code>HOME_IMPROVEMENT_PRO = 2;</code>
     */
    public static final int HOME_IMPROVEMENT_PRO_VALUE = 2;
    /**
     * <code>OTHER = 3;</code>
     */
    public static final int OTHER_VALUE = 3;

    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static ProType valueOf(int value) {
      return forNumber(value);
    }

    public static ProType forNumber(int value) {
      switch (value) {
        case 0: return AGENT;
        case 1: return LENDER;
        case 2: return HOME_IMPROVEMENT_PRO;
        case 3: return OTHER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ProType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ProType>() {
            public ProType findValueByNumber(int number) {
              return ProType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ProTypeVerifier.INSTANCE;
    }

    private static final class ProTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ProTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return ProType.forNumber(number) != null;
            }
          };

    private final int value;

    private ProType(int value) {
      this.value = value;
    }
  }

  public interface ProUserDetailsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional ProType proType = 1;</code>
     */
    boolean hasProType();
    /**
     * <code>optional ProType proType = 1;</code>
     */
    ProType getProType();

    /**
     * <code>optional string displayName = 2;</code>
     */
    boolean hasDisplayName();
    /**
     * <code>optional string displayName = 2;</code>
     */
    String getDisplayName();
    /**
     * <code>optional string displayName = 2;</code>
     */
    com.google.protobuf.ByteString
        getDisplayNameBytes();

    /**
     * <code>optional string companyName = 3;</code>
     */
    boolean hasCompanyName();
    /**
     * <code>optional string companyName = 3;</code>
     */
    String getCompanyName();
    /**
     * <code>optional string companyName = 3;</code>
     */
    com.google.protobuf.ByteString
        getCompanyNameBytes();

    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    boolean hasPhoneNumber();
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    String getPhoneNumber();
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    com.google.protobuf.ByteString
        getPhoneNumberBytes();

    /**
     * <code>optional double starRating = 5;</code>
     */
    boolean hasStarRating();
    /**
     * <code>optional double starRating = 5;</code>
     */
    double getStarRating();

    /**
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    boolean hasNumberOfReviews();
    /**
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    int getNumberOfReviews();

    /**
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    boolean hasNumberOfRecentSales();
    /**
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    int getNumberOfRecentSales();

    /**
     * <code>optional string imageLink = 8;</code>
     */
    boolean hasImageLink();
    /**
     * <code>optional string imageLink = 8;</code>
     */
    String getImageLink();
    /**
     * <code>optional string imageLink = 8;</code>
     */
    com.google.protobuf.ByteString
        getImageLinkBytes();

    /**
     * <code>optional bool isPremierAgent = 9;</code>
     */
    boolean hasIsPremierAgent();
    /**
     * <code>optional bool isPremierAgent = 9;</code>
     */
    boolean getIsPremierAgent();

    /**
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    boolean hasHasBiddingEnabled();
    /**
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    boolean getHasBiddingEnabled();

    /**
     * <code>optional string screenName = 11;</code>
     */
    boolean hasScreenName();
    /**
     * <code>optional string screenName = 11;</code>
     */
    String getScreenName();
    /**
     * <code>optional string screenName = 11;</code>
     */
    com.google.protobuf.ByteString
        getScreenNameBytes();
  }
  public  static final class ProUserDetails extends
      com.google.protobuf.GeneratedMessageLite<
          ProUserDetails, ProUserDetails.Builder> implements
      ProUserDetailsOrBuilder {
    private ProUserDetails() {
      displayName_ = "";
      companyName_ = "";
      phoneNumber_ = "";
      imageLink_ = "";
      screenName_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int PROTYPE_FIELD_NUMBER = 1;
    private int proType_;
    /**
     * <code>optional ProType proType = 1;</code>
     */
    public boolean hasProType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional ProType proType = 1;</code>
     */
    public ProType getProType() {
      ProType result = ProType.forNumber(proType_);
      return result == null ? ProType.AGENT : result;
    }
    /**
     * <code>optional ProType proType = 1;</code>
     */
    private void setProType(ProType value) {
      proType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional ProType proType = 1;</code>
     */
    private void clearProType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      proType_ = 0;
    }

    public static final int DISPLAYNAME_FIELD_NUMBER = 2;
    private String displayName_;
    /**
     * <code>optional string displayName = 2;</code>
     */
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string displayName = 2;</code>
     */
    public String getDisplayName() {
      return displayName_;
    }
    /**
     * <code>optional string displayName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    /**
     * <code>optional string displayName = 2;</code>
     */
    private void setDisplayName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      displayName_ = value;
    }
    /**
     * <code>optional string displayName = 2;</code>
     */
    private void clearDisplayName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      displayName_ = getDefaultInstance().getDisplayName();
    }
    /**
     * <code>optional string displayName = 2;</code>
     */
    private void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      displayName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int COMPANYNAME_FIELD_NUMBER = 3;
    private String companyName_;
    /**
     * <code>optional string companyName = 3;</code>
     */
    public boolean hasCompanyName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string companyName = 3;</code>
     */
    public String getCompanyName() {
      return companyName_;
    }
    /**
     * <code>optional string companyName = 3;</code>
     */
    public com.google.protobuf.ByteString
        getCompanyNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(companyName_);
    }
    /**
     * <code>optional string companyName = 3;</code>
     */
    private void setCompanyName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      companyName_ = value;
    }
    /**
     * <code>optional string companyName = 3;</code>
     */
    private void clearCompanyName() {
      bitField0_ = (bitField0_ & ~0x00000004);
      companyName_ = getDefaultInstance().getCompanyName();
    }
    /**
     * <code>optional string companyName = 3;</code>
     */
    private void setCompanyNameBytes(
        com.google.protobuf.ByteString value) {
      companyName_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 4;
    private String phoneNumber_;
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    public String getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    private void setPhoneNumber(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      phoneNumber_ = value;
    }
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    private void clearPhoneNumber() {
      bitField0_ = (bitField0_ & ~0x00000008);
      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <code>optional string phoneNumber = 4;</code>
     */
    private void setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      phoneNumber_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int STARRATING_FIELD_NUMBER = 5;
    private double starRating_;
    /**
     * <code>optional double starRating = 5;</code>
     */
    public boolean hasStarRating() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double starRating = 5;</code>
     */
    public double getStarRating() {
      return starRating_;
    }
    /**
     * <code>optional double starRating = 5;</code>
     */
    private void setStarRating(double value) {
      bitField0_ |= 0x00000010;
      starRating_ = value;
    }
    /**
     * <code>optional double starRating = 5;</code>
     */
    private void clearStarRating() {
      bitField0_ = (bitField0_ & ~0x00000010);
      starRating_ = 0D;
    }

    public static final int NUMBEROFREVIEWS_FIELD_NUMBER = 6;
    private int numberOfReviews_;
    /**
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    public boolean hasNumberOfReviews() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    public int getNumberOfReviews() {
      return numberOfReviews_;
    }
    /**
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    private void setNumberOfReviews(int value) {
      bitField0_ |= 0x00000020;
      numberOfReviews_ = value;
    }
    /**
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    private void clearNumberOfReviews() {
      bitField0_ = (bitField0_ & ~0x00000020);
      numberOfReviews_ = 0;
    }

    public static final int NUMBEROFRECENTSALES_FIELD_NUMBER = 7;
    private int numberOfRecentSales_;
    /**
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    public boolean hasNumberOfRecentSales() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    public int getNumberOfRecentSales() {
      return numberOfRecentSales_;
    }
    /**
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    private void setNumberOfRecentSales(int value) {
      bitField0_ |= 0x00000040;
      numberOfRecentSales_ = value;
    }
    /**
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    private void clearNumberOfRecentSales() {
      bitField0_ = (bitField0_ & ~0x00000040);
      numberOfRecentSales_ = 0;
    }

    public static final int IMAGELINK_FIELD_NUMBER = 8;
    private String imageLink_;
    /**
     * <code>optional string imageLink = 8;</code>
     */
    public boolean hasImageLink() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string imageLink = 8;</code>
     */
    public String getImageLink() {
      return imageLink_;
    }
    /**
     * <code>optional string imageLink = 8;</code>
     */
    public com.google.protobuf.ByteString
        getImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imageLink_);
    }
    /**
     * <code>optional string imageLink = 8;</code>
     */
    private void setImageLink(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      imageLink_ = value;
    }
    /**
     * <code>optional string imageLink = 8;</code>
     */
    private void clearImageLink() {
      bitField0_ = (bitField0_ & ~0x00000080);
      imageLink_ = getDefaultInstance().getImageLink();
    }
    /**
     * <code>optional string imageLink = 8;</code>
     */
    private void setImageLinkBytes(
        com.google.protobuf.ByteString value) {
      imageLink_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int ISPREMIERAGENT_FIELD_NUMBER = 9;
    private boolean isPremierAgent_;
    /**
     * <code>optional bool isPremierAgent = 9;</code>
     */
    public boolean hasIsPremierAgent() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional bool isPremierAgent = 9;</code>
     */
    public boolean getIsPremierAgent() {
      return isPremierAgent_;
    }
    /**
     * <code>optional bool isPremierAgent = 9;</code>
     */
    private void setIsPremierAgent(boolean value) {
      bitField0_ |= 0x00000100;
      isPremierAgent_ = value;
    }
    /**
     * <code>optional bool isPremierAgent = 9;</code>
     */
    private void clearIsPremierAgent() {
      bitField0_ = (bitField0_ & ~0x00000100);
      isPremierAgent_ = false;
    }

    public static final int HASBIDDINGENABLED_FIELD_NUMBER = 10;
    private boolean hasBiddingEnabled_;
    /**
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    public boolean hasHasBiddingEnabled() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    public boolean getHasBiddingEnabled() {
      return hasBiddingEnabled_;
    }
    /**
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    private void setHasBiddingEnabled(boolean value) {
      bitField0_ |= 0x00000200;
      hasBiddingEnabled_ = value;
    }
    /**
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    private void clearHasBiddingEnabled() {
      bitField0_ = (bitField0_ & ~0x00000200);
      hasBiddingEnabled_ = false;
    }

    public static final int SCREENNAME_FIELD_NUMBER = 11;
    private String screenName_;
    /**
     * <code>optional string screenName = 11;</code>
     */
    public boolean hasScreenName() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string screenName = 11;</code>
     */
    public String getScreenName() {
      return screenName_;
    }
    /**
     * <code>optional string screenName = 11;</code>
     */
    public com.google.protobuf.ByteString
        getScreenNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(screenName_);
    }
    /**
     * <code>optional string screenName = 11;</code>
     */
    private void setScreenName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      screenName_ = value;
    }
    /**
     * <code>optional string screenName = 11;</code>
     */
    private void clearScreenName() {
      bitField0_ = (bitField0_ & ~0x00000400);
      screenName_ = getDefaultInstance().getScreenName();
    }
    /**
     * <code>optional string screenName = 11;</code>
     */
    private void setScreenNameBytes(
        com.google.protobuf.ByteString value) {
      screenName_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static ProUserDetails parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProUserDetails parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProUserDetails parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProUserDetails parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProUserDetails parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProUserDetails parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProUserDetails parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProUserDetails parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProUserDetails parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProUserDetails parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProUserDetails parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProUserDetails parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProUserDetails prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ProUserDetails, Builder> implements
        ProUserDetailsOrBuilder {
      // Construct using com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional ProType proType = 1;</code>
       */
      public boolean hasProType() {
        return instance.hasProType();
      }
      /**
       * <code>optional ProType proType = 1;</code>
       */
      public ProType getProType() {
        return instance.getProType();
      }
      /**
       * <code>optional ProType proType = 1;</code>
       */
      public Builder setProType(ProType value) {
        copyOnWrite();
        instance.setProType(value);
        return this;
      }
      /**
       * <code>optional ProType proType = 1;</code>
       */
      public Builder clearProType() {
        copyOnWrite();
        instance.clearProType();
        return this;
      }

      /**
       * <code>optional string displayName = 2;</code>
       */
      public boolean hasDisplayName() {
        return instance.hasDisplayName();
      }
      /**
       * <code>optional string displayName = 2;</code>
       */
      public String getDisplayName() {
        return instance.getDisplayName();
      }
      /**
       * <code>optional string displayName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
        return instance.getDisplayNameBytes();
      }
      /**
       * <code>optional string displayName = 2;</code>
       */
      public Builder setDisplayName(
          String value) {
        copyOnWrite();
        instance.setDisplayName(value);
        return this;
      }
      /**
       * <code>optional string displayName = 2;</code>
       */
      public Builder clearDisplayName() {
        copyOnWrite();
        instance.clearDisplayName();
        return this;
      }
      /**
       * <code>optional string displayName = 2;</code>
       */
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDisplayNameBytes(value);
        return this;
      }

      /**
       * <code>optional string companyName = 3;</code>
       */
      public boolean hasCompanyName() {
        return instance.hasCompanyName();
      }
      /**
       * <code>optional string companyName = 3;</code>
       */
      public String getCompanyName() {
        return instance.getCompanyName();
      }
      /**
       * <code>optional string companyName = 3;</code>
       */
      public com.google.protobuf.ByteString
          getCompanyNameBytes() {
        return instance.getCompanyNameBytes();
      }
      /**
       * <code>optional string companyName = 3;</code>
       */
      public Builder setCompanyName(
          String value) {
        copyOnWrite();
        instance.setCompanyName(value);
        return this;
      }
      /**
       * <code>optional string companyName = 3;</code>
       */
      public Builder clearCompanyName() {
        copyOnWrite();
        instance.clearCompanyName();
        return this;
      }
      /**
       * <code>optional string companyName = 3;</code>
       */
      public Builder setCompanyNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCompanyNameBytes(value);
        return this;
      }

      /**
       * <code>optional string phoneNumber = 4;</code>
       */
      public boolean hasPhoneNumber() {
        return instance.hasPhoneNumber();
      }
      /**
       * <code>optional string phoneNumber = 4;</code>
       */
      public String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <code>optional string phoneNumber = 4;</code>
       */
      public com.google.protobuf.ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      /**
       * <code>optional string phoneNumber = 4;</code>
       */
      public Builder setPhoneNumber(
          String value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      /**
       * <code>optional string phoneNumber = 4;</code>
       */
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }
      /**
       * <code>optional string phoneNumber = 4;</code>
       */
      public Builder setPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneNumberBytes(value);
        return this;
      }

      /**
       * <code>optional double starRating = 5;</code>
       */
      public boolean hasStarRating() {
        return instance.hasStarRating();
      }
      /**
       * <code>optional double starRating = 5;</code>
       */
      public double getStarRating() {
        return instance.getStarRating();
      }
      /**
       * <code>optional double starRating = 5;</code>
       */
      public Builder setStarRating(double value) {
        copyOnWrite();
        instance.setStarRating(value);
        return this;
      }
      /**
       * <code>optional double starRating = 5;</code>
       */
      public Builder clearStarRating() {
        copyOnWrite();
        instance.clearStarRating();
        return this;
      }

      /**
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      public boolean hasNumberOfReviews() {
        return instance.hasNumberOfReviews();
      }
      /**
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      public int getNumberOfReviews() {
        return instance.getNumberOfReviews();
      }
      /**
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      public Builder setNumberOfReviews(int value) {
        copyOnWrite();
        instance.setNumberOfReviews(value);
        return this;
      }
      /**
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      public Builder clearNumberOfReviews() {
        copyOnWrite();
        instance.clearNumberOfReviews();
        return this;
      }

      /**
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      public boolean hasNumberOfRecentSales() {
        return instance.hasNumberOfRecentSales();
      }
      /**
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      public int getNumberOfRecentSales() {
        return instance.getNumberOfRecentSales();
      }
      /**
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      public Builder setNumberOfRecentSales(int value) {
        copyOnWrite();
        instance.setNumberOfRecentSales(value);
        return this;
      }
      /**
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      public Builder clearNumberOfRecentSales() {
        copyOnWrite();
        instance.clearNumberOfRecentSales();
        return this;
      }

      /**
       * <code>optional string imageLink = 8;</code>
       */
      public boolean hasImageLink() {
        return instance.hasImageLink();
      }
      /**
       * <code>optional string imageLink = 8;</code>
       */
      public String getImageLink() {
        return instance.getImageLink();
      }
      /**
       * <code>optional string imageLink = 8;</code>
       */
      public com.google.protobuf.ByteString
          getImageLinkBytes() {
        return instance.getImageLinkBytes();
      }
      /**
       * <code>optional string imageLink = 8;</code>
       */
      public Builder setImageLink(
          String value) {
        copyOnWrite();
        instance.setImageLink(value);
        return this;
      }
      /**
       * <code>optional string imageLink = 8;</code>
       */
      public Builder clearImageLink() {
        copyOnWrite();
        instance.clearImageLink();
        return this;
      }
      /**
       * <code>optional string imageLink = 8;</code>
       */
      public Builder setImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImageLinkBytes(value);
        return this;
      }

      /**
       * <code>optional bool isPremierAgent = 9;</code>
       */
      public boolean hasIsPremierAgent() {
        return instance.hasIsPremierAgent();
      }
      /**
       * <code>optional bool isPremierAgent = 9;</code>
       */
      public boolean getIsPremierAgent() {
        return instance.getIsPremierAgent();
      }
      /**
       * <code>optional bool isPremierAgent = 9;</code>
       */
      public Builder setIsPremierAgent(boolean value) {
        copyOnWrite();
        instance.setIsPremierAgent(value);
        return this;
      }
      /**
       * <code>optional bool isPremierAgent = 9;</code>
       */
      public Builder clearIsPremierAgent() {
        copyOnWrite();
        instance.clearIsPremierAgent();
        return this;
      }

      /**
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      public boolean hasHasBiddingEnabled() {
        return instance.hasHasBiddingEnabled();
      }
      /**
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      public boolean getHasBiddingEnabled() {
        return instance.getHasBiddingEnabled();
      }
      /**
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      public Builder setHasBiddingEnabled(boolean value) {
        copyOnWrite();
        instance.setHasBiddingEnabled(value);
        return this;
      }
      /**
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      public Builder clearHasBiddingEnabled() {
        copyOnWrite();
        instance.clearHasBiddingEnabled();
        return this;
      }

      /**
       * <code>optional string screenName = 11;</code>
       */
      public boolean hasScreenName() {
        return instance.hasScreenName();
      }
      /**
       * <code>optional string screenName = 11;</code>
       */
      public String getScreenName() {
        return instance.getScreenName();
      }
      /**
       * <code>optional string screenName = 11;</code>
       */
      public com.google.protobuf.ByteString
          getScreenNameBytes() {
        return instance.getScreenNameBytes();
      }
      /**
       * <code>optional string screenName = 11;</code>
       */
      public Builder setScreenName(
          String value) {
        copyOnWrite();
        instance.setScreenName(value);
        return this;
      }
      /**
       * <code>optional string screenName = 11;</code>
       */
      public Builder clearScreenName() {
        copyOnWrite();
        instance.clearScreenName();
        return this;
      }
      /**
       * <code>optional string screenName = 11;</code>
       */
      public Builder setScreenNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setScreenNameBytes(value);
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
          return new ProUserDetails();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in schema order; the info string encodes their numbers and types.
          Object[] objects = new Object[] {
              "bitField0_",
              "proType_",
              ProType.internalGetVerifier(),
              "displayName_",
              "companyName_",
              "phoneNumber_",
              "starRating_",
              "numberOfReviews_",
              "numberOfRecentSales_",
              "imageLink_",
              "isPremierAgent_",
              "hasBiddingEnabled_",
              "screenName_",
          };
          String info =
              "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\u0001\u0001\u150c\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1000\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u1007\b\n\u1007\t\u000b\u1008\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (ProUserDetails.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ProUserDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProUserDetails();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ProUserDetails.class, DEFAULT_INSTANCE);
    }

    public static ProUserDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProUserDetails> PARSER;

    public static com.google.protobuf.Parser<ProUserDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
