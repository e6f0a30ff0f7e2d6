/*
 * Implements both conversions with Moshi, building a new Moshi for each call. A null input gives a
 * null result in both.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.re.ui.contactform.ContactFormRenderData
import com.squareup.moshi.Moshi
import javax.inject.Inject

class DefaultLegacyContactFormRenderDataBuilderImpl @Inject constructor() : DefaultLegacyContactFormRenderDataBuilder {

    /**
     * Serializes the whole `ContactFormRenderData` wrapper, not just its `data`.
     */
    override fun serializeToJson(contactFormRenderData: ContactFormRenderData?): String? =
        contactFormRenderData?.let { Moshi.Builder().build().adapter(ContactFormRenderData::class.java).toJson(it) }

    /**
     * This is null also when `data` is null. Otherwise only `contactFormRenderData` is set, and
     * the variant, sub type and home keep their defaults.
     */
    override fun convertContactFormRenderData(contactFormRenderData: ContactFormRenderData?): ContactFormDomain? =
        contactFormRenderData?.data?.let { ContactFormDomain(contactFormRenderData = it) }
}
