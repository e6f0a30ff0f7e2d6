package com.galvedex.android.webservices

/**
 * Contains various values for the type of push notification to use.
 */
enum class PushType(val param: String) {
    ADM_REAL_ESTATE("androidADMRE"),
    ADM_RENTALS("androidADMRental"),
    GCM_REAL_ESTATE("androidGCMRE"),
    GCM_RENTALS("androidGCMRental");

    /**
     * Returns param, so string templates and concatenation send the wire value rather than the
     * constant name.
     */
    override fun toString() = param
}
