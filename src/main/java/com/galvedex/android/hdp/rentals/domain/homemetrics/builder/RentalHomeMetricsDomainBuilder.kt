package com.galvedex.android.hdp.rentals.domain.homemetrics.builder

/**
 * A rental's home metrics. The written rental queries carry no such part yet, so the rental domain builder calls nothing on it.
 */
interface RentalHomeMetricsDomainBuilder
