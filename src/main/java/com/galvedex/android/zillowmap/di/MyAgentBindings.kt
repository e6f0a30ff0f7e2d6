/*
 * Hand-wires the my-agent info card, inline contact agent form and inline tour form: their UI
 * objects and their assisted view model factories. One lazy relationship use case is shared by the
 * contact form, which takes it for two parameters, and by the info card. The analytics provider
 * makes a new tracker on each get(). The only Tangle view model, the contact form's nav graph,
 * takes no dependencies.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter
import com.galvedex.android.ctaprovider.CtaProviderRepository
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineTourFormTelemetry
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUiImpl_Factory
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormViewModelFactory
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormViewModelFactory_Impl
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormViewModel_Factory
import com.galvedex.android.touring.myagent.usecase.MyAgentTourCtaUseCaseImpl_Factory
import androidx.lifecycle.ViewModel
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUiImpl_Factory
import com.galvedex.android.touring.myagent.contactagentform.inline.navigation.TangleAppScope_VMInject_Module_Provide_MyAgentInlineContactAgentFormNavGraphViewModelKeyFactory
import com.galvedex.android.touring.myagent.contactagentform.inline.navigation.TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentInlineContactAgentFormNavGraphViewModelFactory
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormViewModelFactory
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormViewModelFactory_Impl
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormViewModel_Factory
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUiImpl_Factory
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentClickableCardViewModel_Factory
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentInfoCardViewModelFactory
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentInfoCardViewModelFactory_Impl
import com.galvedex.android.touring.myagent.telemetry.MyAgentInfoCardTelemetry
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineContactAgentFormTelemetry
import com.galvedex.android.touring.myagent.usecase.MyAgentRelationshipUseCaseImpl
import com.galvedex.android.touring.myagent.usecase.MyAgentSendMessageUseCaseImpl
import com.galvedex.android.re.ui.touring.TourWebViewIntentProviderImpl_Factory
import com.galvedex.android.webservices.di.host.WebHost
import okhttp3.OkHttpClient
import javax.inject.Provider

/**
 * The my-agent views the home details show (the inline contact agent and tour forms, the agent card):
 * their view model factories over the touring lead service and the agent relationship service.
 */
internal class MyAgentBindings(
    application: Application,
    okHttpClient: Provider<OkHttpClient>,
    webHost: Provider<WebHost>,
    ctaProviderRepository: Provider<CtaProviderRepository>,
) {
    /**
     * Built once, on first use by a view model. The base URI goes in as a lambda, so webHost is
     * resolved only when the use case calls it, not here.
     */
    private val relationship by lazy { MyAgentRelationshipUseCaseImpl(okHttpClient.get()) { webHost.get().uri } }
    /**
     * A new tracker on each get(). All three view model factories receive this provider.
     */
    private val analytics = Provider { MyAgentInlineAnalyticsTracker() }

    /** Profiles open in the app's web view. */
    private val webViewIntentProvider = TourWebViewIntentProviderImpl_Factory.newInstance(application)

    /**
     * The contact form UI and tour form UI read this property through lambdas. It must be declared
     * above them: if their factories call the lambda during construction, a field set later would
     * still be null.
     */
    val infoCardUi: MyAgentInfoCardUi = MyAgentInfoCardUiImpl_Factory.get()
    /**
     * The UI factory is resolved once here, so one contact form UI is kept.
     */
    val contactAgentFormUi: MyAgentContactAgentFormUi = MyAgentContactAgentFormUiImpl_Factory.create { infoCardUi }.get()

    /**
     * createFactoryProvider(...).get() resolves the assisted factory once, at construction. The
     * send-message use case, telemetry and one-time event tracker are new for each view model.
     */
    val contactAgentFormFactory: MyAgentInlineContactAgentFormViewModelFactory =
        MyAgentInlineContactAgentFormViewModelFactory_Impl.createFactoryProvider(
            MyAgentInlineContactAgentFormViewModel_Factory.create(
                { MyAgentSendMessageUseCaseImpl() }, { relationship }, { relationship },
                { MyAgentInlineContactAgentFormTelemetry() }, analytics, { OneTimeEventTracker() },
            ),
        ).get()

    /**
     * The info card view model shares the lazy relationship, the web view intent provider and the
     * analytics provider with the other forms. webHost is passed straight through.
     */
    val infoCardFactory: MyAgentInfoCardViewModelFactory = MyAgentInfoCardViewModelFactory_Impl.createFactoryProvider(
        MyAgentClickableCardViewModel_Factory.create({ MyAgentInfoCardTelemetry() }, analytics, { relationship }, { webViewIntentProvider }, webHost),
    ).get()

    /**
     * Declared after infoCardUi for the same reason as the contact form UI.
     */
    val tourFormUi: MyAgentTourFormUi = MyAgentTourFormUiImpl_Factory.create { infoCardUi }.get()

    /**
     * Each tour form view model gets a new CTA use case, built from a new generated factory over
     * ctaProviderRepository.
     */
    val tourFormFactory: MyAgentInlineTourFormViewModelFactory = MyAgentInlineTourFormViewModelFactory_Impl.createFactoryProvider(
        MyAgentInlineTourFormViewModel_Factory.create(
            { MyAgentInlineTourFormTelemetry() }, { MyAgentTourCtaUseCaseImpl_Factory.create(ctaProviderRepository).get() },
            { webViewIntentProvider }, { InstantBookTourTimeFormatter() }, webHost, { OneTimeEventTracker() }, analytics,
        ),
    ).get()

    /**
     * viewModelProviders reads this key as index 0.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module_Provide_MyAgentInlineContactAgentFormNavGraphViewModelKeyFactory.provide_MyAgentInlineContactAgentFormNavGraphViewModelKey(),
    )

    /**
     * The nav graph view model factory takes no providers.
     */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentInlineContactAgentFormNavGraphViewModelFactory.create(),
    )
}
