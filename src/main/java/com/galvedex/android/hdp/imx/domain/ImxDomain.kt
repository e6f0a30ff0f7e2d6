package com.galvedex.android.hdp.imx.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The home's interactive media (3D home tour) part of the property domain. */
data class ImxDomain(
    val viewerUrl: String?,
    val revisionId: String?,
    val isLmsTour: Boolean = false,
    val hasLocalizedPhotos: Boolean = false,
) : DomainPart {
    /** A 3D home tour with a viewer. */
    fun isImx(): Boolean = viewerUrl != null

    /** A tour of the revisioned (second) generation of the viewer. */
    fun isImx2(): Boolean = viewerUrl != null && revisionId != null
}
