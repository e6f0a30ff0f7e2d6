/*
 * Maps each search filter to the text string sent as its analytics name. The analyticsName value,
 * not the constant's name, is the text that goes out, so the two may differ in spacing and
 * wording.
 */
package com.galvedex.android.home.search.filter

// List of analytics name for filter events
@Suppress("EnumEntryName")
enum class FilterAnalyticsName(val analyticsName: String) {
    HAS_AC("Has AC"),
    HAS_POOL("Has Pool"),
    WATERFRONT("Waterfront"),
    HAS_BASEMENT("Has Basement"),
    BATHS("Baths"),
    PRICE("Price"),
    LOAN_TERM("Loan Term"),
    INTEREST_RATE("Interest Rate"),
    DOWN_PAYMENT("Down Payment"),
    BEDS("Beds"),
    HIDE_55_COMMUNITIES("Hide 55+ Communities"),
    HOA_DUES("HOA Dues"),
    /**
     * The sent text adds a suffix that the constant name lacks.
     */
    MONTHLY_COST("Monthly Cost - Range Set"),
    MOVE_IN_DATE("Move-In Date"),
    PETS_ALLOWED("Pets Allowed"),
    MAX_TIME_ON_ZILLOW("Max Time On Zillow"),
    ONLY_3D_HOMES("3D Homes"),
    HAS_GARAGE("Has Garage"),
    INCOME_RESTRICTED("Income Restricted"),
    IN_UNIT_LAUNDRY("In-Unit Laundry"),
    /**
     * This text has no spaces and differs from the constant name, unlike most entries.
     */
    OPEN_HOUSES_ONLY("OpenHouses"),
    /**
     * This text is also unspaced and worded differently from its constant.
     */
    PRICE_REDUCTIONS_ONLY("PriceCuts"),
    SINGLE_STORY("Single Story"),
    VIEWS("Views"),
    YEAR_BUILT("Year Built"),
    LOT_SIZE("Lot Size"),
    PARKING_SPOTS("Parking Spots"),
    SQUARE_FEET("Square Feet"),
    COMMUTE_LOCATION("Commute Location"),
    COMMUTE_TRAVEL_MODE("Commute Travel Mode"),
    MAX_COMMUTE_TIME("Max Commute Time"),
    COMMUTE_TIME_OF_DAY("Commute Time of Day"),
}
