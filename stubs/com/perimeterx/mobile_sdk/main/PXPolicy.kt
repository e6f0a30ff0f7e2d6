// Stand-in for the PerimeterX mobile SDK 2.x/3.x policy (com.perimeterx.mobile_sdk.main, not served): how blocked
// requests are intercepted, which domains are protected per app id, and the doctor check switch.
package com.perimeterx.mobile_sdk.main

class PXPolicy(val urlRequestInterceptionType: PXPolicyUrlRequestInterceptionType) {

    var isDoctorCheckEnabled = false

    /** The protected domains; set per app id. */
    var domains: List<String> = emptyList()
        private set
    var appId: String? = null
        private set

    fun setDomains(domains: ArrayList<String>, appId: String) {
        this.domains = domains.toList()
        this.appId = appId
    }
}
