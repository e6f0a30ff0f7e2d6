package com.galvedex.android.omp.analytics

/**
 * A preset trigger block of an on-site message event.
 */
interface OmpTriggerInfo {
    val type: OmpTriggerInfoType
    val location: String
    val source: String
    val triggerObject: String
}
