/*
 * Singleton intent sent when the user clicks to show the agent removal options.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object ShowRemovalOptionsClickIntent : MyAgentInfoCardIntent()
