/*
 * Lists six rental amenity flags covering pets, parking, laundry and income restriction.
 */
package com.galvedex.android.ui.base.rental

enum class RentalAmenity {
    AllowsLargeDogs,
    AllowsSmallDogs,
    AllowsCats,
    HasOnSiteParking,
    HasInUnitLaundry,
    IsIncomeRestricted
}
