/*
 * Adapts FormDataBuilder to the GtaCoreGqlDataConverter interface, so code that takes converters
 * can turn a submit-flow lead form fragment into LeadSubmitFormData; it adds no logic of its own.
 */
package com.callano.android.touring.form.models.converters

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.FormDataBuilder
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment

/**
 * The lead form of a submit flow step, built by the form's [FormDataBuilder].
 */
class SubmitFormDataConverter(private val formDataBuilder: FormDataBuilder) :
    GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, LeadSubmitFormData> {

    override fun convert(data: PropertyLeadSubmitFormFragment): LeadSubmitFormData =
        formDataBuilder.buildLeadSubmitFormData(data)
}
