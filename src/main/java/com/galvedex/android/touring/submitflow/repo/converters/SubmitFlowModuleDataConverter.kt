/*
 * Turns the submit flow query result into an ordered list of module data by walking each
 * next-submit-flow component and handing every fragment it carries to the matching injected
 * converter. The five fragment converters are fixed at construction and only read inside convert,
 * so no state carries over between calls.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

/**
 * Converts [SubmitFlowQuery.Data] into a list of [SubmitFlowModuleData].
 *
 * Each component of the next submit flow is checked for every supported fragment,
 * and every fragment present is converted by its matching converter.
 */
class SubmitFlowModuleDataConverter @Inject constructor(
    private val requestTourConverter: GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>,
    private val contactFormConverter: GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>,
    private val questionnaireConverter: GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData>,
    private val financeUpsellConverter: GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData>,
    private val nonConfirmationConverter: GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData>
) : GtaCoreGqlDataConverter<SubmitFlowQuery.Data, List<SubmitFlowModuleData>> {

    /**
     * Returns an empty list when the property or its component list is null, and null components
     * are skipped through the safe calls.
     */
    override fun convert(data: SubmitFlowQuery.Data): List<SubmitFlowModuleData> {
        val moduleDataList = mutableListOf<SubmitFlowModuleData>()
        // Output follows component order. Within one component, fragments are added in the fixed
        // order of the checks below. For example, components [A with request tour, B with contact
        // form and finance upsell] yield three entries: tour, contact, finance.
        data.property?.nextSubmitFlowComponents?.forEach { component ->
            component?.requestTourFragment?.let { fragment ->
                moduleDataList.add(requestTourConverter.convert(fragment))
            }
            // Each check is a separate if rather than an else-if. A component carrying several
            // fragments therefore adds one entry per fragment.
            component?.propertyLeadSubmitFormFragment?.let { fragment ->
                moduleDataList.add(contactFormConverter.convert(fragment))
            }
            component?.formQuestionnaireFragment?.let { fragment ->
                moduleDataList.add(questionnaireConverter.convert(fragment))
            }
            // Non-confirmation is checked before finance upsell, unlike the constructor order.
            // Swapping these blocks changes the output order.
            component?.nonConfirmationUpsellFragment?.let { fragment ->
                moduleDataList.add(nonConfirmationConverter.convert(fragment))
            }
            component?.financeUpsellFragment?.let { fragment ->
                moduleDataList.add(financeUpsellConverter.convert(fragment))
            }
        }

        // The mutable list is handed back typed as a read-only List.
        return moduleDataList
    }
}
