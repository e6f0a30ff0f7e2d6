package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.contactform.domain.PropertyInfoDomain
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment
import javax.inject.Inject

/**
 * The for-sale page's contact form: the form variant the server picked (unknown when it names none
 * the app knows), the listing's sub type, the render data of the first query and the home itself.
 */
class ContactFormDomainBuilderImpl @Inject constructor() : ContactFormDomainBuilder {
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        renderData: ContactFormRenderDataDomain,
        contactFormFragment: ContactFormFragment,
        viewerInfoFragment: ViewerInfoFragment?,
    ): ContactFormDomain = ContactFormDomain(
        variant = ContactFormVariant.entries.firstOrNull { it.name == contactFormFragment.contactAgentFormVariant?.rawValue }
            ?: ContactFormVariant.UNKNOWN,
        listingSubType = renderData.listingSubType ?: homeMapItem.home.listingSubType ?: HomeInfo.ListingSubType(),
        contactFormRenderData = renderData.contactFormRenderInternalData,
        propertyInfoDomain = PropertyInfoDomain(homeMapItem.home),
    )
}
