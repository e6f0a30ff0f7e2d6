/*
 * Builds ShowcaseDetailsFetcher for Dagger by holding one javax.inject Provider for each of its
 * thirteen dependencies. Dagger obtains the factory through create and calls get whenever it needs
 * a fetcher. Then get pulls one value from every provider and hands them to newInstance, which
 * calls the constructor. Providers are only read inside get, so creating the factory builds no
 * dependency. The parameter order must match across the constructor, create, newInstance and
 * ShowcaseDetailsFetcher itself.
 */
package com.galvedex.android.showcase.module.repository.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.hidehomes.HideHomeManager
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import com.galvedex.android.showcase.module.repository.impl.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps providers instead of instances so that each dependency is looked up only when get runs.
 * Every field is a private val fixed at construction, and the class holds no other state.
 */
@StabilityInferred(parameters = 0)
public class ShowcaseDetailsFetcher_Factory(
  private val hdpVariantConverter: Provider<HdpVariantConverter>,
  private val favoriteStateManager: Provider<FavoriteStateManager>,
  private val hideHomeManager: Provider<HideHomeManager>,
  private val streetViewManager: Provider<StreetViewManager>,
  private val apolloQueryIssuer: Provider<ApolloQueryIssuer>,
  private val showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,
  private val mortgageDataUseCase: Provider<MortgageDataUseCase>,
  private val hdpWebViewUriUseCase: Provider<HdpWebViewUriUseCase>,
  private val showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
  private val showcaseApolloFetcher: Provider<ShowcaseApolloFetcher>,
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseHubAndSpokeTreatmentUseCase: Provider<ShowcaseHubAndSpokeTreatmentUseCase>,
  private val ufoFeatureFlag: Provider<UfoFeatureFlag>,
) : Factory<ShowcaseDetailsFetcher> {
  /**
   * Reads the providers left to right in declaration order on every call. Whether two fetchers
   * share a dependency object therefore depends on how each provider is bound, not on this class.
   * If any provider throws, the exception propagates before the constructor is reached.
   */
  override fun `get`(): ShowcaseDetailsFetcher = newInstance(hdpVariantConverter.`get`(),
      favoriteStateManager.`get`(), hideHomeManager.`get`(), streetViewManager.`get`(),
      apolloQueryIssuer.`get`(), showcasePropertyDomainBuilder.`get`(), mortgageDataUseCase.`get`(),
      hdpWebViewUriUseCase.`get`(), showcaseHdpEventHandler.`get`(), showcaseApolloFetcher.`get`(),
      showcaseAnalyticsEventHandler.`get`(), showcaseHubAndSpokeTreatmentUseCase.`get`(),
      ufoFeatureFlag.`get`())

  /**
   * Holds the two entry points: create wraps providers into a factory, and newInstance builds a
   * fetcher from values that are already resolved.
   */
  public companion object {
    // Lets Java callers reach create as a static method on the factory class. It only stores the
    // providers it is given and calls none of them.
    @JvmStatic
    public fun create(
      hdpVariantConverter: Provider<HdpVariantConverter>,
      favoriteStateManager: Provider<FavoriteStateManager>,
      hideHomeManager: Provider<HideHomeManager>,
      streetViewManager: Provider<StreetViewManager>,
      apolloQueryIssuer: Provider<ApolloQueryIssuer>,
      showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
      hdpWebViewUriUseCase: Provider<HdpWebViewUriUseCase>,
      showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
      showcaseApolloFetcher: Provider<ShowcaseApolloFetcher>,
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseHubAndSpokeTreatmentUseCase: Provider<ShowcaseHubAndSpokeTreatmentUseCase>,
      ufoFeatureFlag: Provider<UfoFeatureFlag>,
    ): ShowcaseDetailsFetcher_Factory = ShowcaseDetailsFetcher_Factory(hdpVariantConverter,
        favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer,
        showcasePropertyDomainBuilder, mortgageDataUseCase, hdpWebViewUriUseCase,
        showcaseHdpEventHandler, showcaseApolloFetcher, showcaseAnalyticsEventHandler,
        showcaseHubAndSpokeTreatmentUseCase, ufoFeatureFlag)

    // Called by get, and usable directly when all thirteen dependencies are already at hand.
    // Arguments are passed by position, so their order here must follow the ShowcaseDetailsFetcher
    // constructor; a reordering there has to be mirrored in this call.
    public fun newInstance(
      hdpVariantConverter: HdpVariantConverter,
      favoriteStateManager: FavoriteStateManager,
      hideHomeManager: HideHomeManager,
      streetViewManager: StreetViewManager,
      apolloQueryIssuer: ApolloQueryIssuer,
      showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
      mortgageDataUseCase: MortgageDataUseCase,
      hdpWebViewUriUseCase: HdpWebViewUriUseCase,
      showcaseHdpEventHandler: ShowcaseHdpEventHandler,
      showcaseApolloFetcher: ShowcaseApolloFetcher,
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
      showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase,
      ufoFeatureFlag: UfoFeatureFlag,
    ): ShowcaseDetailsFetcher = ShowcaseDetailsFetcher(hdpVariantConverter, favoriteStateManager,
        hideHomeManager, streetViewManager, apolloQueryIssuer, showcasePropertyDomainBuilder,
        mortgageDataUseCase, hdpWebViewUriUseCase, showcaseHdpEventHandler, showcaseApolloFetcher,
        showcaseAnalyticsEventHandler, showcaseHubAndSpokeTreatmentUseCase, ufoFeatureFlag)
  }
}
