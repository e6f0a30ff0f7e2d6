/*
 * Dagger factory that builds OffMarketHdpWebViewStateBuilder from five providers, one for each
 * constructor argument. create only stores the providers. get takes a value from each provider and
 * passes them to newInstance, which calls the constructor directly. Every get returns a new
 * builder, and the providers are asked again each time, so whether the collaborators are shared
 * depends on how they are bound.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class OffMarketHdpWebViewStateBuilder_Factory(
  private val defaultHdpWebViewUrlBuilder: Provider<DefaultHdpWebViewUrlBuilder>,
  private val defaultLatLongStateBuilder: Provider<DefaultLatLongStateBuilder>,
  private val stickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>,
) : Factory<OffMarketHdpWebViewStateBuilder> {
  /**
   * Resolves all five providers on every call without caching, so no two calls return the same
   * builder instance.
   */
  public override fun `get`(): OffMarketHdpWebViewStateBuilder =
      newInstance(defaultHdpWebViewUrlBuilder.get(), defaultLatLongStateBuilder.get(),
      stickyParametersBuilderUseCase.get(), featureFlagManager.get(), googleMapsRendererUseCase.get())

  public companion object {
    // @JvmStatic lets Java callers reach create as a static method on the class.
    @JvmStatic
    public fun create(
      defaultHdpWebViewUrlBuilder: Provider<DefaultHdpWebViewUrlBuilder>,
      defaultLatLongStateBuilder: Provider<DefaultLatLongStateBuilder>,
      stickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>,
      googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>,
    ): OffMarketHdpWebViewStateBuilder_Factory = OffMarketHdpWebViewStateBuilder_Factory(
        defaultHdpWebViewUrlBuilder, defaultLatLongStateBuilder, stickyParametersBuilderUseCase,
        featureFlagManager, googleMapsRendererUseCase)

    // Skips the providers for callers that already hold the dependencies; get also goes through
    // here, so construction happens in one place.
    public fun newInstance(
      defaultHdpWebViewUrlBuilder: DefaultHdpWebViewUrlBuilder,
      defaultLatLongStateBuilder: DefaultLatLongStateBuilder,
      stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
      featureFlagManager: FeatureFlagManager,
      googleMapsRendererUseCase: GoogleMapsRendererUseCase,
    ): OffMarketHdpWebViewStateBuilder = OffMarketHdpWebViewStateBuilder(defaultHdpWebViewUrlBuilder,
        defaultLatLongStateBuilder, stickyParametersBuilderUseCase, featureFlagManager,
        googleMapsRendererUseCase)
  }
}
