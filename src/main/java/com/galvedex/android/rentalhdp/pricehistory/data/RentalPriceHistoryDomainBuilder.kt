package com.galvedex.android.rentalhdp.pricehistory.data

/**
 * A rental's price history. The written rental queries carry no such part yet, so the rental domain builder calls nothing on it.
 */
interface RentalPriceHistoryDomainBuilder
