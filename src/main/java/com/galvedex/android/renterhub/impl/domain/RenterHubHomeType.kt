/*
 * Home types, each carrying a display label in value.
 */
package com.galvedex.android.renterhub.impl.domain

/**
 * HOME_TYPE_UNKNOWN and MANUFACTURED share "Home", so a label cannot identify one constant.
 */
enum class RenterHubHomeType constructor(val value: String) {
    APARTMENT("Apartment"),
    CONDO("Condo"),
    HOME_TYPE_UNKNOWN("Home"),
    LOT("Lot/Land"),
    MANUFACTURED("Home"),
    MULTI_FAMILY("Multi family"),
    SINGLE_FAMILY("House"),
    TOWNHOUSE("Townhouse")
}
