package com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder

/**
 * The apartments near a rental. The written rental queries carry no such part yet, so the rental domain builder calls nothing on it.
 */
interface NearbyApartmentsCollectionDomainBuilder
