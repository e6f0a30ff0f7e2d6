/*
 * Carries optional photo and video URLs as a DomainPart, exposing only photoUrl publicly.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class UfoDomain(
    val photoUrl: String? = null,
    private val videoUrl: String? = null
) : DomainPart
