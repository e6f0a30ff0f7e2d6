/*
 * Bundles the inputs for a tour form launch as a navigation state. The entry state, contact form
 * location and telemetry ingress are required, while the time selection data and referral URL
 * default to null. Equality and hashing cover all five fields, so two launches differing only in
 * the referral URL are distinct states.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

class LaunchTourForm(
  val tourFormEntryState: TourFormEntryState,
  val contactFormLocation: ContactFormLocation,
  val ingress: TourTelemetryIngress,
  val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
  val referralUrl: String? = null
) : HdpNavigationState() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaunchTourForm) return false

    if (tourFormEntryState != other.tourFormEntryState) return false
    if (contactFormLocation != other.contactFormLocation) return false
    if (ingress != other.ingress) return false
    if (standardTimeSelectionData != other.standardTimeSelectionData) return false
    if (referralUrl != other.referralUrl) return false

    return true
  }

  override fun hashCode(): Int {
    var result = tourFormEntryState.hashCode()
    result = 31 * result + contactFormLocation.hashCode()
    result = 31 * result + ingress.hashCode()
    // Both nullable fields map null to 0, so when neither is set those two steps only multiply by
    // 31.
    result = 31 * result + (standardTimeSelectionData?.hashCode() ?: 0)
    result = 31 * result + (referralUrl?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LaunchTourForm(tourFormEntryState=$tourFormEntryState, contactFormLocation=$contactFormLocation, " +
      "ingress=$ingress, standardTimeSelectionData=$standardTimeSelectionData, referralUrl=$referralUrl)"
  }
}
