/*
 * Payload-free singleton action telling the card to show its options bottom sheet.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object ShowOptionsBottomSheetAction : MyAgentInfoCardAction()
