/*
 * Builds the tour page's intent provider and the Tangle injectors of its detail and reschedule
 * fragments. Both fragments share one repository factory and one module providers factory. The
 * repository factory takes the touring GraphQL repo, a telemetry over ZgTour.zgTourTelemetry and
 * the module converters. The converters include the tour cancel converter passed in. The detail
 * fragment also gets the tour cancel intent provider, telemetry and feature flags.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import com.callano.android.touring.ZgTour
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.tourchecklist.impl.data.converters.TourChecklistModuleDataConverterImpl_Factory
import com.galvedex.android.tourchecklist.impl.data.module.TourChecklistModuleProviderImpl_Factory
import com.galvedex.android.tourfeedback.impl.converter.TourFeedbackModuleDataConverterImpl_Factory
import com.galvedex.android.tourfeedback.impl.data.module.TourFeedbackModuleProviderImpl_Factory
import com.galvedex.android.touring.tmp.detail.Tangle_ZgTourTmpDetailFragmentInjector_Factory
import com.galvedex.android.touring.tmp.detail.ZgTourTmpDetailFragment
import com.galvedex.android.touring.tmp.detail.ZgTourTmpDetailFragment_MembersInjector
import com.galvedex.android.touring.tmp.di.TmpModuleConverters
import com.galvedex.android.touring.tmp.di.TmpModuleConverters_Factory
import com.galvedex.android.touring.tmp.di.TmpModuleProviders_Factory
import com.galvedex.android.touring.tmp.intent.TmpIntentProviderImpl_Factory
import com.galvedex.android.touring.tmp.navigation.TmpIntentProvider
import com.galvedex.android.touring.tmp.repo.TmpZgGraphRepo_Factory
import com.galvedex.android.touring.tmp.reschedule.Tangle_ZgTourTmpRescheduleFragmentInjector_Factory
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleFragment
import com.galvedex.android.touring.tmp.reschedule.ZgTourTmpRescheduleFragment_MembersInjector
import com.galvedex.android.touring.tmp.telemetry.TmpTelemetry_Factory
import com.galvedex.android.touring.tourcancel.pub.TourCancelActivityIntentProvider
import com.galvedex.android.touring.tourcancel.pub.converter.TourCancelConverter
import com.galvedex.android.touring.tournotes.data.converters.TmpPersonalizedShoppingDataConverterImpl_Factory
import com.galvedex.android.touring.tournotes.data.converters.TourNotesModuleDataConverterImpl_Factory
import com.galvedex.android.touring.tournotes.data.module.TourNotesModuleProviderImpl_Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The tour page (`touring.tmp`): the intent that opens it, and its detail fragment's injector with
 * the page's repository over the touring GraphQL repo, its module converters and module providers,
 * and its reschedule fragment's injector.
 */
internal class TourPageBindings(
    application: Application,
    zgGraphRepoProvider: Provider<ZgTourZgGraphGqlRepo>,
    featureFlagManagerProvider: Provider<FeatureFlagManager>,
    messagingNavigationProvider: Provider<MessagingNavigation>,
    tourCancelConverter: TourCancelConverter,
    tourCancelIntentProvider: TourCancelActivityIntentProvider,
) {
    /**
     * The application is wrapped in an InstanceFactory and the intent provider is resolved once,
     * at construction.
     */
    val intentProvider: TmpIntentProvider = TmpIntentProviderImpl_Factory.create(InstanceFactory.create(application)).get()

    /**
     * Each get makes a new log telemetry for the detail fragment.
     */
    private val telemetryProvider = Provider<ZgIlluminateTelemetryContract> { ZgIlluminateLogTelemetry() }

    /**
     * The checklist, notes, feedback and personalized shopping converters come from their
     * factories on each get; the fifth is always the tour cancel converter given to the
     * constructor.
     */
    private val convertersProvider: Provider<TmpModuleConverters> = TmpModuleConverters_Factory.create(
        Provider { TourChecklistModuleDataConverterImpl_Factory.get() }, Provider { TourNotesModuleDataConverterImpl_Factory.get() },
        Provider { TourFeedbackModuleDataConverterImpl_Factory.get() }, Provider { TmpPersonalizedShoppingDataConverterImpl_Factory.get() },
        Provider { tourCancelConverter },
    )

    /**
     * The telemetry lambda reads ZgTour.zgTourTelemetry only when asked, so it sees whatever the
     * touring library holds then.
     */
    private val repoFactory = TmpZgGraphRepo_Factory.create(
        zgGraphRepoProvider, Provider { TmpTelemetry_Factory.newInstance(ZgTour.zgTourTelemetry) }, convertersProvider,
    )

    /**
     * The notes, checklist and feedback module providers come from their factories; messaging
     * navigation is passed through unresolved.
     */
    private val moduleProvidersFactory = TmpModuleProviders_Factory.create(
        Provider { TourNotesModuleProviderImpl_Factory.get() }, Provider { TourChecklistModuleProviderImpl_Factory.get() },
        Provider { TourFeedbackModuleProviderImpl_Factory.get() }, messagingNavigationProvider,
    )

    /**
     * Each members injector is built once at construction and wrapped. Both fragments get the same
     * repoFactory and moduleProvidersFactory, so they draw on the same converters and providers.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        ZgTourTmpDetailFragment::class.java to Tangle_ZgTourTmpDetailFragmentInjector_Factory.create(
            InstanceFactory.create(
                ZgTourTmpDetailFragment_MembersInjector.create(
                    repoFactory, moduleProvidersFactory, Provider { tourCancelIntentProvider }, telemetryProvider,
                    featureFlagManagerProvider,
                ),
            ),
        ),
        ZgTourTmpRescheduleFragment::class.java to Tangle_ZgTourTmpRescheduleFragmentInjector_Factory.create(
            InstanceFactory.create(ZgTourTmpRescheduleFragment_MembersInjector.create(repoFactory, moduleProvidersFactory)),
        ),
    )
}
