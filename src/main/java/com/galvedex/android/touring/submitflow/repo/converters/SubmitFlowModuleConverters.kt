/*
 * Turns the submit flow's GraphQL fragments into the module data each flow page shows: the request
 * tour step, the contact form, the questionnaire and the two confirmation pages. Each converter is
 * a stateless mapping of one fragment. Missing optional text becomes an empty string where the
 * module needs text, and stays null where the module allows null. The contact form converter hands
 * the fragment to the touring forms' own converter and adds only the server's error.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.form.models.converters.SubmitFormDataConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.RequestTourPropertyData
import com.galvedex.android.touring.timemanagement.RequestTourTimeSelectionData
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import javax.inject.Inject

/** The request tour step: the home and its open days and times. */
class RequestTourModuleDataConverter @Inject constructor() :
    GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData> {

    /**
     * A missing property leaves propertyData null. A missing time selection gives an empty heading
     * and no days rather than null. A day's status is matched against each enum entry's status; an
     * unmatched status gives a null status, not an error.
     */
    override fun convert(data: RequestTourFragment): RequestTourModuleData = RequestTourModuleData(
        title = data.title,
        propertyData = data.property?.let {
            // The arguments are positional, so their order must match RequestTourPropertyData's
            // constructor. The photo URL is wrapped as a SubmitFlowPhoto only when present.
            RequestTourPropertyData(
                it.address, it.bathroomCount, it.bedroomCount, it.city, it.photoUrl?.let(::SubmitFlowPhoto),
                it.squareFeet, it.state, it.zipcode,
            )
        },
        timeSelectionData = RequestTourTimeSelectionData(
            heading = data.timeSelection?.heading.orEmpty(),
            availabilities = data.timeSelection?.availabilities.orEmpty().map { day ->
                ZgFormPropertyTourAvailabilityData(
                    day.date, day.times, ZgFormPropertyTourStatusEnum.values().find { it.status == day.status },
                )
            },
        ),
        ctaLabel = data.primaryCTA?.label,
    )
}

/** The contact form step: the lead form as the touring forms build it. */
class ContactFormModuleDataConverter @Inject constructor() :
    GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData> {

    /**
     * The selected tour times are always null from this converter. The error message comes from
     * the nested error fragment and is null when either level is absent.
     */
    override fun convert(data: PropertyLeadSubmitFormFragment): ContactFormModuleData =
        ContactFormModuleData(
            SubmitFormDataConverter(FormDataBuilder()).convert(data),
            null,
            data.error?.submitFlowModuleErrorFragment?.message,
        )
}

/** The questionnaire: its questions and their answers. */
class QuestionnaireModuleDataConverter @Inject constructor() :
    GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData> {

    /**
     * Questions and their answer options keep the fragment's order. Header and CTA label default
     * to empty strings, while the subheader stays null.
     */
    override fun convert(data: FormQuestionnaireFragment): QuestionnaireModuleData = QuestionnaireModuleData(
        header = data.header.orEmpty(),
        subheader = data.subheader,
        questions = data.formQuestions.map { question ->
            QuestionnaireModuleData.Question(
                question.inputName,
                question.questionText,
                question.answerOptions.map { QuestionnaireModuleData.Answer(it.labelText, it.submitValue) },
            )
        },
        ctaLabel = data.primaryCTA?.label.orEmpty(),
    )
}

/** The page after a confirmed tour. */
class FinanceUpsellModuleDataConverter @Inject constructor() :
    GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData> {

    /**
     * Every financing field is null when the financing block is absent. Only the title is
     * defaulted, to an empty string.
     */
    override fun convert(data: FinanceUpsellFragment): FinanceUpsellModuleData = FinanceUpsellModuleData(
        title = data.title.orEmpty(),
        confirmationMessage = data.confirmationMessage,
        financingTitle = data.financing?.title,
        financingMessage = data.financing?.messageText,
        ctaLabel = data.financing?.primaryCTA?.label,
        ctaUrl = data.financing?.primaryCTA?.url,
    )
}

/** The page when the tour is not confirmed yet. */
class NonConfirmationModuleDataConverter @Inject constructor() :
    GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData> {

    /**
     * Heading and subheading are null when the contact agent block is absent, and the title
     * defaults to an empty string.
     */
    override fun convert(data: NonConfirmationUpsellFragment): NonConfirmationModuleData = NonConfirmationModuleData(
        title = data.title.orEmpty(),
        heading = data.contactAgent?.heading,
        subheading = data.contactAgent?.subheading,
        pageTransitionText = data.pageTransitionText,
        ctaLabel = data.primaryCTA?.label,
        ctaUrl = data.primaryCTA?.url,
    )
}
