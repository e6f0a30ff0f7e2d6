package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.re.ui.contactform.ContactFormRenderData

/** Turns the REST home details' contact form render data into the page's domain. */
interface DefaultLegacyContactFormRenderDataBuilder {
    /** The render data as JSON, as the contact form web page takes it; null when there is none. */
    fun serializeToJson(contactFormRenderData: ContactFormRenderData?): String?

    /** The contact form part of the page; null when the home has no render data. */
    fun convertContactFormRenderData(contactFormRenderData: ContactFormRenderData?): ContactFormDomain?
}
