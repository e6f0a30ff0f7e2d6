package com.galvedex.mobile.webservices;

public final class SearchResults {
  private SearchResults() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class MobilePropertyInfo extends
      com.google.protobuf.GeneratedMessageLite<
          MobilePropertyInfo, MobilePropertyInfo.Builder> implements
      MobilePropertyInfoOrBuilder {
    private MobilePropertyInfo() {
    }
    public enum PropertyInfoType
        implements com.google.protobuf.Internal.EnumLite {
      HOME(0),
      GROUP(1),
      ;

      public static final int HOME_VALUE = 0;
      public static final int GROUP_VALUE = 1;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static PropertyInfoType valueOf(int value) {
        return forNumber(value);
      }

      public static PropertyInfoType forNumber(int value) {
        switch (value) {
          case 0: return HOME;
          case 1: return GROUP;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PropertyInfoType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PropertyInfoType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PropertyInfoType>() {
              @java.lang.Override
              public PropertyInfoType findValueByNumber(int number) {
                return PropertyInfoType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PropertyInfoTypeVerifier.INSTANCE;
      }

      private static final class PropertyInfoTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PropertyInfoTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return PropertyInfoType.forNumber(number) != null;
              }
            };

      private final int value;

      private PropertyInfoType(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public MobilePropertyInfo.PropertyInfoType getType() {
      MobilePropertyInfo.PropertyInfoType result = MobilePropertyInfo.PropertyInfoType.forNumber(type_);
      return result == null ? MobilePropertyInfo.PropertyInfoType.HOME : result;
    }
    private void setType(MobilePropertyInfo.PropertyInfoType value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }

    public static final int HOME_FIELD_NUMBER = 2;
    private HomeInfo.Home home_;
    public boolean hasHome() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public HomeInfo.Home getHome() {
      return home_ == null ? HomeInfo.Home.getDefaultInstance() : home_;
    }
    private void setHome(HomeInfo.Home value) {
      value.getClass();
  home_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeHome(HomeInfo.Home value) {
      value.getClass();
  if (home_ != null &&
          home_ != HomeInfo.Home.getDefaultInstance()) {
        home_ =
          HomeInfo.Home.newBuilder(home_).mergeFrom(value).buildPartial();
      } else {
        home_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearHome() {  home_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int GROUP_FIELD_NUMBER = 3;
    private GroupResult.PropertyGroup group_;
    public boolean hasGroup() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public GroupResult.PropertyGroup getGroup() {
      return group_ == null ? GroupResult.PropertyGroup.getDefaultInstance() : group_;
    }
    private void setGroup(GroupResult.PropertyGroup value) {
      value.getClass();
  group_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeGroup(GroupResult.PropertyGroup value) {
      value.getClass();
  if (group_ != null &&
          group_ != GroupResult.PropertyGroup.getDefaultInstance()) {
        group_ =
          GroupResult.PropertyGroup.newBuilder(group_).mergeFrom(value).buildPartial();
      } else {
        group_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearGroup() {  group_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static MobilePropertyInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobilePropertyInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobilePropertyInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobilePropertyInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobilePropertyInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobilePropertyInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobilePropertyInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobilePropertyInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobilePropertyInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobilePropertyInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MobilePropertyInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobilePropertyInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MobilePropertyInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobilePropertyInfo, Builder> implements
        MobilePropertyInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasType() {
        return instance.hasType();
      }
      @java.lang.Override
      public MobilePropertyInfo.PropertyInfoType getType() {
        return instance.getType();
      }
      public Builder setType(MobilePropertyInfo.PropertyInfoType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @java.lang.Override
      public boolean hasHome() {
        return instance.hasHome();
      }
      @java.lang.Override
      public HomeInfo.Home getHome() {
        return instance.getHome();
      }
      public Builder setHome(HomeInfo.Home value) {
        copyOnWrite();
        instance.setHome(value);
        return this;
        }
      public Builder setHome(
          HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.setHome(builderForValue.build());
        return this;
      }
      public Builder mergeHome(HomeInfo.Home value) {
        copyOnWrite();
        instance.mergeHome(value);
        return this;
      }
      public Builder clearHome() { copyOnWrite();
        instance.clearHome();
        return this;
      }

      @java.lang.Override
      public boolean hasGroup() {
        return instance.hasGroup();
      }
      @java.lang.Override
      public GroupResult.PropertyGroup getGroup() {
        return instance.getGroup();
      }
      public Builder setGroup(GroupResult.PropertyGroup value) {
        copyOnWrite();
        instance.setGroup(value);
        return this;
        }
      public Builder setGroup(
          GroupResult.PropertyGroup.Builder builderForValue) {
        copyOnWrite();
        instance.setGroup(builderForValue.build());
        return this;
      }
      public Builder mergeGroup(GroupResult.PropertyGroup value) {
        copyOnWrite();
        instance.mergeGroup(value);
        return this;
      }
      public Builder clearGroup() { copyOnWrite();
        instance.clearGroup();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MobilePropertyInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            MobilePropertyInfo.PropertyInfoType.internalGetVerifier(),
            "home_",
            "group_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u150c\u0000" +
              "\u0002\u1409\u0001\u0003\u1409\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MobilePropertyInfo> parser = PARSER;
          if (parser == null) {
            synchronized (MobilePropertyInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MobilePropertyInfo>(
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


    private static final MobilePropertyInfo DEFAULT_INSTANCE;
    static {
      MobilePropertyInfo defaultInstance = new MobilePropertyInfo();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(MobilePropertyInfo.class, defaultInstance);
    }

    public static MobilePropertyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobilePropertyInfo> PARSER;

    public static com.google.protobuf.Parser<MobilePropertyInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface MobilePropertyInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasType();
    MobilePropertyInfo.PropertyInfoType getType();

    boolean hasHome();
    HomeInfo.Home getHome();

    boolean hasGroup();
    GroupResult.PropertyGroup getGroup();
  }
  public static final class MobileSearchResults extends
      com.google.protobuf.GeneratedMessageLite<
          MobileSearchResults, MobileSearchResults.Builder> implements
      MobileSearchResultsOrBuilder {
    private MobileSearchResults() {
      responseMessage_ = "";
      adCounty_ = "";
      result_ = emptyProtobufList();
      dma_ = "";
      zipcodesForNavAds_ = emptyProtobufList();
      personalizedSearchSource_ = "";
      requestId_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    @java.lang.Override
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public int getApiVersion() {
      return apiVersion_;
    }
    private void setApiVersion(int value) {
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    private void clearApiVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    @java.lang.Override
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public int getResponseCode() {
      return responseCode_;
    }
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    @java.lang.Override
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public String getResponseMessage() {
      return responseMessage_;
    }
    @java.lang.Override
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
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      responseMessage_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PAGENUMBER_FIELD_NUMBER = 4;
    private int pageNumber_;
    @java.lang.Override
    public boolean hasPageNumber() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public int getPageNumber() {
      return pageNumber_;
    }
    private void setPageNumber(int value) {
      bitField0_ |= 0x00000008;
      pageNumber_ = value;
    }
    private void clearPageNumber() {
      bitField0_ = (bitField0_ & ~0x00000008);
      pageNumber_ = 0;
    }

    public static final int NONZESTIMATERESULTSAVAILABLE_FIELD_NUMBER = 5;
    private int nonZestimateResultsAvailable_;
    @java.lang.Override
    public boolean hasNonZestimateResultsAvailable() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public int getNonZestimateResultsAvailable() {
      return nonZestimateResultsAvailable_;
    }
    private void setNonZestimateResultsAvailable(int value) {
      bitField0_ |= 0x00000010;
      nonZestimateResultsAvailable_ = value;
    }
    private void clearNonZestimateResultsAvailable() {
      bitField0_ = (bitField0_ & ~0x00000010);
      nonZestimateResultsAvailable_ = 0;
    }

    public static final int NONZESTIMATERESULTSRETURNED_FIELD_NUMBER = 6;
    private int nonZestimateResultsReturned_;
    @java.lang.Override
    public boolean hasNonZestimateResultsReturned() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public int getNonZestimateResultsReturned() {
      return nonZestimateResultsReturned_;
    }
    private void setNonZestimateResultsReturned(int value) {
      bitField0_ |= 0x00000020;
      nonZestimateResultsReturned_ = value;
    }
    private void clearNonZestimateResultsReturned() {
      bitField0_ = (bitField0_ & ~0x00000020);
      nonZestimateResultsReturned_ = 0;
    }

    public static final int ADCOUNTY_FIELD_NUMBER = 7;
    private String adCounty_;
    @java.lang.Override
    public boolean hasAdCounty() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public String getAdCounty() {
      return adCounty_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdCountyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(adCounty_);
    }
    private void setAdCounty(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      adCounty_ = value;
    }
    private void clearAdCounty() {
      bitField0_ = (bitField0_ & ~0x00000040);
      adCounty_ = getDefaultInstance().getAdCounty();
    }
    private void setAdCountyBytes(
        com.google.protobuf.ByteString value) {
      adCounty_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int RESULT_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<MobilePropertyInfo> result_;
    @java.lang.Override
    public java.util.List<MobilePropertyInfo> getResultList() {
      return result_;
    }
    public java.util.List<? extends MobilePropertyInfoOrBuilder>
        getResultOrBuilderList() {
      return result_;
    }
    @java.lang.Override
    public int getResultCount() {
      return result_.size();
    }
    @java.lang.Override
    public MobilePropertyInfo getResult(int index) {
      return result_.get(index);
    }
    public MobilePropertyInfoOrBuilder getResultOrBuilder(
        int index) {
      return result_.get(index);
    }
    private void ensureResultIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MobilePropertyInfo> tmp = result_;
      if (!tmp.isModifiable()) {
        result_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setResult(
        int index, MobilePropertyInfo value) {
      value.getClass();
  ensureResultIsMutable();
      result_.set(index, value);
    }
    private void addResult(MobilePropertyInfo value) {
      value.getClass();
  ensureResultIsMutable();
      result_.add(value);
    }
    private void addResult(
        int index, MobilePropertyInfo value) {
      value.getClass();
  ensureResultIsMutable();
      result_.add(index, value);
    }
    private void addAllResult(
        Iterable<? extends MobilePropertyInfo> values) {
      ensureResultIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, result_);
    }
    private void clearResult() {
      result_ = emptyProtobufList();
    }
    private void removeResult(int index) {
      ensureResultIsMutable();
      result_.remove(index);
    }

    public static final int DMA_FIELD_NUMBER = 9;
    private String dma_;
    @java.lang.Override
    public boolean hasDma() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public String getDma() {
      return dma_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDmaBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dma_);
    }
    private void setDma(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      dma_ = value;
    }
    private void clearDma() {
      bitField0_ = (bitField0_ & ~0x00000080);
      dma_ = getDefaultInstance().getDma();
    }
    private void setDmaBytes(
        com.google.protobuf.ByteString value) {
      dma_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int ORDINAL_FIELD_NUMBER = 10;
    private long ordinal_;
    @java.lang.Override
    public boolean hasOrdinal() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public long getOrdinal() {
      return ordinal_;
    }
    private void setOrdinal(long value) {
      bitField0_ |= 0x00000100;
      ordinal_ = value;
    }
    private void clearOrdinal() {
      bitField0_ = (bitField0_ & ~0x00000100);
      ordinal_ = 0L;
    }

    public static final int SCHOOLSEARCHRESULTS_FIELD_NUMBER = 11;
    private Schools.SchoolSearchResults schoolSearchResults_;
    @java.lang.Override
    public boolean hasSchoolSearchResults() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public Schools.SchoolSearchResults getSchoolSearchResults() {
      return schoolSearchResults_ == null ? Schools.SchoolSearchResults.getDefaultInstance() : schoolSearchResults_;
    }
    private void setSchoolSearchResults(Schools.SchoolSearchResults value) {
      value.getClass();
  schoolSearchResults_ = value;
      bitField0_ |= 0x00000200;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSchoolSearchResults(Schools.SchoolSearchResults value) {
      value.getClass();
  if (schoolSearchResults_ != null &&
          schoolSearchResults_ != Schools.SchoolSearchResults.getDefaultInstance()) {
        schoolSearchResults_ =
          Schools.SchoolSearchResults.newBuilder(schoolSearchResults_).mergeFrom(value).buildPartial();
      } else {
        schoolSearchResults_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearSchoolSearchResults() {  schoolSearchResults_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int NOTIFICATIONCOUNT_FIELD_NUMBER = 12;
    private int notificationCount_;
    @java.lang.Override
    public boolean hasNotificationCount() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public int getNotificationCount() {
      return notificationCount_;
    }
    private void setNotificationCount(int value) {
      bitField0_ |= 0x00000400;
      notificationCount_ = value;
    }
    private void clearNotificationCount() {
      bitField0_ = (bitField0_ & ~0x00000400);
      notificationCount_ = 0;
    }

    public static final int ZIPCODESFORNAVADS_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<String> zipcodesForNavAds_;
    @java.lang.Override
    public java.util.List<String>
        getZipcodesForNavAdsList() {
      return zipcodesForNavAds_;
    }
    @java.lang.Override
    public int getZipcodesForNavAdsCount() {
      return zipcodesForNavAds_.size();
    }
    @java.lang.Override
    public String getZipcodesForNavAds(int index) {
      return zipcodesForNavAds_.get(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getZipcodesForNavAdsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          zipcodesForNavAds_.get(index));
    }
    private void ensureZipcodesForNavAdsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = zipcodesForNavAds_;
      if (!tmp.isModifiable()) {
        zipcodesForNavAds_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setZipcodesForNavAds(
        int index, String value) {
      value.getClass();
  ensureZipcodesForNavAdsIsMutable();
      zipcodesForNavAds_.set(index, value);
    }
    private void addZipcodesForNavAds(
        String value) {
      value.getClass();
  ensureZipcodesForNavAdsIsMutable();
      zipcodesForNavAds_.add(value);
    }
    private void addAllZipcodesForNavAds(
        Iterable<String> values) {
      ensureZipcodesForNavAdsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, zipcodesForNavAds_);
    }
    private void clearZipcodesForNavAds() {
      zipcodesForNavAds_ = emptyProtobufList();
    }
    private void addZipcodesForNavAdsBytes(
        com.google.protobuf.ByteString value) {
      ensureZipcodesForNavAdsIsMutable();
      zipcodesForNavAds_.add(value.toStringUtf8());
    }

    public static final int ADINFO_FIELD_NUMBER = 14;
    private Ads.MobileAdInfo adInfo_;
    @java.lang.Override
    public boolean hasAdInfo() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public Ads.MobileAdInfo getAdInfo() {
      return adInfo_ == null ? Ads.MobileAdInfo.getDefaultInstance() : adInfo_;
    }
    private void setAdInfo(Ads.MobileAdInfo value) {
      value.getClass();
  adInfo_ = value;
      bitField0_ |= 0x00000800;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeAdInfo(Ads.MobileAdInfo value) {
      value.getClass();
  if (adInfo_ != null &&
          adInfo_ != Ads.MobileAdInfo.getDefaultInstance()) {
        adInfo_ =
          Ads.MobileAdInfo.newBuilder(adInfo_).mergeFrom(value).buildPartial();
      } else {
        adInfo_ = value;
      }
      bitField0_ |= 0x00000800;
    }
    private void clearAdInfo() {  adInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }

    public static final int PERSONALIZEDSEARCHSOURCE_FIELD_NUMBER = 15;
    private String personalizedSearchSource_;
    @java.lang.Override
    public boolean hasPersonalizedSearchSource() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public String getPersonalizedSearchSource() {
      return personalizedSearchSource_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPersonalizedSearchSourceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(personalizedSearchSource_);
    }
    private void setPersonalizedSearchSource(
        String value) {
      value.getClass();
  bitField0_ |= 0x00001000;
      personalizedSearchSource_ = value;
    }
    private void clearPersonalizedSearchSource() {
      bitField0_ = (bitField0_ & ~0x00001000);
      personalizedSearchSource_ = getDefaultInstance().getPersonalizedSearchSource();
    }
    private void setPersonalizedSearchSourceBytes(
        com.google.protobuf.ByteString value) {
      personalizedSearchSource_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }

    public static final int REQUESTID_FIELD_NUMBER = 16;
    private String requestId_;
    @java.lang.Override
    public boolean hasRequestId() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public String getRequestId() {
      return requestId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
    }
    private void setRequestId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00002000;
      requestId_ = value;
    }
    private void clearRequestId() {
      bitField0_ = (bitField0_ & ~0x00002000);
      requestId_ = getDefaultInstance().getRequestId();
    }
    private void setRequestIdBytes(
        com.google.protobuf.ByteString value) {
      requestId_ = value.toStringUtf8();
      bitField0_ |= 0x00002000;
    }

    public static MobileSearchResults parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileSearchResults parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileSearchResults parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileSearchResults parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileSearchResults parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileSearchResults parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileSearchResults parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobileSearchResults parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobileSearchResults parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobileSearchResults parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MobileSearchResults parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobileSearchResults parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MobileSearchResults prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobileSearchResults, Builder> implements
        MobileSearchResultsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      @java.lang.Override
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      public Builder setApiVersion(int value) {
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      public Builder clearApiVersion() {
        copyOnWrite();
        instance.clearApiVersion();
        return this;
      }

      @java.lang.Override
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      @java.lang.Override
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      public Builder setResponseCode(int value) {
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }
      public Builder clearResponseCode() {
        copyOnWrite();
        instance.clearResponseCode();
        return this;
      }

      @java.lang.Override
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      @java.lang.Override
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      @java.lang.Override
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
      public Builder clearResponseMessage() {
        copyOnWrite();
        instance.clearResponseMessage();
        return this;
      }
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResponseMessageBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasPageNumber() {
        return instance.hasPageNumber();
      }
      @java.lang.Override
      public int getPageNumber() {
        return instance.getPageNumber();
      }
      public Builder setPageNumber(int value) {
        copyOnWrite();
        instance.setPageNumber(value);
        return this;
      }
      public Builder clearPageNumber() {
        copyOnWrite();
        instance.clearPageNumber();
        return this;
      }

      @java.lang.Override
      public boolean hasNonZestimateResultsAvailable() {
        return instance.hasNonZestimateResultsAvailable();
      }
      @java.lang.Override
      public int getNonZestimateResultsAvailable() {
        return instance.getNonZestimateResultsAvailable();
      }
      public Builder setNonZestimateResultsAvailable(int value) {
        copyOnWrite();
        instance.setNonZestimateResultsAvailable(value);
        return this;
      }
      public Builder clearNonZestimateResultsAvailable() {
        copyOnWrite();
        instance.clearNonZestimateResultsAvailable();
        return this;
      }

      @java.lang.Override
      public boolean hasNonZestimateResultsReturned() {
        return instance.hasNonZestimateResultsReturned();
      }
      @java.lang.Override
      public int getNonZestimateResultsReturned() {
        return instance.getNonZestimateResultsReturned();
      }
      public Builder setNonZestimateResultsReturned(int value) {
        copyOnWrite();
        instance.setNonZestimateResultsReturned(value);
        return this;
      }
      public Builder clearNonZestimateResultsReturned() {
        copyOnWrite();
        instance.clearNonZestimateResultsReturned();
        return this;
      }

      @java.lang.Override
      public boolean hasAdCounty() {
        return instance.hasAdCounty();
      }
      @java.lang.Override
      public String getAdCounty() {
        return instance.getAdCounty();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdCountyBytes() {
        return instance.getAdCountyBytes();
      }
      public Builder setAdCounty(
          String value) {
        copyOnWrite();
        instance.setAdCounty(value);
        return this;
      }
      public Builder clearAdCounty() {
        copyOnWrite();
        instance.clearAdCounty();
        return this;
      }
      public Builder setAdCountyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdCountyBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<MobilePropertyInfo> getResultList() {
        return java.util.Collections.unmodifiableList(
            instance.getResultList());
      }
      @java.lang.Override
      public int getResultCount() {
        return instance.getResultCount();
      }
      @java.lang.Override
      public MobilePropertyInfo getResult(int index) {
        return instance.getResult(index);
      }
      public Builder setResult(
          int index, MobilePropertyInfo value) {
        copyOnWrite();
        instance.setResult(index, value);
        return this;
      }
      public Builder setResult(
          int index, MobilePropertyInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setResult(index,
            builderForValue.build());
        return this;
      }
      public Builder addResult(MobilePropertyInfo value) {
        copyOnWrite();
        instance.addResult(value);
        return this;
      }
      public Builder addResult(
          int index, MobilePropertyInfo value) {
        copyOnWrite();
        instance.addResult(index, value);
        return this;
      }
      public Builder addResult(
          MobilePropertyInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addResult(builderForValue.build());
        return this;
      }
      public Builder addResult(
          int index, MobilePropertyInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addResult(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllResult(
          Iterable<? extends MobilePropertyInfo> values) {
        copyOnWrite();
        instance.addAllResult(values);
        return this;
      }
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }
      public Builder removeResult(int index) {
        copyOnWrite();
        instance.removeResult(index);
        return this;
      }

      @java.lang.Override
      public boolean hasDma() {
        return instance.hasDma();
      }
      @java.lang.Override
      public String getDma() {
        return instance.getDma();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDmaBytes() {
        return instance.getDmaBytes();
      }
      public Builder setDma(
          String value) {
        copyOnWrite();
        instance.setDma(value);
        return this;
      }
      public Builder clearDma() {
        copyOnWrite();
        instance.clearDma();
        return this;
      }
      public Builder setDmaBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDmaBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasOrdinal() {
        return instance.hasOrdinal();
      }
      @java.lang.Override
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

      @java.lang.Override
      public boolean hasSchoolSearchResults() {
        return instance.hasSchoolSearchResults();
      }
      @java.lang.Override
      public Schools.SchoolSearchResults getSchoolSearchResults() {
        return instance.getSchoolSearchResults();
      }
      public Builder setSchoolSearchResults(Schools.SchoolSearchResults value) {
        copyOnWrite();
        instance.setSchoolSearchResults(value);
        return this;
        }
      public Builder setSchoolSearchResults(
          Schools.SchoolSearchResults.Builder builderForValue) {
        copyOnWrite();
        instance.setSchoolSearchResults(builderForValue.build());
        return this;
      }
      public Builder mergeSchoolSearchResults(Schools.SchoolSearchResults value) {
        copyOnWrite();
        instance.mergeSchoolSearchResults(value);
        return this;
      }
      public Builder clearSchoolSearchResults() { copyOnWrite();
        instance.clearSchoolSearchResults();
        return this;
      }

      @java.lang.Override
      public boolean hasNotificationCount() {
        return instance.hasNotificationCount();
      }
      @java.lang.Override
      public int getNotificationCount() {
        return instance.getNotificationCount();
      }
      public Builder setNotificationCount(int value) {
        copyOnWrite();
        instance.setNotificationCount(value);
        return this;
      }
      public Builder clearNotificationCount() {
        copyOnWrite();
        instance.clearNotificationCount();
        return this;
      }

      @java.lang.Override
      public java.util.List<String>
          getZipcodesForNavAdsList() {
        return java.util.Collections.unmodifiableList(
            instance.getZipcodesForNavAdsList());
      }
      @java.lang.Override
      public int getZipcodesForNavAdsCount() {
        return instance.getZipcodesForNavAdsCount();
      }
      @java.lang.Override
      public String getZipcodesForNavAds(int index) {
        return instance.getZipcodesForNavAds(index);
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getZipcodesForNavAdsBytes(int index) {
        return instance.getZipcodesForNavAdsBytes(index);
      }
      public Builder setZipcodesForNavAds(
          int index, String value) {
        copyOnWrite();
        instance.setZipcodesForNavAds(index, value);
        return this;
      }
      public Builder addZipcodesForNavAds(
          String value) {
        copyOnWrite();
        instance.addZipcodesForNavAds(value);
        return this;
      }
      public Builder addAllZipcodesForNavAds(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllZipcodesForNavAds(values);
        return this;
      }
      public Builder clearZipcodesForNavAds() {
        copyOnWrite();
        instance.clearZipcodesForNavAds();
        return this;
      }
      public Builder addZipcodesForNavAdsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addZipcodesForNavAdsBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasAdInfo() {
        return instance.hasAdInfo();
      }
      @java.lang.Override
      public Ads.MobileAdInfo getAdInfo() {
        return instance.getAdInfo();
      }
      public Builder setAdInfo(Ads.MobileAdInfo value) {
        copyOnWrite();
        instance.setAdInfo(value);
        return this;
        }
      public Builder setAdInfo(
          Ads.MobileAdInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAdInfo(builderForValue.build());
        return this;
      }
      public Builder mergeAdInfo(Ads.MobileAdInfo value) {
        copyOnWrite();
        instance.mergeAdInfo(value);
        return this;
      }
      public Builder clearAdInfo() { copyOnWrite();
        instance.clearAdInfo();
        return this;
      }

      @java.lang.Override
      public boolean hasPersonalizedSearchSource() {
        return instance.hasPersonalizedSearchSource();
      }
      @java.lang.Override
      public String getPersonalizedSearchSource() {
        return instance.getPersonalizedSearchSource();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPersonalizedSearchSourceBytes() {
        return instance.getPersonalizedSearchSourceBytes();
      }
      public Builder setPersonalizedSearchSource(
          String value) {
        copyOnWrite();
        instance.setPersonalizedSearchSource(value);
        return this;
      }
      public Builder clearPersonalizedSearchSource() {
        copyOnWrite();
        instance.clearPersonalizedSearchSource();
        return this;
      }
      public Builder setPersonalizedSearchSourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPersonalizedSearchSourceBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasRequestId() {
        return instance.hasRequestId();
      }
      @java.lang.Override
      public String getRequestId() {
        return instance.getRequestId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      public Builder setRequestId(
          String value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      public Builder setRequestIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MobileSearchResults();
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
            "pageNumber_",
            "nonZestimateResultsAvailable_",
            "nonZestimateResultsReturned_",
            "adCounty_",
            "result_",
            MobilePropertyInfo.class,
            "dma_",
            "ordinal_",
            "schoolSearchResults_",
            "notificationCount_",
            "zipcodesForNavAds_",
            "adInfo_",
            "personalizedSearchSource_",
            "requestId_",
          };
          String info =
              "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0002\u0003\u0001\u1504\u0000" +
              "\u0002\u1504\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006" +
              "\u1004\u0005\u0007\u1008\u0006\b\u041b\t\u1008\u0007\n\u1002\b\u000b\u1009\t\f" +
              "\u1004\n\r\u001a\u000e\u1009\u000b\u000f\u1008\f\u0010\u1008\r";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MobileSearchResults> parser = PARSER;
          if (parser == null) {
            synchronized (MobileSearchResults.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MobileSearchResults>(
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


    private static final MobileSearchResults DEFAULT_INSTANCE;
    static {
      MobileSearchResults defaultInstance = new MobileSearchResults();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(MobileSearchResults.class, defaultInstance);
    }

    public static MobileSearchResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobileSearchResults> PARSER;

    public static com.google.protobuf.Parser<MobileSearchResults> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface MobileSearchResultsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasApiVersion();
    int getApiVersion();

    boolean hasResponseCode();
    int getResponseCode();

    boolean hasResponseMessage();
    String getResponseMessage();
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    boolean hasPageNumber();
    int getPageNumber();

    boolean hasNonZestimateResultsAvailable();
    int getNonZestimateResultsAvailable();

    boolean hasNonZestimateResultsReturned();
    int getNonZestimateResultsReturned();

    boolean hasAdCounty();
    String getAdCounty();
    com.google.protobuf.ByteString
        getAdCountyBytes();

    java.util.List<MobilePropertyInfo>
        getResultList();
    MobilePropertyInfo getResult(int index);
    int getResultCount();

    boolean hasDma();
    String getDma();
    com.google.protobuf.ByteString
        getDmaBytes();

    boolean hasOrdinal();
    long getOrdinal();

    boolean hasSchoolSearchResults();
    Schools.SchoolSearchResults getSchoolSearchResults();

    boolean hasNotificationCount();
    int getNotificationCount();

    java.util.List<String>
        getZipcodesForNavAdsList();
    int getZipcodesForNavAdsCount();
    String getZipcodesForNavAds(int index);
    com.google.protobuf.ByteString
        getZipcodesForNavAdsBytes(int index);

    boolean hasAdInfo();
    Ads.MobileAdInfo getAdInfo();

    boolean hasPersonalizedSearchSource();
    String getPersonalizedSearchSource();
    com.google.protobuf.ByteString
        getPersonalizedSearchSourceBytes();

    boolean hasRequestId();
    String getRequestId();
    com.google.protobuf.ByteString
        getRequestIdBytes();
  }

}
