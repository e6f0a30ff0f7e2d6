package com.callano.android.touring

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo3.ApolloClient
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.touring.form.ZgTourFormActivity
import com.callano.android.touring.form.ZgTourFormActivityStartDestinationData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.repo.ZgTourRestRepo
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.galvedex.android.finance.checkbox.analytics.converters.FinanceCheckboxClickstreamDataConverter
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.squareup.moshi.Moshi
import com.callano.android.touring.di.ZgTourSingletonModule
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.form.models.ZgFormTourUpgradeData
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import kotlinx.coroutines.CancellationException

/**
 * The touring library's entry: its telemetry, and what the host app hands it (analytics, the web
 * view screen, the web host, the JSON parser, the legal links' handlers).
 */
object ZgTour {

    val zgTourTelemetry: ZgTourTelemetryContract = ZgTourTelemetryContract()

    val telemetryContract: ZgTourTelemetryContract
        get() = zgTourTelemetry

    lateinit var analyticsContract: TourAnalyticsContract

    val isAnalyticsContractSet: Boolean
        get() = ::analyticsContract.isInitialized

    lateinit var webViewIntentProvider: TourWebViewIntentProvider

    /** Gives the web host of the moment (the host app's server setting); the host app sets it when it starts. */
    var webHostUrlProvider: (() -> String)? = null

    val webHostUrl: String
        get() = webHostUrlProvider!!()

    val isWebHostUrlSet: Boolean
        get() = webHostUrlProvider != null

    lateinit var moshi: Moshi

    /** The touring REST endpoints (lead submission); the host app sets it when it starts. */
    lateinit var tourRestRepo: ZgTourRestRepo

    /** Opens the tour questionnaire; the host app sets it when it starts. */
    lateinit var questionnaireIntentProvider: TourQuestionnaireIntentProvider

    /** Opens the submit flow; the host app sets it when it starts. */
    lateinit var submitFlowIntentProvider: SubmitFlowIntentProvider

    var isDebug: Boolean = false

    /** The host's GraphQL client, pointed at its data platform; the touring repos send their queries with it. */
    lateinit var apolloClient: ApolloClient

    /** Recognises the host's bot-protection answers among the touring requests' errors. */
    lateinit var perimeterXManager: GtaCorePerimeterXManager

    /** Called when a touring request is answered 401 (the sign-in has expired). */
    var onUnauthorizedResponseReceived: () -> Unit = {}

    var termsOfServiceClickListener: (FragmentActivity) -> Unit = {}

    /** The touring GraphQL repo over [apolloClient]. */
    val tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo
        get() = ZgTourSingletonModule().providesZgTourZgGraphGqlRepo(this)

    val financeCheckboxClickstreamDataConverter = FinanceCheckboxClickstreamDataConverter()

    var privacyPortalClickListener: ((FragmentActivity) -> Unit)? = null

    /**
     * The tour types the native form can book: a standard tour while the default tour form is on,
     * instant tours while instant booking is on. An empty list sends the user to the web form.
     */
    fun getSupportedTourTypes(
        isDefaultTourFormEnabled: Boolean,
        isInstantBookEnabled: Boolean,
    ): List<ZgFormPropertyTourType> =
        buildList {
            if (isDefaultTourFormEnabled) add(ZgFormPropertyTourType.STANDARD)
            if (isInstantBookEnabled) {
                add(ZgFormPropertyTourType.INSTANT)
                add(ZgFormPropertyTourType.INSTANT_BOOK)
            }
        }

    /**
     * Reads the home's tour data (as the signed-in user, when [zuid] and [loginMemento] are given)
     * and tells whether it can be toured from the tour upgrades page.
     */
    suspend fun getTourUpgradeEligibilityResult(
        zpid: Int,
        zuid: String?,
        loginMemento: String?,
        isDefaultTourFormEnabled: Boolean,
        isInstantBookEnabled: Boolean,
    ): TourUpgradeEligibilityResult = try {
        val formData = ZgTourSingletonModule().providesZgTourZgGraphGqlRepo(this).getContactFormData(
            zpid = zpid,
            supportedTourTypes = getSupportedTourTypes(isDefaultTourFormEnabled, isInstantBookEnabled)
                .mapNotNull { type -> PropertyTourAvailabilityType.values().firstOrNull { it.name == type.name } },
            loginMemento = loginMemento,
            zuid = zuid,
            formType = FormType.STANDARD,
            formDataBuilder = FormDataBuilder(),
        )
        TourUpgradeEligibilityResult.Success(
            ZgFormTourUpgradeData(zpid, formData.propertyData),
            TourUpgradeEligibilityUseCase(zgTourTelemetry).isTourUpgradeEligible(formData.propertyData)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        TourUpgradeEligibilityResult.Error(e)
    }

    fun isSupportedTourType(
        propertyTourType: ZgFormPropertyTourType,
        isDefaultTourFormEnabled: Boolean,
        isInstantBookEnabled: Boolean,
    ): Boolean = propertyTourType in getSupportedTourTypes(isDefaultTourFormEnabled, isInstantBookEnabled)

    /**
     * Opens the native tour form for a home; standardTimeSelectionData, when given, is the time the
     * person already picked. The form's start data travels under "tourFormStartData", the extra
     * ZgTourBaseActivity reads.
     */
    fun getTourFormLaunchIntent(
        context: Context,
        tourFormData: ZgTourFormData,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ): Intent = Intent(context, ZgTourFormActivity::class.java).putExtra(
        "tourFormStartData",
        ZgTourFormActivityStartDestinationData(tourFormData, standardTimeSelectionData)
    )

    /**
     * Opens the contact agent form with [contactAgentFormData]; the form ends with RESULT_OK once
     * its lead is sent.
     */
    fun getContactAgentLaunchIntent(
        context: Context,
        contactAgentFormData: ZgFormContactAgentFormData,
    ): Intent = Intent(context, ZgFormContactAgentActivity::class.java)
        .putExtra("contactAgentFormStartData", contactAgentFormData)
}
