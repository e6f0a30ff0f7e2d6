/*
 * Builds ShowcaseHubAndSpokeDetailsFetcher objects for Dagger by holding one javax.inject Provider
 * for each of the fetcher's sixteen constructor dependencies. Control flows from create, which
 * wraps the providers in a factory, to get, which asks every provider for a value and passes the
 * results to newInstance, which calls the fetcher constructor. The factory keeps no state except
 * the providers themselves. The parameter order in the constructor, create, get and newInstance
 * must match the fetcher's constructor order.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import com.galvedex.android.showcase.module.repository.impl.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Storing Providers instead of resolved objects defers building each dependency until get runs.
 * Creating the factory therefore builds none of the fetcher's collaborators. Each field feeds
 * exactly one constructor argument, in the order the fetcher's constructor expects.
 */
class ShowcaseHubAndSpokeDetailsFetcher_Factory(
  private val hdpVariantConverter: Provider<HdpVariantConverter>,

  private val hdpRepository: Provider<HdpRepository>,

  private val favoriteStateManager: Provider<FavoriteStateManager>,

  private val hideHomeManager: Provider<HideHomeManager>,

  private val streetViewManager: Provider<StreetViewManager>,

  private val apolloQueryIssuer: Provider<ApolloQueryIssuer>,

  private val showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,

  private val showcaseHubAndSpokeDomainBuilder:
      Provider<ShowcaseHubAndSpokeDomainBuilder>,

  private val mortgageDataUseCase: Provider<MortgageDataUseCase>,

  private val showcaseApolloFetcher: Provider<ShowcaseApolloFetcher>,

  private val showcaseHubAndSpokeTreatmentUseCase:
      Provider<ShowcaseHubAndSpokeTreatmentUseCase>,

  private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,

  private val showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,

  private val hdpWebViewUriUseCase: Provider<HdpWebViewUriUseCase>,

  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,

  private val ufoFeatureFlag: Provider<UfoFeatureFlag>,
) : Factory<ShowcaseHubAndSpokeDetailsFetcher> {

  /**
   * Satisfies Dagger's Factory contract and is called whenever the graph needs a fetcher. There is
   * no caching here, so each call builds a new ShowcaseHubAndSpokeDetailsFetcher. Whether the
   * dependencies inside it are shared between calls depends on how each Provider is bound.
   */
  override fun get(): ShowcaseHubAndSpokeDetailsFetcher {
    // The providers are read left to right in constructor order, so any side effects of resolving
    // a dependency happen in that sequence. The sixteen parameter types are all distinct, so
    // passing arguments in the wrong position fails to compile rather than silently mixing up
    // dependencies.
    return newInstance(hdpVariantConverter.get(), hdpRepository.get(), favoriteStateManager.get(), hideHomeManager.get(), streetViewManager.get(), apolloQueryIssuer.get(), showcasePropertyDomainBuilder.get(), showcaseHubAndSpokeDomainBuilder.get(), mortgageDataUseCase.get(), showcaseApolloFetcher.get(), showcaseHubAndSpokeTreatmentUseCase.get(), favoriteHomeManager.get(), showcaseHdpEventHandler.get(), hdpWebViewUriUseCase.get(), showcaseAnalyticsEventHandler.get(), ufoFeatureFlag.get())
  }

  /**
   * Groups the static entry points, so callers can build either the factory or a fetcher without
   * holding a factory instance.
   */
  companion object {
    /**
     * JvmStatic exposes create as a real static method on the class, so Java callers can invoke it
     * without going through the Companion object.
     */
    @JvmStatic
    fun create(
      hdpVariantConverter: Provider<HdpVariantConverter>,
      hdpRepository: Provider<HdpRepository>,
      favoriteStateManager: Provider<FavoriteStateManager>,
      hideHomeManager: Provider<HideHomeManager>,
      streetViewManager: Provider<StreetViewManager>,
      apolloQueryIssuer: Provider<ApolloQueryIssuer>,
      showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,
      showcaseHubAndSpokeDomainBuilder: Provider<ShowcaseHubAndSpokeDomainBuilder>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
      showcaseApolloFetcher: Provider<ShowcaseApolloFetcher>,
      showcaseHubAndSpokeTreatmentUseCase: Provider<ShowcaseHubAndSpokeTreatmentUseCase>,
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
      hdpWebViewUriUseCase: Provider<HdpWebViewUriUseCase>,
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      ufoFeatureFlag: Provider<UfoFeatureFlag>,
    ): ShowcaseHubAndSpokeDetailsFetcher_Factory {
      // Only wraps the given providers and resolves none of them. An unbound or failing dependency
      // therefore surfaces later, when get is called, and not here.
      return ShowcaseHubAndSpokeDetailsFetcher_Factory(hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, showcasePropertyDomainBuilder, showcaseHubAndSpokeDomainBuilder, mortgageDataUseCase, showcaseApolloFetcher, showcaseHubAndSpokeTreatmentUseCase, favoriteHomeManager, showcaseHdpEventHandler, hdpWebViewUriUseCase, showcaseAnalyticsEventHandler, ufoFeatureFlag)
    }

    /**
     * Takes already-resolved dependencies, which lets callers that have the objects in hand skip
     * the providers. It is also the single place that calls the fetcher constructor, so a change
     * to that constructor's signature only needs to be mirrored here and in get.
     */
    fun newInstance(
      hdpVariantConverter: HdpVariantConverter, hdpRepository: HdpRepository,
      favoriteStateManager: FavoriteStateManager, hideHomeManager: HideHomeManager,
      streetViewManager: StreetViewManager, apolloQueryIssuer: ApolloQueryIssuer,
      showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
      showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
      mortgageDataUseCase: MortgageDataUseCase, showcaseApolloFetcher: ShowcaseApolloFetcher,
      showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase,
      favoriteHomeManager: FavoriteHomeManagerInterface,
      showcaseHdpEventHandler: ShowcaseHdpEventHandler, hdpWebViewUriUseCase: HdpWebViewUriUseCase,
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler, ufoFeatureFlag: UfoFeatureFlag,
    ): ShowcaseHubAndSpokeDetailsFetcher {
      // Passes every argument straight through without checks or wrapping, so any validation of
      // the dependencies is left to the fetcher's own constructor.
      return ShowcaseHubAndSpokeDetailsFetcher(hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, showcasePropertyDomainBuilder, showcaseHubAndSpokeDomainBuilder, mortgageDataUseCase, showcaseApolloFetcher, showcaseHubAndSpokeTreatmentUseCase, favoriteHomeManager, showcaseHdpEventHandler, hdpWebViewUriUseCase, showcaseAnalyticsEventHandler, ufoFeatureFlag)
    }
  }
}
