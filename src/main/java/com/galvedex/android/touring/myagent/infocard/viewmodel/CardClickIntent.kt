/*
 * Submitted when the card is tapped; the view model then shows the options sheet.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object CardClickIntent : MyAgentInfoCardIntent()
