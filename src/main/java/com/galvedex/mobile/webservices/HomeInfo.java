package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;
import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;

/**
 * Holds the message interface and the lite message class for a single home record; the field
 * numbers below fix its wire format.
 */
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
  /**
   * Read-only view shared by the message and its builder. Every field comes as a hasX/getX pair so
   * callers can tell an unset field from one set to its default value.
   */
  public interface HomeOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Check hasZpid before trusting getZpid: an unset field still reads as 0, which looks like a
     * real value.
     */
    boolean hasZpid();
    int getZpid();

    boolean hasStreetAddress();
    String getStreetAddress();
    /**
     * Gives the raw UTF-8 bytes behind getStreetAddress. The other *Bytes getters below do the
     * same for their string fields.
     */
    ByteString
        getStreetAddressBytes();

    boolean hasZipcode();
    String getZipcode();
    ByteString
        getZipcodeBytes();

    boolean hasCity();
    String getCity();
    ByteString
        getCityBytes();

    boolean hasState();
    String getState();
    ByteString
        getStateBytes();

    boolean hasLatitude();
    double getLatitude();

    boolean hasLongitude();
    double getLongitude();

    boolean hasPrice();
    double getPrice();

    boolean hasDateSold();
    long getDateSold();

    boolean hasDatePriceChanged();
    long getDatePriceChanged();

    boolean hasNewPrice();
    boolean getNewPrice();

    boolean hasBathrooms();
    double getBathrooms();

    boolean hasBedrooms();
    double getBedrooms();

    boolean hasLivingArea();
    double getLivingArea();

    boolean hasYearBuilt();
    int getYearBuilt();

    boolean hasLotSize();
    double getLotSize();

    boolean hasHomeType();
    /**
     * Enum getters return a value even when the field is unset, so check hasHomeType to tell a
     * sent value from the default.
     */
    HomeType getHomeType();

    boolean hasHomeStatus();
    HomeStatus getHomeStatus();

    boolean hasPhotoCount();
    int getPhotoCount();

    boolean hasImageLink();
    String getImageLink();
    ByteString
        getImageLinkBytes();

    boolean hasDaysOnZillow();
    int getDaysOnZillow();

    boolean hasIsFeatured();
    boolean getIsFeatured();

    boolean hasShouldHighlight();
    boolean getShouldHighlight();

    boolean hasBrokerId();
    int getBrokerId();

    boolean hasContactPhone();
    String getContactPhone();
    ByteString
        getContactPhoneBytes();

    boolean hasContactEmail();
    String getContactEmail();
    ByteString
        getContactEmailBytes();

    boolean hasRenovator();
    int getRenovator();

    boolean hasIsRentalWithBasePrice();
    boolean getIsRentalWithBasePrice();

    boolean hasGroupType();
    GroupType getGroupType();

    boolean hasGroupingId();
    int getGroupingId();

    boolean hasGroupingName();
    String getGroupingName();
    ByteString
        getGroupingNameBytes();

    boolean hasZestimate();
    int getZestimate();

    boolean hasRentZestimate();
    int getRentZestimate();

    boolean hasListingSubType();
    HomeTypes.ListingSubType getListingSubType();

    boolean hasSolTagline();
    String getSolTagline();
    ByteString
        getSolTaglineBytes();

    boolean hasOpenHouse();
    String getOpenHouse();
    ByteString
        getOpenHouseBytes();

    boolean hasPriceReduction();
    String getPriceReduction();
    ByteString
        getPriceReductionBytes();

    boolean hasPriceSuffix();
    String getPriceSuffix();
    ByteString
        getPriceSuffixBytes();

    boolean hasIsUnmappable();
    boolean getIsUnmappable();

    boolean hasTitle();
    String getTitle();
    ByteString
        getTitleBytes();

    boolean hasRentalDateAvailable();
    long getRentalDateAvailable();

    boolean hasRentZestimateRangeHigh();
    int getRentZestimateRangeHigh();

    boolean hasRentZestimateRangeLow();
    int getRentZestimateRangeLow();

    boolean hasRentalLeaseTerm();
    int getRentalLeaseTerm();

    boolean hasRentalPetsFlags();
    int getRentalPetsFlags();

    boolean hasRentalUtilitiesFlags();
    int getRentalUtilitiesFlags();

    boolean hasDescription();
    String getDescription();
    ByteString
        getDescriptionBytes();

    boolean hasRentalDepositsAndFees();
    String getRentalDepositsAndFees();
    ByteString
        getRentalDepositsAndFeesBytes();

    boolean hasFavoriteNote();
    /**
     * Message-typed getters return that type's default instance when unset, never null, so
     * presence must be checked with hasFavoriteNote.
     */
    PropertyNoteListResults.PropertyNote getFavoriteNote();

    boolean hasContactImageUrl();
    String getContactImageUrl();
    ByteString
        getContactImageUrlBytes();

    boolean hasContactName();
    String getContactName();
    ByteString
        getContactNameBytes();

    boolean hasBrokerageName();
    String getBrokerageName();
    ByteString
        getBrokerageNameBytes();

    boolean hasYahooShareLink();
    String getYahooShareLink();
    ByteString
        getYahooShareLinkBytes();

    boolean hasRentalAmenitiesFlags();
    int getRentalAmenitiesFlags();

    boolean hasUploadedPhotoCount();
    int getUploadedPhotoCount();

    boolean hasPropertyState();
    PersonalizedProperty.PropertyState getPropertyState();

    boolean hasMediumImageLink();
    String getMediumImageLink();
    ByteString
        getMediumImageLinkBytes();

    boolean hasIsPreforeclosureAuction();
    boolean getIsPreforeclosureAuction();

    boolean hasHomeStatusForHDP();
    HomeStatus getHomeStatusForHDP();

    boolean hasPriceForHDP();
    double getPriceForHDP();

    boolean hasFestimate();
    int getFestimate();

    boolean hasNotification();
    HomeInfoPropertyNotification.HomeInfoNotification getNotification();

    boolean hasRentalInfo();
    RentalInfo.RentalPropertyInfo getRentalInfo();

    boolean hasOpenHouseInfo();
    OpenHouseDetails.OpenHouseInfo getOpenHouseInfo();

    boolean hasPriceChange();
    int getPriceChange();

    boolean hasCamoSourceZpid();
    int getCamoSourceZpid();

    boolean hasImageIsGeneratedPhoto();
    boolean getImageIsGeneratedPhoto();

    boolean hasComingSoonOnMarketDate();
    long getComingSoonOnMarketDate();

    boolean hasIsRefreshed();
    boolean getIsRefreshed();

    boolean hasIsListingOwnedByCurrentSignedInAgent();
    boolean getIsListingOwnedByCurrentSignedInAgent();

    boolean hasTimeOnZillow();
    long getTimeOnZillow();

    boolean hasIsListingClaimedByCurrentSignedInUser();
    boolean getIsListingClaimedByCurrentSignedInUser();

    boolean hasSavedDate();
    long getSavedDate();

    boolean hasRentalRefreshTime();
    long getRentalRefreshTime();

    boolean hasHiResImageLink();
    String getHiResImageLink();
    ByteString
        getHiResImageLinkBytes();

    boolean hasWatchImageLink();
    String getWatchImageLink();
    ByteString
        getWatchImageLinkBytes();

    boolean hasContactPhoneExtension();
    String getContactPhoneExtension();
    ByteString
        getContactPhoneExtensionBytes();

    /**
     * This is an int field; getLotId64 further down is a separate long field under its own number,
     * and setting one does not fill the other.
     */
    boolean hasLotId();
    int getLotId();

    boolean hasUniqueHomeUrl();
    String getUniqueHomeUrl();
    ByteString
        getUniqueHomeUrlBytes();

    boolean hasImages();
    PropertyImageListResults.PropertyImageList getImages();

    boolean hasListingAccount();
    ListingAccount getListingAccount();

    boolean hasListingProvidedBySource();
    String getListingProvidedBySource();
    ByteString
        getListingProvidedBySourceBytes();

    boolean hasMlsId();
    String getMlsId();
    ByteString
        getMlsIdBytes();

    boolean hasViewsSincePosting();
    int getViewsSincePosting();

    boolean hasTvImageLink();
    String getTvImageLink();
    ByteString
        getTvImageLinkBytes();

    boolean hasTvCollectionImageLink();
    String getTvCollectionImageLink();
    ByteString
        getTvCollectionImageLinkBytes();

    boolean hasTvHighResImageLink();
    String getTvHighResImageLink();
    ByteString
        getTvHighResImageLinkBytes();

    boolean hasCommuteTime();
    int getCommuteTime();

    boolean hasVideoCount();
    int getVideoCount();

    boolean hasZillowHasRightsToImages();
    boolean getZillowHasRightsToImages();

    boolean hasLotId64();
    long getLotId64();

    boolean hasProviderListingID();
    String getProviderListingID();
    ByteString
        getProviderListingIDBytes();

    boolean hasHoaFee();
    double getHoaFee();

    boolean hasNewConstructionType();
    NewConstructionType getNewConstructionType();

    boolean hasDesktopWebHdpImageLink();
    String getDesktopWebHdpImageLink();
    ByteString
        getDesktopWebHdpImageLinkBytes();

    boolean hasClaimType();
    int getClaimType();

    boolean hasIsNonOwnerOccupied();
    boolean getIsNonOwnerOccupied();

    boolean hasSubmittedLandlordUpsell();
    boolean getSubmittedLandlordUpsell();

    boolean hasBuilderPromotionInfo();
    NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo();

    boolean hasHomeDetailsUri();
    String getHomeDetailsUri();
    ByteString
        getHomeDetailsUriBytes();

    boolean hasStreetviewImageLink();
    String getStreetviewImageLink();
    ByteString
        getStreetviewImageLinkBytes();

    boolean hasSatelliteImageLink();
    String getSatelliteImageLink();
    ByteString
        getSatelliteImageLinkBytes();

    boolean hasStreetviewMetadataUrl();
    String getStreetviewMetadataUrl();
    ByteString
        getStreetviewMetadataUrlBytes();

    boolean hasHasVRModel();
    boolean getHasVRModel();

    boolean hasHideZestimate();
    boolean getHideZestimate();

    boolean hasIsPremierBuilder();
    boolean getIsPremierBuilder();

    boolean hasIsZillowOwned();
    boolean getIsZillowOwned();

    boolean hasCurrency();
    CurrencyType getCurrency();

    boolean hasCountry();
    CountryCode getCountry();

    boolean hasContingentListingType();
    ContingentListingType getContingentListingType();

    boolean hasRecommendationInfo();
    Recommendation.RecommendationInfo getRecommendationInfo();

    boolean hasTaxAssessedValue();
    double getTaxAssessedValue();

    boolean hasIsTourItNowHome();
    boolean getIsTourItNowHome();

    boolean hasTourItNowHomeFormattedShowingTimes();
    String getTourItNowHomeFormattedShowingTimes();
    ByteString
        getTourItNowHomeFormattedShowingTimesBytes();

    boolean hasHomeInfoDetails();
    HomeInfoDetails.HomeInfoDetail getHomeInfoDetails();

    boolean hasStreetAddressOnly();
    String getStreetAddressOnly();
    ByteString
        getStreetAddressOnlyBytes();

    boolean hasUnit();
    String getUnit();
    ByteString
        getUnitBytes();

    boolean hasMoveInReady();
    boolean getMoveInReady();

    boolean hasLotAreaValue();
    double getLotAreaValue();

    boolean hasLotAreaUnit();
    String getLotAreaUnit();
    ByteString
        getLotAreaUnitBytes();

    boolean hasIsShowcaseListing();
    boolean getIsShowcaseListing();

    boolean hasRentalR4RRoommateCount();
    String getRentalR4RRoommateCount();
    ByteString
        getRentalR4RRoommateCountBytes();
  }

  /**
   * Immutable lite message; changes go through Home.Builder. Each int constant below is the tag
   * written on the wire, so changing one breaks parsing of data written with the old number. New
   * fields need numbers not already in use.
   */
  public static final class Home extends
      GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    /**
     * The constants are listed by name, not by number. Reading the list, numbers are unique from 1
     * up, with gaps at 26..., check the whole list before reusing a value.
     */
    public static final int BATHROOMS_FIELD_NUMBER = 12;
    public static final int BEDROOMS_FIELD_NUMBER = 13;
    public static final int BROKERAGENAME_FIELD_NUMBER = 52;
    public static final int BROKERID_FIELD_NUMBER = 24;
    public static final int BUILDERPROMOTIONINFO_FIELD_NUMBER = 99;
    public static final int CAMO_SOURCE_ZPID_FIELD_NUMBER = 66;
    public static final int CITY_FIELD_NUMBER = 4;
    public static final int CLAIMTYPE_FIELD_NUMBER = 96;
    public static final int COMINGSOONONMARKETDATE_FIELD_NUMBER = 68;
    public static final int COMMUTETIME_FIELD_NUMBER = 88;
    public static final int CONTACTEMAIL_FIELD_NUMBER = 26;
    public static final int CONTACTIMAGEURL_FIELD_NUMBER = 50;
    public static final int CONTACTNAME_FIELD_NUMBER = 51;
    public static final int CONTACTPHONEEXTENSION_FIELD_NUMBER = 77;
    public static final int CONTACTPHONE_FIELD_NUMBER = 25;
    public static final int CONTINGENTLISTINGTYPE_FIELD_NUMBER = 110;
    public static final int COUNTRY_FIELD_NUMBER = 109;
    public static final int CURRENCY_FIELD_NUMBER = 108;
    public static final int DATEPRICECHANGED_FIELD_NUMBER = 10;
    public static final int DATESOLD_FIELD_NUMBER = 9;
    public static final int DAYSONZILLOW_FIELD_NUMBER = 21;
    public static final int DESCRIPTION_FIELD_NUMBER = 47;
    public static final int DESKTOPWEBHDPIMAGELINK_FIELD_NUMBER = 95;
    public static final int FAVORITENOTE_FIELD_NUMBER = 49;
    public static final int FESTIMATE_FIELD_NUMBER = 61;
    public static final int GROUPING_ID_FIELD_NUMBER = 30;
    public static final int GROUPING_NAME_FIELD_NUMBER = 31;
    public static final int GROUP_TYPE_FIELD_NUMBER = 29;
    public static final int HASVRMODEL_FIELD_NUMBER = 104;
    public static final int HIDEZESTIMATE_FIELD_NUMBER = 105;
    public static final int HIRESIMAGELINK_FIELD_NUMBER = 75;
    public static final int HOAFEE_FIELD_NUMBER = 93;
    public static final int HOMEDETAILSURI_FIELD_NUMBER = 100;
    public static final int HOMEINFODETAILS_FIELD_NUMBER = 115;
    public static final int HOMESTATUSFORHDP_FIELD_NUMBER = 59;
    public static final int HOMESTATUS_FIELD_NUMBER = 18;
    public static final int HOMETYPE_FIELD_NUMBER = 17;
    public static final int IMAGEISGENERATEDPHOTO_FIELD_NUMBER = 67;
    public static final int IMAGELINK_FIELD_NUMBER = 20;
    public static final int IMAGES_FIELD_NUMBER = 80;
    public static final int ISFEATURED_FIELD_NUMBER = 22;
    public static final int ISLISTINGCLAIMEDBYCURRENTSIGNEDINUSER_FIELD_NUMBER = 72;
    public static final int ISLISTINGOWNEDBYCURRENTSIGNEDINAGENT_FIELD_NUMBER = 70;
    public static final int ISNONOWNEROCCUPIED_FIELD_NUMBER = 97;
    public static final int ISPREFORECLOSUREAUCTION_FIELD_NUMBER = 58;
    public static final int ISPREMIERBUILDER_FIELD_NUMBER = 106;
    public static final int ISREFRESHED_FIELD_NUMBER = 69;
    public static final int ISRENTALWITHBASEPRICE_FIELD_NUMBER = 28;
    public static final int ISSHOWCASELISTING_FIELD_NUMBER = 121;
    public static final int ISTOURITNOWHOME_FIELD_NUMBER = 113;
    public static final int ISUNMAPPABLE_FIELD_NUMBER = 39;
    public static final int ISZILLOWOWNED_FIELD_NUMBER = 107;
    public static final int LATITUDE_FIELD_NUMBER = 6;
    public static final int LISTINGACCOUNT_FIELD_NUMBER = 81;
    public static final int LISTINGPROVIDEDBYSOURCE_FIELD_NUMBER = 82;
    public static final int LISTING_SUB_TYPE_FIELD_NUMBER = 34;
    public static final int LIVINGAREA_FIELD_NUMBER = 14;
    public static final int LONGITUDE_FIELD_NUMBER = 7;
    public static final int LOTAREAUNIT_FIELD_NUMBER = 120;
    public static final int LOTAREAVALUE_FIELD_NUMBER = 119;
    public static final int LOTID64_FIELD_NUMBER = 91;
    public static final int LOTID_FIELD_NUMBER = 78;
    public static final int LOTSIZE_FIELD_NUMBER = 16;
    public static final int MEDIUMIMAGELINK_FIELD_NUMBER = 57;
    public static final int MLSID_FIELD_NUMBER = 83;
    public static final int MOVEINREADY_FIELD_NUMBER = 118;
    public static final int NEWCONSTRUCTIONTYPE_FIELD_NUMBER = 94;
    public static final int NEWPRICE_FIELD_NUMBER = 11;
    public static final int NOTIFICATION_FIELD_NUMBER = 62;
    public static final int OPENHOUSE_FIELD_NUMBER = 36;
    public static final int OPEN_HOUSE_INFO_FIELD_NUMBER = 64;
    /**
     * Parser instance for this message. It is volatile so that once one thread sets it, other
     * threads see a fully built parser.
     */
    private static volatile Parser<Home> PARSER;

    public static com.google.protobuf.Parser<Home> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static final int PHOTOCOUNT_FIELD_NUMBER = 19;
    public static final int PRICECHANGE_FIELD_NUMBER = 65;
    public static final int PRICEFORHDP_FIELD_NUMBER = 60;
    public static final int PRICEREDUCTION_FIELD_NUMBER = 37;
    public static final int PRICESUFFIX_FIELD_NUMBER = 38;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int PROPERTY_STATE_FIELD_NUMBER = 56;
    public static final int PROVIDERLISTINGID_FIELD_NUMBER = 92;
    public static final int RECOMMENDATIONINFO_FIELD_NUMBER = 111;
    public static final int RENOVATOR_FIELD_NUMBER = 27;
    public static final int RENTALAMENITIESFLAGS_FIELD_NUMBER = 54;
    public static final int RENTALDATEAVAILABLE_FIELD_NUMBER = 41;
    public static final int RENTALDEPOSITSANDFEES_FIELD_NUMBER = 48;
    public static final int RENTALINFO_FIELD_NUMBER = 63;
    public static final int RENTALLEASETERM_FIELD_NUMBER = 44;
    public static final int RENTALPETSFLAGS_FIELD_NUMBER = 45;
    public static final int RENTALR4RROOMMATECOUNT_FIELD_NUMBER = 122;
    public static final int RENTALREFRESHTIME_FIELD_NUMBER = 74;
    public static final int RENTALUTILITIESFLAGS_FIELD_NUMBER = 46;
    public static final int RENTZESTIMATERANGEHIGH_FIELD_NUMBER = 42;
    public static final int RENTZESTIMATERANGELOW_FIELD_NUMBER = 43;
    public static final int RENTZESTIMATE_FIELD_NUMBER = 33;
    public static final int SATELLITEIMAGELINK_FIELD_NUMBER = 102;
    public static final int SAVEDDATE_FIELD_NUMBER = 73;
    public static final int SHOULDHIGHLIGHT_FIELD_NUMBER = 23;
    public static final int SOLTAGLINE_FIELD_NUMBER = 35;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int STREETADDRESSONLY_FIELD_NUMBER = 116;
    public static final int STREETADDRESS_FIELD_NUMBER = 2;
    public static final int STREETVIEWIMAGELINK_FIELD_NUMBER = 101;
    public static final int STREETVIEWMETADATAURL_FIELD_NUMBER = 103;
    public static final int SUBMITTEDLANDLORDUPSELL_FIELD_NUMBER = 98;
    public static final int TAXASSESSEDVALUE_FIELD_NUMBER = 112;
    public static final int TIMEONZILLOW_FIELD_NUMBER = 71;
    public static final int TITLE_FIELD_NUMBER = 40;
    public static final int TOURITNOWHOMEFORMATTEDSHOWINGTIMES_FIELD_NUMBER = 114;
    public static final int TVCOLLECTIONIMAGELINK_FIELD_NUMBER = 86;
    public static final int TVHIGHRESIMAGELINK_FIELD_NUMBER = 87;
    public static final int TVIMAGELINK_FIELD_NUMBER = 85;
    public static final int UNIQUEHOMEURL_FIELD_NUMBER = 79;
    public static final int UNIT_FIELD_NUMBER = 117;
    public static final int UPLOADEDPHOTOCOUNT_FIELD_NUMBER = 55;
    public static final int VIDEOCOUNT_FIELD_NUMBER = 89;
    public static final int VIEWSSINCEPOSTING_FIELD_NUMBER = 84;
    public static final int WATCHIMAGELINK_FIELD_NUMBER = 76;
    public static final int YAHOOSHARELINK_FIELD_NUMBER = 53;
    public static final int YEARBUILT_FIELD_NUMBER = 15;
    public static final int ZESTIMATE_FIELD_NUMBER = 32;
    public static final int ZILLOWHASRIGHTSTOIMAGES_FIELD_NUMBER = 90;
    public static final int ZIPCODE_FIELD_NUMBER = 3;
    public static final int ZPID_FIELD_NUMBER = 1;
    /**
     * Shared empty instance. The string clearers copy their default value from it, so it must
     * never be mutated.
     */
    private static final Home DEFAULT_INSTANCE = new Home();
    private double bathrooms_;
    @Override
    public boolean hasBathrooms() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public double getBathrooms() {
      return bathrooms_;
    }
    private void setBathrooms(double value) {
      bitField0_ |= 0x00000800;
      bathrooms_ = value;
    }
    private void clearBathrooms() {
      bitField0_ = (bitField0_ & ~0x00000800);
      bathrooms_ = 0D;
    }
    private double bedrooms_;
    @Override
    public boolean hasBedrooms() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @Override
    public double getBedrooms() {
      return bedrooms_;
    }
    private void setBedrooms(double value) {
      bitField0_ |= 0x00001000;
      bedrooms_ = value;
    }
    private void clearBedrooms() {
      bitField0_ = (bitField0_ & ~0x00001000);
      bedrooms_ = 0D;
    }

    private double livingArea_;
    @Override
    public boolean hasLivingArea() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @Override
    public double getLivingArea() {
      return livingArea_;
    }
    private void setLivingArea(double value) {
      bitField0_ |= 0x00002000;
      livingArea_ = value;
    }
    private void clearLivingArea() {
      bitField0_ = (bitField0_ & ~0x00002000);
      livingArea_ = 0D;
    }

    private int yearBuilt_;
    @Override
    public boolean hasYearBuilt() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    @Override
    public int getYearBuilt() {
      return yearBuilt_;
    }
    private void setYearBuilt(int value) {
      bitField0_ |= 0x00004000;
      yearBuilt_ = value;
    }
    private void clearYearBuilt() {
      bitField0_ = (bitField0_ & ~0x00004000);
      yearBuilt_ = 0;
    }

    private double lotSize_;
    @Override
    public boolean hasLotSize() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    @Override
    public double getLotSize() {
      return lotSize_;
    }
    private void setLotSize(double value) {
      bitField0_ |= 0x00008000;
      lotSize_ = value;
    }
    private void clearLotSize() {
      bitField0_ = (bitField0_ & ~0x00008000);
      lotSize_ = 0D;
    }

    /**
     * The enum is stored as its wire number rather than the enum object, so numbers this client
     * does not know survive parsing and re-serialization unchanged.
     */
    private int homeType_;
    @Override
    public boolean hasHomeType() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    @Override
    public HomeType getHomeType() {
      // forNumber returns null for numbers unknown to this build. Those are reported as
      // HOME_TYPE_UNKNOWN, but the raw number is kept in homeType_.
      HomeType result = HomeType.forNumber(homeType_);
      return result == null ? HomeType.HOME_TYPE_UNKNOWN : result;
    }
    private void setHomeType(HomeType value) {
      // getNumber() is called before the bit is set, so a null value throws and leaves the
      // presence bit unchanged.
      homeType_ = value.getNumber();
      bitField0_ |= 0x00010000;
    }
    private void clearHomeType() {
      bitField0_ = (bitField0_ & ~0x00010000);
      // Resets to wire number 0; the getter then maps it through forNumber like any other stored
      // number.
      homeType_ = 0;
    }

    private int homeStatus_;
    @Override
    public boolean hasHomeStatus() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    @Override
    public HomeStatus getHomeStatus() {
      // Unknown status numbers map to STATUS_UNKNOWN here, so the getter never returns null.
      HomeStatus result = HomeStatus.forNumber(homeStatus_);
      return result == null ? HomeStatus.STATUS_UNKNOWN : result;
    }
    private void setHomeStatus(HomeStatus value) {
      homeStatus_ = value.getNumber();
      bitField0_ |= 0x00020000;
    }
    private void clearHomeStatus() {
      bitField0_ = (bitField0_ & ~0x00020000);
      homeStatus_ = 0;
    }

    private int photoCount_;
    @Override
    public boolean hasPhotoCount() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    @Override
    public int getPhotoCount() {
      return photoCount_;
    }
    private void setPhotoCount(int value) {
      bitField0_ |= 0x00040000;
      photoCount_ = value;
    }
    private void clearPhotoCount() {
      bitField0_ = (bitField0_ & ~0x00040000);
      photoCount_ = 0;
    }

    private String imageLink_;
    @Override
    public boolean hasImageLink() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    @Override
    public String getImageLink() {
      return imageLink_;
    }
    @Override
    public com.google.protobuf.ByteString
        getImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imageLink_);
    }
    private void setImageLink(
        String value) {
      value.getClass();
  bitField0_ |= 0x00080000;
      imageLink_ = value;
    }
    private void clearImageLink() {
      bitField0_ = (bitField0_ & ~0x00080000);
      imageLink_ = getDefaultInstance().getImageLink();
    }
    private void setImageLinkBytes(
        com.google.protobuf.ByteString value) {
      imageLink_ = value.toStringUtf8();
      bitField0_ |= 0x00080000;
    }

    private int daysOnZillow_;
    @Override
    public boolean hasDaysOnZillow() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    @Override
    public int getDaysOnZillow() {
      return daysOnZillow_;
    }
    private void setDaysOnZillow(int value) {
      bitField0_ |= 0x00100000;
      daysOnZillow_ = value;
    }
    private void clearDaysOnZillow() {
      bitField0_ = (bitField0_ & ~0x00100000);
      daysOnZillow_ = 0;
    }

    private boolean isFeatured_;
    @Override
    public boolean hasIsFeatured() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    @Override
    public boolean getIsFeatured() {
      return isFeatured_;
    }
    private void setIsFeatured(boolean value) {
      bitField0_ |= 0x00200000;
      isFeatured_ = value;
    }
    private void clearIsFeatured() {
      bitField0_ = (bitField0_ & ~0x00200000);
      isFeatured_ = false;
    }

    private boolean shouldHighlight_;
    @Override
    public boolean hasShouldHighlight() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    @Override
    public boolean getShouldHighlight() {
      return shouldHighlight_;
    }
    private void setShouldHighlight(boolean value) {
      bitField0_ |= 0x00400000;
      shouldHighlight_ = value;
    }
    private void clearShouldHighlight() {
      bitField0_ = (bitField0_ & ~0x00400000);
      shouldHighlight_ = false;
    }
    /**
     * Presence bits for the optional fields, 32 per word. Four words give room for up to 128
     * flags, which covers the roughly 120 fields declared above. A field's hasX result reads its
     * bit here rather than comparing the value to a default.
     */
    private int bitField0_;
    private long comingSoonOnMarketDate_;
    private int commuteTime_;
    @java.lang.Override
    public boolean hasCommuteTime() {
      return ((bitField2_ & 0x00800000) != 0);
    }
    @java.lang.Override
    public int getCommuteTime() {
      return commuteTime_;
    }
    private void setCommuteTime(int value) {
      // The presence bit is set even for 0, so hasCommuteTime() tells an explicit zero apart from
      // an absent value.
      bitField2_ |= 0x00800000;
      commuteTime_ = value;
    }
    private void clearCommuteTime() {
      bitField2_ &= ~0x00800000;
      commuteTime_ = 0;
    }
    private int contingentListingType_;
    @java.lang.Override
    public boolean hasContingentListingType() {
      return ((bitField3_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public ContingentListingType getContingentListingType() {
      ContingentListingType result = ContingentListingType.forNumber(contingentListingType_);
      // An unrecognised stored number reads as ACCEPTING_BACKUPS, while the raw value is kept.
      return result == null ? ContingentListingType.ACCEPTING_BACKUPS : result;
    }
    private void setContingentListingType(ContingentListingType value) {
      contingentListingType_ = value.getNumber();
      bitField3_ |= 0x00002000;
    }
    private void clearContingentListingType() {
      bitField3_ &= ~0x00002000;
      contingentListingType_ = 0;
    }
    private int country_;
    @java.lang.Override
    public boolean hasCountry() {
      return ((bitField3_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public CountryCode getCountry() {
      CountryCode result = CountryCode.forNumber(country_);
      // An unrecognised stored number reads as USA, while country_ keeps the original number.
      return result == null ? CountryCode.USA : result;
    }
    private void setCountry(CountryCode value) {
      country_ = value.getNumber();
      bitField3_ |= 0x00001000;
    }
    private void clearCountry() {
      bitField3_ &= ~0x00001000;
      country_ = 0;
    }
    private int currency_;
    @java.lang.Override
    public boolean hasCurrency() {
      return ((bitField3_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public CurrencyType getCurrency() {
      CurrencyType result = CurrencyType.forNumber(currency_);
      // An unrecognised stored number reads as USD, while currency_ keeps the original number.
      return result == null ? CurrencyType.USD : result;
    }
    private void setCurrency(CurrencyType value) {
      currency_ = value.getNumber();
      bitField3_ |= 0x00000800;
    }
    private void clearCurrency() {
      bitField3_ &= ~0x00000800;
      currency_ = 0;
    }
    private PropertyNoteListResults.PropertyNote favoriteNote_;
    /**
     * @return Whether the favoriteNote field is set.
     */
    @Override
    public boolean hasFavoriteNote() {
      return ((bitField1_ & 0x00010000) != 0);
    }
    /**
     * @return The favoriteNote.
     */
    @Override
    public PropertyNoteListResults.PropertyNote getFavoriteNote() {
      // Same null-to-default rule as getListingSubType: the result is never null, whether or not
      // the note is present.
      return favoriteNote_ == null ? PropertyNoteListResults.PropertyNote.getDefaultInstance() : favoriteNote_;
    }
    private void setFavoriteNote(PropertyNoteListResults.PropertyNote value) {
      value.getClass();
      favoriteNote_ = value;
      bitField1_ |= 0x00010000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFavoriteNote(PropertyNoteListResults.PropertyNote value) {
      value.getClass();
      // The merge rule is the same as for listingSubType. A non-default existing note is combined
      // with the incoming one; otherwise the incoming reference is stored as is.
      if (favoriteNote_ != null &&
          favoriteNote_ != PropertyNoteListResults.PropertyNote.getDefaultInstance()) {
        favoriteNote_ =
          PropertyNoteListResults.PropertyNote.newBuilder(favoriteNote_).mergeFrom(value).buildPartial();
      } else {
        favoriteNote_ = value;
      }
      bitField1_ |= 0x00010000;
    }
    /**
     * A cleared note reads back as the default instance, and hasFavoriteNote() then reports false.
     */
    private void clearFavoriteNote() {  favoriteNote_ = null;
      bitField1_ = (bitField1_ & ~0x00010000);
    }
    private int festimate_;
    private boolean hasVRModel_;
    @java.lang.Override
    public boolean hasHasVRModel() {
      return ((bitField3_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public boolean getHasVRModel() {
      return hasVRModel_;
    }
    private void setHasVRModel(boolean value) {
      bitField3_ |= 0x00000080;
      hasVRModel_ = value;
    }
    private void clearHasVRModel() {
      bitField3_ &= ~0x00000080;
      hasVRModel_ = false;
    }
    private boolean hideZestimate_;
    @java.lang.Override
    public boolean hasHideZestimate() {
      return ((bitField3_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public boolean getHideZestimate() {
      return hideZestimate_;
    }
    private void setHideZestimate(boolean value) {
      bitField3_ |= 0x00000100;
      hideZestimate_ = value;
    }
    private void clearHideZestimate() {
      bitField3_ &= ~0x00000100;
      hideZestimate_ = false;
    }
    private double hoaFee_;
    @java.lang.Override
    public boolean hasHoaFee() {
      return ((bitField2_ & 0x10000000) != 0);
    }
    @java.lang.Override
    public double getHoaFee() {
      return hoaFee_;
    }
    private void setHoaFee(double value) {
      bitField2_ |= 0x10000000;
      hoaFee_ = value;
    }
    private void clearHoaFee() {
      bitField2_ &= ~0x10000000;
      hoaFee_ = 0D;
    }
    private HomeInfoDetails.HomeInfoDetail homeInfoDetails_;
    private int homeStatusForHDP_;
    private boolean imageIsGeneratedPhoto_;
    private PropertyImageListResults.PropertyImageList images_;
    private boolean isListingClaimedByCurrentSignedInUser_;
    private boolean isListingOwnedByCurrentSignedInAgent_;
    private boolean isNonOwnerOccupied_;
    @java.lang.Override
    public boolean hasIsNonOwnerOccupied() {
      // This is the first bit of bitField3_, because bitField2_ has no free bits left after
      // claimType.
      return ((bitField3_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public boolean getIsNonOwnerOccupied() {
      return isNonOwnerOccupied_;
    }
    private void setIsNonOwnerOccupied(boolean value) {
      bitField3_ |= 0x00000001;
      isNonOwnerOccupied_ = value;
    }
    private void clearIsNonOwnerOccupied() {
      bitField3_ &= ~0x00000001;
      isNonOwnerOccupied_ = false;
    }
    private boolean isPreforeclosureAuction_;
    /**
     * @return Whether the isPreforeclosureAuction field is set.
     */
    @Override
    public boolean hasIsPreforeclosureAuction() {
      // Bit 0x02000000 of bitField1_ marks isPreforeclosureAuction as present. Any new field must
      // take a bit that no other field in this word already uses.
      return ((bitField1_ & 0x02000000) != 0);
    }
    /**
     * @return The isPreforeclosureAuction.
     */
    @Override
    public boolean getIsPreforeclosureAuction() {
      return isPreforeclosureAuction_;
    }
    private boolean isPremierBuilder_;
    @java.lang.Override
    public boolean hasIsPremierBuilder() {
      return ((bitField3_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public boolean getIsPremierBuilder() {
      return isPremierBuilder_;
    }
    private void setIsPremierBuilder(boolean value) {
      bitField3_ |= 0x00000200;
      isPremierBuilder_ = value;
    }
    private void clearIsPremierBuilder() {
      bitField3_ &= ~0x00000200;
      isPremierBuilder_ = false;
    }
    private boolean isRefreshed_;
    private boolean isShowcaseListing_;
    private boolean isTourItNowHome_;
    private boolean isUnmappable_;
    /**
     * @return Whether the isUnmappable field is set.
     */
    @Override
    public boolean hasIsUnmappable() {
      return ((bitField1_ & 0x00000040) != 0);
    }
    /**
     * @return The isUnmappable.
     */
    @Override
    public boolean getIsUnmappable() {
      // Returns false when unset. hasIsUnmappable() separates an explicit false from an absent
      // value.
      return isUnmappable_;
    }
    /**
     * @param value The isUnmappable to set.
     */
    private void setIsUnmappable(boolean value) {
      bitField1_ |= 0x00000040;
      isUnmappable_ = value;
    }
    private void clearIsUnmappable() {
      bitField1_ = (bitField1_ & ~0x00000040);
      // Restores the same false that an unset message reports.
      isUnmappable_ = false;
    }
    private boolean isZillowOwned_;
    @java.lang.Override
    public boolean hasIsZillowOwned() {
      return ((bitField3_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public boolean getIsZillowOwned() {
      return isZillowOwned_;
    }
    private void setIsZillowOwned(boolean value) {
      bitField3_ |= 0x00000400;
      isZillowOwned_ = value;
    }
    private void clearIsZillowOwned() {
      bitField3_ &= ~0x00000400;
      isZillowOwned_ = false;
    }
    private ListingAccount listingAccount_;
    private HomeTypes.ListingSubType listingSubType_;
    /**
     * @return Whether the listingSubType field is set.
     */
    @Override
    public boolean hasListingSubType() {
      return ((bitField1_ & 0x00000002) != 0);
    }
    /**
     * @return The listingSubType.
     */
    @Override
    public HomeTypes.ListingSubType getListingSubType() {
      // The field stays null until it is set or merged. Readers get the shared default instance
      // instead, so this getter never returns null. hasListingSubType() is the only way to tell
      // "unset" from "set to an empty message".
      return listingSubType_ == null ? HomeTypes.ListingSubType.getDefaultInstance() : listingSubType_;
    }
    private void setListingSubType(HomeTypes.ListingSubType value) {
      // The getClass() call fails fast with NullPointerException on null, before any state
      // changes. The presence bit therefore stays as it was.
      value.getClass();
      listingSubType_ = value;
      bitField1_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeListingSubType(HomeTypes.ListingSubType value) {
      value.getClass();
      // This is a reference comparison against the singleton default instance. A stored value that
      // is neither null nor the default is merged field by field with the incoming one. Otherwise
      // the incoming message replaces the field outright, with no copy.
      if (listingSubType_ != null &&
          listingSubType_ != HomeTypes.ListingSubType.getDefaultInstance()) {
        // buildPartial skips the required-field check, so a merge never throws because of missing
        // fields in either message.
        listingSubType_ =
          HomeTypes.ListingSubType.newBuilder(listingSubType_).mergeFrom(value).buildPartial();
      } else {
        listingSubType_ = value;
      }
      // The bit is set even when the merged value is empty, so hasListingSubType() becomes true
      // after any merge.
      bitField1_ |= 0x00000002;
    }
    /**
     * Setting the field back to null drops the nested message. The getter then falls back to the
     * default instance again.
     */
    private void clearListingSubType() {  listingSubType_ = null;
      bitField1_ = (bitField1_ & ~0x00000002);
    }
    private double lotAreaValue_;
    private long lotId64_;
    @java.lang.Override
    public boolean hasLotId64() {
      return ((bitField2_ & 0x04000000) != 0);
    }
    @java.lang.Override
    public long getLotId64() {
      return lotId64_;
    }
    private void setLotId64(long value) {
      bitField2_ |= 0x04000000;
      lotId64_ = value;
    }
    private void clearLotId64() {
      bitField2_ &= ~0x04000000;
      lotId64_ = 0L;
    }
    private int lotId_;
    private boolean moveInReady_;
    private int newConstructionType_;
    @java.lang.Override
    public boolean hasNewConstructionType() {
      return ((bitField2_ & 0x20000000) != 0);
    }
    @java.lang.Override
    public NewConstructionType getNewConstructionType() {
      // The raw number is stored rather than the enum constant, so a number this enum does not
      // know survives in newConstructionType_. The getter then returns NEW_CONSTRUCTION_TYPE_OTHER
      // for it instead of null.
      NewConstructionType result = NewConstructionType.forNumber(newConstructionType_);
      return result == null ? NewConstructionType.NEW_CONSTRUCTION_TYPE_OTHER : result;
    }
    private void setNewConstructionType(NewConstructionType value) {
      // getNumber() throws on a null value before the presence bit is set, which gives the same
      // null rule as the String setters.
      newConstructionType_ = value.getNumber();
      bitField2_ |= 0x20000000;
    }
    private void clearNewConstructionType() {
      bitField2_ &= ~0x20000000;
      // Clearing writes 0 to the raw number. The getter therefore returns whatever forNumber(0)
      // maps to, or the fallback if 0 is unknown.
      newConstructionType_ = 0;
    }
    private HomeInfoPropertyNotification.HomeInfoNotification notification_;
    private OpenHouseDetails.OpenHouseInfo openHouseInfo_;
    private int priceChange_;
    private double priceForHDP_;
    private PersonalizedProperty.PropertyState propertyState_;
    /**
     * @return Whether the propertyState field is set.
     */
    @Override
    public boolean hasPropertyState() {
      return ((bitField1_ & 0x00800000) != 0);
    }
    /**
     * @return The propertyState.
     */
    @Override
    public PersonalizedProperty.PropertyState getPropertyState() {
      // Never returns null. After clearPropertyState, or before any set or merge, this gives the
      // default instance.
      return propertyState_ == null ? PersonalizedProperty.PropertyState.getDefaultInstance() : propertyState_;
    }
    private void setPropertyState(PersonalizedProperty.PropertyState value) {
      value.getClass();
      propertyState_ = value;
      bitField1_ |= 0x00800000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergePropertyState(PersonalizedProperty.PropertyState value) {
      value.getClass();
      // Reference check against the default singleton. Merging into a default or null state simply
      // adopts the incoming message.
      if (propertyState_ != null &&
          propertyState_ != PersonalizedProperty.PropertyState.getDefaultInstance()) {
        propertyState_ =
          PersonalizedProperty.PropertyState.newBuilder(propertyState_).mergeFrom(value).buildPartial();
      } else {
        propertyState_ = value;
      }
      bitField1_ |= 0x00800000;
    }
    private void clearPropertyState() {  propertyState_ = null;
      bitField1_ = (bitField1_ & ~0x00800000);
    }
    private Recommendation.RecommendationInfo recommendationInfo_;
    @java.lang.Override
    public boolean hasRecommendationInfo() {
      return ((bitField3_ & 0x00004000) != 0);
    }
    @java.lang.Override
    public Recommendation.RecommendationInfo getRecommendationInfo() {
      // The getter never returns null. Presence must be tested with hasRecommendationInfo(),
      // because an unset field looks like an empty message.
      return recommendationInfo_ == null ? Recommendation.RecommendationInfo.getDefaultInstance() : recommendationInfo_;
    }
    private void setRecommendationInfo(Recommendation.RecommendationInfo value) {
      value.getClass();
    recommendationInfo_ = value;
      bitField3_ |= 0x00004000;
    }
    /**
     * This follows the same rule as mergeBuilderPromotionInfo: combine with an existing
     * non-default value, otherwise adopt value by reference. In both cases the presence bit
     * 0x00004000 ends up set.
     */
    private void mergeRecommendationInfo(Recommendation.RecommendationInfo value) {
      value.getClass();
  if (recommendationInfo_ != null &&
          recommendationInfo_ != Recommendation.RecommendationInfo.getDefaultInstance()) {
        recommendationInfo_ =
          Recommendation.RecommendationInfo.newBuilder(recommendationInfo_).mergeFrom(value).buildPartial();
      } else {
        recommendationInfo_ = value;
      }
      bitField3_ |= 0x00004000;
    }
    /**
     * Nulling the reference also drops any merged content, and the getter then falls back to the
     * default instance.
     */
    private void clearRecommendationInfo() {  recommendationInfo_ = null;
      bitField3_ &= ~0x00004000;
    }

    /**
     * The high and low range fields are independent. Nothing here checks that low <= high, and
     * either one can be present without the other.
     */
    private int rentZestimateRangeHigh_;
    /**
     * @return Whether the rentZestimateRangeHigh field is set.
     */
    @Override
    public boolean hasRentZestimateRangeHigh() {
      return ((bitField1_ & 0x00000200) != 0);
    }
    /**
     * @return The rentZestimateRangeHigh.
     */
    @Override
    public int getRentZestimateRangeHigh() {
      return rentZestimateRangeHigh_;
    }
    /**
     * @param value The rentZestimateRangeHigh to set.
     */
    private void setRentZestimateRangeHigh(int value) {
      bitField1_ |= 0x00000200;
      rentZestimateRangeHigh_ = value;
    }
    private void clearRentZestimateRangeHigh() {
      bitField1_ = (bitField1_ & ~0x00000200);
      rentZestimateRangeHigh_ = 0;
    }
    private int rentZestimateRangeLow_;
    /**
     * @return Whether the rentZestimateRangeLow field is set.
     */
    @Override
    public boolean hasRentZestimateRangeLow() {
      return ((bitField1_ & 0x00000400) != 0);
    }
    /**
     * @return The rentZestimateRangeLow.
     */
    @Override
    public int getRentZestimateRangeLow() {
      return rentZestimateRangeLow_;
    }
    /**
     * @param value The rentZestimateRangeLow to set.
     */
    private void setRentZestimateRangeLow(int value) {
      bitField1_ |= 0x00000400;
      rentZestimateRangeLow_ = value;
    }
    private void clearRentZestimateRangeLow() {
      bitField1_ = (bitField1_ & ~0x00000400);
      rentZestimateRangeLow_ = 0;
    }
    private int rentZestimate_;
    /**
     * @return Whether the rentZestimate field is set.
     */
    @Override
    public boolean hasRentZestimate() {
      // First bit of the second presence word. Moving a field between the two words means changing
      // every mask for that field in the same edit.
      return ((bitField1_ & 0x00000001) != 0);
    }
    /**
     * @return The rentZestimate.
     */
    @Override
    public int getRentZestimate() {
      return rentZestimate_;
    }
    /**
     * @param value The rentZestimate to set.
     */
    private void setRentZestimate(int value) {
      bitField1_ |= 0x00000001;
      rentZestimate_ = value;
    }
    private void clearRentZestimate() {
      bitField1_ = (bitField1_ & ~0x00000001);
      rentZestimate_ = 0;
    }

    /**
     * Whole-int flag field, handled the same way as rentalPetsFlags and rentalUtilitiesFlags.
     */
    private int rentalAmenitiesFlags_;
    /**
     * @return Whether the rentalAmenitiesFlags field is set.
     */
    @Override
    public boolean hasRentalAmenitiesFlags() {
      return ((bitField1_ & 0x00200000) != 0);
    }
    /**
     * @return The rentalAmenitiesFlags.
     */
    @Override
    public int getRentalAmenitiesFlags() {
      return rentalAmenitiesFlags_;
    }
    /**
     * @param value The rentalAmenitiesFlags to set.
     */
    private void setRentalAmenitiesFlags(int value) {
      bitField1_ |= 0x00200000;
      rentalAmenitiesFlags_ = value;
    }
    private void clearRentalAmenitiesFlags() {
      bitField1_ = (bitField1_ & ~0x00200000);
      rentalAmenitiesFlags_ = 0;
    }
    private long rentalDateAvailable_;
    /**
     * @return Whether the rentalDateAvailable field is set.
     */
    @Override
    public boolean hasRentalDateAvailable() {
      return ((bitField1_ & 0x00000100) != 0);
    }
    /**
     * @return The rentalDateAvailable.
     */
    @Override
    public long getRentalDateAvailable() {
      // A long, unlike the int fields around it. The value is stored and returned unchanged, and
      // 0L is what you read when the field is unset.
      return rentalDateAvailable_;
    }
    /**
     * @param value The rentalDateAvailable to set.
     */
    private void setRentalDateAvailable(long value) {
      bitField1_ |= 0x00000100;
      rentalDateAvailable_ = value;
    }
    private void clearRentalDateAvailable() {
      bitField1_ = (bitField1_ & ~0x00000100);
      rentalDateAvailable_ = 0L;
    }
    private RentalInfo.RentalPropertyInfo rentalInfo_;
    private int rentalLeaseTerm_;
    /**
     * @return Whether the rentalLeaseTerm field is set.
     */
    @Override
    public boolean hasRentalLeaseTerm() {
      return ((bitField1_ & 0x00000800) != 0);
    }
    /**
     * @return The rentalLeaseTerm.
     */
    @Override
    public int getRentalLeaseTerm() {
      return rentalLeaseTerm_;
    }
    /**
     * @param value The rentalLeaseTerm to set.
     */
    private void setRentalLeaseTerm(int value) {
      bitField1_ |= 0x00000800;
      rentalLeaseTerm_ = value;
    }
    private void clearRentalLeaseTerm() {
      bitField1_ = (bitField1_ & ~0x00000800);
      rentalLeaseTerm_ = 0;
    }

    /**
     * This int is read and written as a whole. Individual flags inside it are never interpreted in
     * this class.
     */
    private int rentalPetsFlags_;
    /**
     * @return Whether the rentalPetsFlags field is set.
     */
    @Override
    public boolean hasRentalPetsFlags() {
      return ((bitField1_ & 0x00001000) != 0);
    }
    /**
     * @return The rentalPetsFlags.
     */
    @Override
    public int getRentalPetsFlags() {
      return rentalPetsFlags_;
    }
    /**
     * @param value The rentalPetsFlags to set.
     */
    private void setRentalPetsFlags(int value) {
      bitField1_ |= 0x00001000;
      rentalPetsFlags_ = value;
    }
    private void clearRentalPetsFlags() {
      bitField1_ = (bitField1_ & ~0x00001000);
      rentalPetsFlags_ = 0;
    }
    private long rentalRefreshTime_;
    private int rentalUtilitiesFlags_;
    /**
     * @return Whether the rentalUtilitiesFlags field is set.
     */
    @Override
    public boolean hasRentalUtilitiesFlags() {
      return ((bitField1_ & 0x00002000) != 0);
    }
    /**
     * @return The rentalUtilitiesFlags.
     */
    @Override
    public int getRentalUtilitiesFlags() {
      return rentalUtilitiesFlags_;
    }
    /**
     * @param value The rentalUtilitiesFlags to set.
     */
    private void setRentalUtilitiesFlags(int value) {
      bitField1_ |= 0x00002000;
      rentalUtilitiesFlags_ = value;
    }
    private void clearRentalUtilitiesFlags() {
      bitField1_ = (bitField1_ & ~0x00002000);
      rentalUtilitiesFlags_ = 0;
    }
    private long savedDate_;
    private boolean submittedLandlordUpsell_;
    @java.lang.Override
    public boolean hasSubmittedLandlordUpsell() {
      return ((bitField3_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public boolean getSubmittedLandlordUpsell() {
      return submittedLandlordUpsell_;
    }
    private void setSubmittedLandlordUpsell(boolean value) {
      bitField3_ |= 0x00000002;
      submittedLandlordUpsell_ = value;
    }
    private void clearSubmittedLandlordUpsell() {
      bitField3_ &= ~0x00000002;
      submittedLandlordUpsell_ = false;
    }
    private double taxAssessedValue_;
    private long timeOnZillow_;
    private int uploadedPhotoCount_;
    /**
     * @return Whether the uploadedPhotoCount field is set.
     */
    @Override
    public boolean hasUploadedPhotoCount() {
      // Presence is separate from the count. A stored 0 with this bit set means an explicit zero
      // count.
      return ((bitField1_ & 0x00400000) != 0);
    }
    /**
     * @return The uploadedPhotoCount.
     */
    @Override
    public int getUploadedPhotoCount() {
      return uploadedPhotoCount_;
    }
    /**
     * @param value The uploadedPhotoCount to set.
     */
    private void setUploadedPhotoCount(int value) {
      bitField1_ |= 0x00400000;
      uploadedPhotoCount_ = value;
    }
    private void clearUploadedPhotoCount() {
      bitField1_ = (bitField1_ & ~0x00400000);
      uploadedPhotoCount_ = 0;
    }
    private int videoCount_;
    @java.lang.Override
    public boolean hasVideoCount() {
      return ((bitField2_ & 0x01000000) != 0);
    }
    @java.lang.Override
    public int getVideoCount() {
      return videoCount_;
    }
    private void setVideoCount(int value) {
      bitField2_ |= 0x01000000;
      videoCount_ = value;
    }
    private void clearVideoCount() {
      bitField2_ &= ~0x01000000;
      videoCount_ = 0;
    }
    private int viewsSincePosting_;
    @java.lang.Override
    public int getViewsSincePosting() {
      return viewsSincePosting_;
    }
    /**
     * Marks bit 0x00080000 as present even when value is 0, so being set stays separate from the
     * value.
     */
    private void setViewsSincePosting(int value) {
      bitField2_ |= 0x00080000;
      viewsSincePosting_ = value;
    }
    /**
     * Clearing drops the presence bit and resets the value to 0, so an unset field reads the same
     * as a fresh message.
     */
    private void clearViewsSincePosting() {
      bitField2_ &= ~0x00080000;
      viewsSincePosting_ = 0;
    }
    private int zestimate_;
    /**
     * @return Whether the zestimate field is set.
     */
    @Override
    public boolean hasZestimate() {
      // 0x80000000 is the sign bit, so bitField0_ is negative whenever zestimate is present. Only
      // the != 0 test is correct here; a > 0 test would report false.
      return ((bitField0_ & 0x80000000) != 0);
    }
    /**
     * @return The zestimate.
     */
    @Override
    public int getZestimate() {
      // Returns 0 both when the field is absent and when it was set to 0. Use hasZestimate() to
      // tell the two apart.
      return zestimate_;
    }
    /**
     * @param value The zestimate to set.
     */
    private void setZestimate(int value) {
      bitField0_ |= 0x80000000;
      zestimate_ = value;
    }
    private void clearZestimate() {
      // Clearing resets both the bit and the value, so a later read returns 0 just as it does on a
      // fresh message.
      bitField0_ = (bitField0_ & ~0x80000000);
      zestimate_ = 0;
    }

    /**
     * The presence bit is what separates an explicit false from "not sent", because the getter
     * returns false in both cases.
     */
    private boolean zillowHasRightsToImages_;
    @java.lang.Override
    public boolean hasZillowHasRightsToImages() {
      return ((bitField2_ & 0x02000000) != 0);
    }
    @java.lang.Override
    public boolean getZillowHasRightsToImages() {
      return zillowHasRightsToImages_;
    }
    private void setZillowHasRightsToImages(boolean value) {
      bitField2_ |= 0x02000000;
      zillowHasRightsToImages_ = value;
    }
    private void clearZillowHasRightsToImages() {
      bitField2_ &= ~0x02000000;
      zillowHasRightsToImages_ = false;
    }
    /**
     * Cached result of the required-fields check: 2 means not yet computed, and it is filled in on
     * first use.
     */
    private byte memoizedIsInitialized = 2;
    private String solTagline_ = "";
    /**
     * @return Whether the solTagline field is set.
     */
    @Override
    public boolean hasSolTagline() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    /**
     * @return The solTagline.
     */
    @Override
    public String getSolTagline() {
      return solTagline_;
    }
    /**
     * @return The bytes for solTagline.
     */
    @Override
    public com.google.protobuf.ByteString
        getSolTaglineBytes() {
      // Each call encodes the String again and allocates a new ByteString. Callers that need the
      // bytes more than once should keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(solTagline_);
    }
    /**
     * @param value The solTagline to set.
     */
    private void setSolTagline(
        String value) {
      // Null is rejected with NullPointerException. An empty string is accepted and still marks
      // the field present, so an empty solTagline is not the same as an unset one.
      value.getClass();
  bitField1_ |= 0x00000004;
      solTagline_ = value;
    }
    private void clearSolTagline() {
      bitField1_ = (bitField1_ & ~0x00000004);
      // Resets to the default instance's value rather than to a literal. The value after a clear
      // therefore always matches what a fresh message reports.
      solTagline_ = getDefaultInstance().getSolTagline();
    }
    /**
     * @param value The bytes for solTagline to set.
     */
    private void setSolTaglineBytes(
        com.google.protobuf.ByteString value) {
      // Unlike setSolTagline, there is no null check here. A null ByteString fails when
      // toStringUtf8 is called, before the bit is set.
      solTagline_ = value.toStringUtf8();
      bitField1_ |= 0x00000004;
    }
    private String openHouse_ = "";
    /**
     * @return Whether the openHouse field is set.
     */
    @Override
    public boolean hasOpenHouse() {
      return ((bitField1_ & 0x00000008) != 0);
    }
    /**
     * @return The openHouse.
     */
    @Override
    public String getOpenHouse() {
      return openHouse_;
    }
    /**
     * @return The bytes for openHouse.
     */
    @Override
    public com.google.protobuf.ByteString
        getOpenHouseBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(openHouse_);
    }
    /**
     * @param value The openHouse to set.
     */
    private void setOpenHouse(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000008;
      openHouse_ = value;
    }
    private void clearOpenHouse() {
      bitField1_ = (bitField1_ & ~0x00000008);
      openHouse_ = getDefaultInstance().getOpenHouse();
    }
    /**
     * @param value The bytes for openHouse to set.
     */
    private void setOpenHouseBytes(
        com.google.protobuf.ByteString value) {
      openHouse_ = value.toStringUtf8();
      bitField1_ |= 0x00000008;
    }
    private String priceReduction_ = "";
    /**
     * @return Whether the priceReduction field is set.
     */
    @Override
    public boolean hasPriceReduction() {
      return ((bitField1_ & 0x00000010) != 0);
    }
    /**
     * @return The priceReduction.
     */
    @Override
    public String getPriceReduction() {
      return priceReduction_;
    }
    /**
     * @return The bytes for priceReduction.
     */
    @Override
    public com.google.protobuf.ByteString
        getPriceReductionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(priceReduction_);
    }
    /**
     * @param value The priceReduction to set.
     */
    private void setPriceReduction(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000010;
      priceReduction_ = value;
    }
    private void clearPriceReduction() {
      bitField1_ = (bitField1_ & ~0x00000010);
      priceReduction_ = getDefaultInstance().getPriceReduction();
    }
    /**
     * @param value The bytes for priceReduction to set.
     */
    private void setPriceReductionBytes(
        com.google.protobuf.ByteString value) {
      priceReduction_ = value.toStringUtf8();
      bitField1_ |= 0x00000010;
    }
    private String priceSuffix_ = "";
    /**
     * @return Whether the priceSuffix field is set.
     */
    @Override
    public boolean hasPriceSuffix() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * @return The priceSuffix.
     */
    @Override
    public String getPriceSuffix() {
      return priceSuffix_;
    }
    /**
     * @return The bytes for priceSuffix.
     */
    @Override
    public com.google.protobuf.ByteString
        getPriceSuffixBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(priceSuffix_);
    }
    /**
     * @param value The priceSuffix to set.
     */
    private void setPriceSuffix(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000020;
      priceSuffix_ = value;
    }
    private void clearPriceSuffix() {
      bitField1_ = (bitField1_ & ~0x00000020);
      priceSuffix_ = getDefaultInstance().getPriceSuffix();
    }
    /**
     * @param value The bytes for priceSuffix to set.
     */
    private void setPriceSuffixBytes(
        com.google.protobuf.ByteString value) {
      priceSuffix_ = value.toStringUtf8();
      bitField1_ |= 0x00000020;
    }
    private String title_ = "";
    /**
     * @return Whether the title field is set.
     */
    @Override
    public boolean hasTitle() {
      return ((bitField1_ & 0x00000080) != 0);
    }
    /**
     * @return The title.
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * @param value The title to set.
     */
    private void setTitle(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000080;
      title_ = value;
    }
    private void clearTitle() {
      bitField1_ = (bitField1_ & ~0x00000080);
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      title_ = value.toStringUtf8();
      bitField1_ |= 0x00000080;
    }
    private String description_ = "";
    /**
     * @return Whether the description field is set.
     */
    @Override
    public boolean hasDescription() {
      return ((bitField1_ & 0x00004000) != 0);
    }
    /**
     * @return The description.
     */
    @Override
    public String getDescription() {
      return description_;
    }
    /**
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * @param value The description to set.
     */
    private void setDescription(
        String value) {
      value.getClass();
  bitField1_ |= 0x00004000;
      description_ = value;
    }
    private void clearDescription() {
      bitField1_ = (bitField1_ & ~0x00004000);
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      description_ = value.toStringUtf8();
      bitField1_ |= 0x00004000;
    }
    private String rentalDepositsAndFees_ = "";
    /**
     * @return Whether the rentalDepositsAndFees field is set.
     */
    @Override
    public boolean hasRentalDepositsAndFees() {
      return ((bitField1_ & 0x00008000) != 0);
    }
    /**
     * @return The rentalDepositsAndFees.
     */
    @Override
    public String getRentalDepositsAndFees() {
      return rentalDepositsAndFees_;
    }
    /**
     * @return The bytes for rentalDepositsAndFees.
     */
    @Override
    public com.google.protobuf.ByteString
        getRentalDepositsAndFeesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rentalDepositsAndFees_);
    }
    /**
     * @param value The rentalDepositsAndFees to set.
     */
    private void setRentalDepositsAndFees(
        String value) {
      value.getClass();
  bitField1_ |= 0x00008000;
      rentalDepositsAndFees_ = value;
    }
    private void clearRentalDepositsAndFees() {
      bitField1_ = (bitField1_ & ~0x00008000);
      rentalDepositsAndFees_ = getDefaultInstance().getRentalDepositsAndFees();
    }
    /**
     * @param value The bytes for rentalDepositsAndFees to set.
     */
    private void setRentalDepositsAndFeesBytes(
        com.google.protobuf.ByteString value) {
      rentalDepositsAndFees_ = value.toStringUtf8();
      bitField1_ |= 0x00008000;
    }
    private String contactImageUrl_ = "";
    /**
     * @return Whether the contactImageUrl field is set.
     */
    @Override
    public boolean hasContactImageUrl() {
      return ((bitField1_ & 0x00020000) != 0);
    }
    /**
     * @return The contactImageUrl.
     */
    @Override
    public String getContactImageUrl() {
      return contactImageUrl_;
    }
    /**
     * @return The bytes for contactImageUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getContactImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contactImageUrl_);
    }
    /**
     * @param value The contactImageUrl to set.
     */
    private void setContactImageUrl(
        String value) {
      value.getClass();
  bitField1_ |= 0x00020000;
      contactImageUrl_ = value;
    }
    private void clearContactImageUrl() {
      bitField1_ = (bitField1_ & ~0x00020000);
      contactImageUrl_ = getDefaultInstance().getContactImageUrl();
    }
    /**
     * @param value The bytes for contactImageUrl to set.
     */
    private void setContactImageUrlBytes(
        com.google.protobuf.ByteString value) {
      contactImageUrl_ = value.toStringUtf8();
      bitField1_ |= 0x00020000;
    }
    private String contactName_ = "";
    /**
     * @return Whether the contactName field is set.
     */
    @Override
    public boolean hasContactName() {
      return ((bitField1_ & 0x00040000) != 0);
    }
    /**
     * @return The contactName.
     */
    @Override
    public String getContactName() {
      return contactName_;
    }
    /**
     * @return The bytes for contactName.
     */
    @Override
    public com.google.protobuf.ByteString
        getContactNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contactName_);
    }
    /**
     * @param value The contactName to set.
     */
    private void setContactName(
        String value) {
      value.getClass();
  bitField1_ |= 0x00040000;
      contactName_ = value;
    }
    private void clearContactName() {
      bitField1_ = (bitField1_ & ~0x00040000);
      contactName_ = getDefaultInstance().getContactName();
    }
    /**
     * @param value The bytes for contactName to set.
     */
    private void setContactNameBytes(
        com.google.protobuf.ByteString value) {
      contactName_ = value.toStringUtf8();
      bitField1_ |= 0x00040000;
    }
    private String brokerageName_ = "";
    /**
     * @return Whether the brokerageName field is set.
     */
    @Override
    public boolean hasBrokerageName() {
      return ((bitField1_ & 0x00080000) != 0);
    }
    /**
     * @return The brokerageName.
     */
    @Override
    public String getBrokerageName() {
      return brokerageName_;
    }
    /**
     * @return The bytes for brokerageName.
     */
    @Override
    public com.google.protobuf.ByteString
        getBrokerageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(brokerageName_);
    }
    /**
     * @param value The brokerageName to set.
     */
    private void setBrokerageName(
        String value) {
      value.getClass();
  bitField1_ |= 0x00080000;
      brokerageName_ = value;
    }
    private void clearBrokerageName() {
      bitField1_ = (bitField1_ & ~0x00080000);
      brokerageName_ = getDefaultInstance().getBrokerageName();
    }
    /**
     * @param value The bytes for brokerageName to set.
     */
    private void setBrokerageNameBytes(
        com.google.protobuf.ByteString value) {
      brokerageName_ = value.toStringUtf8();
      bitField1_ |= 0x00080000;
    }
    private String yahooShareLink_ = "";
    /**
     * @return Whether the yahooShareLink field is set.
     */
    @Override
    public boolean hasYahooShareLink() {
      return ((bitField1_ & 0x00100000) != 0);
    }
    /**
     * @return The yahooShareLink.
     */
    @Override
    public String getYahooShareLink() {
      return yahooShareLink_;
    }
    /**
     * @return The bytes for yahooShareLink.
     */
    @Override
    public com.google.protobuf.ByteString
        getYahooShareLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(yahooShareLink_);
    }
    /**
     * @param value The yahooShareLink to set.
     */
    private void setYahooShareLink(
        String value) {
      value.getClass();
  bitField1_ |= 0x00100000;
      yahooShareLink_ = value;
    }
    private void clearYahooShareLink() {
      bitField1_ = (bitField1_ & ~0x00100000);
      yahooShareLink_ = getDefaultInstance().getYahooShareLink();
    }
    /**
     * @param value The bytes for yahooShareLink to set.
     */
    private void setYahooShareLinkBytes(
        com.google.protobuf.ByteString value) {
      yahooShareLink_ = value.toStringUtf8();
      bitField1_ |= 0x00100000;
    }
    private String mediumImageLink_ = "";
    /**
     * @return Whether the mediumImageLink field is set.
     */
    @Override
    public boolean hasMediumImageLink() {
      return ((bitField1_ & 0x01000000) != 0);
    }
    /**
     * @return The mediumImageLink.
     */
    @Override
    public String getMediumImageLink() {
      return mediumImageLink_;
    }
    /**
     * @return The bytes for mediumImageLink.
     */
    @Override
    public com.google.protobuf.ByteString
        getMediumImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mediumImageLink_);
    }
    /**
     * @param value The mediumImageLink to set.
     */
    private void setMediumImageLink(
        String value) {
      value.getClass();
  bitField1_ |= 0x01000000;
      mediumImageLink_ = value;
    }
    private void clearMediumImageLink() {
      bitField1_ = (bitField1_ & ~0x01000000);
      mediumImageLink_ = getDefaultInstance().getMediumImageLink();
    }
    /**
     * @param value The bytes for mediumImageLink to set.
     */
    private void setMediumImageLinkBytes(
        com.google.protobuf.ByteString value) {
      mediumImageLink_ = value.toStringUtf8();
      bitField1_ |= 0x01000000;
    }
    private String hiResImageLink_ = "";
    private String watchImageLink_ = "";

        private void setIsPreforeclosureAuction(boolean value) {
            // Bit 25 of bitField1_ (33554432 = 1 << 25); the clear mask -33554433 is its
            // complement, so set and clear must keep the same bit.
            this.bitField1_ |= 33554432;
            this.isPreforeclosureAuction_ = value;
        }

        private void clearIsPreforeclosureAuction() {
            // Clearing drops the presence bit and restores the false default, so a later has check
            // and get agree with a never-set field.
            this.bitField1_ &= -33554433;
            this.isPreforeclosureAuction_ = false;
        }

        @Override
        public boolean hasHomeStatusForHDP() {
            // Bit 26 of bitField1_ (67108864 = 1 << 26) marks homeStatusForHDP as present.
            return (this.bitField1_ & 67108864) != 0;
        }

        @Override
        public HomeStatus getHomeStatusForHDP() {
            // The enum is stored as its wire number; forNumber yields null for a number this build
            // does not know.
            HomeStatus result = HomeStatus.forNumber(this.homeStatusForHDP_);
            // Unknown stored numbers read back as STATUS_UNKNOWN instead of null, while the raw
            // number stays in the field.
            return result == null ? HomeStatus.STATUS_UNKNOWN : result;
        }

        private void setHomeStatusForHDP(HomeStatus value) {
            // Only the number is kept, so a value added to HomeStatus later still round-trips even
            // if an older reader cannot map it.
            this.homeStatusForHDP_ = value.getNumber();
            this.bitField1_ |= 67108864;
        }

        private void clearHomeStatusForHDP() {
            this.bitField1_ &= -67108865;
            this.homeStatusForHDP_ = 0;
        }

        @Override
        public boolean hasPriceForHDP() {
            // Bit 27 of bitField1_ (134217728 = 1 << 27); a price of 0.0 with this bit set is
            // distinct from an absent price.
            return (this.bitField1_ & 134217728) != 0;
        }

        @Override
        public double getPriceForHDP() {
            return this.priceForHDP_;
        }

        private void setPriceForHDP(double value) {
            this.bitField1_ |= 134217728;
            this.priceForHDP_ = value;
        }

        private void clearPriceForHDP() {
            this.bitField1_ &= -134217729;
            this.priceForHDP_ = 0.0d;
        }

        @Override
        public boolean hasFestimate() {
            // Bit 28 of bitField1_ (268435456 = 1 << 28) marks festimate as present.
            return (this.bitField1_ & 268435456) != 0;
        }

        @Override
        public int getFestimate() {
            return this.festimate_;
        }

        private void setFestimate(int value) {
            this.bitField1_ |= 268435456;
            this.festimate_ = value;
        }

        private void clearFestimate() {
            this.bitField1_ &= -268435457;
            this.festimate_ = 0;
        }

        @Override
        public boolean hasNotification() {
            // Bit 29 of bitField1_ (536870912 = 1 << 29) marks notification as present.
            return (this.bitField1_ & 536870912) != 0;
        }

        @Override
        public HomeInfoPropertyNotification.HomeInfoNotification getNotification() {
            HomeInfoPropertyNotification.HomeInfoNotification homeInfoNotification = this.notification_;
            // A null field is read as the shared default instance, so callers never see null even
            // when nothing was set.
            return homeInfoNotification == null ? HomeInfoPropertyNotification.HomeInfoNotification.getDefaultInstance() : homeInfoNotification;
        }

        private void setNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
            // getClass() on the argument throws NullPointerException for null before any state
            // changes.
            value.getClass();
            this.notification_ = value;
            this.bitField1_ |= 536870912;
        }

        /**
         * Merges into the current notification; an empty or default current value is replaced
         * outright rather than copied through a builder.
         */
        private void mergeNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
            value.getClass();
            HomeInfoPropertyNotification.HomeInfoNotification homeInfoNotification = this.notification_;
            // The identity check against the default instance skips a needless builder round trip,
            // since merging into an empty message equals the input.
            if (homeInfoNotification == null || homeInfoNotification == HomeInfoPropertyNotification.HomeInfoNotification.getDefaultInstance()) {
                this.notification_ = value;
            } else {
                // Fields set in value override the current ones and repeated fields append,
                // following protobuf mergeFrom rules; buildPartial skips required-field checks.
                this.notification_ = HomeInfoPropertyNotification.HomeInfoNotification.newBuilder(this.notification_).mergeFrom(value).buildPartial();
            }
            // Presence is set even when value is the default instance, so a merge always marks the
            // field as present.
            this.bitField1_ |= 536870912;
        }

        private void clearNotification() {
            // Nulling the reference lets the getter fall back to the default instance.
            this.notification_ = null;
            this.bitField1_ &= -536870913;
        }

        @Override
        public boolean hasRentalInfo() {
            // Bit 30 of bitField1_ (1073741824 = 1 << 30) marks rentalInfo as present.
            return (this.bitField1_ & 1073741824) != 0;
        }

        @Override
        public RentalInfo.RentalPropertyInfo getRentalInfo() {
            RentalInfo.RentalPropertyInfo rentalPropertyInfo = this.rentalInfo_;
            return rentalPropertyInfo == null ? RentalInfo.RentalPropertyInfo.getDefaultInstance() : rentalPropertyInfo;
        }

        private void setRentalInfo(RentalInfo.RentalPropertyInfo value) {
            value.getClass();
            this.rentalInfo_ = value;
            this.bitField1_ |= 1073741824;
        }

        private void mergeRentalInfo(RentalInfo.RentalPropertyInfo value) {
            value.getClass();
            RentalInfo.RentalPropertyInfo rentalPropertyInfo = this.rentalInfo_;
            // Same merge rule as notification: a missing or default current value is simply
            // replaced by value.
            if (rentalPropertyInfo == null || rentalPropertyInfo == RentalInfo.RentalPropertyInfo.getDefaultInstance()) {
                this.rentalInfo_ = value;
            } else {
                this.rentalInfo_ = RentalInfo.RentalPropertyInfo.newBuilder(this.rentalInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField1_ |= 1073741824;
        }

        private void clearRentalInfo() {
            this.rentalInfo_ = null;
            // -1073741825 is ~(1 << 30), clearing only the rentalInfo bit.
            this.bitField1_ &= -1073741825;
        }

        @Override
        public boolean hasOpenHouseInfo() {
            // openHouseInfo uses bit 31, the sign bit, so Integer.MIN_VALUE is its mask and the
            // word goes negative when set.
            return (this.bitField1_ & Integer.MIN_VALUE) != 0;
        }

        @Override
        public OpenHouseDetails.OpenHouseInfo getOpenHouseInfo() {
            OpenHouseDetails.OpenHouseInfo openHouseInfo = this.openHouseInfo_;
            return openHouseInfo == null ? OpenHouseDetails.OpenHouseInfo.getDefaultInstance() : openHouseInfo;
        }

        private void setOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
            value.getClass();
            this.openHouseInfo_ = value;
            this.bitField1_ |= Integer.MIN_VALUE;
        }

        private void mergeOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
            value.getClass();
            OpenHouseDetails.OpenHouseInfo openHouseInfo = this.openHouseInfo_;
            if (openHouseInfo == null || openHouseInfo == OpenHouseDetails.OpenHouseInfo.getDefaultInstance()) {
                this.openHouseInfo_ = value;
            } else {
                this.openHouseInfo_ = OpenHouseDetails.OpenHouseInfo.newBuilder(this.openHouseInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField1_ |= Integer.MIN_VALUE;
        }

        private void clearOpenHouseInfo() {
            this.openHouseInfo_ = null;
            // Integer.MAX_VALUE is ~Integer.MIN_VALUE, clearing just the sign bit and leaving bits
            // 0 to 30 untouched.
            this.bitField1_ &= Integer.MAX_VALUE;
        }

        @Override
        public boolean hasPriceChange() {
            // First field of bitField2_, bit 0; masks in this word restart from 1 and double for
            // each field.
            return (this.bitField2_ & 1) != 0;
        }

        @Override
        public int getPriceChange() {
            return this.priceChange_;
        }

        private void setPriceChange(int value) {
            this.bitField2_ |= 1;
            this.priceChange_ = value;
        }

        private void clearPriceChange() {
            // -2 is ~1, the clear mask for bit 0.
            this.bitField2_ &= -2;
            this.priceChange_ = 0;
        }

        @Override
        public boolean hasCamoSourceZpid() {
            return (this.bitField2_ & 2) != 0;
        }

        @Override
        public int getCamoSourceZpid() {
            return this.camoSourceZpid_;
        }

        private void setCamoSourceZpid(int value) {
            this.bitField2_ |= 2;
            this.camoSourceZpid_ = value;
        }

        private void clearCamoSourceZpid() {
            // -3 is ~2; each clear mask in this word is the complement of its set mask, e.g. -9
            // for 8 and -17 for 16.
            this.bitField2_ &= -3;
            this.camoSourceZpid_ = 0;
        }

        @Override
        public boolean hasImageIsGeneratedPhoto() {
            return (this.bitField2_ & 4) != 0;
        }

        @Override
        public boolean getImageIsGeneratedPhoto() {
            return this.imageIsGeneratedPhoto_;
        }

        private void setImageIsGeneratedPhoto(boolean value) {
            this.bitField2_ |= 4;
            this.imageIsGeneratedPhoto_ = value;
        }

        private void clearImageIsGeneratedPhoto() {
            this.bitField2_ &= -5;
            this.imageIsGeneratedPhoto_ = false;
        }

        @Override
        public boolean hasComingSoonOnMarketDate() {
            // Bit 3 (8) marks comingSoonOnMarketDate; a stored 0 is only meaningful with this bit
            // set.
            return (this.bitField2_ & 8) != 0;
        }

        @Override
        public long getComingSoonOnMarketDate() {
            return this.comingSoonOnMarketDate_;
        }

        private void setComingSoonOnMarketDate(long value) {
            this.bitField2_ |= 8;
            this.comingSoonOnMarketDate_ = value;
        }

        private void clearComingSoonOnMarketDate() {
            this.bitField2_ &= -9;
            this.comingSoonOnMarketDate_ = 0;
        }

        @Override
        public boolean hasIsRefreshed() {
            return (this.bitField2_ & 16) != 0;
        }

        @Override
        public boolean getIsRefreshed() {
            return this.isRefreshed_;
        }

        private void setIsRefreshed(boolean value) {
            this.bitField2_ |= 16;
            this.isRefreshed_ = value;
        }

        private void clearIsRefreshed() {
            this.bitField2_ &= -17;
            this.isRefreshed_ = false;
        }

        @Override
        public boolean hasIsListingOwnedByCurrentSignedInAgent() {
            return (this.bitField2_ & 32) != 0;
        }

        @Override
        public boolean getIsListingOwnedByCurrentSignedInAgent() {
            return this.isListingOwnedByCurrentSignedInAgent_;
        }

        private void setIsListingOwnedByCurrentSignedInAgent(boolean value) {
            this.bitField2_ |= 32;
            this.isListingOwnedByCurrentSignedInAgent_ = value;
        }

        private void clearIsListingOwnedByCurrentSignedInAgent() {
            this.bitField2_ &= -33;
            this.isListingOwnedByCurrentSignedInAgent_ = false;
        }

        @Override
        public boolean hasTimeOnZillow() {
            // Bit 6 (64) marks timeOnZillow as present.
            return (this.bitField2_ & 64) != 0;
        }

        @Override
        public long getTimeOnZillow() {
            return this.timeOnZillow_;
        }

        private void setTimeOnZillow(long value) {
            this.bitField2_ |= 64;
            this.timeOnZillow_ = value;
        }

        private void clearTimeOnZillow() {
            this.bitField2_ &= -65;
            this.timeOnZillow_ = 0;
        }

        @Override
        public boolean hasIsListingClaimedByCurrentSignedInUser() {
            return (this.bitField2_ & 128) != 0;
        }

        @Override
        public boolean getIsListingClaimedByCurrentSignedInUser() {
            return this.isListingClaimedByCurrentSignedInUser_;
        }

        private void setIsListingClaimedByCurrentSignedInUser(boolean value) {
            this.bitField2_ |= 128;
            this.isListingClaimedByCurrentSignedInUser_ = value;
        }

        private void clearIsListingClaimedByCurrentSignedInUser() {
            this.bitField2_ &= -129;
            this.isListingClaimedByCurrentSignedInUser_ = false;
        }

        @Override
        public boolean hasSavedDate() {
            // Bit 8 (256) marks savedDate as present.
            return (this.bitField2_ & 256) != 0;
        }

        @Override
        public long getSavedDate() {
            return this.savedDate_;
        }

        private void setSavedDate(long value) {
            this.bitField2_ |= 256;
            this.savedDate_ = value;
        }

        private void clearSavedDate() {
            this.bitField2_ &= -257;
            this.savedDate_ = 0;
        }

        @Override
        public boolean hasRentalRefreshTime() {
            // Bit 9 (512) marks rentalRefreshTime as present.
            return (this.bitField2_ & 512) != 0;
        }

        @Override
        public long getRentalRefreshTime() {
            return this.rentalRefreshTime_;
        }

        private void setRentalRefreshTime(long value) {
            this.bitField2_ |= 512;
            this.rentalRefreshTime_ = value;
        }

        private void clearRentalRefreshTime() {
            this.bitField2_ &= -513;
            this.rentalRefreshTime_ = 0;
        }

        @Override
        public boolean hasHiResImageLink() {
            // Bit 10 (1024); string fields start as "" so an unset string and an explicitly empty
            // one differ only by this bit.
            return (this.bitField2_ & 1024) != 0;
        }

        @Override
        public String getHiResImageLink() {
            return this.hiResImageLink_;
        }

        @Override
        public ByteString getHiResImageLinkBytes() {
            // Encodes a new UTF-8 ByteString on every call rather than caching one.
            return ByteString.copyFromUtf8(this.hiResImageLink_);
        }

        private void setHiResImageLink(String value) {
            // Rejects null up front; a null string cannot be stored in a proto3-style string
            // field.
            value.getClass();
            this.bitField2_ |= 1024;
            this.hiResImageLink_ = value;
        }

        private void clearHiResImageLink() {
            this.bitField2_ &= -1025;
            // Restores the default instance's value, which is the field initializer "" unless the
            // default was built differently.
            this.hiResImageLink_ = getDefaultInstance().getHiResImageLink();
        }

        /**
         * Has no explicit null check; a null value fails inside toStringUtf8 instead. Invalid
         * UTF-8 bytes are decoded with replacement characters, not rejected.
         */
        private void setHiResImageLinkBytes(ByteString value) {
            // Value is assigned before the presence bit here, the reverse of the String setter;
            // either order gives the same end state.
            this.hiResImageLink_ = value.toStringUtf8();
            this.bitField2_ |= 1024;
        }

        @Override
        public boolean hasWatchImageLink() {
            // Bit 11 (2048) marks watchImageLink as present.
            return (this.bitField2_ & 2048) != 0;
        }

        @Override
        public String getWatchImageLink() {
            return this.watchImageLink_;
        }

        @Override
        public ByteString getWatchImageLinkBytes() {
            return ByteString.copyFromUtf8(this.watchImageLink_);
        }

        private void setWatchImageLink(String value) {
            value.getClass();
            this.bitField2_ |= 2048;
            this.watchImageLink_ = value;
        }

        private void clearWatchImageLink() {
            this.bitField2_ &= -2049;
            this.watchImageLink_ = getDefaultInstance().getWatchImageLink();
        }

        private void setWatchImageLinkBytes(ByteString value) {
            this.watchImageLink_ = value.toStringUtf8();
            this.bitField2_ |= 2048;
        }

        @Override
        public boolean hasContactPhoneExtension() {
            // Bit 12 (4096) marks contactPhoneExtension as present.
            return (this.bitField2_ & 4096) != 0;
        }

        @Override
        public String getContactPhoneExtension() {
            return this.contactPhoneExtension_;
        }

        @Override
        public ByteString getContactPhoneExtensionBytes() {
            return ByteString.copyFromUtf8(this.contactPhoneExtension_);
        }

        private void setContactPhoneExtension(String value) {
            value.getClass();
            this.bitField2_ |= 4096;
            this.contactPhoneExtension_ = value;
        }

        private void clearContactPhoneExtension() {
            this.bitField2_ &= -4097;
            this.contactPhoneExtension_ = getDefaultInstance().getContactPhoneExtension();
        }

        private void setContactPhoneExtensionBytes(ByteString value) {
            this.contactPhoneExtension_ = value.toStringUtf8();
            this.bitField2_ |= 4096;
        }

        @Override
        public boolean hasLotId() {
            // Bit 13 (8192) marks lotId as present.
            return (this.bitField2_ & 8192) != 0;
        }

        @Override
        public int getLotId() {
            return this.lotId_;
        }

        private void setLotId(int value) {
            this.bitField2_ |= 8192;
            this.lotId_ = value;
        }

        private void clearLotId() {
            this.bitField2_ &= -8193;
            this.lotId_ = 0;
        }

        @Override
        public boolean hasUniqueHomeUrl() {
            // Bit 14 (16384) marks uniqueHomeUrl as present.
            return (this.bitField2_ & 16384) != 0;
        }

        @Override
        public String getUniqueHomeUrl() {
            return this.uniqueHomeUrl_;
        }

        @Override
        public ByteString getUniqueHomeUrlBytes() {
            return ByteString.copyFromUtf8(this.uniqueHomeUrl_);
        }

        private void setUniqueHomeUrl(String value) {
            value.getClass();
            this.bitField2_ |= 16384;
            this.uniqueHomeUrl_ = value;
        }

        private void clearUniqueHomeUrl() {
            this.bitField2_ &= -16385;
            this.uniqueHomeUrl_ = getDefaultInstance().getUniqueHomeUrl();
        }

        private void setUniqueHomeUrlBytes(ByteString value) {
            this.uniqueHomeUrl_ = value.toStringUtf8();
            this.bitField2_ |= 16384;
        }

        @Override
        public boolean hasImages() {
            // Bit 15 (32768) marks images as present.
            return (this.bitField2_ & 32768) != 0;
        }

        @Override
        public PropertyImageListResults.PropertyImageList getImages() {
            PropertyImageListResults.PropertyImageList propertyImageList = this.images_;
            return propertyImageList == null ? PropertyImageListResults.PropertyImageList.getDefaultInstance() : propertyImageList;
        }

        private void setImages(PropertyImageListResults.PropertyImageList value) {
            value.getClass();
            this.images_ = value;
            this.bitField2_ |= 32768;
        }

        private void mergeImages(PropertyImageListResults.PropertyImageList value) {
            value.getClass();
            PropertyImageListResults.PropertyImageList propertyImageList = this.images_;
            // Same merge rule as the other message fields: replace when current is null or the
            // default instance, otherwise merge through a builder.
            if (propertyImageList == null || propertyImageList == PropertyImageListResults.PropertyImageList.getDefaultInstance()) {
                this.images_ = value;
            } else {
                this.images_ = PropertyImageListResults.PropertyImageList.newBuilder(this.images_).mergeFrom(value).buildPartial();
            }
            this.bitField2_ |= 32768;
        }

        private void clearImages() {
            this.images_ = null;
            this.bitField2_ &= -32769;
        }

        @Override
        public boolean hasListingAccount() {
            // Bit 16 (65536) marks listingAccount as present.
            return (this.bitField2_ & 65536) != 0;
        }

        @Override
        public ListingAccount getListingAccount() {
            ListingAccount listingAccount = this.listingAccount_;
            return listingAccount == null ? ListingAccount.getDefaultInstance() : listingAccount;
        }

        private void setListingAccount(ListingAccount value) {
            value.getClass();
            this.listingAccount_ = value;
            this.bitField2_ |= 65536;
        }

        private void mergeListingAccount(ListingAccount value) {
            value.getClass();
            ListingAccount listingAccount = this.listingAccount_;
            if (listingAccount == null || listingAccount == ListingAccount.getDefaultInstance()) {
                this.listingAccount_ = value;
            } else {
                this.listingAccount_ = ListingAccount.newBuilder(this.listingAccount_).mergeFrom(value).buildPartial();
            }
            this.bitField2_ |= 65536;
        }

        private void clearListingAccount() {
            this.listingAccount_ = null;
            this.bitField2_ &= -65537;
        }

        @Override
        public boolean hasListingProvidedBySource() {
            // Bit 17 (131072) marks listingProvidedBySource as present.
            return (this.bitField2_ & 131072) != 0;
        }

        @Override
        public String getListingProvidedBySource() {
            return this.listingProvidedBySource_;
        }

        @Override
        public ByteString getListingProvidedBySourceBytes() {
            return ByteString.copyFromUtf8(this.listingProvidedBySource_);
        }

        private void setListingProvidedBySource(String value) {
            value.getClass();
            this.bitField2_ |= 131072;
            this.listingProvidedBySource_ = value;
        }

        private void clearListingProvidedBySource() {
            this.bitField2_ &= -131073;
            this.listingProvidedBySource_ = getDefaultInstance().getListingProvidedBySource();
        }

        private void setListingProvidedBySourceBytes(ByteString value) {
            this.listingProvidedBySource_ = value.toStringUtf8();
            this.bitField2_ |= 131072;
        }

        @Override
        public boolean hasMlsId() {
            // Bit 18 (262144) marks mlsId as present.
            return (this.bitField2_ & 262144) != 0;
        }

        @Override
        public String getMlsId() {
            return this.mlsId_;
        }

        @Override
        public ByteString getMlsIdBytes() {
            return ByteString.copyFromUtf8(this.mlsId_);
        }

        private void setMlsId(String value) {
            value.getClass();
            this.bitField2_ |= 262144;
            this.mlsId_ = value;
        }

        private void clearMlsId() {
            this.bitField2_ &= -262145;
            this.mlsId_ = getDefaultInstance().getMlsId();
        }

        private void setMlsIdBytes(ByteString value) {
            this.mlsId_ = value.toStringUtf8();
            this.bitField2_ |= 262144;
        }

        @Override
        public boolean hasViewsSincePosting() {
            // Bit 19 (524288) marks viewsSincePosting; the next field in this word would take
            // 1048576.
            return (this.bitField2_ & 524288) != 0;
        }
    private String contactPhoneExtension_ = "";
    private String uniqueHomeUrl_ = "";
    private String listingProvidedBySource_ = "";
    private String mlsId_ = "";
    private String tvImageLink_ = "";
    @java.lang.Override
    public boolean hasTvImageLink() {
      return ((bitField2_ & 0x00100000) != 0);
    }
    @java.lang.Override
    public String getTvImageLink() {
      return tvImageLink_;
    }
    @java.lang.Override
    public ByteString
        getTvImageLinkBytes() {
      // This builds a new ByteString on every call by encoding the stored String as UTF-8. Callers
      // that need the bytes repeatedly should keep the result.
      return ByteString.copyFromUtf8(tvImageLink_);
    }
    private void setTvImageLink(
        String value) {
      // The getClass() call throws NullPointerException on null before the presence bit or field
      // changes. A null argument therefore leaves the message untouched.
      value.getClass();
      bitField2_ |= 0x00100000;
      tvImageLink_ = value;
    }
    private void clearTvImageLink() {
      bitField2_ &= ~0x00100000;
      // Restoring the default instance's value keeps getTvImageLink() consistent with a message
      // where the field was never set.
      tvImageLink_ = getDefaultInstance().getTvImageLink();
    }
    private void setTvImageLinkBytes(
        ByteString value) {
      // The bytes are decoded as UTF-8. Malformed sequences are replaced during decoding rather
      // than rejected, so the stored String may differ from the input bytes.
      tvImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x00100000;
    }
    private String tvCollectionImageLink_ = "";
    @java.lang.Override
    public boolean hasTvCollectionImageLink() {
      return ((bitField2_ & 0x00200000) != 0);
    }
    @java.lang.Override
    public String getTvCollectionImageLink() {
      return tvCollectionImageLink_;
    }
    @java.lang.Override
    public ByteString
        getTvCollectionImageLinkBytes() {
      return ByteString.copyFromUtf8(tvCollectionImageLink_);
    }
    private void setTvCollectionImageLink(
        String value) {
      value.getClass();
      bitField2_ |= 0x00200000;
      tvCollectionImageLink_ = value;
    }
    private void clearTvCollectionImageLink() {
      bitField2_ &= ~0x00200000;
      tvCollectionImageLink_ = getDefaultInstance().getTvCollectionImageLink();
    }
    private void setTvCollectionImageLinkBytes(
        ByteString value) {
      tvCollectionImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x00200000;
    }
    private String tvHighResImageLink_ = "";
    @java.lang.Override
    public boolean hasTvHighResImageLink() {
      return ((bitField2_ & 0x00400000) != 0);
    }
    @java.lang.Override
    public String getTvHighResImageLink() {
      return tvHighResImageLink_;
    }
    @java.lang.Override
    public ByteString
        getTvHighResImageLinkBytes() {
      return ByteString.copyFromUtf8(tvHighResImageLink_);
    }
    private void setTvHighResImageLink(
        String value) {
      value.getClass();
      bitField2_ |= 0x00400000;
      tvHighResImageLink_ = value;
    }
    private void clearTvHighResImageLink() {
      bitField2_ &= ~0x00400000;
      tvHighResImageLink_ = getDefaultInstance().getTvHighResImageLink();
    }
    private void setTvHighResImageLinkBytes(
        ByteString value) {
      tvHighResImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x00400000;
    }
    private String providerListingID_ = "";
    @java.lang.Override
    public boolean hasProviderListingID() {
      return ((bitField2_ & 0x08000000) != 0);
    }
    @java.lang.Override
    public String getProviderListingID() {
      return providerListingID_;
    }
    @java.lang.Override
    public ByteString
        getProviderListingIDBytes() {
      return ByteString.copyFromUtf8(providerListingID_);
    }
    private void setProviderListingID(
        String value) {
      value.getClass();
      bitField2_ |= 0x08000000;
      providerListingID_ = value;
    }
    private void clearProviderListingID() {
      bitField2_ &= ~0x08000000;
      providerListingID_ = getDefaultInstance().getProviderListingID();
    }
    private void setProviderListingIDBytes(
        ByteString value) {
      providerListingID_ = value.toStringUtf8();
      bitField2_ |= 0x08000000;
    }
    private String desktopWebHdpImageLink_ = "";
    @java.lang.Override
    public boolean hasDesktopWebHdpImageLink() {
      return ((bitField2_ & 0x40000000) != 0);
    }
    @java.lang.Override
    public String getDesktopWebHdpImageLink() {
      return desktopWebHdpImageLink_;
    }
    @java.lang.Override
    public ByteString
        getDesktopWebHdpImageLinkBytes() {
      return ByteString.copyFromUtf8(desktopWebHdpImageLink_);
    }
    private void setDesktopWebHdpImageLink(
        String value) {
      value.getClass();
      bitField2_ |= 0x40000000;
      desktopWebHdpImageLink_ = value;
    }
    private void clearDesktopWebHdpImageLink() {
      bitField2_ &= ~0x40000000;
      desktopWebHdpImageLink_ = getDefaultInstance().getDesktopWebHdpImageLink();
    }
    private void setDesktopWebHdpImageLinkBytes(
        ByteString value) {
      desktopWebHdpImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x40000000;
    }
    private String homeDetailsUri_ = "";
    @java.lang.Override
    public boolean hasHomeDetailsUri() {
      return ((bitField3_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public String getHomeDetailsUri() {
      return homeDetailsUri_;
    }
    @java.lang.Override
    public ByteString
        getHomeDetailsUriBytes() {
      return ByteString.copyFromUtf8(homeDetailsUri_);
    }
    private void setHomeDetailsUri(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000008;
      homeDetailsUri_ = value;
    }
    private void clearHomeDetailsUri() {
      bitField3_ &= ~0x00000008;
      homeDetailsUri_ = getDefaultInstance().getHomeDetailsUri();
    }
    private void setHomeDetailsUriBytes(
        ByteString value) {
      homeDetailsUri_ = value.toStringUtf8();
      bitField3_ |= 0x00000008;
    }
    private String streetviewImageLink_ = "";
    @java.lang.Override
    public boolean hasStreetviewImageLink() {
      return ((bitField3_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public String getStreetviewImageLink() {
      return streetviewImageLink_;
    }
    @java.lang.Override
    public ByteString
        getStreetviewImageLinkBytes() {
      return ByteString.copyFromUtf8(streetviewImageLink_);
    }
    private void setStreetviewImageLink(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000010;
      streetviewImageLink_ = value;
    }
    private void clearStreetviewImageLink() {
      bitField3_ &= ~0x00000010;
      streetviewImageLink_ = getDefaultInstance().getStreetviewImageLink();
    }
    private void setStreetviewImageLinkBytes(
        ByteString value) {
      streetviewImageLink_ = value.toStringUtf8();
      bitField3_ |= 0x00000010;
    }
    private String satelliteImageLink_ = "";
    @java.lang.Override
    public boolean hasSatelliteImageLink() {
      return ((bitField3_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public String getSatelliteImageLink() {
      return satelliteImageLink_;
    }
    @java.lang.Override
    public ByteString
        getSatelliteImageLinkBytes() {
      return ByteString.copyFromUtf8(satelliteImageLink_);
    }
    private void setSatelliteImageLink(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000020;
      satelliteImageLink_ = value;
    }
    private void clearSatelliteImageLink() {
      bitField3_ &= ~0x00000020;
      satelliteImageLink_ = getDefaultInstance().getSatelliteImageLink();
    }
    private void setSatelliteImageLinkBytes(
        ByteString value) {
      satelliteImageLink_ = value.toStringUtf8();
      bitField3_ |= 0x00000020;
    }
    private String streetviewMetadataUrl_ = "";
    @java.lang.Override
    public boolean hasStreetviewMetadataUrl() {
      return ((bitField3_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public String getStreetviewMetadataUrl() {
      return streetviewMetadataUrl_;
    }
    @java.lang.Override
    public ByteString
        getStreetviewMetadataUrlBytes() {
      return ByteString.copyFromUtf8(streetviewMetadataUrl_);
    }
    private void setStreetviewMetadataUrl(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000040;
      streetviewMetadataUrl_ = value;
    }
    private void clearStreetviewMetadataUrl() {
      bitField3_ &= ~0x00000040;
      streetviewMetadataUrl_ = getDefaultInstance().getStreetviewMetadataUrl();
    }
    private void setStreetviewMetadataUrlBytes(
        ByteString value) {
      streetviewMetadataUrl_ = value.toStringUtf8();
      bitField3_ |= 0x00000040;
    }
    private String tourItNowHomeFormattedShowingTimes_ = "";
    private String streetAddressOnly_ = "";
    private String unit_ = "";
    private String lotAreaUnit_ = "";
    private String rentalR4RRoommateCount_ = "";

    @Override
    public boolean hasTaxAssessedValue() {
      return ((bitField3_ & 0x00008000) != 0);
    }
    @Override
    public double getTaxAssessedValue() {
      return taxAssessedValue_;
    }
    private void setTaxAssessedValue(double value) {
      bitField3_ |= 0x00008000;
      taxAssessedValue_ = value;
    }
    private void clearTaxAssessedValue() {
      bitField3_ = (bitField3_ & ~0x00008000);
      taxAssessedValue_ = 0D;
    }

    @Override
    public boolean hasIsTourItNowHome() {
      return ((bitField3_ & 0x00010000) != 0);
    }
    @Override
    public boolean getIsTourItNowHome() {
      return isTourItNowHome_;
    }
    private void setIsTourItNowHome(boolean value) {
      bitField3_ |= 0x00010000;
      isTourItNowHome_ = value;
    }
    private void clearIsTourItNowHome() {
      bitField3_ = (bitField3_ & ~0x00010000);
      isTourItNowHome_ = false;
    }

    @Override
    public boolean hasTourItNowHomeFormattedShowingTimes() {
      return ((bitField3_ & 0x00020000) != 0);
    }
    @Override
    public String getTourItNowHomeFormattedShowingTimes() {
      return tourItNowHomeFormattedShowingTimes_;
    }
    @Override
    public com.google.protobuf.ByteString
        getTourItNowHomeFormattedShowingTimesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tourItNowHomeFormattedShowingTimes_);
    }
    private void setTourItNowHomeFormattedShowingTimes(
        String value) {
      value.getClass();
      bitField3_ |= 0x00020000;
      tourItNowHomeFormattedShowingTimes_ = value;
    }
    private void clearTourItNowHomeFormattedShowingTimes() {
      bitField3_ = (bitField3_ & ~0x00020000);
      tourItNowHomeFormattedShowingTimes_ = getDefaultInstance().getTourItNowHomeFormattedShowingTimes();
    }
    private void setTourItNowHomeFormattedShowingTimesBytes(
        com.google.protobuf.ByteString value) {
      tourItNowHomeFormattedShowingTimes_ = value.toStringUtf8();
      bitField3_ |= 0x00020000;
    }

    @Override
    public boolean hasHomeInfoDetails() {
      return ((bitField3_ & 0x00040000) != 0);
    }
    @Override
    public HomeInfoDetails.HomeInfoDetail getHomeInfoDetails() {
      return homeInfoDetails_ == null ? HomeInfoDetails.HomeInfoDetail.getDefaultInstance() : homeInfoDetails_;
    }
    private void setHomeInfoDetails(HomeInfoDetails.HomeInfoDetail value) {
      value.getClass();
      homeInfoDetails_ = value;
      bitField3_ |= 0x00040000;
    }
    private void mergeHomeInfoDetails(HomeInfoDetails.HomeInfoDetail value) {
      value.getClass();
      if (homeInfoDetails_ != null &&
          homeInfoDetails_ != HomeInfoDetails.HomeInfoDetail.getDefaultInstance()) {
        homeInfoDetails_ =
          HomeInfoDetails.HomeInfoDetail.newBuilder(homeInfoDetails_).mergeFrom(value).buildPartial();
      } else {
        homeInfoDetails_ = value;
      }
      bitField3_ |= 0x00040000;
    }
    private void clearHomeInfoDetails() {
      homeInfoDetails_ = null;
      bitField3_ = (bitField3_ & ~0x00040000);
    }

    @Override
    public boolean hasStreetAddressOnly() {
      return ((bitField3_ & 0x00080000) != 0);
    }
    @Override
    public String getStreetAddressOnly() {
      return streetAddressOnly_;
    }
    @Override
    public com.google.protobuf.ByteString
        getStreetAddressOnlyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(streetAddressOnly_);
    }
    private void setStreetAddressOnly(
        String value) {
      value.getClass();
      bitField3_ |= 0x00080000;
      streetAddressOnly_ = value;
    }
    private void clearStreetAddressOnly() {
      bitField3_ = (bitField3_ & ~0x00080000);
      streetAddressOnly_ = getDefaultInstance().getStreetAddressOnly();
    }
    private void setStreetAddressOnlyBytes(
        com.google.protobuf.ByteString value) {
      streetAddressOnly_ = value.toStringUtf8();
      bitField3_ |= 0x00080000;
    }

    @Override
    public boolean hasUnit() {
      return ((bitField3_ & 0x00100000) != 0);
    }
    @Override
    public String getUnit() {
      return unit_;
    }
    @Override
    public com.google.protobuf.ByteString
        getUnitBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(unit_);
    }
    private void setUnit(
        String value) {
      value.getClass();
      bitField3_ |= 0x00100000;
      unit_ = value;
    }
    private void clearUnit() {
      bitField3_ = (bitField3_ & ~0x00100000);
      unit_ = getDefaultInstance().getUnit();
    }
    private void setUnitBytes(
        com.google.protobuf.ByteString value) {
      unit_ = value.toStringUtf8();
      bitField3_ |= 0x00100000;
    }

    @Override
    public boolean hasMoveInReady() {
      return ((bitField3_ & 0x00200000) != 0);
    }
    @Override
    public boolean getMoveInReady() {
      return moveInReady_;
    }
    private void setMoveInReady(boolean value) {
      bitField3_ |= 0x00200000;
      moveInReady_ = value;
    }
    private void clearMoveInReady() {
      bitField3_ = (bitField3_ & ~0x00200000);
      moveInReady_ = false;
    }

    @Override
    public boolean hasLotAreaValue() {
      return ((bitField3_ & 0x00400000) != 0);
    }
    @Override
    public double getLotAreaValue() {
      return lotAreaValue_;
    }
    private void setLotAreaValue(double value) {
      bitField3_ |= 0x00400000;
      lotAreaValue_ = value;
    }
    private void clearLotAreaValue() {
      bitField3_ = (bitField3_ & ~0x00400000);
      lotAreaValue_ = 0D;
    }

    @Override
    public boolean hasLotAreaUnit() {
      return ((bitField3_ & 0x00800000) != 0);
    }
    @Override
    public String getLotAreaUnit() {
      return lotAreaUnit_;
    }
    @Override
    public com.google.protobuf.ByteString
        getLotAreaUnitBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lotAreaUnit_);
    }
    private void setLotAreaUnit(
        String value) {
      value.getClass();
      bitField3_ |= 0x00800000;
      lotAreaUnit_ = value;
    }
    private void clearLotAreaUnit() {
      bitField3_ = (bitField3_ & ~0x00800000);
      lotAreaUnit_ = getDefaultInstance().getLotAreaUnit();
    }
    private void setLotAreaUnitBytes(
        com.google.protobuf.ByteString value) {
      lotAreaUnit_ = value.toStringUtf8();
      bitField3_ |= 0x00800000;
    }

    @Override
    public boolean hasIsShowcaseListing() {
      return ((bitField3_ & 0x01000000) != 0);
    }
    @Override
    public boolean getIsShowcaseListing() {
      return isShowcaseListing_;
    }
    private void setIsShowcaseListing(boolean value) {
      bitField3_ |= 0x01000000;
      isShowcaseListing_ = value;
    }
    private void clearIsShowcaseListing() {
      bitField3_ = (bitField3_ & ~0x01000000);
      isShowcaseListing_ = false;
    }

    @Override
    public boolean hasRentalR4RRoommateCount() {
      return ((bitField3_ & 0x02000000) != 0);
    }
    @Override
    public String getRentalR4RRoommateCount() {
      return rentalR4RRoommateCount_;
    }
    @Override
    public com.google.protobuf.ByteString
        getRentalR4RRoommateCountBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rentalR4RRoommateCount_);
    }
    private void setRentalR4RRoommateCount(
        String value) {
      value.getClass();
      bitField3_ |= 0x02000000;
      rentalR4RRoommateCount_ = value;
    }
    private void clearRentalR4RRoommateCount() {
      bitField3_ = (bitField3_ & ~0x02000000);
      rentalR4RRoommateCount_ = getDefaultInstance().getRentalR4RRoommateCount();
    }
    private void setRentalR4RRoommateCountBytes(
        com.google.protobuf.ByteString value) {
      rentalR4RRoommateCount_ = value.toStringUtf8();
      bitField3_ |= 0x02000000;
    }

    /**
     * String fields start as "" rather than null, so getters never return null even when the field
     * is absent; hasX() is the only way to tell absent from empty.
     */
    private Home() {
      streetAddress_ = "";
      zipcode_ = "";
      city_ = "";
      state_ = "";
      imageLink_ = "";
      contactPhone_ = "";
      contactEmail_ = "";
      groupingName_ = "";
    }
    /**
     * Presence is tracked separately from the value, so hasZpid() is false while getZpid() returns
     * 0 until a value is set, even if that value is 0.
     */
    private int zpid_;
    @Override
    public boolean hasZpid() {
      // Bit 0 of bitField0_ belongs to zpid. Each later field takes the next bit up in declaration
      // order: streetAddress 0x2, zipcode 0x4, and so on up to groupingName 0x40000000.
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getZpid() {
      return zpid_;
    }
    /**
     * Sets the presence bit even when value is 0, so an explicit zero is distinguishable from an
     * unset field.
     */
    private void setZpid(int value) {
      bitField0_ |= 0x00000001;
      zpid_ = value;
    }
    /**
     * Clears both the bit and the value, so a cleared field reads the same as one that was never
     * set.
     */
    private void clearZpid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      zpid_ = 0;
    }

    private String streetAddress_;
    @Override
    public boolean hasStreetAddress() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getStreetAddress() {
      return streetAddress_;
    }
    @Override
    public com.google.protobuf.ByteString
        getStreetAddressBytes() {
      // Encodes on every call and allocates a new ByteString each time; callers that loop should
      // keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(streetAddress_);
    }
    private void setStreetAddress(
        String value) {
      // Fails fast with NullPointerException on null, before the presence bit is touched, so a
      // null argument leaves the message unchanged.
      value.getClass();
  bitField0_ |= 0x00000002;
      streetAddress_ = value;
    }
    private void clearStreetAddress() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value (""), not to null, which keeps the non-null getter
      // guarantee.
      streetAddress_ = getDefaultInstance().getStreetAddress();
    }
    private void setStreetAddressBytes(
        com.google.protobuf.ByteString value) {
      // Decodes the bytes as UTF-8. Unlike the String setter there is no explicit null check here,
      // but a null value still throws on the call, before the bit is set.
      streetAddress_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    private String zipcode_;
    @Override
    public boolean hasZipcode() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getZipcode() {
      return zipcode_;
    }
    @Override
    public com.google.protobuf.ByteString
        getZipcodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(zipcode_);
    }
    private void setZipcode(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      zipcode_ = value;
    }
    private void clearZipcode() {
      bitField0_ = (bitField0_ & ~0x00000004);
      zipcode_ = getDefaultInstance().getZipcode();
    }
    private void setZipcodeBytes(
        com.google.protobuf.ByteString value) {
      zipcode_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    private String city_;
    @Override
    public boolean hasCity() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public String getCity() {
      return city_;
    }
    @Override
    public com.google.protobuf.ByteString
        getCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }
    private void setCity(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      city_ = value;
    }
    private void clearCity() {
      bitField0_ = (bitField0_ & ~0x00000008);
      city_ = getDefaultInstance().getCity();
    }
    private void setCityBytes(
        com.google.protobuf.ByteString value) {
      city_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    private String state_;
    @Override
    public boolean hasState() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getState() {
      return state_;
    }
    @Override
    public com.google.protobuf.ByteString
        getStateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(state_);
    }
    private void setState(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      state_ = value;
    }
    private void clearState() {
      bitField0_ = (bitField0_ & ~0x00000010);
      state_ = getDefaultInstance().getState();
    }
    private void setStateBytes(
        com.google.protobuf.ByteString value) {
      state_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    /**
     * Coordinates default to 0.0 when absent, which is a real location, so check hasLatitude() and
     * hasLongitude() before using them.
     */
    private double latitude_;
    @Override
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public double getLatitude() {
      return latitude_;
    }
    private void setLatitude(double value) {
      bitField0_ |= 0x00000020;
      latitude_ = value;
    }
    private void clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000020);
      latitude_ = 0D;
    }

    private double longitude_;
    @Override
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public double getLongitude() {
      return longitude_;
    }
    private void setLongitude(double value) {
      bitField0_ |= 0x00000040;
      longitude_ = value;
    }
    private void clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00000040);
      longitude_ = 0D;
    }

    /**
     * An unset price reads as 0.0; use hasPrice() to tell missing from zero.
     */
    private double price_;
    @Override
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public double getPrice() {
      return price_;
    }
    private void setPrice(double value) {
      bitField0_ |= 0x00000080;
      price_ = value;
    }
    private void clearPrice() {
      bitField0_ = (bitField0_ & ~0x00000080);
      price_ = 0D;
    }

    /**
     * Stored as a raw long. Its unit and epoch are not fixed by this class, and 0 is returned when
     * absent.
     */
    private long dateSold_;
    @Override
    public boolean hasDateSold() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public long getDateSold() {
      return dateSold_;
    }
    private void setDateSold(long value) {
      bitField0_ |= 0x00000100;
      dateSold_ = value;
    }
    private void clearDateSold() {
      bitField0_ = (bitField0_ & ~0x00000100);
      dateSold_ = 0L;
    }

    private long datePriceChanged_;
    @Override
    public boolean hasDatePriceChanged() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public long getDatePriceChanged() {
      return datePriceChanged_;
    }
    private void setDatePriceChanged(long value) {
      bitField0_ |= 0x00000200;
      datePriceChanged_ = value;
    }
    private void clearDatePriceChanged() {
      bitField0_ = (bitField0_ & ~0x00000200);
      datePriceChanged_ = 0L;
    }

    private boolean newPrice_;
    @Override
    public boolean hasNewPrice() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public boolean getNewPrice() {
      return newPrice_;
    }
    private void setNewPrice(boolean value) {
      bitField0_ |= 0x00000400;
      newPrice_ = value;
    }
    private void clearNewPrice() {
      bitField0_ = (bitField0_ & ~0x00000400);
      newPrice_ = false;
    }
    /**
     * Presence bits for the fields after zestimate, starting again at 0x00000001 for
     * rentZestimate. Each bit must belong to exactly one field, or a set or clear on one field
     * would change another field's hasX result.
     */
    private int bitField1_;
        /**
         * Second presence word; bitField1_ is full by the time openHouseInfo claims its sign bit,
         * so priceChange restarts here at bit 0.
         */
        private int bitField2_;
    /**
     * bitField2_ uses bits 0x00080000 through 0x80000000 and bitField3_ continues from 0x00000001.
     * A new field must take an unused bit, because sharing one would make two has-methods change
     * together.
     */
    private int bitField3_;
    private int brokerId_;
    @Override
    public boolean hasBrokerId() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    @Override
    public int getBrokerId() {
      return brokerId_;
    }
    private void setBrokerId(int value) {
      bitField0_ |= 0x00800000;
      brokerId_ = value;
    }
    private void clearBrokerId() {
      bitField0_ = (bitField0_ & ~0x00800000);
      brokerId_ = 0;
    }

    private String contactPhone_;
    @Override
    public boolean hasContactPhone() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    @Override
    public String getContactPhone() {
      return contactPhone_;
    }
    @Override
    public com.google.protobuf.ByteString
        getContactPhoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contactPhone_);
    }
    private void setContactPhone(
        String value) {
      value.getClass();
  bitField0_ |= 0x01000000;
      contactPhone_ = value;
    }
    private void clearContactPhone() {
      bitField0_ = (bitField0_ & ~0x01000000);
      contactPhone_ = getDefaultInstance().getContactPhone();
    }
    private void setContactPhoneBytes(
        com.google.protobuf.ByteString value) {
      contactPhone_ = value.toStringUtf8();
      bitField0_ |= 0x01000000;
    }

    private String contactEmail_;
    @Override
    public boolean hasContactEmail() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    @Override
    public String getContactEmail() {
      return contactEmail_;
    }
    @Override
    public com.google.protobuf.ByteString
        getContactEmailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contactEmail_);
    }
    private void setContactEmail(
        String value) {
      value.getClass();
  bitField0_ |= 0x02000000;
      contactEmail_ = value;
    }
    private void clearContactEmail() {
      bitField0_ = (bitField0_ & ~0x02000000);
      contactEmail_ = getDefaultInstance().getContactEmail();
    }
    private void setContactEmailBytes(
        com.google.protobuf.ByteString value) {
      contactEmail_ = value.toStringUtf8();
      bitField0_ |= 0x02000000;
    }

    private int renovator_;
    @Override
    public boolean hasRenovator() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    @Override
    public int getRenovator() {
      return renovator_;
    }
    private void setRenovator(int value) {
      bitField0_ |= 0x04000000;
      renovator_ = value;
    }
    private void clearRenovator() {
      bitField0_ = (bitField0_ & ~0x04000000);
      renovator_ = 0;
    }

    private boolean isRentalWithBasePrice_;
    @Override
    public boolean hasIsRentalWithBasePrice() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    @Override
    public boolean getIsRentalWithBasePrice() {
      return isRentalWithBasePrice_;
    }
    private void setIsRentalWithBasePrice(boolean value) {
      bitField0_ |= 0x08000000;
      isRentalWithBasePrice_ = value;
    }
    private void clearIsRentalWithBasePrice() {
      bitField0_ = (bitField0_ & ~0x08000000);
      isRentalWithBasePrice_ = false;
    }

    private int groupType_;
    @Override
    public boolean hasGroupType() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    @Override
    public GroupType getGroupType() {
      // Same unknown-number fallback as homeType, mapping to GROUP_TYPE_UNKNOWN.
      GroupType result = GroupType.forNumber(groupType_);
      return result == null ? GroupType.GROUP_TYPE_UNKNOWN : result;
    }
    private void setGroupType(GroupType value) {
      groupType_ = value.getNumber();
      bitField0_ |= 0x10000000;
    }
    private void clearGroupType() {
      bitField0_ = (bitField0_ & ~0x10000000);
      groupType_ = 0;
    }

    private int groupingId_;
    @Override
    public boolean hasGroupingId() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    @Override
    public int getGroupingId() {
      return groupingId_;
    }
    private void setGroupingId(int value) {
      bitField0_ |= 0x20000000;
      groupingId_ = value;
    }
    private void clearGroupingId() {
      bitField0_ = (bitField0_ & ~0x20000000);
      groupingId_ = 0;
    }
    private String groupingName_ = "";
    /**
     * @param value The bytes for groupingName to set.
     */
    private void setGroupingNameBytes(
        com.google.protobuf.ByteString value) {
      // The bytes are decoded without any UTF-8 check. Malformed sequences become replacement
      // characters, and the presence bit is still set.
      groupingName_ = value.toStringUtf8();
      bitField0_ |= 0x40000000;
    }
    @Override
    public boolean hasGroupingName() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    @Override
    public String getGroupingName() {
      return groupingName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getGroupingNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(groupingName_);
    }
    private void setGroupingName(
        String value) {
      value.getClass();
  // Bit 30 (0x40000000) is the highest bit in this int that can be used without touching the sign
  // bit. Any further field presence needs the sign bit or another bit field.
  bitField0_ |= 0x40000000;
      groupingName_ = value;
    }
    private void clearGroupingName() {
      bitField0_ = (bitField0_ & ~0x40000000);
      groupingName_ = getDefaultInstance().getGroupingName();
    }
    /**
     * Stays unset until a value is assigned; the getter substitutes the default instance for an
     * unset message field.
     */
    private NewConstruction.BuilderPromotionInfo builderPromotionInfo_;
    @java.lang.Override
    public boolean hasBuilderPromotionInfo() {
      return ((bitField3_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
      // The getter never returns null. An unset field yields the shared default instance, so
      // hasBuilderPromotionInfo() is the only reliable presence check.
      return builderPromotionInfo_ == null ? NewConstruction.BuilderPromotionInfo.getDefaultInstance() : builderPromotionInfo_;
    }
    private void setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
      value.getClass();
    builderPromotionInfo_ = value;
      bitField3_ |= 0x00000004;
    }
    /**
     * When a non-default value is already held, the two are merged field by field and fields set
     * in value win. Otherwise value is stored as given, by reference.
     */
    private void mergeBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
      value.getClass();
  // When the field is null or the shared default instance there is nothing to combine, so the
  // merge is skipped and value is adopted directly.
  if (builderPromotionInfo_ != null &&
          builderPromotionInfo_ != NewConstruction.BuilderPromotionInfo.getDefaultInstance()) {
        builderPromotionInfo_ =
          NewConstruction.BuilderPromotionInfo.newBuilder(builderPromotionInfo_).mergeFrom(value).buildPartial();
      } else {
        builderPromotionInfo_ = value;
      }
      bitField3_ |= 0x00000004;
    }
    /**
     * The reference is set to null rather than to the default instance. The getter maps null back
     * to the default instance.
     */
    private void clearBuilderPromotionInfo() {  builderPromotionInfo_ = null;
      bitField3_ &= ~0x00000004;
    }
    private int camoSourceZpid_;
    private int claimType_;
    @java.lang.Override
    public boolean hasClaimType() {
      // 0x80000000 is the sign bit, so bitField2_ is negative whenever claimType is present. The
      // test must stay "!= 0", because a "> 0" test would report this field as absent.
      return ((bitField2_ & 0x80000000) != 0);
    }
    @java.lang.Override
    public int getClaimType() {
      return claimType_;
    }
    private void setClaimType(int value) {
      bitField2_ |= 0x80000000;
      claimType_ = value;
    }
    private void clearClaimType() {
      bitField2_ &= ~0x80000000;
      // Clearing with ~0x80000000 removes only the sign bit and leaves the other presence bits in
      // bitField2_ intact.
      claimType_ = 0;
    }
        /**
         * Builder for Home. Each mutator calls copyOnWrite() before touching the wrapped instance,
         * so a message already returned from build() is never changed by later edits on this
         * builder. Readers skip that step because they change nothing. Every setter and clearer
         * returns this, so calls can be chained.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Home, Builder> implements
                HomeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasZpid() {
        return instance.hasZpid();
      }
      @Override
      public int getZpid() {
        return instance.getZpid();
      }
      public Builder setZpid(int value) {
        copyOnWrite();
        instance.setZpid(value);
        return this;
      }
      public Builder clearZpid() {
        copyOnWrite();
        instance.clearZpid();
        return this;
      }

      @Override
      public boolean hasStreetAddress() {
        return instance.hasStreetAddress();
      }
      @Override
      public String getStreetAddress() {
        return instance.getStreetAddress();
      }
      @Override
      public com.google.protobuf.ByteString
          getStreetAddressBytes() {
        return instance.getStreetAddressBytes();
      }
      public Builder setStreetAddress(
          String value) {
        copyOnWrite();
        instance.setStreetAddress(value);
        return this;
      }
      public Builder clearStreetAddress() {
        copyOnWrite();
        instance.clearStreetAddress();
        return this;
      }

        /**
         * Sets the street address from raw bytes instead of a String. Like every mutator here, it
         * calls copyOnWrite() first, so a message already returned by build() does not change
         * under its holder.
         */
        public Home.Builder setStreetAddressBytes(ByteString value) {
          // Copying before the write matters because build() can hand out the wrapped instance
          // itself. Skipping the copy would let later setter calls leak into messages that callers
          // already hold.
          copyOnWrite();
          ((Home) instance).setStreetAddressBytes(value);
          return this;
        }

        /**
         * Presence check for zipcode. getZipcode() returns a default value even when the field is
         * unset, so callers that must tell "unset" from "empty" should check this first.
         */
        @Override
        public boolean hasZipcode() {
          // Reads never call copyOnWrite(). They forward to the current instance, so they cost
          // nothing and never detach the builder from a built message.
          return instance.hasZipcode();
        }

        @Override
        public String getZipcode() {
          return instance.getZipcode();
        }

        @Override
        public ByteString getZipcodeBytes() {
          return instance.getZipcodeBytes();
        }

        /**
         * Replaces the zipcode and marks it present. The value passes straight through to
         * Home.setZipcode, so its null handling is whatever that method does.
         */
        public Home.Builder setZipcode(String value) {
          copyOnWrite();
          ((Home) instance).setZipcode(value);
          return this;
        }

        /**
         * Clears the field so hasZipcode() becomes false and getZipcode() falls back to the
         * default. This is different from setting an empty string, which still counts as present.
         */
        public Home.Builder clearZipcode() {
          copyOnWrite();
          ((Home) instance).clearZipcode();
          return this;
        }

        /**
         * Byte form of setZipcode. The bytes become the stored field content directly, without a
         * round trip through String.
         */
        public Home.Builder setZipcodeBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setZipcodeBytes(value);
          return this;
        }

        @Override
        public boolean hasCity() {
          return instance.hasCity();
        }

        @Override
        public String getCity() {
          return instance.getCity();
        }

        @Override
        public ByteString getCityBytes() {
          return instance.getCityBytes();
        }

        public Home.Builder setCity(String value) {
          copyOnWrite();
          ((Home) instance).setCity(value);
          return this;
        }

        public Home.Builder clearCity() {
          copyOnWrite();
          ((Home) instance).clearCity();
          return this;
        }

        public Home.Builder setCityBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setCityBytes(value);
          return this;
        }

        @Override
        public boolean hasState() {
          return instance.hasState();
        }

        @Override
        public String getState() {
          return instance.getState();
        }

        @Override
        public ByteString getStateBytes() {
          return instance.getStateBytes();
        }

        public Home.Builder setState(String value) {
          copyOnWrite();
          ((Home) instance).setState(value);
          return this;
        }

        public Home.Builder clearState() {
          copyOnWrite();
          ((Home) instance).clearState();
          return this;
        }

        public Home.Builder setStateBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setStateBytes(value);
          return this;
        }

        /**
         * Latitude is a double. hasLatitude() is the only way to tell an unset coordinate from a
         * real value of 0.0.
         */
        @Override
        public boolean hasLatitude() {
          return instance.hasLatitude();
        }

        @Override
        public double getLatitude() {
          return instance.getLatitude();
        }

        /**
         * Any double is passed through as is, including NaN or values outside the usual coordinate
         * range. Nothing in this builder checks ranges.
         */
        public Home.Builder setLatitude(double value) {
          copyOnWrite();
          ((Home) instance).setLatitude(value);
          return this;
        }

        /**
         * Clearing latitude does not touch longitude. Callers that treat the pair as one location
         * must clear both.
         */
        public Home.Builder clearLatitude() {
          copyOnWrite();
          ((Home) instance).clearLatitude();
          return this;
        }

        @Override
        public boolean hasLongitude() {
          return instance.hasLongitude();
        }

        @Override
        public double getLongitude() {
          return instance.getLongitude();
        }

        public Home.Builder setLongitude(double value) {
          copyOnWrite();
          ((Home) instance).setLongitude(value);
          return this;
        }

        public Home.Builder clearLongitude() {
          copyOnWrite();
          ((Home) instance).clearLongitude();
          return this;
        }

        @Override
        public boolean hasPrice() {
          return instance.hasPrice();
        }

        @Override
        public double getPrice() {
          return instance.getPrice();
        }

        public Home.Builder setPrice(double value) {
          copyOnWrite();
          ((Home) instance).setPrice(value);
          return this;
        }

        public Home.Builder clearPrice() {
          copyOnWrite();
          ((Home) instance).clearPrice();
          return this;
        }

        /**
         * The sold date is stored as a long. Its unit and epoch are not fixed here, so keep them
         * consistent with the code that reads it.
         */
        @Override
        public boolean hasDateSold() {
          return instance.hasDateSold();
        }

        @Override
        public long getDateSold() {
          return instance.getDateSold();
        }

        public Home.Builder setDateSold(long value) {
          copyOnWrite();
          ((Home) instance).setDateSold(value);
          return this;
        }

        public Home.Builder clearDateSold() {
          copyOnWrite();
          ((Home) instance).clearDateSold();
          return this;
        }

        @Override
        public boolean hasDatePriceChanged() {
          return instance.hasDatePriceChanged();
        }

        @Override
        public long getDatePriceChanged() {
          return instance.getDatePriceChanged();
        }

        public Home.Builder setDatePriceChanged(long value) {
          copyOnWrite();
          ((Home) instance).setDatePriceChanged(value);
          return this;
        }

        public Home.Builder clearDatePriceChanged() {
          copyOnWrite();
          ((Home) instance).clearDatePriceChanged();
          return this;
        }

        /**
         * A boolean field that also has presence. A false value that was set explicitly is not the
         * same as an unset field, which also reads as false.
         */
        @Override
        public boolean hasNewPrice() {
          return instance.hasNewPrice();
        }

        @Override
        public boolean getNewPrice() {
          return instance.getNewPrice();
        }

        public Home.Builder setNewPrice(boolean value) {
          copyOnWrite();
          ((Home) instance).setNewPrice(value);
          return this;
        }

        public Home.Builder clearNewPrice() {
          copyOnWrite();
          ((Home) instance).clearNewPrice();
          return this;
        }

        /**
         * Bathrooms and bedrooms are doubles, not ints, so fractional counts such as 2.5 survive a
         * round trip.
         */
        @Override
        public boolean hasBathrooms() {
          return instance.hasBathrooms();
        }

        @Override
        public double getBathrooms() {
          return instance.getBathrooms();
        }

        public Home.Builder setBathrooms(double value) {
          copyOnWrite();
          ((Home) instance).setBathrooms(value);
          return this;
        }

        public Home.Builder clearBathrooms() {
          copyOnWrite();
          ((Home) instance).clearBathrooms();
          return this;
        }

        @Override
        public boolean hasBedrooms() {
          return instance.hasBedrooms();
        }

        @Override
        public double getBedrooms() {
          return instance.getBedrooms();
        }

        public Home.Builder setBedrooms(double value) {
          copyOnWrite();
          ((Home) instance).setBedrooms(value);
          return this;
        }

        public Home.Builder clearBedrooms() {
          copyOnWrite();
          ((Home) instance).clearBedrooms();
          return this;
        }

        @Override
        public boolean hasLivingArea() {
          return instance.hasLivingArea();
        }

        @Override
        public double getLivingArea() {
          return instance.getLivingArea();
        }

        public Home.Builder setLivingArea(double value) {
          copyOnWrite();
          ((Home) instance).setLivingArea(value);
          return this;
        }

        public Home.Builder clearLivingArea() {
          copyOnWrite();
          ((Home) instance).clearLivingArea();
          return this;
        }

        @Override
        public boolean hasYearBuilt() {
          return instance.hasYearBuilt();
        }

        @Override
        public int getYearBuilt() {
          return instance.getYearBuilt();
        }

        public Home.Builder setYearBuilt(int value) {
          copyOnWrite();
          ((Home) instance).setYearBuilt(value);
          return this;
        }

        public Home.Builder clearYearBuilt() {
          copyOnWrite();
          ((Home) instance).clearYearBuilt();
          return this;
        }

        @Override
        public boolean hasLotSize() {
          return instance.hasLotSize();
        }

        @Override
        public double getLotSize() {
          return instance.getLotSize();
        }

        public Home.Builder setLotSize(double value) {
          copyOnWrite();
          ((Home) instance).setLotSize(value);
          return this;
        }

        public Home.Builder clearLotSize() {
          copyOnWrite();
          ((Home) instance).clearLotSize();
          return this;
        }

        /**
         * Enum-valued field. The value is handed to Home.setHomeType unchanged, so any null
         * handling is left to that method.
         */
        @Override
        public boolean hasHomeType() {
          return instance.hasHomeType();
        }

        @Override
        public HomeType getHomeType() {
          return instance.getHomeType();
        }

        /**
         * Setting an enum replaces the previous value and marks the field present. clearHomeType()
         * is the way to make it absent again.
         */
        public Home.Builder setHomeType(HomeType value) {
          copyOnWrite();
          ((Home) instance).setHomeType(value);
          return this;
        }

        public Home.Builder clearHomeType() {
          copyOnWrite();
          ((Home) instance).clearHomeType();
          return this;
        }

        @Override
        public boolean hasHomeStatus() {
          return instance.hasHomeStatus();
        }

        @Override
        public HomeStatus getHomeStatus() {
          return instance.getHomeStatus();
        }

        public Home.Builder setHomeStatus(HomeStatus value) {
          copyOnWrite();
          ((Home) instance).setHomeStatus(value);
          return this;
        }

        public Home.Builder clearHomeStatus() {
          copyOnWrite();
          ((Home) instance).clearHomeStatus();
          return this;
        }

        @Override
        public boolean hasPhotoCount() {
          return instance.hasPhotoCount();
        }

        @Override
        public int getPhotoCount() {
          return instance.getPhotoCount();
        }

        public Home.Builder setPhotoCount(int value) {
          copyOnWrite();
          ((Home) instance).setPhotoCount(value);
          return this;
        }

        public Home.Builder clearPhotoCount() {
          copyOnWrite();
          ((Home) instance).clearPhotoCount();
          return this;
        }

        @Override
        public boolean hasImageLink() {
          return instance.hasImageLink();
        }

        @Override
        public String getImageLink() {
          return instance.getImageLink();
        }

        @Override
        public ByteString getImageLinkBytes() {
          return instance.getImageLinkBytes();
        }

        public Home.Builder setImageLink(String value) {
          copyOnWrite();
          ((Home) instance).setImageLink(value);
          return this;
        }

        public Home.Builder clearImageLink() {
          copyOnWrite();
          ((Home) instance).clearImageLink();
          return this;
        }

        public Home.Builder setImageLinkBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setImageLinkBytes(value);
          return this;
        }

        @Override
        public boolean hasDaysOnZillow() {
          return instance.hasDaysOnZillow();
        }

        @Override
        public int getDaysOnZillow() {
          return instance.getDaysOnZillow();
        }

        public Home.Builder setDaysOnZillow(int value) {
          copyOnWrite();
          ((Home) instance).setDaysOnZillow(value);
          return this;
        }

        public Home.Builder clearDaysOnZillow() {
          copyOnWrite();
          ((Home) instance).clearDaysOnZillow();
          return this;
        }

        @Override
        public boolean hasIsFeatured() {
          return instance.hasIsFeatured();
        }

        @Override
        public boolean getIsFeatured() {
          return instance.getIsFeatured();
        }

        public Home.Builder setIsFeatured(boolean value) {
          copyOnWrite();
          ((Home) instance).setIsFeatured(value);
          return this;
        }

        public Home.Builder clearIsFeatured() {
          copyOnWrite();
          ((Home) instance).clearIsFeatured();
          return this;
        }

        @Override
        public boolean hasShouldHighlight() {
          return instance.hasShouldHighlight();
        }

        @Override
        public boolean getShouldHighlight() {
          return instance.getShouldHighlight();
        }

        public Home.Builder setShouldHighlight(boolean value) {
          copyOnWrite();
          ((Home) instance).setShouldHighlight(value);
          return this;
        }

        public Home.Builder clearShouldHighlight() {
          copyOnWrite();
          ((Home) instance).clearShouldHighlight();
          return this;
        }

        /**
         * Broker id is an int. Zero is a legal stored value, so use hasBrokerId() rather than a
         * zero check to test presence.
         */
        @Override
        public boolean hasBrokerId() {
          return instance.hasBrokerId();
        }

        @Override
        public int getBrokerId() {
          return instance.getBrokerId();
        }

        public Home.Builder setBrokerId(int value) {
          copyOnWrite();
          ((Home) instance).setBrokerId(value);
          return this;
        }

        public Home.Builder clearBrokerId() {
          copyOnWrite();
          ((Home) instance).clearBrokerId();
          return this;
        }

        @Override
        public boolean hasContactPhone() {
          return instance.hasContactPhone();
        }

        @Override
        public String getContactPhone() {
          return instance.getContactPhone();
        }

        @Override
        public ByteString getContactPhoneBytes() {
          return instance.getContactPhoneBytes();
        }

        public Home.Builder setContactPhone(String value) {
          copyOnWrite();
          ((Home) instance).setContactPhone(value);
          return this;
        }

        public Home.Builder clearContactPhone() {
          copyOnWrite();
          ((Home) instance).clearContactPhone();
          return this;
        }

        public Home.Builder setContactPhoneBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setContactPhoneBytes(value);
          return this;
        }

        @Override
        public boolean hasContactEmail() {
          return instance.hasContactEmail();
        }

        @Override
        public String getContactEmail() {
          return instance.getContactEmail();
        }

        @Override
        public ByteString getContactEmailBytes() {
          return instance.getContactEmailBytes();
        }

        public Home.Builder setContactEmail(String value) {
          copyOnWrite();
          ((Home) instance).setContactEmail(value);
          return this;
        }

        public Home.Builder clearContactEmail() {
          copyOnWrite();
          ((Home) instance).clearContactEmail();
          return this;
        }

        public Home.Builder setContactEmailBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setContactEmailBytes(value);
          return this;
        }

        @Override
        public boolean hasRenovator() {
          return instance.hasRenovator();
        }

        @Override
        public int getRenovator() {
          return instance.getRenovator();
        }

        public Home.Builder setRenovator(int value) {
          copyOnWrite();
          ((Home) instance).setRenovator(value);
          return this;
        }

        public Home.Builder clearRenovator() {
          copyOnWrite();
          ((Home) instance).clearRenovator();
          return this;
        }

        @Override
        public boolean hasIsRentalWithBasePrice() {
          return instance.hasIsRentalWithBasePrice();
        }

        @Override
        public boolean getIsRentalWithBasePrice() {
          return instance.getIsRentalWithBasePrice();
        }

        public Home.Builder setIsRentalWithBasePrice(boolean value) {
          copyOnWrite();
          ((Home) instance).setIsRentalWithBasePrice(value);
          return this;
        }

        public Home.Builder clearIsRentalWithBasePrice() {
          copyOnWrite();
          ((Home) instance).clearIsRentalWithBasePrice();
          return this;
        }

        @Override
        public boolean hasGroupType() {
          return instance.hasGroupType();
        }

        @Override
        public GroupType getGroupType() {
          return instance.getGroupType();
        }

        public Home.Builder setGroupType(GroupType value) {
          copyOnWrite();
          ((Home) instance).setGroupType(value);
          return this;
        }

        public Home.Builder clearGroupType() {
          copyOnWrite();
          ((Home) instance).clearGroupType();
          return this;
        }

        @Override
        public boolean hasGroupingId() {
          return instance.hasGroupingId();
        }

        @Override
        public int getGroupingId() {
          return instance.getGroupingId();
        }

        public Home.Builder setGroupingId(int value) {
          copyOnWrite();
          ((Home) instance).setGroupingId(value);
          return this;
        }

        public Home.Builder clearGroupingId() {
          copyOnWrite();
          ((Home) instance).clearGroupingId();
          return this;
        }

        @Override
        public boolean hasGroupingName() {
          return instance.hasGroupingName();
        }

        @Override
        public String getGroupingName() {
          return instance.getGroupingName();
        }

        @Override
        public ByteString getGroupingNameBytes() {
          return instance.getGroupingNameBytes();
        }

        public Home.Builder setGroupingName(String value) {
          copyOnWrite();
          ((Home) instance).setGroupingName(value);
          return this;
        }

        public Home.Builder clearGroupingName() {
          copyOnWrite();
          ((Home) instance).clearGroupingName();
          return this;
        }

        public Home.Builder setGroupingNameBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setGroupingNameBytes(value);
          return this;
        }

        /**
         * Zestimate is an int, so it cannot hold fractional amounts, unlike price, which is a
         * double.
         */
        @Override
        public boolean hasZestimate() {
          return instance.hasZestimate();
        }

        @Override
        public int getZestimate() {
          return instance.getZestimate();
        }

        public Home.Builder setZestimate(int value) {
          copyOnWrite();
          ((Home) instance).setZestimate(value);
          return this;
        }

        public Home.Builder clearZestimate() {
          copyOnWrite();
          ((Home) instance).clearZestimate();
          return this;
        }

        @Override
        public boolean hasRentZestimate() {
          return instance.hasRentZestimate();
        }

        @Override
        public int getRentZestimate() {
          return instance.getRentZestimate();
        }

        public Home.Builder setRentZestimate(int value) {
          copyOnWrite();
          ((Home) instance).setRentZestimate(value);
          return this;
        }

        public Home.Builder clearRentZestimate() {
          copyOnWrite();
          ((Home) instance).clearRentZestimate();
          return this;
        }

        /**
         * ListingSubType is a nested message, not a scalar. Apart from set and clear it also
         * supports merging, below.
         */
        @Override
        public boolean hasListingSubType() {
          return instance.hasListingSubType();
        }

        @Override
        public HomeTypes.ListingSubType getListingSubType() {
          return instance.getListingSubType();
        }

        public Home.Builder setListingSubType(HomeTypes.ListingSubType value) {
          copyOnWrite();
          ((Home) instance).setListingSubType(value);
          return this;
        }

        /**
         * Calls builderForValue.build() right away and stores the result. Later changes to that
         * builder do not reach this Home.
         */
        public Home.Builder setListingSubType(HomeTypes.ListingSubType.Builder builderForValue) {
          copyOnWrite();
          ((Home) instance).setListingSubType(builderForValue.build());
          return this;
        }

        /**
         * Merges into the current sub-message instead of replacing it. Fields set in value
         * override the existing ones, and fields unset in value keep their old contents.
         */
        public Home.Builder mergeListingSubType(HomeTypes.ListingSubType value) {
          copyOnWrite();
          ((Home) instance).mergeListingSubType(value);
          return this;
        }

        /**
         * Drops the whole sub-message. After this, hasListingSubType() is false and the getter
         * returns the default instance.
         */
        public Home.Builder clearListingSubType() {
          copyOnWrite();
          ((Home) instance).clearListingSubType();
          return this;
        }

        @Override
        public boolean hasSolTagline() {
          return instance.hasSolTagline();
        }

        @Override
        public String getSolTagline() {
          return instance.getSolTagline();
        }

        @Override
        public ByteString getSolTaglineBytes() {
          return instance.getSolTaglineBytes();
        }

        public Home.Builder setSolTagline(String value) {
          copyOnWrite();
          ((Home) instance).setSolTagline(value);
          return this;
        }

        public Home.Builder clearSolTagline() {
          copyOnWrite();
          ((Home) instance).clearSolTagline();
          return this;
        }

        public Home.Builder setSolTaglineBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setSolTaglineBytes(value);
          return this;
        }

        @Override
        public boolean hasOpenHouse() {
          return instance.hasOpenHouse();
        }

        @Override
        public String getOpenHouse() {
          return instance.getOpenHouse();
        }

        @Override
        public ByteString getOpenHouseBytes() {
          return instance.getOpenHouseBytes();
        }

        public Home.Builder setOpenHouse(String value) {
          copyOnWrite();
          ((Home) instance).setOpenHouse(value);
          return this;
        }

        public Home.Builder clearOpenHouse() {
          copyOnWrite();
          ((Home) instance).clearOpenHouse();
          return this;
        }

        public Home.Builder setOpenHouseBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setOpenHouseBytes(value);
          return this;
        }

        @Override
        public boolean hasPriceReduction() {
          return instance.hasPriceReduction();
        }

        @Override
        public String getPriceReduction() {
          return instance.getPriceReduction();
        }

        @Override
        public ByteString getPriceReductionBytes() {
          return instance.getPriceReductionBytes();
        }

        public Home.Builder setPriceReduction(String value) {
          copyOnWrite();
          ((Home) instance).setPriceReduction(value);
          return this;
        }

        public Home.Builder clearPriceReduction() {
          copyOnWrite();
          ((Home) instance).clearPriceReduction();
          return this;
        }

        public Home.Builder setPriceReductionBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setPriceReductionBytes(value);
          return this;
        }

        @Override
        public boolean hasPriceSuffix() {
          return instance.hasPriceSuffix();
        }

        @Override
        public String getPriceSuffix() {
          return instance.getPriceSuffix();
        }

        @Override
        public ByteString getPriceSuffixBytes() {
          return instance.getPriceSuffixBytes();
        }

        public Home.Builder setPriceSuffix(String value) {
          copyOnWrite();
          ((Home) instance).setPriceSuffix(value);
          return this;
        }

        public Home.Builder clearPriceSuffix() {
          copyOnWrite();
          ((Home) instance).clearPriceSuffix();
          return this;
        }

        public Home.Builder setPriceSuffixBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setPriceSuffixBytes(value);
          return this;
        }

        /**
         * A presence-tracked flag. An unset flag and an explicit false both read as false through
         * the getter.
         */
        @Override
        public boolean hasIsUnmappable() {
          return instance.hasIsUnmappable();
        }

        @Override
        public boolean getIsUnmappable() {
          return instance.getIsUnmappable();
        }

        public Home.Builder setIsUnmappable(boolean value) {
          copyOnWrite();
          ((Home) instance).setIsUnmappable(value);
          return this;
        }

        public Home.Builder clearIsUnmappable() {
          copyOnWrite();
          ((Home) instance).clearIsUnmappable();
          return this;
        }

        @Override
        public boolean hasTitle() {
          return instance.hasTitle();
        }

        @Override
        public String getTitle() {
          return instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
          return instance.getTitleBytes();
        }

        /**
         * Title follows the same string pattern as the other text fields: set, set from bytes,
         * clear, and a separate presence check.
         */
        public Home.Builder setTitle(String value) {
          copyOnWrite();
          ((Home) instance).setTitle(value);
          return this;
        }

        /**
         * Every setter and clearer returns this, so calls can be chained before a single build().
         */
        public Home.Builder clearTitle() {
          copyOnWrite();
          ((Home) instance).clearTitle();
          return this;
        }

      /**
       * Stores raw bytes for the title directly, bypassing String conversion. Returns this so
       * setters can be chained.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        // Must run before any write. It gives this builder a private copy, so a message returned
        // earlier by build() is not changed by later setter calls.
        copyOnWrite();
        ((Home) instance).setTitleBytes(value);
        return this;
      }

      /**
       * Reports whether rentalDateAvailable was explicitly set. Use this to tell an unset field
       * from one set to 0, since the getter returns 0 in both cases.
       */
      @java.lang.Override
      public boolean hasRentalDateAvailable() {
        // Reads from the current instance without copying, so getters are cheap and can be called
        // between setters.
        return instance.hasRentalDateAvailable();
      }
      /**
       * Returns the stored long, or 0 when unset. Check hasRentalDateAvailable() first if 0 could
       * be a real value.
       */
      @java.lang.Override
      public long getRentalDateAvailable() {
        return instance.getRentalDateAvailable();
      }
      /**
       * The copy comes first, then the write. Reversing these would change a message that an
       * earlier build() may have returned.
       */
      public Builder setRentalDateAvailable(long value) {
        copyOnWrite();
        ((Home) instance).setRentalDateAvailable(value);
        return this;
      }
      /**
       * Clearing resets the presence bit as well as the value, so hasRentalDateAvailable() returns
       * false afterwards, not merely 0.
       */
      public Builder clearRentalDateAvailable() {
        copyOnWrite();
        ((Home) instance).clearRentalDateAvailable();
        return this;
      }

      /**
       * The high and low rent range values are stored as independent fields. Nothing here requires
       * high to be at least low, or both to be present together.
       */
      @java.lang.Override
      public boolean hasRentZestimateRangeHigh() {
        return instance.hasRentZestimateRangeHigh();
      }
      @java.lang.Override
      public int getRentZestimateRangeHigh() {
        return instance.getRentZestimateRangeHigh();
      }
      public Builder setRentZestimateRangeHigh(int value) {
        copyOnWrite();
        ((Home) instance).setRentZestimateRangeHigh(value);
        return this;
      }
      public Builder clearRentZestimateRangeHigh() {
        copyOnWrite();
        ((Home) instance).clearRentZestimateRangeHigh();
        return this;
      }

      @java.lang.Override
      public boolean hasRentZestimateRangeLow() {
        return instance.hasRentZestimateRangeLow();
      }
      @java.lang.Override
      public int getRentZestimateRangeLow() {
        return instance.getRentZestimateRangeLow();
      }
      public Builder setRentZestimateRangeLow(int value) {
        copyOnWrite();
        ((Home) instance).setRentZestimateRangeLow(value);
        return this;
      }
      public Builder clearRentZestimateRangeLow() {
        copyOnWrite();
        ((Home) instance).clearRentZestimateRangeLow();
        return this;
      }

      @java.lang.Override
      public boolean hasRentalLeaseTerm() {
        return instance.hasRentalLeaseTerm();
      }
      @java.lang.Override
      public int getRentalLeaseTerm() {
        return instance.getRentalLeaseTerm();
      }
      public Builder setRentalLeaseTerm(int value) {
        copyOnWrite();
        ((Home) instance).setRentalLeaseTerm(value);
        return this;
      }
      public Builder clearRentalLeaseTerm() {
        copyOnWrite();
        ((Home) instance).clearRentalLeaseTerm();
        return this;
      }

      /**
       * Flag fields are plain ints with presence tracking. The builder copies the value as given,
       * without checking which bits are set.
       */
      @java.lang.Override
      public boolean hasRentalPetsFlags() {
        return instance.hasRentalPetsFlags();
      }
      @java.lang.Override
      public int getRentalPetsFlags() {
        return instance.getRentalPetsFlags();
      }
      public Builder setRentalPetsFlags(int value) {
        copyOnWrite();
        ((Home) instance).setRentalPetsFlags(value);
        return this;
      }
      public Builder clearRentalPetsFlags() {
        copyOnWrite();
        ((Home) instance).clearRentalPetsFlags();
        return this;
      }

      @java.lang.Override
      public boolean hasRentalUtilitiesFlags() {
        return instance.hasRentalUtilitiesFlags();
      }
      @java.lang.Override
      public int getRentalUtilitiesFlags() {
        return instance.getRentalUtilitiesFlags();
      }
      public Builder setRentalUtilitiesFlags(int value) {
        copyOnWrite();
        ((Home) instance).setRentalUtilitiesFlags(value);
        return this;
      }
      public Builder clearRentalUtilitiesFlags() {
        copyOnWrite();
        ((Home) instance).clearRentalUtilitiesFlags();
        return this;
      }

      @java.lang.Override
      public boolean hasDescription() {
        return instance.hasDescription();
      }
      @java.lang.Override
      public java.lang.String getDescription() {
        return instance.getDescription();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * String setter and Bytes setter write the same field. Whichever runs last wins, and the
       * getters below return that stored value in either form.
       */
      public Builder setDescription(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setDescription(value);
        return this;
      }
      public Builder clearDescription() {
        copyOnWrite();
        ((Home) instance).clearDescription();
        return this;
      }
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setDescriptionBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasRentalDepositsAndFees() {
        return instance.hasRentalDepositsAndFees();
      }
      @java.lang.Override
      public java.lang.String getRentalDepositsAndFees() {
        return instance.getRentalDepositsAndFees();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRentalDepositsAndFeesBytes() {
        return instance.getRentalDepositsAndFeesBytes();
      }
      public Builder setRentalDepositsAndFees(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setRentalDepositsAndFees(value);
        return this;
      }
      public Builder clearRentalDepositsAndFees() {
        copyOnWrite();
        ((Home) instance).clearRentalDepositsAndFees();
        return this;
      }
      public Builder setRentalDepositsAndFeesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setRentalDepositsAndFeesBytes(value);
        return this;
      }

      /**
       * Presence check for the nested note. getFavoriteNote() returns a default instance rather
       * than null when this is false.
       */
      @java.lang.Override
      public boolean hasFavoriteNote() {
        return instance.hasFavoriteNote();
      }
      @java.lang.Override
      public PropertyNoteListResults.PropertyNote getFavoriteNote() {
        return instance.getFavoriteNote();
      }
      /**
       * Replaces the whole nested note. Any subfields set earlier on the old note are dropped, not
       * merged.
       */
      public Builder setFavoriteNote(PropertyNoteListResults.PropertyNote value) {
        copyOnWrite();
        ((Home) instance).setFavoriteNote(value);
        return this;
        }
      /**
       * The builder is built at call time, so later changes to builderForValue do not reach this
       * message. Call again to apply them.
       */
      public Builder setFavoriteNote(
          PropertyNoteListResults.PropertyNote.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setFavoriteNote(builderForValue.build());
        return this;
      }
      /**
       * Unlike setFavoriteNote, this combines fields of value into any existing note. Fields set
       * in value overwrite, and unset ones keep their current contents.
       */
      public Builder mergeFavoriteNote(PropertyNoteListResults.PropertyNote value) {
        copyOnWrite();
        ((Home) instance).mergeFavoriteNote(value);
        return this;
        }
      /**
       * Removes the nested note entirely, so hasFavoriteNote() becomes false.
       */
      public Builder clearFavoriteNote() {
        copyOnWrite();
        ((Home) instance).clearFavoriteNote();
        return this;
      }

      @java.lang.Override
      public boolean hasContactImageUrl() {
        return instance.hasContactImageUrl();
      }
      @java.lang.Override
      public java.lang.String getContactImageUrl() {
        return instance.getContactImageUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContactImageUrlBytes() {
        return instance.getContactImageUrlBytes();
      }
      public Builder setContactImageUrl(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setContactImageUrl(value);
        return this;
      }
      public Builder clearContactImageUrl() {
        copyOnWrite();
        ((Home) instance).clearContactImageUrl();
        return this;
      }
      public Builder setContactImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setContactImageUrlBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasContactName() {
        return instance.hasContactName();
      }
      @java.lang.Override
      public java.lang.String getContactName() {
        return instance.getContactName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContactNameBytes() {
        return instance.getContactNameBytes();
      }
      public Builder setContactName(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setContactName(value);
        return this;
      }
      public Builder clearContactName() {
        copyOnWrite();
        ((Home) instance).clearContactName();
        return this;
      }
      public Builder setContactNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setContactNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasBrokerageName() {
        return instance.hasBrokerageName();
      }
      @java.lang.Override
      public java.lang.String getBrokerageName() {
        return instance.getBrokerageName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBrokerageNameBytes() {
        return instance.getBrokerageNameBytes();
      }
      public Builder setBrokerageName(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setBrokerageName(value);
        return this;
      }
      public Builder clearBrokerageName() {
        copyOnWrite();
        ((Home) instance).clearBrokerageName();
        return this;
      }
      public Builder setBrokerageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setBrokerageNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasYahooShareLink() {
        return instance.hasYahooShareLink();
      }
      @java.lang.Override
      public java.lang.String getYahooShareLink() {
        return instance.getYahooShareLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getYahooShareLinkBytes() {
        return instance.getYahooShareLinkBytes();
      }
      public Builder setYahooShareLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setYahooShareLink(value);
        return this;
      }
      public Builder clearYahooShareLink() {
        copyOnWrite();
        ((Home) instance).clearYahooShareLink();
        return this;
      }
      public Builder setYahooShareLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setYahooShareLinkBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasRentalAmenitiesFlags() {
        return instance.hasRentalAmenitiesFlags();
      }
      @java.lang.Override
      public int getRentalAmenitiesFlags() {
        return instance.getRentalAmenitiesFlags();
      }
      public Builder setRentalAmenitiesFlags(int value) {
        copyOnWrite();
        ((Home) instance).setRentalAmenitiesFlags(value);
        return this;
      }
      public Builder clearRentalAmenitiesFlags() {
        copyOnWrite();
        ((Home) instance).clearRentalAmenitiesFlags();
        return this;
      }

      @java.lang.Override
      public boolean hasUploadedPhotoCount() {
        return instance.hasUploadedPhotoCount();
      }
      @java.lang.Override
      public int getUploadedPhotoCount() {
        return instance.getUploadedPhotoCount();
      }
      public Builder setUploadedPhotoCount(int value) {
        copyOnWrite();
        ((Home) instance).setUploadedPhotoCount(value);
        return this;
      }
      public Builder clearUploadedPhotoCount() {
        copyOnWrite();
        ((Home) instance).clearUploadedPhotoCount();
        return this;
      }

      /**
       * Nested PropertyState follows the same rules as the note: the getter never returns null,
       * and has reports presence.
       */
      @java.lang.Override
      public boolean hasPropertyState() {
        return instance.hasPropertyState();
      }
      @java.lang.Override
      public PersonalizedProperty.PropertyState getPropertyState() {
        return instance.getPropertyState();
      }
      public Builder setPropertyState(PersonalizedProperty.PropertyState value) {
        copyOnWrite();
        ((Home) instance).setPropertyState(value);
        return this;
        }
      public Builder setPropertyState(
          PersonalizedProperty.PropertyState.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setPropertyState(builderForValue.build());
        return this;
      }
      /**
       * Merges into the existing state instead of replacing it. Use setPropertyState when a clean
       * replacement is wanted.
       */
      public Builder mergePropertyState(PersonalizedProperty.PropertyState value) {
        copyOnWrite();
        ((Home) instance).mergePropertyState(value);
        return this;
        }
      public Builder clearPropertyState() {
        copyOnWrite();
        ((Home) instance).clearPropertyState();
        return this;
      }

      @java.lang.Override
      public boolean hasMediumImageLink() {
        return instance.hasMediumImageLink();
      }
      @java.lang.Override
      public java.lang.String getMediumImageLink() {
        return instance.getMediumImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMediumImageLinkBytes() {
        return instance.getMediumImageLinkBytes();
      }
      public Builder setMediumImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setMediumImageLink(value);
        return this;
      }
      public Builder clearMediumImageLink() {
        copyOnWrite();
        ((Home) instance).clearMediumImageLink();
        return this;
      }
      public Builder setMediumImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setMediumImageLinkBytes(value);
        return this;
      }

      /**
       * Boolean with presence: an unset field and one set to false both read as false from the
       * getter. Only this method tells them apart.
       */
      @java.lang.Override
      public boolean hasIsPreforeclosureAuction() {
        return instance.hasIsPreforeclosureAuction();
      }
      @java.lang.Override
      public boolean getIsPreforeclosureAuction() {
        return instance.getIsPreforeclosureAuction();
      }
      public Builder setIsPreforeclosureAuction(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsPreforeclosureAuction(value);
        return this;
      }
      public Builder clearIsPreforeclosureAuction() {
        copyOnWrite();
        ((Home) instance).clearIsPreforeclosureAuction();
        return this;
      }

      /**
       * HomeStatus is a nested value set as a whole. Clearing restores the getter's default and
       * makes this return false.
       */
      @java.lang.Override
      public boolean hasHomeStatusForHDP() {
        return instance.hasHomeStatusForHDP();
      }
      @java.lang.Override
      public HomeStatus getHomeStatusForHDP() {
        return instance.getHomeStatusForHDP();
      }
      public Builder setHomeStatusForHDP(HomeStatus value) {
        copyOnWrite();
        ((Home) instance).setHomeStatusForHDP(value);
        return this;
      }
      public Builder clearHomeStatusForHDP() {
        copyOnWrite();
        ((Home) instance).clearHomeStatusForHDP();
        return this;
      }

      /**
       * Price is stored as a double, unlike the int estimate fields, so fractional values survive
       * a set and get.
       */
      @java.lang.Override
      public boolean hasPriceForHDP() {
        return instance.hasPriceForHDP();
      }
      @java.lang.Override
      public double getPriceForHDP() {
        return instance.getPriceForHDP();
      }
      public Builder setPriceForHDP(double value) {
        copyOnWrite();
        ((Home) instance).setPriceForHDP(value);
        return this;
      }
      public Builder clearPriceForHDP() {
        copyOnWrite();
        ((Home) instance).clearPriceForHDP();
        return this;
      }

      @java.lang.Override
      public boolean hasFestimate() {
        return instance.hasFestimate();
      }
      @java.lang.Override
      public int getFestimate() {
        return instance.getFestimate();
      }
      public Builder setFestimate(int value) {
        copyOnWrite();
        ((Home) instance).setFestimate(value);
        return this;
      }
      public Builder clearFestimate() {
        copyOnWrite();
        ((Home) instance).clearFestimate();
        return this;
      }

      @java.lang.Override
      public boolean hasNotification() {
        return instance.hasNotification();
      }
      @java.lang.Override
      public HomeInfoPropertyNotification.HomeInfoNotification getNotification() {
        return instance.getNotification();
      }
      /**
       * Replaces the entire notification message. Prior nested contents are discarded.
       */
      public Builder setNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
        copyOnWrite();
        ((Home) instance).setNotification(value);
        return this;
        }
      /**
       * Takes a snapshot by building at call time. Edits made to builderForValue afterwards are
       * not reflected here.
       */
      public Builder setNotification(
          HomeInfoPropertyNotification.HomeInfoNotification.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setNotification(builderForValue.build());
        return this;
      }
      /**
       * Field-by-field merge into the current notification, keeping subfields that value leaves
       * unset.
       */
      public Builder mergeNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
        copyOnWrite();
        ((Home) instance).mergeNotification(value);
        return this;
        }
      public Builder clearNotification() {
        copyOnWrite();
        ((Home) instance).clearNotification();
        return this;
      }

      @java.lang.Override
      public boolean hasRentalInfo() {
        return instance.hasRentalInfo();
      }
      @java.lang.Override
      public RentalInfo.RentalPropertyInfo getRentalInfo() {
        return instance.getRentalInfo();
      }
      /**
       * Replaces the rental info as a whole. To change only some subfields while keeping the rest,
       * use mergeRentalInfo.
       */
      public Builder setRentalInfo(RentalInfo.RentalPropertyInfo value) {
        copyOnWrite();
        ((Home) instance).setRentalInfo(value);
        return this;
        }
      public Builder setRentalInfo(
          RentalInfo.RentalPropertyInfo.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setRentalInfo(builderForValue.build());
        return this;
      }
      public Builder mergeRentalInfo(RentalInfo.RentalPropertyInfo value) {
        copyOnWrite();
        ((Home) instance).mergeRentalInfo(value);
        return this;
        }
      public Builder clearRentalInfo() {
        copyOnWrite();
        ((Home) instance).clearRentalInfo();
        return this;
      }

      @java.lang.Override
      public boolean hasOpenHouseInfo() {
        return instance.hasOpenHouseInfo();
      }
      @java.lang.Override
      public OpenHouseDetails.OpenHouseInfo getOpenHouseInfo() {
        return instance.getOpenHouseInfo();
      }
      /**
       * Replaces open house info as a whole. mergeOpenHouseInfo combines instead.
       */
      public Builder setOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
        copyOnWrite();
        ((Home) instance).setOpenHouseInfo(value);
        return this;
        }
      public Builder setOpenHouseInfo(
          OpenHouseDetails.OpenHouseInfo.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setOpenHouseInfo(builderForValue.build());
        return this;
      }
      public Builder mergeOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
        copyOnWrite();
        ((Home) instance).mergeOpenHouseInfo(value);
        return this;
        }
      public Builder clearOpenHouseInfo() {
        copyOnWrite();
        ((Home) instance).clearOpenHouseInfo();
        return this;
      }

      /**
       * Price change is an int with presence. A real change of 0 is only distinguishable from
       * unset through this method.
       */
      @java.lang.Override
      public boolean hasPriceChange() {
        return instance.hasPriceChange();
      }
      @java.lang.Override
      public int getPriceChange() {
        return instance.getPriceChange();
      }
      public Builder setPriceChange(int value) {
        copyOnWrite();
        ((Home) instance).setPriceChange(value);
        return this;
      }
      public Builder clearPriceChange() {
        copyOnWrite();
        ((Home) instance).clearPriceChange();
        return this;
      }

      @java.lang.Override
      public boolean hasCamoSourceZpid() {
        return instance.hasCamoSourceZpid();
      }
      @java.lang.Override
      public int getCamoSourceZpid() {
        return instance.getCamoSourceZpid();
      }
      public Builder setCamoSourceZpid(int value) {
        copyOnWrite();
        ((Home) instance).setCamoSourceZpid(value);
        return this;
      }
      public Builder clearCamoSourceZpid() {
        copyOnWrite();
        ((Home) instance).clearCamoSourceZpid();
        return this;
      }

      @java.lang.Override
      public boolean hasImageIsGeneratedPhoto() {
        return instance.hasImageIsGeneratedPhoto();
      }
      @java.lang.Override
      public boolean getImageIsGeneratedPhoto() {
        return instance.getImageIsGeneratedPhoto();
      }
      public Builder setImageIsGeneratedPhoto(boolean value) {
        copyOnWrite();
        ((Home) instance).setImageIsGeneratedPhoto(value);
        return this;
      }
      public Builder clearImageIsGeneratedPhoto() {
        copyOnWrite();
        ((Home) instance).clearImageIsGeneratedPhoto();
        return this;
      }

      /**
       * Long timestamp-style field with the same has and get split as rentalDateAvailable. Unset
       * reads as 0.
       */
      @java.lang.Override
      public boolean hasComingSoonOnMarketDate() {
        return instance.hasComingSoonOnMarketDate();
      }
      @java.lang.Override
      public long getComingSoonOnMarketDate() {
        return instance.getComingSoonOnMarketDate();
      }
      public Builder setComingSoonOnMarketDate(long value) {
        copyOnWrite();
        ((Home) instance).setComingSoonOnMarketDate(value);
        return this;
      }
      public Builder clearComingSoonOnMarketDate() {
        copyOnWrite();
        ((Home) instance).clearComingSoonOnMarketDate();
        return this;
      }

      @java.lang.Override
      public boolean hasIsRefreshed() {
        return instance.hasIsRefreshed();
      }
      @java.lang.Override
      public boolean getIsRefreshed() {
        return instance.getIsRefreshed();
      }
      public Builder setIsRefreshed(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsRefreshed(value);
        return this;
      }
      public Builder clearIsRefreshed() {
        copyOnWrite();
        ((Home) instance).clearIsRefreshed();
        return this;
      }

      @java.lang.Override
      public boolean hasIsListingOwnedByCurrentSignedInAgent() {
        return instance.hasIsListingOwnedByCurrentSignedInAgent();
      }
      @java.lang.Override
      public boolean getIsListingOwnedByCurrentSignedInAgent() {
        return instance.getIsListingOwnedByCurrentSignedInAgent();
      }
      public Builder setIsListingOwnedByCurrentSignedInAgent(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsListingOwnedByCurrentSignedInAgent(value);
        return this;
      }
      public Builder clearIsListingOwnedByCurrentSignedInAgent() {
        copyOnWrite();
        ((Home) instance).clearIsListingOwnedByCurrentSignedInAgent();
        return this;
      }

      /**
       * Long value. Unset reads as 0, so check hasTimeOnZillow() before treating 0 as a measured
       * value.
       */
      @java.lang.Override
      public boolean hasTimeOnZillow() {
        return instance.hasTimeOnZillow();
      }
      @java.lang.Override
      public long getTimeOnZillow() {
        return instance.getTimeOnZillow();
      }
      public Builder setTimeOnZillow(long value) {
        copyOnWrite();
        ((Home) instance).setTimeOnZillow(value);
        return this;
      }
      public Builder clearTimeOnZillow() {
        copyOnWrite();
        ((Home) instance).clearTimeOnZillow();
        return this;
      }

            /**
             * Presence check. The has/get pair keeps "never set" apart from "set to the default".
             * For example, false from the getter alone cannot tell an unset flag from an explicit
             * false.
             */
            @java.lang.Override
            public boolean hasIsListingClaimedByCurrentSignedInUser() {
                // Reads go straight to the wrapped instance with no copy. Two reads with no
                // mutation between them see the same state.
                return instance.hasIsListingClaimedByCurrentSignedInUser();
            }
            @java.lang.Override
            public boolean getIsListingClaimedByCurrentSignedInUser() {
                return instance.getIsListingClaimedByCurrentSignedInUser();
            }
            /**
             * Setting false still marks the field present, so
             * hasIsListingClaimedByCurrentSignedInUser() returns true afterwards.
             */
            public Builder setIsListingClaimedByCurrentSignedInUser(boolean value) {
                // copyOnWrite() must come before the write. Without it, changing a builder that
                // has already produced a message would also change that message, which callers
                // treat as immutable.
                copyOnWrite();
                instance.setIsListingClaimedByCurrentSignedInUser(value);
                return this;
            }
            /**
             * Clearing removes presence as well as the value. Afterwards the has method reports
             * false, and the getter returns the field default rather than the last value set.
             */
            public Builder clearIsListingClaimedByCurrentSignedInUser() {
                copyOnWrite();
                instance.clearIsListingClaimedByCurrentSignedInUser();
                return this;
            }

            @java.lang.Override
            public boolean hasSavedDate() {
                return instance.hasSavedDate();
            }
            @java.lang.Override
            public long getSavedDate() {
                return instance.getSavedDate();
            }
            /**
             * Any long is accepted. This builder applies no range or unit check, so the caller
             * sets the meaning of the stored number.
             */
            public Builder setSavedDate(long value) {
                copyOnWrite();
                instance.setSavedDate(value);
                return this;
            }
            public Builder clearSavedDate() {
                copyOnWrite();
                instance.clearSavedDate();
                return this;
            }

            @java.lang.Override
            public boolean hasRentalRefreshTime() {
                return instance.hasRentalRefreshTime();
            }
            @java.lang.Override
            public long getRentalRefreshTime() {
                return instance.getRentalRefreshTime();
            }
            /**
             * Stores the long as given. This builder neither compares it to savedDate nor derives
             * one from the other.
             */
            public Builder setRentalRefreshTime(long value) {
                copyOnWrite();
                instance.setRentalRefreshTime(value);
                return this;
            }
            public Builder clearRentalRefreshTime() {
                copyOnWrite();
                instance.clearRentalRefreshTime();
                return this;
            }

            @java.lang.Override
            public boolean hasHiResImageLink() {
                return instance.hasHiResImageLink();
            }
            @java.lang.Override
            public java.lang.String getHiResImageLink() {
                return instance.getHiResImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getHiResImageLinkBytes() {
                return instance.getHiResImageLinkBytes();
            }
            /**
             * Stores the text form. Calling the Bytes variant afterwards replaces it, because both
             * setters write the same field on the instance.
             */
            public Builder setHiResImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setHiResImageLink(value);
                return this;
            }
            public Builder clearHiResImageLink() {
                copyOnWrite();
                instance.clearHiResImageLink();
                return this;
            }
            /**
             * Byte form of the same field as setHiResImageLink. The last of the two setters called
             * decides the stored value.
             */
            public Builder setHiResImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHiResImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasWatchImageLink() {
                return instance.hasWatchImageLink();
            }
            @java.lang.Override
            public java.lang.String getWatchImageLink() {
                return instance.getWatchImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getWatchImageLinkBytes() {
                return instance.getWatchImageLinkBytes();
            }
            public Builder setWatchImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setWatchImageLink(value);
                return this;
            }
            public Builder clearWatchImageLink() {
                copyOnWrite();
                instance.clearWatchImageLink();
                return this;
            }
            public Builder setWatchImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWatchImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasContactPhoneExtension() {
                return instance.hasContactPhoneExtension();
            }
            @java.lang.Override
            public java.lang.String getContactPhoneExtension() {
                return instance.getContactPhoneExtension();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getContactPhoneExtensionBytes() {
                return instance.getContactPhoneExtensionBytes();
            }
            public Builder setContactPhoneExtension(
                    java.lang.String value) {
                copyOnWrite();
                instance.setContactPhoneExtension(value);
                return this;
            }
            public Builder clearContactPhoneExtension() {
                copyOnWrite();
                instance.clearContactPhoneExtension();
                return this;
            }
            public Builder setContactPhoneExtensionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContactPhoneExtensionBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasLotId() {
                return instance.hasLotId();
            }
            @java.lang.Override
            public int getLotId() {
                return instance.getLotId();
            }
            /**
             * lotId is an int and lotId64 is a long. This builder links the two in no way, so a
             * caller that fills one leaves the other as it was.
             */
            public Builder setLotId(int value) {
                copyOnWrite();
                instance.setLotId(value);
                return this;
            }
            public Builder clearLotId() {
                copyOnWrite();
                instance.clearLotId();
                return this;
            }

            @java.lang.Override
            public boolean hasUniqueHomeUrl() {
                return instance.hasUniqueHomeUrl();
            }
            @java.lang.Override
            public java.lang.String getUniqueHomeUrl() {
                return instance.getUniqueHomeUrl();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getUniqueHomeUrlBytes() {
                return instance.getUniqueHomeUrlBytes();
            }
            public Builder setUniqueHomeUrl(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUniqueHomeUrl(value);
                return this;
            }
            public Builder clearUniqueHomeUrl() {
                copyOnWrite();
                instance.clearUniqueHomeUrl();
                return this;
            }
            public Builder setUniqueHomeUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUniqueHomeUrlBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasImages() {
                return instance.hasImages();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList getImages() {
                return instance.getImages();
            }
            /**
             * Replaces the whole nested message. Fields set by an earlier mergeImages call are
             * dropped, not combined.
             */
            public Builder setImages(com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList value) {
                copyOnWrite();
                instance.setImages(value);
                return this;
            }
            /**
             * Calls builderForValue.build() here, so the stored value is a snapshot. Edits made to
             * builderForValue after this call do not reach this Home.
             */
            public Builder setImages(
                    com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList.Builder builderForValue) {
                copyOnWrite();
                instance.setImages(
                        builderForValue.build());
                return this;
            }
            /**
             * Merges value into any images message already present, using protobuf merge rules.
             * Singular fields set in value overwrite, and repeated fields are appended. If nothing
             * is present, the result equals value.
             */
            public Builder mergeImages(com.galvedex.mobile.webservices.PropertyImageListResults.PropertyImageList value) {
                copyOnWrite();
                instance.mergeImages(value);
                return this;
            }
            /**
             * After clearing, hasImages() is false, and a following mergeImages starts from an
             * empty message.
             */
            public Builder clearImages() {
                copyOnWrite();
                instance.clearImages();
                return this;
            }

            @java.lang.Override
            public boolean hasListingAccount() {
                return instance.hasListingAccount();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.HomeInfo.ListingAccount getListingAccount() {
                return instance.getListingAccount();
            }
            /**
             * Replaces any listing account already held, including fields added earlier by
             * mergeListingAccount.
             */
            public Builder setListingAccount(com.galvedex.mobile.webservices.HomeInfo.ListingAccount value) {
                copyOnWrite();
                instance.setListingAccount(value);
                return this;
            }
            /**
             * Snapshot of the builder at call time. Later changes to builderForValue have no
             * effect here.
             */
            public Builder setListingAccount(
                    com.galvedex.mobile.webservices.HomeInfo.ListingAccount.Builder builderForValue) {
                copyOnWrite();
                instance.setListingAccount(
                        builderForValue.build());
                return this;
            }
            /**
             * Combines value with the listing account already present, following protobuf merge
             * rules, instead of replacing it.
             */
            public Builder mergeListingAccount(com.galvedex.mobile.webservices.HomeInfo.ListingAccount value) {
                copyOnWrite();
                instance.mergeListingAccount(value);
                return this;
            }
            /**
             * Drops the nested listing account and its presence together.
             */
            public Builder clearListingAccount() {
                copyOnWrite();
                instance.clearListingAccount();
                return this;
            }

            @java.lang.Override
            public boolean hasListingProvidedBySource() {
                return instance.hasListingProvidedBySource();
            }
            @java.lang.Override
            public java.lang.String getListingProvidedBySource() {
                return instance.getListingProvidedBySource();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getListingProvidedBySourceBytes() {
                return instance.getListingProvidedBySourceBytes();
            }
            public Builder setListingProvidedBySource(
                    java.lang.String value) {
                copyOnWrite();
                instance.setListingProvidedBySource(value);
                return this;
            }
            public Builder clearListingProvidedBySource() {
                copyOnWrite();
                instance.clearListingProvidedBySource();
                return this;
            }
            public Builder setListingProvidedBySourceBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setListingProvidedBySourceBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasMlsId() {
                return instance.hasMlsId();
            }
            @java.lang.Override
            public java.lang.String getMlsId() {
                return instance.getMlsId();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getMlsIdBytes() {
                return instance.getMlsIdBytes();
            }
            public Builder setMlsId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setMlsId(value);
                return this;
            }
            public Builder clearMlsId() {
                copyOnWrite();
                instance.clearMlsId();
                return this;
            }
            public Builder setMlsIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMlsIdBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasViewsSincePosting() {
                return instance.hasViewsSincePosting();
            }
            @java.lang.Override
            public int getViewsSincePosting() {
                return instance.getViewsSincePosting();
            }
            /**
             * Any int is accepted, negative values included. No check is made here that a count
             * stays non-negative.
             */
            public Builder setViewsSincePosting(int value) {
                copyOnWrite();
                instance.setViewsSincePosting(value);
                return this;
            }
            public Builder clearViewsSincePosting() {
                copyOnWrite();
                instance.clearViewsSincePosting();
                return this;
            }

            @java.lang.Override
            public boolean hasTvImageLink() {
                return instance.hasTvImageLink();
            }
            @java.lang.Override
            public java.lang.String getTvImageLink() {
                return instance.getTvImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTvImageLinkBytes() {
                return instance.getTvImageLinkBytes();
            }
            public Builder setTvImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTvImageLink(value);
                return this;
            }
            public Builder clearTvImageLink() {
                copyOnWrite();
                instance.clearTvImageLink();
                return this;
            }
            public Builder setTvImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTvImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasTvCollectionImageLink() {
                return instance.hasTvCollectionImageLink();
            }
            @java.lang.Override
            public java.lang.String getTvCollectionImageLink() {
                return instance.getTvCollectionImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTvCollectionImageLinkBytes() {
                return instance.getTvCollectionImageLinkBytes();
            }
            public Builder setTvCollectionImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTvCollectionImageLink(value);
                return this;
            }
            public Builder clearTvCollectionImageLink() {
                copyOnWrite();
                instance.clearTvCollectionImageLink();
                return this;
            }
            public Builder setTvCollectionImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTvCollectionImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasTvHighResImageLink() {
                return instance.hasTvHighResImageLink();
            }
            @java.lang.Override
            public java.lang.String getTvHighResImageLink() {
                return instance.getTvHighResImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTvHighResImageLinkBytes() {
                return instance.getTvHighResImageLinkBytes();
            }
            public Builder setTvHighResImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTvHighResImageLink(value);
                return this;
            }
            public Builder clearTvHighResImageLink() {
                copyOnWrite();
                instance.clearTvHighResImageLink();
                return this;
            }
            public Builder setTvHighResImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTvHighResImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasCommuteTime() {
                return instance.hasCommuteTime();
            }
            @java.lang.Override
            public int getCommuteTime() {
                return instance.getCommuteTime();
            }
            /**
             * Stores the raw int as given. No unit conversion or bounds check happens in this
             * builder.
             */
            public Builder setCommuteTime(int value) {
                copyOnWrite();
                instance.setCommuteTime(value);
                return this;
            }
            public Builder clearCommuteTime() {
                copyOnWrite();
                instance.clearCommuteTime();
                return this;
            }

            @java.lang.Override
            public boolean hasVideoCount() {
                return instance.hasVideoCount();
            }
            @java.lang.Override
            public int getVideoCount() {
                return instance.getVideoCount();
            }
            /**
             * Any int is stored as given. Nothing here ties this count to the number of images or
             * videos held elsewhere in the message.
             */
            public Builder setVideoCount(int value) {
                copyOnWrite();
                instance.setVideoCount(value);
                return this;
            }
            public Builder clearVideoCount() {
                copyOnWrite();
                instance.clearVideoCount();
                return this;
            }

            @java.lang.Override
            public boolean hasZillowHasRightsToImages() {
                return instance.hasZillowHasRightsToImages();
            }
            @java.lang.Override
            public boolean getZillowHasRightsToImages() {
                return instance.getZillowHasRightsToImages();
            }
            /**
             * An explicit false is stored as present. This differs from clearing, which leaves the
             * field absent.
             */
            public Builder setZillowHasRightsToImages(boolean value) {
                copyOnWrite();
                instance.setZillowHasRightsToImages(value);
                return this;
            }
            public Builder clearZillowHasRightsToImages() {
                copyOnWrite();
                instance.clearZillowHasRightsToImages();
                return this;
            }

            @java.lang.Override
            public boolean hasLotId64() {
                return instance.hasLotId64();
            }
            @java.lang.Override
            public long getLotId64() {
                return instance.getLotId64();
            }
            /**
             * Stores any long in lotId64 without checking it against lotId.
             */
            public Builder setLotId64(long value) {
                copyOnWrite();
                instance.setLotId64(value);
                return this;
            }
            public Builder clearLotId64() {
                copyOnWrite();
                instance.clearLotId64();
                return this;
            }

            @java.lang.Override
            public boolean hasProviderListingID() {
                return instance.hasProviderListingID();
            }
            @java.lang.Override
            public java.lang.String getProviderListingID() {
                return instance.getProviderListingID();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getProviderListingIDBytes() {
                return instance.getProviderListingIDBytes();
            }
            /**
             * Text form of the provider listing id. It shares storage with
             * setProviderListingIDBytes, so the last call wins.
             */
            public Builder setProviderListingID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setProviderListingID(value);
                return this;
            }
            public Builder clearProviderListingID() {
                copyOnWrite();
                instance.clearProviderListingID();
                return this;
            }
            /**
             * Byte form of providerListingID. It overwrites any text set earlier.
             */
            public Builder setProviderListingIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProviderListingIDBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasHoaFee() {
                return instance.hasHoaFee();
            }
            @java.lang.Override
            public double getHoaFee() {
                return instance.getHoaFee();
            }
            /**
             * Any double is stored as given, including NaN or a negative number. No rounding or
             * currency handling happens here.
             */
            public Builder setHoaFee(double value) {
                copyOnWrite();
                instance.setHoaFee(value);
                return this;
            }
            public Builder clearHoaFee() {
                copyOnWrite();
                instance.clearHoaFee();
                return this;
            }

            @java.lang.Override
            public boolean hasNewConstructionType() {
                return instance.hasNewConstructionType();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.HomeInfo.NewConstructionType getNewConstructionType() {
                return instance.getNewConstructionType();
            }
            /**
             * Takes the enum constant. The numeric wire value is derived from it when the message
             * is serialized.
             */
            public Builder setNewConstructionType(com.galvedex.mobile.webservices.HomeInfo.NewConstructionType value) {
                copyOnWrite();
                instance.setNewConstructionType(value);
                return this;
            }
            /**
             * After clearing, the getter returns the enum default and hasNewConstructionType()
             * reports false.
             */
            public Builder clearNewConstructionType() {
                copyOnWrite();
                instance.clearNewConstructionType();
                return this;
            }

            @java.lang.Override
            public boolean hasDesktopWebHdpImageLink() {
                return instance.hasDesktopWebHdpImageLink();
            }
            @java.lang.Override
            public java.lang.String getDesktopWebHdpImageLink() {
                return instance.getDesktopWebHdpImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getDesktopWebHdpImageLinkBytes() {
                return instance.getDesktopWebHdpImageLinkBytes();
            }
            public Builder setDesktopWebHdpImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDesktopWebHdpImageLink(value);
                return this;
            }
            public Builder clearDesktopWebHdpImageLink() {
                copyOnWrite();
                instance.clearDesktopWebHdpImageLink();
                return this;
            }
            public Builder setDesktopWebHdpImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDesktopWebHdpImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasClaimType() {
                return instance.hasClaimType();
            }
            @java.lang.Override
            public int getClaimType() {
                return instance.getClaimType();
            }
            /**
             * claimType is kept as a plain int, not an enum, so any value is accepted and stored
             * unchanged.
             */
            public Builder setClaimType(int value) {
                copyOnWrite();
                instance.setClaimType(value);
                return this;
            }
            public Builder clearClaimType() {
                copyOnWrite();
                instance.clearClaimType();
                return this;
            }

            @java.lang.Override
            public boolean hasIsNonOwnerOccupied() {
                return instance.hasIsNonOwnerOccupied();
            }
            @java.lang.Override
            public boolean getIsNonOwnerOccupied() {
                return instance.getIsNonOwnerOccupied();
            }
            /**
             * An explicit false counts as present, which is different from calling
             * clearIsNonOwnerOccupied.
             */
            public Builder setIsNonOwnerOccupied(boolean value) {
                copyOnWrite();
                instance.setIsNonOwnerOccupied(value);
                return this;
            }
            public Builder clearIsNonOwnerOccupied() {
                copyOnWrite();
                instance.clearIsNonOwnerOccupied();
                return this;
            }

            @java.lang.Override
            public boolean hasSubmittedLandlordUpsell() {
                return instance.hasSubmittedLandlordUpsell();
            }
            @java.lang.Override
            public boolean getSubmittedLandlordUpsell() {
                return instance.getSubmittedLandlordUpsell();
            }
            /**
             * Setting either value marks the flag present. Only the clear method makes it absent
             * again.
             */
            public Builder setSubmittedLandlordUpsell(boolean value) {
                copyOnWrite();
                instance.setSubmittedLandlordUpsell(value);
                return this;
            }
            public Builder clearSubmittedLandlordUpsell() {
                copyOnWrite();
                instance.clearSubmittedLandlordUpsell();
                return this;
            }

            @java.lang.Override
            public boolean hasBuilderPromotionInfo() {
                return instance.hasBuilderPromotionInfo();
            }
            @java.lang.Override
            public com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
                return instance.getBuilderPromotionInfo();
            }
            /**
             * Replaces any promotion info already present, dropping fields added earlier by
             * merges.
             */
            public Builder setBuilderPromotionInfo(com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo value) {
                copyOnWrite();
                instance.setBuilderPromotionInfo(value);
                return this;
            }
            /**
             * Builds builderForValue now and stores that result. Later edits to the passed builder
             * are not seen.
             */
            public Builder setBuilderPromotionInfo(
                    com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setBuilderPromotionInfo(
                        builderForValue.build());
                return this;
            }
            /**
             * Merges into existing promotion info under protobuf merge rules. Fields set in value
             * win over fields already present.
             */
            public Builder mergeBuilderPromotionInfo(com.galvedex.mobile.webservices.NewConstruction.BuilderPromotionInfo value) {
                copyOnWrite();
                instance.mergeBuilderPromotionInfo(value);
                return this;
            }
            /**
             * Removes the nested promotion info and its presence.
             */
            public Builder clearBuilderPromotionInfo() {
                copyOnWrite();
                instance.clearBuilderPromotionInfo();
                return this;
            }

            @java.lang.Override
            public boolean hasHomeDetailsUri() {
                return instance.hasHomeDetailsUri();
            }
            @java.lang.Override
            public java.lang.String getHomeDetailsUri() {
                return instance.getHomeDetailsUri();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getHomeDetailsUriBytes() {
                return instance.getHomeDetailsUriBytes();
            }
            /**
             * Text and Bytes setters share one field, and the most recent call decides the value.
             */
            public Builder setHomeDetailsUri(
                    java.lang.String value) {
                copyOnWrite();
                instance.setHomeDetailsUri(value);
                return this;
            }
            public Builder clearHomeDetailsUri() {
                copyOnWrite();
                instance.clearHomeDetailsUri();
                return this;
            }
            public Builder setHomeDetailsUriBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHomeDetailsUriBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasStreetviewImageLink() {
                return instance.hasStreetviewImageLink();
            }
            @java.lang.Override
            public java.lang.String getStreetviewImageLink() {
                return instance.getStreetviewImageLink();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStreetviewImageLinkBytes() {
                return instance.getStreetviewImageLinkBytes();
            }
            /**
             * The value is stored exactly as passed. No URL parsing or validation happens in this
             * builder.
             */
            public Builder setStreetviewImageLink(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStreetviewImageLink(value);
                return this;
            }
            public Builder clearStreetviewImageLink() {
                copyOnWrite();
                instance.clearStreetviewImageLink();
                return this;
            }
            public Builder setStreetviewImageLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStreetviewImageLinkBytes(value);
                return this;
            }

            @java.lang.Override
            public boolean hasSatelliteImageLink() {
                return instance.hasSatelliteImageLink();
            }
            @java.lang.Override
            public java.lang.String getSatelliteImageLink() {
                return instance.getSatelliteImageLink();
            }
            /**
             * Byte view of the satellite image link as held by the instance. This builder has no
             * setter for this field, so it can only be read here.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getSatelliteImageLinkBytes() {
                return instance.getSatelliteImageLinkBytes();
            }

      public Builder setSatelliteImageLink(
          java.lang.String value) {
        // copyOnWrite() must run before every write through instance. Built messages may share the
        // same instance, so writing without it would change a Home that was already built and
        // handed out. Every setter, clearer and merger below follows this order.
        copyOnWrite();
        instance.setSatelliteImageLink(value);
        return this;
      }
      public Builder clearSatelliteImageLink() {
        copyOnWrite();
        instance.clearSatelliteImageLink();
        return this;
      }
      /**
       * This writes the same satellite image link as setSatelliteImageLink, but from raw bytes
       * instead of a String.
       */
      public Builder setSatelliteImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSatelliteImageLinkBytes(value);
        return this;
      }

      /**
       * has-methods report whether the field was set. Use them before trusting a getter, whose
       * result for an unset field may be a default value.
       */
      public boolean hasStreetviewMetadataUrl() {
        return instance.hasStreetviewMetadataUrl();
      }
      public java.lang.String getStreetviewMetadataUrl() {
        return instance.getStreetviewMetadataUrl();
      }
      public com.google.protobuf.ByteString
          getStreetviewMetadataUrlBytes() {
        return instance.getStreetviewMetadataUrlBytes();
      }
      public Builder setStreetviewMetadataUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setStreetviewMetadataUrl(value);
        return this;
      }
      public Builder clearStreetviewMetadataUrl() {
        copyOnWrite();
        instance.clearStreetviewMetadataUrl();
        return this;
      }
      public Builder setStreetviewMetadataUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStreetviewMetadataUrlBytes(value);
        return this;
      }

      public boolean hasHasVRModel() {
        return instance.hasHasVRModel();
      }
      public boolean getHasVRModel() {
        return instance.getHasVRModel();
      }
      /**
       * Setting false is different from clearing. The has-method stays true after
       * setHasVRModel(false) and only clearHasVRModel() resets it.
       */
      public Builder setHasVRModel(boolean value) {
        copyOnWrite();
        instance.setHasVRModel(value);
        return this;
      }
      public Builder clearHasVRModel() {
        copyOnWrite();
        instance.clearHasVRModel();
        return this;
      }


      public boolean hasHideZestimate() {
        return instance.hasHideZestimate();
      }
      public boolean getHideZestimate() {
        return instance.getHideZestimate();
      }
      public Builder setHideZestimate(boolean value) {
        copyOnWrite();
        instance.setHideZestimate(value);
        return this;
      }
      public Builder clearHideZestimate() {
        copyOnWrite();
        instance.clearHideZestimate();
        return this;
      }


      public boolean hasIsPremierBuilder() {
        return instance.hasIsPremierBuilder();
      }
      public boolean getIsPremierBuilder() {
        return instance.getIsPremierBuilder();
      }
      public Builder setIsPremierBuilder(boolean value) {
        copyOnWrite();
        instance.setIsPremierBuilder(value);
        return this;
      }
      public Builder clearIsPremierBuilder() {
        copyOnWrite();
        instance.clearIsPremierBuilder();
        return this;
      }


      public boolean hasIsZillowOwned() {
        return instance.hasIsZillowOwned();
      }
      public boolean getIsZillowOwned() {
        return instance.getIsZillowOwned();
      }
      public Builder setIsZillowOwned(boolean value) {
        copyOnWrite();
        instance.setIsZillowOwned(value);
        return this;
      }
      public Builder clearIsZillowOwned() {
        copyOnWrite();
        instance.clearIsZillowOwned();
        return this;
      }


      public boolean hasCurrency() {
        return instance.hasCurrency();
      }
      public com.galvedex.mobile.webservices.HomeInfo.CurrencyType getCurrency() {
        return instance.getCurrency();
      }
      /**
       * This takes one of the enum constants. A number from the wire that forNumber cannot map has
       * no constant to pass here.
       */
      public Builder setCurrency(com.galvedex.mobile.webservices.HomeInfo.CurrencyType value) {
        copyOnWrite();
        instance.setCurrency(value);
        return this;
      }
      public Builder clearCurrency() {
        copyOnWrite();
        instance.clearCurrency();
        return this;
      }


      public boolean hasCountry() {
        return instance.hasCountry();
      }
      public com.galvedex.mobile.webservices.HomeInfo.CountryCode getCountry() {
        return instance.getCountry();
      }
      public Builder setCountry(com.galvedex.mobile.webservices.HomeInfo.CountryCode value) {
        copyOnWrite();
        instance.setCountry(value);
        return this;
      }
      public Builder clearCountry() {
        copyOnWrite();
        instance.clearCountry();
        return this;
      }


      public boolean hasContingentListingType() {
        return instance.hasContingentListingType();
      }
      public com.galvedex.mobile.webservices.HomeInfo.ContingentListingType getContingentListingType() {
        return instance.getContingentListingType();
      }
      public Builder setContingentListingType(com.galvedex.mobile.webservices.HomeInfo.ContingentListingType value) {
        copyOnWrite();
        instance.setContingentListingType(value);
        return this;
      }
      public Builder clearContingentListingType() {
        copyOnWrite();
        instance.clearContingentListingType();
        return this;
      }


      public boolean hasRecommendationInfo() {
        return instance.hasRecommendationInfo();
      }
      public com.galvedex.mobile.webservices.Recommendation.RecommendationInfo getRecommendationInfo() {
        return instance.getRecommendationInfo();
      }
      public Builder setRecommendationInfo(com.galvedex.mobile.webservices.Recommendation.RecommendationInfo value) {
        copyOnWrite();
        instance.setRecommendationInfo(value);
        return this;
      }
      public Builder setRecommendationInfo(
          com.galvedex.mobile.webservices.Recommendation.RecommendationInfo.Builder builderForValue) {
        copyOnWrite();
        // The builder is built at the moment of this call, so the stored value is a snapshot.
        // Changes made to builderForValue afterwards are not seen by this Home unless it is set
        // again.
        instance.setRecommendationInfo(builderForValue.build());
        return this;
      }
      /**
       * Unlike setRecommendationInfo, this passes value to the instance's merge rather than
       * replacing the field. It goes through copyOnWrite like every other mutator.
       */
      public Builder mergeRecommendationInfo(com.galvedex.mobile.webservices.Recommendation.RecommendationInfo value) {
        copyOnWrite();
        instance.mergeRecommendationInfo(value);
        return this;
      }
      public Builder clearRecommendationInfo() {
        copyOnWrite();
        instance.clearRecommendationInfo();
        return this;
      }


      public boolean hasTaxAssessedValue() {
        return instance.hasTaxAssessedValue();
      }
      public double getTaxAssessedValue() {
        return instance.getTaxAssessedValue();
      }
      /**
       * This is a double with no currency of its own. Read it together with getCurrency() when the
       * unit matters.
       */
      public Builder setTaxAssessedValue(double value) {
        copyOnWrite();
        instance.setTaxAssessedValue(value);
        return this;
      }
      public Builder clearTaxAssessedValue() {
        copyOnWrite();
        instance.clearTaxAssessedValue();
        return this;
      }


      public boolean hasIsTourItNowHome() {
        return instance.hasIsTourItNowHome();
      }
      public boolean getIsTourItNowHome() {
        return instance.getIsTourItNowHome();
      }
      public Builder setIsTourItNowHome(boolean value) {
        copyOnWrite();
        instance.setIsTourItNowHome(value);
        return this;
      }
      public Builder clearIsTourItNowHome() {
        copyOnWrite();
        instance.clearIsTourItNowHome();
        return this;
      }


      public boolean hasTourItNowHomeFormattedShowingTimes() {
        return instance.hasTourItNowHomeFormattedShowingTimes();
      }
      public java.lang.String getTourItNowHomeFormattedShowingTimes() {
        return instance.getTourItNowHomeFormattedShowingTimes();
      }
      public com.google.protobuf.ByteString
          getTourItNowHomeFormattedShowingTimesBytes() {
        return instance.getTourItNowHomeFormattedShowingTimesBytes();
      }
      public Builder setTourItNowHomeFormattedShowingTimes(
          java.lang.String value) {
        copyOnWrite();
        instance.setTourItNowHomeFormattedShowingTimes(value);
        return this;
      }
      public Builder clearTourItNowHomeFormattedShowingTimes() {
        copyOnWrite();
        instance.clearTourItNowHomeFormattedShowingTimes();
        return this;
      }
      public Builder setTourItNowHomeFormattedShowingTimesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTourItNowHomeFormattedShowingTimesBytes(value);
        return this;
      }


      public boolean hasHomeInfoDetails() {
        return instance.hasHomeInfoDetails();
      }
      public com.galvedex.mobile.webservices.HomeInfoDetails.HomeInfoDetail getHomeInfoDetails() {
        return instance.getHomeInfoDetails();
      }
      public Builder setHomeInfoDetails(com.galvedex.mobile.webservices.HomeInfoDetails.HomeInfoDetail value) {
        copyOnWrite();
        instance.setHomeInfoDetails(value);
        return this;
      }
      public Builder setHomeInfoDetails(
          com.galvedex.mobile.webservices.HomeInfoDetails.HomeInfoDetail.Builder builderForValue) {
        copyOnWrite();
        // The builder is built now, as with setRecommendationInfo(Builder). Later edits to
        // builderForValue do not reach this Home.
        instance.setHomeInfoDetails(builderForValue.build());
        return this;
      }
      public Builder mergeHomeInfoDetails(com.galvedex.mobile.webservices.HomeInfoDetails.HomeInfoDetail value) {
        copyOnWrite();
        instance.mergeHomeInfoDetails(value);
        return this;
      }
      public Builder clearHomeInfoDetails() {
        copyOnWrite();
        instance.clearHomeInfoDetails();
        return this;
      }


      public boolean hasStreetAddressOnly() {
        return instance.hasStreetAddressOnly();
      }
      public java.lang.String getStreetAddressOnly() {
        return instance.getStreetAddressOnly();
      }
      public com.google.protobuf.ByteString
          getStreetAddressOnlyBytes() {
        return instance.getStreetAddressOnlyBytes();
      }
      public Builder setStreetAddressOnly(
          java.lang.String value) {
        copyOnWrite();
        instance.setStreetAddressOnly(value);
        return this;
      }
      public Builder clearStreetAddressOnly() {
        copyOnWrite();
        instance.clearStreetAddressOnly();
        return this;
      }
      public Builder setStreetAddressOnlyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStreetAddressOnlyBytes(value);
        return this;
      }


      public boolean hasUnit() {
        return instance.hasUnit();
      }
      public java.lang.String getUnit() {
        return instance.getUnit();
      }
      public com.google.protobuf.ByteString
          getUnitBytes() {
        return instance.getUnitBytes();
      }
      public Builder setUnit(
          java.lang.String value) {
        copyOnWrite();
        instance.setUnit(value);
        return this;
      }
      public Builder clearUnit() {
        copyOnWrite();
        instance.clearUnit();
        return this;
      }
      public Builder setUnitBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnitBytes(value);
        return this;
      }


      public boolean hasMoveInReady() {
        return instance.hasMoveInReady();
      }
      public boolean getMoveInReady() {
        return instance.getMoveInReady();
      }
      public Builder setMoveInReady(boolean value) {
        copyOnWrite();
        instance.setMoveInReady(value);
        return this;
      }
      public Builder clearMoveInReady() {
        copyOnWrite();
        instance.clearMoveInReady();
        return this;
      }


      public boolean hasLotAreaValue() {
        return instance.hasLotAreaValue();
      }
      public double getLotAreaValue() {
        return instance.getLotAreaValue();
      }
      /**
       * The lot area is a bare double. Its meaning depends on getLotAreaUnit(), so the two fields
       * are read and set together.
       */
      public Builder setLotAreaValue(double value) {
        copyOnWrite();
        instance.setLotAreaValue(value);
        return this;
      }
      public Builder clearLotAreaValue() {
        copyOnWrite();
        instance.clearLotAreaValue();
        return this;
      }


      public boolean hasLotAreaUnit() {
        return instance.hasLotAreaUnit();
      }
      public java.lang.String getLotAreaUnit() {
        return instance.getLotAreaUnit();
      }
      public com.google.protobuf.ByteString
          getLotAreaUnitBytes() {
        return instance.getLotAreaUnitBytes();
      }
      public Builder setLotAreaUnit(
          java.lang.String value) {
        copyOnWrite();
        instance.setLotAreaUnit(value);
        return this;
      }
      public Builder clearLotAreaUnit() {
        copyOnWrite();
        instance.clearLotAreaUnit();
        return this;
      }
      public Builder setLotAreaUnitBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLotAreaUnitBytes(value);
        return this;
      }


      public boolean hasIsShowcaseListing() {
        return instance.hasIsShowcaseListing();
      }
      public boolean getIsShowcaseListing() {
        return instance.getIsShowcaseListing();
      }
      public Builder setIsShowcaseListing(boolean value) {
        copyOnWrite();
        instance.setIsShowcaseListing(value);
        return this;
      }
      public Builder clearIsShowcaseListing() {
        copyOnWrite();
        instance.clearIsShowcaseListing();
        return this;
      }


      public boolean hasRentalR4RRoommateCount() {
        return instance.hasRentalR4RRoommateCount();
      }
      /**
       * The roommate count is held as a String, not a number. Callers wanting arithmetic must
       * parse it and deal with text that is not numeric.
       */
      public java.lang.String getRentalR4RRoommateCount() {
        return instance.getRentalR4RRoommateCount();
      }
      public com.google.protobuf.ByteString
          getRentalR4RRoommateCountBytes() {
        return instance.getRentalR4RRoommateCountBytes();
      }
      public Builder setRentalR4RRoommateCount(
          java.lang.String value) {
        copyOnWrite();
        instance.setRentalR4RRoommateCount(value);
        return this;
      }
      public Builder clearRentalR4RRoommateCount() {
        copyOnWrite();
        instance.clearRentalR4RRoommateCount();
        return this;
      }
      public Builder setRentalR4RRoommateCountBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRentalR4RRoommateCountBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Home();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "bitField1_",
              "bitField2_",
              "bitField3_",
              "zpid_",
              "streetAddress_",
              "zipcode_",
              "city_",
              "state_",
              "latitude_",
              "longitude_",
              "price_",
              "dateSold_",
              "datePriceChanged_",
              "newPrice_",
              "bathrooms_",
              "bedrooms_",
              "livingArea_",
              "yearBuilt_",
              "lotSize_",
              "homeType_",
              HomeType.internalGetVerifier(),
              "homeStatus_",
              HomeStatus.internalGetVerifier(),
              "photoCount_",
              "imageLink_",
              "daysOnZillow_",
              "isFeatured_",
              "shouldHighlight_",
              "brokerId_",
              "contactPhone_",
              "contactEmail_",
              "renovator_",
              "isRentalWithBasePrice_",
              "groupType_",
              GroupType.internalGetVerifier(),
              "groupingId_",
              "groupingName_",
              "zestimate_",
              "rentZestimate_",
              "listingSubType_",
              "solTagline_",
              "openHouse_",
              "priceReduction_",
              "priceSuffix_",
              "isUnmappable_",
              "title_",
              "rentalDateAvailable_",
              "rentZestimateRangeHigh_",
              "rentZestimateRangeLow_",
              "rentalLeaseTerm_",
              "rentalPetsFlags_",
              "rentalUtilitiesFlags_",
              "description_",
              "rentalDepositsAndFees_",
              "favoriteNote_",
              "contactImageUrl_",
              "contactName_",
              "brokerageName_",
              "yahooShareLink_",
              "rentalAmenitiesFlags_",
              "uploadedPhotoCount_",
              "propertyState_",
              "mediumImageLink_",
              "isPreforeclosureAuction_",
              "homeStatusForHDP_",
              HomeStatus.internalGetVerifier(),
              "priceForHDP_",
              "festimate_",
              "notification_",
              "rentalInfo_",
              "openHouseInfo_",
              "priceChange_",
              "camoSourceZpid_",
              "imageIsGeneratedPhoto_",
              "comingSoonOnMarketDate_",
              "isRefreshed_",
              "isListingOwnedByCurrentSignedInAgent_",
              "timeOnZillow_",
              "isListingClaimedByCurrentSignedInUser_",
              "savedDate_",
              "rentalRefreshTime_",
              "hiResImageLink_",
              "watchImageLink_",
              "contactPhoneExtension_",
              "lotId_",
              "uniqueHomeUrl_",
              "images_",
              "listingAccount_",
              "listingProvidedBySource_",
              "mlsId_",
              "viewsSincePosting_",
              "tvImageLink_",
              "tvCollectionImageLink_",
              "tvHighResImageLink_",
              "commuteTime_",
              "videoCount_",
              "zillowHasRightsToImages_",
              "lotId64_",
              "providerListingID_",
              "hoaFee_",
              "newConstructionType_",
              NewConstructionType.internalGetVerifier(),
              "desktopWebHdpImageLink_",
              "claimType_",
              "isNonOwnerOccupied_",
              "submittedLandlordUpsell_",
              "builderPromotionInfo_",
              "homeDetailsUri_",
              "streetviewImageLink_",
              "satelliteImageLink_",
              "streetviewMetadataUrl_",
              "hasVRModel_",
              "hideZestimate_",
              "isPremierBuilder_",
              "isZillowOwned_",
              "currency_",
              CurrencyType.internalGetVerifier(),
              "country_",
              CountryCode.internalGetVerifier(),
              "contingentListingType_",
              ContingentListingType.internalGetVerifier(),
              "recommendationInfo_",
              "taxAssessedValue_",
              "isTourItNowHome_",
              "tourItNowHomeFormattedShowingTimes_",
              "homeInfoDetails_",
              "streetAddressOnly_",
              "unit_",
              "moveInReady_",
              "lotAreaValue_",
              "lotAreaUnit_",
              "isShowcaseListing_",
              "rentalR4RRoommateCount_",
            };
            String info =
                "\u0001z\u0000\u0004\u0001zz\u0000\u0000\u0003\u0001\u1504\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1000" +
                "\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1002\b\n\u1002\t\u000b\u1007\n\f\u1000" +
                "\u000b\r\u1000\f\u000e\u1000\r\u000f\u1004\u000e\u0010\u1000\u000f\u0011\u100c" +
                "\u0010\u0012\u100c\u0011\u0013\u1004\u0012\u0014\u1008\u0013\u0015\u1004\u0014" +
                "\u0016\u1007\u0015\u0017\u1007\u0016\u0018\u1004\u0017\u0019\u1008\u0018\u001a" +
                "\u1008\u0019\u001b\u1004\u001a\u001c\u1007\u001b\u001d\u100c\u001c\u001e\u1004" +
                "\u001d\u001f\u1008\u001e \u1004\u001f!\u1004 \"\u1009!#\u1008\"$\u1008#%\u1008" +
                "$&\u1008%'\u1007&(\u1008')\u1002(*\u1004)+\u1004*,\u1004+-\u1004,.\u1004-/\u1008" +
                ".0\u1008/1\u100902\u100813\u100824\u100835\u100846\u100457\u100468\u1009" +
                "79\u10088:\u10079;\u100c:<\u1000;=\u1004<>\u1009=?\u1009>@\u1009?A\u1004@" +
                "B\u1004AC\u1007BD\u1002CE\u1007DF\u1007EG\u1002FH\u1007GI\u1002HJ\u1002IK" +
                "\u1008JL\u1008KM\u1008LN\u1004MO\u1008NP\u1409OQ\u1009PR\u1008QS\u1008RT" +
                "\u1004SU\u1008TV\u1008UW\u1008VX\u1004WY\u1004XZ\u1007Y[\u1002Z\\\u1008" +
                "[]\u1000\\^\u100c]_\u1008^`\u1004_a\u1007`b\u1007ac\u1009bd\u1008ce\u1008" +
                "df\u1008eg\u1008fh\u1007gi\u1007hj\u1007ik\u1007jl\u100ckm\u100cln\u100c" +
                "mo\u1009np\u1000oq\u1007pr\u1008qs\u1409rt\u1008su\u1008tv\u1007uw\u1000" +
                "vx\u1008wy\u1007xz\u1008y";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Home> parser = PARSER;
          if (parser == null) {
            synchronized (Home.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Home>(
                        DEFAULT_INSTANCE);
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
          memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Home parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Home parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Home parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Home parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Home parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Home parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Home parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Home parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Home parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Home parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Home parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Home parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Home prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
      // Registers the default instance with the lite runtime so that parsing and builders can find
      // this type by class. It runs after DEFAULT_INSTANCE is assigned, because static
      // initializers run in textual order.
      GeneratedMessageLite.registerDefaultInstance(Home.class, DEFAULT_INSTANCE);
    }

    public static Home getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  public enum GroupType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero is the first constant. Code that only checks getNumber() == 0 cannot tell this value
     * apart from a field that was never set; use the has-method for that.
     */
    GROUP_TYPE_UNKNOWN(0),
    BUILDER_COMMUNITY(1),
    APARTMENT_COMPLEX(2),
    ;

    public static final int GROUP_TYPE_UNKNOWN_VALUE = 0;
    public static final int BUILDER_COMMUNITY_VALUE = 1;
    public static final int APARTMENT_COMPLEX_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static GroupType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0..2 rather than throwing, so every caller must handle
     * null. This method, the value map and the verifier all go through this switch, so a new
     * constant must be added here as well as to the constant list and its _VALUE field.
     */
    public static GroupType forNumber(int value) {
      switch (value) {
        case 0: return GROUP_TYPE_UNKNOWN;
        case 1: return BUILDER_COMMUNITY;
        case 2: return APARTMENT_COMPLEX;
        // Numbers sent by a newer schema also reach this default, so null here can mean "valid but
        // unknown to this build" as well as "bad data".
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GroupType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        GroupType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GroupType>() {
            // The lookup delegates to forNumber, so it also returns null for unmapped numbers.
            public GroupType findValueByNumber(int number) {
              return GroupType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return GroupTypeVerifier.INSTANCE;
    }

    private static final class GroupTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new GroupTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // A number is in range exactly when forNumber knows it. The parser relies on this
              // check to decide whether a wire value is usable as a GroupType.
              return GroupType.forNumber(number) != null;
            }
          };

    /**
     * This is the wire number and not the ordinal. It must stay equal to the matching _VALUE
     * constant and forNumber case, because changing it alters what existing serialized data
     * decodes to.
     */
    private final int value;

    private GroupType(int value) {
      this.value = value;
    }
  }

  public enum CurrencyType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * USD is number 0, the first constant. Check hasCurrency() instead of comparing against USD to
     * learn whether a currency was supplied.
     */
    USD(0),
    CAD(1),
    ;

    public static final int USD_VALUE = 0;
    public static final int CAD_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CurrencyType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 or 1. A currency outside USD and CAD cannot be
     * represented by this enum.
     */
    public static CurrencyType forNumber(int value) {
      switch (value) {
        case 0: return USD;
        case 1: return CAD;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CurrencyType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CurrencyType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CurrencyType>() {
            public CurrencyType findValueByNumber(int number) {
              return CurrencyType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return CurrencyTypeVerifier.INSTANCE;
    }

    private static final class CurrencyTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new CurrencyTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // A value is accepted only if forNumber maps it, so the verifier and the switch can
              // never disagree.
              return CurrencyType.forNumber(number) != null;
            }
          };

    private final int value;

    private CurrencyType(int value) {
      this.value = value;
    }
  }

  public enum CountryCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * USA is number 0, the first constant. hasCountry() is the way to tell an explicit USA from a
     * missing country.
     */
    USA(0),
    CAN(1),
    ;

    public static final int USA_VALUE = 0;
    public static final int CAN_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CountryCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null outside 0..1, so callers must handle null. Add any new country here, to the
     * constant list and as a _VALUE constant together.
     */
    public static CountryCode forNumber(int value) {
      switch (value) {
        case 0: return USA;
        case 1: return CAN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CountryCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CountryCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CountryCode>() {
            public CountryCode findValueByNumber(int number) {
              return CountryCode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return CountryCodeVerifier.INSTANCE;
    }

    private static final class CountryCodeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new CountryCodeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // The verifier has the same range as forNumber: 0 and 1 only.
              return CountryCode.forNumber(number) != null;
            }
          };

    private final int value;

    private CountryCode(int value) {
      this.value = value;
    }
  }

  public enum ContingentListingType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * ACCEPTING_BACKUPS is number 0, the first constant. hasContingentListingType() distinguishes
     * it from an unset field.
     */
    ACCEPTING_BACKUPS(0),
    CONTINGENT(1),
    UNDER_CONTRACT(2),
    ;

    public static final int ACCEPTING_BACKUPS_VALUE = 0;
    public static final int CONTINGENT_VALUE = 1;
    public static final int UNDER_CONTRACT_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ContingentListingType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null outside 0..2. The constant list, the _VALUE fields and this switch must all be
     * kept in step.
     */
    public static ContingentListingType forNumber(int value) {
      switch (value) {
        case 0: return ACCEPTING_BACKUPS;
        case 1: return CONTINGENT;
        case 2: return UNDER_CONTRACT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ContingentListingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ContingentListingType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ContingentListingType>() {
            public ContingentListingType findValueByNumber(int number) {
              return ContingentListingType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ContingentListingTypeVerifier.INSTANCE;
    }

    private static final class ContingentListingTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ContingentListingTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // A value counts as in range only if forNumber returns a constant.
              return ContingentListingType.forNumber(number) != null;
            }
          };

    private final int value;

    private ContingentListingType(int value) {
      this.value = value;
    }
  }
}
