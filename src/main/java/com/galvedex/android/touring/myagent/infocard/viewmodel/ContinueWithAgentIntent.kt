/*
 * The view model only records an analytics click for this intent.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object ContinueWithAgentIntent : MyAgentInfoCardIntent()
