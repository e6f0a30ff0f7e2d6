package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Outer holder class; the Home message and its Builder are nested inside it.
 */
public final class HomeInfo {

    /**
     * Lite message type for one home. Instances are treated as immutable once built, and every
     * change goes through Home.Builder.
     */
    public static final class Home extends GeneratedMessageLite<Home, Home.Builder> implements HomeOrBuilder {

      /*
       * Builder for the Home message. Reads go straight to the wrapped
       * instance; writes copy it first and then forward to the message.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<Home, Home.Builder>
          implements HomeOrBuilder {

        /**
         * Sets the street address from raw bytes instead of a String. Like every mutator here, it
         * calls copyOnWrite() first, so a message already returned by build() does not change
         * under its holder.
         */
        public Home.Builder setStreetAddressBytes(ByteString value) {
          // Copying before the write matters because build() can hand out the wrapped instance
          // itself. Skipping the copy would let later setter calls leak into messages that callers
          // already hold.
          copyOnWrite();
          ((Home) instance).setStreetAddressBytes(value);
          return this;
        }

        /**
         * Presence check for zipcode. getZipcode() returns a default value even when the field is
         * unset, so callers that must tell "unset" from "empty" should check this first.
         */
        @Override
        public boolean hasZipcode() {
          // Reads never call copyOnWrite(). They forward to the current instance, so they cost
          // nothing and never detach the builder from a built message.
          return instance.hasZipcode();
        }

        @Override
        public String getZipcode() {
          return instance.getZipcode();
        }

        @Override
        public ByteString getZipcodeBytes() {
          return instance.getZipcodeBytes();
        }

        /**
         * Replaces the zipcode and marks it present. The value passes straight through to
         * Home.setZipcode, so its null handling is whatever that method does.
         */
        public Home.Builder setZipcode(String value) {
          copyOnWrite();
          ((Home) instance).setZipcode(value);
          return this;
        }

        /**
         * Clears the field so hasZipcode() becomes false and getZipcode() falls back to the
         * default. This is different from setting an empty string, which still counts as present.
         */
        public Home.Builder clearZipcode() {
          copyOnWrite();
          ((Home) instance).clearZipcode();
          return this;
        }

        /**
         * Byte form of setZipcode. The bytes become the stored field content directly, without a
         * round trip through String.
         */
        public Home.Builder setZipcodeBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setZipcodeBytes(value);
          return this;
        }

        @Override
        public boolean hasCity() {
          return instance.hasCity();
        }

        @Override
        public String getCity() {
          return instance.getCity();
        }

        @Override
        public ByteString getCityBytes() {
          return instance.getCityBytes();
        }

        public Home.Builder setCity(String value) {
          copyOnWrite();
          ((Home) instance).setCity(value);
          return this;
        }

        public Home.Builder clearCity() {
          copyOnWrite();
          ((Home) instance).clearCity();
          return this;
        }

        public Home.Builder setCityBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setCityBytes(value);
          return this;
        }

        @Override
        public boolean hasState() {
          return instance.hasState();
        }

        @Override
        public String getState() {
          return instance.getState();
        }

        @Override
        public ByteString getStateBytes() {
          return instance.getStateBytes();
        }

        public Home.Builder setState(String value) {
          copyOnWrite();
          ((Home) instance).setState(value);
          return this;
        }

        public Home.Builder clearState() {
          copyOnWrite();
          ((Home) instance).clearState();
          return this;
        }

        public Home.Builder setStateBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setStateBytes(value);
          return this;
        }

        /**
         * Latitude is a double. hasLatitude() is the only way to tell an unset coordinate from a
         * real value of 0.0.
         */
        @Override
        public boolean hasLatitude() {
          return instance.hasLatitude();
        }

        @Override
        public double getLatitude() {
          return instance.getLatitude();
        }

        /**
         * Any double is passed through as is, including NaN or values outside the usual coordinate
         * range. Nothing in this builder checks ranges.
         */
        public Home.Builder setLatitude(double value) {
          copyOnWrite();
          ((Home) instance).setLatitude(value);
          return this;
        }

        /**
         * Clearing latitude does not touch longitude. Callers that treat the pair as one location
         * must clear both.
         */
        public Home.Builder clearLatitude() {
          copyOnWrite();
          ((Home) instance).clearLatitude();
          return this;
        }

        @Override
        public boolean hasLongitude() {
          return instance.hasLongitude();
        }

        @Override
        public double getLongitude() {
          return instance.getLongitude();
        }

        public Home.Builder setLongitude(double value) {
          copyOnWrite();
          ((Home) instance).setLongitude(value);
          return this;
        }

        public Home.Builder clearLongitude() {
          copyOnWrite();
          ((Home) instance).clearLongitude();
          return this;
        }

        @Override
        public boolean hasPrice() {
          return instance.hasPrice();
        }

        @Override
        public double getPrice() {
          return instance.getPrice();
        }

        public Home.Builder setPrice(double value) {
          copyOnWrite();
          ((Home) instance).setPrice(value);
          return this;
        }

        public Home.Builder clearPrice() {
          copyOnWrite();
          ((Home) instance).clearPrice();
          return this;
        }

        /**
         * The sold date is stored as a long. Its unit and epoch are not fixed here, so keep them
         * consistent with the code that reads it.
         */
        @Override
        public boolean hasDateSold() {
          return instance.hasDateSold();
        }

        @Override
        public long getDateSold() {
          return instance.getDateSold();
        }

        public Home.Builder setDateSold(long value) {
          copyOnWrite();
          ((Home) instance).setDateSold(value);
          return this;
        }

        public Home.Builder clearDateSold() {
          copyOnWrite();
          ((Home) instance).clearDateSold();
          return this;
        }

        @Override
        public boolean hasDatePriceChanged() {
          return instance.hasDatePriceChanged();
        }

        @Override
        public long getDatePriceChanged() {
          return instance.getDatePriceChanged();
        }

        public Home.Builder setDatePriceChanged(long value) {
          copyOnWrite();
          ((Home) instance).setDatePriceChanged(value);
          return this;
        }

        public Home.Builder clearDatePriceChanged() {
          copyOnWrite();
          ((Home) instance).clearDatePriceChanged();
          return this;
        }

        /**
         * A boolean field that also has presence. A false value that was set explicitly is not the
         * same as an unset field, which also reads as false.
         */
        @Override
        public boolean hasNewPrice() {
          return instance.hasNewPrice();
        }

        @Override
        public boolean getNewPrice() {
          return instance.getNewPrice();
        }

        public Home.Builder setNewPrice(boolean value) {
          copyOnWrite();
          ((Home) instance).setNewPrice(value);
          return this;
        }

        public Home.Builder clearNewPrice() {
          copyOnWrite();
          ((Home) instance).clearNewPrice();
          return this;
        }

        /**
         * Bathrooms and bedrooms are doubles, not ints, so fractional counts such as 2.5 survive a
         * round trip.
         */
        @Override
        public boolean hasBathrooms() {
          return instance.hasBathrooms();
        }

        @Override
        public double getBathrooms() {
          return instance.getBathrooms();
        }

        public Home.Builder setBathrooms(double value) {
          copyOnWrite();
          ((Home) instance).setBathrooms(value);
          return this;
        }

        public Home.Builder clearBathrooms() {
          copyOnWrite();
          ((Home) instance).clearBathrooms();
          return this;
        }

        @Override
        public boolean hasBedrooms() {
          return instance.hasBedrooms();
        }

        @Override
        public double getBedrooms() {
          return instance.getBedrooms();
        }

        public Home.Builder setBedrooms(double value) {
          copyOnWrite();
          ((Home) instance).setBedrooms(value);
          return this;
        }

        public Home.Builder clearBedrooms() {
          copyOnWrite();
          ((Home) instance).clearBedrooms();
          return this;
        }

        @Override
        public boolean hasLivingArea() {
          return instance.hasLivingArea();
        }

        @Override
        public double getLivingArea() {
          return instance.getLivingArea();
        }

        public Home.Builder setLivingArea(double value) {
          copyOnWrite();
          ((Home) instance).setLivingArea(value);
          return this;
        }

        public Home.Builder clearLivingArea() {
          copyOnWrite();
          ((Home) instance).clearLivingArea();
          return this;
        }

        @Override
        public boolean hasYearBuilt() {
          return instance.hasYearBuilt();
        }

        @Override
        public int getYearBuilt() {
          return instance.getYearBuilt();
        }

        public Home.Builder setYearBuilt(int value) {
          copyOnWrite();
          ((Home) instance).setYearBuilt(value);
          return this;
        }

        public Home.Builder clearYearBuilt() {
          copyOnWrite();
          ((Home) instance).clearYearBuilt();
          return this;
        }

        @Override
        public boolean hasLotSize() {
          return instance.hasLotSize();
        }

        @Override
        public double getLotSize() {
          return instance.getLotSize();
        }

        public Home.Builder setLotSize(double value) {
          copyOnWrite();
          ((Home) instance).setLotSize(value);
          return this;
        }

        public Home.Builder clearLotSize() {
          copyOnWrite();
          ((Home) instance).clearLotSize();
          return this;
        }

        /**
         * Enum-valued field. The value is handed to Home.setHomeType unchanged, so any null
         * handling is left to that method.
         */
        @Override
        public boolean hasHomeType() {
          return instance.hasHomeType();
        }

        @Override
        public HomeType getHomeType() {
          return instance.getHomeType();
        }

        /**
         * Setting an enum replaces the previous value and marks the field present. clearHomeType()
         * is the way to make it absent again.
         */
        public Home.Builder setHomeType(HomeType value) {
          copyOnWrite();
          ((Home) instance).setHomeType(value);
          return this;
        }

        public Home.Builder clearHomeType() {
          copyOnWrite();
          ((Home) instance).clearHomeType();
          return this;
        }

        @Override
        public boolean hasHomeStatus() {
          return instance.hasHomeStatus();
        }

        @Override
        public HomeStatus getHomeStatus() {
          return instance.getHomeStatus();
        }

        public Home.Builder setHomeStatus(HomeStatus value) {
          copyOnWrite();
          ((Home) instance).setHomeStatus(value);
          return this;
        }

        public Home.Builder clearHomeStatus() {
          copyOnWrite();
          ((Home) instance).clearHomeStatus();
          return this;
        }

        @Override
        public boolean hasPhotoCount() {
          return instance.hasPhotoCount();
        }

        @Override
        public int getPhotoCount() {
          return instance.getPhotoCount();
        }

        public Home.Builder setPhotoCount(int value) {
          copyOnWrite();
          ((Home) instance).setPhotoCount(value);
          return this;
        }

        public Home.Builder clearPhotoCount() {
          copyOnWrite();
          ((Home) instance).clearPhotoCount();
          return this;
        }

        @Override
        public boolean hasImageLink() {
          return instance.hasImageLink();
        }

        @Override
        public String getImageLink() {
          return instance.getImageLink();
        }

        @Override
        public ByteString getImageLinkBytes() {
          return instance.getImageLinkBytes();
        }

        public Home.Builder setImageLink(String value) {
          copyOnWrite();
          ((Home) instance).setImageLink(value);
          return this;
        }

        public Home.Builder clearImageLink() {
          copyOnWrite();
          ((Home) instance).clearImageLink();
          return this;
        }

        public Home.Builder setImageLinkBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setImageLinkBytes(value);
          return this;
        }

        @Override
        public boolean hasDaysOnZillow() {
          return instance.hasDaysOnZillow();
        }

        @Override
        public int getDaysOnZillow() {
          return instance.getDaysOnZillow();
        }

        public Home.Builder setDaysOnZillow(int value) {
          copyOnWrite();
          ((Home) instance).setDaysOnZillow(value);
          return this;
        }

        public Home.Builder clearDaysOnZillow() {
          copyOnWrite();
          ((Home) instance).clearDaysOnZillow();
          return this;
        }

        @Override
        public boolean hasIsFeatured() {
          return instance.hasIsFeatured();
        }

        @Override
        public boolean getIsFeatured() {
          return instance.getIsFeatured();
        }

        public Home.Builder setIsFeatured(boolean value) {
          copyOnWrite();
          ((Home) instance).setIsFeatured(value);
          return this;
        }

        public Home.Builder clearIsFeatured() {
          copyOnWrite();
          ((Home) instance).clearIsFeatured();
          return this;
        }

        @Override
        public boolean hasShouldHighlight() {
          return instance.hasShouldHighlight();
        }

        @Override
        public boolean getShouldHighlight() {
          return instance.getShouldHighlight();
        }

        public Home.Builder setShouldHighlight(boolean value) {
          copyOnWrite();
          ((Home) instance).setShouldHighlight(value);
          return this;
        }

        public Home.Builder clearShouldHighlight() {
          copyOnWrite();
          ((Home) instance).clearShouldHighlight();
          return this;
        }

        /**
         * Broker id is an int. Zero is a legal stored value, so use hasBrokerId() rather than a
         * zero check to test presence.
         */
        @Override
        public boolean hasBrokerId() {
          return instance.hasBrokerId();
        }

        @Override
        public int getBrokerId() {
          return instance.getBrokerId();
        }

        public Home.Builder setBrokerId(int value) {
          copyOnWrite();
          ((Home) instance).setBrokerId(value);
          return this;
        }

        public Home.Builder clearBrokerId() {
          copyOnWrite();
          ((Home) instance).clearBrokerId();
          return this;
        }

        @Override
        public boolean hasContactPhone() {
          return instance.hasContactPhone();
        }

        @Override
        public String getContactPhone() {
          return instance.getContactPhone();
        }

        @Override
        public ByteString getContactPhoneBytes() {
          return instance.getContactPhoneBytes();
        }

        public Home.Builder setContactPhone(String value) {
          copyOnWrite();
          ((Home) instance).setContactPhone(value);
          return this;
        }

        public Home.Builder clearContactPhone() {
          copyOnWrite();
          ((Home) instance).clearContactPhone();
          return this;
        }

        public Home.Builder setContactPhoneBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setContactPhoneBytes(value);
          return this;
        }

        @Override
        public boolean hasContactEmail() {
          return instance.hasContactEmail();
        }

        @Override
        public String getContactEmail() {
          return instance.getContactEmail();
        }

        @Override
        public ByteString getContactEmailBytes() {
          return instance.getContactEmailBytes();
        }

        public Home.Builder setContactEmail(String value) {
          copyOnWrite();
          ((Home) instance).setContactEmail(value);
          return this;
        }

        public Home.Builder clearContactEmail() {
          copyOnWrite();
          ((Home) instance).clearContactEmail();
          return this;
        }

        public Home.Builder setContactEmailBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setContactEmailBytes(value);
          return this;
        }

        @Override
        public boolean hasRenovator() {
          return instance.hasRenovator();
        }

        @Override
        public int getRenovator() {
          return instance.getRenovator();
        }

        public Home.Builder setRenovator(int value) {
          copyOnWrite();
          ((Home) instance).setRenovator(value);
          return this;
        }

        public Home.Builder clearRenovator() {
          copyOnWrite();
          ((Home) instance).clearRenovator();
          return this;
        }

        @Override
        public boolean hasIsRentalWithBasePrice() {
          return instance.hasIsRentalWithBasePrice();
        }

        @Override
        public boolean getIsRentalWithBasePrice() {
          return instance.getIsRentalWithBasePrice();
        }

        public Home.Builder setIsRentalWithBasePrice(boolean value) {
          copyOnWrite();
          ((Home) instance).setIsRentalWithBasePrice(value);
          return this;
        }

        public Home.Builder clearIsRentalWithBasePrice() {
          copyOnWrite();
          ((Home) instance).clearIsRentalWithBasePrice();
          return this;
        }

        @Override
        public boolean hasGroupType() {
          return instance.hasGroupType();
        }

        @Override
        public GroupType getGroupType() {
          return instance.getGroupType();
        }

        public Home.Builder setGroupType(GroupType value) {
          copyOnWrite();
          ((Home) instance).setGroupType(value);
          return this;
        }

        public Home.Builder clearGroupType() {
          copyOnWrite();
          ((Home) instance).clearGroupType();
          return this;
        }

        @Override
        public boolean hasGroupingId() {
          return instance.hasGroupingId();
        }

        @Override
        public int getGroupingId() {
          return instance.getGroupingId();
        }

        public Home.Builder setGroupingId(int value) {
          copyOnWrite();
          ((Home) instance).setGroupingId(value);
          return this;
        }

        public Home.Builder clearGroupingId() {
          copyOnWrite();
          ((Home) instance).clearGroupingId();
          return this;
        }

        @Override
        public boolean hasGroupingName() {
          return instance.hasGroupingName();
        }

        @Override
        public String getGroupingName() {
          return instance.getGroupingName();
        }

        @Override
        public ByteString getGroupingNameBytes() {
          return instance.getGroupingNameBytes();
        }

        public Home.Builder setGroupingName(String value) {
          copyOnWrite();
          ((Home) instance).setGroupingName(value);
          return this;
        }

        public Home.Builder clearGroupingName() {
          copyOnWrite();
          ((Home) instance).clearGroupingName();
          return this;
        }

        public Home.Builder setGroupingNameBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setGroupingNameBytes(value);
          return this;
        }

        /**
         * Zestimate is an int, so it cannot hold fractional amounts, unlike price, which is a
         * double.
         */
        @Override
        public boolean hasZestimate() {
          return instance.hasZestimate();
        }

        @Override
        public int getZestimate() {
          return instance.getZestimate();
        }

        public Home.Builder setZestimate(int value) {
          copyOnWrite();
          ((Home) instance).setZestimate(value);
          return this;
        }

        public Home.Builder clearZestimate() {
          copyOnWrite();
          ((Home) instance).clearZestimate();
          return this;
        }

        @Override
        public boolean hasRentZestimate() {
          return instance.hasRentZestimate();
        }

        @Override
        public int getRentZestimate() {
          return instance.getRentZestimate();
        }

        public Home.Builder setRentZestimate(int value) {
          copyOnWrite();
          ((Home) instance).setRentZestimate(value);
          return this;
        }

        public Home.Builder clearRentZestimate() {
          copyOnWrite();
          ((Home) instance).clearRentZestimate();
          return this;
        }

        /**
         * ListingSubType is a nested message, not a scalar. Apart from set and clear it also
         * supports merging, below.
         */
        @Override
        public boolean hasListingSubType() {
          return instance.hasListingSubType();
        }

        @Override
        public HomeTypes.ListingSubType getListingSubType() {
          return instance.getListingSubType();
        }

        public Home.Builder setListingSubType(HomeTypes.ListingSubType value) {
          copyOnWrite();
          ((Home) instance).setListingSubType(value);
          return this;
        }

        /**
         * Calls builderForValue.build() right away and stores the result. Later changes to that
         * builder do not reach this Home.
         */
        public Home.Builder setListingSubType(HomeTypes.ListingSubType.Builder builderForValue) {
          copyOnWrite();
          ((Home) instance).setListingSubType(builderForValue.build());
          return this;
        }

        /**
         * Merges into the current sub-message instead of replacing it. Fields set in value
         * override the existing ones, and fields unset in value keep their old contents.
         */
        public Home.Builder mergeListingSubType(HomeTypes.ListingSubType value) {
          copyOnWrite();
          ((Home) instance).mergeListingSubType(value);
          return this;
        }

        /**
         * Drops the whole sub-message. After this, hasListingSubType() is false and the getter
         * returns the default instance.
         */
        public Home.Builder clearListingSubType() {
          copyOnWrite();
          ((Home) instance).clearListingSubType();
          return this;
        }

        @Override
        public boolean hasSolTagline() {
          return instance.hasSolTagline();
        }

        @Override
        public String getSolTagline() {
          return instance.getSolTagline();
        }

        @Override
        public ByteString getSolTaglineBytes() {
          return instance.getSolTaglineBytes();
        }

        public Home.Builder setSolTagline(String value) {
          copyOnWrite();
          ((Home) instance).setSolTagline(value);
          return this;
        }

        public Home.Builder clearSolTagline() {
          copyOnWrite();
          ((Home) instance).clearSolTagline();
          return this;
        }

        public Home.Builder setSolTaglineBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setSolTaglineBytes(value);
          return this;
        }

        @Override
        public boolean hasOpenHouse() {
          return instance.hasOpenHouse();
        }

        @Override
        public String getOpenHouse() {
          return instance.getOpenHouse();
        }

        @Override
        public ByteString getOpenHouseBytes() {
          return instance.getOpenHouseBytes();
        }

        public Home.Builder setOpenHouse(String value) {
          copyOnWrite();
          ((Home) instance).setOpenHouse(value);
          return this;
        }

        public Home.Builder clearOpenHouse() {
          copyOnWrite();
          ((Home) instance).clearOpenHouse();
          return this;
        }

        public Home.Builder setOpenHouseBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setOpenHouseBytes(value);
          return this;
        }

        @Override
        public boolean hasPriceReduction() {
          return instance.hasPriceReduction();
        }

        @Override
        public String getPriceReduction() {
          return instance.getPriceReduction();
        }

        @Override
        public ByteString getPriceReductionBytes() {
          return instance.getPriceReductionBytes();
        }

        public Home.Builder setPriceReduction(String value) {
          copyOnWrite();
          ((Home) instance).setPriceReduction(value);
          return this;
        }

        public Home.Builder clearPriceReduction() {
          copyOnWrite();
          ((Home) instance).clearPriceReduction();
          return this;
        }

        public Home.Builder setPriceReductionBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setPriceReductionBytes(value);
          return this;
        }

        @Override
        public boolean hasPriceSuffix() {
          return instance.hasPriceSuffix();
        }

        @Override
        public String getPriceSuffix() {
          return instance.getPriceSuffix();
        }

        @Override
        public ByteString getPriceSuffixBytes() {
          return instance.getPriceSuffixBytes();
        }

        public Home.Builder setPriceSuffix(String value) {
          copyOnWrite();
          ((Home) instance).setPriceSuffix(value);
          return this;
        }

        public Home.Builder clearPriceSuffix() {
          copyOnWrite();
          ((Home) instance).clearPriceSuffix();
          return this;
        }

        public Home.Builder setPriceSuffixBytes(ByteString value) {
          copyOnWrite();
          ((Home) instance).setPriceSuffixBytes(value);
          return this;
        }

        /**
         * A presence-tracked flag. An unset flag and an explicit false both read as false through
         * the getter.
         */
        @Override
        public boolean hasIsUnmappable() {
          return instance.hasIsUnmappable();
        }

        @Override
        public boolean getIsUnmappable() {
          return instance.getIsUnmappable();
        }

        public Home.Builder setIsUnmappable(boolean value) {
          copyOnWrite();
          ((Home) instance).setIsUnmappable(value);
          return this;
        }

        public Home.Builder clearIsUnmappable() {
          copyOnWrite();
          ((Home) instance).clearIsUnmappable();
          return this;
        }

        @Override
        public boolean hasTitle() {
          return instance.hasTitle();
        }

        @Override
        public String getTitle() {
          return instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
          return instance.getTitleBytes();
        }

        /**
         * Title follows the same string pattern as the other text fields: set, set from bytes,
         * clear, and a separate presence check.
         */
        public Home.Builder setTitle(String value) {
          copyOnWrite();
          ((Home) instance).setTitle(value);
          return this;
        }

        /**
         * Every setter and clearer returns this, so calls can be chained before a single build().
         */
        public Home.Builder clearTitle() {
          copyOnWrite();
          ((Home) instance).clearTitle();
          return this;
        }
      }
    }
}
