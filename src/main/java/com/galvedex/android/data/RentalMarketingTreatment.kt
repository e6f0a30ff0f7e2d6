package com.galvedex.android.data

/**
 * Marketing treatment of a rental listing, e.g. whether it is featured or standard.
 */
public enum class RentalMarketingTreatment {
    /**
     * Not explained where it is declared; kept as it stands.
     */
    MULTI_FAMILY_SALES_LISTING,
    PAID, // paid listing directly on Zillow, but not managed by ZRM
    ZILLOW_RENTAL_MANAGER, // ZRM-managed listing
    TRUSTED_LISTING, // has a path (contactUrl) that directs the Contact Form back to the Partner's own lead system.
    BONUS_LISTING_CUSTOMER, // a.k.a. BPL

    // Zillow Rental Showcase (a.k.a. MSL) where the majority of both live and all units are managed by ZRM
    MULTI_FAMILY_PINNACLE,

    // None_Paid / Free listings:
    UNCLAIMED_LISTING_TYPICAL,  // has FRR and Map Pin
    /**
     * Together with UNCLAIMED_LISTING_TYPICAL, these are the unpaid listing types.
     */
    UNCLAIMED_LISTING_LOW_CONTENT, // doesn't have FRR and Map Pin

    /**
     * Used when the treatment is not one of the values above.
     */
    UNKNOWN
}
