/*
 * Enumerates three treatment values: OFF, BOOK_INSTANTLY and BOOK_TOUR_NOW.
 */
package com.galvedex.android.rentalhdp.experiments

enum class AndroidFrhdpInstantTourTreatment {

    OFF,

    BOOK_INSTANTLY,

    BOOK_TOUR_NOW,
}
