package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.refiestimate.data.builder.ListingSubTypeDomainBuilder
import com.galvedex.android.re.ui.contactform.ContactFormRenderData
import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment
import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * The contact form render data of a for-sale page: the listing's sub type and the render data the
 * server sent as untyped JSON, read as the contact form's [ContactFormRenderInternalData] (none when it
 * sent none or it can't be read).
 */
class ContactFormRenderDataDomainBuilderImpl @Inject constructor(
    private val contactFormRenderDataBuilder: DefaultLegacyContactFormRenderDataBuilderImpl,
    private val listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder,
) : ContactFormRenderDataDomainBuilder {
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderDataFragment: ContactFormRenderDataFragment,
        listingSubTypeFragment: ListingSubTypeFragment,
    ): ContactFormRenderDataDomain {
        val renderData = contactFormRenderDataFragment.contactFormRenderData?.data?.let { json ->
            runCatching { Moshi.Builder().build().adapter(ContactFormRenderInternalData::class.java).fromJsonValue(json) }.getOrNull()
        }
        return ContactFormRenderDataDomain(
            listingSubType = listingSubTypeDomainBuilder.convertToDomain(listingSubTypeFragment),
            contactFormRenderInternalData = contactFormRenderDataBuilder
                .convertContactFormRenderData(ContactFormRenderData(renderData))?.contactFormRenderData,
        )
    }
}
