package com.galvedex.mobile.webservices;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class FilterInfo {

  /**
   * Read view of commute filter fields. Each field pairs a has method, which tells whether the
   * field was set, with a getter that still returns a value when it was not.
   */
  public interface CommuteFiltersOrBuilder extends MessageLiteOrBuilder {

    boolean hasCommuteMode();
    CommuteMode getCommuteMode();

    boolean hasDestinationLatLong();
    LatLong getDestinationLatLong();

    boolean hasMaxCommuteTimeInMin();
    int getMaxCommuteTimeInMin();

    boolean hasCommuteTimeOfDay();
    CommuteTimeOfDay getCommuteTimeOfDay();

    boolean hasCommuteDestination();
    /**
     * Returns the destination as text. The Bytes variant gives the same value as raw bytes.
     */
    String getCommuteDestination();
    ByteString
        getCommuteDestinationBytes();
  }
  /**
   * Time-of-day choice for a commute search. Each constant carries its wire number, and forNumber
   * is the only reverse lookup.
   */
  public enum CommuteTimeOfDay
      implements Internal.EnumLite {
    /**
     * <code>NOW = 0;</code>
     */
    NOW(0),
    /**
     * <code>RUSH_HOUR = 1;</code>
     */
    RUSH_HOUR(1),
    /**
     * <code>OFF_PEAK = 2;</code>
     */
    OFF_PEAK(2),
    ;

    /**
     * <code>NOW = 0;</code>
     */
    public static final int NOW_VALUE = 0;
    /**
     * <code>RUSH_HOUR = 1;</code>
     */
    public static final int RUSH_HOUR_VALUE = 1;
    /**
     * <code>OFF_PEAK = 2;</code>
     */
    public static final int OFF_PEAK_VALUE = 2;


    /**
     * Returns the number given in the constructor, which matches the matching _VALUE constant, for
     * example 1 for RUSH_HOUR.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CommuteTimeOfDay valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant. Any number other than 0, 1 or 2 returns null, including
     * numbers from a newer schema, so callers must handle null and not assume a constant comes
     * back.
     */
    public static CommuteTimeOfDay forNumber(int value) {
      switch (value) {
        case 0: return NOW;
        case 1: return RUSH_HOUR;
        case 2: return OFF_PEAK;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup through the EnumLiteMap interface used by the protobuf
     * runtime. It delegates to forNumber, so any number outside 0 to 2 maps to null and is never
     * turned into a default constant.
     */
    public static Internal.EnumLiteMap<CommuteTimeOfDay>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CommuteTimeOfDay> internalValueMap =
          new Internal.EnumLiteMap<CommuteTimeOfDay>() {
            public CommuteTimeOfDay findValueByNumber(int number) {
              return CommuteTimeOfDay.forNumber(number);
            }
          };

    /**
     * Returns the shared verifier that the runtime asks whether a wire number belongs to this
     * enum.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return CommuteTimeOfDayVerifier.INSTANCE;
    }

    /**
     * A number is in range exactly when forNumber knows it, so adding a case there is enough to
     * widen the accepted set. One stateless instance is shared by all callers.
     */
    private static final class CommuteTimeOfDayVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new CommuteTimeOfDayVerifier();
            @Override
            public boolean isInRange(int number) {
              return CommuteTimeOfDay.forNumber(number) != null;
            }
          };

    private final int value;

    /**
     * Stores the wire number. Each constant must keep the same number as its _VALUE field and its
     * case in forNumber.
     */
    private CommuteTimeOfDay(int value) {
      this.value = value;
    }
  }

  /**
   * Travel mode for a commute search. The declared numbers 0 to 3 are the values sent on the wire.
   */
  public enum CommuteMode
      implements Internal.EnumLite {
    /**
     * <code>DRIVING = 0;</code>
     */
    DRIVING(0),
    /**
     * <code>TRANSIT = 1;</code>
     */
    TRANSIT(1),
    /**
     * <code>BIKING = 2;</code>
     */
    BIKING(2),
    /**
     * <code>WALKING = 3;</code>
     */
    WALKING(3),
    ;

    /**
     * <code>DRIVING = 0;</code>
     */
    public static final int DRIVING_VALUE = 0;
    /**
     * <code>TRANSIT = 1;</code>
     */
    public static final int TRANSIT_VALUE = 1;
    /**
     * <code>BIKING = 2;</code>
     */
    public static final int BIKING_VALUE = 2;
    /**
     * <code>WALKING = 3;</code>
     */
    public static final int WALKING_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CommuteMode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its mode. It returns null for any number but 0 to 3, so unknown modes
     * reach the caller as null rather than as DRIVING.
     */
    public static CommuteMode forNumber(int value) {
      switch (value) {
        case 0: return DRIVING;
        case 1: return TRANSIT;
        case 2: return BIKING;
        case 3: return WALKING;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup for the runtime. Any number outside 0 to 3 maps to
     * null.
     */
    public static Internal.EnumLiteMap<CommuteMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CommuteMode> internalValueMap =
          new Internal.EnumLiteMap<CommuteMode>() {
            public CommuteMode findValueByNumber(int number) {
              return CommuteMode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return CommuteModeVerifier.INSTANCE;
    }

    /**
     * Accepts a number exactly when forNumber returns a mode, so the range check and the lookup
     * can never disagree.
     */
    private static final class CommuteModeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new CommuteModeVerifier();
            @Override
            public boolean isInRange(int number) {
              return CommuteMode.forNumber(number) != null;
            }
          };

    private final int value;

    /**
     * Stores the wire number. It must stay equal to the matching _VALUE constant and case in
     * forNumber.
     */
    private CommuteMode(int value) {
      this.value = value;
    }
  }


  /**
   * Message holding search filter settings. Each optional field has has, get, set and clear
   * methods on the Builder.
   */
  public static final class Filter extends
      GeneratedMessageLite<
          Filter, Filter.Builder> implements
      FilterOrBuilder {
    /**
     * Mutators copy the wrapped message before changing it; readers delegate to it directly.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Filter, Builder> implements
        FilterOrBuilder {

      public Builder setIsCatsAllowed(boolean value) {
        copyOnWrite();
        instance.setIsCatsAllowed(value);
        return this;
      }

      /**
       * Clearing unsets the field, so has returns false. This is how "no preference" is expressed,
       * as distinct from an explicit false.
       */
      public Builder clearIsCatsAllowed() {
        copyOnWrite();
        instance.clearIsCatsAllowed();
        return this;
      }

      public boolean hasIsSmallDogsAllowed() {
        return instance.hasIsSmallDogsAllowed();
      }

      public boolean getIsSmallDogsAllowed() {
        return instance.getIsSmallDogsAllowed();
      }

      public Builder setIsSmallDogsAllowed(boolean value) {
        copyOnWrite();
        instance.setIsSmallDogsAllowed(value);
        return this;
      }

      public Builder clearIsSmallDogsAllowed() {
        copyOnWrite();
        instance.clearIsSmallDogsAllowed();
        return this;
      }

      public boolean hasIsLargeDogsAllowed() {
        return instance.hasIsLargeDogsAllowed();
      }

      public boolean getIsLargeDogsAllowed() {
        return instance.getIsLargeDogsAllowed();
      }

      public Builder setIsLargeDogsAllowed(boolean value) {
        copyOnWrite();
        instance.setIsLargeDogsAllowed(value);
        return this;
      }

      public Builder clearIsLargeDogsAllowed() {
        copyOnWrite();
        instance.clearIsLargeDogsAllowed();
        return this;
      }

      public boolean hasIsVrmodelOn() {
        return instance.hasIsVrmodelOn();
      }

      public boolean getIsVrmodelOn() {
        return instance.getIsVrmodelOn();
      }

      public Builder setIsVrmodelOn(boolean value) {
        copyOnWrite();
        instance.setIsVrmodelOn(value);
        return this;
      }

      public Builder clearIsVrmodelOn() {
        copyOnWrite();
        instance.clearIsVrmodelOn();
        return this;
      }

      public boolean hasIsVrtourOn() {
        return instance.hasIsVrtourOn();
      }

      public boolean getIsVrtourOn() {
        return instance.getIsVrtourOn();
      }

      public Builder setIsVrtourOn(boolean value) {
        copyOnWrite();
        instance.setIsVrtourOn(value);
        return this;
      }

      public Builder clearIsVrtourOn() {
        copyOnWrite();
        instance.clearIsVrtourOn();
        return this;
      }

      public boolean hasIsFeaturedListing() {
        return instance.hasIsFeaturedListing();
      }

      public boolean getIsFeaturedListing() {
        return instance.getIsFeaturedListing();
      }

      public Builder setIsFeaturedListing(boolean value) {
        copyOnWrite();
        instance.setIsFeaturedListing(value);
        return this;
      }

      public Builder clearIsFeaturedListing() {
        copyOnWrite();
        instance.clearIsFeaturedListing();
        return this;
      }

      public boolean hasSeniorCommunity() {
        return instance.hasSeniorCommunity();
      }

      public SeniorCommunityType getSeniorCommunity() {
        return instance.getSeniorCommunity();
      }

      public Builder setSeniorCommunity(SeniorCommunityType value) {
        copyOnWrite();
        instance.setSeniorCommunity(value);
        return this;
      }

      public Builder clearSeniorCommunity() {
        copyOnWrite();
        instance.clearSeniorCommunity();
        return this;
      }

      /**
       * Wraps the list so callers cannot add or remove regions through it and skip copyOnWrite.
       * Changes must go through the Builder methods.
       */
      public List<LocationLookup.Region> getRegionsList() {
        return Collections.unmodifiableList(
            instance.getRegionsList());
      }
      public int getRegionsCount() {
        return instance.getRegionsCount();
      }
      public LocationLookup.Region getRegions(int index) {
        return instance.getRegions(index);
      }
      public Builder setRegions(
          int index, LocationLookup.Region value) {
        copyOnWrite();
        instance.setRegions(index, value);
        return this;
      }
      /**
       * Builds the given builder at once and stores the result. Later changes to that builder do
       * not reach this message.
       */
      public Builder setRegions(
          int index, LocationLookup.Region.Builder builderForValue) {
        copyOnWrite();
        instance.setRegions(index, builderForValue.build());
        return this;
      }
      public Builder addRegions(LocationLookup.Region value) {
        copyOnWrite();
        instance.addRegions(value);
        return this;
      }
      /**
       * Inserts at index and moves later regions up by one. The index must be within the list, as
       * with setRegions and removeRegions.
       */
      public Builder addRegions(
          int index, LocationLookup.Region value) {
        copyOnWrite();
        instance.addRegions(index, value);
        return this;
      }
      public Builder addRegions(
          LocationLookup.Region.Builder builderForValue) {
        copyOnWrite();
        instance.addRegions(builderForValue.build());
        return this;
      }
      public Builder addRegions(
          int index, LocationLookup.Region.Builder builderForValue) {
        copyOnWrite();
        instance.addRegions(index, builderForValue.build());
        return this;
      }
      /**
       * Appends every region from values in their iteration order after the regions already
       * present.
       */
      public Builder addAllRegions(
          Iterable<? extends LocationLookup.Region> values) {
        copyOnWrite();
        instance.addAllRegions(values);
        return this;
      }
      public Builder clearRegions() {
        copyOnWrite();
        instance.clearRegions();
        return this;
      }
      public Builder removeRegions(int index) {
        copyOnWrite();
        instance.removeRegions(index);
        return this;
      }

      public boolean hasCommuteFilters() {
        return instance.hasCommuteFilters();
      }

      public CommuteFilters getCommuteFilters() {
        return instance.getCommuteFilters();
      }

      public Builder setCommuteFilters(CommuteFilters value) {
        copyOnWrite();
        instance.setCommuteFilters(value);
        return this;
      }

      /**
       * Stores a snapshot built from the builder. The builder may be reused afterward without
       * changing this filter.
       */
      public Builder setCommuteFilters(
          CommuteFilters.Builder builderForValue) {
        copyOnWrite();
        instance.setCommuteFilters(builderForValue.build());
        return this;
      }

      /**
       * Merges value into any commute filters already set, where setCommuteFilters would replace
       * them.
       */
      public Builder mergeCommuteFilters(CommuteFilters value) {
        copyOnWrite();
        instance.mergeCommuteFilters(value);
        return this;
      }

      public Builder clearCommuteFilters() {
        copyOnWrite();
        instance.clearCommuteFilters();
        return this;
      }

      public boolean hasIsRentalAcceptsApplications() {
        return instance.hasIsRentalAcceptsApplications();
      }

      public boolean getIsRentalAcceptsApplications() {
        return instance.getIsRentalAcceptsApplications();
      }

      public Builder setIsRentalAcceptsApplications(boolean value) {
        copyOnWrite();
        instance.setIsRentalAcceptsApplications(value);
        return this;
      }

      public Builder clearIsRentalAcceptsApplications() {
        copyOnWrite();
        instance.clearIsRentalAcceptsApplications();
        return this;
      }

      public boolean hasRentalAvailabilityDate() {
        return instance.hasRentalAvailabilityDate();
      }

      public String getRentalAvailabilityDate() {
        return instance.getRentalAvailabilityDate();
      }

      public ByteString
          getRentalAvailabilityDateBytes() {
        return instance.getRentalAvailabilityDateBytes();
      }

      public Builder setRentalAvailabilityDate(
          String value) {
        copyOnWrite();
        instance.setRentalAvailabilityDate(value);
        return this;
      }

      /**
       * Unsets the date, so hasRentalAvailabilityDate returns false afterward.
       */
      public Builder clearRentalAvailabilityDate() {
        copyOnWrite();
        instance.clearRentalAvailabilityDate();
        return this;
      }

      /**
       * Sets the same field as setRentalAvailabilityDate from raw bytes. A later call to either
       * method overwrites the value.
       */
      public Builder setRentalAvailabilityDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRentalAvailabilityDateBytes(value);
        return this;
      }

      public boolean hasIsExcludeNullRentalAvailabilityDates() {
        return instance.hasIsExcludeNullRentalAvailabilityDates();
      }

      public boolean getIsExcludeNullRentalAvailabilityDates() {
        return instance.getIsExcludeNullRentalAvailabilityDates();
      }

      public Builder setIsExcludeNullRentalAvailabilityDates(boolean value) {
        copyOnWrite();
        instance.setIsExcludeNullRentalAvailabilityDates(value);
        return this;
      }

      public Builder clearIsExcludeNullRentalAvailabilityDates() {
        copyOnWrite();
        instance.clearIsExcludeNullRentalAvailabilityDates();
        return this;
      }

      public boolean hasMonthlyCostFilter() {
        return instance.hasMonthlyCostFilter();
      }

      public MonthlyCostFilter getMonthlyCostFilter() {
        return instance.getMonthlyCostFilter();
      }

      public Builder setMonthlyCostFilter(MonthlyCostFilter value) {
        copyOnWrite();
        instance.setMonthlyCostFilter(value);
        return this;
      }

      public Builder setMonthlyCostFilter(
          MonthlyCostFilter.Builder builderForValue) {
        copyOnWrite();
        instance.setMonthlyCostFilter(builderForValue.build());
        return this;
      }

      /**
       * Merges into the existing monthly cost filter rather than replacing it.
       */
      public Builder mergeMonthlyCostFilter(MonthlyCostFilter value) {
        copyOnWrite();
        instance.mergeMonthlyCostFilter(value);
        return this;
      }

      public Builder clearMonthlyCostFilter() {
        copyOnWrite();
        instance.clearMonthlyCostFilter();
        return this;
      }

      public boolean hasIsEntirePlaceForRent() {
        return instance.hasIsEntirePlaceForRent();
      }

      public boolean getIsEntirePlaceForRent() {
        return instance.getIsEntirePlaceForRent();
      }

      public Builder setIsEntirePlaceForRent(boolean value) {
        copyOnWrite();
        instance.setIsEntirePlaceForRent(value);
        return this;
      }

      public Builder clearIsEntirePlaceForRent() {
        copyOnWrite();
        instance.clearIsEntirePlaceForRent();
        return this;
      }

      public boolean hasIsRoomForRent() {
        return instance.hasIsRoomForRent();
      }

      public boolean getIsRoomForRent() {
        return instance.getIsRoomForRent();
      }

      public Builder setIsRoomForRent(boolean value) {
        copyOnWrite();
        instance.setIsRoomForRent(value);
        return this;
      }

      public Builder clearIsRoomForRent() {
        copyOnWrite();
        instance.clearIsRoomForRent();
        return this;
      }

      public boolean hasHasHardwoodFloor() {
        return instance.hasHasHardwoodFloor();
      }

      public boolean getHasHardwoodFloor() {
        return instance.getHasHardwoodFloor();
      }

      public Builder setHasHardwoodFloor(boolean value) {
        copyOnWrite();
        instance.setHasHardwoodFloor(value);
        return this;
      }

      public Builder clearHasHardwoodFloor() {
        copyOnWrite();
        instance.clearHasHardwoodFloor();
        return this;
      }

      public boolean hasHasDisabledAccess() {
        return instance.hasHasDisabledAccess();
      }

      public boolean getHasDisabledAccess() {
        return instance.getHasDisabledAccess();
      }

      public Builder setHasDisabledAccess(boolean value) {
        copyOnWrite();
        instance.setHasDisabledAccess(value);
        return this;
      }

      public Builder clearHasDisabledAccess() {
        copyOnWrite();
        instance.clearHasDisabledAccess();
        return this;
      }

      public boolean hasAreUtilitiesIncluded() {
        return instance.hasAreUtilitiesIncluded();
      }

      public boolean getAreUtilitiesIncluded() {
        return instance.getAreUtilitiesIncluded();
      }

      public Builder setAreUtilitiesIncluded(boolean value) {
        copyOnWrite();
        instance.setAreUtilitiesIncluded(value);
        return this;
      }

      public Builder clearAreUtilitiesIncluded() {
        copyOnWrite();
        instance.clearAreUtilitiesIncluded();
        return this;
      }

      public boolean hasIsInstantTourAvailable() {
        return instance.hasIsInstantTourAvailable();
      }

      public boolean getIsInstantTourAvailable() {
        return instance.getIsInstantTourAvailable();
      }

      public Builder setIsInstantTourAvailable(boolean value) {
        copyOnWrite();
        instance.setIsInstantTourAvailable(value);
        return this;
      }

      public Builder clearIsInstantTourAvailable() {
        copyOnWrite();
        instance.clearIsInstantTourAvailable();
        return this;
      }

      public boolean hasIsShortTermLease() {
        return instance.hasIsShortTermLease();
      }

      public boolean getIsShortTermLease() {
        return instance.getIsShortTermLease();
      }

      public Builder setIsShortTermLease(boolean value) {
        copyOnWrite();
        instance.setIsShortTermLease(value);
        return this;
      }

      public Builder clearIsShortTermLease() {
        copyOnWrite();
        instance.clearIsShortTermLease();
        return this;
      }

      public boolean hasIsFurnished() {
        return instance.hasIsFurnished();
      }

      public boolean getIsFurnished() {
        return instance.getIsFurnished();
      }

      public Builder setIsFurnished(boolean value) {
        copyOnWrite();
        instance.setIsFurnished(value);
        return this;
      }

      public Builder clearIsFurnished() {
        copyOnWrite();
        instance.clearIsFurnished();
        return this;
      }

      public boolean hasIsHighSpeedInternetAvailable() {
        return instance.hasIsHighSpeedInternetAvailable();
      }

      public boolean getIsHighSpeedInternetAvailable() {
        return instance.getIsHighSpeedInternetAvailable();
      }

      public Builder setIsHighSpeedInternetAvailable(boolean value) {
        copyOnWrite();
        instance.setIsHighSpeedInternetAvailable(value);
        return this;
      }

      public Builder clearIsHighSpeedInternetAvailable() {
        copyOnWrite();
        instance.clearIsHighSpeedInternetAvailable();
        return this;
      }

      public boolean hasIsElevatorAccessAvailable() {
        return instance.hasIsElevatorAccessAvailable();
      }

      public boolean getIsElevatorAccessAvailable() {
        return instance.getIsElevatorAccessAvailable();
      }

      public Builder setIsElevatorAccessAvailable(boolean value) {
        copyOnWrite();
        instance.setIsElevatorAccessAvailable(value);
        return this;
      }

      public Builder clearIsElevatorAccessAvailable() {
        copyOnWrite();
        instance.clearIsElevatorAccessAvailable();
        return this;
      }

      public boolean hasHasOutdoorSpace() {
        return instance.hasHasOutdoorSpace();
      }

      public boolean getHasOutdoorSpace() {
        return instance.getHasOutdoorSpace();
      }

      public Builder setHasOutdoorSpace(boolean value) {
        copyOnWrite();
        instance.setHasOutdoorSpace(value);
        return this;
      }

      public Builder clearHasOutdoorSpace() {
        copyOnWrite();
        instance.clearHasOutdoorSpace();
        return this;
      }

      public boolean hasHasControlledAccess() {
        return instance.hasHasControlledAccess();
      }

      public boolean getHasControlledAccess() {
        return instance.getHasControlledAccess();
      }

      public Builder setHasControlledAccess(boolean value) {
        copyOnWrite();
        instance.setHasControlledAccess(value);
        return this;
      }

      public Builder clearHasControlledAccess() {
        copyOnWrite();
        instance.clearHasControlledAccess();
        return this;
      }

      public boolean hasNoPetsAllowed() {
        return instance.hasNoPetsAllowed();
      }

      public boolean getNoPetsAllowed() {
        return instance.getNoPetsAllowed();
      }

      public Builder setNoPetsAllowed(boolean value) {
        copyOnWrite();
        instance.setNoPetsAllowed(value);
        return this;
      }

      public Builder clearNoPetsAllowed() {
        copyOnWrite();
        instance.clearNoPetsAllowed();
        return this;
      }
    }
  }
}
