package com.galvedex.mobile.webservices;

public final class HomeInfo {

  public static final class Home extends
      com.google.protobuf.GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    private int bitField3_;
    private HomeInfoDetails.HomeInfoDetail homeInfoDetails_;
    private boolean isShowcaseListing_;
    private boolean isTourItNowHome_;
    private double lotAreaValue_;
    private boolean moveInReady_;
    private double taxAssessedValue_;
    private byte memoizedIsInitialized = 2;
    private String tourItNowHomeFormattedShowingTimes_ = "";
    private String streetAddressOnly_ = "";
    private String unit_ = "";
    private String lotAreaUnit_ = "";
    private String rentalR4RRoommateCount_ = "";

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


    private static final Home DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Home();
    }

    public static Home getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Home> PARSER;

    public static com.google.protobuf.Parser<Home> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
