/*
 * Agent name, business name and image URL passed to the neutral card view.
 */
package com.galvedex.android.touring.myagent.infocard

data class MyAgentInfoData(
    val displayName: String,
    val businessName: String,
    val imageUrl: String
)
