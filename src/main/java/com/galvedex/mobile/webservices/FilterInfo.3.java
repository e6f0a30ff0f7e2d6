package com.galvedex.mobile.webservices;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class FilterInfo {
  /**
   * Protobuf type {@code Filter}
   */
  public  static final class Filter extends
      com.google.protobuf.GeneratedMessageLite<
          Filter, Filter.Builder> implements
      // @@protoc_insertion_point(message_implements:Filter)
      FilterOrBuilder {
    /**
     * Created before the static block below runs, because Java runs static initializers in textual
     * order; registering a null instance would fail.
     */
    private static final Filter DEFAULT_INSTANCE = new Filter();
    /**
     * Volatile so that a parser assigned lazily on one thread is seen fully built by other
     * threads.
     */
    private static volatile Parser<Filter> PARSER;

    static {
      // Registers the shared empty message so the protobuf runtime can find it by class, for
      // example when parsing or building without a prior instance.
      GeneratedMessageLite.registerDefaultInstance(Filter.class, DEFAULT_INSTANCE);
    }

    /**
     * Private so instances come only from the default instance, builders or parsing. The list and
     * string start non-null, so their getters never return null even when the fields were never
     * set.
     */
    private Filter() {
      regions_ = emptyProtobufList();
      rentalAvailabilityDate_ = "";
    }
    /**
     * Presence bits for the optional fields. One bit per field lets a getter tell "set to false or
     * 0" apart from "never set", which the primitive field alone cannot. Bits follow declaration
     * order, not field number. For example, isComingSoonOn (field 42) uses 0x00001000, and
     * isCondoOn (field 13) comes after it with 0x00004000.
     */
    private int bitField0_;
    /**
     * An int holds only 32 presence flags, so the many optional fields need further words. Each
     * field owns exactly one bit in exactly one word, and that bit must not be reused.
     */
    private int bitField1_;
    private int bitField2_;

    /**
     * Field numbers are the tags on the wire. Changing one breaks reading of messages written with
     * the old number.
     */
    public static final int ARE_UTILITIES_INCLUDED_FIELD_NUMBER = 81;
    public static final int ASSIGNED_PARKING_FIELD_NUMBER = 40;
    public static final int BASEMENTSTATUS_FIELD_NUMBER = 61;
    public static final int BATHROOMS_FIELD_NUMBER = 26;
    public static final int BEDROOMS_FIELD_NUMBER = 27;
    public static final int BEDROOMS_MAX_FIELD_NUMBER = 48;
    public static final int COMMUTE_FILTERS_FIELD_NUMBER = 72;
    public static final int DAYS_ON_ZILLOW_FIELD_NUMBER = 34;
    public static final int HAS_CONTROLLED_ACCESS_FIELD_NUMBER = 88;
    public static final int HAS_DISABLED_ACCESS_FIELD_NUMBER = 80;
    public static final int HAS_HARDWOOD_FLOOR_FIELD_NUMBER = 79;
    public static final int HAS_OUTDOOR_SPACE_FIELD_NUMBER = 87;
    public static final int HOA_FEE_MAX_FIELD_NUMBER = 46;
    public static final int INCOME_RESTRICTED_FIELD_NUMBER = 45;
    public static final int IN_UNIT_LAUNDRY_FIELD_NUMBER = 39;
    public static final int IS_ACCEPTING_BACKUP_OFFERS_ON_FIELD_NUMBER = 56;
    public static final int IS_AIR_CONDITIONING_ON_FIELD_NUMBER = 54;
    public static final int IS_APARTMENT_HOME_ON_FIELD_NUMBER = 44;
    public static final int IS_CATS_ALLOWED_FIELD_NUMBER = 64;
    public static final int IS_CITY_VIEW_ON_FIELD_NUMBER = 57;
    public static final int IS_ELEVATOR_ACCESS_AVAILABLE_FIELD_NUMBER = 86;
    public static final int IS_ENTIRE_PLACE_FOR_RENT_FIELD_NUMBER = 77;
    public static final int IS_EXCLUDE_NULL_RENTAL_AVAILABILITY_DATES_FIELD_NUMBER = 75;
    public static final int IS_FEATURED_LISTING_FIELD_NUMBER = 69;
    public static final int IS_FORECLOSED_ON_FIELD_NUMBER = 37;
    public static final int IS_FURNISHED_FIELD_NUMBER = 84;
    public static final int IS_GARAGE_ON_FIELD_NUMBER = 50;
    public static final int IS_HIGH_SPEED_INTERNET_AVAILABLE_FIELD_NUMBER = 85;
    public static final int IS_INCLUDE_NO_HOA_DATA_HOMES_ON_FIELD_NUMBER = 55;
    public static final int IS_INSTANT_TOUR_AVAILABLE_FIELD_NUMBER = 82;
    public static final int IS_LARGE_DOGS_ALLOWED_FIELD_NUMBER = 66;
    public static final int IS_MOUNTAIN_VIEW_ON_FIELD_NUMBER = 58;
    public static final int IS_PARK_VIEW_ON_FIELD_NUMBER = 59;
    public static final int IS_PENDING_ON_FIELD_NUMBER = 62;
    public static final int IS_PETS_ALLOWED_FIELD_NUMBER = 36;
    public static final int IS_POOL_ON_FIELD_NUMBER = 52;
    public static final int IS_PRE_FORECLOSURE_ON_FIELD_NUMBER = 38;
    public static final int IS_RENTAL_ACCEPTS_APPLICATIONS_FIELD_NUMBER = 73;
    public static final int IS_ROOM_FOR_RENT_FIELD_NUMBER = 78;
    public static final int IS_SHORT_TERM_LEASE_FIELD_NUMBER = 83;
    public static final int IS_SHOW_ONLY_OPEN_HOUSES_ON_FIELD_NUMBER = 24;
    public static final int IS_SHOW_ONLY_PHOTOS_ON_FIELD_NUMBER = 22;
    public static final int IS_SHOW_ONLY_PRICE_REDUCTIONS_ON_FIELD_NUMBER = 23;
    public static final int IS_SHOW_ONLY_ZILLOW_OWNED_FIELD_NUMBER = 63;
    public static final int IS_SHOW_ONLY_ZILLOW_SPECIALS_ON_FIELD_NUMBER = 25;
    public static final int IS_SINGLE_STORY_ON_FIELD_NUMBER = 47;
    public static final int IS_SMALL_DOGS_ALLOWED_FIELD_NUMBER = 65;
    public static final int IS_TOWN_HOME_ON_FIELD_NUMBER = 43;
    public static final int IS_VRMODEL_ON_FIELD_NUMBER = 67;
    public static final int IS_VRTOUR_ON_FIELD_NUMBER = 68;
    public static final int IS_WATERFRONT_ON_FIELD_NUMBER = 53;
    public static final int IS_WATER_VIEW_ON_FIELD_NUMBER = 60;
    public static final int KEYWORDS_FIELD_NUMBER = 35;
    public static final int LOT_SIZE_MAX_FIELD_NUMBER = 31;
    public static final int LOT_SIZE_MIN_FIELD_NUMBER = 30;
    public static final int MONTHLY_COST_FILTER_FIELD_NUMBER = 76;
    public static final int MONTHLY_MAX_FIELD_NUMBER = 21;
    public static final int MONTHLY_MIN_FIELD_NUMBER = 20;
    public static final int NO_PETS_ALLOWED_FIELD_NUMBER = 89;
    public static final int PARKING_SPOTS_MIN_FIELD_NUMBER = 51;
    public static final int PRICE_MAX_FIELD_NUMBER = 19;
    public static final int PRICE_MIN_FIELD_NUMBER = 18;
    public static final int REGIONS_FIELD_NUMBER = 71;
    public static final int REGION_FIELD_NUMBER = 41;
    public static final int RENTAL_AVAILABILITY_DATE_FIELD_NUMBER = 74;
    public static final int SENIORCOMMUNITY_FIELD_NUMBER = 70;
    public static final int SQFT_MAX_FIELD_NUMBER = 29;
    public static final int SQFT_MIN_FIELD_NUMBER = 28;
    public static final int YEAR_BUILT_MAX_FIELD_NUMBER = 33;
    public static final int YEAR_BUILT_MIN_FIELD_NUMBER = 32;

    private boolean areUtilitiesIncluded_;
    private boolean assignedParking_;
    private int basementStatus_;
    private double bathrooms_;
    private int bedroomsMax_;
    private int bedrooms_;
    private CommuteFilters commuteFilters_;
    private int daysOnZillow_;
    private boolean hasControlledAccess_;
    private boolean hasDisabledAccess_;
    private boolean hasHardwoodFloor_;
    private boolean hasOutdoorSpace_;
    private int hoaFeeMax_;
    private boolean inUnitLaundry_;
    private boolean incomeRestricted_;
    private boolean isAcceptingBackupOffersOn_;
    private boolean isAirConditioningOn_;
    private boolean isApartmentHomeOn_;
    private boolean isCatsAllowed_;
    private boolean isCityViewOn_;
    private boolean isElevatorAccessAvailable_;
    private boolean isEntirePlaceForRent_;
    private boolean isExcludeNullRentalAvailabilityDates_;
    private boolean isFeaturedListing_;
    private boolean isForeclosedOn_;
    private boolean isFurnished_;
    private boolean isGarageOn_;
    private boolean isHighSpeedInternetAvailable_;
    private boolean isIncludeNoHoaDataHomesOn_;
    private boolean isInstantTourAvailable_;
    private boolean isLargeDogsAllowed_;
    private boolean isMountainViewOn_;
    private boolean isParkViewOn_;
    private boolean isPendingOn_;
    private int isPetsAllowed_;
    private boolean isPoolOn_;
    private boolean isPreForeclosureOn_;
    private boolean isRentalAcceptsApplications_;
    private boolean isRoomForRent_;
    private boolean isShortTermLease_;
    private boolean isShowOnlyOpenHousesOn_;
    private boolean isShowOnlyPhotosOn_;
    private boolean isShowOnlyPriceReductionsOn_;
    private boolean isShowOnlyZillowOwned_;
    private boolean isShowOnlyZillowSpecialsOn_;
    private boolean isSingleStoryOn_;
    private boolean isSmallDogsAllowed_;
    private boolean isTownHomeOn_;
    private boolean isVrmodelOn_;
    private boolean isVrtourOn_;
    private boolean isWaterViewOn_;
    private boolean isWaterfrontOn_;
    private Keywords keywords_;
    private int lotSizeMax_;
    private int lotSizeMin_;
    private MonthlyCostFilter monthlyCostFilter_;
    private int monthlyMax_;
    private int monthlyMin_;
    private boolean noPetsAllowed_;
    private int parkingSpotsMin_;
    private int priceMax_;
    private int priceMin_;
    private LocationLookup.Region region_;
    private int seniorCommunity_;
    private int sqftMax_;
    private int sqftMin_;
    private int yearBuiltMax_;
    private int yearBuiltMin_;
    /**
     * Caches the result of the initialization check so it is computed at most once per instance.
     */
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<LocationLookup.Region> regions_;
    private String rentalAvailabilityDate_;

    public static final int NORTHEAST_FIELD_NUMBER = 1;
    private LatLong northeast_;
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    @java.lang.Override
    public boolean hasNortheast() {
      // True only after setNortheast or mergeNortheast and before clearNortheast; getNortheast
      // alone cannot show this, since it never returns null.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.LatLong getNortheast() {
      // Returns the shared default instance instead of null, so callers can chain getters without
      // null checks. Use hasNortheast to tell an unset field from an empty one.
      return northeast_ == null ? com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance() : northeast_;
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    private void setNortheast(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      // Throws NullPointerException on a null argument before anything is changed, so a failed
      // call leaves both the field and its presence bit untouched.
      value.getClass();
      northeast_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    private void mergeNortheast(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      // Fails on null before the merge starts, so the existing value is never partly overwritten.
      value.getClass();
      // Merges field by field only when a real non-default value is already stored. When the field
      // is null or the shared default, there is nothing to keep, and the incoming value is stored
      // as is.
      if (northeast_ != null &&
          northeast_ != com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance()) {
        // Builds a new message from the old one plus the set fields of value, with value winning
        // where both are set. buildPartial skips the required-field check, so a merge never throws
        // for missing fields.
        northeast_ =
          com.galvedex.mobile.webservices.FilterInfo.LatLong.newBuilder(northeast_).mergeFrom(value).buildPartial();
      } else {
        // Keeps the caller's instance by reference, with no copy made here.
        northeast_ = value;
      }
      // The bit is set even when value is the default instance, so hasNortheast reports true after
      // any merge.
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .LatLong northeast = 1;</code>
     */
    private void clearNortheast() {  northeast_ = null;
      // Clears the presence bit along with the reference, so hasNortheast turns false and
      // getNortheast falls back to the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SOUTHWEST_FIELD_NUMBER = 2;
    private LatLong southwest_;
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    @java.lang.Override
    public boolean hasSouthwest() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.LatLong getSouthwest() {
      // Never null: an unset or cleared field yields the shared default instance.
      return southwest_ == null ? com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance() : southwest_;
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    private void setSouthwest(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      // Null is rejected with NullPointerException before the field or bit changes.
      value.getClass();
      southwest_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    private void mergeSouthwest(com.galvedex.mobile.webservices.FilterInfo.LatLong value) {
      value.getClass();
      // Only a stored non-default value is merged into; otherwise the incoming message replaces it
      // outright.
      if (southwest_ != null &&
          southwest_ != com.galvedex.mobile.webservices.FilterInfo.LatLong.getDefaultInstance()) {
        southwest_ =
          com.galvedex.mobile.webservices.FilterInfo.LatLong.newBuilder(southwest_).mergeFrom(value).buildPartial();
      } else {
        southwest_ = value;
      }
      // Marks presence even when the merged value carries no set fields.
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .LatLong southwest = 2;</code>
     */
    private void clearSouthwest() {  southwest_ = null;
      // After clearing, hasSouthwest is false and getSouthwest returns the default instance.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int POLYGONLIST_FIELD_NUMBER = 3;
    private PolygonList polygonList_;
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    @java.lang.Override
    public boolean hasPolygonList() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    @java.lang.Override
    public com.galvedex.mobile.webservices.FilterInfo.PolygonList getPolygonList() {
      // Falls back to the default instance, so an empty polygon list and an unset one look the
      // same except through hasPolygonList.
      return polygonList_ == null ? com.galvedex.mobile.webservices.FilterInfo.PolygonList.getDefaultInstance() : polygonList_;
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    private void setPolygonList(com.galvedex.mobile.webservices.FilterInfo.PolygonList value) {
      // Fails on null before mutating, keeping the field and its bit consistent.
      value.getClass();
      polygonList_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    private void mergePolygonList(com.galvedex.mobile.webservices.FilterInfo.PolygonList value) {
      value.getClass();
      // Merges into the existing list message only when it is a real, non-default value. Otherwise
      // the argument is adopted directly.
      if (polygonList_ != null &&
          polygonList_ != com.galvedex.mobile.webservices.FilterInfo.PolygonList.getDefaultInstance()) {
        polygonList_ =
          com.galvedex.mobile.webservices.FilterInfo.PolygonList.newBuilder(polygonList_).mergeFrom(value).buildPartial();
      } else {
        polygonList_ = value;
      }
      // Presence is recorded whatever the merge produced.
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .PolygonList polygonList = 3;</code>
     */
    private void clearPolygonList() {  polygonList_ = null;
      // Resets to unset; the getter then yields the default instance.
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int IS_FOR_SALE_ON_FIELD_NUMBER = 4;
    private boolean isForSaleOn_;
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    @java.lang.Override
    public boolean hasIsForSaleOn() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    @java.lang.Override
    public boolean getIsForSaleOn() {
      // Returns false both when unset and when explicitly set to false; hasIsForSaleOn separates
      // the two.
      return isForSaleOn_;
    }
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    private void setIsForSaleOn(boolean value) {
      // The presence bit is set even for false, so an explicit false stays distinct from unset and
      // is still serialized.
      bitField0_ |= 0x00000008;
      isForSaleOn_ = value;
    }
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    private void clearIsForSaleOn() {
      // The value is reset to false as well as the bit, so a later get without a set matches a
      // never-set field.
      bitField0_ = (bitField0_ & ~0x00000008);
      isForSaleOn_ = false;
    }

    public static final int IS_MAKE_ME_MOVE_ON_FIELD_NUMBER = 5;
    private boolean isMakeMeMoveOn_;
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    @java.lang.Override
    public boolean hasIsMakeMeMoveOn() {
      // 0x00000010 is bit 4, the fifth optional field in declaration order, which is field number
      // 5 here only by coincidence of order.
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    @java.lang.Override
    public boolean getIsMakeMeMoveOn() {
      return isMakeMeMoveOn_;
    }
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    private void setIsMakeMeMoveOn(boolean value) {
      // Setting false still counts as present.
      bitField0_ |= 0x00000010;
      isMakeMeMoveOn_ = value;
    }
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    private void clearIsMakeMeMoveOn() {
      // Clearing returns both the bit and the value to the unset state.
      bitField0_ = (bitField0_ & ~0x00000010);
      isMakeMeMoveOn_ = false;
    }

    public static final int IS_RECENTLY_SOLD_ON_FIELD_NUMBER = 6;
    private boolean isRecentlySoldOn_;
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    @java.lang.Override
    public boolean hasIsRecentlySoldOn() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    @java.lang.Override
    public boolean getIsRecentlySoldOn() {
      return isRecentlySoldOn_;
    }
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    private void setIsRecentlySoldOn(boolean value) {
      // Marks presence before storing, so an explicit false is kept and written out.
      bitField0_ |= 0x00000020;
      isRecentlySoldOn_ = value;
    }
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    private void clearIsRecentlySoldOn() {
      bitField0_ = (bitField0_ & ~0x00000020);
      isRecentlySoldOn_ = false;
    }

    public static final int IS_FOR_RENT_ON_FIELD_NUMBER = 7;
    private boolean isForRentOn_;
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    @java.lang.Override
    public boolean hasIsForRentOn() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    @java.lang.Override
    public boolean getIsForRentOn() {
      return isForRentOn_;
    }
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    private void setIsForRentOn(boolean value) {
      // Presence is independent of the value; false with this bit set means explicitly off.
      bitField0_ |= 0x00000040;
      isForRentOn_ = value;
    }
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    private void clearIsForRentOn() {
      bitField0_ = (bitField0_ & ~0x00000040);
      isForRentOn_ = false;
    }

    public static final int IS_ZESTIMATE_ON_FIELD_NUMBER = 8;
    private boolean isZestimateOn_;
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    @java.lang.Override
    public boolean hasIsZestimateOn() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    @java.lang.Override
    public boolean getIsZestimateOn() {
      return isZestimateOn_;
    }
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    private void setIsZestimateOn(boolean value) {
      // Marks the field present whatever value is passed.
      bitField0_ |= 0x00000080;
      isZestimateOn_ = value;
    }
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    private void clearIsZestimateOn() {
      bitField0_ = (bitField0_ & ~0x00000080);
      isZestimateOn_ = false;
    }

    public static final int IS_FSBA_ON_FIELD_NUMBER = 9;
    private boolean isFsbaOn_;
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    @java.lang.Override
    public boolean hasIsFsbaOn() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    @java.lang.Override
    public boolean getIsFsbaOn() {
      return isFsbaOn_;
    }
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    private void setIsFsbaOn(boolean value) {
      // An explicit false is kept as present and stays distinct from unset.
      bitField0_ |= 0x00000100;
      isFsbaOn_ = value;
    }
    /**
     * <code>optional bool isFsbaOn = 9;</code>
     */
    private void clearIsFsbaOn() {
      bitField0_ = (bitField0_ & ~0x00000100);
      isFsbaOn_ = false;
    }

    public static final int IS_FSBO_ON_FIELD_NUMBER = 10;
    private boolean isFsboOn_;
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    @java.lang.Override
    public boolean hasIsFsboOn() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    @java.lang.Override
    public boolean getIsFsboOn() {
      return isFsboOn_;
    }
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    private void setIsFsboOn(boolean value) {
      // Presence bit 0x00000200 belongs only to isFsboOn; sharing it would make two fields report
      // presence together.
      bitField0_ |= 0x00000200;
      isFsboOn_ = value;
    }
    /**
     * <code>optional bool isFsboOn = 10;</code>
     */
    private void clearIsFsboOn() {
      bitField0_ = (bitField0_ & ~0x00000200);
      isFsboOn_ = false;
    }

    public static final int IS_NEW_CONSTRUCTION_ON_FIELD_NUMBER = 11;
    private boolean isNewConstructionOn_;
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    @java.lang.Override
    public boolean hasIsNewConstructionOn() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    @java.lang.Override
    public boolean getIsNewConstructionOn() {
      return isNewConstructionOn_;
    }
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    private void setIsNewConstructionOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00000400;
      isNewConstructionOn_ = value;
    }
    /**
     * <code>optional bool isNewConstructionOn = 11;</code>
     */
    private void clearIsNewConstructionOn() {
      bitField0_ = (bitField0_ & ~0x00000400);
      isNewConstructionOn_ = false;
    }

    public static final int IS_FORECLOSURE_ON_FIELD_NUMBER = 12;
    private boolean isForeclosureOn_;
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    @java.lang.Override
    public boolean hasIsForeclosureOn() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    @java.lang.Override
    public boolean getIsForeclosureOn() {
      return isForeclosureOn_;
    }
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    private void setIsForeclosureOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00000800;
      isForeclosureOn_ = value;
    }
    /**
     * <code>optional bool isForeclosureOn = 12;</code>
     */
    private void clearIsForeclosureOn() {
      bitField0_ = (bitField0_ & ~0x00000800);
      isForeclosureOn_ = false;
    }

    public static final int IS_COMING_SOON_ON_FIELD_NUMBER = 42;
    private boolean isComingSoonOn_;
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    @java.lang.Override
    public boolean hasIsComingSoonOn() {
      // Bit 0x00001000 follows declaration order: this field is number 42 but is the thirteenth
      // optional field, so it takes bit 12.
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    @java.lang.Override
    public boolean getIsComingSoonOn() {
      return isComingSoonOn_;
    }
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    private void setIsComingSoonOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00001000;
      isComingSoonOn_ = value;
    }
    /**
     * <code>optional bool isComingSoonOn = 42;</code>
     */
    private void clearIsComingSoonOn() {
      bitField0_ = (bitField0_ & ~0x00001000);
      isComingSoonOn_ = false;
    }

    public static final int IS_AUCTION_ON_FIELD_NUMBER = 49;
    private boolean isAuctionOn_;
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    @java.lang.Override
    public boolean hasIsAuctionOn() {
      // Bit 13 (0x00002000), assigned by position, not by field number 49.
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    @java.lang.Override
    public boolean getIsAuctionOn() {
      return isAuctionOn_;
    }
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    private void setIsAuctionOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00002000;
      isAuctionOn_ = value;
    }
    /**
     * <code>optional bool isAuctionOn = 49;</code>
     */
    private void clearIsAuctionOn() {
      bitField0_ = (bitField0_ & ~0x00002000);
      isAuctionOn_ = false;
    }

    public static final int IS_CONDO_ON_FIELD_NUMBER = 13;
    private boolean isCondoOn_;
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    @java.lang.Override
    public boolean hasIsCondoOn() {
      // Field 13 takes bit 14 (0x00004000) because it is declared after isComingSoonOn and
      // isAuctionOn.
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    @java.lang.Override
    public boolean getIsCondoOn() {
      return isCondoOn_;
    }
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    private void setIsCondoOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00004000;
      isCondoOn_ = value;
    }
    /**
     * <code>optional bool isCondoOn = 13;</code>
     */
    private void clearIsCondoOn() {
      bitField0_ = (bitField0_ & ~0x00004000);
      isCondoOn_ = false;
    }

    public static final int IS_SINGLE_FAMILY_ON_FIELD_NUMBER = 14;
    private boolean isSingleFamilyOn_;
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    @java.lang.Override
    public boolean hasIsSingleFamilyOn() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    @java.lang.Override
    public boolean getIsSingleFamilyOn() {
      return isSingleFamilyOn_;
    }
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    private void setIsSingleFamilyOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00008000;
      isSingleFamilyOn_ = value;
    }
    /**
     * <code>optional bool isSingleFamilyOn = 14;</code>
     */
    private void clearIsSingleFamilyOn() {
      bitField0_ = (bitField0_ & ~0x00008000);
      isSingleFamilyOn_ = false;
    }

    public static final int IS_MULTI_FAMILY_ON_FIELD_NUMBER = 15;
    private boolean isMultiFamilyOn_;
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    @java.lang.Override
    public boolean hasIsMultiFamilyOn() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    @java.lang.Override
    public boolean getIsMultiFamilyOn() {
      return isMultiFamilyOn_;
    }
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    private void setIsMultiFamilyOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00010000;
      isMultiFamilyOn_ = value;
    }
    /**
     * <code>optional bool isMultiFamilyOn = 15;</code>
     */
    private void clearIsMultiFamilyOn() {
      bitField0_ = (bitField0_ & ~0x00010000);
      isMultiFamilyOn_ = false;
    }

    public static final int IS_MANUFACTURED_ON_FIELD_NUMBER = 16;
    private boolean isManufacturedOn_;
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    @java.lang.Override
    public boolean hasIsManufacturedOn() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    @java.lang.Override
    public boolean getIsManufacturedOn() {
      return isManufacturedOn_;
    }
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    private void setIsManufacturedOn(boolean value) {
      // Marks presence even for false.
      bitField0_ |= 0x00020000;
      isManufacturedOn_ = value;
    }
    /**
     * <code>optional bool isManufacturedOn = 16;</code>
     */
    private void clearIsManufacturedOn() {
      bitField0_ = (bitField0_ & ~0x00020000);
      isManufacturedOn_ = false;
    }

    public static final int IS_LOTS_LAND_ON_FIELD_NUMBER = 17;
    private boolean isLotsLandOn_;
    /**
     * <code>optional bool isLotsLandOn = 17;</code>
     */
    @java.lang.Override
    public boolean hasIsLotsLandOn() {
      // Bit 18 (0x00040000), for the nineteenth optional field, isLotsLandOn, number 17.
      return ((bitField0_ & 0x00040000) != 0);
    }
  }

}
