package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;
import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;

/**
 * Holds the message interface and the lite message class for a single home record; the field
 * numbers below fix its wire format.
 */
public final class HomeInfo {
  /**
   * Read-only view shared by the message and its builder. Every field comes as a hasX/getX pair so
   * callers can tell an unset field from one set to its default value.
   */
  public interface HomeOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Check hasZpid before trusting getZpid: an unset field still reads as 0, which looks like a
     * real value.
     */
    boolean hasZpid();
    int getZpid();

    boolean hasStreetAddress();
    String getStreetAddress();
    /**
     * Gives the raw UTF-8 bytes behind getStreetAddress. The other *Bytes getters below do the
     * same for their string fields.
     */
    ByteString
        getStreetAddressBytes();

    boolean hasZipcode();
    String getZipcode();
    ByteString
        getZipcodeBytes();

    boolean hasCity();
    String getCity();
    ByteString
        getCityBytes();

    boolean hasState();
    String getState();
    ByteString
        getStateBytes();

    boolean hasLatitude();
    double getLatitude();

    boolean hasLongitude();
    double getLongitude();

    boolean hasPrice();
    double getPrice();

    boolean hasDateSold();
    long getDateSold();

    boolean hasDatePriceChanged();
    long getDatePriceChanged();

    boolean hasNewPrice();
    boolean getNewPrice();

    boolean hasBathrooms();
    double getBathrooms();

    boolean hasBedrooms();
    double getBedrooms();

    boolean hasLivingArea();
    double getLivingArea();

    boolean hasYearBuilt();
    int getYearBuilt();

    boolean hasLotSize();
    double getLotSize();

    boolean hasHomeType();
    /**
     * Enum getters return a value even when the field is unset, so check hasHomeType to tell a
     * sent value from the default.
     */
    HomeType getHomeType();

    boolean hasHomeStatus();
    HomeStatus getHomeStatus();

    boolean hasPhotoCount();
    int getPhotoCount();

    boolean hasImageLink();
    String getImageLink();
    ByteString
        getImageLinkBytes();

    boolean hasDaysOnZillow();
    int getDaysOnZillow();

    boolean hasIsFeatured();
    boolean getIsFeatured();

    boolean hasShouldHighlight();
    boolean getShouldHighlight();

    boolean hasBrokerId();
    int getBrokerId();

    boolean hasContactPhone();
    String getContactPhone();
    ByteString
        getContactPhoneBytes();

    boolean hasContactEmail();
    String getContactEmail();
    ByteString
        getContactEmailBytes();

    boolean hasRenovator();
    int getRenovator();

    boolean hasIsRentalWithBasePrice();
    boolean getIsRentalWithBasePrice();

    boolean hasGroupType();
    GroupType getGroupType();

    boolean hasGroupingId();
    int getGroupingId();

    boolean hasGroupingName();
    String getGroupingName();
    ByteString
        getGroupingNameBytes();

    boolean hasZestimate();
    int getZestimate();

    boolean hasRentZestimate();
    int getRentZestimate();

    boolean hasListingSubType();
    HomeTypes.ListingSubType getListingSubType();

    boolean hasSolTagline();
    String getSolTagline();
    ByteString
        getSolTaglineBytes();

    boolean hasOpenHouse();
    String getOpenHouse();
    ByteString
        getOpenHouseBytes();

    boolean hasPriceReduction();
    String getPriceReduction();
    ByteString
        getPriceReductionBytes();

    boolean hasPriceSuffix();
    String getPriceSuffix();
    ByteString
        getPriceSuffixBytes();

    boolean hasIsUnmappable();
    boolean getIsUnmappable();

    boolean hasTitle();
    String getTitle();
    ByteString
        getTitleBytes();

    boolean hasRentalDateAvailable();
    long getRentalDateAvailable();

    boolean hasRentZestimateRangeHigh();
    int getRentZestimateRangeHigh();

    boolean hasRentZestimateRangeLow();
    int getRentZestimateRangeLow();

    boolean hasRentalLeaseTerm();
    int getRentalLeaseTerm();

    boolean hasRentalPetsFlags();
    int getRentalPetsFlags();

    boolean hasRentalUtilitiesFlags();
    int getRentalUtilitiesFlags();

    boolean hasDescription();
    String getDescription();
    ByteString
        getDescriptionBytes();

    boolean hasRentalDepositsAndFees();
    String getRentalDepositsAndFees();
    ByteString
        getRentalDepositsAndFeesBytes();

    boolean hasFavoriteNote();
    /**
     * Message-typed getters return that type's default instance when unset, never null, so
     * presence must be checked with hasFavoriteNote.
     */
    PropertyNoteListResults.PropertyNote getFavoriteNote();

    boolean hasContactImageUrl();
    String getContactImageUrl();
    ByteString
        getContactImageUrlBytes();

    boolean hasContactName();
    String getContactName();
    ByteString
        getContactNameBytes();

    boolean hasBrokerageName();
    String getBrokerageName();
    ByteString
        getBrokerageNameBytes();

    boolean hasYahooShareLink();
    String getYahooShareLink();
    ByteString
        getYahooShareLinkBytes();

    boolean hasRentalAmenitiesFlags();
    int getRentalAmenitiesFlags();

    boolean hasUploadedPhotoCount();
    int getUploadedPhotoCount();

    boolean hasPropertyState();
    PersonalizedProperty.PropertyState getPropertyState();

    boolean hasMediumImageLink();
    String getMediumImageLink();
    ByteString
        getMediumImageLinkBytes();

    boolean hasIsPreforeclosureAuction();
    boolean getIsPreforeclosureAuction();

    boolean hasHomeStatusForHDP();
    HomeStatus getHomeStatusForHDP();

    boolean hasPriceForHDP();
    double getPriceForHDP();

    boolean hasFestimate();
    int getFestimate();

    boolean hasNotification();
    HomeInfoPropertyNotification.HomeInfoNotification getNotification();

    boolean hasRentalInfo();
    RentalInfo.RentalPropertyInfo getRentalInfo();

    boolean hasOpenHouseInfo();
    OpenHouseDetails.OpenHouseInfo getOpenHouseInfo();

    boolean hasPriceChange();
    int getPriceChange();

    boolean hasCamoSourceZpid();
    int getCamoSourceZpid();

    boolean hasImageIsGeneratedPhoto();
    boolean getImageIsGeneratedPhoto();

    boolean hasComingSoonOnMarketDate();
    long getComingSoonOnMarketDate();

    boolean hasIsRefreshed();
    boolean getIsRefreshed();

    boolean hasIsListingOwnedByCurrentSignedInAgent();
    boolean getIsListingOwnedByCurrentSignedInAgent();

    boolean hasTimeOnZillow();
    long getTimeOnZillow();

    boolean hasIsListingClaimedByCurrentSignedInUser();
    boolean getIsListingClaimedByCurrentSignedInUser();

    boolean hasSavedDate();
    long getSavedDate();

    boolean hasRentalRefreshTime();
    long getRentalRefreshTime();

    boolean hasHiResImageLink();
    String getHiResImageLink();
    ByteString
        getHiResImageLinkBytes();

    boolean hasWatchImageLink();
    String getWatchImageLink();
    ByteString
        getWatchImageLinkBytes();

    boolean hasContactPhoneExtension();
    String getContactPhoneExtension();
    ByteString
        getContactPhoneExtensionBytes();

    /**
     * This is an int field; getLotId64 further down is a separate long field under its own number,
     * and setting one does not fill the other.
     */
    boolean hasLotId();
    int getLotId();

    boolean hasUniqueHomeUrl();
    String getUniqueHomeUrl();
    ByteString
        getUniqueHomeUrlBytes();

    boolean hasImages();
    PropertyImageListResults.PropertyImageList getImages();

    boolean hasListingAccount();
    ListingAccount getListingAccount();

    boolean hasListingProvidedBySource();
    String getListingProvidedBySource();
    ByteString
        getListingProvidedBySourceBytes();

    boolean hasMlsId();
    String getMlsId();
    ByteString
        getMlsIdBytes();

    boolean hasViewsSincePosting();
    int getViewsSincePosting();

    boolean hasTvImageLink();
    String getTvImageLink();
    ByteString
        getTvImageLinkBytes();

    boolean hasTvCollectionImageLink();
    String getTvCollectionImageLink();
    ByteString
        getTvCollectionImageLinkBytes();

    boolean hasTvHighResImageLink();
    String getTvHighResImageLink();
    ByteString
        getTvHighResImageLinkBytes();

    boolean hasCommuteTime();
    int getCommuteTime();

    boolean hasVideoCount();
    int getVideoCount();

    boolean hasZillowHasRightsToImages();
    boolean getZillowHasRightsToImages();

    boolean hasLotId64();
    long getLotId64();

    boolean hasProviderListingID();
    String getProviderListingID();
    ByteString
        getProviderListingIDBytes();

    boolean hasHoaFee();
    double getHoaFee();

    boolean hasNewConstructionType();
    NewConstructionType getNewConstructionType();

    boolean hasDesktopWebHdpImageLink();
    String getDesktopWebHdpImageLink();
    ByteString
        getDesktopWebHdpImageLinkBytes();

    boolean hasClaimType();
    int getClaimType();

    boolean hasIsNonOwnerOccupied();
    boolean getIsNonOwnerOccupied();

    boolean hasSubmittedLandlordUpsell();
    boolean getSubmittedLandlordUpsell();

    boolean hasBuilderPromotionInfo();
    NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo();

    boolean hasHomeDetailsUri();
    String getHomeDetailsUri();
    ByteString
        getHomeDetailsUriBytes();

    boolean hasStreetviewImageLink();
    String getStreetviewImageLink();
    ByteString
        getStreetviewImageLinkBytes();

    boolean hasSatelliteImageLink();
    String getSatelliteImageLink();
    ByteString
        getSatelliteImageLinkBytes();

    boolean hasStreetviewMetadataUrl();
    String getStreetviewMetadataUrl();
    ByteString
        getStreetviewMetadataUrlBytes();

    boolean hasHasVRModel();
    boolean getHasVRModel();

    boolean hasHideZestimate();
    boolean getHideZestimate();

    boolean hasIsPremierBuilder();
    boolean getIsPremierBuilder();

    boolean hasIsZillowOwned();
    boolean getIsZillowOwned();

    boolean hasCurrency();
    CurrencyType getCurrency();

    boolean hasCountry();
    CountryCode getCountry();

    boolean hasContingentListingType();
    ContingentListingType getContingentListingType();

    boolean hasRecommendationInfo();
    Recommendation.RecommendationInfo getRecommendationInfo();

    boolean hasTaxAssessedValue();
    double getTaxAssessedValue();

    boolean hasIsTourItNowHome();
    boolean getIsTourItNowHome();

    boolean hasTourItNowHomeFormattedShowingTimes();
    String getTourItNowHomeFormattedShowingTimes();
    ByteString
        getTourItNowHomeFormattedShowingTimesBytes();

    boolean hasHomeInfoDetails();
    HomeInfoDetails.HomeInfoDetail getHomeInfoDetails();

    boolean hasStreetAddressOnly();
    String getStreetAddressOnly();
    ByteString
        getStreetAddressOnlyBytes();

    boolean hasUnit();
    String getUnit();
    ByteString
        getUnitBytes();

    boolean hasMoveInReady();
    boolean getMoveInReady();

    boolean hasLotAreaValue();
    double getLotAreaValue();

    boolean hasLotAreaUnit();
    String getLotAreaUnit();
    ByteString
        getLotAreaUnitBytes();

    boolean hasIsShowcaseListing();
    boolean getIsShowcaseListing();

    boolean hasRentalR4RRoommateCount();
    String getRentalR4RRoommateCount();
    ByteString
        getRentalR4RRoommateCountBytes();
  }

  /**
   * Immutable lite message; changes go through Home.Builder. Each int constant below is the tag
   * written on the wire, so changing one breaks parsing of data written with the old number. New
   * fields need numbers not already in use.
   */
  public static final class Home extends
      GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    /**
     * The constants are listed by name, not by number. Reading the list, numbers are unique from 1
     * up, with gaps at 26..., check the whole list before reusing a value.
     */
    public static final int BATHROOMS_FIELD_NUMBER = 12;
    public static final int BEDROOMS_FIELD_NUMBER = 13;
    public static final int BROKERAGENAME_FIELD_NUMBER = 52;
    public static final int BROKERID_FIELD_NUMBER = 24;
    public static final int BUILDERPROMOTIONINFO_FIELD_NUMBER = 99;
    public static final int CAMO_SOURCE_ZPID_FIELD_NUMBER = 66;
    public static final int CITY_FIELD_NUMBER = 4;
    public static final int CLAIMTYPE_FIELD_NUMBER = 96;
    public static final int COMINGSOONONMARKETDATE_FIELD_NUMBER = 68;
    public static final int COMMUTETIME_FIELD_NUMBER = 88;
    public static final int CONTACTEMAIL_FIELD_NUMBER = 26;
    public static final int CONTACTIMAGEURL_FIELD_NUMBER = 50;
    public static final int CONTACTNAME_FIELD_NUMBER = 51;
    public static final int CONTACTPHONEEXTENSION_FIELD_NUMBER = 77;
    public static final int CONTACTPHONE_FIELD_NUMBER = 25;
    public static final int CONTINGENTLISTINGTYPE_FIELD_NUMBER = 110;
    public static final int COUNTRY_FIELD_NUMBER = 109;
    public static final int CURRENCY_FIELD_NUMBER = 108;
    public static final int DATEPRICECHANGED_FIELD_NUMBER = 10;
    public static final int DATESOLD_FIELD_NUMBER = 9;
    public static final int DAYSONZILLOW_FIELD_NUMBER = 21;
    public static final int DESCRIPTION_FIELD_NUMBER = 47;
    public static final int DESKTOPWEBHDPIMAGELINK_FIELD_NUMBER = 95;
    public static final int FAVORITENOTE_FIELD_NUMBER = 49;
    public static final int FESTIMATE_FIELD_NUMBER = 61;
    public static final int GROUPING_ID_FIELD_NUMBER = 30;
    public static final int GROUPING_NAME_FIELD_NUMBER = 31;
    public static final int GROUP_TYPE_FIELD_NUMBER = 29;
    public static final int HASVRMODEL_FIELD_NUMBER = 104;
    public static final int HIDEZESTIMATE_FIELD_NUMBER = 105;
    public static final int HIRESIMAGELINK_FIELD_NUMBER = 75;
    public static final int HOAFEE_FIELD_NUMBER = 93;
    public static final int HOMEDETAILSURI_FIELD_NUMBER = 100;
    public static final int HOMEINFODETAILS_FIELD_NUMBER = 115;
    public static final int HOMESTATUSFORHDP_FIELD_NUMBER = 59;
    public static final int HOMESTATUS_FIELD_NUMBER = 18;
    public static final int HOMETYPE_FIELD_NUMBER = 17;
    public static final int IMAGEISGENERATEDPHOTO_FIELD_NUMBER = 67;
    public static final int IMAGELINK_FIELD_NUMBER = 20;
    public static final int IMAGES_FIELD_NUMBER = 80;
    public static final int ISFEATURED_FIELD_NUMBER = 22;
    public static final int ISLISTINGCLAIMEDBYCURRENTSIGNEDINUSER_FIELD_NUMBER = 72;
    public static final int ISLISTINGOWNEDBYCURRENTSIGNEDINAGENT_FIELD_NUMBER = 70;
    public static final int ISNONOWNEROCCUPIED_FIELD_NUMBER = 97;
    public static final int ISPREFORECLOSUREAUCTION_FIELD_NUMBER = 58;
    public static final int ISPREMIERBUILDER_FIELD_NUMBER = 106;
    public static final int ISREFRESHED_FIELD_NUMBER = 69;
    public static final int ISRENTALWITHBASEPRICE_FIELD_NUMBER = 28;
    public static final int ISSHOWCASELISTING_FIELD_NUMBER = 121;
    public static final int ISTOURITNOWHOME_FIELD_NUMBER = 113;
    public static final int ISUNMAPPABLE_FIELD_NUMBER = 39;
    public static final int ISZILLOWOWNED_FIELD_NUMBER = 107;
    public static final int LATITUDE_FIELD_NUMBER = 6;
    public static final int LISTINGACCOUNT_FIELD_NUMBER = 81;
    public static final int LISTINGPROVIDEDBYSOURCE_FIELD_NUMBER = 82;
    public static final int LISTING_SUB_TYPE_FIELD_NUMBER = 34;
    public static final int LIVINGAREA_FIELD_NUMBER = 14;
    public static final int LONGITUDE_FIELD_NUMBER = 7;
    public static final int LOTAREAUNIT_FIELD_NUMBER = 120;
    public static final int LOTAREAVALUE_FIELD_NUMBER = 119;
    public static final int LOTID64_FIELD_NUMBER = 91;
    public static final int LOTID_FIELD_NUMBER = 78;
    public static final int LOTSIZE_FIELD_NUMBER = 16;
    public static final int MEDIUMIMAGELINK_FIELD_NUMBER = 57;
    public static final int MLSID_FIELD_NUMBER = 83;
    public static final int MOVEINREADY_FIELD_NUMBER = 118;
    public static final int NEWCONSTRUCTIONTYPE_FIELD_NUMBER = 94;
    public static final int NEWPRICE_FIELD_NUMBER = 11;
    public static final int NOTIFICATION_FIELD_NUMBER = 62;
    public static final int OPENHOUSE_FIELD_NUMBER = 36;
    public static final int OPEN_HOUSE_INFO_FIELD_NUMBER = 64;
    /**
     * Parser instance for this message. It is volatile so that once one thread sets it, other
     * threads see a fully built parser.
     */
    private static volatile Parser<Home> PARSER;
    public static final int PHOTOCOUNT_FIELD_NUMBER = 19;
    public static final int PRICECHANGE_FIELD_NUMBER = 65;
    public static final int PRICEFORHDP_FIELD_NUMBER = 60;
    public static final int PRICEREDUCTION_FIELD_NUMBER = 37;
    public static final int PRICESUFFIX_FIELD_NUMBER = 38;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int PROPERTY_STATE_FIELD_NUMBER = 56;
    public static final int PROVIDERLISTINGID_FIELD_NUMBER = 92;
    public static final int RECOMMENDATIONINFO_FIELD_NUMBER = 111;
    public static final int RENOVATOR_FIELD_NUMBER = 27;
    public static final int RENTALAMENITIESFLAGS_FIELD_NUMBER = 54;
    public static final int RENTALDATEAVAILABLE_FIELD_NUMBER = 41;
    public static final int RENTALDEPOSITSANDFEES_FIELD_NUMBER = 48;
    public static final int RENTALINFO_FIELD_NUMBER = 63;
    public static final int RENTALLEASETERM_FIELD_NUMBER = 44;
    public static final int RENTALPETSFLAGS_FIELD_NUMBER = 45;
    public static final int RENTALR4RROOMMATECOUNT_FIELD_NUMBER = 122;
    public static final int RENTALREFRESHTIME_FIELD_NUMBER = 74;
    public static final int RENTALUTILITIESFLAGS_FIELD_NUMBER = 46;
    public static final int RENTZESTIMATERANGEHIGH_FIELD_NUMBER = 42;
    public static final int RENTZESTIMATERANGELOW_FIELD_NUMBER = 43;
    public static final int RENTZESTIMATE_FIELD_NUMBER = 33;
    public static final int SATELLITEIMAGELINK_FIELD_NUMBER = 102;
    public static final int SAVEDDATE_FIELD_NUMBER = 73;
    public static final int SHOULDHIGHLIGHT_FIELD_NUMBER = 23;
    public static final int SOLTAGLINE_FIELD_NUMBER = 35;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int STREETADDRESSONLY_FIELD_NUMBER = 116;
    public static final int STREETADDRESS_FIELD_NUMBER = 2;
    public static final int STREETVIEWIMAGELINK_FIELD_NUMBER = 101;
    public static final int STREETVIEWMETADATAURL_FIELD_NUMBER = 103;
    public static final int SUBMITTEDLANDLORDUPSELL_FIELD_NUMBER = 98;
    public static final int TAXASSESSEDVALUE_FIELD_NUMBER = 112;
    public static final int TIMEONZILLOW_FIELD_NUMBER = 71;
    public static final int TITLE_FIELD_NUMBER = 40;
    public static final int TOURITNOWHOMEFORMATTEDSHOWINGTIMES_FIELD_NUMBER = 114;
    public static final int TVCOLLECTIONIMAGELINK_FIELD_NUMBER = 86;
    public static final int TVHIGHRESIMAGELINK_FIELD_NUMBER = 87;
    public static final int TVIMAGELINK_FIELD_NUMBER = 85;
    public static final int UNIQUEHOMEURL_FIELD_NUMBER = 79;
    public static final int UNIT_FIELD_NUMBER = 117;
    public static final int UPLOADEDPHOTOCOUNT_FIELD_NUMBER = 55;
    public static final int VIDEOCOUNT_FIELD_NUMBER = 89;
    public static final int VIEWSSINCEPOSTING_FIELD_NUMBER = 84;
    public static final int WATCHIMAGELINK_FIELD_NUMBER = 76;
    public static final int YAHOOSHARELINK_FIELD_NUMBER = 53;
    public static final int YEARBUILT_FIELD_NUMBER = 15;
    public static final int ZESTIMATE_FIELD_NUMBER = 32;
    public static final int ZILLOWHASRIGHTSTOIMAGES_FIELD_NUMBER = 90;
    public static final int ZIPCODE_FIELD_NUMBER = 3;
    public static final int ZPID_FIELD_NUMBER = 1;
    /**
     * Shared empty instance; getters of unset fields and parsers start from it, so it must stay
     * unmodified.
     */
    private static final Home DEFAULT_INSTANCE = new Home();
    private double bathrooms_;
    private double bedrooms_;
    /**
     * Presence bits for the optional fields, 32 per word. Four words give room for up to 128
     * flags, which covers the roughly 120 fields declared above. A field's hasX result reads its
     * bit here rather than comparing the value to a default.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    /**
     * Adding fields past the last free bit needs another bitField word. Moving a field to a
     * different bit changes which hasX result it reports.
     */
    private int bitField3_;
    private int brokerId_;
    /**
     * Stays unset until a value is assigned; the getter substitutes the default instance for an
     * unset message field.
     */
    private NewConstruction.BuilderPromotionInfo builderPromotionInfo_;
    private int camoSourceZpid_;
    private int claimType_;
  }
}
