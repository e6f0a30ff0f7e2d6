/*
 * Builds SubmitFlowModuleDataConverter instances from five Providers through the Dagger Factory
 * interface. get resolves every provider on each call and passes the results to newInstance, which
 * calls the constructor directly. create only wraps the given providers, so no dependency is
 * resolved until get runs.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Providers are held instead of instances so that resolution is deferred to each get. Each generic
 * type pins one fragment type to its module data type, which keeps the five converters from being
 * swapped.
 */
public class SubmitFlowModuleDataConverter_Factory(
  private val requestTourConverter: Provider<GtaCoreGqlDataConverter<RequestTourFragment,
      RequestTourModuleData>>,
  private val contactFormConverter: Provider<GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment,
      ContactFormModuleData>>,
  private val questionnaireConverter: Provider<GtaCoreGqlDataConverter<FormQuestionnaireFragment,
      QuestionnaireModuleData>>,
  private val financeUpsellConverter: Provider<GtaCoreGqlDataConverter<FinanceUpsellFragment,
      FinanceUpsellModuleData>>,
  private val nonConfirmationConverter: Provider<GtaCoreGqlDataConverter<NonConfirmationUpsellFragment,
      NonConfirmationModuleData>>,
) : Factory<SubmitFlowModuleDataConverter> {
  /**
   * Calls the five Provider.get methods in the listed order and builds a fresh converter each
   * time. Whether the dependencies themselves are shared depends on how their providers are bound.
   */
  public override fun `get`(): SubmitFlowModuleDataConverter =
      newInstance(requestTourConverter.get(), contactFormConverter.get(), questionnaireConverter.get(),
      financeUpsellConverter.get(), nonConfirmationConverter.get())

  /**
   * Holds the static entry points: create for the factory and newInstance for a converter built
   * from ready instances.
   */
  public companion object {
    // Exposes create to Java as a static method. newInstance lacks the annotation, so from Java it
    // is reached through Companion.
    @JvmStatic
    public fun create(
      requestTourConverter: Provider<GtaCoreGqlDataConverter<RequestTourFragment,
          RequestTourModuleData>>,
      contactFormConverter: Provider<GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment,
          ContactFormModuleData>>,
      questionnaireConverter: Provider<GtaCoreGqlDataConverter<FormQuestionnaireFragment,
          QuestionnaireModuleData>>,
      financeUpsellConverter: Provider<GtaCoreGqlDataConverter<FinanceUpsellFragment,
          FinanceUpsellModuleData>>,
      nonConfirmationConverter: Provider<GtaCoreGqlDataConverter<NonConfirmationUpsellFragment,
          NonConfirmationModuleData>>,
    ): SubmitFlowModuleDataConverter_Factory = SubmitFlowModuleDataConverter_Factory(
        requestTourConverter,
        contactFormConverter,
        questionnaireConverter,
        financeUpsellConverter,
        nonConfirmationConverter
    )

    // Takes already resolved converters, bypassing providers. Arguments go to the constructor
    // positionally, with finance upsell before non-confirmation.
    public fun newInstance(
      requestTourConverter: GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>,
      contactFormConverter: GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment,
          ContactFormModuleData>,
      questionnaireConverter: GtaCoreGqlDataConverter<FormQuestionnaireFragment,
          QuestionnaireModuleData>,
      financeUpsellConverter: GtaCoreGqlDataConverter<FinanceUpsellFragment,
          FinanceUpsellModuleData>,
      nonConfirmationConverter: GtaCoreGqlDataConverter<NonConfirmationUpsellFragment,
          NonConfirmationModuleData>,
    ): SubmitFlowModuleDataConverter = SubmitFlowModuleDataConverter(requestTourConverter,
        contactFormConverter, questionnaireConverter, financeUpsellConverter,
        nonConfirmationConverter)
  }
}
