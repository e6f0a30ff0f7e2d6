package com.galvedex.android.hdp.imx.data

import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment

interface ImxDomainBuilder {
    /** Null when the home has no immersive tour. */
    fun convertToDomain(imx: ImxFragment): ImxDomain?
}
