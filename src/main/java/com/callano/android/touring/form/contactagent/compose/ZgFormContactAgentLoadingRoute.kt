package com.callano.android.touring.form.contactagent.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * The contact agent form's first page while its data loads; Try again on the error page comes
 * back here.
 */
object ZgFormContactAgentLoadingRoute : ZgFormSimpleNavComposeRoute(route = "contact_agent_loading")
