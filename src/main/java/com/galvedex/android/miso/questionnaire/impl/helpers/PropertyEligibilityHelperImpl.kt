/*
 * Decides whether a property can start the questionnaire and returns an EligibilityUseCase.Result.
 * A zpid lookup comes first, and on success the property's product suite picks the branch. An
 * existing offer returns OfferExists, a suite code matching an UpsellCode entry moves on to a
 * zip-code schema lookup, and anything else is Ineligible. The schema lookup then returns either
 * SchemaNotSupported with a rewritten fallback URL, or PropertyEligible carrying the schema and
 * its questions. Most outcomes also emit a PropertyEligible or PropertyNotEligible analytics event
 * through analyticsMapper.
 */
package com.galvedex.android.miso.questionnaire.impl.helpers

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.repository.PropertyEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.schema.v1.SchemaV1
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.upsell.provider.pub.data.UpsellCode
import com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class PropertyEligibilityHelperImpl(
    private val propertyEligibilityRemoteRepository: PropertyEligibilityRemoteRepository,
    private val schemaEligibilityRemoteRepository: SchemaEligibilityRemoteRepository,
    private val supportedSchemaHelper: SupportedSchemaHelper,
    private val supportedPropertyHelper: SupportedPropertyHelper,
    private val schemaV1: SchemaV1,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) : PropertyEligibilityHelper {

    override suspend fun checkPropertyEligibilityWithZpid(
        zpid: Int,
        zipCode: Int,
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ): EligibilityUseCase.Result {
        return when (val eligibilityResult = propertyEligibilityRemoteRepository.get(zpid.toString())) {
            is PropertyEligibilityRemoteRepository.Result.Success ->
                handleSuccessPropertyEligibility(eligibilityResult, zpid, zipCode, action)
            is PropertyEligibilityRemoteRepository.Result.Error -> {
                // A failed zpid lookup is reported under the same PropertyNotEligible event as an
                // ineligible property, though the caller gets Error.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)

                EligibilityUseCase.Result.Error
            }
        }
    }

    private suspend fun handleSuccessPropertyEligibility(
        eligibilityResult: PropertyEligibilityRemoteRepository.Result.Success,
        zpid: Int,
        zipCode: Int,
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ): EligibilityUseCase.Result {
        val misoProductSuiteExposure =
            eligibilityResult.propertyInfo.misoUpsellDataFragment.productSuiteExposure?.productSuiteExposureFragment
        val productSuite = misoProductSuiteExposure?.productSuite
        // The == true comparison turns a null anywhere in the chain (no suite, no details, no
        // flag) into false.
        val misoOfferExists = productSuite?.exposureDetails?.onMisoExposureDetails?.offerExists == true

        val props = UpsellCode.entries
        // True when the suite code equals the code of some UpsellCode entry.
        val masterlayoutUpsellEligible = props.any { it.code == productSuite?.code }
        // An existing offer wins over upsell eligibility, so such a property never reaches the
        // schema lookup.
        if (misoOfferExists) {
            return EligibilityUseCase.Result.OfferExists(productSuite?.exposureDetails?.onMisoExposureDetails?.entryLink.toString())
        } else if (masterlayoutUpsellEligible) {
            // Note the argument order here: zipCode comes before zpid, the reverse of this
            // method's own parameters.
            return checkPropertyEligibilityWithZipCode(zipCode, zpid, action, productSuite)
        } else {
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
            return EligibilityUseCase.Result.Ineligible(zpid)
        }
    }

    private suspend fun checkPropertyEligibilityWithZipCode(
        zipCode: Int,
        zpid: Int?,
        action: EligibilityUseCase.Action.CheckPropertyEligibility,
        productSuite: ProductSuiteExposureFragment.ProductSuite?
    ): EligibilityUseCase.Result {
        // The schema is looked up by zip code alone; an Error here returns Error without an
        // analytics event.
        return when (val schemaResult = schemaEligibilityRemoteRepository.get(zipCode)) {
            is SchemaEligibilityRemoteRepository.Result.Success -> {
                val questionnaireSchema = schemaResult.questionnaireSchema
                // Unsupported keys or versions, including null or empty ones, lead to the web view
                // fallback.
                if (!supportedSchemaHelper.isSchemaSupported(
                        questionnaireSchema.schemaKey,
                        questionnaireSchema.schemaVersion
                    )
                ) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)

                    // The caller's fallback URL gets this property's zpid substituted for any zpid
                    // query value before being returned.
                    val encodedUri = Uri.parse(action.fallbackUrl)
                    val webViewFallbackUrl =
                        supportedPropertyHelper.replaceZpidQueryParameter(encodedUri, zpid.toString()).toString()
                    EligibilityUseCase.Result.SchemaNotSupported(webViewFallbackUrl)
                } else {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyEligible)

                    // A missing key, version, suite code or buybox type becomes an empty string,
                    // and missing components become an empty list. The questions are every
                    // Question item across all SchemaV1 pages, in page order.
                    EligibilityUseCase.Result.PropertyEligible(
                        zpid.toString(),
                        questionnaireSchema.schemaKey ?: "",
                        questionnaireSchema.schemaVersion ?: "",
                        schemaV1.get(),
                        action.fallbackUrl,
                        productSuite?.code ?: "",
                        productSuite?.productComponents ?: emptyList(),
                        productSuite?.exposureDetails?.onMisoExposureDetails?.buyboxType?.rawValue ?: "",
                        schemaV1.getAllPages().flatMap { it.items }.filterIsInstance<Question>(),
                    )
                }
            }
            is SchemaEligibilityRemoteRepository.Result.Error -> EligibilityUseCase.Result.Error
        }
    }
}
