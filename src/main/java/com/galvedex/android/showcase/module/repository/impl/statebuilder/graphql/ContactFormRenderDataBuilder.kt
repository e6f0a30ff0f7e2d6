/*
 * Turns the contact form fragment on the HDP query property into ContactFormRenderInternalData by
 * passing it to an injected parser.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.webservices.api.parser.ContactFormRenderDataParser

/**
 * Builds the contact form render data from the HDP query property
 */
class ContactFormRenderDataBuilder(
    private val contactFormRenderDataParser: ContactFormRenderDataParser<ContactFormRenderInternalData>,
) {
    fun convertContactFormRenderDataFragment(property: ShowcaseHDPQuery.Property?): ContactFormRenderInternalData? {
        return property?.contactFormRenderDataFragment?.let {
            // The parser runs only when both the property and its contactFormRenderDataFragment
            // are present; otherwise null is returned without calling it.
            contactFormRenderDataParser.parseGraphQlFragment(
                it,
                ContactFormRenderInternalData::class.java,
            )
        }
    }
}
