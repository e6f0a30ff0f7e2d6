package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * User dismissed the reconnection bottom sheet.
 */
data object DismissReconnectionBottomSheetIntent : MyAgentInlineContactAgentFormIntent()
