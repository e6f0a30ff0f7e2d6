package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class HomeInfo {
  public  static final class Home extends
      GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    // Presence bits for the optional fields below
    private int bitField2_;
    /**
     * bitField2_ uses bits 0x00080000 through 0x80000000 and bitField3_ continues from 0x00000001.
     * A new field must take an unused bit, because sharing one would make two has-methods change
     * together.
     */
    private int bitField3_;
    private int viewsSincePosting_;
    @java.lang.Override
    public int getViewsSincePosting() {
      return viewsSincePosting_;
    }
    /**
     * Marks bit 0x00080000 as present even when value is 0, so being set stays separate from the
     * value.
     */
    private void setViewsSincePosting(int value) {
      bitField2_ |= 0x00080000;
      viewsSincePosting_ = value;
    }
    /**
     * Clearing drops the presence bit and resets the value to 0, so an unset field reads the same
     * as a fresh message.
     */
    private void clearViewsSincePosting() {
      bitField2_ &= ~0x00080000;
      viewsSincePosting_ = 0;
    }

    private String tvImageLink_ = "";
    @java.lang.Override
    public boolean hasTvImageLink() {
      return ((bitField2_ & 0x00100000) != 0);
    }
    @java.lang.Override
    public String getTvImageLink() {
      return tvImageLink_;
    }
    @java.lang.Override
    public ByteString
        getTvImageLinkBytes() {
      // This builds a new ByteString on every call by encoding the stored String as UTF-8. Callers
      // that need the bytes repeatedly should keep the result.
      return ByteString.copyFromUtf8(tvImageLink_);
    }
    private void setTvImageLink(
        String value) {
      // The getClass() call throws NullPointerException on null before the presence bit or field
      // changes. A null argument therefore leaves the message untouched.
      value.getClass();
      bitField2_ |= 0x00100000;
      tvImageLink_ = value;
    }
    private void clearTvImageLink() {
      bitField2_ &= ~0x00100000;
      // Restoring the default instance's value keeps getTvImageLink() consistent with a message
      // where the field was never set.
      tvImageLink_ = getDefaultInstance().getTvImageLink();
    }
    private void setTvImageLinkBytes(
        ByteString value) {
      // The bytes are decoded as UTF-8. Malformed sequences are replaced during decoding rather
      // than rejected, so the stored String may differ from the input bytes.
      tvImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x00100000;
    }

    private String tvCollectionImageLink_ = "";
    @java.lang.Override
    public boolean hasTvCollectionImageLink() {
      return ((bitField2_ & 0x00200000) != 0);
    }
    @java.lang.Override
    public String getTvCollectionImageLink() {
      return tvCollectionImageLink_;
    }
    @java.lang.Override
    public ByteString
        getTvCollectionImageLinkBytes() {
      return ByteString.copyFromUtf8(tvCollectionImageLink_);
    }
    private void setTvCollectionImageLink(
        String value) {
      value.getClass();
      bitField2_ |= 0x00200000;
      tvCollectionImageLink_ = value;
    }
    private void clearTvCollectionImageLink() {
      bitField2_ &= ~0x00200000;
      tvCollectionImageLink_ = getDefaultInstance().getTvCollectionImageLink();
    }
    private void setTvCollectionImageLinkBytes(
        ByteString value) {
      tvCollectionImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x00200000;
    }

    private String tvHighResImageLink_ = "";
    @java.lang.Override
    public boolean hasTvHighResImageLink() {
      return ((bitField2_ & 0x00400000) != 0);
    }
    @java.lang.Override
    public String getTvHighResImageLink() {
      return tvHighResImageLink_;
    }
    @java.lang.Override
    public ByteString
        getTvHighResImageLinkBytes() {
      return ByteString.copyFromUtf8(tvHighResImageLink_);
    }
    private void setTvHighResImageLink(
        String value) {
      value.getClass();
      bitField2_ |= 0x00400000;
      tvHighResImageLink_ = value;
    }
    private void clearTvHighResImageLink() {
      bitField2_ &= ~0x00400000;
      tvHighResImageLink_ = getDefaultInstance().getTvHighResImageLink();
    }
    private void setTvHighResImageLinkBytes(
        ByteString value) {
      tvHighResImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x00400000;
    }

    private int commuteTime_;
    @java.lang.Override
    public boolean hasCommuteTime() {
      return ((bitField2_ & 0x00800000) != 0);
    }
    @java.lang.Override
    public int getCommuteTime() {
      return commuteTime_;
    }
    private void setCommuteTime(int value) {
      // The presence bit is set even for 0, so hasCommuteTime() tells an explicit zero apart from
      // an absent value.
      bitField2_ |= 0x00800000;
      commuteTime_ = value;
    }
    private void clearCommuteTime() {
      bitField2_ &= ~0x00800000;
      commuteTime_ = 0;
    }

    private int videoCount_;
    @java.lang.Override
    public boolean hasVideoCount() {
      return ((bitField2_ & 0x01000000) != 0);
    }
    @java.lang.Override
    public int getVideoCount() {
      return videoCount_;
    }
    private void setVideoCount(int value) {
      bitField2_ |= 0x01000000;
      videoCount_ = value;
    }
    private void clearVideoCount() {
      bitField2_ &= ~0x01000000;
      videoCount_ = 0;
    }

    /**
     * The presence bit is what separates an explicit false from "not sent", because the getter
     * returns false in both cases.
     */
    private boolean zillowHasRightsToImages_;
    @java.lang.Override
    public boolean hasZillowHasRightsToImages() {
      return ((bitField2_ & 0x02000000) != 0);
    }
    @java.lang.Override
    public boolean getZillowHasRightsToImages() {
      return zillowHasRightsToImages_;
    }
    private void setZillowHasRightsToImages(boolean value) {
      bitField2_ |= 0x02000000;
      zillowHasRightsToImages_ = value;
    }
    private void clearZillowHasRightsToImages() {
      bitField2_ &= ~0x02000000;
      zillowHasRightsToImages_ = false;
    }

    private long lotId64_;
    @java.lang.Override
    public boolean hasLotId64() {
      return ((bitField2_ & 0x04000000) != 0);
    }
    @java.lang.Override
    public long getLotId64() {
      return lotId64_;
    }
    private void setLotId64(long value) {
      bitField2_ |= 0x04000000;
      lotId64_ = value;
    }
    private void clearLotId64() {
      bitField2_ &= ~0x04000000;
      lotId64_ = 0L;
    }

    private String providerListingID_ = "";
    @java.lang.Override
    public boolean hasProviderListingID() {
      return ((bitField2_ & 0x08000000) != 0);
    }
    @java.lang.Override
    public String getProviderListingID() {
      return providerListingID_;
    }
    @java.lang.Override
    public ByteString
        getProviderListingIDBytes() {
      return ByteString.copyFromUtf8(providerListingID_);
    }
    private void setProviderListingID(
        String value) {
      value.getClass();
      bitField2_ |= 0x08000000;
      providerListingID_ = value;
    }
    private void clearProviderListingID() {
      bitField2_ &= ~0x08000000;
      providerListingID_ = getDefaultInstance().getProviderListingID();
    }
    private void setProviderListingIDBytes(
        ByteString value) {
      providerListingID_ = value.toStringUtf8();
      bitField2_ |= 0x08000000;
    }

    private double hoaFee_;
    @java.lang.Override
    public boolean hasHoaFee() {
      return ((bitField2_ & 0x10000000) != 0);
    }
    @java.lang.Override
    public double getHoaFee() {
      return hoaFee_;
    }
    private void setHoaFee(double value) {
      bitField2_ |= 0x10000000;
      hoaFee_ = value;
    }
    private void clearHoaFee() {
      bitField2_ &= ~0x10000000;
      hoaFee_ = 0D;
    }

    private int newConstructionType_;
    @java.lang.Override
    public boolean hasNewConstructionType() {
      return ((bitField2_ & 0x20000000) != 0);
    }
    @java.lang.Override
    public NewConstructionType getNewConstructionType() {
      // The raw number is stored rather than the enum constant, so a number this enum does not
      // know survives in newConstructionType_. The getter then returns NEW_CONSTRUCTION_TYPE_OTHER
      // for it instead of null.
      NewConstructionType result = NewConstructionType.forNumber(newConstructionType_);
      return result == null ? NewConstructionType.NEW_CONSTRUCTION_TYPE_OTHER : result;
    }
    private void setNewConstructionType(NewConstructionType value) {
      // getNumber() throws on a null value before the presence bit is set, which gives the same
      // null rule as the String setters.
      newConstructionType_ = value.getNumber();
      bitField2_ |= 0x20000000;
    }
    private void clearNewConstructionType() {
      bitField2_ &= ~0x20000000;
      // Clearing writes 0 to the raw number. The getter therefore returns whatever forNumber(0)
      // maps to, or the fallback if 0 is unknown.
      newConstructionType_ = 0;
    }

    private String desktopWebHdpImageLink_ = "";
    @java.lang.Override
    public boolean hasDesktopWebHdpImageLink() {
      return ((bitField2_ & 0x40000000) != 0);
    }
    @java.lang.Override
    public String getDesktopWebHdpImageLink() {
      return desktopWebHdpImageLink_;
    }
    @java.lang.Override
    public ByteString
        getDesktopWebHdpImageLinkBytes() {
      return ByteString.copyFromUtf8(desktopWebHdpImageLink_);
    }
    private void setDesktopWebHdpImageLink(
        String value) {
      value.getClass();
      bitField2_ |= 0x40000000;
      desktopWebHdpImageLink_ = value;
    }
    private void clearDesktopWebHdpImageLink() {
      bitField2_ &= ~0x40000000;
      desktopWebHdpImageLink_ = getDefaultInstance().getDesktopWebHdpImageLink();
    }
    private void setDesktopWebHdpImageLinkBytes(
        ByteString value) {
      desktopWebHdpImageLink_ = value.toStringUtf8();
      bitField2_ |= 0x40000000;
    }

    private int claimType_;
    @java.lang.Override
    public boolean hasClaimType() {
      // 0x80000000 is the sign bit, so bitField2_ is negative whenever claimType is present. The
      // test must stay "!= 0", because a "> 0" test would report this field as absent.
      return ((bitField2_ & 0x80000000) != 0);
    }
    @java.lang.Override
    public int getClaimType() {
      return claimType_;
    }
    private void setClaimType(int value) {
      bitField2_ |= 0x80000000;
      claimType_ = value;
    }
    private void clearClaimType() {
      bitField2_ &= ~0x80000000;
      // Clearing with ~0x80000000 removes only the sign bit and leaves the other presence bits in
      // bitField2_ intact.
      claimType_ = 0;
    }

    private boolean isNonOwnerOccupied_;
    @java.lang.Override
    public boolean hasIsNonOwnerOccupied() {
      // This is the first bit of bitField3_, because bitField2_ has no free bits left after
      // claimType.
      return ((bitField3_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public boolean getIsNonOwnerOccupied() {
      return isNonOwnerOccupied_;
    }
    private void setIsNonOwnerOccupied(boolean value) {
      bitField3_ |= 0x00000001;
      isNonOwnerOccupied_ = value;
    }
    private void clearIsNonOwnerOccupied() {
      bitField3_ &= ~0x00000001;
      isNonOwnerOccupied_ = false;
    }

    private boolean submittedLandlordUpsell_;
    @java.lang.Override
    public boolean hasSubmittedLandlordUpsell() {
      return ((bitField3_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public boolean getSubmittedLandlordUpsell() {
      return submittedLandlordUpsell_;
    }
    private void setSubmittedLandlordUpsell(boolean value) {
      bitField3_ |= 0x00000002;
      submittedLandlordUpsell_ = value;
    }
    private void clearSubmittedLandlordUpsell() {
      bitField3_ &= ~0x00000002;
      submittedLandlordUpsell_ = false;
    }

    private NewConstruction.BuilderPromotionInfo builderPromotionInfo_;
    @java.lang.Override
    public boolean hasBuilderPromotionInfo() {
      return ((bitField3_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
      // The getter never returns null. An unset field yields the shared default instance, so
      // hasBuilderPromotionInfo() is the only reliable presence check.
      return builderPromotionInfo_ == null ? NewConstruction.BuilderPromotionInfo.getDefaultInstance() : builderPromotionInfo_;
    }
    private void setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
      value.getClass();
    builderPromotionInfo_ = value;
      bitField3_ |= 0x00000004;
    }
    /**
     * When a non-default value is already held, the two are merged field by field and fields set
     * in value win. Otherwise value is stored as given, by reference.
     */
    private void mergeBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
      value.getClass();
  // When the field is null or the shared default instance there is nothing to combine, so the
  // merge is skipped and value is adopted directly.
  if (builderPromotionInfo_ != null &&
          builderPromotionInfo_ != NewConstruction.BuilderPromotionInfo.getDefaultInstance()) {
        builderPromotionInfo_ =
          NewConstruction.BuilderPromotionInfo.newBuilder(builderPromotionInfo_).mergeFrom(value).buildPartial();
      } else {
        builderPromotionInfo_ = value;
      }
      bitField3_ |= 0x00000004;
    }
    /**
     * The reference is set to null rather than to the default instance. The getter maps null back
     * to the default instance.
     */
    private void clearBuilderPromotionInfo() {  builderPromotionInfo_ = null;
      bitField3_ &= ~0x00000004;
    }

    private String homeDetailsUri_ = "";
    @java.lang.Override
    public boolean hasHomeDetailsUri() {
      return ((bitField3_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public String getHomeDetailsUri() {
      return homeDetailsUri_;
    }
    @java.lang.Override
    public ByteString
        getHomeDetailsUriBytes() {
      return ByteString.copyFromUtf8(homeDetailsUri_);
    }
    private void setHomeDetailsUri(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000008;
      homeDetailsUri_ = value;
    }
    private void clearHomeDetailsUri() {
      bitField3_ &= ~0x00000008;
      homeDetailsUri_ = getDefaultInstance().getHomeDetailsUri();
    }
    private void setHomeDetailsUriBytes(
        ByteString value) {
      homeDetailsUri_ = value.toStringUtf8();
      bitField3_ |= 0x00000008;
    }

    private String streetviewImageLink_ = "";
    @java.lang.Override
    public boolean hasStreetviewImageLink() {
      return ((bitField3_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public String getStreetviewImageLink() {
      return streetviewImageLink_;
    }
    @java.lang.Override
    public ByteString
        getStreetviewImageLinkBytes() {
      return ByteString.copyFromUtf8(streetviewImageLink_);
    }
    private void setStreetviewImageLink(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000010;
      streetviewImageLink_ = value;
    }
    private void clearStreetviewImageLink() {
      bitField3_ &= ~0x00000010;
      streetviewImageLink_ = getDefaultInstance().getStreetviewImageLink();
    }
    private void setStreetviewImageLinkBytes(
        ByteString value) {
      streetviewImageLink_ = value.toStringUtf8();
      bitField3_ |= 0x00000010;
    }

    private String satelliteImageLink_ = "";
    @java.lang.Override
    public boolean hasSatelliteImageLink() {
      return ((bitField3_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public String getSatelliteImageLink() {
      return satelliteImageLink_;
    }
    @java.lang.Override
    public ByteString
        getSatelliteImageLinkBytes() {
      return ByteString.copyFromUtf8(satelliteImageLink_);
    }
    private void setSatelliteImageLink(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000020;
      satelliteImageLink_ = value;
    }
    private void clearSatelliteImageLink() {
      bitField3_ &= ~0x00000020;
      satelliteImageLink_ = getDefaultInstance().getSatelliteImageLink();
    }
    private void setSatelliteImageLinkBytes(
        ByteString value) {
      satelliteImageLink_ = value.toStringUtf8();
      bitField3_ |= 0x00000020;
    }

    private String streetviewMetadataUrl_ = "";
    @java.lang.Override
    public boolean hasStreetviewMetadataUrl() {
      return ((bitField3_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public String getStreetviewMetadataUrl() {
      return streetviewMetadataUrl_;
    }
    @java.lang.Override
    public ByteString
        getStreetviewMetadataUrlBytes() {
      return ByteString.copyFromUtf8(streetviewMetadataUrl_);
    }
    private void setStreetviewMetadataUrl(
        String value) {
      value.getClass();
      bitField3_ |= 0x00000040;
      streetviewMetadataUrl_ = value;
    }
    private void clearStreetviewMetadataUrl() {
      bitField3_ &= ~0x00000040;
      streetviewMetadataUrl_ = getDefaultInstance().getStreetviewMetadataUrl();
    }
    private void setStreetviewMetadataUrlBytes(
        ByteString value) {
      streetviewMetadataUrl_ = value.toStringUtf8();
      bitField3_ |= 0x00000040;
    }

    private boolean hasVRModel_;
    @java.lang.Override
    public boolean hasHasVRModel() {
      return ((bitField3_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public boolean getHasVRModel() {
      return hasVRModel_;
    }
    private void setHasVRModel(boolean value) {
      bitField3_ |= 0x00000080;
      hasVRModel_ = value;
    }
    private void clearHasVRModel() {
      bitField3_ &= ~0x00000080;
      hasVRModel_ = false;
    }

    private boolean hideZestimate_;
    @java.lang.Override
    public boolean hasHideZestimate() {
      return ((bitField3_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public boolean getHideZestimate() {
      return hideZestimate_;
    }
    private void setHideZestimate(boolean value) {
      bitField3_ |= 0x00000100;
      hideZestimate_ = value;
    }
    private void clearHideZestimate() {
      bitField3_ &= ~0x00000100;
      hideZestimate_ = false;
    }

    private boolean isPremierBuilder_;
    @java.lang.Override
    public boolean hasIsPremierBuilder() {
      return ((bitField3_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public boolean getIsPremierBuilder() {
      return isPremierBuilder_;
    }
    private void setIsPremierBuilder(boolean value) {
      bitField3_ |= 0x00000200;
      isPremierBuilder_ = value;
    }
    private void clearIsPremierBuilder() {
      bitField3_ &= ~0x00000200;
      isPremierBuilder_ = false;
    }

    private boolean isZillowOwned_;
    @java.lang.Override
    public boolean hasIsZillowOwned() {
      return ((bitField3_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public boolean getIsZillowOwned() {
      return isZillowOwned_;
    }
    private void setIsZillowOwned(boolean value) {
      bitField3_ |= 0x00000400;
      isZillowOwned_ = value;
    }
    private void clearIsZillowOwned() {
      bitField3_ &= ~0x00000400;
      isZillowOwned_ = false;
    }

    private int currency_;
    @java.lang.Override
    public boolean hasCurrency() {
      return ((bitField3_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public CurrencyType getCurrency() {
      CurrencyType result = CurrencyType.forNumber(currency_);
      // An unrecognised stored number reads as USD, while currency_ keeps the original number.
      return result == null ? CurrencyType.USD : result;
    }
    private void setCurrency(CurrencyType value) {
      currency_ = value.getNumber();
      bitField3_ |= 0x00000800;
    }
    private void clearCurrency() {
      bitField3_ &= ~0x00000800;
      currency_ = 0;
    }

    private int country_;
    @java.lang.Override
    public boolean hasCountry() {
      return ((bitField3_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public CountryCode getCountry() {
      CountryCode result = CountryCode.forNumber(country_);
      // An unrecognised stored number reads as USA, while country_ keeps the original number.
      return result == null ? CountryCode.USA : result;
    }
    private void setCountry(CountryCode value) {
      country_ = value.getNumber();
      bitField3_ |= 0x00001000;
    }
    private void clearCountry() {
      bitField3_ &= ~0x00001000;
      country_ = 0;
    }

    private int contingentListingType_;
    @java.lang.Override
    public boolean hasContingentListingType() {
      return ((bitField3_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public ContingentListingType getContingentListingType() {
      ContingentListingType result = ContingentListingType.forNumber(contingentListingType_);
      // An unrecognised stored number reads as ACCEPTING_BACKUPS, while the raw value is kept.
      return result == null ? ContingentListingType.ACCEPTING_BACKUPS : result;
    }
    private void setContingentListingType(ContingentListingType value) {
      contingentListingType_ = value.getNumber();
      bitField3_ |= 0x00002000;
    }
    private void clearContingentListingType() {
      bitField3_ &= ~0x00002000;
      contingentListingType_ = 0;
    }

    private Recommendation.RecommendationInfo recommendationInfo_;
    @java.lang.Override
    public boolean hasRecommendationInfo() {
      return ((bitField3_ & 0x00004000) != 0);
    }
    @java.lang.Override
    public Recommendation.RecommendationInfo getRecommendationInfo() {
      // The getter never returns null. Presence must be tested with hasRecommendationInfo(),
      // because an unset field looks like an empty message.
      return recommendationInfo_ == null ? Recommendation.RecommendationInfo.getDefaultInstance() : recommendationInfo_;
    }
    private void setRecommendationInfo(Recommendation.RecommendationInfo value) {
      value.getClass();
    recommendationInfo_ = value;
      bitField3_ |= 0x00004000;
    }
    /**
     * This follows the same rule as mergeBuilderPromotionInfo: combine with an existing
     * non-default value, otherwise adopt value by reference. In both cases the presence bit
     * 0x00004000 ends up set.
     */
    private void mergeRecommendationInfo(Recommendation.RecommendationInfo value) {
      value.getClass();
  if (recommendationInfo_ != null &&
          recommendationInfo_ != Recommendation.RecommendationInfo.getDefaultInstance()) {
        recommendationInfo_ =
          Recommendation.RecommendationInfo.newBuilder(recommendationInfo_).mergeFrom(value).buildPartial();
      } else {
        recommendationInfo_ = value;
      }
      bitField3_ |= 0x00004000;
    }
    /**
     * Nulling the reference also drops any merged content, and the getter then falls back to the
     * default instance.
     */
    private void clearRecommendationInfo() {  recommendationInfo_ = null;
      bitField3_ &= ~0x00004000;
    }

  }
}
