/*
 * Closed set of seven outcome codes for the tour upgrades flow.
 */
package com.callano.android.touring.form.tourupgrades

enum class ZgTourUpgradesResult {
    TOUR_REQUESTED,
    DISMISSED,
    ERROR,
    DC_V2_DATE_SELECTED,
    DC_V2_DISMISSED,
    DC_V2_DECLINED,
    RTT_TOUR_UPGRADE_DATE_TIME_SELECTED
}
