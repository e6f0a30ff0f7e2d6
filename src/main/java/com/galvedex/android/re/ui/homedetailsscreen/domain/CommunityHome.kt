/*
 * Pairs a required HomeDomain with optional community listing details such as move-in status and
 * marketing name.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain

import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import java.util.Date

data class CommunityHome(
    val homeDomain: HomeDomain,
    val moveInReady: Boolean? = null,
    val yearBuilt: Int? = null,
    val moveInCompletionDate: Date? = null,
    val marketingName: String? = null,
    val mediumImageLink: String? = null,
)
