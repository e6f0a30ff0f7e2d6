/*
 * Lists telemetry event kinds, each paired with a camel-case string in value that differs from its
 * upper-case constant name.
 */
package com.galvedex.android.finance.instant.verification.telemetry

enum class InstantVerificationTelemetryEventType(val value: String) {
    PLAID_LINK_VISITED("plaidLinkVisited"),
    PLAID_LINK_DISMISSED("plaidLinkDismissed"),
    PLAID_LINK_SUCCESS("plaidLinkSuccess"),
    ASSETS_FLOW_DONE("assetsFlowDone"),
    ASSETS_FLOW_SEND_TO_WEB("assetsFlowSendToWeb")
}
