/*
 * Action reporting a successful agent removal, with the message's string resource id.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data class OnAgentRemoveSuccessAction(val messageResId: Int) : MyAgentInfoCardAction()
