/*
 * Declares the conversion of a home insight fragment into an insights domain part, which may be
 * null.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data

import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment

interface RentalsHomeInsightsDomainBuilder {
    fun convertToDomain(homeInsightModuleFragment: HomeInsightModuleFragment): HomeInsightsDomain?
}
