package com.callano.android.touring.form.contactagent.compose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.touring.compose.navigation.ZgFormNavComposeRoute

/**
 * The page that confirms a sent lead; it carries the lead's id (none when the server gave none).
 */
object ZgFormContactAgentConfirmationRoute : ZgFormNavComposeRoute() {
    const val LEAD_ID_ARGUMENT = "leadId"

    private const val ROUTE = "contact_agent_confirmation"

    override val routeDefinition: String = "$ROUTE?$LEAD_ID_ARGUMENT={$LEAD_ID_ARGUMENT}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(LEAD_ID_ARGUMENT) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    )

    fun createRoute(leadId: String?): String =
        if (leadId == null) ROUTE else "$ROUTE?$LEAD_ID_ARGUMENT=$leadId"
}
