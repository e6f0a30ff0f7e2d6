package com.galvedex.mobile.webservices;

public final  class FilterInfo {
  public enum BasementStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    STATUS_UNKNOWN(0),
    /**
     * <code>ANY = 1;</code>
     */
    ANY(1),
    /**
     * <code>FINISHED = 2;</code>
     */
    FINISHED(2),
    /**
     * <code>UNFINISHED = 3;</code>
     */
    UNFINISHED(3),
    ;

    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    public static final int STATUS_UNKNOWN_VALUE = 0;
    /**
     * <code>ANY = 1;</code>
     */
    public static final int ANY_VALUE = 1;
    /**
     * <code>FINISHED = 2;</code>
     */
    public static final int FINISHED_VALUE = 2;
    /**
     * <code>UNFINISHED = 3;</code>
     */
    public static final int UNFINISHED_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BasementStatus valueOf(int value) {
      return forNumber(value);
    }

    public static BasementStatus forNumber(int value) {
      switch (value) {
        case 0: return STATUS_UNKNOWN;
        case 1: return ANY;
        case 2: return FINISHED;
        case 3: return UNFINISHED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BasementStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BasementStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BasementStatus>() {
            @java.lang.Override
            public BasementStatus findValueByNumber(int number) {
              return BasementStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return BasementStatusVerifier.INSTANCE;
    }

    private static final class BasementStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BasementStatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return BasementStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private BasementStatus(int value) {
      this.value = value;
    }
  }

  public static final class CommuteFilters extends
      com.google.protobuf.GeneratedMessageLite<
          CommuteFilters, CommuteFilters.Builder> implements
      CommuteFiltersOrBuilder {
    private CommuteFilters() {
      commuteDestination_ = "";
    }

    private int bitField0_;
    public static final int COMMUTE_DESTINATION_FIELD_NUMBER = 1;
    private java.lang.String commuteDestination_;
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    @java.lang.Override
    public boolean hasCommuteDestination() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getCommuteDestination() {
      return commuteDestination_;
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCommuteDestinationBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(commuteDestination_);
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    private void setCommuteDestination(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      commuteDestination_ = value;
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    private void clearCommuteDestination() {
      bitField0_ = (bitField0_ & ~0x00000001);
      commuteDestination_ = getDefaultInstance().getCommuteDestination();
    }
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    private void setCommuteDestinationBytes(
        com.google.protobuf.ByteString value) {
      commuteDestination_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int DESTINATION_LAT_LONG_FIELD_NUMBER = 2;
    private com.galvedex.mobile.webservices.FilterInfo.LatLong destinationLatLong_;
    @java.lang.Override
    public boolean hasDestinationLatLong() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.LatLong getDestinationLatLong() {
      return destinationLatLong_ == null ? com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance() : destinationLatLong_;
    }
    private void setDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      value.getClass();
  destinationLatLong_ = value;
      bitField0_ |= 0x00000002;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      value.getClass();
  if (destinationLatLong_ != null &&
          destinationLatLong_ != com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance()) {
        destinationLatLong_ =
          com.galvedex.mobile.webservices.FilterInfo.LatLong.newBuilder(destinationLatLong_).mergeFrom(value).buildPartial();
      } else {
        destinationLatLong_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearDestinationLatLong() { destinationLatLong_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int MAX_COMMUTE_TIME_IN_MIN_FIELD_NUMBER = 3;
    private int maxCommuteTimeInMin_;
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    @java.lang.Override
    public boolean hasMaxCommuteTimeInMin() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    @java.lang.Override
    public int getMaxCommuteTimeInMin() {
      return maxCommuteTimeInMin_;
    }
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    private void setMaxCommuteTimeInMin(int value) {
      bitField0_ |= 0x00000004;
      maxCommuteTimeInMin_ = value;
    }
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    private void clearMaxCommuteTimeInMin() {
      bitField0_ = (bitField0_ & ~0x00000004);
      maxCommuteTimeInMin_ = 0;
    }

    public static final int COMMUTE_MODE_FIELD_NUMBER = 4;
    private int commuteMode_;
    @java.lang.Override
    public boolean hasCommuteMode() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.CommuteMode getCommuteMode() {
      com.galvedex.mobile.webservices.FilterInfo.CommuteMode result = com.galvedex.mobile.webservices.FilterInfo.CommuteMode.forNumber(commuteMode_);
      return result == null ? com.galvedex.mobile.webservices.FilterInfo.CommuteMode.DRIVING : result;
    }
    private void setCommuteMode(com.galvedex.mobile.webservices.FilterInfo.CommuteMode value) {
      commuteMode_ = value.getNumber();
        bitField0_ |= 0x00000008;

    }
    private void clearCommuteMode() {
      bitField0_ = (bitField0_ & ~0x00000008);
      commuteMode_ = 0;
    }

    public static final int COMMUTE_TIME_OF_DAY_FIELD_NUMBER = 5;
    private int commuteTimeOfDay_;
    @java.lang.Override
    public boolean hasCommuteTimeOfDay() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay getCommuteTimeOfDay() {
      com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay result = com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay.forNumber(commuteTimeOfDay_);
      return result == null ? com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay.NOW : result;
    }
    private void setCommuteTimeOfDay(com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay value) {
      commuteTimeOfDay_ = value.getNumber();
        bitField0_ |= 0x00000010;

    }
    private void clearCommuteTimeOfDay() {
      bitField0_ = (bitField0_ & ~0x00000010);
      commuteTimeOfDay_ = 0;
    }

    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.FilterInfo.CommuteFilters prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.FilterInfo.CommuteFilters, Builder>
          implements
        com.galvedex.mobile.webservices.FilterInfo.CommuteFiltersOrBuilder{
      // Construct using com.galvedex.mobile.webservices.FilterInfo.CommuteFilters.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string commute_destination = 1;</code>
       */
      @java.lang.Override
      public boolean hasCommuteDestination() {
        return instance.hasCommuteDestination();
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getCommuteDestination() {
        return instance.getCommuteDestination();
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCommuteDestinationBytes() {
        return instance.getCommuteDestinationBytes();
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      public Builder setCommuteDestination(
          java.lang.String value) {
        copyOnWrite();
        instance.setCommuteDestination(value);
        return this;
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      public Builder clearCommuteDestination() {
        copyOnWrite();
        instance.clearCommuteDestination();
        return this;
      }
      /**
       * <code>optional string commute_destination = 1;</code>
       */
      public Builder setCommuteDestinationBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCommuteDestinationBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasDestinationLatLong() {
        return instance.hasDestinationLatLong();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.FilterInfo.LatLong getDestinationLatLong() {
        return instance.getDestinationLatLong();
      }
      public Builder setDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
        copyOnWrite();
        instance.setDestinationLatLong(value);
        return this;
        }
      public Builder setDestinationLatLong(
          com.galvedex.mobile.webservices.FilterInfo.LatLong.Builder builderForValue) {
        copyOnWrite();
        instance.setDestinationLatLong(builderForValue.build());
        return this;
      }
      public Builder mergeDestinationLatLong(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
        copyOnWrite();
        instance.mergeDestinationLatLong(value);
        return this;
      }
      public Builder clearDestinationLatLong() {  copyOnWrite();
        instance.clearDestinationLatLong();
        return this;
      }

      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      @java.lang.Override
      public boolean hasMaxCommuteTimeInMin() {
        return instance.hasMaxCommuteTimeInMin();
      }
      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      @java.lang.Override
      public int getMaxCommuteTimeInMin() {
        return instance.getMaxCommuteTimeInMin();
      }
      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      public Builder setMaxCommuteTimeInMin(int value) {
        copyOnWrite();
        instance.setMaxCommuteTimeInMin(value);
        return this;
      }
      /**
       * <code>optional int32 max_commute_time_in_min = 3;</code>
       */
      public Builder clearMaxCommuteTimeInMin() {  copyOnWrite();
        instance.clearMaxCommuteTimeInMin();
        return this;
      }

      @java.lang.Override
      public boolean hasCommuteMode() {
        return instance.hasCommuteMode();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.FilterInfo.CommuteMode getCommuteMode() {
        return instance.getCommuteMode();
      }
      public Builder setCommuteMode(com.galvedex.mobile.webservices.FilterInfo.CommuteMode value) {
        copyOnWrite();
        instance.setCommuteMode(value);
        return this;
      }
      public Builder clearCommuteMode() {  copyOnWrite();
        instance.clearCommuteMode();
        return this;
      }

      @java.lang.Override
      public boolean hasCommuteTimeOfDay() {
        return instance.hasCommuteTimeOfDay();
      }
      @java.lang.Override
      public com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay getCommuteTimeOfDay() {
        return instance.getCommuteTimeOfDay();
      }
      public Builder setCommuteTimeOfDay(com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay value) {
        copyOnWrite();
        instance.setCommuteTimeOfDay(value);
        return this;
      }
      public Builder clearCommuteTimeOfDay() {  copyOnWrite();
        instance.clearCommuteTimeOfDay();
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
          return new com.galvedex.mobile.webservices.FilterInfo.CommuteFilters();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "commuteDestination_",
              "destinationLatLong_",
              "maxCommuteTimeInMin_",
              "commuteMode_",
              com.galvedex.mobile.webservices.FilterInfo.CommuteMode.internalGetVerifier(),
              "commuteTimeOfDay_",
              com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009" +
                "\u0001\u0003\u1004\u0002\u0004\u100c\u0003\u0005\u100c\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.FilterInfo.CommuteFilters> parser = PARSER;
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.FilterInfo.CommuteFilters.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.FilterInfo.CommuteFilters>(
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


    private static final com.galvedex.mobile.webservices.FilterInfo.CommuteFilters DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommuteFilters();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CommuteFilters.class, DEFAULT_INSTANCE);
    }

    public static com.galvedex.mobile.webservices.FilterInfo.CommuteFilters getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommuteFilters> PARSER;

    public static com.google.protobuf.Parser<CommuteFilters> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CommuteFiltersOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string commute_destination = 1;</code>
     */
    boolean hasCommuteDestination();
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    java.lang.String getCommuteDestination();
    /**
     * <code>optional string commute_destination = 1;</code>
     */
    com.google.protobuf.ByteString
        getCommuteDestinationBytes();

    boolean hasDestinationLatLong();
    com.galvedex.mobile.webservices.FilterInfo.LatLong getDestinationLatLong();

    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    boolean hasMaxCommuteTimeInMin();
    /**
     * <code>optional int32 max_commute_time_in_min = 3;</code>
     */
    int getMaxCommuteTimeInMin();

    boolean hasCommuteMode();
    com.galvedex.mobile.webservices.FilterInfo.CommuteMode getCommuteMode();

    boolean hasCommuteTimeOfDay();
    com.galvedex.mobile.webservices.FilterInfo.CommuteTimeOfDay getCommuteTimeOfDay();
  }
}
