/*
 * Outcomes of a passive identity check, where key holds the matching uppercase server string.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class PerformPassiveIdentityCheckV2ResponseType(val key: String? = null) {
    PassiveAuthSuccess("PASSIVE_AUTH_SUCCESS"),
    PassiveAuthKBAStepUp("PASSIVE_AUTH_KBA_STEP_UP")
}
