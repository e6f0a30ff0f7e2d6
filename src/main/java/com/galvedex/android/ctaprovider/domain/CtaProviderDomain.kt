package com.galvedex.android.ctaprovider.domain

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The property domain's part holding the CTA buttons the provider returned for the property, in
 * the server's order.
 */
data class CtaProviderDomain(
    val ctas: List<CtaButton>,
) : DomainPart
