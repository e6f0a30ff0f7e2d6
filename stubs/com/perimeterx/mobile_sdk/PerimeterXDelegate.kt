// Stand-in for the PerimeterX mobile SDK 2.x/3.x delegate interface (com.perimeterx.mobile_sdk, not served): what the
// host is told of blocked requests, challenges and header updates.
package com.perimeterx.mobile_sdk

interface PerimeterXDelegate {
    fun perimeterxRequestBlockedHandler(url: String?, appId: String)
    fun perimeterxChallengeSolvedHandler(appId: String)
    fun perimeterxChallengeCancelledHandler(appId: String)
    fun perimeterxHeadersWereUpdated(headers: HashMap<String, String>, appId: String)
}
