/*
 * Wires one contact-agent form. A single repo is created per component and handed to every view
 * model provider, so the loading, form, tour upgrades, confirmation and ContactAgentFormViewModel
 * pages all read and write the same instance. The providers are keyed by view-model class in
 * viewModelProviders, and ContactAgentFormViewModelFactory looks them up when a destination asks
 * for a view model. App-level dependencies come through the lazily resolved parent. ZgTour's
 * members are read inside provider lambdas, so they are resolved when a provider is called rather
 * than when the component is built.
 */
package com.callano.android.touring.form.contactagent.di

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgFormContactAgentAnalyticsTracker
import com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity
import com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity_MembersInjector
import com.callano.android.touring.form.contactagent.contactform.ContactAgentFormTelemetry_Factory
import com.callano.android.touring.form.contactagent.contactform.ContactAgentStateComplianceUseCase_Factory
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel_Factory
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel_Factory
import com.callano.android.touring.form.models.FormDataBuilder
import com.galvedex.android.dagger.Injector
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.ContactAgentFormViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTrackerImpl
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.tourupgrades.TourUpgradesTelemetry_Factory
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel_Factory
import com.callano.android.touring.util.SubmitFlowInputConverter
import javax.inject.Provider

/**
 * The contact-agent form's component, in the shape Dagger generates: its view models come from
 * their generated factories, over one repo for the form; what the host app provides comes from
 * [ZgTour] when a view model is created.
 */
class ContactAgentFormComponentImpl(application: Application) : ContactAgentFormComponent {

    /**
     * This is the one repo of this form. Every provider below and inject() hand out this same
     * instance, so what one page stores in it is seen by the others for as long as this component
     * lives.
     */
    private val contactAgentRepo = ZgFormContactAgentRepo()

    /**
     * Lazy, so the app injector is queried on the first access from a provider lambda, not while
     * the container view model constructs this component.
     */
    private val parent: ContactAgentFormParent by lazy {
        Injector.injector(application, ContactAgentFormParent::class.java)
    }

    /**
     * Built eagerly from the system ConnectivityManager; the loading and form view models share
     * this one wrapper.
     */
    private val connectivityManager =
        ZgTourConnectivityManager(application.getSystemService(ConnectivityManager::class.java))

    /**
     * The arguments are lambdas, so contactAgentRepo.contactAgentFormData is not read here; it is
     * read each time the factory calls that lambda. The same holds for the parent's GraphQL repo
     * and a new FormDataBuilder.
     */
    private val zgFormContactAgentLoadingViewModelFactory = ZgFormContactAgentLoadingViewModel_Factory.create(
        { contactAgentRepo.contactAgentFormData },
        { contactAgentRepo },
        { connectivityManager },
        { parent.zgTourZgGraphGqlRepo },
        { ZgTour.zgTourTelemetry },
        { FormDataBuilder() },
    )

    /**
     * The telemetry and state-compliance arguments are factories rather than lambdas. This view
     * model gets both the form's own repo and the page-wide inlineModuleRepo from the parent.
     */
    private val zgFormContactAgentFormViewModelFactory = ZgFormContactAgentFormViewModel_Factory.create(
        { contactAgentRepo },
        { parent.inlineModuleRepo },
        { contactAgentRepo.contactAgentFormData },
        ContactAgentFormTelemetry_Factory.create { ZgTour.zgTourTelemetry },
        { ZgFormContactAgentAnalyticsTracker() },
        { connectivityManager },
        { TourUpgradeEligibilityUseCase(ZgTour.zgTourTelemetry) },
        { OneTimeEventTracker() },
        { ZgTour.questionnaireIntentProvider },
        ContactAgentStateComplianceUseCase_Factory.create(),
        { parent.tourFeatureFlags },
    )

    /**
     * The upgrades page shares the form repo, while its questionnaire and submit-flow intent
     * providers come from ZgTour at call time.
     */
    private val zgTourUpgradesViewModelFactory = ZgTourUpgradesViewModel_Factory.create(
        { contactAgentRepo },
        { ZgTourUpgradesAnalyticsTrackerImpl() },
        { ZgTour.questionnaireIntentProvider },
        { ZgTour.submitFlowIntentProvider },
        { SubmitFlowInputConverter() },
        TourUpgradesTelemetry_Factory.create { ZgTour.zgTourTelemetry },
    )

    /**
     * The lookup is by exact class, so an unlisted class, or a subclass of a listed one, makes
     * ContactAgentFormViewModelFactory throw IllegalArgumentException. The last two entries
     * construct their view model inline, a new one per call over the same repo.
     */
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<out ViewModel>> = mapOf(
        ZgTourUpgradesViewModel::class.java to zgTourUpgradesViewModelFactory,
        ZgFormContactAgentLoadingViewModel::class.java to zgFormContactAgentLoadingViewModelFactory,
        ZgFormContactAgentFormViewModel::class.java to zgFormContactAgentFormViewModelFactory,
        ZgFormContactAgentConfirmationViewModel::class.java to Provider { ZgFormContactAgentConfirmationViewModel(contactAgentRepo) },
        ContactAgentFormViewModel::class.java to Provider { ContactAgentFormViewModel(contactAgentRepo, ZgTour, ZgTour.zgTourTelemetry) },
    )

    /**
     * Each factory made here is bound to one SavedStateRegistryOwner and its defaultArgs but
     * shares this component's provider map. View models of different destinations therefore still
     * share the repo.
     */
    override fun getContactAgentFormViewModelFactoryFactory(): ContactAgentFormViewModelFactory.Factory =
        ContactAgentFormViewModelFactory.Factory { owner, defaultArgs ->
            ContactAgentFormViewModelFactory(owner, defaultArgs, viewModelProviders)
        }

    override fun getContactAgentRepo(): ZgFormContactAgentRepo = contactAgentRepo

    /**
     * The activity must be injected from the same component as its view models; otherwise its repo
     * would be a different instance from theirs.
     */
    override fun inject(activity: ZgFormContactAgentActivity) {
        ZgFormContactAgentActivity_MembersInjector.injectContactAgentRepo(activity, contactAgentRepo)
        ZgFormContactAgentActivity_MembersInjector.injectZgTour(activity, ZgTour)
    }
}
