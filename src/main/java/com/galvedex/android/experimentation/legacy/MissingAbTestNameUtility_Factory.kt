/*
 * Builds a MissingAbTestNameUtility for Dagger: get() takes an ABTestManager from the provider and
 * passes it to newInstance, so each call yields a new utility.
 */
package com.galvedex.android.experimentation.legacy

import dagger.internal.Factory
import javax.inject.Provider

public class MissingAbTestNameUtility_Factory(
  private val abTestManager: Provider<ABTestManager>
) : Factory<MissingAbTestNameUtility> {
  /**
   * No caching happens here, so the provider decides whether the manager is shared.
   */
  override fun `get`(): MissingAbTestNameUtility = newInstance(abTestManager.get())

  public companion object {
    @JvmStatic
    public fun create(abTestManager: Provider<ABTestManager>): MissingAbTestNameUtility_Factory =
        MissingAbTestNameUtility_Factory(abTestManager)

    public fun newInstance(abTestManager: ABTestManager): MissingAbTestNameUtility =
        MissingAbTestNameUtility(abTestManager)
  }
}
