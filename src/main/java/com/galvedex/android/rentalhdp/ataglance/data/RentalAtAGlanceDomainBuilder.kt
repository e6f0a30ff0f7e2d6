package com.galvedex.android.rentalhdp.ataglance.data

/**
 * A rental's at a glance facts. The written rental queries carry no such part yet, so the rental domain builder calls nothing on it.
 */
interface RentalAtAGlanceDomainBuilder
