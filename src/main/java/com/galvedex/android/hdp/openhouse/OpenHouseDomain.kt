package com.galvedex.android.hdp.openhouse

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo

/** The listing's open houses (start and end as the server gives them), its page and its address. */
data class OpenHouseDomain(
    val hdpUrl: String?,
    val openHouses: List<Entry>,
    val address: AddressInfo?,
) : DomainPart {
    data class Entry(val startTime: String?, val endTime: String?)
}
