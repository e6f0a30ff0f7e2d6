/*
 * Carries optional status text as a DomainPart in the domain model.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ShowcaseStatusDomain(val statusText:String?) :
    DomainPart
