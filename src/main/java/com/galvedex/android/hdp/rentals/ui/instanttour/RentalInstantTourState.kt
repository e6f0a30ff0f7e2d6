/*
 * Names the three states an instant tour can be in.
 */
package com.galvedex.android.hdp.rentals.ui.instanttour

internal enum class RentalInstantTourState {
  INSTANT_TOUR,
  INSTANT_TOUR_RESCHEDULE,
  INSTANT_TOUR_CONTACT
}
