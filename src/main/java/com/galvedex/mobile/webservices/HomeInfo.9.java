package com.galvedex.mobile.webservices;

import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;
import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;

/**
 * Outer holder class for the Home message. It only groups nested types and has no state of its
 * own.
 */
public final class HomeInfo {

  /**
   * Immutable lite message. Every change goes through Builder, which copies the message before
   * writing. Instances already handed out therefore never change.
   */
  public static final class Home extends com.google.protobuf.GeneratedMessageLite<
      Home, Home.Builder> implements HomeOrBuilder {

    // Getters delegate to the wrapped message; mutators copy it first, then change the copy.
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Home, Home.Builder> implements
        HomeOrBuilder {

      /**
       * Stores raw bytes for the title directly, bypassing String conversion. Returns this so
       * setters can be chained.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        // Must run before any write. It gives this builder a private copy, so a message returned
        // earlier by build() is not changed by later setter calls.
        copyOnWrite();
        ((Home) instance).setTitleBytes(value);
        return this;
      }

      /**
       * Reports whether rentalDateAvailable was explicitly set. Use this to tell an unset field
       * from one set to 0, since the getter returns 0 in both cases.
       */
      @java.lang.Override
      public boolean hasRentalDateAvailable() {
        // Reads from the current instance without copying, so getters are cheap and can be called
        // between setters.
        return instance.hasRentalDateAvailable();
      }
      /**
       * Returns the stored long, or 0 when unset. Check hasRentalDateAvailable() first if 0 could
       * be a real value.
       */
      @java.lang.Override
      public long getRentalDateAvailable() {
        return instance.getRentalDateAvailable();
      }
      /**
       * The copy comes first, then the write. Reversing these would change a message that an
       * earlier build() may have returned.
       */
      public Builder setRentalDateAvailable(long value) {
        copyOnWrite();
        ((Home) instance).setRentalDateAvailable(value);
        return this;
      }
      /**
       * Clearing resets the presence bit as well as the value, so hasRentalDateAvailable() returns
       * false afterwards, not merely 0.
       */
      public Builder clearRentalDateAvailable() {
        copyOnWrite();
        ((Home) instance).clearRentalDateAvailable();
        return this;
      }

      /**
       * The high and low rent range values are stored as independent fields. Nothing here requires
       * high to be at least low, or both to be present together.
       */
      @java.lang.Override
      public boolean hasRentZestimateRangeHigh() {
        return instance.hasRentZestimateRangeHigh();
      }
      @java.lang.Override
      public int getRentZestimateRangeHigh() {
        return instance.getRentZestimateRangeHigh();
      }
      public Builder setRentZestimateRangeHigh(int value) {
        copyOnWrite();
        ((Home) instance).setRentZestimateRangeHigh(value);
        return this;
      }
      public Builder clearRentZestimateRangeHigh() {
        copyOnWrite();
        ((Home) instance).clearRentZestimateRangeHigh();
        return this;
      }

      @java.lang.Override
      public boolean hasRentZestimateRangeLow() {
        return instance.hasRentZestimateRangeLow();
      }
      @java.lang.Override
      public int getRentZestimateRangeLow() {
        return instance.getRentZestimateRangeLow();
      }
      public Builder setRentZestimateRangeLow(int value) {
        copyOnWrite();
        ((Home) instance).setRentZestimateRangeLow(value);
        return this;
      }
      public Builder clearRentZestimateRangeLow() {
        copyOnWrite();
        ((Home) instance).clearRentZestimateRangeLow();
        return this;
      }

      @java.lang.Override
      public boolean hasRentalLeaseTerm() {
        return instance.hasRentalLeaseTerm();
      }
      @java.lang.Override
      public int getRentalLeaseTerm() {
        return instance.getRentalLeaseTerm();
      }
      public Builder setRentalLeaseTerm(int value) {
        copyOnWrite();
        ((Home) instance).setRentalLeaseTerm(value);
        return this;
      }
      public Builder clearRentalLeaseTerm() {
        copyOnWrite();
        ((Home) instance).clearRentalLeaseTerm();
        return this;
      }

      /**
       * Flag fields are plain ints with presence tracking. The builder copies the value as given,
       * without checking which bits are set.
       */
      @java.lang.Override
      public boolean hasRentalPetsFlags() {
        return instance.hasRentalPetsFlags();
      }
      @java.lang.Override
      public int getRentalPetsFlags() {
        return instance.getRentalPetsFlags();
      }
      public Builder setRentalPetsFlags(int value) {
        copyOnWrite();
        ((Home) instance).setRentalPetsFlags(value);
        return this;
      }
      public Builder clearRentalPetsFlags() {
        copyOnWrite();
        ((Home) instance).clearRentalPetsFlags();
        return this;
      }

      @java.lang.Override
      public boolean hasRentalUtilitiesFlags() {
        return instance.hasRentalUtilitiesFlags();
      }
      @java.lang.Override
      public int getRentalUtilitiesFlags() {
        return instance.getRentalUtilitiesFlags();
      }
      public Builder setRentalUtilitiesFlags(int value) {
        copyOnWrite();
        ((Home) instance).setRentalUtilitiesFlags(value);
        return this;
      }
      public Builder clearRentalUtilitiesFlags() {
        copyOnWrite();
        ((Home) instance).clearRentalUtilitiesFlags();
        return this;
      }

      @java.lang.Override
      public boolean hasDescription() {
        return instance.hasDescription();
      }
      @java.lang.Override
      public java.lang.String getDescription() {
        return instance.getDescription();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * String setter and Bytes setter write the same field. Whichever runs last wins, and the
       * getters below return that stored value in either form.
       */
      public Builder setDescription(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setDescription(value);
        return this;
      }
      public Builder clearDescription() {
        copyOnWrite();
        ((Home) instance).clearDescription();
        return this;
      }
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setDescriptionBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasRentalDepositsAndFees() {
        return instance.hasRentalDepositsAndFees();
      }
      @java.lang.Override
      public java.lang.String getRentalDepositsAndFees() {
        return instance.getRentalDepositsAndFees();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRentalDepositsAndFeesBytes() {
        return instance.getRentalDepositsAndFeesBytes();
      }
      public Builder setRentalDepositsAndFees(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setRentalDepositsAndFees(value);
        return this;
      }
      public Builder clearRentalDepositsAndFees() {
        copyOnWrite();
        ((Home) instance).clearRentalDepositsAndFees();
        return this;
      }
      public Builder setRentalDepositsAndFeesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setRentalDepositsAndFeesBytes(value);
        return this;
      }

      /**
       * Presence check for the nested note. getFavoriteNote() returns a default instance rather
       * than null when this is false.
       */
      @java.lang.Override
      public boolean hasFavoriteNote() {
        return instance.hasFavoriteNote();
      }
      @java.lang.Override
      public PropertyNoteListResults.PropertyNote getFavoriteNote() {
        return instance.getFavoriteNote();
      }
      /**
       * Replaces the whole nested note. Any subfields set earlier on the old note are dropped, not
       * merged.
       */
      public Builder setFavoriteNote(PropertyNoteListResults.PropertyNote value) {
        copyOnWrite();
        ((Home) instance).setFavoriteNote(value);
        return this;
        }
      /**
       * The builder is built at call time, so later changes to builderForValue do not reach this
       * message. Call again to apply them.
       */
      public Builder setFavoriteNote(
          PropertyNoteListResults.PropertyNote.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setFavoriteNote(builderForValue.build());
        return this;
      }
      /**
       * Unlike setFavoriteNote, this combines fields of value into any existing note. Fields set
       * in value overwrite, and unset ones keep their current contents.
       */
      public Builder mergeFavoriteNote(PropertyNoteListResults.PropertyNote value) {
        copyOnWrite();
        ((Home) instance).mergeFavoriteNote(value);
        return this;
        }
      /**
       * Removes the nested note entirely, so hasFavoriteNote() becomes false.
       */
      public Builder clearFavoriteNote() {
        copyOnWrite();
        ((Home) instance).clearFavoriteNote();
        return this;
      }

      @java.lang.Override
      public boolean hasContactImageUrl() {
        return instance.hasContactImageUrl();
      }
      @java.lang.Override
      public java.lang.String getContactImageUrl() {
        return instance.getContactImageUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContactImageUrlBytes() {
        return instance.getContactImageUrlBytes();
      }
      public Builder setContactImageUrl(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setContactImageUrl(value);
        return this;
      }
      public Builder clearContactImageUrl() {
        copyOnWrite();
        ((Home) instance).clearContactImageUrl();
        return this;
      }
      public Builder setContactImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setContactImageUrlBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasContactName() {
        return instance.hasContactName();
      }
      @java.lang.Override
      public java.lang.String getContactName() {
        return instance.getContactName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContactNameBytes() {
        return instance.getContactNameBytes();
      }
      public Builder setContactName(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setContactName(value);
        return this;
      }
      public Builder clearContactName() {
        copyOnWrite();
        ((Home) instance).clearContactName();
        return this;
      }
      public Builder setContactNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setContactNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasBrokerageName() {
        return instance.hasBrokerageName();
      }
      @java.lang.Override
      public java.lang.String getBrokerageName() {
        return instance.getBrokerageName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBrokerageNameBytes() {
        return instance.getBrokerageNameBytes();
      }
      public Builder setBrokerageName(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setBrokerageName(value);
        return this;
      }
      public Builder clearBrokerageName() {
        copyOnWrite();
        ((Home) instance).clearBrokerageName();
        return this;
      }
      public Builder setBrokerageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setBrokerageNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasYahooShareLink() {
        return instance.hasYahooShareLink();
      }
      @java.lang.Override
      public java.lang.String getYahooShareLink() {
        return instance.getYahooShareLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getYahooShareLinkBytes() {
        return instance.getYahooShareLinkBytes();
      }
      public Builder setYahooShareLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setYahooShareLink(value);
        return this;
      }
      public Builder clearYahooShareLink() {
        copyOnWrite();
        ((Home) instance).clearYahooShareLink();
        return this;
      }
      public Builder setYahooShareLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setYahooShareLinkBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasRentalAmenitiesFlags() {
        return instance.hasRentalAmenitiesFlags();
      }
      @java.lang.Override
      public int getRentalAmenitiesFlags() {
        return instance.getRentalAmenitiesFlags();
      }
      public Builder setRentalAmenitiesFlags(int value) {
        copyOnWrite();
        ((Home) instance).setRentalAmenitiesFlags(value);
        return this;
      }
      public Builder clearRentalAmenitiesFlags() {
        copyOnWrite();
        ((Home) instance).clearRentalAmenitiesFlags();
        return this;
      }

      @java.lang.Override
      public boolean hasUploadedPhotoCount() {
        return instance.hasUploadedPhotoCount();
      }
      @java.lang.Override
      public int getUploadedPhotoCount() {
        return instance.getUploadedPhotoCount();
      }
      public Builder setUploadedPhotoCount(int value) {
        copyOnWrite();
        ((Home) instance).setUploadedPhotoCount(value);
        return this;
      }
      public Builder clearUploadedPhotoCount() {
        copyOnWrite();
        ((Home) instance).clearUploadedPhotoCount();
        return this;
      }

      /**
       * Nested PropertyState follows the same rules as the note: the getter never returns null,
       * and has reports presence.
       */
      @java.lang.Override
      public boolean hasPropertyState() {
        return instance.hasPropertyState();
      }
      @java.lang.Override
      public PersonalizedProperty.PropertyState getPropertyState() {
        return instance.getPropertyState();
      }
      public Builder setPropertyState(PersonalizedProperty.PropertyState value) {
        copyOnWrite();
        ((Home) instance).setPropertyState(value);
        return this;
        }
      public Builder setPropertyState(
          PersonalizedProperty.PropertyState.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setPropertyState(builderForValue.build());
        return this;
      }
      /**
       * Merges into the existing state instead of replacing it. Use setPropertyState when a clean
       * replacement is wanted.
       */
      public Builder mergePropertyState(PersonalizedProperty.PropertyState value) {
        copyOnWrite();
        ((Home) instance).mergePropertyState(value);
        return this;
        }
      public Builder clearPropertyState() {
        copyOnWrite();
        ((Home) instance).clearPropertyState();
        return this;
      }

      @java.lang.Override
      public boolean hasMediumImageLink() {
        return instance.hasMediumImageLink();
      }
      @java.lang.Override
      public java.lang.String getMediumImageLink() {
        return instance.getMediumImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMediumImageLinkBytes() {
        return instance.getMediumImageLinkBytes();
      }
      public Builder setMediumImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setMediumImageLink(value);
        return this;
      }
      public Builder clearMediumImageLink() {
        copyOnWrite();
        ((Home) instance).clearMediumImageLink();
        return this;
      }
      public Builder setMediumImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setMediumImageLinkBytes(value);
        return this;
      }

      /**
       * Boolean with presence: an unset field and one set to false both read as false from the
       * getter. Only this method tells them apart.
       */
      @java.lang.Override
      public boolean hasIsPreforeclosureAuction() {
        return instance.hasIsPreforeclosureAuction();
      }
      @java.lang.Override
      public boolean getIsPreforeclosureAuction() {
        return instance.getIsPreforeclosureAuction();
      }
      public Builder setIsPreforeclosureAuction(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsPreforeclosureAuction(value);
        return this;
      }
      public Builder clearIsPreforeclosureAuction() {
        copyOnWrite();
        ((Home) instance).clearIsPreforeclosureAuction();
        return this;
      }

      /**
       * HomeStatus is a nested value set as a whole. Clearing restores the getter's default and
       * makes this return false.
       */
      @java.lang.Override
      public boolean hasHomeStatusForHDP() {
        return instance.hasHomeStatusForHDP();
      }
      @java.lang.Override
      public HomeStatus getHomeStatusForHDP() {
        return instance.getHomeStatusForHDP();
      }
      public Builder setHomeStatusForHDP(HomeStatus value) {
        copyOnWrite();
        ((Home) instance).setHomeStatusForHDP(value);
        return this;
      }
      public Builder clearHomeStatusForHDP() {
        copyOnWrite();
        ((Home) instance).clearHomeStatusForHDP();
        return this;
      }

      /**
       * Price is stored as a double, unlike the int estimate fields, so fractional values survive
       * a set and get.
       */
      @java.lang.Override
      public boolean hasPriceForHDP() {
        return instance.hasPriceForHDP();
      }
      @java.lang.Override
      public double getPriceForHDP() {
        return instance.getPriceForHDP();
      }
      public Builder setPriceForHDP(double value) {
        copyOnWrite();
        ((Home) instance).setPriceForHDP(value);
        return this;
      }
      public Builder clearPriceForHDP() {
        copyOnWrite();
        ((Home) instance).clearPriceForHDP();
        return this;
      }

      @java.lang.Override
      public boolean hasFestimate() {
        return instance.hasFestimate();
      }
      @java.lang.Override
      public int getFestimate() {
        return instance.getFestimate();
      }
      public Builder setFestimate(int value) {
        copyOnWrite();
        ((Home) instance).setFestimate(value);
        return this;
      }
      public Builder clearFestimate() {
        copyOnWrite();
        ((Home) instance).clearFestimate();
        return this;
      }

      @java.lang.Override
      public boolean hasNotification() {
        return instance.hasNotification();
      }
      @java.lang.Override
      public HomeInfoPropertyNotification.HomeInfoNotification getNotification() {
        return instance.getNotification();
      }
      /**
       * Replaces the entire notification message. Prior nested contents are discarded.
       */
      public Builder setNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
        copyOnWrite();
        ((Home) instance).setNotification(value);
        return this;
        }
      /**
       * Takes a snapshot by building at call time. Edits made to builderForValue afterwards are
       * not reflected here.
       */
      public Builder setNotification(
          HomeInfoPropertyNotification.HomeInfoNotification.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setNotification(builderForValue.build());
        return this;
      }
      /**
       * Field-by-field merge into the current notification, keeping subfields that value leaves
       * unset.
       */
      public Builder mergeNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
        copyOnWrite();
        ((Home) instance).mergeNotification(value);
        return this;
        }
      public Builder clearNotification() {
        copyOnWrite();
        ((Home) instance).clearNotification();
        return this;
      }

      @java.lang.Override
      public boolean hasRentalInfo() {
        return instance.hasRentalInfo();
      }
      @java.lang.Override
      public RentalInfo.RentalPropertyInfo getRentalInfo() {
        return instance.getRentalInfo();
      }
      /**
       * Replaces the rental info as a whole. To change only some subfields while keeping the rest,
       * use mergeRentalInfo.
       */
      public Builder setRentalInfo(RentalInfo.RentalPropertyInfo value) {
        copyOnWrite();
        ((Home) instance).setRentalInfo(value);
        return this;
        }
      public Builder setRentalInfo(
          RentalInfo.RentalPropertyInfo.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setRentalInfo(builderForValue.build());
        return this;
      }
      public Builder mergeRentalInfo(RentalInfo.RentalPropertyInfo value) {
        copyOnWrite();
        ((Home) instance).mergeRentalInfo(value);
        return this;
        }
      public Builder clearRentalInfo() {
        copyOnWrite();
        ((Home) instance).clearRentalInfo();
        return this;
      }

      @java.lang.Override
      public boolean hasOpenHouseInfo() {
        return instance.hasOpenHouseInfo();
      }
      @java.lang.Override
      public OpenHouseDetails.OpenHouseInfo getOpenHouseInfo() {
        return instance.getOpenHouseInfo();
      }
      /**
       * Replaces open house info as a whole. mergeOpenHouseInfo combines instead.
       */
      public Builder setOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
        copyOnWrite();
        ((Home) instance).setOpenHouseInfo(value);
        return this;
        }
      public Builder setOpenHouseInfo(
          OpenHouseDetails.OpenHouseInfo.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setOpenHouseInfo(builderForValue.build());
        return this;
      }
      public Builder mergeOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
        copyOnWrite();
        ((Home) instance).mergeOpenHouseInfo(value);
        return this;
        }
      public Builder clearOpenHouseInfo() {
        copyOnWrite();
        ((Home) instance).clearOpenHouseInfo();
        return this;
      }

      /**
       * Price change is an int with presence. A real change of 0 is only distinguishable from
       * unset through this method.
       */
      @java.lang.Override
      public boolean hasPriceChange() {
        return instance.hasPriceChange();
      }
      @java.lang.Override
      public int getPriceChange() {
        return instance.getPriceChange();
      }
      public Builder setPriceChange(int value) {
        copyOnWrite();
        ((Home) instance).setPriceChange(value);
        return this;
      }
      public Builder clearPriceChange() {
        copyOnWrite();
        ((Home) instance).clearPriceChange();
        return this;
      }

      @java.lang.Override
      public boolean hasCamoSourceZpid() {
        return instance.hasCamoSourceZpid();
      }
      @java.lang.Override
      public int getCamoSourceZpid() {
        return instance.getCamoSourceZpid();
      }
      public Builder setCamoSourceZpid(int value) {
        copyOnWrite();
        ((Home) instance).setCamoSourceZpid(value);
        return this;
      }
      public Builder clearCamoSourceZpid() {
        copyOnWrite();
        ((Home) instance).clearCamoSourceZpid();
        return this;
      }

      @java.lang.Override
      public boolean hasImageIsGeneratedPhoto() {
        return instance.hasImageIsGeneratedPhoto();
      }
      @java.lang.Override
      public boolean getImageIsGeneratedPhoto() {
        return instance.getImageIsGeneratedPhoto();
      }
      public Builder setImageIsGeneratedPhoto(boolean value) {
        copyOnWrite();
        ((Home) instance).setImageIsGeneratedPhoto(value);
        return this;
      }
      public Builder clearImageIsGeneratedPhoto() {
        copyOnWrite();
        ((Home) instance).clearImageIsGeneratedPhoto();
        return this;
      }

      /**
       * Long timestamp-style field with the same has and get split as rentalDateAvailable. Unset
       * reads as 0.
       */
      @java.lang.Override
      public boolean hasComingSoonOnMarketDate() {
        return instance.hasComingSoonOnMarketDate();
      }
      @java.lang.Override
      public long getComingSoonOnMarketDate() {
        return instance.getComingSoonOnMarketDate();
      }
      public Builder setComingSoonOnMarketDate(long value) {
        copyOnWrite();
        ((Home) instance).setComingSoonOnMarketDate(value);
        return this;
      }
      public Builder clearComingSoonOnMarketDate() {
        copyOnWrite();
        ((Home) instance).clearComingSoonOnMarketDate();
        return this;
      }

      @java.lang.Override
      public boolean hasIsRefreshed() {
        return instance.hasIsRefreshed();
      }
      @java.lang.Override
      public boolean getIsRefreshed() {
        return instance.getIsRefreshed();
      }
      public Builder setIsRefreshed(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsRefreshed(value);
        return this;
      }
      public Builder clearIsRefreshed() {
        copyOnWrite();
        ((Home) instance).clearIsRefreshed();
        return this;
      }

      @java.lang.Override
      public boolean hasIsListingOwnedByCurrentSignedInAgent() {
        return instance.hasIsListingOwnedByCurrentSignedInAgent();
      }
      @java.lang.Override
      public boolean getIsListingOwnedByCurrentSignedInAgent() {
        return instance.getIsListingOwnedByCurrentSignedInAgent();
      }
      public Builder setIsListingOwnedByCurrentSignedInAgent(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsListingOwnedByCurrentSignedInAgent(value);
        return this;
      }
      public Builder clearIsListingOwnedByCurrentSignedInAgent() {
        copyOnWrite();
        ((Home) instance).clearIsListingOwnedByCurrentSignedInAgent();
        return this;
      }

      /**
       * Long value. Unset reads as 0, so check hasTimeOnZillow() before treating 0 as a measured
       * value.
       */
      @java.lang.Override
      public boolean hasTimeOnZillow() {
        return instance.hasTimeOnZillow();
      }
      @java.lang.Override
      public long getTimeOnZillow() {
        return instance.getTimeOnZillow();
      }
      public Builder setTimeOnZillow(long value) {
        copyOnWrite();
        ((Home) instance).setTimeOnZillow(value);
        return this;
      }
      public Builder clearTimeOnZillow() {
        copyOnWrite();
        ((Home) instance).clearTimeOnZillow();
        return this;
      }
    }
  }
}
