/*
 * Contract that turns a home's render data fragment and listing sub type fragment into the render
 * data domain. That domain is what `ContactFormDomainBuilder` takes as `renderData`.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment

interface ContactFormRenderDataDomainBuilder {
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderDataFragment: ContactFormRenderDataFragment,
        listingSubTypeFragment: ListingSubTypeFragment,
    ): ContactFormRenderDataDomain
}
