/*
 * Holds an optional description and contact fields plus three string lists that default to empty,
 * so no argument is required.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

data class CommunityDescriptionState(
    val description: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val contactImageUrl: String? = null,
    val amenities: List<String> = emptyList(),
    val salesOfficeAddress: List<String> = emptyList(),
    val officeHours: List<String> = emptyList(),
)
