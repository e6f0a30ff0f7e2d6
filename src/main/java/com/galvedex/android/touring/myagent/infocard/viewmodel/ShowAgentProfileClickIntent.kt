/*
 * Singleton intent sent when the user clicks to view the agent's profile; no payload.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object ShowAgentProfileClickIntent : MyAgentInfoCardIntent()
