package com.galvedex.mobile.webservices;

public final class HomeInfo {
  private HomeInfo() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code NewConstructionType}
   */
  public enum NewConstructionType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NEW_CONSTRUCTION_TYPE_OTHER = 0;</code>
     */
    NEW_CONSTRUCTION_TYPE_OTHER(0),
    /**
     * <code>BUILDER_PLAN = 1;</code>
     */
    BUILDER_PLAN(1),
    /**
     * <code>BUILDER_SPEC = 2;</code>
     */
    BUILDER_SPEC(2),
    /**
     * <code>BUILDER_LOT_AND_PRIMARY_PLAN_FACTS = 3;</code>
     */
    BUILDER_LOT_AND_PRIMARY_PLAN_FACTS(3),
    ;
    /**
     * <code>NEW_CONSTRUCTION_TYPE_OTHER = 0;</code>
     */
    public static final int NEW_CONSTRUCTION_TYPE_OTHER_VALUE = 0;
    /**
     * <code>BUILDER_PLAN = 1;</code>
     */
    public static final int BUILDER_PLAN_VALUE = 1;
    /**
     * <code>BUILDER_SPEC = 2;</code>
     */
    public static final int BUILDER_SPEC_VALUE = 2;
    /**
     * <code>BUILDER_LOT_AND_PRIMARY_PLAN_FACTS = 3;</code>
     */
    public static final int BUILDER_LOT_AND_PRIMARY_PLAN_FACTS_VALUE = 3;
    @Override
    public final int getNumber() {
      return value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NewConstructionType valueOf(int value) {
      return forNumber(value);
    }
    public static NewConstructionType forNumber(int value) {
      switch (value) {
        case 0: return NEW_CONSTRUCTION_TYPE_OTHER;
        case 1: return BUILDER_PLAN;
        case 2: return BUILDER_SPEC;
        case 3: return BUILDER_LOT_AND_PRIMARY_PLAN_FACTS;
        default: return null;
      }
    }
    public static com.google.protobuf.Internal.EnumLiteMap<NewConstructionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NewConstructionType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NewConstructionType>() {
            @java.lang.Override
            public NewConstructionType findValueByNumber(int number) {
              return NewConstructionType.forNumber(number);
            }
          };
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return NewConstructionTypeVerifier.INSTANCE;
    }
    private static final class NewConstructionTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new NewConstructionTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return NewConstructionType.forNumber(number) != null;
            }
          };
    private final int value;
    private NewConstructionType(int value) {
      this.value = value;
    }
  }
  /**
   * Protobuf enum {@code HomeType}
   */
  public enum HomeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>HOME_TYPE_UNKNOWN = 0;</code>
     */
    HOME_TYPE_UNKNOWN(0),
    /**
     * <code>SINGLE_FAMILY = 1;</code>
     */
    SINGLE_FAMILY(1),
    /**
     * <code>MULTI_FAMILY = 2;</code>
     */
    MULTI_FAMILY(2),
    /**
     * <code>CONDO = 3;</code>
     */
    CONDO(3),
    /**
     * <code>MANUFACTURED = 4;</code>
     */
    MANUFACTURED(4),
    /**
     * <code>LOT = 5;</code>
     */
    LOT(5),
    /**
     * <code>TOWNHOUSE = 6;</code>
     */
    TOWNHOUSE(6),
    /**
     * <code>APARTMENT = 7;</code>
     */
    APARTMENT(7),
    ;
    /**
     * <code>HOME_TYPE_UNKNOWN = 0;</code>
     */
    public static final int HOME_TYPE_UNKNOWN_VALUE = 0;
    /**
     * <code>SINGLE_FAMILY = 1;</code>
     */
    public static final int SINGLE_FAMILY_VALUE = 1;
    /**
     * <code>MULTI_FAMILY = 2;</code>
     */
    public static final int MULTI_FAMILY_VALUE = 2;
    /**
     * <code>CONDO = 3;</code>
     */
    public static final int CONDO_VALUE = 3;
    /**
     * <code>MANUFACTURED = 4;</code>
     */
    public static final int MANUFACTURED_VALUE = 4;
    /**
     * <code>LOT = 5;</code>
     */
    public static final int LOT_VALUE = 5;
    /**
     * <code>TOWNHOUSE = 6;</code>
     */
    public static final int TOWNHOUSE_VALUE = 6;
    /**
     * <code>APARTMENT = 7;</code>
     */
    public static final int APARTMENT_VALUE = 7;
    @Override
    public final int getNumber() {
      return value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HomeType valueOf(int value) {
      return forNumber(value);
    }
    public static HomeType forNumber(int value) {
      switch (value) {
        case 0: return HOME_TYPE_UNKNOWN;
        case 1: return SINGLE_FAMILY;
        case 2: return MULTI_FAMILY;
        case 3: return CONDO;
        case 4: return MANUFACTURED;
        case 5: return LOT;
        case 6: return TOWNHOUSE;
        case 7: return APARTMENT;
        default: return null;
      }
    }
    public static com.google.protobuf.Internal.EnumLiteMap<HomeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HomeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HomeType>() {
            @java.lang.Override
            public HomeType findValueByNumber(int number) {
              return HomeType.forNumber(number);
            }
          };
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return HomeTypeVerifier.INSTANCE;
    }
    private static final class HomeTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new HomeTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return HomeType.forNumber(number) != null;
            }
          };
    private final int value;
    private HomeType(int value) {
      this.value = value;
    }
  }
  /**
   * Protobuf enum {@code HomeStatus}
   */
  public enum HomeStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    STATUS_UNKNOWN(0),
    /**
     * <code>PENDING = 1;</code>
     */
    PENDING(1),
    /**
     * <code>RECENTLY_SOLD = 2;</code>
     */
    RECENTLY_SOLD(2),
    /**
     * <code>FOR_SALE = 3;</code>
     */
    FOR_SALE(3),
    /**
     * <code>FOR_RENT = 4;</code>
     */
    FOR_RENT(4),
    /**
     * <code>MMM = 5;</code>
     */
    MMM(5),
    /**
     * <code>SOLD = 6;</code>
     */
    SOLD(6),
    /**
     * <code>OTHER = 7;</code>
     */
    OTHER(7),
    /**
     * <code>FORECLOSED = 8;</code>
     */
    FORECLOSED(8),
    /**
     * <code>PRE_FORECLOSURE = 9;</code>
     */
    PRE_FORECLOSURE(9),
    ;
    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    public static final int STATUS_UNKNOWN_VALUE = 0;
    /**
     * <code>PENDING = 1;</code>
     */
    public static final int PENDING_VALUE = 1;
    /**
     * <code>RECENTLY_SOLD = 2;</code>
     */
    public static final int RECENTLY_SOLD_VALUE = 2;
    /**
     * <code>FOR_SALE = 3;</code>
     */
    public static final int FOR_SALE_VALUE = 3;
    /**
     * <code>FOR_RENT = 4;</code>
     */
    public static final int FOR_RENT_VALUE = 4;
    /**
     * <code>MMM = 5;</code>
     */
    public static final int MMM_VALUE = 5;
    /**
     * <code>SOLD = 6;</code>
     */
    public static final int SOLD_VALUE = 6;
    /**
     * <code>OTHER = 7;</code>
     */
    public static final int OTHER_VALUE = 7;
    /**
     * <code>FORECLOSED = 8;</code>
     */
    public static final int FORECLOSED_VALUE = 8;
    /**
     * <code>PRE_FORECLOSURE = 9;</code>
     */
    public static final int PRE_FORECLOSURE_VALUE = 9;
    @Override
    public final int getNumber() {
      return value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HomeStatus valueOf(int value) {
      return forNumber(value);
    }
    public static HomeStatus forNumber(int value) {
      switch (value) {
        case 0: return STATUS_UNKNOWN;
        case 1: return PENDING;
        case 2: return RECENTLY_SOLD;
        case 3: return FOR_SALE;
        case 4: return FOR_RENT;
        case 5: return MMM;
        case 6: return SOLD;
        case 7: return OTHER;
        case 8: return FORECLOSED;
        case 9: return PRE_FORECLOSURE;
        default: return null;
      }
    }
    public static com.google.protobuf.Internal.EnumLiteMap<HomeStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HomeStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HomeStatus>() {
            @java.lang.Override
            public HomeStatus findValueByNumber(int number) {
              return HomeStatus.forNumber(number);
            }
          };
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return HomeStatusVerifier.INSTANCE;
    }
    private static final class HomeStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new HomeStatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return HomeStatus.forNumber(number) != null;
            }
          };
    private final int value;
    private HomeStatus(int value) {
      this.value = value;
    }
  }
  public interface ListingAccountOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    /**
     * <code>optional string name = 1;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();
    /**
     * <code>optional string email = 2;</code>
     */
    boolean hasEmail();
    /**
     * <code>optional string email = 2;</code>
     */
    java.lang.String getEmail();
    /**
     * <code>optional string email = 2;</code>
     */
    com.google.protobuf.ByteString
        getEmailBytes();
    /**
     * <code>optional string phone = 3;</code>
     */
    boolean hasPhone();
    /**
     * <code>optional string phone = 3;</code>
     */
    java.lang.String getPhone();
    /**
     * <code>optional string phone = 3;</code>
     */
    com.google.protobuf.ByteString
        getPhoneBytes();
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    boolean hasPhoneExtension();
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    java.lang.String getPhoneExtension();
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    com.google.protobuf.ByteString
        getPhoneExtensionBytes();
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    boolean hasProfilePhotoUrl();
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    java.lang.String getProfilePhotoUrl();
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    com.google.protobuf.ByteString
        getProfilePhotoUrlBytes();
  }
  /**
   * Protobuf type {@code ListingAccount}
   */
  public  static final class ListingAccount extends
      com.google.protobuf.GeneratedMessageLite<
          ListingAccount, ListingAccount.Builder> implements
      ListingAccountOrBuilder {
    private ListingAccount() {
      name_ = "";
      email_ = "";
      phone_ = "";
      phoneExtension_ = "";
      profilePhotoUrl_ = "";
    }
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <code>optional string name = 1;</code>
     */
    @java.lang.Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int EMAIL_FIELD_NUMBER = 2;
    private java.lang.String email_;
    /**
     * <code>optional string email = 2;</code>
     */
    @java.lang.Override
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string email = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getEmail() {
      return email_;
    }
    /**
     * <code>optional string email = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>optional string email = 2;</code>
     */
    private void setEmail(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      email_ = value;
    }
    /**
     * <code>optional string email = 2;</code>
     */
    private void clearEmail() {
      bitField0_ = (bitField0_ & ~0x00000002);
      email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>optional string email = 2;</code>
     */
    private void setEmailBytes(
        com.google.protobuf.ByteString value) {
      email_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int PHONE_FIELD_NUMBER = 3;
    private java.lang.String phone_;
    /**
     * <code>optional string phone = 3;</code>
     */
    @java.lang.Override
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getPhone() {
      return phone_;
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phone_);
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    private void setPhone(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      phone_ = value;
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    private void clearPhone() {
      bitField0_ = (bitField0_ & ~0x00000004);
      phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    private void setPhoneBytes(
        com.google.protobuf.ByteString value) {
      phone_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PHONEEXTENSION_FIELD_NUMBER = 4;
    private java.lang.String phoneExtension_;
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    @java.lang.Override
    public boolean hasPhoneExtension() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getPhoneExtension() {
      return phoneExtension_;
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneExtensionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneExtension_);
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    private void setPhoneExtension(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      phoneExtension_ = value;
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    private void clearPhoneExtension() {
      bitField0_ = (bitField0_ & ~0x00000008);
      phoneExtension_ = getDefaultInstance().getPhoneExtension();
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    private void setPhoneExtensionBytes(
        com.google.protobuf.ByteString value) {
      phoneExtension_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int PROFILEPHOTOURL_FIELD_NUMBER = 5;
    private java.lang.String profilePhotoUrl_;
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    @java.lang.Override
    public boolean hasProfilePhotoUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getProfilePhotoUrl() {
      return profilePhotoUrl_;
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProfilePhotoUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(profilePhotoUrl_);
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    private void setProfilePhotoUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      profilePhotoUrl_ = value;
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    private void clearProfilePhotoUrl() {
      bitField0_ = (bitField0_ & ~0x00000010);
      profilePhotoUrl_ = getDefaultInstance().getProfilePhotoUrl();
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    private void setProfilePhotoUrlBytes(
        com.google.protobuf.ByteString value) {
      profilePhotoUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.HomeInfo.ListingAccount prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ListingAccount}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.HomeInfo.ListingAccount, Builder> implements
        com.galvedex.mobile.webservices.HomeInfo.ListingAccountOrBuilder {
      // Construct using com.galvedex.mobile.webservices.HomeInfo.ListingAccount.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>optional string email = 2;</code>
       */
      @java.lang.Override
      public boolean hasEmail() {
        return instance.hasEmail();
      }
      /**
       * <code>optional string email = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getEmail() {
        return instance.getEmail();
      }
      /**
       * <code>optional string email = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public Builder setEmail(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public Builder setEmailBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      /**
       * <code>optional string phone = 3;</code>
       */
      @java.lang.Override
      public boolean hasPhone() {
        return instance.hasPhone();
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getPhone() {
        return instance.getPhone();
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPhoneBytes() {
        return instance.getPhoneBytes();
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public Builder setPhone(
          java.lang.String value) {
        copyOnWrite();
        instance.setPhone(value);
        return this;
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public Builder clearPhone() {
        copyOnWrite();
        instance.clearPhone();
        return this;
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public Builder setPhoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneBytes(value);
        return this;
      }

      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      @java.lang.Override
      public boolean hasPhoneExtension() {
        return instance.hasPhoneExtension();
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getPhoneExtension() {
        return instance.getPhoneExtension();
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPhoneExtensionBytes() {
        return instance.getPhoneExtensionBytes();
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public Builder setPhoneExtension(
          java.lang.String value) {
        copyOnWrite();
        instance.setPhoneExtension(value);
        return this;
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public Builder clearPhoneExtension() {
        copyOnWrite();
        instance.clearPhoneExtension();
        return this;
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public Builder setPhoneExtensionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneExtensionBytes(value);
        return this;
      }

      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      @java.lang.Override
      public boolean hasProfilePhotoUrl() {
        return instance.hasProfilePhotoUrl();
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getProfilePhotoUrl() {
        return instance.getProfilePhotoUrl();
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProfilePhotoUrlBytes() {
        return instance.getProfilePhotoUrlBytes();
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public Builder setProfilePhotoUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setProfilePhotoUrl(value);
        return this;
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public Builder clearProfilePhotoUrl() {
        copyOnWrite();
        instance.clearProfilePhotoUrl();
        return this;
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public Builder setProfilePhotoUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProfilePhotoUrlBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.HomeInfo.ListingAccount();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "name_",
              "email_",
              "phone_",
              "phoneExtension_",
              "profilePhotoUrl_",
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.HomeInfo.ListingAccount> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.HomeInfo.ListingAccount.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.HomeInfo.ListingAccount>(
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


    private static final com.galvedex.mobile.webservices.HomeInfo.ListingAccount DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListingAccount();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ListingAccount.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.HomeInfo.ListingAccount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListingAccount> PARSER;

    public static com.google.protobuf.Parser<ListingAccount> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
