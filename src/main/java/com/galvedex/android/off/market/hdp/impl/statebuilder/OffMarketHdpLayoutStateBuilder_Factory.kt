/*
 * Dagger factory that makes OffMarketHdpLayoutStateBuilder instances. It holds one Provider for
 * each constructor dependency. On each get call it resolves every provider and hands the results
 * to newInstance, which calls the constructor. The static create method only wraps the given
 * providers in a new factory. newInstance lets callers build the class directly from ready
 * dependencies.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.off.market.hdp.impl.hubandspoke.OffMarketOrderedHubListStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class OffMarketHdpLayoutStateBuilder_Factory(
  private val dataChipStateBuilder: Provider<OffMarketDataChipStateBuilder>,
  private val photoGalleryStateBuilder: Provider<OffMarketPhotoGalleryStateBuilder>,
  private val homeValueStateBuilder: Provider<OffMarketHomeValueStateBuilder>,
  private val homeValueHistoryStateBuilder: Provider<OffMarketHomeValueHistoryStateBuilder>,
  private val toolbarStateBuilder: Provider<OffMarketToolbarStateBuilder>,
  private val webViewStateBuilder: Provider<OffMarketHdpWebViewStateBuilder>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val offMarketOrderedHubListStateBuilder: Provider<OffMarketOrderedHubListStateBuilder>,
) : Factory<OffMarketHdpLayoutStateBuilder> {
  /**
   * Each call asks every provider again and returns a new builder. The arguments are positional,
   * so their order must match the constructor's parameter order.
   */
  override fun get(): OffMarketHdpLayoutStateBuilder = newInstance(
      dataChipStateBuilder.get(),
      photoGalleryStateBuilder.get(),
      homeValueStateBuilder.get(),
      homeValueHistoryStateBuilder.get(),
      toolbarStateBuilder.get(),
      webViewStateBuilder.get(),
      featureFlagManager.get(),
      offMarketOrderedHubListStateBuilder.get()
  )

  companion object {
    // Lets Java code call create as a static method on the factory class without going through the
    // companion object.
    @JvmStatic
    fun create(
      dataChipStateBuilder: Provider<OffMarketDataChipStateBuilder>,
      photoGalleryStateBuilder: Provider<OffMarketPhotoGalleryStateBuilder>,
      homeValueStateBuilder: Provider<OffMarketHomeValueStateBuilder>,
      homeValueHistoryStateBuilder: Provider<OffMarketHomeValueHistoryStateBuilder>,
      toolbarStateBuilder: Provider<OffMarketToolbarStateBuilder>,
      webViewStateBuilder: Provider<OffMarketHdpWebViewStateBuilder>,
      featureFlagManager: Provider<FeatureFlagManager>,
      offMarketOrderedHubListStateBuilder: Provider<OffMarketOrderedHubListStateBuilder>,
    ): OffMarketHdpLayoutStateBuilder_Factory =
        OffMarketHdpLayoutStateBuilder_Factory(dataChipStateBuilder, photoGalleryStateBuilder,
            homeValueStateBuilder, homeValueHistoryStateBuilder, toolbarStateBuilder,
            webViewStateBuilder, featureFlagManager, offMarketOrderedHubListStateBuilder)

    // Builds the class straight from resolved dependencies, without providers. get uses it, and so
    // can callers that already hold the dependencies. Several parameters share similar types, so
    // keep the order in line with the constructor.
    fun newInstance(
      dataChipStateBuilder: OffMarketDataChipStateBuilder,
      photoGalleryStateBuilder: OffMarketPhotoGalleryStateBuilder,
      homeValueStateBuilder: OffMarketHomeValueStateBuilder,
      homeValueHistoryStateBuilder: OffMarketHomeValueHistoryStateBuilder,
      toolbarStateBuilder: OffMarketToolbarStateBuilder,
      webViewStateBuilder: OffMarketHdpWebViewStateBuilder,
      featureFlagManager: FeatureFlagManager,
      offMarketOrderedHubListStateBuilder: OffMarketOrderedHubListStateBuilder,
    ): OffMarketHdpLayoutStateBuilder =
        OffMarketHdpLayoutStateBuilder(dataChipStateBuilder, photoGalleryStateBuilder,
            homeValueStateBuilder, homeValueHistoryStateBuilder, toolbarStateBuilder,
            webViewStateBuilder, featureFlagManager, offMarketOrderedHubListStateBuilder)
  }
}
