package com.galvedex.android.hdp.imx.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The home's immersive tour: its viewer page, and whether it is the listing's own tour.
 */
data class ImxDomain(
    val viewerUrl: String?,
    val isLmsTour: Boolean?,
    val revisionId: String?,
) : DomainPart
