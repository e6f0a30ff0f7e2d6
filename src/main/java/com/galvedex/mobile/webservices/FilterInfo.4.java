package com.galvedex.mobile.webservices;
import com.google.protobuf.GeneratedMessageLite;

public final class FilterInfo {
  /**
   * This is a lite protobuf message holding search filter settings. Scalar fields keep their value
   * in a plain field and their presence in one bit of bitField0_ or bitField1_. Setters and clear
   * methods are private, so changes go through the message's builder.
   */
  public  static final class Filter extends
      GeneratedMessageLite<
          Filter, Filter.Builder> implements
      FilterOrBuilder {
    // Presence bits of the optional fields, split over two words.
    private int bitField0_;
    /**
     * This second word holds presence bits for lotSizeMax and every field after it. bitField0_
     * holds those for the fields before it.
     */
    private int bitField1_;

    /**
     * isLotsLandOn keeps its presence in bit 0x00040000 of bitField0_. Its getter returns false
     * both when the field is unset and when it was set to false.
     */
    private boolean isLotsLandOn_;
    /**
     * @return The isLotsLandOn.
     */
    @java.lang.Override
    public boolean getIsLotsLandOn() {
      // This returns the stored boolean directly. An unset field reads as false.
      return isLotsLandOn_;
    }
    /**
     * @param value The isLotsLandOn to set.
     */
    private void setIsLotsLandOn(boolean value) {
      // The presence bit is set even when value is false or zero. An explicit default value
      // therefore still counts as set, as distinct from one that was never assigned.
      bitField0_ |= 0x00040000;
      isLotsLandOn_ = value;
    }
    private void clearIsLotsLandOn() {
      // Clearing drops the presence bit and also restores the default value. A getter on a cleared
      // field then returns false or zero, never the stale value.
      bitField0_ = (bitField0_ & ~0x00040000);
      isLotsLandOn_ = false;
    }

    private int priceMin_;
    /**
     * @return Whether the priceMin field is set.
     */
    @java.lang.Override
    public boolean hasPriceMin() {
      // Each optional field owns exactly one bit. 0x00080000 belongs only to priceMin; two fields
      // sharing a bit would make one field's set or clear change the other's presence.
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * @return The priceMin.
     */
    @java.lang.Override
    public int getPriceMin() {
      // This returns 0 when the field is unset, so a zero price here is ambiguous without
      // hasPriceMin().
      return priceMin_;
    }
    /**
     * @param value The priceMin to set.
     */
    private void setPriceMin(int value) {
      // Every setter ORs its bit in before or after storing the value. The order does not matter,
      // because nothing here can fail between the two steps.
      bitField0_ |= 0x00080000;
      priceMin_ = value;
    }
    private void clearPriceMin() {
      // The pattern is AND with the complement of the field's own bit. For example, when
      // bitField0_ holds 0x00180000 (priceMin and priceMax both set), clearing priceMin leaves
      // 0x00100000.
      bitField0_ = (bitField0_ & ~0x00080000);
      priceMin_ = 0;
    }

    private int priceMax_;
    /**
     * @return Whether the priceMax field is set.
     */
    @java.lang.Override
    public boolean hasPriceMax() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * @return The priceMax.
     */
    @java.lang.Override
    public int getPriceMax() {
      return priceMax_;
    }
    /**
     * @param value The priceMax to set.
     */
    private void setPriceMax(int value) {
      bitField0_ |= 0x00100000;
      priceMax_ = value;
    }
    private void clearPriceMax() {
      bitField0_ = (bitField0_ & ~0x00100000);
      priceMax_ = 0;
    }

    private int monthlyMin_;
    /**
     * @return Whether the monthlyMin field is set.
     */
    @java.lang.Override
    public boolean hasMonthlyMin() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * @return The monthlyMin.
     */
    @java.lang.Override
    public int getMonthlyMin() {
      return monthlyMin_;
    }
    /**
     * @param value The monthlyMin to set.
     */
    private void setMonthlyMin(int value) {
      bitField0_ |= 0x00200000;
      monthlyMin_ = value;
    }
    private void clearMonthlyMin() {
      bitField0_ = (bitField0_ & ~0x00200000);
      monthlyMin_ = 0;
    }

    private int monthlyMax_;
    /**
     * @return Whether the monthlyMax field is set.
     */
    @java.lang.Override
    public boolean hasMonthlyMax() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * @return The monthlyMax.
     */
    @java.lang.Override
    public int getMonthlyMax() {
      return monthlyMax_;
    }
    /**
     * @param value The monthlyMax to set.
     */
    private void setMonthlyMax(int value) {
      bitField0_ |= 0x00400000;
      monthlyMax_ = value;
    }
    private void clearMonthlyMax() {
      bitField0_ = (bitField0_ & ~0x00400000);
      monthlyMax_ = 0;
    }

    private boolean isShowOnlyPhotosOn_;
    /**
     * @return Whether the isShowOnlyPhotosOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyPhotosOn() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * @return The isShowOnlyPhotosOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyPhotosOn() {
      return isShowOnlyPhotosOn_;
    }
    /**
     * @param value The isShowOnlyPhotosOn to set.
     */
    private void setIsShowOnlyPhotosOn(boolean value) {
      bitField0_ |= 0x00800000;
      isShowOnlyPhotosOn_ = value;
    }
    private void clearIsShowOnlyPhotosOn() {
      bitField0_ = (bitField0_ & ~0x00800000);
      isShowOnlyPhotosOn_ = false;
    }

    private boolean isShowOnlyPriceReductionsOn_;
    /**
     * @return Whether the isShowOnlyPriceReductionsOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyPriceReductionsOn() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * @return The isShowOnlyPriceReductionsOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyPriceReductionsOn() {
      return isShowOnlyPriceReductionsOn_;
    }
    /**
     * @param value The isShowOnlyPriceReductionsOn to set.
     */
    private void setIsShowOnlyPriceReductionsOn(boolean value) {
      bitField0_ |= 0x01000000;
      isShowOnlyPriceReductionsOn_ = value;
    }
    private void clearIsShowOnlyPriceReductionsOn() {
      bitField0_ = (bitField0_ & ~0x01000000);
      isShowOnlyPriceReductionsOn_ = false;
    }

    private boolean isShowOnlyOpenHousesOn_;
    /**
     * @return Whether the isShowOnlyOpenHousesOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyOpenHousesOn() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * @return The isShowOnlyOpenHousesOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyOpenHousesOn() {
      return isShowOnlyOpenHousesOn_;
    }
    /**
     * @param value The isShowOnlyOpenHousesOn to set.
     */
    private void setIsShowOnlyOpenHousesOn(boolean value) {
      bitField0_ |= 0x02000000;
      isShowOnlyOpenHousesOn_ = value;
    }
    private void clearIsShowOnlyOpenHousesOn() {
      bitField0_ = (bitField0_ & ~0x02000000);
      isShowOnlyOpenHousesOn_ = false;
    }

    private boolean isShowOnlyZillowSpecialsOn_;
    /**
     * @return Whether the isShowOnlyZillowSpecialsOn field is set.
     */
    @java.lang.Override
    public boolean hasIsShowOnlyZillowSpecialsOn() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * @return The isShowOnlyZillowSpecialsOn.
     */
    @java.lang.Override
    public boolean getIsShowOnlyZillowSpecialsOn() {
      return isShowOnlyZillowSpecialsOn_;
    }
    /**
     * @param value The isShowOnlyZillowSpecialsOn to set.
     */
    private void setIsShowOnlyZillowSpecialsOn(boolean value) {
      bitField0_ |= 0x04000000;
      isShowOnlyZillowSpecialsOn_ = value;
    }
    private void clearIsShowOnlyZillowSpecialsOn() {
      bitField0_ = (bitField0_ & ~0x04000000);
      isShowOnlyZillowSpecialsOn_ = false;
    }

    /**
     * This is a double rather than an int, so fractional counts such as 2.5 can be stored. The
     * cleared default is 0D.
     */
    private double bathrooms_;
    /**
     * @return Whether the bathrooms field is set.
     */
    @java.lang.Override
    public boolean hasBathrooms() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * @return The bathrooms.
     */
    @java.lang.Override
    public double getBathrooms() {
      return bathrooms_;
    }
    /**
     * @param value The bathrooms to set.
     */
    private void setBathrooms(double value) {
      bitField0_ |= 0x08000000;
      bathrooms_ = value;
    }
    private void clearBathrooms() {
      bitField0_ = (bitField0_ & ~0x08000000);
      // 0D is the double zero, so a cleared field reads back as 0.0.
      bathrooms_ = 0D;
    }

    /**
     * bedrooms and bedroomsMax use separate presence bits in different words: 0x10000000 in
     * bitField0_ and 0x00010000 in bitField1_.
     */
    private int bedrooms_;
    /**
     * @return Whether the bedrooms field is set.
     */
    @java.lang.Override
    public boolean hasBedrooms() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * @return The bedrooms.
     */
    @java.lang.Override
    public int getBedrooms() {
      return bedrooms_;
    }
    /**
     * @param value The bedrooms to set.
     */
    private void setBedrooms(int value) {
      bitField0_ |= 0x10000000;
      bedrooms_ = value;
    }
    private void clearBedrooms() {
      bitField0_ = (bitField0_ & ~0x10000000);
      bedrooms_ = 0;
    }

    private int sqftMin_;
    /**
     * @return Whether the sqftMin field is set.
     */
    @java.lang.Override
    public boolean hasSqftMin() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    /**
     * @return The sqftMin.
     */
    @java.lang.Override
    public int getSqftMin() {
      return sqftMin_;
    }
    /**
     * @param value The sqftMin to set.
     */
    private void setSqftMin(int value) {
      bitField0_ |= 0x20000000;
      sqftMin_ = value;
    }
    private void clearSqftMin() {
      bitField0_ = (bitField0_ & ~0x20000000);
      sqftMin_ = 0;
    }

    private int sqftMax_;
    /**
     * @return Whether the sqftMax field is set.
     */
    @java.lang.Override
    public boolean hasSqftMax() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    /**
     * @return The sqftMax.
     */
    @java.lang.Override
    public int getSqftMax() {
      return sqftMax_;
    }
    /**
     * @param value The sqftMax to set.
     */
    private void setSqftMax(int value) {
      bitField0_ |= 0x40000000;
      sqftMax_ = value;
    }
    private void clearSqftMax() {
      bitField0_ = (bitField0_ & ~0x40000000);
      sqftMax_ = 0;
    }

    private int lotSizeMin_;
    /**
     * @return Whether the lotSizeMin field is set.
     */
    @java.lang.Override
    public boolean hasLotSizeMin() {
      // 0x80000000 is the sign bit of an int, so the masked value is negative when the bit is set.
      // The test must stay "!= 0"; changing it to "> 0" would report lotSizeMin as never set.
      return ((bitField0_ & 0x80000000) != 0);
    }
    /**
     * @return The lotSizeMin.
     */
    @java.lang.Override
    public int getLotSizeMin() {
      return lotSizeMin_;
    }
    /**
     * @param value The lotSizeMin to set.
     */
    private void setLotSizeMin(int value) {
      // This sets the top bit of bitField0_, which makes bitField0_ negative. That is harmless
      // because it is only ever read through masks.
      bitField0_ |= 0x80000000;
      lotSizeMin_ = value;
    }
    private void clearLotSizeMin() {
      // ~0x80000000 is 0x7FFFFFFF, so this clears only the sign bit and leaves the other presence
      // bits alone.
      bitField0_ = (bitField0_ & ~0x80000000);
      lotSizeMin_ = 0;
    }

    private int lotSizeMax_;
    /**
     * @return Whether the lotSizeMax field is set.
     */
    @java.lang.Override
    public boolean hasLotSizeMax() {
      // bitField0_ is full at this point: lotSizeMin took its last bit, 0x80000000. Presence bits
      // from lotSizeMax onward live in bitField1_, counting again from 0x00000001. A field must be
      // tested in the same word it is set in.
      return ((bitField1_ & 0x00000001) != 0);
    }
    /**
     * @return The lotSizeMax.
     */
    @java.lang.Override
    public int getLotSizeMax() {
      return lotSizeMax_;
    }
    /**
     * @param value The lotSizeMax to set.
     */
    private void setLotSizeMax(int value) {
      // lotSizeMax takes the first bit of the second word.
      bitField1_ |= 0x00000001;
      lotSizeMax_ = value;
    }
    private void clearLotSizeMax() {
      // This clears only bit 0 of bitField1_; the other presence bits in that word are unaffected.
      bitField1_ = (bitField1_ & ~0x00000001);
      lotSizeMax_ = 0;
    }

    private int yearBuiltMin_;
    /**
     * @return Whether the yearBuiltMin field is set.
     */
    @java.lang.Override
    public boolean hasYearBuiltMin() {
      return ((bitField1_ & 0x00000002) != 0);
    }
    /**
     * @return The yearBuiltMin.
     */
    @java.lang.Override
    public int getYearBuiltMin() {
      return yearBuiltMin_;
    }
    /**
     * @param value The yearBuiltMin to set.
     */
    private void setYearBuiltMin(int value) {
      bitField1_ |= 0x00000002;
      yearBuiltMin_ = value;
    }
    private void clearYearBuiltMin() {
      bitField1_ = (bitField1_ & ~0x00000002);
      yearBuiltMin_ = 0;
    }

    private int yearBuiltMax_;
    /**
     * @return Whether the yearBuiltMax field is set.
     */
    @java.lang.Override
    public boolean hasYearBuiltMax() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    /**
     * @return The yearBuiltMax.
     */
    @java.lang.Override
    public int getYearBuiltMax() {
      return yearBuiltMax_;
    }
    /**
     * @param value The yearBuiltMax to set.
     */
    private void setYearBuiltMax(int value) {
      bitField1_ |= 0x00000004;
      yearBuiltMax_ = value;
    }
    private void clearYearBuiltMax() {
      bitField1_ = (bitField1_ & ~0x00000004);
      yearBuiltMax_ = 0;
    }

    /**
     * Presence for this field is bit 0x00000008 of bitField1_. Zero is a valid stored value,
     * distinguishable from unset only by that bit.
     */
    private int daysOnZillow_;
    /**
     * @return Whether the daysOnZillow field is set.
     */
    @java.lang.Override
    public boolean hasDaysOnZillow() {
      return ((bitField1_ & 0x00000008) != 0);
    }
    /**
     * @return The daysOnZillow.
     */
    @java.lang.Override
    public int getDaysOnZillow() {
      return daysOnZillow_;
    }
    /**
     * @param value The daysOnZillow to set.
     */
    private void setDaysOnZillow(int value) {
      bitField1_ |= 0x00000008;
      daysOnZillow_ = value;
    }
    private void clearDaysOnZillow() {
      bitField1_ = (bitField1_ & ~0x00000008);
      daysOnZillow_ = 0;
    }

    /**
     * This is a message field, so null means absent here. Presence is still tracked by bit
     * 0x00000010 of bitField1_, which setKeywords and mergeKeywords set and clearKeywords drops.
     */
    private Keywords keywords_;
    @java.lang.Override
    public boolean hasKeywords() {
      return ((bitField1_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public Keywords getKeywords() {
      // Never returns null. An unset or cleared field yields the shared default instance, so
      // callers must use hasKeywords() to learn whether a value was actually given.
      return keywords_ == null ? Keywords.getDefaultInstance() : keywords_;
    }
    private void setKeywords(Keywords value) {
      // Calling getClass() on the argument is a null check. A null value throws a
      // NullPointerException before the field or its presence bit is touched, so a failed call
      // leaves the message unchanged.
      value.getClass();
  keywords_ = value;
      // The bit is set only after the non-null value is stored.
      bitField1_ |= 0x00000010;
      }
    private void mergeKeywords(Keywords value) {
      value.getClass();
  // A null argument is rejected here, before any merge. A failed merge therefore never sets the
  // presence bit.
  if (keywords_ != null &&
        keywords_ != Keywords.getDefaultInstance()) {
      keywords_ =
        Keywords.newBuilder(keywords_).mergeFrom(value).buildPartial();
    } else {
      keywords_ = value;
    }
      // The bit is set after either branch. Merging into an absent field therefore makes
      // hasKeywords() true, just as setKeywords would.
      bitField1_ |= 0x00000010;
    }
    /**
     * Clearing stores null instead of the default instance. getKeywords() still returns
     * Keywords.getDefaultInstance() afterwards, and hasKeywords() is the only way to tell the two
     * states apart.
     */
    private void clearKeywords() {  keywords_ = null;
      bitField1_ = (bitField1_ & ~0x00000010);
    }

    /**
     * This is stored as an int, not a boolean. The setter accepts any int, and a cleared or unset
     * field reads as 0. hasIsPetsAllowed() is the only way to tell an explicit 0 from an unset
     * field.
     */
    private int isPetsAllowed_;
    /**
     * @return Whether the isPetsAllowed field is set.
     */
    @java.lang.Override
    public boolean hasIsPetsAllowed() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * @return The isPetsAllowed.
     */
    @java.lang.Override
    public int getIsPetsAllowed() {
      return isPetsAllowed_;
    }
    /**
     * @param value The isPetsAllowed to set.
     */
    private void setIsPetsAllowed(int value) {
        // Bit 0x00000020 of bitField1_ marks isPetsAllowed as present, whatever int is stored.
        bitField1_ |= 0x00000020;
      isPetsAllowed_ = value;
    }
    private void clearIsPetsAllowed() {
      bitField1_ = (bitField1_ & ~0x00000020);
      isPetsAllowed_ = 0;
    }

    private boolean isForeclosedOn_;
    /**
     * @return Whether the isForeclosedOn field is set.
     */
    @java.lang.Override
    public boolean hasIsForeclosedOn() {
      return ((bitField1_ & 0x00000040) != 0);
    }
    /**
     * @return The isForeclosedOn.
     */
    @java.lang.Override
    public boolean getIsForeclosedOn() {
      return isForeclosedOn_;
    }
    /**
     * @param value The isForeclosedOn to set.
     */
    private void setIsForeclosedOn(boolean value) {
      bitField1_ |= 0x00000040;
      isForeclosedOn_ = value;
    }
    private void clearIsForeclosedOn() {
      bitField1_ = (bitField1_ & ~0x00000040);
      isForeclosedOn_ = false;
    }

    private boolean isPreForeclosureOn_;
    /**
     * @return Whether the isPreForeclosureOn field is set.
     */
    @java.lang.Override
    public boolean hasIsPreForeclosureOn() {
      return ((bitField1_ & 0x00000080) != 0);
    }
    /**
     * @return The isPreForeclosureOn.
     */
    @java.lang.Override
    public boolean getIsPreForeclosureOn() {
      return isPreForeclosureOn_;
    }
    /**
     * @param value The isPreForeclosureOn to set.
     */
    private void setIsPreForeclosureOn(boolean value) {
      bitField1_ |= 0x00000080;
      isPreForeclosureOn_ = value;
    }
    private void clearIsPreForeclosureOn() {
      bitField1_ = (bitField1_ & ~0x00000080);
      isPreForeclosureOn_ = false;
    }

    private boolean inUnitLaundry_;
    /**
     * @return Whether the inUnitLaundry field is set.
     */
    @java.lang.Override
    public boolean hasInUnitLaundry() {
      return ((bitField1_ & 0x00000100) != 0);
    }
    /**
     * @return The inUnitLaundry.
     */
    @java.lang.Override
    public boolean getInUnitLaundry() {
      return inUnitLaundry_;
    }
    /**
     * @param value The inUnitLaundry to set.
     */
    private void setInUnitLaundry(boolean value) {
      bitField1_ |= 0x00000100;
      inUnitLaundry_ = value;
    }
    private void clearInUnitLaundry() {
      bitField1_ = (bitField1_ & ~0x00000100);
      inUnitLaundry_ = false;
    }

    private boolean assignedParking_;
    /**
     * @return Whether the assignedParking field is set.
     */
    @java.lang.Override
    public boolean hasAssignedParking() {
      return ((bitField1_ & 0x00000200) != 0);
    }
    /**
     * @return The assignedParking.
     */
    @java.lang.Override
    public boolean getAssignedParking() {
      return assignedParking_;
    }
    /**
     * @param value The assignedParking to set.
     */
    private void setAssignedParking(boolean value) {
      bitField1_ |= 0x00000200;
      assignedParking_ = value;
    }
    private void clearAssignedParking() {
      bitField1_ = (bitField1_ & ~0x00000200);
      assignedParking_ = false;
    }

    /**
     * This is a message field. Null means absent, and presence is tracked by bit 0x00000400 of
     * bitField1_.
     */
    private LocationLookup.Region region_;
    @java.lang.Override
    public boolean hasRegion() {
      return ((bitField1_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public LocationLookup.Region getRegion() {
      // Never returns null. An absent region reads as the default instance.
      return region_ == null ? LocationLookup.Region.getDefaultInstance() : region_;
    }
    private void setRegion(LocationLookup.Region value) {
      // A null region throws a NullPointerException here, before region_ or bit 0x00000400
      // changes.
      value.getClass();
  region_ = value;
      // The bit is set after the value is stored, once the null check has passed.
      bitField1_ |= 0x00000400;
      }
    private void mergeRegion(LocationLookup.Region value) {
      value.getClass();
  // This follows the same rule as mergeKeywords. Only a held, non-default Region is merged field
  // by field; otherwise the argument replaces it.
  if (region_ != null &&
        region_ != LocationLookup.Region.getDefaultInstance()) {
      region_ =
        LocationLookup.Region.newBuilder(region_).mergeFrom(value).buildPartial();
    } else {
      region_ = value;
    }
      bitField1_ |= 0x00000400;
    }
    /**
     * After clearing, getRegion() falls back to the default instance and hasRegion() returns
     * false.
     */
    private void clearRegion() {  region_ = null;
      bitField1_ = (bitField1_ & ~0x00000400);
    }

    private boolean isTownHomeOn_;
    /**
     * @return Whether the isTownHomeOn field is set.
     */
    @java.lang.Override
    public boolean hasIsTownHomeOn() {
      return ((bitField1_ & 0x00000800) != 0);
    }
    /**
     * @return The isTownHomeOn.
     */
    @java.lang.Override
    public boolean getIsTownHomeOn() {
      return isTownHomeOn_;
    }
    /**
     * @param value The isTownHomeOn to set.
     */
    private void setIsTownHomeOn(boolean value) {
      bitField1_ |= 0x00000800;
      isTownHomeOn_ = value;
    }
    private void clearIsTownHomeOn() {
      bitField1_ = (bitField1_ & ~0x00000800);
      isTownHomeOn_ = false;
    }

    private boolean isApartmentHomeOn_;
    /**
     * @return Whether the isApartmentHomeOn field is set.
     */
    @java.lang.Override
    public boolean hasIsApartmentHomeOn() {
      return ((bitField1_ & 0x00001000) != 0);
    }
    /**
     * @return The isApartmentHomeOn.
     */
    @java.lang.Override
    public boolean getIsApartmentHomeOn() {
      return isApartmentHomeOn_;
    }
    /**
     * @param value The isApartmentHomeOn to set.
     */
    private void setIsApartmentHomeOn(boolean value) {
      bitField1_ |= 0x00001000;
      isApartmentHomeOn_ = value;
    }
    private void clearIsApartmentHomeOn() {
      bitField1_ = (bitField1_ & ~0x00001000);
      isApartmentHomeOn_ = false;
    }

    private boolean incomeRestricted_;
    /**
     * @return Whether the incomeRestricted field is set.
     */
    @java.lang.Override
    public boolean hasIncomeRestricted() {
      return ((bitField1_ & 0x00002000) != 0);
    }
    /**
     * @return The incomeRestricted.
     */
    @java.lang.Override
    public boolean getIncomeRestricted() {
      return incomeRestricted_;
    }
    /**
     * @param value The incomeRestricted to set.
     */
    private void setIncomeRestricted(boolean value) {
      bitField1_ |= 0x00002000;
      incomeRestricted_ = value;
    }
    private void clearIncomeRestricted() {
      bitField1_ = (bitField1_ & ~0x00002000);
      incomeRestricted_ = false;
    }

    /**
     * There is only a maximum HOA fee here, with presence in bit 0x00004000 of bitField1_. An
     * unset field reads as 0, which hasHoaFeeMax() separates from an explicit 0.
     */
    private int hoaFeeMax_;
    /**
     * @return Whether the hoaFeeMax field is set.
     */
    @java.lang.Override
    public boolean hasHoaFeeMax() {
      return ((bitField1_ & 0x00004000) != 0);
    }
    /**
     * @return The hoaFeeMax.
     */
    @java.lang.Override
    public int getHoaFeeMax() {
      return hoaFeeMax_;
    }
    /**
     * @param value The hoaFeeMax to set.
     */
    private void setHoaFeeMax(int value) {
      bitField1_ |= 0x00004000;
      hoaFeeMax_ = value;
    }
    private void clearHoaFeeMax() {
      bitField1_ = (bitField1_ & ~0x00004000);
      hoaFeeMax_ = 0;
    }

    private boolean isSingleStoryOn_;
    /**
     * @return Whether the isSingleStoryOn field is set.
     */
    @java.lang.Override
    public boolean hasIsSingleStoryOn() {
      return ((bitField1_ & 0x00008000) != 0);
    }
    /**
     * @return The isSingleStoryOn.
     */
    @java.lang.Override
    public boolean getIsSingleStoryOn() {
      return isSingleStoryOn_;
    }
    /**
     * @param value The isSingleStoryOn to set.
     */
    private void setIsSingleStoryOn(boolean value) {
      bitField1_ |= 0x00008000;
      isSingleStoryOn_ = value;
    }
    private void clearIsSingleStoryOn() {
      bitField1_ = (bitField1_ & ~0x00008000);
      isSingleStoryOn_ = false;
    }

    private int bedroomsMax_;
    /**
     * @return Whether the bedroomsMax field is set.
     */
    @java.lang.Override
    public boolean hasBedroomsMax() {
      return ((bitField1_ & 0x00010000) != 0);
    }
    /**
     * @return The bedroomsMax.
     */
    @java.lang.Override
    public int getBedroomsMax() {
      return bedroomsMax_;
    }
    /**
     * @param value The bedroomsMax to set.
     */
    private void setBedroomsMax(int value) {
      bitField1_ |= 0x00010000;
      bedroomsMax_ = value;
    }
    private void clearBedroomsMax() {
      bitField1_ = (bitField1_ & ~0x00010000);
      bedroomsMax_ = 0;
    }

    private boolean isGarageOn_;
    /**
     * @return Whether the isGarageOn field is set.
     */
    @java.lang.Override
    public boolean hasIsGarageOn() {
      return ((bitField1_ & 0x00020000) != 0);
    }
    /**
     * @return The isGarageOn.
     */
    @java.lang.Override
    public boolean getIsGarageOn() {
      return isGarageOn_;
    }
    /**
     * @param value The isGarageOn to set.
     */
    private void setIsGarageOn(boolean value) {
      bitField1_ |= 0x00020000;
      isGarageOn_ = value;
    }
    private void clearIsGarageOn() {
      bitField1_ = (bitField1_ & ~0x00020000);
      isGarageOn_ = false;
    }

    /**
     * Only a minimum is held for parking spots. An unset field reads as 0.
     */
    private int parkingSpotsMin_;
    /**
     * @return Whether the parkingSpotsMin field is set.
     */
    @java.lang.Override
    public boolean hasParkingSpotsMin() {
      return ((bitField1_ & 0x00040000) != 0);
    }
    /**
     * @return The parkingSpotsMin.
     */
    @java.lang.Override
    public int getParkingSpotsMin() {
      return parkingSpotsMin_;
    }
    /**
     * @param value The parkingSpotsMin to set.
     */
    private void setParkingSpotsMin(int value) {
      bitField1_ |= 0x00040000;
      parkingSpotsMin_ = value;
    }
    private void clearParkingSpotsMin() {
      bitField1_ = (bitField1_ & ~0x00040000);
      parkingSpotsMin_ = 0;
    }

    private boolean isPoolOn_;
    /**
     * @return Whether the isPoolOn field is set.
     */
    @java.lang.Override
    public boolean hasIsPoolOn() {
      return ((bitField1_ & 0x00080000) != 0);
    }
    /**
     * @return The isPoolOn.
     */
    @java.lang.Override
    public boolean getIsPoolOn() {
      return isPoolOn_;
    }
    /**
     * @param value The isPoolOn to set.
     */
    private void setIsPoolOn(boolean value) {
      bitField1_ |= 0x00080000;
      isPoolOn_ = value;
    }
    private void clearIsPoolOn() {
      bitField1_ = (bitField1_ & ~0x00080000);
      isPoolOn_ = false;
    }

    private boolean isWaterfrontOn_;
    /**
     * @return Whether the isWaterfrontOn field is set.
     */
    @java.lang.Override
    public boolean hasIsWaterfrontOn() {
      return ((bitField1_ & 0x00100000) != 0);
    }
    /**
     * @return The isWaterfrontOn.
     */
    @java.lang.Override
    public boolean getIsWaterfrontOn() {
      return isWaterfrontOn_;
    }
    /**
     * @param value The isWaterfrontOn to set.
     */
    private void setIsWaterfrontOn(boolean value) {
      bitField1_ |= 0x00100000;
      isWaterfrontOn_ = value;
    }
    private void clearIsWaterfrontOn() {
      bitField1_ = (bitField1_ & ~0x00100000);
      isWaterfrontOn_ = false;
    }

    private boolean isAirConditioningOn_;
    /**
     * @return Whether the isAirConditioningOn field is set.
     */
    @java.lang.Override
    public boolean hasIsAirConditioningOn() {
      return ((bitField1_ & 0x00200000) != 0);
    }
    /**
     * @return The isAirConditioningOn.
     */
    @java.lang.Override
    public boolean getIsAirConditioningOn() {
      return isAirConditioningOn_;
    }
    /**
     * @param value The isAirConditioningOn to set.
     */
    private void setIsAirConditioningOn(boolean value) {
      bitField1_ |= 0x00200000;
      isAirConditioningOn_ = value;
    }
    private void clearIsAirConditioningOn() {
      bitField1_ = (bitField1_ & ~0x00200000);
      isAirConditioningOn_ = false;
    }

    private boolean isIncludeNoHoaDataHomesOn_;
    /**
     * @return Whether the isIncludeNoHoaDataHomesOn field is set.
     */
    @java.lang.Override
    public boolean hasIsIncludeNoHoaDataHomesOn() {
      return ((bitField1_ & 0x00400000) != 0);
    }
    /**
     * @return The isIncludeNoHoaDataHomesOn.
     */
    @java.lang.Override
    public boolean getIsIncludeNoHoaDataHomesOn() {
      return isIncludeNoHoaDataHomesOn_;
    }
    /**
     * @param value The isIncludeNoHoaDataHomesOn to set.
     */
    private void setIsIncludeNoHoaDataHomesOn(boolean value) {
      bitField1_ |= 0x00400000;
      isIncludeNoHoaDataHomesOn_ = value;
    }
    private void clearIsIncludeNoHoaDataHomesOn() {
      bitField1_ = (bitField1_ & ~0x00400000);
      isIncludeNoHoaDataHomesOn_ = false;
    }

    private boolean isAcceptingBackupOffersOn_;
    /**
     * @return Whether the isAcceptingBackupOffersOn field is set.
     */
    @java.lang.Override
    public boolean hasIsAcceptingBackupOffersOn() {
      return ((bitField1_ & 0x00800000) != 0);
    }
    /**
     * @return The isAcceptingBackupOffersOn.
     */
    @java.lang.Override
    public boolean getIsAcceptingBackupOffersOn() {
      return isAcceptingBackupOffersOn_;
    }
    /**
     * @param value The isAcceptingBackupOffersOn to set.
     */
    private void setIsAcceptingBackupOffersOn(boolean value) {
      bitField1_ |= 0x00800000;
      isAcceptingBackupOffersOn_ = value;
    }
    private void clearIsAcceptingBackupOffersOn() {
      bitField1_ = (bitField1_ & ~0x00800000);
      isAcceptingBackupOffersOn_ = false;
    }

    /**
     * isCityViewOn uses bit 0x01000000, the highest bit of bitField1_ used in this class. Bits
     * above it are free for further fields in this word.
     */
    private boolean isCityViewOn_;
    /**
     * @return Whether the isCityViewOn field is set.
     */
    @java.lang.Override
    public boolean hasIsCityViewOn() {
      return ((bitField1_ & 0x01000000) != 0);
    }
    /**
     * @return The isCityViewOn.
     */
    @java.lang.Override
    public boolean getIsCityViewOn() {
      return isCityViewOn_;
    }
    /**
     * @param value The isCityViewOn to set.
     */
    private void setIsCityViewOn(boolean value) {
      // Setting this bit does not touch any other presence bit in bitField1_.
      bitField1_ |= 0x01000000;
      isCityViewOn_ = value;
    }
    private void clearIsCityViewOn() {
      bitField1_ = (bitField1_ & ~0x01000000);
      isCityViewOn_ = false;
    }
  }
}
