package com.galvedex.mobile.webservices;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Outer holder type for the filter message. It only nests the generated message class and adds no
 * state of its own.
 */
public final class FilterInfo {

    /**
     * Immutable message describing one set of listing search filters. Every field is optional, so
     * for a field with a has-method, "set to its default value" and "not set" are different
     * states. Check the has-method before you treat a zero, false or empty value as a real filter
     * value.
     */
    public static final class Filter extends GeneratedMessageLite<Filter, Filter.Builder> implements FilterOrBuilder {

        /**
         * Mutable builder over a single backing Filter instance. Reads go straight to that
         * instance. Every mutator calls copyOnWrite() first, so a message already returned by
         * build() is never changed by later edits to this builder. If you add a mutator and skip
         * that call, you can corrupt messages that were already handed out.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Filter, Filter.Builder> implements FilterOrBuilder {

            @Override
            public boolean getIsShowOnlyPhotosOn() {
                // Reads the backing instance directly and copies nothing, so this getter is cheap
                // and can be called between mutations.
                return instance.getIsShowOnlyPhotosOn();
            }

            public Builder setIsShowOnlyPhotosOn(boolean value) {
                // Must run before the write. It detaches the backing instance from any message
                // this builder already built, so that earlier message keeps its old flag value.
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyPhotosOn(value);
                return this;
            }

            public Builder clearIsShowOnlyPhotosOn() {
                // Clearing also mutates the instance, so it needs the same copy-on-write step as a
                // setter.
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyPhotosOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyPriceReductionsOn() {
                // True only after an explicit set, even when the value set was false. A cleared or
                // never-set field reports false here.
                return instance.hasIsShowOnlyPriceReductionsOn();
            }

            @Override
            public boolean getIsShowOnlyPriceReductionsOn() {
                // Returns false both when the flag is unset and when it was set to false. Use the
                // has-method to tell the two cases apart.
                return instance.getIsShowOnlyPriceReductionsOn();
            }

            public Builder setIsShowOnlyPriceReductionsOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyPriceReductionsOn(value);
                return this;
            }

            public Builder clearIsShowOnlyPriceReductionsOn() {
                // After clearing, the has-method reports false and the getter falls back to the
                // default value.
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyPriceReductionsOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyOpenHousesOn() {
                return instance.hasIsShowOnlyOpenHousesOn();
            }

            @Override
            public boolean getIsShowOnlyOpenHousesOn() {
                return instance.getIsShowOnlyOpenHousesOn();
            }

            public Builder setIsShowOnlyOpenHousesOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyOpenHousesOn(value);
                return this;
            }

            public Builder clearIsShowOnlyOpenHousesOn() {
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyOpenHousesOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyZillowSpecialsOn() {
                return instance.hasIsShowOnlyZillowSpecialsOn();
            }

            @Override
            public boolean getIsShowOnlyZillowSpecialsOn() {
                return instance.getIsShowOnlyZillowSpecialsOn();
            }

            public Builder setIsShowOnlyZillowSpecialsOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyZillowSpecialsOn(value);
                return this;
            }

            public Builder clearIsShowOnlyZillowSpecialsOn() {
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyZillowSpecialsOn();
                return this;
            }

            @Override
            public boolean hasBathrooms() {
                // Presence is tracked apart from the value, so a bathroom count of 0.0 that was
                // set explicitly still counts as present.
                return instance.hasBathrooms();
            }

            @Override
            public double getBathrooms() {
                // Stored as a double, so fractional counts such as 1.5 keep their precision.
                // Callers that compare values should not assume whole numbers.
                return instance.getBathrooms();
            }

            public Builder setBathrooms(double value) {
                copyOnWrite();
                ((Filter) instance).setBathrooms(value);
                return this;
            }

            public Builder clearBathrooms() {
                copyOnWrite();
                ((Filter) instance).clearBathrooms();
                return this;
            }

            @Override
            public boolean hasBedrooms() {
                // Presence check for the bedroom lower bound. An explicitly set 0 is different
                // from leaving the field out.
                return instance.hasBedrooms();
            }

            @Override
            public int getBedrooms() {
                return instance.getBedrooms();
            }

            public Builder setBedrooms(int value) {
                copyOnWrite();
                ((Filter) instance).setBedrooms(value);
                return this;
            }

            public Builder clearBedrooms() {
                copyOnWrite();
                ((Filter) instance).clearBedrooms();
                return this;
            }

            @Override
            public boolean hasSqftMin() {
                // The min and max bounds are separate optional fields. Either one may be set
                // alone, and nothing in the builder requires min to be no greater than max.
                return instance.hasSqftMin();
            }

            @Override
            public int getSqftMin() {
                return instance.getSqftMin();
            }

            public Builder setSqftMin(int value) {
                // The value is stored exactly as given. Negative or reversed ranges are accepted
                // here, and any checking is left to whoever reads the message.
                copyOnWrite();
                ((Filter) instance).setSqftMin(value);
                return this;
            }

            public Builder clearSqftMin() {
                copyOnWrite();
                ((Filter) instance).clearSqftMin();
                return this;
            }

            @Override
            public boolean hasSqftMax() {
                // Check this bound's presence on its own. Having a min set does not mean a max is
                // set.
                return instance.hasSqftMax();
            }

            @Override
            public int getSqftMax() {
                return instance.getSqftMax();
            }

            public Builder setSqftMax(int value) {
                copyOnWrite();
                ((Filter) instance).setSqftMax(value);
                return this;
            }

            public Builder clearSqftMax() {
                copyOnWrite();
                ((Filter) instance).clearSqftMax();
                return this;
            }

            @Override
            public boolean hasLotSizeMin() {
                // Lot size bounds follow the same rules as square footage: each bound is
                // independently optional and unvalidated.
                return instance.hasLotSizeMin();
            }

            @Override
            public int getLotSizeMin() {
                return instance.getLotSizeMin();
            }

            public Builder setLotSizeMin(int value) {
                copyOnWrite();
                ((Filter) instance).setLotSizeMin(value);
                return this;
            }

            public Builder clearLotSizeMin() {
                copyOnWrite();
                ((Filter) instance).clearLotSizeMin();
                return this;
            }

            @Override
            public boolean hasLotSizeMax() {
                return instance.hasLotSizeMax();
            }

            @Override
            public int getLotSizeMax() {
                return instance.getLotSizeMax();
            }

            public Builder setLotSizeMax(int value) {
                copyOnWrite();
                ((Filter) instance).setLotSizeMax(value);
                return this;
            }

            public Builder clearLotSizeMax() {
                copyOnWrite();
                ((Filter) instance).clearLotSizeMax();
                return this;
            }

            @Override
            public boolean hasYearBuiltMin() {
                // Year bounds are plain ints with their own presence flags, and the builder does
                // no range checking on them.
                return instance.hasYearBuiltMin();
            }

            @Override
            public int getYearBuiltMin() {
                return instance.getYearBuiltMin();
            }

            public Builder setYearBuiltMin(int value) {
                copyOnWrite();
                ((Filter) instance).setYearBuiltMin(value);
                return this;
            }

            public Builder clearYearBuiltMin() {
                copyOnWrite();
                ((Filter) instance).clearYearBuiltMin();
                return this;
            }

            @Override
            public boolean hasYearBuiltMax() {
                return instance.hasYearBuiltMax();
            }

            @Override
            public int getYearBuiltMax() {
                return instance.getYearBuiltMax();
            }

            public Builder setYearBuiltMax(int value) {
                copyOnWrite();
                ((Filter) instance).setYearBuiltMax(value);
                return this;
            }

            public Builder clearYearBuiltMax() {
                copyOnWrite();
                ((Filter) instance).clearYearBuiltMax();
                return this;
            }

            @Override
            public boolean hasDaysOnZillow() {
                // This is an optional int, so a set value of 0 and an unset field both read back
                // as 0 from the getter. Use the has-method to tell them apart.
                return instance.hasDaysOnZillow();
            }

            @Override
            public int getDaysOnZillow() {
                return instance.getDaysOnZillow();
            }

            public Builder setDaysOnZillow(int value) {
                copyOnWrite();
                ((Filter) instance).setDaysOnZillow(value);
                return this;
            }

            public Builder clearDaysOnZillow() {
                copyOnWrite();
                ((Filter) instance).clearDaysOnZillow();
                return this;
            }

            @Override
            public boolean hasKeywords() {
                // Presence of the nested message. It is only true after a set or merge call, not
                // just because the getter was called.
                return instance.hasKeywords();
            }

            @Override
            public Keywords getKeywords() {
                // When the field is unset this returns the Keywords default instance, never null.
                // Do not use a non-null result as a test for presence.
                return instance.getKeywords();
            }

            public Builder setKeywords(Keywords value) {
                // Stores the given message by reference. Protobuf messages are immutable, so
                // sharing the reference is fine.
                copyOnWrite();
                ((Filter) instance).setKeywords(value);
                return this;
            }

            public Builder setKeywords(Keywords.Builder builderForValue) {
                // build() takes a snapshot of the passed builder at the time of this call. Later
                // changes to that builder do not show up in this filter.
                copyOnWrite();
                ((Filter) instance).setKeywords(builderForValue.build());
                return this;
            }

            public Builder mergeKeywords(Keywords value) {
                // Merges rather than replaces. Fields set in value overwrite the matching fields,
                // and unset fields keep their current contents. Use setKeywords to replace the
                // message completely.
                copyOnWrite();
                ((Filter) instance).mergeKeywords(value);
                return this;
            }

            public Builder clearKeywords() {
                // Resets to the default instance, and the has-method then returns false.
                copyOnWrite();
                ((Filter) instance).clearKeywords();
                return this;
            }

            @Override
            public boolean hasIsPetsAllowed() {
                return instance.hasIsPetsAllowed();
            }

            @Override
            public int getIsPetsAllowed() {
                // Typed as an int rather than a boolean, so it may hold more than two states. Do
                // not collapse it to true or false when you copy it.
                return instance.getIsPetsAllowed();
            }

            public Builder setIsPetsAllowed(int value) {
                // Any int is accepted and the value is not checked against a fixed set of states.
                copyOnWrite();
                ((Filter) instance).setIsPetsAllowed(value);
                return this;
            }

            public Builder clearIsPetsAllowed() {
                copyOnWrite();
                ((Filter) instance).clearIsPetsAllowed();
                return this;
            }

            @Override
            public boolean hasIsForeclosedOn() {
                return instance.hasIsForeclosedOn();
            }

            @Override
            public boolean getIsForeclosedOn() {
                return instance.getIsForeclosedOn();
            }

            public Builder setIsForeclosedOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsForeclosedOn(value);
                return this;
            }

            public Builder clearIsForeclosedOn() {
                copyOnWrite();
                ((Filter) instance).clearIsForeclosedOn();
                return this;
            }

            @Override
            public boolean hasIsPreForeclosureOn() {
                return instance.hasIsPreForeclosureOn();
            }

            @Override
            public boolean getIsPreForeclosureOn() {
                return instance.getIsPreForeclosureOn();
            }

            public Builder setIsPreForeclosureOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsPreForeclosureOn(value);
                return this;
            }

            public Builder clearIsPreForeclosureOn() {
                copyOnWrite();
                ((Filter) instance).clearIsPreForeclosureOn();
                return this;
            }

            @Override
            public boolean hasInUnitLaundry() {
                return instance.hasInUnitLaundry();
            }

            @Override
            public boolean getInUnitLaundry() {
                return instance.getInUnitLaundry();
            }

            public Builder setInUnitLaundry(boolean value) {
                copyOnWrite();
                ((Filter) instance).setInUnitLaundry(value);
                return this;
            }

            public Builder clearInUnitLaundry() {
                copyOnWrite();
                ((Filter) instance).clearInUnitLaundry();
                return this;
            }

            @Override
            public boolean hasAssignedParking() {
                return instance.hasAssignedParking();
            }

            @Override
            public boolean getAssignedParking() {
                return instance.getAssignedParking();
            }

            public Builder setAssignedParking(boolean value) {
                copyOnWrite();
                ((Filter) instance).setAssignedParking(value);
                return this;
            }

            public Builder clearAssignedParking() {
                copyOnWrite();
                ((Filter) instance).clearAssignedParking();
                return this;
            }

            @Override
            public boolean hasRegion() {
                // Presence of the nested region message, tracked the same way as keywords.
                return instance.hasRegion();
            }

            @Override
            public LocationLookup.Region getRegion() {
                // Returns the Region default instance when the field is unset, never null.
                return instance.getRegion();
            }

            public Builder setRegion(LocationLookup.Region value) {
                copyOnWrite();
                ((Filter) instance).setRegion(value);
                return this;
            }

            public Builder setRegion(LocationLookup.Region.Builder builderForValue) {
                // Takes a snapshot of the builder through build(). Later edits to builderForValue
                // are not seen here.
                copyOnWrite();
                ((Filter) instance).setRegion(builderForValue.build());
                return this;
            }

            public Builder mergeRegion(LocationLookup.Region value) {
                // A protobuf merge. Region fields that are set in value win, and the others stay
                // as they were.
                copyOnWrite();
                ((Filter) instance).mergeRegion(value);
                return this;
            }

            public Builder clearRegion() {
                // Drops the whole region, and the has-method then returns false.
                copyOnWrite();
                ((Filter) instance).clearRegion();
                return this;
            }

            @Override
            public boolean hasIsTownHomeOn() {
                return instance.hasIsTownHomeOn();
            }

            @Override
            public boolean getIsTownHomeOn() {
                return instance.getIsTownHomeOn();
            }

            public Builder setIsTownHomeOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsTownHomeOn(value);
                return this;
            }

            public Builder clearIsTownHomeOn() {
                copyOnWrite();
                ((Filter) instance).clearIsTownHomeOn();
                return this;
            }

            @Override
            public boolean hasIsApartmentHomeOn() {
                return instance.hasIsApartmentHomeOn();
            }

            @Override
            public boolean getIsApartmentHomeOn() {
                return instance.getIsApartmentHomeOn();
            }

            public Builder setIsApartmentHomeOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsApartmentHomeOn(value);
                return this;
            }

            public Builder clearIsApartmentHomeOn() {
                copyOnWrite();
                ((Filter) instance).clearIsApartmentHomeOn();
                return this;
            }

            @Override
            public boolean hasIncomeRestricted() {
                return instance.hasIncomeRestricted();
            }

            @Override
            public boolean getIncomeRestricted() {
                return instance.getIncomeRestricted();
            }

            public Builder setIncomeRestricted(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIncomeRestricted(value);
                return this;
            }

            public Builder clearIncomeRestricted() {
                copyOnWrite();
                ((Filter) instance).clearIncomeRestricted();
                return this;
            }

            @Override
            public boolean hasHoaFeeMax() {
                return instance.hasHoaFeeMax();
            }

            @Override
            public int getHoaFeeMax() {
                // An optional upper bound. Explicitly setting 0 is different from not limiting the
                // fee at all, so check presence first.
                return instance.getHoaFeeMax();
            }

            public Builder setHoaFeeMax(int value) {
                copyOnWrite();
                ((Filter) instance).setHoaFeeMax(value);
                return this;
            }

            public Builder clearHoaFeeMax() {
                copyOnWrite();
                ((Filter) instance).clearHoaFeeMax();
                return this;
            }

            @Override
            public boolean hasIsSingleStoryOn() {
                return instance.hasIsSingleStoryOn();
            }

            @Override
            public boolean getIsSingleStoryOn() {
                return instance.getIsSingleStoryOn();
            }

            public Builder setIsSingleStoryOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsSingleStoryOn(value);
                return this;
            }

            public Builder clearIsSingleStoryOn() {
                copyOnWrite();
                ((Filter) instance).clearIsSingleStoryOn();
                return this;
            }

            @Override
            public boolean hasBedroomsMax() {
                return instance.hasBedroomsMax();
            }

            @Override
            public int getBedroomsMax() {
                // A separate field from the bedroom lower bound. Each bound keeps its own presence
                // state.
                return instance.getBedroomsMax();
            }

            public Builder setBedroomsMax(int value) {
                copyOnWrite();
                ((Filter) instance).setBedroomsMax(value);
                return this;
            }

            public Builder clearBedroomsMax() {
                copyOnWrite();
                ((Filter) instance).clearBedroomsMax();
                return this;
            }

            @Override
            public boolean hasIsGarageOn() {
                return instance.hasIsGarageOn();
            }

            @Override
            public boolean getIsGarageOn() {
                return instance.getIsGarageOn();
            }

            public Builder setIsGarageOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsGarageOn(value);
                return this;
            }

            public Builder clearIsGarageOn() {
                copyOnWrite();
                ((Filter) instance).clearIsGarageOn();
                return this;
            }

            @Override
            public boolean hasParkingSpotsMin() {
                return instance.hasParkingSpotsMin();
            }

            @Override
            public int getParkingSpotsMin() {
                // Zero is a valid set value, and it differs from an unset field only through the
                // has-method.
                return instance.getParkingSpotsMin();
            }

            public Builder setParkingSpotsMin(int value) {
                copyOnWrite();
                ((Filter) instance).setParkingSpotsMin(value);
                return this;
            }

            public Builder clearParkingSpotsMin() {
                copyOnWrite();
                ((Filter) instance).clearParkingSpotsMin();
                return this;
            }

            @Override
            public boolean hasIsPoolOn() {
                return instance.hasIsPoolOn();
            }

            @Override
            public boolean getIsPoolOn() {
                return instance.getIsPoolOn();
            }

            public Builder setIsPoolOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsPoolOn(value);
                return this;
            }

            public Builder clearIsPoolOn() {
                copyOnWrite();
                ((Filter) instance).clearIsPoolOn();
                return this;
            }

            @Override
            public boolean hasIsWaterfrontOn() {
                return instance.hasIsWaterfrontOn();
            }

            @Override
            public boolean getIsWaterfrontOn() {
                return instance.getIsWaterfrontOn();
            }

            public Builder setIsWaterfrontOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsWaterfrontOn(value);
                return this;
            }

            public Builder clearIsWaterfrontOn() {
                copyOnWrite();
                ((Filter) instance).clearIsWaterfrontOn();
                return this;
            }

            @Override
            public boolean hasIsAirConditioningOn() {
                return instance.hasIsAirConditioningOn();
            }

            @Override
            public boolean getIsAirConditioningOn() {
                return instance.getIsAirConditioningOn();
            }

            public Builder setIsAirConditioningOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsAirConditioningOn(value);
                return this;
            }

            public Builder clearIsAirConditioningOn() {
                copyOnWrite();
                ((Filter) instance).clearIsAirConditioningOn();
                return this;
            }

            @Override
            public boolean hasIsIncludeNoHoaDataHomesOn() {
                return instance.hasIsIncludeNoHoaDataHomesOn();
            }

            @Override
            public boolean getIsIncludeNoHoaDataHomesOn() {
                // Returns false when the flag is unset, the same as an explicit false, so use the
                // has-method when that difference matters.
                return instance.getIsIncludeNoHoaDataHomesOn();
            }

            public Builder setIsIncludeNoHoaDataHomesOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsIncludeNoHoaDataHomesOn(value);
                return this;
            }

            public Builder clearIsIncludeNoHoaDataHomesOn() {
                copyOnWrite();
                ((Filter) instance).clearIsIncludeNoHoaDataHomesOn();
                return this;
            }

            @Override
            public boolean hasIsAcceptingBackupOffersOn() {
                return instance.hasIsAcceptingBackupOffersOn();
            }

            @Override
            public boolean getIsAcceptingBackupOffersOn() {
                return instance.getIsAcceptingBackupOffersOn();
            }

            public Builder setIsAcceptingBackupOffersOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsAcceptingBackupOffersOn(value);
                return this;
            }

            public Builder clearIsAcceptingBackupOffersOn() {
                copyOnWrite();
                ((Filter) instance).clearIsAcceptingBackupOffersOn();
                return this;
            }

            @Override
            public boolean hasIsCityViewOn() {
                return instance.hasIsCityViewOn();
            }

            @Override
            public boolean getIsCityViewOn() {
                return instance.getIsCityViewOn();
            }

            public Builder setIsCityViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsCityViewOn(value);
                return this;
            }

            public Builder clearIsCityViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsCityViewOn();
                return this;
            }

            @Override
            public boolean hasIsMountainViewOn() {
                return instance.hasIsMountainViewOn();
            }

            @Override
            public boolean getIsMountainViewOn() {
                return instance.getIsMountainViewOn();
            }

            public Builder setIsMountainViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsMountainViewOn(value);
                return this;
            }

            public Builder clearIsMountainViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsMountainViewOn();
                return this;
            }

            @Override
            public boolean hasIsParkViewOn() {
                return instance.hasIsParkViewOn();
            }

            @Override
            public boolean getIsParkViewOn() {
                return instance.getIsParkViewOn();
            }

            public Builder setIsParkViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsParkViewOn(value);
                return this;
            }

            public Builder clearIsParkViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsParkViewOn();
                return this;
            }

            @Override
            public boolean hasIsWaterViewOn() {
                return instance.hasIsWaterViewOn();
            }

            @Override
            public boolean getIsWaterViewOn() {
                return instance.getIsWaterViewOn();
            }

            public Builder setIsWaterViewOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsWaterViewOn(value);
                return this;
            }

            public Builder clearIsWaterViewOn() {
                copyOnWrite();
                ((Filter) instance).clearIsWaterViewOn();
                return this;
            }

            @Override
            public boolean hasBasementStatus() {
                // Presence of the enum field. An unset field reads back as the enum's default
                // constant.
                return instance.hasBasementStatus();
            }

            @Override
            public BasementStatus getBasementStatus() {
                // When unset, this returns the enum's default constant rather than null.
                return instance.getBasementStatus();
            }

            public Builder setBasementStatus(BasementStatus value) {
                // Stores the given enum constant in the backing instance after the copy-on-write
                // step.
                copyOnWrite();
                ((Filter) instance).setBasementStatus(value);
                return this;
            }

            public Builder clearBasementStatus() {
                // After clearing, the getter returns the enum default again and the has-method
                // returns false.
                copyOnWrite();
                ((Filter) instance).clearBasementStatus();
                return this;
            }

            @Override
            public boolean hasIsPendingOn() {
                return instance.hasIsPendingOn();
            }

            @Override
            public boolean getIsPendingOn() {
                return instance.getIsPendingOn();
            }

            public Builder setIsPendingOn(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsPendingOn(value);
                return this;
            }

            public Builder clearIsPendingOn() {
                copyOnWrite();
                ((Filter) instance).clearIsPendingOn();
                return this;
            }

            @Override
            public boolean hasIsShowOnlyZillowOwned() {
                return instance.hasIsShowOnlyZillowOwned();
            }

            @Override
            public boolean getIsShowOnlyZillowOwned() {
                return instance.getIsShowOnlyZillowOwned();
            }

            public Builder setIsShowOnlyZillowOwned(boolean value) {
                copyOnWrite();
                ((Filter) instance).setIsShowOnlyZillowOwned(value);
                return this;
            }

            public Builder clearIsShowOnlyZillowOwned() {
                copyOnWrite();
                ((Filter) instance).clearIsShowOnlyZillowOwned();
                return this;
            }

            @Override
            public boolean hasIsCatsAllowed() {
                // Presence of the cats flag, tracked apart from its value like the other optional
                // booleans.
                return instance.hasIsCatsAllowed();
            }

            @Override
            public boolean getIsCatsAllowed() {
                // Reads straight from the backing instance, and reports false for both an unset
                // field and an explicit false.
                return instance.getIsCatsAllowed();
            }
        }
    }
}
