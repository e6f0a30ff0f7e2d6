/*
 * Carries the web view intent that opens the agent's profile page.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import android.content.Intent

data class LaunchProfileViewAction(val intent: Intent) : MyAgentInfoCardAction()
