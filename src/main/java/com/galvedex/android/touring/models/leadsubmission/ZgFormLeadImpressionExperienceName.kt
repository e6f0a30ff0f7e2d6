/*
 * Enumerates four experiences, each RE or Rentals on phone or tablet, and pairs each one with the
 * fixed string held in value.
 */
package com.galvedex.android.touring.models.leadsubmission

enum class ZgFormLeadImpressionExperienceName(val value: String) {
    EXPERIENCE_NAME_Z_RE_PHONE("RE_Android_Phone_App"),
    EXPERIENCE_NAME_Z_RE_TABLET("RE_Android_Tablet_App"),
    EXPERIENCE_NAME_Z_RENTALS_PHONE("Rentals_Android_Phone_App"),
    EXPERIENCE_NAME_Z_RENTALS_TABLET("Rentals_Android_Tablet_App");

    companion object
}
