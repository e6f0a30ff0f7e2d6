package com.galvedex.android.analytics;

/**
 * Each constant carries an integer slot index read through getGoogleIndex; indexes need not be
 * contiguous and gaps are left unused.
 */
public enum CustomVariable  {

	ZUID_GUID(1), // The install id, with the signed-in ZUID after a slash
	ZPID(2), // Number
    STATE(3), // State 2-digit Post Office abbreviation
    CITY(5), // City Name with first character capitalized
    ZIP(6), // Numeric only (e.g. 98033)
    DEEP_LINK(7),
    STREET_ADDRESS(8), // Street Address
    HOME_TYPE(9), // Home type string
    PRICE_RANGE(10), // Number range (e.g. 500K-599K)
    FIRST_VISIT_DATE(11),
    USER_TYPE(12),
    PROPERTY_TYPE(14), // String description of the property type
    LISTING_TYPE(15), // Listing type for rentals or for sale
    LOTID(16), // The lot id of the listing
    SEARCH_SCENARIO(18), // Description of search scenario
    DEVICE_ID(19), // Device ID
    EVER_SIGNED_IN(22),
    CURRENTLY_SIGNED_IN(23),
    LISTING_FEATURE_TYPE(24),
    ZMM_LOAN_REQUEST_LOCATION_STATE(29), // Loan states, only used for ZMM requests

    AB_TEST_MOBILE_30(30),

    AB_TEST_MOBILE_31(31),

    AB_TEST_MOBILE_32(32),

    AB_TEST_MOBILE_33(33),

    AB_TEST_MOBILE_34(34),

    AB_TEST_MOBILE_35(35),
    AB_TEST_36(36),
    AB_TEST_37(37),
    AB_TEST_38(38),
    AB_TEST_39(39),
    AB_TEST_40(40),
    AB_TEST_41(41),
    AB_TEST_42(42),
    AB_TEST_43(43),
    AB_TEST_44(44),
    AB_TEST_45(45),
    AB_TEST_46(46),
    AB_TEST_47(47),
    AB_TEST_48(48),
    AB_TEST_49(49),
    AB_TEST_50(50),

    SEARCH_TYPE(55),

    AB_TEST_56(56),
    AB_TEST_57(57),
    AB_TEST_58(58),
    AB_TEST_59(59),
    AB_TEST_60(60),
    AB_TEST_61(61),
    AB_TEST_62(62),
    AB_TEST_63(63),
    AB_TEST_64(64),
    AB_TEST_65(65),
    SEARCH_CLICK_STREAM(66),
    SORT_SELECTION(71), // String description of the item selected by user into the sort spinner.

    HDP_STATE(80),

    HDP_VIDEO(81), // For HDP video only, tells us what kind of video was viewed.

    RENTAL_PROVIDER_LISTING_ID(82),


    UNIQUE_CONTACT(83), // The entry point for Unique Contact form
    CONTACT_MODULE_TYPE(201), // The contact form variant (e.g. opaque)

    GEOFENCE_HDP(84),

    BDP_INSTANT_TOUR(85),

    HOME_3D(110),

    BUILDING_3D(111),

    AB_TEST_MOBILE_112(112),

    AB_TEST_MOBILE_113(113),

    AB_TEST_MOBILE_114(114),

    AB_TEST_MOBILE_115(115),

    AB_TEST_MOBILE_116(116),

    AB_TEST_MOBILE_117(117),

    AB_TEST_MOBILE_118(118),

    AB_TEST_MOBILE_119(119),

    AB_TEST_MOBILE_120(120),

    HOME_RECOMMENDATIONS(128),

    ZILLOW_OWNED(133), // Tracks whether or not the HDP is a Zillow owned rental

    CONTINGENT_STATUS(144), // Tracks whether or not the HDP is a Contingent home

    REGION_ID_SEARCHED(146), // Tracks region ID searched

    SALE_STATUS_FILTERS(150), // Tracks which sale status filters are set

    PROVIDER_LISTING_ID(151), // Tracks what the providerListingId associated with a rental

    ADJUST_AD_ID(154),
    IS_MLS(160), // for MLS vs non-MLS listing

    MLS_RESULT_COUNT(161), // listing MLS result count

    AB_TEST_164(164),

    AB_TEST_165(165),

    AB_TEST_166(166),

    AB_TEST_167(167),

    AB_TEST_168(168),

    AB_TEST_169(169),

    AB_TEST_170(170),

    AB_TEST_171(171),

    AB_TEST_172(172),

    AB_TEST_173(173),

    AB_TEST_174(174),

    AB_TEST_175(175),

    AB_TEST_176(176),

    AB_TEST_177(177),

    AB_TEST_178(178),

    AB_TEST_179(179),

    AB_TEST_180(180),

    AB_TEST_181(181),

    AB_TEST_182(182),

    AB_TEST_183(183),

    AB_TEST_184(184),

    AB_TEST_185(185),

    AB_TEST_186(186),

    AB_TEST_187(187),

    AB_TEST_188(188),

    HDP(192), // Tracks hdp zpid

    EVENT_ID(193), // Tracks the registered event id

    ADDITIONAL_MEDIA_TYPES(194), // Tracks additional media items

    REQUEST_ID(195), // Tracks what the requestId from a contact form POST request is

    STANDING_OFFERS_ELIGIBILITY(196), // Tracks eligibility of standing offers for zpid

    ZPIDS(197), // Tracks hdp zpid list

    LEGACY_KEYSTONE_JSON_STRING(198),

    EVENT_TYPE_ID(200), // Similar to EVENT_ID but used for larger and less specific events

    /**
     * Negative indexes keep these two distinct from every positive slot; findByIndex(-1) returns
     * BRAND and findByIndex(-2) returns EXPERIENCE.
     */
    BRAND(-1),

    EXPERIENCE(-2);

	private int mGoogleIndex;

	private CustomVariable( int index ) {
		mGoogleIndex = index;
	}

	public int getGoogleIndex() {
		return mGoogleIndex;
	}

	/**
	 * Linear scan over all constants, returning the first whose index matches, or null when none
	 * does (e.g. 1, 4 or 13). Callers must handle null. Indexes are unique here, so the first
	 * match is the only match.
	 */
	public static CustomVariable findByIndex( int index ) {
		for (CustomVariable cv : CustomVariable.values()) {
			if ( cv.getGoogleIndex() == index) return cv;
		}
		return null;
	}
}
