/*
 * Sealed base for the inline my-agent graph's routes, passing each route string on to
 * ZgFormSimpleNavComposeRoute.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

sealed class MyAgentInlineNavGraphRoute(override val routeDefinition: String) : ZgFormSimpleNavComposeRoute(routeDefinition)
