/*
 * Holds the immutable data for a tour reschedule view; the generated equals, copy and toString
 * also cover the private zpid and tourType.
 */
package com.galvedex.android.touring.tmp.reschedule.models

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastData

/**
 * isTourRequestSubmitter is nullable, so readers must handle an unknown state besides true and
 * false.
 */
data class ZgTourTmpRescheduleData(
    private val zpid: Int,
    private val tourType: String,
    val timeZone: String,
    val toolbarTitleText: String,
    val isTourRequestSubmitter: Boolean?,
    val modules: List<ZgTourTmpModuleData>,
    val toasts: List<ZgTourTmpToastData>,
    val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
) {
}
