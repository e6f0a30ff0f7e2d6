/*
 * Converts a contact-form GraphQL query result into one ZgFormContactFormData by handing the
 * viewer, property and lead-form parts to their own converters. Each part becomes null when its
 * source fragment is missing, so the result can hold any mix of present and absent sections. The
 * zpid goes to the property converter and the formDataBuilder to the lead-form converter.
 */
package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.zggraph.ContactFormDataQuery
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.FormDataBuilder

class ZgFormContactFormDataConverter(private val zpid: Int, private val formDataBuilder: FormDataBuilder) :
    GtaCoreGqlDataConverter<ContactFormDataQuery.Data, ZgFormContactFormData> {

    override fun convert(data: ContactFormDataQuery.Data): ZgFormContactFormData {
        val viewerData = data.viewer?.contactForm_viewer?.let { viewer ->
            ZgTourContactFormViewerDataConverter().convert(viewer)
        }

        val propertyData = data.property?.contactForm_property?.let { prop ->
            ZgTourContactFormPropertyDataConverter(zpid).convert(prop)
        }


        // Only the first submit-flow entry that carries a lead-form fragment is converted; later
        // entries are ignored.
        val leadForm = data.property?.contactForm_property?.let { prop ->
            prop.submitFlow?.firstNotNullOfOrNull { it?.propertyLeadSubmitFormFragment }
                ?.let { SubmitFormDataConverter(formDataBuilder).convert(it) }
        }

        return ZgFormContactFormData(viewerData, propertyData, leadForm)
    }

}
