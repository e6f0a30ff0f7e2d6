/*
 * Action reporting that agent removal failed, with the message's string resource id.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data class OnAgentRemoveFailureAction(val messageResId: Int) : MyAgentInfoCardAction()
