/*
 * Wires the submit flow's repository and its contact form's view model by hand over generated
 * factories. A repository call builds a converter tree and wraps the GraphQL repo it is given. The
 * view-model map ties the single key in viewModelKeys to a factory whose providers are lambdas, so
 * their values are read only when a view model is made. That includes
 * ZgTour.webViewIntentProvider, so ZgTourHostSetup.configure must have run by then. The one-time
 * event tracker and the telemetry are created once and handed to every contact form view model.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.TangleAppScope_VMInject_Module_Provide_ContactFormScreenViewModelKeyFactory
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory
import com.galvedex.android.touring.submitflow.repo.converters.ContactFormModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.FinanceUpsellModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.NonConfirmationModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.QuestionnaireModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.RequestTourModuleDataConverter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowModuleDataConverter_Factory
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowPropertyFragmentConverter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultConverter_Factory
import com.galvedex.android.util.ZLog
import javax.inject.Provider

/**
 * The submit flow's repository, built as Dagger would over the converters' generated factories, and
 * its contact form's view model (Tangle), with an analytics tracker over the app's analytics and a
 * log telemetry.
 */
internal object SubmitFlowBindings {

    /**
     * Created once, so every contact form view model built from viewModelProviders gets this same
     * tracker, and any state it keeps lasts across screens.
     */
    private val oneTimeEventTracker = OneTimeEventTracker()

    /**
     * Logging is its only effect; a failed send for zpid 123 with an IOException becomes one error
     * line holding 123 and the exception's toString text.
     */
    private val telemetry = object : ContactFormTelemetry {
        override fun logSubmitError(zpid: Int, error: Throwable) {
            ZLog.error("Submit flow contact form for $zpid not sent: $error")
        }
    }

    /**
     * Each call builds a new tree: the five module converters feed the module data converter, and
     * that one, with the property fragment converter, feeds the result converter. Nothing is
     * cached, so two calls give two repositories over the same gqlRepo.
     */
    fun submitFlowRepo(gqlRepo: ZgTourZgGraphGqlRepo): SubmitFlowRepo = SubmitFlowRepo(
        SubmitFlowResultConverter_Factory.newInstance(
            SubmitFlowModuleDataConverter_Factory.newInstance(
                RequestTourModuleDataConverter(),
                ContactFormModuleDataConverter(),
                QuestionnaireModuleDataConverter(),
                FinanceUpsellModuleDataConverter(),
                NonConfirmationModuleDataConverter(),
            ),
            SubmitFlowPropertyFragmentConverter(),
        ),
        gqlRepo,
    )

    /**
     * Holds only the contact form key, which viewModelProviders reads as index 0, so the order
     * here and there must stay in step.
     */
    val viewModelKeys: List<Class<out ViewModel>> =
        listOf(TangleAppScope_VMInject_Module_Provide_ContactFormScreenViewModelKeyFactory.provide_ContactFormScreenViewModelKey())

    /** A new set of view-model providers, for one view-model subcomponent. */
    fun viewModelProviders(
        savedStateHandle: SavedStateHandle,
        submitFlowRepo: Provider<SubmitFlowRepo>,
        application: Provider<Application>,
        analytics: Provider<ZillowAnalyticsInterface>,
    ): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to TangleViewModelScope_VMInject_Module_Companion_Provide_ContactFormScreenViewModelFactory.create(
            { savedStateHandle },
            submitFlowRepo,
            { TouringDataStore(application.get()) },
            { ZgTour.webViewIntentProvider },
            { analyticsTracker(analytics.get()) },
            { oneTimeEventTracker },
            { telemetry },
        ),
    )

    /**
     * A new tracker over whatever analytics it is given; viewModelProviders calls it each time its
     * provider is asked, with analytics.get() taken at that moment.
     */
    private fun analyticsTracker(analytics: ZillowAnalyticsInterface) = object : ContactFormAnalyticsTracker {
        // Both events share CATEGORY and ACTION and differ only in this label, here "PageView".
        override fun trackPageView() = analytics.trackEvent(CATEGORY, ACTION, "PageView")

        // Same category and action as the page view, with the label "Submit".
        override fun trackSubmit() = analytics.trackEvent(CATEGORY, ACTION, "Submit")
    }

    /**
     * CATEGORY and ACTION are passed as the first two trackEvent arguments for every contact form
     * event.
     */
    private const val CATEGORY = "TouringSubmitFlow"
    private const val ACTION = "ContactForm"
}
