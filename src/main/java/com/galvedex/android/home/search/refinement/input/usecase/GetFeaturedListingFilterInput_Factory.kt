/*
 * Dagger factory for GetFeaturedListingFilterInput that caches nothing: get() calls newInstance()
 * for a fresh instance each time, and create() returns itself.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetFeaturedListingFilterInput_Factory : Factory<GetFeaturedListingFilterInput> {
  override fun get(): GetFeaturedListingFilterInput = newInstance()

  @JvmStatic
  fun create(): GetFeaturedListingFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetFeaturedListingFilterInput = GetFeaturedListingFilterInput()
}
