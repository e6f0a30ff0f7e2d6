/*
 * Declares the contact-agent error screen's navigation route, keyed "contact_agent_error".
 */
package com.callano.android.touring.form.contactagent.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

object ZgFormContactAgentErrorRoute : ZgFormSimpleNavComposeRoute(route = "contact_agent_error")
