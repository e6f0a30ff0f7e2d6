/*
 * Declares seventeen constants with no fields or methods. Declaration order fixes each ordinal, so
 * inserting a constant shifts the ordinals of later ones.
 */
package com.galvedex.android.ui.base.analytics

enum class SuggestedSearchType{
    REGION,
    ADDRESS,
    SAVED_SEARCH,
    RECENT,
    CLAIMED_HOME,
    SAVED_HOMES,
    CURRENT_LOCATION,
    SCHOOL_DISTRICT,
    HOMES_FOR_SALE_NEAR_ME,
    HOMES_FOR_RENT_NEAR_ME,
    OPEN_HOUSES_NEAR_ME,
    RECENTLY_SOLD_NEAR_ME,
    BUILDING_ADDRESS,
    RENTAL_COMMUNITIY,
    SUGGESTED,
    AUTOCOMPLETE,
    COMMERCIAL
}
