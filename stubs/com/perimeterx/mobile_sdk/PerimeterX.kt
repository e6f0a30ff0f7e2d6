// Stand-in for the PerimeterX mobile SDK 2.x/3.x entry point (com.perimeterx.mobile_sdk, the vendor's own repository,
// not served): starts the SDK for an app id with its policy and delegate, and hands out the visitor id (vid) of each
// started app id, and tells a block answer (HTTP 403 whose body names an app id and a vid) from any other. No challenge
// is shown here, so the delegate is never called back.
package com.perimeterx.mobile_sdk

import android.app.Application
import com.perimeterx.mobile_sdk.main.PXPolicy
import java.util.UUID

object PerimeterX {

    private val started = HashMap<String, Pair<PXPolicy, PerimeterXDelegate>>()
    private val vids = HashMap<String, String>()

    /** Starts the SDK for [appId]; a blank app id or a policy without domains is refused. */
    @Synchronized
    fun start(appContext: Application, appId: String, delegate: PerimeterXDelegate, configuration: PXPolicy) {
        require(appId.isNotBlank()) { "appId is needed" }
        require(configuration.domains.isNotEmpty()) { "the policy names no domain" }
        started[appId] = configuration to delegate
        vids.getOrPut(appId) { UUID.randomUUID().toString() }
    }

    /** The visitor id of a started app id, else null. */
    @Synchronized
    fun vid(appId: String): String? = vids[appId]

    /** Whether [response] is a block answer that the SDK takes on: status 403 and a body with `appId` and `vid`. */
    fun handleResponse(appId: String?, response: String, httpStatusCode: Int): Boolean =
        httpStatusCode == 403 && runCatching { org.json.JSONObject(response).run { has("appId") && has("vid") } }.getOrDefault(false)
}
