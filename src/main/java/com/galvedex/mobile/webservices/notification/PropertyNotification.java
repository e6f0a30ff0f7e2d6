package com.galvedex.mobile.webservices.notification;

public final class PropertyNotification {
  private PropertyNotification() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code NotificationChangeType}
   */
  public enum NotificationChangeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>INVALID_CHANGE = -1;</code>
     */
    INVALID_CHANGE(-1),
    /**
     * <code>FALSE_ALARM = 0;</code>
     */
    FALSE_ALARM(0),
    /**
     * <code>ADD_LISTING = 1;</code>
     */
    ADD_LISTING(1),
    /**
     * <code>PRICE_CHANGE = 2;</code>
     */
    PRICE_CHANGE(2),
    /**
     * <code>LISTING_STATUS_CHANGE = 3;</code>
     */
    LISTING_STATUS_CHANGE(3),
    /**
     * <code>OPEN_HOUSE_CHANGE = 4;</code>
     */
    OPEN_HOUSE_CHANGE(4),
    /**
     * <code>SALE = 5;</code>
     */
    SALE(5),
    /**
     * <code>SPECIAL_OFFER = 6;</code>
     */
    SPECIAL_OFFER(6),
    /**
     * <code>RENT_CHANGE = 7;</code>
     */
    RENT_CHANGE(7),
    /**
     * <code>SOL_AMOUNT_CHANGE = 8;</code>
     */
    SOL_AMOUNT_CHANGE(8),
    /**
     * <code>MMM_PRICE_CHANGE = 9;</code>
     */
    MMM_PRICE_CHANGE(9),
    /**
     * <code>NEW_DEFAULT = 10;</code>
     */
    NEW_DEFAULT(10),
    /**
     * <code>NEW_NONRETAIL_AUCTION = 11;</code>
     */
    NEW_NONRETAIL_AUCTION(11),
    /**
     * <code>NEW_FORECLOSURE = 12;</code>
     */
    NEW_FORECLOSURE(12),
    /**
     * <code>NEW_VIDEO = 15;</code>
     */
    NEW_VIDEO(15),
    /**
     * <code>UNDER_CONSTRUCTION = 16;</code>
     */
    UNDER_CONSTRUCTION(16),
    /**
     * <code>MOVE_IN_READY = 17;</code>
     */
    MOVE_IN_READY(17),
    /**
     * <code>NEW_CONSTRUCTION_PROMOTION = 18;</code>
     */
    NEW_CONSTRUCTION_PROMOTION(18),
    /**
     * <code>MOVE_IN_MONTHS_AWAY = 19;</code>
     */
    MOVE_IN_MONTHS_AWAY(19),
    ;

    /**
     * <code>INVALID_CHANGE = -1;</code>
     */
    public static final int INVALID_CHANGE_VALUE = -1;
    /**
     * <code>FALSE_ALARM = 0;</code>
     */
    public static final int FALSE_ALARM_VALUE = 0;
    /**
     * <code>ADD_LISTING = 1;</code>
     */
    public static final int ADD_LISTING_VALUE = 1;
    /**
     * <code>PRICE_CHANGE = 2;</code>
     */
    public static final int PRICE_CHANGE_VALUE = 2;
    /**
     * <code>LISTING_STATUS_CHANGE = 3;</code>
     */
    public static final int LISTING_STATUS_CHANGE_VALUE = 3;
    /**
     * <code>OPEN_HOUSE_CHANGE = 4;</code>
     */
    public static final int OPEN_HOUSE_CHANGE_VALUE = 4;
    /**
     * <code>SALE = 5;</code>
     */
    public static final int SALE_VALUE = 5;
    /**
     * <code>SPECIAL_OFFER = 6;</code>
     */
    public static final int SPECIAL_OFFER_VALUE = 6;
    /**
     * <code>RENT_CHANGE = 7;</code>
     */
    public static final int RENT_CHANGE_VALUE = 7;
    /**
     * <code>SOL_AMOUNT_CHANGE = 8;</code>
     */
    public static final int SOL_AMOUNT_CHANGE_VALUE = 8;
    /**
     * <code>MMM_PRICE_CHANGE = 9;</code>
     */
    public static final int MMM_PRICE_CHANGE_VALUE = 9;
    /**
     * <code>NEW_DEFAULT = 10;</code>
     */
    public static final int NEW_DEFAULT_VALUE = 10;
    /**
     * <code>NEW_NONRETAIL_AUCTION = 11;</code>
     */
    public static final int NEW_NONRETAIL_AUCTION_VALUE = 11;
    /**
     * <code>NEW_FORECLOSURE = 12;</code>
     */
    public static final int NEW_FORECLOSURE_VALUE = 12;
    /**
     * <code>NEW_VIDEO = 15;</code>
     */
    public static final int NEW_VIDEO_VALUE = 15;
    /**
     * <code>UNDER_CONSTRUCTION = 16;</code>
     */
    public static final int UNDER_CONSTRUCTION_VALUE = 16;
    /**
     * <code>MOVE_IN_READY = 17;</code>
     */
    public static final int MOVE_IN_READY_VALUE = 17;
    /**
     * <code>NEW_CONSTRUCTION_PROMOTION = 18;</code>
     */
    public static final int NEW_CONSTRUCTION_PROMOTION_VALUE = 18;
    /**
     * <code>MOVE_IN_MONTHS_AWAY = 19;</code>
     */
    public static final int MOVE_IN_MONTHS_AWAY_VALUE = 19;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NotificationChangeType valueOf(int value) {
      return forNumber(value);
    }

    public static NotificationChangeType forNumber(int value) {
      switch (value) {
        case -1: return INVALID_CHANGE;
        case 0: return FALSE_ALARM;
        case 1: return ADD_LISTING;
        case 2: return PRICE_CHANGE;
        case 3: return LISTING_STATUS_CHANGE;
        case 4: return OPEN_HOUSE_CHANGE;
        case 5: return SALE;
        case 6: return SPECIAL_OFFER;
        case 7: return RENT_CHANGE;
        case 8: return SOL_AMOUNT_CHANGE;
        case 9: return MMM_PRICE_CHANGE;
        case 10: return NEW_DEFAULT;
        case 11: return NEW_NONRETAIL_AUCTION;
        case 12: return NEW_FORECLOSURE;
        case 15: return NEW_VIDEO;
        case 16: return UNDER_CONSTRUCTION;
        case 17: return MOVE_IN_READY;
        case 18: return NEW_CONSTRUCTION_PROMOTION;
        case 19: return MOVE_IN_MONTHS_AWAY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NotificationChangeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NotificationChangeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NotificationChangeType>() {
            public NotificationChangeType findValueByNumber(int number) {
              return NotificationChangeType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationChangeTypeVerifier.INSTANCE;
    }

    private static final class NotificationChangeTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new NotificationChangeTypeVerifier();
            public boolean isInRange(int number) {
              return NotificationChangeType.forNumber(number) != null;
            }
          };

    private final int value;

    private NotificationChangeType(int value) {
      this.value = value;
    }
  }

  public interface NotificationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .Home snapshot = 1;</code>
     */
    boolean hasSnapshot();
    /**
     * <code>optional .Home snapshot = 1;</code>
     */
    com.galvedex.mobile.webservices.HomeInfo.Home getSnapshot();

    /**
     * <code>optional .Home current = 2;</code>
     */
    boolean hasCurrent();
    /**
     * <code>optional .Home current = 2;</code>
     */
    com.galvedex.mobile.webservices.HomeInfo.Home getCurrent();

    /**
     * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
     */
    boolean hasChangeType();
    /**
     * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
     */
    com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType getChangeType();

    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    boolean hasChangeStatusDisplay();
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    java.lang.String getChangeStatusDisplay();
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    com.google.protobuf.ByteString
        getChangeStatusDisplayBytes();

    boolean hasOrdinal();
    long getOrdinal();

    /**
     * <code>optional bool read = 6;</code>
     */
    boolean hasRead();
    /**
     * <code>optional bool read = 6;</code>
     */
    boolean getRead();

    boolean hasTimeStamp();
    long getTimeStamp();
  }
  /**
   * Protobuf type {@code Notification}
   */
  public  static final class Notification extends
      com.google.protobuf.GeneratedMessageLite<
          Notification, Notification.Builder> implements
      NotificationOrBuilder {
    private Notification() {
      changeType_ = -1;
      changeStatusDisplay_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int SNAPSHOT_FIELD_NUMBER = 1;
    private com.galvedex.mobile.webservices.HomeInfo.Home snapshot_;
    /**
     * <code>optional .Home snapshot = 1;</code>
     */
    public boolean hasSnapshot() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .Home snapshot = 1;</code>
     */
    public com.galvedex.mobile.webservices.HomeInfo.Home getSnapshot() {
      return snapshot_ == null ? com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance() : snapshot_;
    }
    /**
     * <code>optional .Home snapshot = 1;</code>
     */
    private void setSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
      value.getClass();
      snapshot_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional .Home snapshot = 1;</code>
     */
    private void mergeSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
      value.getClass();
      if (snapshot_ != null &&
          snapshot_ != com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance()) {
        snapshot_ =
          com.galvedex.mobile.webservices.HomeInfo.Home.newBuilder(snapshot_).mergeFrom(value).buildPartial();
      } else {
        snapshot_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .Home snapshot = 1;</code>
     */
    private void clearSnapshot() {  snapshot_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CURRENT_FIELD_NUMBER = 2;
    private com.galvedex.mobile.webservices.HomeInfo.Home current_;
    /**
     * <code>optional .Home current = 2;</code>
     */
    public boolean hasCurrent() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .Home current = 2;</code>
     */
    public com.galvedex.mobile.webservices.HomeInfo.Home getCurrent() {
      return current_ == null ? com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance() : current_;
    }
    /**
     * <code>optional .Home current = 2;</code>
     */
    private void setCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
      value.getClass();
      current_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>optional .Home current = 2;</code>
     */
    private void mergeCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
      value.getClass();
      if (current_ != null &&
          current_ != com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance()) {
        current_ =
          com.galvedex.mobile.webservices.HomeInfo.Home.newBuilder(current_).mergeFrom(value).buildPartial();
      } else {
        current_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .Home current = 2;</code>
     */
    private void clearCurrent() {  current_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int CHANGETYPE_FIELD_NUMBER = 3;
    private int changeType_;
    /**
     * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
     */
    public boolean hasChangeType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
     */
    public com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType getChangeType() {
      com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType result = com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType.forNumber(changeType_);
      return result == null ? com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType.INVALID_CHANGE : result;
    }
    /**
     * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
     */
    private void setChangeType(com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType value) {
      changeType_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
     */
    private void clearChangeType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      changeType_ = -1;
    }

    public static final int CHANGESTATUSDISPLAY_FIELD_NUMBER = 4;
    private java.lang.String changeStatusDisplay_;
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    public boolean hasChangeStatusDisplay() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    public java.lang.String getChangeStatusDisplay() {
      return changeStatusDisplay_;
    }
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    public com.google.protobuf.ByteString
        getChangeStatusDisplayBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(changeStatusDisplay_);
    }
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    private void setChangeStatusDisplay(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      changeStatusDisplay_ = value;
    }
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    private void clearChangeStatusDisplay() {
      bitField0_ = (bitField0_ & ~0x00000008);
      changeStatusDisplay_ = getDefaultInstance().getChangeStatusDisplay();
    }
    /**
     * <code>optional string changeStatusDisplay = 4;</code>
     */
    private void setChangeStatusDisplayBytes(
        com.google.protobuf.ByteString value) {
      changeStatusDisplay_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int ORDINAL_FIELD_NUMBER = 5;
    private long ordinal_;
    public boolean hasOrdinal() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public long getOrdinal() {
      return ordinal_;
    }
    private void setOrdinal(long value) {
      bitField0_ |= 0x00000010;
      ordinal_ = value;
    }
    private void clearOrdinal() {
      bitField0_ = (bitField0_ & ~0x00000010);
      ordinal_ = 0L;
    }

    public static final int READ_FIELD_NUMBER = 6;
    private boolean read_;
    /**
     * <code>optional bool read = 6;</code>
     */
    public boolean hasRead() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional bool read = 6;</code>
     */
    public boolean getRead() {
      return read_;
    }
    /**
     * <code>optional bool read = 6;</code>
     */
    private void setRead(boolean value) {
      bitField0_ |= 0x00000020;
      read_ = value;
    }
    /**
     * <code>optional bool read = 6;</code>
     */
    private void clearRead() {
      bitField0_ = (bitField0_ & ~0x00000020);
      read_ = false;
    }

    public static final int TIME_STAMP_FIELD_NUMBER = 7;
    private long timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public long getTimeStamp() {
      return timeStamp_;
    }
    private void setTimeStamp(long value) {
      bitField0_ |= 0x00000040;
      timeStamp_ = value;
    }
    private void clearTimeStamp() {
      bitField0_ = (bitField0_ & ~0x00000040);
      timeStamp_ = 0L;
    }

    public static Notification parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Notification parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Notification parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Notification parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Notification parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Notification parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Notification parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Notification parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Notification parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Notification parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Notification parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Notification parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Notification prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Notification}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Notification, Builder> implements
        NotificationOrBuilder {
      // Construct using com.galvedex.mobile.webservices.notification.PropertyNotification.Notification.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .Home snapshot = 1;</code>
       */
      @Override
      public boolean hasSnapshot() {
        return instance.hasSnapshot();
      }
      /**
       * <code>optional .Home snapshot = 1;</code>
       */
      @Override
      public com.galvedex.mobile.webservices.HomeInfo.Home getSnapshot() {
        return instance.getSnapshot();
      }
      /**
       * <code>optional .Home snapshot = 1;</code>
       */
      public Builder setSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.setSnapshot(value);
        return this;
        }
      /**
       * <code>optional .Home snapshot = 1;</code>
       */
      public Builder setSnapshot(
          com.galvedex.mobile.webservices.HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.setSnapshot(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .Home snapshot = 1;</code>
       */
      public Builder mergeSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.mergeSnapshot(value);
        return this;
      }
      /**
       * <code>optional .Home snapshot = 1;</code>
       */
      public Builder clearSnapshot() {  copyOnWrite();
        instance.clearSnapshot();
        return this;
      }

      /**
       * <code>optional .Home current = 2;</code>
       */
      @Override
      public boolean hasCurrent() {
        return instance.hasCurrent();
      }
      /**
       * <code>optional .Home current = 2;</code>
       */
      @Override
      public com.galvedex.mobile.webservices.HomeInfo.Home getCurrent() {
        return instance.getCurrent();
      }
      /**
       * <code>optional .Home current = 2;</code>
       */
      public Builder setCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.setCurrent(value);
        return this;
        }
      /**
       * <code>optional .Home current = 2;</code>
       */
      public Builder setCurrent(
          com.galvedex.mobile.webservices.HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.setCurrent(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .Home current = 2;</code>
       */
      public Builder mergeCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.mergeCurrent(value);
        return this;
      }
      /**
       * <code>optional .Home current = 2;</code>
       */
      public Builder clearCurrent() {  copyOnWrite();
        instance.clearCurrent();
        return this;
      }

      /**
       * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
       */
      @Override
      public boolean hasChangeType() {
        return instance.hasChangeType();
      }
      /**
       * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
       */
      @Override
      public com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType getChangeType() {
        return instance.getChangeType();
      }
      /**
       * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
       */
      public Builder setChangeType(com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationChangeType value) {
        copyOnWrite();
        instance.setChangeType(value);
        return this;
      }
      /**
       * <code>optional .NotificationChangeType changeType = 3 [default = INVALID_CHANGE];</code>
       */
      public Builder clearChangeType() {
        copyOnWrite();
        instance.clearChangeType();
        return this;
      }

      /**
       * <code>optional string changeStatusDisplay = 4;</code>
       */
      @Override
      public boolean hasChangeStatusDisplay() {
        return instance.hasChangeStatusDisplay();
      }
      /**
       * <code>optional string changeStatusDisplay = 4;</code>
       */
      @Override
      public java.lang.String getChangeStatusDisplay() {
        return instance.getChangeStatusDisplay();
      }
      /**
       * <code>optional string changeStatusDisplay = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getChangeStatusDisplayBytes() {
        return instance.getChangeStatusDisplayBytes();
      }
      /**
       * <code>optional string changeStatusDisplay = 4;</code>
       */
      public Builder setChangeStatusDisplay(
          java.lang.String value) {
        copyOnWrite();
        instance.setChangeStatusDisplay(value);
        return this;
      }
      /**
       * <code>optional string changeStatusDisplay = 4;</code>
       */
      public Builder clearChangeStatusDisplay() {
        copyOnWrite();
        instance.clearChangeStatusDisplay();
        return this;
      }
      /**
       * <code>optional string changeStatusDisplay = 4;</code>
       */
      public Builder setChangeStatusDisplayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChangeStatusDisplayBytes(value);
        return this;
      }

      @Override
      public boolean hasOrdinal() {
        return instance.hasOrdinal();
      }
      @Override
      public long getOrdinal() {
        return instance.getOrdinal();
      }
      public Builder setOrdinal(long value) {
        copyOnWrite();
        instance.setOrdinal(value);
        return this;
      }
      public Builder clearOrdinal() {
        copyOnWrite();
        instance.clearOrdinal();
        return this;
      }

      /**
       * <code>optional bool read = 6;</code>
       */
      @Override
      public boolean hasRead() {
        return instance.hasRead();
      }
      /**
       * <code>optional bool read = 6;</code>
       */
      @Override
      public boolean getRead() {
        return instance.getRead();
      }
      /**
       * <code>optional bool read = 6;</code>
       */
      public Builder setRead(boolean value) {
        copyOnWrite();
        instance.setRead(value);
        return this;
      }
      /**
       * <code>optional bool read = 6;</code>
       */
      public Builder clearRead() {
        copyOnWrite();
        instance.clearRead();
        return this;
      }

      @Override
      public boolean hasTimeStamp() {
        return instance.hasTimeStamp();
      }
      @Override
      public long getTimeStamp() {
        return instance.getTimeStamp();
      }
      public Builder setTimeStamp(long value) {
        copyOnWrite();
        instance.setTimeStamp(value);
        return this;
      }
      public Builder clearTimeStamp() {
        copyOnWrite();
        instance.clearTimeStamp();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Notification();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "snapshot_",
              "current_",
              "changeType_",
              NotificationChangeType.internalGetVerifier(),
              "changeStatusDisplay_",
              "ordinal_",
              "read_",
              "timeStamp_",
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409" +
                "\u0001\u0003\u100c\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u1007\u0005\u0007\u1002\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Notification> parser = PARSER;
          if (parser == null) {
            synchronized (Notification.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Notification>(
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
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Notification DEFAULT_INSTANCE;
    static {
      Notification defaultInstance = new Notification();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Notification.class, defaultInstance);
    }

    public static Notification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Notification> PARSER;

    public static com.google.protobuf.Parser<Notification> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
