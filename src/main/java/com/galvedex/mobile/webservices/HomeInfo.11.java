package com.galvedex.mobile.webservices;

public final class HomeInfo {

  public  static final class Home extends
      com.google.protobuf.GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {

    /**
     * Builder keeps no fields of its own. Every getter and has-method reads the wrapped instance,
     * and every mutator copies it first and then delegates. Each mutator returns this so calls can
     * be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.HomeInfo.Home, Builder> implements
        com.galvedex.mobile.webservices.HomeInfo.HomeOrBuilder {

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
