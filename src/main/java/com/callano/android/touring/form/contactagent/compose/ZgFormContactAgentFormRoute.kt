/*
 * Declares the contact-agent form screen's navigation route, keyed "contact_agent".
 */
package com.callano.android.touring.form.contactagent.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

object ZgFormContactAgentFormRoute : ZgFormSimpleNavComposeRoute(route = "contact_agent")
