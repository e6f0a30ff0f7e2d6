/*
 * Singleton intent from the card asking to remove the agent; it carries no data.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object RemoveAgentIntent : MyAgentInfoCardIntent()
