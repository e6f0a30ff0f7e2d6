package com.galvedex.android.hdp.affordability.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The affordability (personalized payment) part of a details page; the affordability module
 * replaces it when the person changes their payment inputs.
 */
class AffordabilityDomain : DomainPart
