package com.galvedex.mobile.webservices;

import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;

public final class HomeInfo {
  /**
   * Message fields keep explicit presence: each optional field has one bit in bitField0_ or
   * bitField1_, and the hasX methods read only that bit, never the stored value.
   */
  public static final class Home extends
      com.google.protobuf.GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    /**
     * Presence bits for the earlier fields. Its top bit (0x80000000) belongs to zestimate, so this
     * int is full and later fields use bitField1_.
     */
    private int bitField0_;
    /**
     * Presence bits for the fields after zestimate, starting again at 0x00000001 for
     * rentZestimate. Each bit must belong to exactly one field, or a set or clear on one field
     * would change another field's hasX result.
     */
    private int bitField1_;
    private String groupingName_ = "";
    /**
     * @param value The bytes for groupingName to set.
     */
    private void setGroupingNameBytes(
        com.google.protobuf.ByteString value) {
      // The bytes are decoded without any UTF-8 check. Malformed sequences become replacement
      // characters, and the presence bit is still set.
      groupingName_ = value.toStringUtf8();
      bitField0_ |= 0x40000000;
    }

    private int zestimate_;
    /**
     * @return Whether the zestimate field is set.
     */
    @Override
    public boolean hasZestimate() {
      // 0x80000000 is the sign bit, so bitField0_ is negative whenever zestimate is present. Only
      // the != 0 test is correct here; a > 0 test would report false.
      return ((bitField0_ & 0x80000000) != 0);
    }
    /**
     * @return The zestimate.
     */
    @Override
    public int getZestimate() {
      // Returns 0 both when the field is absent and when it was set to 0. Use hasZestimate() to
      // tell the two apart.
      return zestimate_;
    }
    /**
     * @param value The zestimate to set.
     */
    private void setZestimate(int value) {
      bitField0_ |= 0x80000000;
      zestimate_ = value;
    }
    private void clearZestimate() {
      // Clearing resets both the bit and the value, so a later read returns 0 just as it does on a
      // fresh message.
      bitField0_ = (bitField0_ & ~0x80000000);
      zestimate_ = 0;
    }

    private int rentZestimate_;
    /**
     * @return Whether the rentZestimate field is set.
     */
    @Override
    public boolean hasRentZestimate() {
      // First bit of the second presence word. Moving a field between the two words means changing
      // every mask for that field in the same edit.
      return ((bitField1_ & 0x00000001) != 0);
    }
    /**
     * @return The rentZestimate.
     */
    @Override
    public int getRentZestimate() {
      return rentZestimate_;
    }
    /**
     * @param value The rentZestimate to set.
     */
    private void setRentZestimate(int value) {
      bitField1_ |= 0x00000001;
      rentZestimate_ = value;
    }
    private void clearRentZestimate() {
      bitField1_ = (bitField1_ & ~0x00000001);
      rentZestimate_ = 0;
    }

    private HomeTypes.ListingSubType listingSubType_;
    /**
     * @return Whether the listingSubType field is set.
     */
    @Override
    public boolean hasListingSubType() {
      return ((bitField1_ & 0x00000002) != 0);
    }
    /**
     * @return The listingSubType.
     */
    @Override
    public HomeTypes.ListingSubType getListingSubType() {
      // The field stays null until it is set or merged. Readers get the shared default instance
      // instead, so this getter never returns null. hasListingSubType() is the only way to tell
      // "unset" from "set to an empty message".
      return listingSubType_ == null ? HomeTypes.ListingSubType.getDefaultInstance() : listingSubType_;
    }
    private void setListingSubType(HomeTypes.ListingSubType value) {
      // The getClass() call fails fast with NullPointerException on null, before any state
      // changes. The presence bit therefore stays as it was.
      value.getClass();
      listingSubType_ = value;
      bitField1_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeListingSubType(HomeTypes.ListingSubType value) {
      value.getClass();
      // This is a reference comparison against the singleton default instance. A stored value that
      // is neither null nor the default is merged field by field with the incoming one. Otherwise
      // the incoming message replaces the field outright, with no copy.
      if (listingSubType_ != null &&
          listingSubType_ != HomeTypes.ListingSubType.getDefaultInstance()) {
        // buildPartial skips the required-field check, so a merge never throws because of missing
        // fields in either message.
        listingSubType_ =
          HomeTypes.ListingSubType.newBuilder(listingSubType_).mergeFrom(value).buildPartial();
      } else {
        listingSubType_ = value;
      }
      // The bit is set even when the merged value is empty, so hasListingSubType() becomes true
      // after any merge.
      bitField1_ |= 0x00000002;
    }
    /**
     * Setting the field back to null drops the nested message. The getter then falls back to the
     * default instance again.
     */
    private void clearListingSubType() {  listingSubType_ = null;
      bitField1_ = (bitField1_ & ~0x00000002);
    }

    private String solTagline_ = "";
    /**
     * @return Whether the solTagline field is set.
     */
    @Override
    public boolean hasSolTagline() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    /**
     * @return The solTagline.
     */
    @Override
    public String getSolTagline() {
      return solTagline_;
    }
    /**
     * @return The bytes for solTagline.
     */
    @Override
    public com.google.protobuf.ByteString
        getSolTaglineBytes() {
      // Each call encodes the String again and allocates a new ByteString. Callers that need the
      // bytes more than once should keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(solTagline_);
    }
    /**
     * @param value The solTagline to set.
     */
    private void setSolTagline(
        String value) {
      // Null is rejected with NullPointerException. An empty string is accepted and still marks
      // the field present, so an empty solTagline is not the same as an unset one.
      value.getClass();
  bitField1_ |= 0x00000004;
      solTagline_ = value;
    }
    private void clearSolTagline() {
      bitField1_ = (bitField1_ & ~0x00000004);
      // Resets to the default instance's value rather than to a literal. The value after a clear
      // therefore always matches what a fresh message reports.
      solTagline_ = getDefaultInstance().getSolTagline();
    }
    /**
     * @param value The bytes for solTagline to set.
     */
    private void setSolTaglineBytes(
        com.google.protobuf.ByteString value) {
      // Unlike setSolTagline, there is no null check here. A null ByteString fails when
      // toStringUtf8 is called, before the bit is set.
      solTagline_ = value.toStringUtf8();
      bitField1_ |= 0x00000004;
    }

    private String openHouse_ = "";
    /**
     * @return Whether the openHouse field is set.
     */
    @Override
    public boolean hasOpenHouse() {
      return ((bitField1_ & 0x00000008) != 0);
    }
    /**
     * @return The openHouse.
     */
    @Override
    public String getOpenHouse() {
      return openHouse_;
    }
    /**
     * @return The bytes for openHouse.
     */
    @Override
    public com.google.protobuf.ByteString
        getOpenHouseBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(openHouse_);
    }
    /**
     * @param value The openHouse to set.
     */
    private void setOpenHouse(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000008;
      openHouse_ = value;
    }
    private void clearOpenHouse() {
      bitField1_ = (bitField1_ & ~0x00000008);
      openHouse_ = getDefaultInstance().getOpenHouse();
    }
    /**
     * @param value The bytes for openHouse to set.
     */
    private void setOpenHouseBytes(
        com.google.protobuf.ByteString value) {
      openHouse_ = value.toStringUtf8();
      bitField1_ |= 0x00000008;
    }

    private String priceReduction_ = "";
    /**
     * @return Whether the priceReduction field is set.
     */
    @Override
    public boolean hasPriceReduction() {
      return ((bitField1_ & 0x00000010) != 0);
    }
    /**
     * @return The priceReduction.
     */
    @Override
    public String getPriceReduction() {
      return priceReduction_;
    }
    /**
     * @return The bytes for priceReduction.
     */
    @Override
    public com.google.protobuf.ByteString
        getPriceReductionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(priceReduction_);
    }
    /**
     * @param value The priceReduction to set.
     */
    private void setPriceReduction(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000010;
      priceReduction_ = value;
    }
    private void clearPriceReduction() {
      bitField1_ = (bitField1_ & ~0x00000010);
      priceReduction_ = getDefaultInstance().getPriceReduction();
    }
    /**
     * @param value The bytes for priceReduction to set.
     */
    private void setPriceReductionBytes(
        com.google.protobuf.ByteString value) {
      priceReduction_ = value.toStringUtf8();
      bitField1_ |= 0x00000010;
    }

    private String priceSuffix_ = "";
    /**
     * @return Whether the priceSuffix field is set.
     */
    @Override
    public boolean hasPriceSuffix() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * @return The priceSuffix.
     */
    @Override
    public String getPriceSuffix() {
      return priceSuffix_;
    }
    /**
     * @return The bytes for priceSuffix.
     */
    @Override
    public com.google.protobuf.ByteString
        getPriceSuffixBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(priceSuffix_);
    }
    /**
     * @param value The priceSuffix to set.
     */
    private void setPriceSuffix(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000020;
      priceSuffix_ = value;
    }
    private void clearPriceSuffix() {
      bitField1_ = (bitField1_ & ~0x00000020);
      priceSuffix_ = getDefaultInstance().getPriceSuffix();
    }
    /**
     * @param value The bytes for priceSuffix to set.
     */
    private void setPriceSuffixBytes(
        com.google.protobuf.ByteString value) {
      priceSuffix_ = value.toStringUtf8();
      bitField1_ |= 0x00000020;
    }

    private boolean isUnmappable_;
    /**
     * @return Whether the isUnmappable field is set.
     */
    @Override
    public boolean hasIsUnmappable() {
      return ((bitField1_ & 0x00000040) != 0);
    }
    /**
     * @return The isUnmappable.
     */
    @Override
    public boolean getIsUnmappable() {
      // Returns false when unset. hasIsUnmappable() separates an explicit false from an absent
      // value.
      return isUnmappable_;
    }
    /**
     * @param value The isUnmappable to set.
     */
    private void setIsUnmappable(boolean value) {
      bitField1_ |= 0x00000040;
      isUnmappable_ = value;
    }
    private void clearIsUnmappable() {
      bitField1_ = (bitField1_ & ~0x00000040);
      // Restores the same false that an unset message reports.
      isUnmappable_ = false;
    }

    private String title_ = "";
    /**
     * @return Whether the title field is set.
     */
    @Override
    public boolean hasTitle() {
      return ((bitField1_ & 0x00000080) != 0);
    }
    /**
     * @return The title.
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * @param value The title to set.
     */
    private void setTitle(
        String value) {
      value.getClass();
  bitField1_ |= 0x00000080;
      title_ = value;
    }
    private void clearTitle() {
      bitField1_ = (bitField1_ & ~0x00000080);
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      title_ = value.toStringUtf8();
      bitField1_ |= 0x00000080;
    }

    private long rentalDateAvailable_;
    /**
     * @return Whether the rentalDateAvailable field is set.
     */
    @Override
    public boolean hasRentalDateAvailable() {
      return ((bitField1_ & 0x00000100) != 0);
    }
    /**
     * @return The rentalDateAvailable.
     */
    @Override
    public long getRentalDateAvailable() {
      // A long, unlike the int fields around it. The value is stored and returned unchanged, and
      // 0L is what you read when the field is unset.
      return rentalDateAvailable_;
    }
    /**
     * @param value The rentalDateAvailable to set.
     */
    private void setRentalDateAvailable(long value) {
      bitField1_ |= 0x00000100;
      rentalDateAvailable_ = value;
    }
    private void clearRentalDateAvailable() {
      bitField1_ = (bitField1_ & ~0x00000100);
      rentalDateAvailable_ = 0L;
    }

    /**
     * The high and low range fields are independent. Nothing here checks that low <= high, and
     * either one can be present without the other.
     */
    private int rentZestimateRangeHigh_;
    /**
     * @return Whether the rentZestimateRangeHigh field is set.
     */
    @Override
    public boolean hasRentZestimateRangeHigh() {
      return ((bitField1_ & 0x00000200) != 0);
    }
    /**
     * @return The rentZestimateRangeHigh.
     */
    @Override
    public int getRentZestimateRangeHigh() {
      return rentZestimateRangeHigh_;
    }
    /**
     * @param value The rentZestimateRangeHigh to set.
     */
    private void setRentZestimateRangeHigh(int value) {
      bitField1_ |= 0x00000200;
      rentZestimateRangeHigh_ = value;
    }
    private void clearRentZestimateRangeHigh() {
      bitField1_ = (bitField1_ & ~0x00000200);
      rentZestimateRangeHigh_ = 0;
    }

    private int rentZestimateRangeLow_;
    /**
     * @return Whether the rentZestimateRangeLow field is set.
     */
    @Override
    public boolean hasRentZestimateRangeLow() {
      return ((bitField1_ & 0x00000400) != 0);
    }
    /**
     * @return The rentZestimateRangeLow.
     */
    @Override
    public int getRentZestimateRangeLow() {
      return rentZestimateRangeLow_;
    }
    /**
     * @param value The rentZestimateRangeLow to set.
     */
    private void setRentZestimateRangeLow(int value) {
      bitField1_ |= 0x00000400;
      rentZestimateRangeLow_ = value;
    }
    private void clearRentZestimateRangeLow() {
      bitField1_ = (bitField1_ & ~0x00000400);
      rentZestimateRangeLow_ = 0;
    }

    private int rentalLeaseTerm_;
    /**
     * @return Whether the rentalLeaseTerm field is set.
     */
    @Override
    public boolean hasRentalLeaseTerm() {
      return ((bitField1_ & 0x00000800) != 0);
    }
    /**
     * @return The rentalLeaseTerm.
     */
    @Override
    public int getRentalLeaseTerm() {
      return rentalLeaseTerm_;
    }
    /**
     * @param value The rentalLeaseTerm to set.
     */
    private void setRentalLeaseTerm(int value) {
      bitField1_ |= 0x00000800;
      rentalLeaseTerm_ = value;
    }
    private void clearRentalLeaseTerm() {
      bitField1_ = (bitField1_ & ~0x00000800);
      rentalLeaseTerm_ = 0;
    }

    /**
     * This int is read and written as a whole. Individual flags inside it are never interpreted in
     * this class.
     */
    private int rentalPetsFlags_;
    /**
     * @return Whether the rentalPetsFlags field is set.
     */
    @Override
    public boolean hasRentalPetsFlags() {
      return ((bitField1_ & 0x00001000) != 0);
    }
    /**
     * @return The rentalPetsFlags.
     */
    @Override
    public int getRentalPetsFlags() {
      return rentalPetsFlags_;
    }
    /**
     * @param value The rentalPetsFlags to set.
     */
    private void setRentalPetsFlags(int value) {
      bitField1_ |= 0x00001000;
      rentalPetsFlags_ = value;
    }
    private void clearRentalPetsFlags() {
      bitField1_ = (bitField1_ & ~0x00001000);
      rentalPetsFlags_ = 0;
    }

    private int rentalUtilitiesFlags_;
    /**
     * @return Whether the rentalUtilitiesFlags field is set.
     */
    @Override
    public boolean hasRentalUtilitiesFlags() {
      return ((bitField1_ & 0x00002000) != 0);
    }
    /**
     * @return The rentalUtilitiesFlags.
     */
    @Override
    public int getRentalUtilitiesFlags() {
      return rentalUtilitiesFlags_;
    }
    /**
     * @param value The rentalUtilitiesFlags to set.
     */
    private void setRentalUtilitiesFlags(int value) {
      bitField1_ |= 0x00002000;
      rentalUtilitiesFlags_ = value;
    }
    private void clearRentalUtilitiesFlags() {
      bitField1_ = (bitField1_ & ~0x00002000);
      rentalUtilitiesFlags_ = 0;
    }

    private String description_ = "";
    /**
     * @return Whether the description field is set.
     */
    @Override
    public boolean hasDescription() {
      return ((bitField1_ & 0x00004000) != 0);
    }
    /**
     * @return The description.
     */
    @Override
    public String getDescription() {
      return description_;
    }
    /**
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * @param value The description to set.
     */
    private void setDescription(
        String value) {
      value.getClass();
  bitField1_ |= 0x00004000;
      description_ = value;
    }
    private void clearDescription() {
      bitField1_ = (bitField1_ & ~0x00004000);
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      description_ = value.toStringUtf8();
      bitField1_ |= 0x00004000;
    }

    private String rentalDepositsAndFees_ = "";
    /**
     * @return Whether the rentalDepositsAndFees field is set.
     */
    @Override
    public boolean hasRentalDepositsAndFees() {
      return ((bitField1_ & 0x00008000) != 0);
    }
    /**
     * @return The rentalDepositsAndFees.
     */
    @Override
    public String getRentalDepositsAndFees() {
      return rentalDepositsAndFees_;
    }
    /**
     * @return The bytes for rentalDepositsAndFees.
     */
    @Override
    public com.google.protobuf.ByteString
        getRentalDepositsAndFeesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rentalDepositsAndFees_);
    }
    /**
     * @param value The rentalDepositsAndFees to set.
     */
    private void setRentalDepositsAndFees(
        String value) {
      value.getClass();
  bitField1_ |= 0x00008000;
      rentalDepositsAndFees_ = value;
    }
    private void clearRentalDepositsAndFees() {
      bitField1_ = (bitField1_ & ~0x00008000);
      rentalDepositsAndFees_ = getDefaultInstance().getRentalDepositsAndFees();
    }
    /**
     * @param value The bytes for rentalDepositsAndFees to set.
     */
    private void setRentalDepositsAndFeesBytes(
        com.google.protobuf.ByteString value) {
      rentalDepositsAndFees_ = value.toStringUtf8();
      bitField1_ |= 0x00008000;
    }

    private PropertyNoteListResults.PropertyNote favoriteNote_;
    /**
     * @return Whether the favoriteNote field is set.
     */
    @Override
    public boolean hasFavoriteNote() {
      return ((bitField1_ & 0x00010000) != 0);
    }
    /**
     * @return The favoriteNote.
     */
    @Override
    public PropertyNoteListResults.PropertyNote getFavoriteNote() {
      // Same null-to-default rule as getListingSubType: the result is never null, whether or not
      // the note is present.
      return favoriteNote_ == null ? PropertyNoteListResults.PropertyNote.getDefaultInstance() : favoriteNote_;
    }
    private void setFavoriteNote(PropertyNoteListResults.PropertyNote value) {
      value.getClass();
      favoriteNote_ = value;
      bitField1_ |= 0x00010000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFavoriteNote(PropertyNoteListResults.PropertyNote value) {
      value.getClass();
      // The merge rule is the same as for listingSubType. A non-default existing note is combined
      // with the incoming one; otherwise the incoming reference is stored as is.
      if (favoriteNote_ != null &&
          favoriteNote_ != PropertyNoteListResults.PropertyNote.getDefaultInstance()) {
        favoriteNote_ =
          PropertyNoteListResults.PropertyNote.newBuilder(favoriteNote_).mergeFrom(value).buildPartial();
      } else {
        favoriteNote_ = value;
      }
      bitField1_ |= 0x00010000;
    }
    /**
     * A cleared note reads back as the default instance, and hasFavoriteNote() then reports false.
     */
    private void clearFavoriteNote() {  favoriteNote_ = null;
      bitField1_ = (bitField1_ & ~0x00010000);
    }

    private String contactImageUrl_ = "";
    /**
     * @return Whether the contactImageUrl field is set.
     */
    @Override
    public boolean hasContactImageUrl() {
      return ((bitField1_ & 0x00020000) != 0);
    }
    /**
     * @return The contactImageUrl.
     */
    @Override
    public String getContactImageUrl() {
      return contactImageUrl_;
    }
    /**
     * @return The bytes for contactImageUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getContactImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contactImageUrl_);
    }
    /**
     * @param value The contactImageUrl to set.
     */
    private void setContactImageUrl(
        String value) {
      value.getClass();
  bitField1_ |= 0x00020000;
      contactImageUrl_ = value;
    }
    private void clearContactImageUrl() {
      bitField1_ = (bitField1_ & ~0x00020000);
      contactImageUrl_ = getDefaultInstance().getContactImageUrl();
    }
    /**
     * @param value The bytes for contactImageUrl to set.
     */
    private void setContactImageUrlBytes(
        com.google.protobuf.ByteString value) {
      contactImageUrl_ = value.toStringUtf8();
      bitField1_ |= 0x00020000;
    }

    private String contactName_ = "";
    /**
     * @return Whether the contactName field is set.
     */
    @Override
    public boolean hasContactName() {
      return ((bitField1_ & 0x00040000) != 0);
    }
    /**
     * @return The contactName.
     */
    @Override
    public String getContactName() {
      return contactName_;
    }
    /**
     * @return The bytes for contactName.
     */
    @Override
    public com.google.protobuf.ByteString
        getContactNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contactName_);
    }
    /**
     * @param value The contactName to set.
     */
    private void setContactName(
        String value) {
      value.getClass();
  bitField1_ |= 0x00040000;
      contactName_ = value;
    }
    private void clearContactName() {
      bitField1_ = (bitField1_ & ~0x00040000);
      contactName_ = getDefaultInstance().getContactName();
    }
    /**
     * @param value The bytes for contactName to set.
     */
    private void setContactNameBytes(
        com.google.protobuf.ByteString value) {
      contactName_ = value.toStringUtf8();
      bitField1_ |= 0x00040000;
    }

    private String brokerageName_ = "";
    /**
     * @return Whether the brokerageName field is set.
     */
    @Override
    public boolean hasBrokerageName() {
      return ((bitField1_ & 0x00080000) != 0);
    }
    /**
     * @return The brokerageName.
     */
    @Override
    public String getBrokerageName() {
      return brokerageName_;
    }
    /**
     * @return The bytes for brokerageName.
     */
    @Override
    public com.google.protobuf.ByteString
        getBrokerageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(brokerageName_);
    }
    /**
     * @param value The brokerageName to set.
     */
    private void setBrokerageName(
        String value) {
      value.getClass();
  bitField1_ |= 0x00080000;
      brokerageName_ = value;
    }
    private void clearBrokerageName() {
      bitField1_ = (bitField1_ & ~0x00080000);
      brokerageName_ = getDefaultInstance().getBrokerageName();
    }
    /**
     * @param value The bytes for brokerageName to set.
     */
    private void setBrokerageNameBytes(
        com.google.protobuf.ByteString value) {
      brokerageName_ = value.toStringUtf8();
      bitField1_ |= 0x00080000;
    }

    private String yahooShareLink_ = "";
    /**
     * @return Whether the yahooShareLink field is set.
     */
    @Override
    public boolean hasYahooShareLink() {
      return ((bitField1_ & 0x00100000) != 0);
    }
    /**
     * @return The yahooShareLink.
     */
    @Override
    public String getYahooShareLink() {
      return yahooShareLink_;
    }
    /**
     * @return The bytes for yahooShareLink.
     */
    @Override
    public com.google.protobuf.ByteString
        getYahooShareLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(yahooShareLink_);
    }
    /**
     * @param value The yahooShareLink to set.
     */
    private void setYahooShareLink(
        String value) {
      value.getClass();
  bitField1_ |= 0x00100000;
      yahooShareLink_ = value;
    }
    private void clearYahooShareLink() {
      bitField1_ = (bitField1_ & ~0x00100000);
      yahooShareLink_ = getDefaultInstance().getYahooShareLink();
    }
    /**
     * @param value The bytes for yahooShareLink to set.
     */
    private void setYahooShareLinkBytes(
        com.google.protobuf.ByteString value) {
      yahooShareLink_ = value.toStringUtf8();
      bitField1_ |= 0x00100000;
    }

    /**
     * Whole-int flag field, handled the same way as rentalPetsFlags and rentalUtilitiesFlags.
     */
    private int rentalAmenitiesFlags_;
    /**
     * @return Whether the rentalAmenitiesFlags field is set.
     */
    @Override
    public boolean hasRentalAmenitiesFlags() {
      return ((bitField1_ & 0x00200000) != 0);
    }
    /**
     * @return The rentalAmenitiesFlags.
     */
    @Override
    public int getRentalAmenitiesFlags() {
      return rentalAmenitiesFlags_;
    }
    /**
     * @param value The rentalAmenitiesFlags to set.
     */
    private void setRentalAmenitiesFlags(int value) {
      bitField1_ |= 0x00200000;
      rentalAmenitiesFlags_ = value;
    }
    private void clearRentalAmenitiesFlags() {
      bitField1_ = (bitField1_ & ~0x00200000);
      rentalAmenitiesFlags_ = 0;
    }

    private int uploadedPhotoCount_;
    /**
     * @return Whether the uploadedPhotoCount field is set.
     */
    @Override
    public boolean hasUploadedPhotoCount() {
      // Presence is separate from the count. A stored 0 with this bit set means an explicit zero
      // count.
      return ((bitField1_ & 0x00400000) != 0);
    }
    /**
     * @return The uploadedPhotoCount.
     */
    @Override
    public int getUploadedPhotoCount() {
      return uploadedPhotoCount_;
    }
    /**
     * @param value The uploadedPhotoCount to set.
     */
    private void setUploadedPhotoCount(int value) {
      bitField1_ |= 0x00400000;
      uploadedPhotoCount_ = value;
    }
    private void clearUploadedPhotoCount() {
      bitField1_ = (bitField1_ & ~0x00400000);
      uploadedPhotoCount_ = 0;
    }

    private PersonalizedProperty.PropertyState propertyState_;
    /**
     * @return Whether the propertyState field is set.
     */
    @Override
    public boolean hasPropertyState() {
      return ((bitField1_ & 0x00800000) != 0);
    }
    /**
     * @return The propertyState.
     */
    @Override
    public PersonalizedProperty.PropertyState getPropertyState() {
      // Never returns null. After clearPropertyState, or before any set or merge, this gives the
      // default instance.
      return propertyState_ == null ? PersonalizedProperty.PropertyState.getDefaultInstance() : propertyState_;
    }
    private void setPropertyState(PersonalizedProperty.PropertyState value) {
      value.getClass();
      propertyState_ = value;
      bitField1_ |= 0x00800000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergePropertyState(PersonalizedProperty.PropertyState value) {
      value.getClass();
      // Reference check against the default singleton. Merging into a default or null state simply
      // adopts the incoming message.
      if (propertyState_ != null &&
          propertyState_ != PersonalizedProperty.PropertyState.getDefaultInstance()) {
        propertyState_ =
          PersonalizedProperty.PropertyState.newBuilder(propertyState_).mergeFrom(value).buildPartial();
      } else {
        propertyState_ = value;
      }
      bitField1_ |= 0x00800000;
    }
    private void clearPropertyState() {  propertyState_ = null;
      bitField1_ = (bitField1_ & ~0x00800000);
    }

    private String mediumImageLink_ = "";
    /**
     * @return Whether the mediumImageLink field is set.
     */
    @Override
    public boolean hasMediumImageLink() {
      return ((bitField1_ & 0x01000000) != 0);
    }
    /**
     * @return The mediumImageLink.
     */
    @Override
    public String getMediumImageLink() {
      return mediumImageLink_;
    }
    /**
     * @return The bytes for mediumImageLink.
     */
    @Override
    public com.google.protobuf.ByteString
        getMediumImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mediumImageLink_);
    }
    /**
     * @param value The mediumImageLink to set.
     */
    private void setMediumImageLink(
        String value) {
      value.getClass();
  bitField1_ |= 0x01000000;
      mediumImageLink_ = value;
    }
    private void clearMediumImageLink() {
      bitField1_ = (bitField1_ & ~0x01000000);
      mediumImageLink_ = getDefaultInstance().getMediumImageLink();
    }
    /**
     * @param value The bytes for mediumImageLink to set.
     */
    private void setMediumImageLinkBytes(
        com.google.protobuf.ByteString value) {
      mediumImageLink_ = value.toStringUtf8();
      bitField1_ |= 0x01000000;
    }

    private boolean isPreforeclosureAuction_;
    /**
     * @return Whether the isPreforeclosureAuction field is set.
     */
    @Override
    public boolean hasIsPreforeclosureAuction() {
      // Bit 0x02000000 of bitField1_ marks isPreforeclosureAuction as present. Any new field must
      // take a bit that no other field in this word already uses.
      return ((bitField1_ & 0x02000000) != 0);
    }
    /**
     * @return The isPreforeclosureAuction.
     */
    @Override
    public boolean getIsPreforeclosureAuction() {
      return isPreforeclosureAuction_;
    }
  }

}
