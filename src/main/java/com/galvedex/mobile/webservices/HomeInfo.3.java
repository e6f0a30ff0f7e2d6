package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;
import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;

/**
 * Container for the generated protobuf-lite message types; it holds no state of its own.
 */
public final class HomeInfo {
  /**
   * Immutable-from-outside protobuf-lite message for a single home. Setters and clearers are
   * private, so all mutation goes through the Builder or the parser, and each optional field keeps
   * one presence bit in bitField0_.
   */
  public static final class Home extends
      GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    /**
     * Shared empty instance. The string clearers copy their default value from it, so it must
     * never be mutated.
     */
    private static final Home DEFAULT_INSTANCE = new Home();

    // Presence bits for the optional fields, one bit per field.
    private int bitField0_;
    private long comingSoonOnMarketDate_;
    private int commuteTime_;
    private int contingentListingType_;
    private int country_;
    private int currency_;
    private PropertyNoteListResults.PropertyNote favoriteNote_;
    private int festimate_;
    private boolean hasVRModel_;
    private boolean hideZestimate_;
    private double hoaFee_;
    private HomeInfoDetails.HomeInfoDetail homeInfoDetails_;
    private int homeStatusForHDP_;
    private boolean imageIsGeneratedPhoto_;
    private PropertyImageListResults.PropertyImageList images_;
    private boolean isListingClaimedByCurrentSignedInUser_;
    private boolean isListingOwnedByCurrentSignedInAgent_;
    private boolean isNonOwnerOccupied_;
    private boolean isPreforeclosureAuction_;
    private boolean isPremierBuilder_;
    private boolean isRefreshed_;
    private boolean isShowcaseListing_;
    private boolean isTourItNowHome_;
    private boolean isUnmappable_;
    private boolean isZillowOwned_;
    private ListingAccount listingAccount_;
    private HomeTypes.ListingSubType listingSubType_;
    private double lotAreaValue_;
    private long lotId64_;
    private int lotId_;
    private boolean moveInReady_;
    private int newConstructionType_;
    private HomeInfoPropertyNotification.HomeInfoNotification notification_;
    private OpenHouseDetails.OpenHouseInfo openHouseInfo_;
    private int priceChange_;
    private double priceForHDP_;
    private PersonalizedProperty.PropertyState propertyState_;
    private Recommendation.RecommendationInfo recommendationInfo_;
    private int rentZestimateRangeHigh_;
    private int rentZestimateRangeLow_;
    private int rentZestimate_;
    private int rentalAmenitiesFlags_;
    private long rentalDateAvailable_;
    private RentalInfo.RentalPropertyInfo rentalInfo_;
    private int rentalLeaseTerm_;
    private int rentalPetsFlags_;
    private long rentalRefreshTime_;
    private int rentalUtilitiesFlags_;
    private long savedDate_;
    private boolean submittedLandlordUpsell_;
    private double taxAssessedValue_;
    private long timeOnZillow_;
    private int uploadedPhotoCount_;
    private int videoCount_;
    private int viewsSincePosting_;
    private int zestimate_;
    private boolean zillowHasRightsToImages_;
    /**
     * Cached result of the required-fields check: 2 means not yet computed, and it is filled in on
     * first use.
     */
    private byte memoizedIsInitialized = 2;
    private String solTagline_ = "";
    private String openHouse_ = "";
    private String priceReduction_ = "";
    private String priceSuffix_ = "";
    private String title_ = "";
    private String description_ = "";
    private String rentalDepositsAndFees_ = "";
    private String contactImageUrl_ = "";
    private String contactName_ = "";
    private String brokerageName_ = "";
    private String yahooShareLink_ = "";
    private String mediumImageLink_ = "";
    private String hiResImageLink_ = "";
    private String watchImageLink_ = "";
    private String contactPhoneExtension_ = "";
    private String uniqueHomeUrl_ = "";
    private String listingProvidedBySource_ = "";
    private String mlsId_ = "";
    private String tvImageLink_ = "";
    private String tvCollectionImageLink_ = "";
    private String tvHighResImageLink_ = "";
    private String providerListingID_ = "";
    private String desktopWebHdpImageLink_ = "";
    private String homeDetailsUri_ = "";
    private String streetviewImageLink_ = "";
    private String satelliteImageLink_ = "";
    private String streetviewMetadataUrl_ = "";
    private String tourItNowHomeFormattedShowingTimes_ = "";
    private String streetAddressOnly_ = "";
    private String unit_ = "";
    private String lotAreaUnit_ = "";
    private String rentalR4RRoommateCount_ = "";

    static {
      // Registers the default instance with the lite runtime so that parsing and builders can find
      // this type by class. It runs after DEFAULT_INSTANCE is assigned, because static
      // initializers run in textual order.
      GeneratedMessageLite.registerDefaultInstance(Home.class, DEFAULT_INSTANCE);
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

    private String groupingName_;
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
  }
}
