/*
 * Dagger factory object for GetCreditScoreBucketFilterInput; get() delegates to newInstance(), so
 * every call builds a fresh instance, and create() returns this singleton.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetCreditScoreBucketFilterInput_Factory : Factory<GetCreditScoreBucketFilterInput> {
  override fun get(): GetCreditScoreBucketFilterInput = newInstance()

  @JvmStatic
  fun create(): GetCreditScoreBucketFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetCreditScoreBucketFilterInput = GetCreditScoreBucketFilterInput()
}
