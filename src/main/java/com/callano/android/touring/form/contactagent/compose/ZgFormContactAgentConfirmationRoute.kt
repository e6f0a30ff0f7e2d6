package com.callano.android.touring.form.contactagent.compose

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.touring.compose.navigation.ZgFormNavComposeRoute

/**
 * The confirmation after a sent contact-agent lead; the lead's id rides along as an optional
 * argument.
 */
object ZgFormContactAgentConfirmationRoute : ZgFormNavComposeRoute() {
    const val ARG_LEAD_ID = "leadId"
    private const val BASE = "contact_agent_confirmation"

    override val routeDefinition = "$BASE?$ARG_LEAD_ID={$ARG_LEAD_ID}"
    override val arguments = listOf(
        navArgument(ARG_LEAD_ID) {
            type = NavType.StringType
            nullable = true
        }
    )

    fun createRoute(leadId: String?) = if (leadId == null) BASE else "$BASE?$ARG_LEAD_ID=$leadId"
}
