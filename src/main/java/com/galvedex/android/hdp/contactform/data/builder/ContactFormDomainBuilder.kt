/*
 * Contract that joins a home, its already built render data and the query's contact form fragment
 * into the page's `ContactFormDomain`.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment

interface ContactFormDomainBuilder {
    /**
     * `viewerInfoFragment` may be null when there is no viewer info.
     */
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        renderData: ContactFormRenderDataDomain,
        contactFormFragment: ContactFormFragment,
        viewerInfoFragment: ViewerInfoFragment?,
    ): ContactFormDomain
}
