package com.galvedex.android.rentalhdp.costsummarycard.data

/**
 * The rental chip's cost summary card. The written rental queries carry no costs and fees, so the chip builder
 * calls nothing on it yet.
 */
interface CostSummaryCardDomainBuilder
