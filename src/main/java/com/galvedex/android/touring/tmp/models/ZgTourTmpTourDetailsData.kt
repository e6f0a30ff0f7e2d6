/*
 * Groups the optional texts for a tour's time, address and heading.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpTourDetailsData(
    val appointmentTime: ZgTourTmpTextData?,
    val propertyAddress: ZgTourTmpTextData?,
    val heading: ZgTourTmpTextData?
)
