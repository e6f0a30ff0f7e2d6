package com.galvedex.mobile.webservices;

public final class LocationLookup {
  private LocationLookup() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /**
   *
   *
   * <pre>
   * Enum for possible location types
   * </pre>
   *
   * Protobuf enum {@code LocationLookup.RegionType}
   */
  public enum RegionType implements com.google.protobuf.Internal.EnumLite {
    /** <code>continent = 0;</code> */
    continent(0),

    /** <code>country = 1;</code> */
    country(1),

    /** <code>state = 2;</code> */
    state(2),

    /** <code>county = 4;</code> */
    county(4),

    /** <code>city = 6;</code> */
    city(6),

    /** <code>zipcode = 7;</code> */
    zipcode(7),

    /** <code>borough = 17;</code> */
    borough(17),

    /** <code>neighborhood = 8;</code> */
    neighborhood(8),

    /** <code>flex = 31;</code> */
    flex(31),

    /** <code>place = 9;</code> */
    place(9),

    /** <code>unknown = 255;</code> */
    unknown(255),

    /** <code>subdivision = 19;</code> */
    subdivision(19),

    /** <code>community = 18;</code> */
    community(18),

    /** <code>metro = 14;</code> */
    metro(14),

    /** <code>dma = 10;</code> */
    dma(10),

    /** <code>schoolDistrict = 21;</code> */
    schoolDistrict(21),

    /** <code>elementarySchool = 22;</code> */
    elementarySchool(22),

    /** <code>middleSchool = 23;</code> */
    middleSchool(23),

    /** <code>highSchool = 24;</code> */
    highSchool(24),

    /** <code>schoolFragment = 25;</code> */
    schoolFragment(25),

    /** <code>university = 26;</code> */
    university(26);

    /** <code>continent = 0;</code> */
    public static final int continent_VALUE = 0;

    /** <code>country = 1;</code> */
    public static final int country_VALUE = 1;

    /** <code>state = 2;</code> */
    public static final int state_VALUE = 2;

    /** <code>county = 4;</code> */
    public static final int county_VALUE = 4;

    /** <code>city = 6;</code> */
    public static final int city_VALUE = 6;

    /** <code>zipcode = 7;</code> */
    public static final int zipcode_VALUE = 7;

    /** <code>borough = 17;</code> */
    public static final int borough_VALUE = 17;

    /** <code>neighborhood = 8;</code> */
    public static final int neighborhood_VALUE = 8;

    /** <code>flex = 31;</code> */
    public static final int flex_VALUE = 31;

    /** <code>place = 9;</code> */
    public static final int place_VALUE = 9;

    /** <code>unknown = 255;</code> */
    public static final int unknown_VALUE = 255;

    /** <code>subdivision = 19;</code> */
    public static final int subdivision_VALUE = 19;

    /** <code>community = 18;</code> */
    public static final int community_VALUE = 18;

    /** <code>metro = 14;</code> */
    public static final int metro_VALUE = 14;

    /** <code>dma = 10;</code> */
    public static final int dma_VALUE = 10;

    /** <code>schoolDistrict = 21;</code> */
    public static final int schoolDistrict_VALUE = 21;

    /** <code>elementarySchool = 22;</code> */
    public static final int elementarySchool_VALUE = 22;

    /** <code>middleSchool = 23;</code> */
    public static final int middleSchool_VALUE = 23;

    /** <code>highSchool = 24;</code> */
    public static final int highSchool_VALUE = 24;

    /** <code>schoolFragment = 25;</code> */
    public static final int schoolFragment_VALUE = 25;

    /** <code>university = 26;</code> */
    public static final int university_VALUE = 26;

    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RegionType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RegionType forNumber(int value) {
      switch (value) {
        case 0:
          return continent;
        case 1:
          return country;
        case 2:
          return state;
        case 4:
          return county;
        case 6:
          return city;
        case 7:
          return zipcode;
        case 17:
          return borough;
        case 8:
          return neighborhood;
        case 31:
          return flex;
        case 9:
          return place;
        case 255:
          return unknown;
        case 19:
          return subdivision;
        case 18:
          return community;
        case 14:
          return metro;
        case 10:
          return dma;
        case 21:
          return schoolDistrict;
        case 22:
          return elementarySchool;
        case 23:
          return middleSchool;
        case 24:
          return highSchool;
        case 25:
          return schoolFragment;
        case 26:
          return university;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RegionType> internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<RegionType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<RegionType>() {
          @java.lang.Override
          public RegionType findValueByNumber(int number) {
            return RegionType.forNumber(number);
          }
        };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return RegionTypeVerifier.INSTANCE;
    }

    private static final class RegionTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new RegionTypeVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return RegionType.forNumber(number) != null;
      }
    }

    private final int value;

    private RegionType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:LocationLookup.RegionType)
  }

  public interface RegionOrBuilder
      extends
      // @@protoc_insertion_point(interface_extends:LocationLookup.Region)
      com.google.protobuf.MessageLiteOrBuilder {

    /** <code>required int32 regionId = 1;</code> */
    boolean hasRegionId();
    /** <code>required int32 regionId = 1;</code> */
    int getRegionId();

    /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
    boolean hasRegionType();
    /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
    LocationLookup.RegionType getRegionType();
  }
  /** Protobuf type {@code LocationLookup.Region} */
  public static final class Region extends com.google.protobuf.GeneratedMessageLite<
      Region, Region.Builder> implements
      // @@protoc_insertion_point(message_implements:LocationLookup.Region)
      RegionOrBuilder {
    private Region() {}

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int REGIONID_FIELD_NUMBER = 1;
    private int regionId_;
    /** <code>required int32 regionId = 1;</code> */
    @java.lang.Override
    public boolean hasRegionId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /** <code>required int32 regionId = 1;</code> */
    @java.lang.Override
    public int getRegionId() {
      return regionId_;
    }
    /** <code>required int32 regionId = 1;</code> */
    private void setRegionId(int value) {
      bitField0_ |= 0x00000001;
      regionId_ = value;
    }
    /** <code>required int32 regionId = 1;</code> */
    private void clearRegionId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      regionId_ = 0;
    }

    public static final int REGIONTYPE_FIELD_NUMBER = 2;
    private int regionType_;
    /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
    @java.lang.Override
    public boolean hasRegionType() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
    @java.lang.Override
    public LocationLookup.RegionType getRegionType() {
      LocationLookup.RegionType result = LocationLookup.RegionType.forNumber(regionType_);
      return result == null ? LocationLookup.RegionType.continent : result;
    }
    /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
    private void setRegionType(LocationLookup.RegionType value) {
      regionType_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
    private void clearRegionType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      regionType_ = 0;
    }

    public static LocationLookup.Region parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.Region parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.Region parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.Region parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.Region parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.Region parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.Region parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.Region parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.Region parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.Region parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.Region parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.Region parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationLookup.Region prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code LocationLookup.Region} */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LocationLookup.Region, Builder> implements
        // @@protoc_insertion_point(builder_implements:LocationLookup.Region)
        LocationLookup.RegionOrBuilder {
      // Construct using LocationLookup.Region.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /** <code>required int32 regionId = 1;</code> */
      @java.lang.Override
      public boolean hasRegionId() {
        return instance.hasRegionId();
      }
      /** <code>required int32 regionId = 1;</code> */
      @java.lang.Override
      public int getRegionId() {
        return instance.getRegionId();
      }
      /** <code>required int32 regionId = 1;</code> */
      public Builder setRegionId(int value) {
        copyOnWrite();
        instance.setRegionId(value);
        return this;
      }
      /** <code>required int32 regionId = 1;</code> */
      public Builder clearRegionId() {
        copyOnWrite();
        instance.clearRegionId();
        return this;
      }

      /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
      @java.lang.Override
      public boolean hasRegionType() {
        return instance.hasRegionType();
      }
      /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
      @java.lang.Override
      public LocationLookup.RegionType getRegionType() {
        return instance.getRegionType();
      }
      /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
      public Builder setRegionType(LocationLookup.RegionType value) {
        copyOnWrite();
        instance.setRegionType(value);
        return this;
      }
      /** <code>required .LocationLookup.RegionType regionType = 2;</code> */
      public Builder clearRegionType() {
        copyOnWrite();
        instance.clearRegionType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LocationLookup.Region)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationLookup.Region();
        }
        case NEW_BUILDER: {
          return new LocationLookup.Region.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "regionId_",
              "regionType_",
              LocationLookup.RegionType.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1504\u0000" +
                "\u0002\u150c\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LocationLookup.Region> parser = PARSER;
          if (parser == null) {
            synchronized (LocationLookup.Region.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LocationLookup.Region>(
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
          memoizedIsInitialized = arg0 == null? (byte) 0 : (byte) 1;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final LocationLookup.Region DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Region();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Region.class, DEFAULT_INSTANCE);
    }

    public static LocationLookup.Region getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LocationLookup.Region> PARSER;

    public static com.google.protobuf.Parser<LocationLookup.Region> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocationDisambiguationHomeListOrBuilder
      extends
      // @@protoc_insertion_point(interface_extends:LocationLookup.LocationDisambiguationHomeList)
      com.google.protobuf.MessageLiteOrBuilder {

    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    java.util.List<HomeInfo.Home>
        getHomesList();
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    HomeInfo.Home getHomes(int index);
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    int getHomesCount();
  }
  /** Protobuf type {@code LocationLookup.LocationDisambiguationHomeList} */
  public static final class LocationDisambiguationHomeList extends
      com.google.protobuf.GeneratedMessageLite<
          LocationDisambiguationHomeList, LocationDisambiguationHomeList.Builder> implements
      // @@protoc_insertion_point(message_implements:LocationLookup.LocationDisambiguationHomeList)
      LocationDisambiguationHomeListOrBuilder {
    private LocationDisambiguationHomeList() {
      homes_ = emptyProtobufList();
    }

    private byte memoizedIsInitialized = 2;
    public static final int HOMES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<HomeInfo.Home> homes_;
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    @java.lang.Override
    @SuppressWarnings("ProtoFieldNameDetector")
    public java.util.List<HomeInfo.Home> getHomesList() {
      return homes_;
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    public java.util.List<? extends HomeInfo.HomeOrBuilder>
        getHomesOrBuilderList() {
      return homes_;
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    @java.lang.Override
    public int getHomesCount() {
      return homes_.size();
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    @java.lang.Override
    public HomeInfo.Home getHomes(int index) {
      return homes_.get(index);
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    public HomeInfo.HomeOrBuilder getHomesOrBuilder(
        int index) {
      return homes_.get(index);
    }
    private void ensureHomesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<HomeInfo.Home> tmp = homes_;
      if (!tmp.isModifiable()) {
        homes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    private void setHomes(
        int index, HomeInfo.Home value) {
      value.getClass();
  ensureHomesIsMutable();
      homes_.set(index, value);
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    private void addHomes(HomeInfo.Home value) {
      value.getClass();
  ensureHomesIsMutable();
      homes_.add(value);
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    private void addHomes(
        int index, HomeInfo.Home value) {
      value.getClass();
  ensureHomesIsMutable();
      homes_.add(index, value);
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    private void addAllHomes(
        Iterable<? extends HomeInfo.Home> values) {
      ensureHomesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, homes_);
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    private void clearHomes() {
      homes_ = emptyProtobufList();
    }
    /** <code>repeated .HomeInfo.Home homes = 1;</code> */
    private void removeHomes(int index) {
      ensureHomesIsMutable();
      homes_.remove(index);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.LocationDisambiguationHomeList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationLookup.LocationDisambiguationHomeList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code LocationLookup.LocationDisambiguationHomeList} */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LocationLookup.LocationDisambiguationHomeList, Builder> implements
        // @@protoc_insertion_point(builder_implements:LocationLookup.LocationDisambiguationHomeList)
        LocationLookup.LocationDisambiguationHomeListOrBuilder {
      // Construct using LocationLookup.LocationDisambiguationHomeList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      @java.lang.Override
      @SuppressWarnings("ProtoFieldNameDetector")
      public java.util.List<HomeInfo.Home> getHomesList() {
        return java.util.Collections.unmodifiableList(
            instance.getHomesList());
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      @java.lang.Override
      public int getHomesCount() {
        return instance.getHomesCount();
      }/** <code>repeated .HomeInfo.Home homes = 1;</code> */
      @java.lang.Override
      public HomeInfo.Home getHomes(int index) {
        return instance.getHomes(index);
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder setHomes(
          int index, HomeInfo.Home value) {
        copyOnWrite();
        instance.setHomes(index, value);
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder setHomes(
          int index, HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.setHomes(index,
            builderForValue.build());
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder addHomes(HomeInfo.Home value) {
        copyOnWrite();
        instance.addHomes(value);
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder addHomes(
          int index, HomeInfo.Home value) {
        copyOnWrite();
        instance.addHomes(index, value);
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder addHomes(
          HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.addHomes(builderForValue.build());
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder addHomes(
          int index, HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.addHomes(index,
            builderForValue.build());
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder addAllHomes(
          Iterable<? extends HomeInfo.Home> values) {
        copyOnWrite();
        instance.addAllHomes(values);
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder clearHomes() {
        copyOnWrite();
        instance.clearHomes();
        return this;
      }
      /** <code>repeated .HomeInfo.Home homes = 1;</code> */
      public Builder removeHomes(int index) {
        copyOnWrite();
        instance.removeHomes(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LocationLookup.LocationDisambiguationHomeList)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationLookup.LocationDisambiguationHomeList();
        }
        case NEW_BUILDER: {
          return new LocationLookup.LocationDisambiguationHomeList.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "homes_",
              HomeInfo.Home.class,
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LocationLookup.LocationDisambiguationHomeList> parser = PARSER;
          if (parser == null) {
            synchronized (LocationLookup.LocationDisambiguationHomeList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LocationLookup.LocationDisambiguationHomeList>(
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
          memoizedIsInitialized = arg0 == null? (byte) 0 : (byte) 1;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final LocationLookup.LocationDisambiguationHomeList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LocationDisambiguationHomeList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          LocationDisambiguationHomeList.class, DEFAULT_INSTANCE);
    }

    public static LocationLookup.LocationDisambiguationHomeList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LocationLookup.LocationDisambiguationHomeList> PARSER;

    public static com.google.protobuf.Parser<LocationLookup.LocationDisambiguationHomeList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SchoolInfoListOrBuilder
      extends
      // @@protoc_insertion_point(interface_extends:LocationLookup.SchoolInfoList)
      com.google.protobuf.MessageLiteOrBuilder {

    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    java.util.List<Schools.SchoolInfo>
        getSchoolsList();
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    Schools.SchoolInfo getSchools(int index);
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    int getSchoolsCount();
  }
  /** Protobuf type {@code LocationLookup.SchoolInfoList} */
  public static final class SchoolInfoList extends com.google.protobuf.GeneratedMessageLite<
      SchoolInfoList, SchoolInfoList.Builder> implements
      // @@protoc_insertion_point(message_implements:LocationLookup.SchoolInfoList)
      SchoolInfoListOrBuilder {
    private SchoolInfoList() {
      schools_ = emptyProtobufList();
    }

    public static final int SCHOOLS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Schools.SchoolInfo> schools_;
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    @java.lang.Override
    @SuppressWarnings("ProtoFieldNameDetector")
    public java.util.List<Schools.SchoolInfo> getSchoolsList() {
      return schools_;
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    public java.util.List<? extends Schools.SchoolInfoOrBuilder>
        getSchoolsOrBuilderList() {
      return schools_;
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    @java.lang.Override
    public int getSchoolsCount() {
      return schools_.size();
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    @java.lang.Override
    public Schools.SchoolInfo getSchools(int index) {
      return schools_.get(index);
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    public Schools.SchoolInfoOrBuilder getSchoolsOrBuilder(
        int index) {
      return schools_.get(index);
    }
    private void ensureSchoolsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Schools.SchoolInfo> tmp = schools_;
      if (!tmp.isModifiable()) {
        schools_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    private void setSchools(
        int index, Schools.SchoolInfo value) {
      value.getClass();
  ensureSchoolsIsMutable();
      schools_.set(index, value);
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    private void addSchools(Schools.SchoolInfo value) {
      value.getClass();
  ensureSchoolsIsMutable();
      schools_.add(value);
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    private void addSchools(
        int index, Schools.SchoolInfo value) {
      value.getClass();
  ensureSchoolsIsMutable();
      schools_.add(index, value);
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    private void addAllSchools(
        Iterable<? extends Schools.SchoolInfo> values) {
      ensureSchoolsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, schools_);
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    private void clearSchools() {
      schools_ = emptyProtobufList();
    }
    /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
    private void removeSchools(int index) {
      ensureSchoolsIsMutable();
      schools_.remove(index);
    }

    public static LocationLookup.SchoolInfoList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.SchoolInfoList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.SchoolInfoList parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.SchoolInfoList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.SchoolInfoList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.SchoolInfoList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.SchoolInfoList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.SchoolInfoList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.SchoolInfoList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.SchoolInfoList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.SchoolInfoList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.SchoolInfoList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationLookup.SchoolInfoList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code LocationLookup.SchoolInfoList} */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LocationLookup.SchoolInfoList, Builder> implements
        // @@protoc_insertion_point(builder_implements:LocationLookup.SchoolInfoList)
        LocationLookup.SchoolInfoListOrBuilder {
      // Construct using LocationLookup.SchoolInfoList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      @java.lang.Override
      @SuppressWarnings("ProtoFieldNameDetector")
      public java.util.List<Schools.SchoolInfo> getSchoolsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSchoolsList());
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      @java.lang.Override
      public int getSchoolsCount() {
        return instance.getSchoolsCount();
      }/** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      @java.lang.Override
      public Schools.SchoolInfo getSchools(int index) {
        return instance.getSchools(index);
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder setSchools(
          int index, Schools.SchoolInfo value) {
        copyOnWrite();
        instance.setSchools(index, value);
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder setSchools(
          int index, Schools.SchoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSchools(index,
            builderForValue.build());
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder addSchools(Schools.SchoolInfo value) {
        copyOnWrite();
        instance.addSchools(value);
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder addSchools(
          int index, Schools.SchoolInfo value) {
        copyOnWrite();
        instance.addSchools(index, value);
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder addSchools(
          Schools.SchoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSchools(builderForValue.build());
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder addSchools(
          int index, Schools.SchoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSchools(index,
            builderForValue.build());
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder addAllSchools(
          Iterable<? extends Schools.SchoolInfo> values) {
        copyOnWrite();
        instance.addAllSchools(values);
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder clearSchools() {
        copyOnWrite();
        instance.clearSchools();
        return this;
      }
      /** <code>repeated .Schools.SchoolInfo schools = 1;</code> */
      public Builder removeSchools(int index) {
        copyOnWrite();
        instance.removeSchools(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LocationLookup.SchoolInfoList)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationLookup.SchoolInfoList();
        }
        case NEW_BUILDER: {
          return new LocationLookup.SchoolInfoList.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "schools_",
              Schools.SchoolInfo.class,
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LocationLookup.SchoolInfoList> parser = PARSER;
          if (parser == null) {
            synchronized (LocationLookup.SchoolInfoList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LocationLookup.SchoolInfoList>(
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


    private static final LocationLookup.SchoolInfoList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SchoolInfoList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          SchoolInfoList.class, DEFAULT_INSTANCE);
    }

    public static LocationLookup.SchoolInfoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LocationLookup.SchoolInfoList> PARSER;

    public static com.google.protobuf.Parser<LocationLookup.SchoolInfoList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocationResultOrBuilder
      extends
      // @@protoc_insertion_point(interface_extends:LocationLookup.LocationResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /** <code>required int32 apiVersion = 1;</code> */
    boolean hasApiVersion();
    /** <code>required int32 apiVersion = 1;</code> */
    int getApiVersion();

    /** <code>required int32 responseCode = 2;</code> */
    boolean hasResponseCode();
    /** <code>required int32 responseCode = 2;</code> */
    int getResponseCode();

    /** <code>optional string responseMessage = 3;</code> */
    boolean hasResponseMessage();
    /** <code>optional string responseMessage = 3;</code> */
    String getResponseMessage();
    /** <code>optional string responseMessage = 3;</code> */
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    /** <code>optional double westLongitude = 4;</code> */
    boolean hasWestLongitude();
    /** <code>optional double westLongitude = 4;</code> */
    double getWestLongitude();

    /** <code>optional double southLatitude = 5;</code> */
    boolean hasSouthLatitude();
    /** <code>optional double southLatitude = 5;</code> */
    double getSouthLatitude();

    /** <code>optional double eastLongitude = 6;</code> */
    boolean hasEastLongitude();
    /** <code>optional double eastLongitude = 6;</code> */
    double getEastLongitude();

    /** <code>optional double northLatitude = 7;</code> */
    boolean hasNorthLatitude();
    /** <code>optional double northLatitude = 7;</code> */
    double getNorthLatitude();

    /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
    boolean hasLocationDisambiguationHomes();
    /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
    LocationLookup.LocationDisambiguationHomeList getLocationDisambiguationHomes();

    /** <code>optional .LocationLookup.Region region = 9;</code> */
    boolean hasRegion();
    /** <code>optional .LocationLookup.Region region = 9;</code> */
    LocationLookup.Region getRegion();

    /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
    boolean hasSchoolInfoList();
    /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
    LocationLookup.SchoolInfoList getSchoolInfoList();

    /** <code>optional string matchText = 11;</code> */
    boolean hasMatchText();
    /** <code>optional string matchText = 11;</code> */
    String getMatchText();
    /** <code>optional string matchText = 11;</code> */
    com.google.protobuf.ByteString
        getMatchTextBytes();

    /**
     *
     * <code>optional string buildingId = 12;</code>
     */
    boolean hasBuildingId();
    /**
     *
     * <code>optional string buildingId = 12;</code>
     */
    String getBuildingId();
    /**
     *
     * <code>optional string buildingId = 12;</code>
     */
    com.google.protobuf.ByteString
        getBuildingIdBytes();

    /** <code>optional double latitude = 13;</code> */
    boolean hasLatitude();
    /** <code>optional double latitude = 13;</code> */
    double getLatitude();

    /** <code>optional double longitude = 14;</code> */
    boolean hasLongitude();
    /** <code>optional double longitude = 14;</code> */
    double getLongitude();
  }
  /** Protobuf type {@code LocationLookup.LocationResult} */
  public static final class LocationResult extends com.google.protobuf.GeneratedMessageLite<
      LocationResult, LocationResult.Builder> implements
      // @@protoc_insertion_point(message_implements:LocationLookup.LocationResult)
      LocationResultOrBuilder {
    private LocationResult() {
      responseMessage_ = "";
      matchText_ = "";
      buildingId_ = "";
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /** <code>required int32 apiVersion = 1;</code> */
    @java.lang.Override
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /** <code>required int32 apiVersion = 1;</code> */
    @java.lang.Override
    public int getApiVersion() {
      return apiVersion_;
    }
    /** <code>required int32 apiVersion = 1;</code> */
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    /** <code>required int32 apiVersion = 1;</code> */
    private void clearApiVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /** <code>required int32 responseCode = 2;</code> */
    @java.lang.Override
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /** <code>required int32 responseCode = 2;</code> */
    @java.lang.Override
    public int getResponseCode() {
      return responseCode_;
    }
    /** <code>required int32 responseCode = 2;</code> */
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }
    /** <code>required int32 responseCode = 2;</code> */
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    /** <code>optional string responseMessage = 3;</code> */
    @java.lang.Override
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /** <code>optional string responseMessage = 3;</code> */
    @java.lang.Override
    public String getResponseMessage() {
      return responseMessage_;
    }
    /** <code>optional string responseMessage = 3;</code> */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    /** <code>optional string responseMessage = 3;</code> */
    private void setResponseMessage(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }
    /** <code>optional string responseMessage = 3;</code> */
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    /** <code>optional string responseMessage = 3;</code> */
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      responseMessage_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int WESTLONGITUDE_FIELD_NUMBER = 4;
    private double westLongitude_;
    /** <code>optional double westLongitude = 4;</code> */
    @java.lang.Override
    public boolean hasWestLongitude() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /** <code>optional double westLongitude = 4;</code> */
    @java.lang.Override
    public double getWestLongitude() {
      return westLongitude_;
    }
    /** <code>optional double westLongitude = 4;</code> */
    private void setWestLongitude(double value) {
      bitField0_ |= 0x00000008;
      westLongitude_ = value;
    }
    /** <code>optional double westLongitude = 4;</code> */
    private void clearWestLongitude() {
      bitField0_ = (bitField0_ & ~0x00000008);
      westLongitude_ = 0D;
    }

    public static final int SOUTHLATITUDE_FIELD_NUMBER = 5;
    private double southLatitude_;
    /** <code>optional double southLatitude = 5;</code> */
    @java.lang.Override
    public boolean hasSouthLatitude() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /** <code>optional double southLatitude = 5;</code> */
    @java.lang.Override
    public double getSouthLatitude() {
      return southLatitude_;
    }
    /** <code>optional double southLatitude = 5;</code> */
    private void setSouthLatitude(double value) {
      bitField0_ |= 0x00000010;
      southLatitude_ = value;
    }
    /** <code>optional double southLatitude = 5;</code> */
    private void clearSouthLatitude() {
      bitField0_ = (bitField0_ & ~0x00000010);
      southLatitude_ = 0D;
    }

    public static final int EASTLONGITUDE_FIELD_NUMBER = 6;
    private double eastLongitude_;
    /** <code>optional double eastLongitude = 6;</code> */
    @java.lang.Override
    public boolean hasEastLongitude() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /** <code>optional double eastLongitude = 6;</code> */
    @java.lang.Override
    public double getEastLongitude() {
      return eastLongitude_;
    }
    /** <code>optional double eastLongitude = 6;</code> */
    private void setEastLongitude(double value) {
      bitField0_ |= 0x00000020;
      eastLongitude_ = value;
    }
    /** <code>optional double eastLongitude = 6;</code> */
    private void clearEastLongitude() {
      bitField0_ = (bitField0_ & ~0x00000020);
      eastLongitude_ = 0D;
    }

    public static final int NORTHLATITUDE_FIELD_NUMBER = 7;
    private double northLatitude_;
    /** <code>optional double northLatitude = 7;</code> */
    @java.lang.Override
    public boolean hasNorthLatitude() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /** <code>optional double northLatitude = 7;</code> */
    @java.lang.Override
    public double getNorthLatitude() {
      return northLatitude_;
    }
    /** <code>optional double northLatitude = 7;</code> */
    private void setNorthLatitude(double value) {
      bitField0_ |= 0x00000040;
      northLatitude_ = value;
    }
    /** <code>optional double northLatitude = 7;</code> */
    private void clearNorthLatitude() {
      bitField0_ = (bitField0_ & ~0x00000040);
      northLatitude_ = 0D;
    }

    public static final int LOCATIONDISAMBIGUATIONHOMES_FIELD_NUMBER = 8;
    private LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes_;
    /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
    @java.lang.Override
    @SuppressWarnings("ProtoFieldNameDetector")
    public boolean hasLocationDisambiguationHomes() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
    @java.lang.Override
    @SuppressWarnings("ProtoFieldNameDetector")
    public LocationLookup.LocationDisambiguationHomeList getLocationDisambiguationHomes() {
      return locationDisambiguationHomes_ == null ? LocationLookup.LocationDisambiguationHomeList.getDefaultInstance() : locationDisambiguationHomes_;
    }
    /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
    @SuppressWarnings("ProtoFieldNameDetector")
    private void setLocationDisambiguationHomes(LocationLookup.LocationDisambiguationHomeList value) {
      value.getClass();
  locationDisambiguationHomes_ = value;
      bitField0_ |= 0x00000080;
    }
    /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
    @SuppressWarnings("ProtoFieldNameDetector")
    private void mergeLocationDisambiguationHomes(LocationLookup.LocationDisambiguationHomeList value) {
      value.getClass();
  if (locationDisambiguationHomes_ != null &&
          locationDisambiguationHomes_ != LocationLookup.LocationDisambiguationHomeList.getDefaultInstance()) {
        locationDisambiguationHomes_ =
          LocationLookup.LocationDisambiguationHomeList.newBuilder(locationDisambiguationHomes_).mergeFrom(value).buildPartial();
      } else {
        locationDisambiguationHomes_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
    @SuppressWarnings("ProtoFieldNameDetector")
    private void clearLocationDisambiguationHomes() {  locationDisambiguationHomes_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int REGION_FIELD_NUMBER = 9;
    private LocationLookup.Region region_;
    /** <code>optional .LocationLookup.Region region = 9;</code> */
    @java.lang.Override
    public boolean hasRegion() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /** <code>optional .LocationLookup.Region region = 9;</code> */
    @java.lang.Override
    public LocationLookup.Region getRegion() {
      return region_ == null ? LocationLookup.Region.getDefaultInstance() : region_;
    }
    /** <code>optional .LocationLookup.Region region = 9;</code> */
    private void setRegion(LocationLookup.Region value) {
      value.getClass();
  region_ = value;
      bitField0_ |= 0x00000100;
    }
    /** <code>optional .LocationLookup.Region region = 9;</code> */
    private void mergeRegion(LocationLookup.Region value) {
      value.getClass();
  if (region_ != null &&
          region_ != LocationLookup.Region.getDefaultInstance()) {
        region_ =
          LocationLookup.Region.newBuilder(region_).mergeFrom(value).buildPartial();
      } else {
        region_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    /** <code>optional .LocationLookup.Region region = 9;</code> */
    private void clearRegion() {  region_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static final int SCHOOLINFOLIST_FIELD_NUMBER = 10;
    private LocationLookup.SchoolInfoList schoolInfoList_;
    /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
    @java.lang.Override
    @SuppressWarnings("ProtoFieldNameDetector")
    public boolean hasSchoolInfoList() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
    @java.lang.Override
    @SuppressWarnings("ProtoFieldNameDetector")
    public LocationLookup.SchoolInfoList getSchoolInfoList() {
      return schoolInfoList_ == null ? LocationLookup.SchoolInfoList.getDefaultInstance() : schoolInfoList_;
    }
    /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
    @SuppressWarnings("ProtoFieldNameDetector")
    private void setSchoolInfoList(LocationLookup.SchoolInfoList value) {
      value.getClass();
  schoolInfoList_ = value;
      bitField0_ |= 0x00000200;
    }
    /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
    @SuppressWarnings("ProtoFieldNameDetector")
    private void mergeSchoolInfoList(LocationLookup.SchoolInfoList value) {
      value.getClass();
  if (schoolInfoList_ != null &&
          schoolInfoList_ != LocationLookup.SchoolInfoList.getDefaultInstance()) {
        schoolInfoList_ =
          LocationLookup.SchoolInfoList.newBuilder(schoolInfoList_).mergeFrom(value).buildPartial();
      } else {
        schoolInfoList_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
    @SuppressWarnings("ProtoFieldNameDetector")
    private void clearSchoolInfoList() {  schoolInfoList_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int MATCHTEXT_FIELD_NUMBER = 11;
    private String matchText_;
    /** <code>optional string matchText = 11;</code> */
    @java.lang.Override
    public boolean hasMatchText() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /** <code>optional string matchText = 11;</code> */
    @java.lang.Override
    public String getMatchText() {
      return matchText_;
    }
    /** <code>optional string matchText = 11;</code> */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMatchTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(matchText_);
    }
    /** <code>optional string matchText = 11;</code> */
    private void setMatchText(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      matchText_ = value;
    }
    /** <code>optional string matchText = 11;</code> */
    private void clearMatchText() {
      bitField0_ = (bitField0_ & ~0x00000400);
      matchText_ = getDefaultInstance().getMatchText();
    }
    /** <code>optional string matchText = 11;</code> */
    private void setMatchTextBytes(
        com.google.protobuf.ByteString value) {
      matchText_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static final int BUILDINGID_FIELD_NUMBER = 12;
    private String buildingId_;
    /**
     * <code>optional string buildingId = 12;</code>
     */
    @java.lang.Override
    public boolean hasBuildingId() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional string buildingId = 12;</code>
     */
    @java.lang.Override
    public String getBuildingId() {
      return buildingId_;
    }
    /**
     * <code>optional string buildingId = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBuildingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(buildingId_);
    }
    /**
     * <code>optional string buildingId = 12;</code>
     */
    private void setBuildingId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000800;
      buildingId_ = value;
    }
    /** <code>optional string buildingId = 12;</code> */
    private void clearBuildingId() {
      bitField0_ = (bitField0_ & ~0x00000800);
      buildingId_ = getDefaultInstance().getBuildingId();
    }
    /**
     * <code>optional string buildingId = 12;</code>
     */
    private void setBuildingIdBytes(
        com.google.protobuf.ByteString value) {
      buildingId_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }

    public static final int LATITUDE_FIELD_NUMBER = 13;
    private double latitude_;
    /** <code>optional double latitude = 13;</code> */
    @java.lang.Override
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /** <code>optional double latitude = 13;</code> */
    @java.lang.Override
    public double getLatitude() {
      return latitude_;
    }
    /** <code>optional double latitude = 13;</code> */
    private void setLatitude(double value) {
      bitField0_ |= 0x00001000;
      latitude_ = value;
    }
    /** <code>optional double latitude = 13;</code> */
    private void clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00001000);
      latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 14;
    private double longitude_;
    /** <code>optional double longitude = 14;</code> */
    @java.lang.Override
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /** <code>optional double longitude = 14;</code> */
    @java.lang.Override
    public double getLongitude() {
      return longitude_;
    }
    /** <code>optional double longitude = 14;</code> */
    private void setLongitude(double value) {
      bitField0_ |= 0x00002000;
      longitude_ = value;
    }
    /** <code>optional double longitude = 14;</code> */
    private void clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00002000);
      longitude_ = 0D;
    }

    public static LocationLookup.LocationResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.LocationResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.LocationResult parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.LocationResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.LocationResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationLookup.LocationResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationLookup.LocationResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.LocationResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.LocationResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.LocationResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationLookup.LocationResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationLookup.LocationResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationLookup.LocationResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code LocationLookup.LocationResult} */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LocationLookup.LocationResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:LocationLookup.LocationResult)
        LocationLookup.LocationResultOrBuilder {
      // Construct using LocationLookup.LocationResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /** <code>required int32 apiVersion = 1;</code> */
      @java.lang.Override
      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      /** <code>required int32 apiVersion = 1;</code> */
      @java.lang.Override
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      /** <code>required int32 apiVersion = 1;</code> */
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      /** <code>required int32 apiVersion = 1;</code> */
      public Builder clearApiVersion() {
        copyOnWrite();
        instance.clearApiVersion();
        return this;
      }

      /** <code>required int32 responseCode = 2;</code> */
      @java.lang.Override
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      /** <code>required int32 responseCode = 2;</code> */
      @java.lang.Override
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      /** <code>required int32 responseCode = 2;</code> */
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }
      /** <code>required int32 responseCode = 2;</code> */
      public Builder clearResponseCode() {
        copyOnWrite();
        instance.clearResponseCode();
        return this;
      }

      /** <code>optional string responseMessage = 3;</code> */
      @java.lang.Override
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      /** <code>optional string responseMessage = 3;</code> */
      @java.lang.Override
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      /** <code>optional string responseMessage = 3;</code> */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      /** <code>optional string responseMessage = 3;</code> */
      public Builder setResponseMessage(
          String value) {
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }
      /** <code>optional string responseMessage = 3;</code> */
      public Builder clearResponseMessage() {
        copyOnWrite();
        instance.clearResponseMessage();
        return this;
      }
      /** <code>optional string responseMessage = 3;</code> */
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResponseMessageBytes(value);
        return this;
      }

      /** <code>optional double westLongitude = 4;</code> */
      @java.lang.Override
      public boolean hasWestLongitude() {
        return instance.hasWestLongitude();
      }
      /** <code>optional double westLongitude = 4;</code> */
      @java.lang.Override
      public double getWestLongitude() {
        return instance.getWestLongitude();
      }
      /** <code>optional double westLongitude = 4;</code> */
      public Builder setWestLongitude(double value) {
        copyOnWrite();
        instance.setWestLongitude(value);
        return this;
      }
      /** <code>optional double westLongitude = 4;</code> */
      public Builder clearWestLongitude() {
        copyOnWrite();
        instance.clearWestLongitude();
        return this;
      }

      /** <code>optional double southLatitude = 5;</code> */
      @java.lang.Override
      public boolean hasSouthLatitude() {
        return instance.hasSouthLatitude();
      }
      /** <code>optional double southLatitude = 5;</code> */
      @java.lang.Override
      public double getSouthLatitude() {
        return instance.getSouthLatitude();
      }
      /** <code>optional double southLatitude = 5;</code> */
      public Builder setSouthLatitude(double value) {
        copyOnWrite();
        instance.setSouthLatitude(value);
        return this;
      }
      /** <code>optional double southLatitude = 5;</code> */
      public Builder clearSouthLatitude() {
        copyOnWrite();
        instance.clearSouthLatitude();
        return this;
      }

      /** <code>optional double eastLongitude = 6;</code> */
      @java.lang.Override
      public boolean hasEastLongitude() {
        return instance.hasEastLongitude();
      }
      /** <code>optional double eastLongitude = 6;</code> */
      @java.lang.Override
      public double getEastLongitude() {
        return instance.getEastLongitude();
      }
      /** <code>optional double eastLongitude = 6;</code> */
      public Builder setEastLongitude(double value) {
        copyOnWrite();
        instance.setEastLongitude(value);
        return this;
      }
      /** <code>optional double eastLongitude = 6;</code> */
      public Builder clearEastLongitude() {
        copyOnWrite();
        instance.clearEastLongitude();
        return this;
      }

      /** <code>optional double northLatitude = 7;</code> */
      @java.lang.Override
      public boolean hasNorthLatitude() {
        return instance.hasNorthLatitude();
      }
      /** <code>optional double northLatitude = 7;</code> */
      @java.lang.Override
      public double getNorthLatitude() {
        return instance.getNorthLatitude();
      }
      /** <code>optional double northLatitude = 7;</code> */
      public Builder setNorthLatitude(double value) {
        copyOnWrite();
        instance.setNorthLatitude(value);
        return this;
      }
      /** <code>optional double northLatitude = 7;</code> */
      public Builder clearNorthLatitude() {
        copyOnWrite();
        instance.clearNorthLatitude();
        return this;
      }

      /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
      @java.lang.Override
      @SuppressWarnings("ProtoFieldNameDetector")
      public boolean hasLocationDisambiguationHomes() {
        return instance.hasLocationDisambiguationHomes();
      }
      /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
      @java.lang.Override
      @SuppressWarnings("ProtoFieldNameDetector")
      public LocationLookup.LocationDisambiguationHomeList getLocationDisambiguationHomes() {
        return instance.getLocationDisambiguationHomes();
      }
      /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
      @SuppressWarnings("ProtoFieldNameDetector")
      public Builder setLocationDisambiguationHomes(LocationLookup.LocationDisambiguationHomeList value) {
        copyOnWrite();
        instance.setLocationDisambiguationHomes(value);
        return this;
        }
      /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
      public Builder setLocationDisambiguationHomes(
          LocationLookup.LocationDisambiguationHomeList.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationDisambiguationHomes(builderForValue.build());
        return this;
      }
      /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
      public Builder mergeLocationDisambiguationHomes(LocationLookup.LocationDisambiguationHomeList value) {
        copyOnWrite();
        instance.mergeLocationDisambiguationHomes(value);
        return this;
      }
      /** <code>optional .LocationLookup.LocationDisambiguationHomeList locationDisambiguationHomes = 8;</code> */
      public Builder clearLocationDisambiguationHomes() {  copyOnWrite();
        instance.clearLocationDisambiguationHomes();
        return this;
      }

      /** <code>optional .LocationLookup.Region region = 9;</code> */
      @java.lang.Override
      public boolean hasRegion() {
        return instance.hasRegion();
      }
      /** <code>optional .LocationLookup.Region region = 9;</code> */
      @java.lang.Override
      public LocationLookup.Region getRegion() {
        return instance.getRegion();
      }
      /** <code>optional .LocationLookup.Region region = 9;</code> */
      public Builder setRegion(LocationLookup.Region value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
        }
      /** <code>optional .LocationLookup.Region region = 9;</code> */
      public Builder setRegion(
          LocationLookup.Region.Builder builderForValue) {
        copyOnWrite();
        instance.setRegion(builderForValue.build());
        return this;
      }
      /** <code>optional .LocationLookup.Region region = 9;</code> */
      public Builder mergeRegion(LocationLookup.Region value) {
        copyOnWrite();
        instance.mergeRegion(value);
        return this;
      }
      /** <code>optional .LocationLookup.Region region = 9;</code> */
      public Builder clearRegion() {  copyOnWrite();
        instance.clearRegion();
        return this;
      }

      /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
      @java.lang.Override
      @SuppressWarnings("ProtoFieldNameDetector")
      public boolean hasSchoolInfoList() {
        return instance.hasSchoolInfoList();
      }
      /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
      @java.lang.Override
      @SuppressWarnings("ProtoFieldNameDetector")
      public LocationLookup.SchoolInfoList getSchoolInfoList() {
        return instance.getSchoolInfoList();
      }
      /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
      @SuppressWarnings("ProtoFieldNameDetector")
      public Builder setSchoolInfoList(LocationLookup.SchoolInfoList value) {
        copyOnWrite();
        instance.setSchoolInfoList(value);
        return this;
        }
      /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
      public Builder setSchoolInfoList(
          LocationLookup.SchoolInfoList.Builder builderForValue) {
        copyOnWrite();
        instance.setSchoolInfoList(builderForValue.build());
        return this;
      }
      /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
      public Builder mergeSchoolInfoList(LocationLookup.SchoolInfoList value) {
        copyOnWrite();
        instance.mergeSchoolInfoList(value);
        return this;
      }
      /** <code>optional .LocationLookup.SchoolInfoList schoolInfoList = 10;</code> */
      public Builder clearSchoolInfoList() {  copyOnWrite();
        instance.clearSchoolInfoList();
        return this;
      }

      /** <code>optional string matchText = 11;</code> */
      @java.lang.Override
      public boolean hasMatchText() {
        return instance.hasMatchText();
      }
      /** <code>optional string matchText = 11;</code> */
      @java.lang.Override
      public String getMatchText() {
        return instance.getMatchText();
      }
      /** <code>optional string matchText = 11;</code> */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMatchTextBytes() {
        return instance.getMatchTextBytes();
      }
      /** <code>optional string matchText = 11;</code> */
      public Builder setMatchText(
          String value) {
        copyOnWrite();
        instance.setMatchText(value);
        return this;
      }
      /** <code>optional string matchText = 11;</code> */
      public Builder clearMatchText() {
        copyOnWrite();
        instance.clearMatchText();
        return this;
      }
      /** <code>optional string matchText = 11;</code> */
      public Builder setMatchTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMatchTextBytes(value);
        return this;
      }

      /**
       * <code>optional string buildingId = 12;</code>
       */
      @java.lang.Override
      public boolean hasBuildingId() {
        return instance.hasBuildingId();
      }
      /**
       * <code>optional string buildingId = 12;</code>
       */
      @java.lang.Override
      public String getBuildingId() {
        return instance.getBuildingId();
      }
      /**
       * <code>optional string buildingId = 12;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBuildingIdBytes() {
        return instance.getBuildingIdBytes();
      }
      /**
       * <code>optional string buildingId = 12;</code>
       */
      public Builder setBuildingId(
          String value) {
        copyOnWrite();
        instance.setBuildingId(value);
        return this;
      }
      /** <code>optional string buildingId = 12;</code> */
      public Builder clearBuildingId() {
        copyOnWrite();
        instance.clearBuildingId();
        return this;
      }
      /**
       * <code>optional string buildingId = 12;</code>
       */
      public Builder setBuildingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBuildingIdBytes(value);
        return this;
      }

      /** <code>optional double latitude = 13;</code> */
      @java.lang.Override
      public boolean hasLatitude() {
        return instance.hasLatitude();
      }
      /** <code>optional double latitude = 13;</code> */
      @java.lang.Override
      public double getLatitude() {
        return instance.getLatitude();
      }
      /** <code>optional double latitude = 13;</code> */
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /** <code>optional double latitude = 13;</code> */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /** <code>optional double longitude = 14;</code> */
      @java.lang.Override
      public boolean hasLongitude() {
        return instance.hasLongitude();
      }
      /** <code>optional double longitude = 14;</code> */
      @java.lang.Override
      public double getLongitude() {
        return instance.getLongitude();
      }
      /** <code>optional double longitude = 14;</code> */
      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /** <code>optional double longitude = 14;</code> */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LocationLookup.LocationResult)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocationLookup.LocationResult();
        }
        case NEW_BUILDER: {
          return new LocationLookup.LocationResult.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "apiVersion_",
              "responseCode_",
              "responseMessage_",
              "westLongitude_",
              "southLatitude_",
              "eastLongitude_",
              "northLatitude_",
              "locationDisambiguationHomes_",
              "region_",
              "schoolInfoList_",
              "matchText_",
              "buildingId_",
              "latitude_",
              "longitude_",
            };
            java.lang.String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0004\u0001\u1504\u0000" +
                "\u0002\u1504\u0001\u0003\u1008\u0002\u0004\u1000\u0003\u0005\u1000\u0004\u0006" +
                "\u1000\u0005\u0007\u1000\u0006\b\u1409\u0007\t\u1409\b\n\u1009\t\u000b\u1008" +
                "\n\f\u1008\u000b\r\u1000\f\u000e\u1000\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LocationLookup.LocationResult> parser = PARSER;
          if (parser == null) {
            synchronized (LocationLookup.LocationResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LocationLookup.LocationResult>(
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
          memoizedIsInitialized = arg0 == null? (byte) 0 : (byte) 1;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final LocationLookup.LocationResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LocationResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          LocationResult.class, DEFAULT_INSTANCE);
    }

    public static LocationLookup.LocationResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LocationLookup.LocationResult> PARSER;

    public static com.google.protobuf.Parser<LocationLookup.LocationResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
