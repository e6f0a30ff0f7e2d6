package com.galvedex.android.hdp.imx.data.impl

import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment

/**
 * The home's immersive tour from the media stream's IMX fragment; no tour without a viewer page.
 */
class ImxDomainBuilderImpl : ImxDomainBuilder {
    override fun convertToDomain(imx: ImxFragment): ImxDomain? =
        imx.richMedia?.imx?.takeIf { it.viewerUrl != null }?.let {
            ImxDomain(viewerUrl = it.viewerUrl, revisionId = it.revisionId, isLmsTour = it.isLmsTour == true)
        }
}
