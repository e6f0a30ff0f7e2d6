/*
 * Carries one home's upsell data. Only productSuiteExposure can be read from outside, because the
 * address, value and status fields are private. Data class equality, hashing and copy still use
 * every field.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

data class MisoUpsellDomain(
    private val zpid: Int? = null,
    private val zestimate: Int? = null,
    private val zipcode: String? = null,
    private val streetAddress: String? = null,
    private val city: String? = null,
    private val state: String? = null,
    private val homeStatus: HomeStatus? = null,
    val productSuiteExposure: ProductSuiteExposure? = null,
) : DomainPart
