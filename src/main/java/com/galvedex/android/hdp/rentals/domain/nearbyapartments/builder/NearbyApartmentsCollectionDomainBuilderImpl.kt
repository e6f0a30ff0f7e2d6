/*
 * Implements the nearby apartments builder interface around an Application, with no methods of its
 * own.
 */
package com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder

import android.app.Application

class NearbyApartmentsCollectionDomainBuilderImpl(private val application: Application) : NearbyApartmentsCollectionDomainBuilder
