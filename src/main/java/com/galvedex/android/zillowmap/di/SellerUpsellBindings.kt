/*
 * Wires the seller upsell objects by hand from providers the app component passes in. Nothing is
 * scoped: every Provider lambda here runs its body again on each get(). upsellProvider assembles
 * the eligibility checkers and the fragment provider. The two view model factories feed the
 * members injectors in tangleInjectors, which Tangle looks up by fragment class. Properties
 * initialize top to bottom, so anything an initializer uses directly, such as featureManager,
 * questionnaireActivityRetriever or misoUrlBuilder, has to be declared above it.
 */
package com.galvedex.android.zillowmap.di

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.miso.impl.MisoFragmentProviderImpl_Factory
import com.galvedex.android.miso.impl.MisoUrlBuilder_Factory
import com.galvedex.android.miso.impl.reentry.ReentryUpsellAnalytics_Factory
import com.galvedex.android.miso.impl.reentry.ReentryUpsellEligibilityChecker_Factory
import com.galvedex.android.miso.impl.reentry.ReentryUpsellFragment
import com.galvedex.android.miso.impl.reentry.ReentryUpsellFragment_MembersInjector
import com.galvedex.android.miso.impl.reentry.ReentryUpsellNavigator_Factory
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewModel_Factory
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewModel_Factory_Impl
import com.galvedex.android.miso.impl.reentry.Tangle_ReentryUpsellFragmentInjector_Factory
import com.galvedex.android.miso.impl.showcase.ShowcaseEligibilityChecker_Factory
import com.galvedex.android.miso.impl.upsell.MisoUpsellAnalytics_Factory
import com.galvedex.android.miso.impl.upsell.MisoUpsellEligibilityChecker_Factory
import com.galvedex.android.miso.impl.upsell.MisoUpsellFragment
import com.galvedex.android.miso.impl.upsell.MisoUpsellFragment_MembersInjector
import com.galvedex.android.miso.impl.upsell.MisoUpsellNavigator_Factory
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewModel_Factory
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewModel_Factory_Impl
import com.galvedex.android.miso.impl.upsell.Tangle_MisoUpsellFragmentInjector_Factory
import com.galvedex.android.miso.questionnaire.impl.MisoQuestionnaireActivityRetrieverImpl_Factory
import com.galvedex.android.miso.questionnaire.pub.MisoQuestionnaireActivityRetriever
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.off.market.hdp.android.pub.OmhdpHubAndSpokeFeatureFlagProvider_Factory
import com.galvedex.android.upsell.provider.impl.EligibleUpsellProvider_Factory
import com.galvedex.android.upsell.provider.impl.UpsellFragmentProvider_Factory
import com.galvedex.android.upsell.provider.impl.UpsellProviderImpl
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.zg.android.monitoring.Telemetry
import dagger.internal.InstanceFactory
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The seller upsells' part of [ZillowAppComponent]: the [UpsellProvider] that home details asks for
 * the home's upsell (Miso, showcase, re-entry, by the checkers' rules), and the Tangle injectors of
 * the Miso upsell and re-entry fragments it hands back.
 */
internal class SellerUpsellBindings(
    featureFlagManager: Provider<FeatureFlagManager>,
    analytics: Provider<ZillowAnalyticsInterface>,
    telemetry: Provider<Telemetry>,
    activityProvider: Provider<ActivityProvider>,
    webHost: Provider<WebHost>,
    installationIdProvider: Provider<InstallationIdProvider>,
    dispatchers: Provider<CoroutineDispatcherProvider>,
) {
    /** A launch of the native questionnaire opens MisoQuestionnaireActivity over the foreground activity. */
    private val questionnaireActivityRetriever = Provider<MisoQuestionnaireActivityRetriever> {
        // Creates a new Dagger factory over activityProvider on every get() and returns what that
        // factory builds. Only the Miso navigator receives this provider; the re-entry navigator
        // gets activityProvider alone.
        MisoQuestionnaireActivityRetrieverImpl_Factory.create(activityProvider).get()
    }


    /**
     * Reads featureFlagManager at each get(), so every caller gets its own
     * MisoUpsellFeatureManager. For example, one upsellProvider.get() makes three of them, one for
     * each checker.
     */
    private val featureManager = Provider { MisoUpsellFeatureManager(featureFlagManager.get()) }

    /**
     * Unscoped: each get() builds a new UpsellProviderImpl with three new checkers and a new
     * fragment provider, so two callers never share them.
     */
    val upsellProvider: Provider<UpsellProvider> = Provider {
        // The checkers go to EligibleUpsellProvider by position, in the order Miso, showcase,
        // re-entry. Reordering them changes which checker fills which constructor slot.
        UpsellProviderImpl(
            EligibleUpsellProvider_Factory.newInstance(
                MisoUpsellEligibilityChecker_Factory.newInstance(featureManager.get()),
                ShowcaseEligibilityChecker_Factory.newInstance(featureManager.get()),
                ReentryUpsellEligibilityChecker_Factory.newInstance(featureManager.get()),
            ),
            UpsellFragmentProvider_Factory.newInstance(MisoFragmentProviderImpl_Factory.newInstance()),
        )
    }

    /**
     * One factory object shared by both view model factories below. webHost and
     * installationIdProvider are read only when it builds a URL builder, not here.
     */
    private val misoUrlBuilder = MisoUrlBuilder_Factory.create(webHost, installationIdProvider)

    /**
     * Gets featureManager as a provider, not as an instance, so each Miso view model can receive
     * its own feature manager. It is declared before tangleInjectors, which uses it directly.
     */
    val misoUpsellViewModelFactory = MisoUpsellViewModel_Factory_Impl.createFactoryProvider(
        MisoUpsellViewModel_Factory.create(
            MisoUpsellAnalytics_Factory.create(analytics, telemetry),
            MisoUpsellNavigator_Factory.create(activityProvider, questionnaireActivityRetriever),
            misoUrlBuilder,
            featureManager,
            dispatchers,
            OmhdpHubAndSpokeFeatureFlagProvider_Factory.create(featureFlagManager),
        )
    )

    /**
     * Unlike the Miso factory, it takes neither the feature manager nor the off-market flag
     * provider, and its navigator has no questionnaire retriever.
     */
    private val reentryUpsellViewModelFactory = ReentryUpsellViewModel_Factory_Impl.createFactoryProvider(
        ReentryUpsellViewModel_Factory.create(
            ReentryUpsellAnalytics_Factory.create(analytics, telemetry),
            ReentryUpsellNavigator_Factory.create(activityProvider),
            misoUrlBuilder,
            dispatchers,
        )
    )

    /**
     * Two entries, keyed by fragment class. InstanceFactory returns the same members injector on
     * every get(), so every fragment of one class is injected through one injector and the view
     * model factory built above.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        MisoUpsellFragment::class.java to Tangle_MisoUpsellFragmentInjector_Factory.create(
            InstanceFactory.create(MisoUpsellFragment_MembersInjector.create(misoUpsellViewModelFactory))
        ),
        ReentryUpsellFragment::class.java to Tangle_ReentryUpsellFragmentInjector_Factory.create(
            InstanceFactory.create(ReentryUpsellFragment_MembersInjector.create(reentryUpsellViewModelFactory))
        ),
    )
}
