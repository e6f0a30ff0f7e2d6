/*
 * Pairs a public first name with a display name readable only inside the class.
 */
package com.galvedex.android.touring.myagent.infocard

data class MyAgentBottomSheetData(
    val firstName: String,
    private val displayName: String
)
