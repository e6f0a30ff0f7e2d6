/*
 * Dagger factory that builds PicassoZillowImageLoaderImpl from providers of its three
 * dependencies. get resolves each provider at call time and passes the values to newInstance,
 * which calls the constructor.
 */
package com.galvedex.android.image.loading.impl

import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.galvedex.android.util.ImageTelemetryBufferer
import dagger.internal.Factory
import javax.inject.Provider

public class PicassoZillowImageLoaderImpl_Factory(
  private val picasso: Provider<Picasso>,
  private val cache: Provider<LruCache>,
  private val imageTelemetryBufferer: Provider<ImageTelemetryBufferer>
) : Factory<PicassoZillowImageLoaderImpl> {
  /**
   * Each call runs the constructor again. Any single-instance behavior depends on how the
   * component scopes this binding.
   */
  public override fun `get`(): PicassoZillowImageLoaderImpl =
      newInstance(picasso.get(), cache.get(), imageTelemetryBufferer.get())

  public companion object {
    @JvmStatic
    public fun create(
      picasso: Provider<Picasso>,
      cache: Provider<LruCache>,
      imageTelemetryBufferer: Provider<ImageTelemetryBufferer>
    ): PicassoZillowImageLoaderImpl_Factory =
        PicassoZillowImageLoaderImpl_Factory(picasso, cache, imageTelemetryBufferer)

    // Creates the loader directly from already-resolved dependencies, with no providers involved.
    public fun newInstance(
      picasso: Picasso,
      cache: LruCache,
      imageTelemetryBufferer: ImageTelemetryBufferer
    ): PicassoZillowImageLoaderImpl = PicassoZillowImageLoaderImpl(picasso, cache,
        imageTelemetryBufferer)
  }
}
