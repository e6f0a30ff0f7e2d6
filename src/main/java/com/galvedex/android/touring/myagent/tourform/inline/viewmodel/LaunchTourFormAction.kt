package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

/**
 * Opens the tour form page at [url].
 */
data class LaunchTourFormAction(val url: String) : MyAgentInlineTourFormAction()
