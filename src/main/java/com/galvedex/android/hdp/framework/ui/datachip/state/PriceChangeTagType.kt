package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/** The tag colour of a price change: a cut shows as success, any other change as info. */
fun PriceChangeState.asTagType(): TagType = when (this) {
    is PriceChangeState.PriceCut -> TagType.SUCCESS
    is PriceChangeState.PriceChangeOrIncrease -> TagType.INFO
}
