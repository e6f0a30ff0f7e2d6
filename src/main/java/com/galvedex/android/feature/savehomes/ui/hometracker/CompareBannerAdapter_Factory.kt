/*
 * Dagger factory that builds a CompareBannerAdapter from a provider of the image loader.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.image.loading.ZillowImageLoader
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION"
)
public class CompareBannerAdapter_Factory(
  private val imageLoader: Provider<ZillowImageLoader>
) : Factory<CompareBannerAdapter> {
  /**
   * The provider is asked on every get, so each call builds a new adapter instance.
   */
  public override fun `get`(): CompareBannerAdapter = newInstance(imageLoader.`get`())

  public companion object {
    @JvmStatic
    public fun create(imageLoader: Provider<ZillowImageLoader>): CompareBannerAdapter_Factory =
        CompareBannerAdapter_Factory(imageLoader)

    public fun newInstance(imageLoader: ZillowImageLoader): CompareBannerAdapter =
        CompareBannerAdapter(imageLoader)
  }
}
