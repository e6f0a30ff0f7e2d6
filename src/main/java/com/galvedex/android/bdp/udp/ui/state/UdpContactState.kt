package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider

/** The "contact property" section: office hours and who lists the building. */
data class UdpContactState(
    val officeHours: String?,
    val contactInfoState: UdpContactInfoState?,
)

/** The management company listing the building. */
data class UdpContactInfoState(
    val profileImageUrl: String?,
    val displayName: String?,
    val businessName: String?,
    val verifiedSourceProvider: VerifiedSourceProvider? = null,
)
