package com.galvedex.android.hdp.datachip.domain

import com.galvedex.android.hdp.responsive.domain.FormattedData

/** The listing's last price change: its text and its kind (cut, increase, change). */
data class PriceChangeInfo(
    val formattedData: FormattedData?,
    val priceChangeType: PriceChangeType?,
)
