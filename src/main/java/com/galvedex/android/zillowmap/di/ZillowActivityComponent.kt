/*
 * Wires one activity's dependencies on top of ZillowAppComponent. The injection methods take their
 * objects from the app component's providers or from this component's lazy properties; those
 * lazies live as long as this component, so the activity and the fragment components it builds
 * share them. ViewModel creation is split across three overrides: getViewModelKeys and
 * getViewModelComponentBuilder both read the illuminate bindings, and
 * getHiltInternalFactoryFactory joins them into Hilt's default factory. Each builder must be given
 * its activity or fragment before build is called, and the component keeps that activity for its
 * whole life.
 */
package com.galvedex.android.zillowmap.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2LearnMoreActivity
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2LearnMoreActivity_GeneratedInjector
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2LearnMoreActivity_MembersInjector
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeViewBinder
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeViewBinder_Factory
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeViewBinder_Factory_Impl
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpActivity
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpActivity_GeneratedInjector
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpActivity_MembersInjector
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageActivity
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageActivity_GeneratedInjector
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageActivity_MembersInjector
import com.galvedex.android.debug.zglink.list.screen.impl.DebugZGLinksListActivity
import com.galvedex.android.debug.zglink.list.screen.impl.DebugZGLinksListActivity_GeneratedInjector
import com.callano.android.illuminate.ui.ZgIlluminateTestActivity
import com.callano.android.illuminate.ui.ZgIlluminateTestActivity_GeneratedInjector
import com.callano.android.illuminate.ui.ZgIlluminateTestActivity_MembersInjector
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Hilt's activity component, made by `ActivityComponentManager` for one activity instance. It
 * injects the Hilt activities, builds the [ZillowFragmentComponent] of each Hilt fragment the
 * activity hosts ([fragmentComponentBuilder]) and gives the activity and its fragments their
 * default ViewModel factory ([getHiltInternalFactoryFactory]).
 */
class ZillowActivityComponent internal constructor(
    private val appComponent: ZillowAppComponent,
    internal val activity: Activity,
) : ActivityComponent,
    GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    ZillowBaseActivity_GeneratedInjector,
    ClaimYourHomeV2LearnMoreActivity_GeneratedInjector,
    ZoNativeLandingPageActivity_GeneratedInjector,
    RtbpActivity_GeneratedInjector,
    DebugZGLinksListActivity_GeneratedInjector,
    ZgIlluminateTestActivity_GeneratedInjector,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /** Builds the claim-your-home screens' binder for the activity's shared ViewModels. */
    internal val claimYourHomeViewBinderFactory: ClaimYourHomeViewBinder.Factory by lazy {
        // Lazy, so each activity component builds this assisted factory once, on the first
        // ClaimYourHomeV2LearnMoreActivity injection. The generated factory takes the app's login,
        // account-navigation and navigation providers, plus the BuildInfo provider itself (not an
        // instance). Calling get turns it into the factory that
        // injectClaimYourHomeV2LearnMoreActivity calls with the activity's ViewModels.
        ClaimYourHomeViewBinder_Factory_Impl.createFactoryProvider(
            ClaimYourHomeViewBinder_Factory.create(
                appComponent.loginManagerProvider,
                appComponent.accountScreenNavigationProvider,
                appComponent.navigationManagerProvider,
                appComponent.buildInfoProvider()
            )
        ).get()
    }

    /**
     * The app's injected ViewModels come through Tangle; the `@HiltViewModel`s are the journey plan
     * library's ([IlluminateBindings]). Every other ViewModel goes to the owner's own factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder())

    /** What `hiltViewModel()` of a Compose screen asks the activity for. */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = appComponent.illuminate.viewModelKeys

    /**
     * Passes a function reference rather than a map, so the illuminate ViewModel providers are
     * read when Hilt builds a ViewModel component, not when this builder is created.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ZillowViewModelComponent.Builder(appComponent.illuminate::viewModelProviders)

    /**
     * Returns a new builder on each call, so two fragments never share builder state;
     * FragmentComponentManager must call fragment() before build().
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        object : FragmentComponentBuilder {
            // Null until fragment() is called; build() refuses to run while it is still null.
            private var fragment: Fragment? = null

            // Stores the fragment and returns this same builder, so the calls can be chained.
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

            // checkNotNull throws IllegalStateException with the given message if build() runs
            // before fragment(). Otherwise each build makes a new fragment component over the same
            // app and activity components.
            override fun build(): ZillowFragmentComponent =
                ZillowFragmentComponent(appComponent, this@ZillowActivityComponent, checkNotNull(fragment) { "fragment must be set" })
        }

    /** ZillowBaseActivity has no injected members. */
    override fun injectZillowBaseActivity(zillowBaseActivity: ZillowBaseActivity) = Unit

    /**
     * The home update manager is injected before the view binder; the binder's factory does not
     * receive it.
     */
    override fun injectClaimYourHomeV2LearnMoreActivity(claimYourHomeV2LearnMoreActivity: ClaimYourHomeV2LearnMoreActivity) {
        // The app-wide singleton, so this screen sees the same current search as the rest of the
        // app.
        ClaimYourHomeV2LearnMoreActivity_MembersInjector.injectHomeUpdateManager(
            claimYourHomeV2LearnMoreActivity,
            appComponent.homeUpdateManagerProvider.get()
        )
        // The binder is built from the activity's CommunicatorViewModel and its Tangle-built
        // ClaimYourHomeViewModel. Both come from the activity's ViewModelStore, so fragments of
        // the same activity that ask for them get the same instances.
        ClaimYourHomeV2LearnMoreActivity_MembersInjector.injectViewBinder(
            claimYourHomeV2LearnMoreActivity,
            claimYourHomeViewBinderFactory.create(
                communicatorViewModel(claimYourHomeV2LearnMoreActivity),
                claimYourHomeViewModel(claimYourHomeV2LearnMoreActivity),
                claimYourHomeV2LearnMoreActivity
            )
        )
    }

    /** The offers landing page's coordinator: the activity and its facts page share it. */
    internal val zoNativeLandingPageCoordinator by lazy { appComponent.claimHomes.zoNativeLandingPageCoordinator(activity) }

    override fun injectZoNativeLandingPageActivity(zoNativeLandingPageActivity: ZoNativeLandingPageActivity) {
        // The first injection runs the lazy above, which builds the coordinator for this
        // component's activity; later reads reuse that instance.
        ZoNativeLandingPageActivity_MembersInjector.injectCoordinator(zoNativeLandingPageActivity, zoNativeLandingPageCoordinator)
    }

    /** The real-time buyer power pages' coordinator: the activity and its pages share it. */
    internal val rtbpCoordinator by lazy { appComponent.claimHomes.rtbpCoordinator(activity) }

    override fun injectRtbpActivity(rtbpActivity: RtbpActivity) {
        // The navigator is taken from the shared coordinator, so the activity drives the same
        // navigator that the coordinator holds.
        RtbpActivity_MembersInjector.`injectSetNavigator$android_feature_claim_home_release`(rtbpActivity, rtbpCoordinator.navigator)
        // The coordinator is set after its navigator; both come from the one lazy instance.
        RtbpActivity_MembersInjector.`injectSetCoordinator$android_feature_claim_home_release`(rtbpActivity, rtbpCoordinator)
    }

    override fun injectZgIlluminateTestActivity(zgIlluminateTestActivity: ZgIlluminateTestActivity) {
        // Each injection calls get on the illuminate library's dependencies provider.
        ZgIlluminateTestActivity_MembersInjector.injectExternalDependencyProvider(zgIlluminateTestActivity, appComponent.illuminate.dependencies.get())
    }

    override fun injectDebugZGLinksListActivity(debugZGLinksListActivity: DebugZGLinksListActivity) {
        // The field is assigned directly. The registry provider is unscoped, so this activity gets
        // a new registry over a newly built handler set.
        debugZGLinksListActivity.zgLinksRegistry = appComponent.zgLinksRegistry()
    }

    /** The activity's shared ViewModel through which its screens talk to each other. */
    internal fun communicatorViewModel(activity: FragmentActivity): CommunicatorViewModel =
        ViewModelProvider(activity)[CommunicatorViewModel::class.java]

    /**
     * Activity-scoped and built by Tangle, as ClaimYourHomeFragment's `tangleActivityViewModel`
     * does, so the claim-your-home screens of one activity share one ViewModel.
     */
    internal fun claimYourHomeViewModel(activity: FragmentActivity): ClaimYourHomeViewModel =
        ViewModelProvider(
            activity,
            TangleViewModelFactory(activity, activity.intent?.extras, activity.defaultViewModelProviderFactory)
        )[ClaimYourHomeViewModel::class.java]
}
