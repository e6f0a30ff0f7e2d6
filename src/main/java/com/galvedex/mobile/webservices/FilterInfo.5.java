package com.galvedex.mobile.webservices;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

/**
 * Holder for the nested Filter message; no state of its own, only the nested type.
 */
public final class FilterInfo  {
  /**
   * Lite message whose optional scalar and message fields each pair a value with a presence bit.
   * Presence bits run past 32, so the later ones spill from bitField1_ into bitField2_. A field's
   * has-method answers from its bit alone, never from its value, so a field set to false, zero or
   * "" still reports present.
   */
  public static final class Filter extends
      GeneratedMessageLite<
          Filter, Filter.Builder> implements
      FilterOrBuilder {
    /**
     * The highest seven bits (0x02000000 to 0x80000000) back the fields declared here; the lower
     * bits are used by fields declared earlier in the class. Each mask must stay unique across
     * both words, or two fields would report the same presence.
     */
    private int bitField1_;
    private int bitField2_;
    private boolean isMountainViewOn_;
    @Override
    public boolean hasIsMountainViewOn() {
      return ((bitField1_ & 0x02000000) != 0);
    }
    @Override
    public boolean getIsMountainViewOn() {
      return isMountainViewOn_;
    }
    private void setIsMountainViewOn(boolean value) {
      bitField1_ |= 0x02000000;
      isMountainViewOn_ = value;
    }
    private void clearIsMountainViewOn() {
      bitField1_ = (bitField1_ & ~0x02000000);
      isMountainViewOn_ = false;
    }
    private boolean isParkViewOn_;
    @Override
    public boolean hasIsParkViewOn() {
      return ((bitField1_ & 0x04000000) != 0);
    }
    @Override
    public boolean getIsParkViewOn() {
      return isParkViewOn_;
    }
    private void setIsParkViewOn(boolean value) {
      bitField1_ |= 0x04000000;
      isParkViewOn_ = value;
    }
    private void clearIsParkViewOn() {
      bitField1_ = (bitField1_ & ~0x04000000);
      isParkViewOn_ = false;
    }
    private boolean isWaterViewOn_;
    @Override
    public boolean hasIsWaterViewOn() {
      return ((bitField1_ & 0x08000000) != 0);
    }
    @Override
    public boolean getIsWaterViewOn() {
      return isWaterViewOn_;
    }
    private void setIsWaterViewOn(boolean value) {
      bitField1_ |= 0x08000000;
      isWaterViewOn_ = value;
    }
    private void clearIsWaterViewOn() {
      bitField1_ = (bitField1_ & ~0x08000000);
      isWaterViewOn_ = false;
    }
    /**
     * Kept as the raw wire number, not the enum, so a number this build does not know survives a
     * parse and re-serialize unchanged.
     */
    private int basementStatus_;
    @Override
    public boolean hasBasementStatus() {
      return ((bitField1_ & 0x10000000) != 0);
    }
    @Override
    public BasementStatus getBasementStatus() {
      // forNumber returns null for an unknown number; such a value reads back as STATUS_UNKNOWN
      // while the stored number stays as it was.
      BasementStatus result = BasementStatus.forNumber(basementStatus_);
      return result == null ? BasementStatus.STATUS_UNKNOWN : result;
    }
    private void setBasementStatus(BasementStatus value) {
      // A null value throws NullPointerException here, before the presence bit is set, so a failed
      // call leaves the field untouched.
      basementStatus_ = value.getNumber();
      bitField1_ |= 0x10000000;
    }
    private void clearBasementStatus() {
      bitField1_ = (bitField1_ & ~0x10000000);
      // Clearing resets to wire number 0 and drops the presence bit, so the field reads back as
      // absent.
      basementStatus_ = 0;
    }
    private boolean isPendingOn_;
    @Override
    public boolean hasIsPendingOn() {
      return ((bitField1_ & 0x20000000) != 0);
    }
    @Override
    public boolean getIsPendingOn() {
      return isPendingOn_;
    }
    private void setIsPendingOn(boolean value) {
      bitField1_ |= 0x20000000;
      isPendingOn_ = value;
    }
    private void clearIsPendingOn() {
      bitField1_ = (bitField1_ & ~0x20000000);
      isPendingOn_ = false;
    }
    private boolean isShowOnlyZillowOwned_;
    @Override
    public boolean hasIsShowOnlyZillowOwned() {
      return ((bitField1_ & 0x40000000) != 0);
    }
    @Override
    public boolean getIsShowOnlyZillowOwned() {
      return isShowOnlyZillowOwned_;
    }
    private void setIsShowOnlyZillowOwned(boolean value) {
      bitField1_ |= 0x40000000;
      isShowOnlyZillowOwned_ = value;
    }
    private void clearIsShowOnlyZillowOwned() {
      bitField1_ = (bitField1_ & ~0x40000000);
      isShowOnlyZillowOwned_ = false;
    }
    private boolean isCatsAllowed_;
    @Override
    public boolean hasIsCatsAllowed() {
      // 0x80000000 is the sign bit of an int, so the mask is a negative literal. The != 0 test
      // still works; a > 0 test would not.
      return ((bitField1_ & 0x80000000) != 0);
    }
    @Override
    public boolean getIsCatsAllowed() {
      return isCatsAllowed_;
    }
    private void setIsCatsAllowed(boolean value) {
      bitField1_ |= 0x80000000;
      isCatsAllowed_ = value;
    }
    private void clearIsCatsAllowed() {
      bitField1_ = (bitField1_ & ~0x80000000);
      isCatsAllowed_ = false;
    }
    private boolean isSmallDogsAllowed_;
    @Override
    public boolean hasIsSmallDogsAllowed() {
      // bitField1_ has no free bits left, so presence numbering starts again at bit 0 of
      // bitField2_.
      return ((bitField2_ & 0x00000001) != 0);
    }
    @Override
    public boolean getIsSmallDogsAllowed() {
      return isSmallDogsAllowed_;
    }
    private void setIsSmallDogsAllowed(boolean value) {
      bitField2_ |= 0x00000001;
      isSmallDogsAllowed_ = value;
    }
    private void clearIsSmallDogsAllowed() {
      bitField2_ = (bitField2_ & ~0x00000001);
      isSmallDogsAllowed_ = false;
    }
    private boolean isLargeDogsAllowed_;
    @Override
    public boolean hasIsLargeDogsAllowed() {
      return ((bitField2_ & 0x00000002) != 0);
    }
    @Override
    public boolean getIsLargeDogsAllowed() {
      return isLargeDogsAllowed_;
    }
    private void setIsLargeDogsAllowed(boolean value) {
      bitField2_ |= 0x00000002;
      isLargeDogsAllowed_ = value;
    }
    private void clearIsLargeDogsAllowed() {
      bitField2_ = (bitField2_ & ~0x00000002);
      isLargeDogsAllowed_ = false;
    }
    private boolean isVrmodelOn_;
    @Override
    public boolean hasIsVrmodelOn() {
      return ((bitField2_ & 0x00000004) != 0);
    }
    @Override
    public boolean getIsVrmodelOn() {
      return isVrmodelOn_;
    }
    private void setIsVrmodelOn(boolean value) {
      bitField2_ |= 0x00000004;
      isVrmodelOn_ = value;
    }
    private void clearIsVrmodelOn() {
      bitField2_ = (bitField2_ & ~0x00000004);
      isVrmodelOn_ = false;
    }
    private boolean isVrtourOn_;
    @Override
    public boolean hasIsVrtourOn() {
      return ((bitField2_ & 0x00000008) != 0);
    }
    @Override
    public boolean getIsVrtourOn() {
      return isVrtourOn_;
    }
    private void setIsVrtourOn(boolean value) {
      bitField2_ |= 0x00000008;
      isVrtourOn_ = value;
    }
    private void clearIsVrtourOn() {
      bitField2_ = (bitField2_ & ~0x00000008);
      isVrtourOn_ = false;
    }
    private boolean isFeaturedListing_;
    @Override
    public boolean hasIsFeaturedListing() {
      return ((bitField2_ & 0x00000010) != 0);
    }
    @Override
    public boolean getIsFeaturedListing() {
      return isFeaturedListing_;
    }
    private void setIsFeaturedListing(boolean value) {
      bitField2_ |= 0x00000010;
      isFeaturedListing_ = value;
    }
    private void clearIsFeaturedListing() {
      bitField2_ = (bitField2_ & ~0x00000010);
      isFeaturedListing_ = false;
    }
    private int seniorCommunity_;
    @Override
    public boolean hasSeniorCommunity() {
      return ((bitField2_ & 0x00000020) != 0);
    }
    @Override
    public SeniorCommunityType getSeniorCommunity() {
      // An unknown stored number reads back as INCLUDE, not as an error; the raw number is kept as
      // is.
      SeniorCommunityType result = SeniorCommunityType.forNumber(seniorCommunity_);
      return result == null ? SeniorCommunityType.INCLUDE : result;
    }
    private void setSeniorCommunity(SeniorCommunityType value) {
      // As with basementStatus, a null value fails before the presence bit changes.
      seniorCommunity_ = value.getNumber();
      bitField2_ |= 0x00000020;
    }
    private void clearSeniorCommunity() {
      bitField2_ = (bitField2_ & ~0x00000020);
      seniorCommunity_ = 0;
    }
    /**
     * Starts as the shared empty list, which cannot be modified; every mutator must call
     * ensureRegionsIsMutable first, or the change throws.
     */
    private Internal.ProtobufList<LocationLookup.Region> regions_ = emptyProtobufList();
    @Override
    public List<LocationLookup.Region> getRegionsList() {
      // Returns the backing list itself, not a copy.
      return regions_;
    }
    public List<? extends LocationLookup.RegionOrBuilder>
        getRegionsOrBuilderList() {
      return regions_;
    }
    @Override
    public int getRegionsCount() {
      return regions_.size();
    }
    @Override
    public LocationLookup.Region getRegions(int index) {
      return regions_.get(index);
    }
    public LocationLookup.RegionOrBuilder getRegionsOrBuilder(
        int index) {
      return regions_.get(index);
    }
    // Replaces an immutable (shared) list with a modifiable copy before any change.
    private void ensureRegionsIsMutable() {
      Internal.ProtobufList<LocationLookup.Region> tmp = regions_;
      if (!tmp.isModifiable()) {
        regions_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setRegions(
        int index, LocationLookup.Region value) {
      // getClass() is a null check: a null element throws NullPointerException before the list is
      // touched.
      value.getClass();
  ensureRegionsIsMutable();
      regions_.set(index, value);
    }
    private void addRegions(LocationLookup.Region value) {
      value.getClass();
  ensureRegionsIsMutable();
      regions_.add(value);
    }
    /**
     * Index must lie between 0 and the current size inclusive; otherwise the list throws
     * IndexOutOfBoundsException.
     */
    private void addRegions(
        int index, LocationLookup.Region value) {
      value.getClass();
  ensureRegionsIsMutable();
      regions_.add(index, value);
    }
    /**
     * The protobuf addAll helper rejects null elements. When it does, elements already copied from
     * values may stay in the list.
     */
    private void addAllRegions(
        Iterable<? extends LocationLookup.Region> values) {
      ensureRegionsIsMutable();
      AbstractMessageLite.addAll(
          values, regions_);
    }
    /**
     * Points back at the shared empty list instead of emptying the current one, so the next
     * mutation makes a fresh copy.
     */
    private void clearRegions() {
      regions_ = emptyProtobufList();
    }
    /**
     * Index must be within 0 to size-1; otherwise the list throws IndexOutOfBoundsException.
     */
    private void removeRegions(int index) {
      ensureRegionsIsMutable();
      regions_.remove(index);
    }
    private CommuteFilters commuteFilters_;
    @Override
    public boolean hasCommuteFilters() {
      return ((bitField2_ & 0x00000040) != 0);
    }
    @Override
    public CommuteFilters getCommuteFilters() {
      // An unset field reads as the default instance, never as null, so callers need not
      // null-check.
      return commuteFilters_ == null ? CommuteFilters.getDefaultInstance() : commuteFilters_;
    }
    private void setCommuteFilters(CommuteFilters value) {
      value.getClass();
  commuteFilters_ = value;
      bitField2_ |= 0x00000040;
      }
    /**
     * Combines field by field only when a non-default value is already held. Otherwise the
     * incoming message is stored as is. Either way the field is then marked present.
     */
    private void mergeCommuteFilters(CommuteFilters value) {
      value.getClass();
      if (commuteFilters_ != null &&
          commuteFilters_ != CommuteFilters.getDefaultInstance()) {
        commuteFilters_ =
          CommuteFilters.newBuilder(commuteFilters_).mergeFrom(value).buildPartial();
      } else {
        commuteFilters_ = value;
      }
      bitField2_ |= 0x00000040;
    }
    /**
     * The null reference is what makes the getter fall back to the default instance.
     */
    private void clearCommuteFilters() {  commuteFilters_ = null;
      bitField2_ = (bitField2_ & ~0x00000040);
    }
    private boolean isRentalAcceptsApplications_;
    @Override
    public boolean hasIsRentalAcceptsApplications() {
      return ((bitField2_ & 0x00000080) != 0);
    }
    @Override
    public boolean getIsRentalAcceptsApplications() {
      return isRentalAcceptsApplications_;
    }
    private void setIsRentalAcceptsApplications(boolean value) {
      bitField2_ |= 0x00000080;
      isRentalAcceptsApplications_ = value;
    }
    private void clearIsRentalAcceptsApplications() {
      bitField2_ = (bitField2_ & ~0x00000080);
      isRentalAcceptsApplications_ = false;
    }
    private String rentalAvailabilityDate_ = "";
    @Override
    public boolean hasRentalAvailabilityDate() {
      return ((bitField2_ & 0x00000100) != 0);
    }
    @Override
    public String getRentalAvailabilityDate() {
      return rentalAvailabilityDate_;
    }
    @Override
    public ByteString
        getRentalAvailabilityDateBytes() {
      // Encodes the stored string to UTF-8 on every call. Nothing is cached, so repeated calls
      // each allocate.
      return ByteString.copyFromUtf8(rentalAvailabilityDate_);
    }
    private void setRentalAvailabilityDate(
        String value) {
      // A null value throws here, before the presence bit is set.
      value.getClass();
  bitField2_ |= 0x00000100;
      rentalAvailabilityDate_ = value;
    }
    private void clearRentalAvailabilityDate() {
      bitField2_ = (bitField2_ & ~0x00000100);
      // Resets to the default instance's value instead of a literal, so a cleared field always
      // matches the default.
      rentalAvailabilityDate_ = getDefaultInstance().getRentalAvailabilityDate();
    }
    /**
     * The bytes are decoded as UTF-8 with no null check of their own; a null ByteString throws at
     * toStringUtf8 before the presence bit is set.
     */
    private void setRentalAvailabilityDateBytes(
        ByteString value) {
      rentalAvailabilityDate_ = value.toStringUtf8();
      bitField2_ |= 0x00000100;
    }
    private boolean isExcludeNullRentalAvailabilityDates_;
    @Override
    public boolean hasIsExcludeNullRentalAvailabilityDates() {
      return ((bitField2_ & 0x00000200) != 0);
    }
    @Override
    public boolean getIsExcludeNullRentalAvailabilityDates() {
      return isExcludeNullRentalAvailabilityDates_;
    }
    private void setIsExcludeNullRentalAvailabilityDates(boolean value) {
      bitField2_ |= 0x00000200;
      isExcludeNullRentalAvailabilityDates_ = value;
    }
    private void clearIsExcludeNullRentalAvailabilityDates() {
      bitField2_ = (bitField2_ & ~0x00000200);
      isExcludeNullRentalAvailabilityDates_ = false;
    }

    private MonthlyCostFilter monthlyCostFilter_;
    @Override
    public boolean hasMonthlyCostFilter() {
      return ((bitField2_ & 0x00000400) != 0);
    }
    @Override
    public MonthlyCostFilter getMonthlyCostFilter() {
      // Same rule as commuteFilters: an unset field reads as the default instance, never as null.
      return monthlyCostFilter_ == null ? MonthlyCostFilter.getDefaultInstance() : monthlyCostFilter_;
    }
    private void setMonthlyCostFilter(MonthlyCostFilter value) {
      value.getClass();
  monthlyCostFilter_ = value;
      bitField2_ |= 0x00000400;
      }
    /**
     * Same merge rule as mergeCommuteFilters: field-wise merge into a held non-default value,
     * otherwise replace. The presence bit is set either way.
     */
    private void mergeMonthlyCostFilter(MonthlyCostFilter value) {
      value.getClass();
      if (monthlyCostFilter_ != null &&
          monthlyCostFilter_ != MonthlyCostFilter.getDefaultInstance()) {
        monthlyCostFilter_ =
          MonthlyCostFilter.newBuilder(monthlyCostFilter_).mergeFrom(value).buildPartial();
      } else {
        monthlyCostFilter_ = value;
      }
      bitField2_ |= 0x00000400;
    }
    /**
     * Clearing nulls the reference and drops bit 0x00000400; the getter then returns the default
     * instance.
     */
    private void clearMonthlyCostFilter() {  monthlyCostFilter_ = null;
      bitField2_ = (bitField2_ & ~0x00000400);
    }
    private boolean isEntirePlaceForRent_;
    @Override
    public boolean hasIsEntirePlaceForRent() {
      return ((bitField2_ & 0x00000800) != 0);
    }
    @Override
    public boolean getIsEntirePlaceForRent() {
      return isEntirePlaceForRent_;
    }
    private void setIsEntirePlaceForRent(boolean value) {
      bitField2_ |= 0x00000800;
      isEntirePlaceForRent_ = value;
    }
    private void clearIsEntirePlaceForRent() {
      bitField2_ = (bitField2_ & ~0x00000800);
      isEntirePlaceForRent_ = false;
    }
    private boolean isRoomForRent_;
    @Override
    public boolean hasIsRoomForRent() {
      return ((bitField2_ & 0x00001000) != 0);
    }
    @Override
    public boolean getIsRoomForRent() {
      return isRoomForRent_;
    }
    private void setIsRoomForRent(boolean value) {
      bitField2_ |= 0x00001000;
      isRoomForRent_ = value;
    }
    private void clearIsRoomForRent() {
      bitField2_ = (bitField2_ & ~0x00001000);
      isRoomForRent_ = false;
    }
    private boolean hasHardwoodFloor_;
    @Override
    public boolean hasHasHardwoodFloor() {
      return ((bitField2_ & 0x00002000) != 0);
    }
    @Override
    public boolean getHasHardwoodFloor() {
      return hasHardwoodFloor_;
    }
    private void setHasHardwoodFloor(boolean value) {
      bitField2_ |= 0x00002000;
      hasHardwoodFloor_ = value;
    }
    private void clearHasHardwoodFloor() {
      bitField2_ = (bitField2_ & ~0x00002000);
      hasHardwoodFloor_ = false;
    }
    private boolean hasDisabledAccess_;
    @Override
    public boolean hasHasDisabledAccess() {
      return ((bitField2_ & 0x00004000) != 0);
    }
    @Override
    public boolean getHasDisabledAccess() {
      return hasDisabledAccess_;
    }
    private void setHasDisabledAccess(boolean value) {
      bitField2_ |= 0x00004000;
      hasDisabledAccess_ = value;
    }
    private void clearHasDisabledAccess() {
      bitField2_ = (bitField2_ & ~0x00004000);
      hasDisabledAccess_ = false;
    }
    private boolean areUtilitiesIncluded_;
    @Override
    public boolean hasAreUtilitiesIncluded() {
      return ((bitField2_ & 0x00008000) != 0);
    }
    @Override
    public boolean getAreUtilitiesIncluded() {
      return areUtilitiesIncluded_;
    }
    private void setAreUtilitiesIncluded(boolean value) {
      bitField2_ |= 0x00008000;
      areUtilitiesIncluded_ = value;
    }
    private void clearAreUtilitiesIncluded() {
      bitField2_ = (bitField2_ & ~0x00008000);
      areUtilitiesIncluded_ = false;
    }
    private boolean isInstantTourAvailable_;
    @Override
    public boolean hasIsInstantTourAvailable() {
      return ((bitField2_ & 0x00010000) != 0);
    }
    @Override
    public boolean getIsInstantTourAvailable() {
      return isInstantTourAvailable_;
    }
    private void setIsInstantTourAvailable(boolean value) {
      bitField2_ |= 0x00010000;
      isInstantTourAvailable_ = value;
    }
    private void clearIsInstantTourAvailable() {
      bitField2_ = (bitField2_ & ~0x00010000);
      isInstantTourAvailable_ = false;
    }
    private boolean isShortTermLease_;
    @Override
    public boolean hasIsShortTermLease() {
      return ((bitField2_ & 0x00020000) != 0);
    }
    @Override
    public boolean getIsShortTermLease() {
      return isShortTermLease_;
    }
    private void setIsShortTermLease(boolean value) {
      bitField2_ |= 0x00020000;
      isShortTermLease_ = value;
    }
    private void clearIsShortTermLease() {
      bitField2_ = (bitField2_ & ~0x00020000);
      isShortTermLease_ = false;
    }
    private boolean isFurnished_;
    @Override
    public boolean hasIsFurnished() {
      return ((bitField2_ & 0x00040000) != 0);
    }
    @Override
    public boolean getIsFurnished() {
      return isFurnished_;
    }
    private void setIsFurnished(boolean value) {
      bitField2_ |= 0x00040000;
      isFurnished_ = value;
    }
    private void clearIsFurnished() {
      bitField2_ = (bitField2_ & ~0x00040000);
      isFurnished_ = false;
    }
    private boolean isHighSpeedInternetAvailable_;
    @Override
    public boolean hasIsHighSpeedInternetAvailable() {
      return ((bitField2_ & 0x00080000) != 0);
    }
    @Override
    public boolean getIsHighSpeedInternetAvailable() {
      return isHighSpeedInternetAvailable_;
    }
    private void setIsHighSpeedInternetAvailable(boolean value) {
      bitField2_ |= 0x00080000;
      isHighSpeedInternetAvailable_ = value;
    }
    private void clearIsHighSpeedInternetAvailable() {
      bitField2_ = (bitField2_ & ~0x00080000);
      isHighSpeedInternetAvailable_ = false;
    }
    private boolean isElevatorAccessAvailable_;
    @Override
    public boolean hasIsElevatorAccessAvailable() {
      return ((bitField2_ & 0x00100000) != 0);
    }
    @Override
    public boolean getIsElevatorAccessAvailable() {
      return isElevatorAccessAvailable_;
    }
    private void setIsElevatorAccessAvailable(boolean value) {
      bitField2_ |= 0x00100000;
      isElevatorAccessAvailable_ = value;
    }
    private void clearIsElevatorAccessAvailable() {
      bitField2_ = (bitField2_ & ~0x00100000);
      isElevatorAccessAvailable_ = false;
    }
    private boolean hasOutdoorSpace_;
    @Override
    public boolean hasHasOutdoorSpace() {
      return ((bitField2_ & 0x00200000) != 0);
    }
    @Override
    public boolean getHasOutdoorSpace() {
      return hasOutdoorSpace_;
    }
    private void setHasOutdoorSpace(boolean value) {
      bitField2_ |= 0x00200000;
      hasOutdoorSpace_ = value;
    }
    private void clearHasOutdoorSpace() {
      bitField2_ = (bitField2_ & ~0x00200000);
      hasOutdoorSpace_ = false;
    }
    private boolean hasControlledAccess_;
    @Override
    public boolean hasHasControlledAccess() {
      return ((bitField2_ & 0x00400000) != 0);
    }
    @Override
    public boolean getHasControlledAccess() {
      return hasControlledAccess_;
    }
    private void setHasControlledAccess(boolean value) {
      bitField2_ |= 0x00400000;
      hasControlledAccess_ = value;
    }
    private void clearHasControlledAccess() {
      bitField2_ = (bitField2_ & ~0x00400000);
      hasControlledAccess_ = false;
    }
    /**
     * Presence bits in bitField2_ are used up to 0x00800000 here; a new field would take the next
     * free bit, 0x01000000.
     */
    private boolean noPetsAllowed_;
    @Override
    public boolean hasNoPetsAllowed() {
      return ((bitField2_ & 0x00800000) != 0);
    }
    @Override
    public boolean getNoPetsAllowed() {
      return noPetsAllowed_;
    }
    private void setNoPetsAllowed(boolean value) {
      bitField2_ |= 0x00800000;
      noPetsAllowed_ = value;
    }
    private void clearNoPetsAllowed() {
      bitField2_ = (bitField2_ & ~0x00800000);
      noPetsAllowed_ = false;
    }
  }
}
