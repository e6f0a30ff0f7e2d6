/*
 * Wires the Hilt fragments of the claim-home, upsell, real-time buyer power and contact-form
 * screens to their dependencies when each one attaches. Each inject method pulls app-wide objects
 * from appComponent, activity-wide coordinators and view models from activityComponent, and builds
 * fragment-owned view models from module factories given the fragment itself. The fragment's
 * activity must already be set, because several methods call requireActivity or look up view
 * models in the activity's ViewModelStore. Where one value feeds both a fragment field and that
 * fragment's view model, it is read once and passed to both, so the two hold the same object.
 */
package com.galvedex.android.zillowmap.di

import androidx.fragment.app.Fragment
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV1Fragment
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV1Fragment_GeneratedInjector
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV1Fragment_MembersInjector
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2Fragment
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2Fragment_GeneratedInjector
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2Fragment_MembersInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment_GeneratedInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment_MembersInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment_GeneratedInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment_MembersInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment_GeneratedInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment_MembersInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment_GeneratedInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment_MembersInjector
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageFactsFragment
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageFactsFragment_GeneratedInjector
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageFactsFragment_MembersInjector
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellFragment
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellFragmentModule
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellFragmentModule_ProvidesEstimatedSalePriceUpsellViewModelFactory
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellFragmentModule_ProvidesViewedHomeInfoFactory
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellFragment_GeneratedInjector
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellFragment_MembersInjector
import com.galvedex.android.zo.mortgage.MortgageRefiUpsellFragment
import com.galvedex.android.zo.mortgage.MortgageRefiUpsellFragment_GeneratedInjector
import com.galvedex.android.zo.mortgage.MortgageRefiUpsellFragment_MembersInjector
import com.galvedex.android.zo.mortgage.UpsellFragmentModule
import com.galvedex.android.zo.mortgage.UpsellFragmentModule_ProvideMortgageRefiUpsellViewModelFactory
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleFragment
import com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleFragment_GeneratedInjector
import com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleFragment_MembersInjector
import com.galvedex.android.zo.di.ZoFragmentModule
import com.galvedex.android.zo.di.`ZoFragmentModule_ProvidesZestOffersUpsellModuleViewModel$android_libs_zo_releaseFactory`
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.re.ui.contactform.AbcFormUrlUseCase
import com.galvedex.android.re.ui.contactform.ContactFormFragment
import com.galvedex.android.re.ui.contactform.ContactFormFragment_GeneratedInjector
import com.galvedex.android.re.ui.contactform.ContactFormFragment_MembersInjector
import com.galvedex.android.re.ui.contactform.TermsOfUseUseCase
import com.galvedex.android.re.ui.di.ReUiFragmentModule
import com.galvedex.android.re.ui.di.ReUiFragmentModule_ProvidesContactFormViewModelFactory
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * Hilt's fragment component, made by `FragmentComponentManager` for one fragment when it attaches
 * to its host activity. It fills the `@Inject` fields of the Hilt fragments in the main tabs;
 * the ViewModels they share with their activity come from the [ZillowActivityComponent].
 */
class ZillowFragmentComponent internal constructor(
    private val appComponent: ZillowAppComponent,
    private val activityComponent: ZillowActivityComponent,
    internal val fragment: Fragment,
) : FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ClaimYourHomeV1Fragment_GeneratedInjector,
    ClaimYourHomeV2Fragment_GeneratedInjector,
    EstimatedSalePriceUpsellFragment_GeneratedInjector,
    MortgageRefiUpsellFragment_GeneratedInjector,
    ZestOffersUpsellModuleFragment_GeneratedInjector,
    ZoNativeLandingPageFactsFragment_GeneratedInjector,
    RtbpEditFragment_GeneratedInjector,
    RtbpFactsFragment_GeneratedInjector,
    RtbpLearnMoreFragment_GeneratedInjector,
    RtbpModuleFragment_GeneratedInjector,
    ContactFormFragment_GeneratedInjector {

    /**
     * Hands back the activity component's factory unchanged, so view models a fragment gets
     * through its default factory are resolved by the same InternalFactoryFactory its activity
     * uses.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    override fun injectClaimYourHomeV1Fragment(claimYourHomeV1Fragment: ClaimYourHomeV1Fragment) {
        // requireActivity throws IllegalStateException if the fragment has no activity yet, so
        // this must run only after attach.
        val activity = claimYourHomeV1Fragment.requireActivity()
        // The one viewModel value goes both into the fragment field and into the view binder
        // below, so the fragment and its binder work on the same instance.
        val viewModel = activityComponent.claimYourHomeViewModel(activity)
        ClaimYourHomeV1Fragment_MembersInjector.injectClaimYourHomeViewModel(claimYourHomeV1Fragment, viewModel)
        // A new binder is made on every injection from the factory, combining the activity's
        // communicator view model, the claim view model above and the activity.
        ClaimYourHomeV1Fragment_MembersInjector.injectViewBinder(
            claimYourHomeV1Fragment,
            activityComponent.claimYourHomeViewBinderFactory.create(
                activityComponent.communicatorViewModel(activity), viewModel, activity
            )
        )
        // A fresh get() on each injection; whether the provider returns a shared or a new manager
        // is decided by appComponent.
        ClaimYourHomeV1Fragment_MembersInjector.injectHomeUpdateManager(
            claimYourHomeV1Fragment,
            appComponent.homeUpdateManagerProvider.get()
        )
    }

    /**
     * Same three steps as the V1 fragment, in the same order, against the V2 fragment's injector.
     */
    override fun injectClaimYourHomeV2Fragment(claimYourHomeV2Fragment: ClaimYourHomeV2Fragment) {
        val activity = claimYourHomeV2Fragment.requireActivity()
        val viewModel = activityComponent.claimYourHomeViewModel(activity)
        ClaimYourHomeV2Fragment_MembersInjector.injectClaimYourHomeViewModel(claimYourHomeV2Fragment, viewModel)
        ClaimYourHomeV2Fragment_MembersInjector.injectViewBinder(
            claimYourHomeV2Fragment,
            activityComponent.claimYourHomeViewBinderFactory.create(
                activityComponent.communicatorViewModel(activity), viewModel, activity
            )
        )
        ClaimYourHomeV2Fragment_MembersInjector.injectHomeUpdateManager(
            claimYourHomeV2Fragment,
            appComponent.homeUpdateManagerProvider.get()
        )
    }

    /**
     * The coordinator comes from the activity component, while the view model is built by the app
     * component's claimHomes for this fragment.
     */
    override fun injectZoNativeLandingPageFactsFragment(zoNativeLandingPageFactsFragment: ZoNativeLandingPageFactsFragment) {
        ZoNativeLandingPageFactsFragment_MembersInjector.injectCoordinator(
            zoNativeLandingPageFactsFragment, activityComponent.zoNativeLandingPageCoordinator
        )
        ZoNativeLandingPageFactsFragment_MembersInjector.injectViewModel(
            zoNativeLandingPageFactsFragment, appComponent.claimHomes.zoNativeLandingPageViewModel(zoNativeLandingPageFactsFragment)
        )
    }

    /**
     * Each Rtbp edit, facts and learn-more fragment reads the same
     * activityComponent.rtbpCoordinator property; the coordinator is injected through a setter
     * before the view model is set.
     */
    override fun injectRtbpEditFragment(rtbpEditFragment: RtbpEditFragment) {
        RtbpEditFragment_MembersInjector.`injectSetCoordinator$android_feature_claim_home_release`(rtbpEditFragment, activityComponent.rtbpCoordinator)
        // The view model is built for this fragment by claimHomes, so it is tied to this fragment
        // rather than to the activity.
        RtbpEditFragment_MembersInjector.injectViewModel(rtbpEditFragment, appComponent.claimHomes.rtbpEditViewModel(rtbpEditFragment))
    }

    override fun injectRtbpFactsFragment(rtbpFactsFragment: RtbpFactsFragment) {
        RtbpFactsFragment_MembersInjector.`injectSetCoordinator$android_feature_claim_home_release`(rtbpFactsFragment, activityComponent.rtbpCoordinator)
        RtbpFactsFragment_MembersInjector.injectViewModel(rtbpFactsFragment, appComponent.claimHomes.rtbpFactsViewModel(rtbpFactsFragment))
    }

    override fun injectRtbpLearnMoreFragment(rtbpLearnMoreFragment: RtbpLearnMoreFragment) {
        RtbpLearnMoreFragment_MembersInjector.`injectSetCoordinator$android_feature_claim_home_release`(rtbpLearnMoreFragment, activityComponent.rtbpCoordinator)
        RtbpLearnMoreFragment_MembersInjector.injectViewModel(rtbpLearnMoreFragment, appComponent.claimHomes.rtbpLearnMoreViewModel(rtbpLearnMoreFragment))
    }

    /**
     * Unlike the other three Rtbp fragments, the module fragment gets only a view model and no
     * coordinator.
     */
    override fun injectRtbpModuleFragment(rtbpModuleFragment: RtbpModuleFragment) {
        RtbpModuleFragment_MembersInjector.injectViewModel(rtbpModuleFragment, appComponent.claimHomes.rtbpModuleViewModel(rtbpModuleFragment))
    }

    /**
     * A new module object is made for every injection; nothing of it is kept in this component.
     */
    override fun injectEstimatedSalePriceUpsellFragment(fragment: EstimatedSalePriceUpsellFragment) {
        val module = EstimatedSalePriceUpsellFragmentModule()
        // The viewed home is derived from the fragment first, because the view model below needs
        // it; the same value goes to the fragment field, so both see one home.
        val home = EstimatedSalePriceUpsellFragmentModule_ProvidesViewedHomeInfoFactory.providesViewedHomeInfo(module, fragment)
        EstimatedSalePriceUpsellFragment_MembersInjector.injectViewedHomeInfo(fragment, home)
        // Analytics is taken from its provider here and passed to the view model along with the
        // fragment and the home read above.
        EstimatedSalePriceUpsellFragment_MembersInjector.injectEstimatedSalePriceUpsellViewModel(
            fragment,
            EstimatedSalePriceUpsellFragmentModule_ProvidesEstimatedSalePriceUpsellViewModelFactory
                .providesEstimatedSalePriceUpsellViewModel(module, fragment, appComponent.analyticsProvider.get(), home),
        )
    }

    /**
     * Only the view model is injected, built from a new UpsellFragmentModule with the fragment and
     * analytics.
     */
    override fun injectMortgageRefiUpsellFragment(fragment: MortgageRefiUpsellFragment) {
        MortgageRefiUpsellFragment_MembersInjector.injectMortgageRefiUpsellViewModel(
            fragment,
            UpsellFragmentModule_ProvideMortgageRefiUpsellViewModelFactory
                .provideMortgageRefiUpsellViewModel(UpsellFragmentModule(), fragment, appComponent.analyticsProvider.get()),
        )
    }

    /** The offer treatment and standing offer price come from the arguments its newInstance sets. */
    override fun injectZestOffersUpsellModuleFragment(zestOffersUpsellModuleFragment: ZestOffersUpsellModuleFragment) {
        // arguments can be null; then the treatment below is null and the standing price falls
        // back to 0.0.
        val args = zestOffersUpsellModuleFragment.arguments
        // The key string must match the one the fragment's arguments were written under, or no
        // treatment is found.
        val treatment = args?.getSerializableHelper("EXTRA_ZEST_OFFERS_UPSELL_MODULE_TREATMENT", OfferUpsellTreatment::class.java)
        // The treatment is passed as read, null included, together with a new ZoFragmentModule,
        // the fragment and analytics.
        ZestOffersUpsellModuleFragment_MembersInjector.injectViewModel(
            zestOffersUpsellModuleFragment,
            `ZoFragmentModule_ProvidesZestOffersUpsellModuleViewModel$android_libs_zo_releaseFactory`
                .`providesZestOffersUpsellModuleViewModel$android_libs_zo_release`(
                    ZoFragmentModule(), zestOffersUpsellModuleFragment, treatment, appComponent.analyticsProvider.get(),
                ),
        )
        // The elvis only covers a null bundle; a bundle lacking the key yields 0.0 from getDouble
        // too. Example: arguments holding 350000.0 under the key give 350000.0, no arguments give
        // 0.0.
        ZestOffersUpsellModuleFragment_MembersInjector.injectStandingOfferPrice(
            zestOffersUpsellModuleFragment,
            args?.getDouble("EXTRA_ZEST_OFFERS_UPSELL_MODULE_STANDING_OFFER_PRICE") ?: 0.0,
        )
    }

    /**
     * The contact form sheet: its view model is the fragment's, over the hosting activity's home
     * details view model; the tour upgrades view model comes from the contact agent form's
     * component, kept by the activity.
     */
    override fun injectContactFormFragment(contactFormFragment: ContactFormFragment) {
        // The activity is needed both for its ViewModelStore and for its package name in the use
        // cases below.
        val activity = contactFormFragment.requireActivity()
        // The client, econsent and analytics are each fetched once and reused, so the fragment
        // fields and the contact form view model share these objects.
        val client = appComponent.zillowWebServiceClient()
        val econsent = appComponent.econsent()
        val analytics = appComponent.analyticsProvider.get()
        // One TouringAnalytics wraps the shared analytics and goes to both the fragment field and
        // the view model.
        val touringAnalytics = TouringAnalytics(analytics)
        ContactFormFragment_MembersInjector.injectZillowWebServiceClient(contactFormFragment, client)
        ContactFormFragment_MembersInjector.injectEconsent(contactFormFragment, econsent)
        ContactFormFragment_MembersInjector.injectTourAnalytics(contactFormFragment, touringAnalytics)
        // The container is kept in the activity's ViewModelStore, so its component outlives
        // configuration changes and is the same for every fragment of that activity.
        val contactAgentForm = ViewModelProvider(activity)[ContactAgentFormComponentContainer::class.java].component
        // The tour upgrades view model lives in the fragment's own store; the factory from the
        // contact agent form component, built with the fragment and its arguments, is only used
        // when that store has no instance yet.
        ContactFormFragment_MembersInjector.injectTourUpgradesViewModel(
            contactFormFragment,
            ViewModelProvider(
                contactFormFragment,
                contactAgentForm.contactAgentFormViewModelFactoryFactory.create(contactFormFragment, contactFormFragment.arguments),
            )[ZgTourUpgradesViewModel::class.java],
        )
        // Looked up in the activity's store, so the contact form reads the home details view model
        // the activity holds rather than one of its own.
        val hdpViewModel = ViewModelProvider(activity)[HomeDetailsViewModel::class.java]
        // The listing id is currentMappableItem's id as a string, or null when there is no current
        // item or id; an id of 42 becomes "42". Both use cases are built fresh from the package
        // name and the shared client.
        ContactFormFragment_MembersInjector.injectViewModel(
            contactFormFragment,
            ReUiFragmentModule_ProvidesContactFormViewModelFactory.providesContactFormViewModel(
                ReUiFragmentModule(), contactFormFragment, hdpViewModel.currentMappableItem?.id?.toString(),
                TermsOfUseUseCase(activity.packageName, client), appComponent.contactFormRepositoryProvider.get(),
                AbcFormUrlUseCase(activity.packageName, client), econsent, hdpViewModel,
                appComponent.zillowBaseApplication(), client, analytics, ZgTour, touringAnalytics,
            ),
        )
    }
}
