/*
 * Dagger Factory for PrivacyPolicyStateBuilderImpl that keeps a Provider of LinkStateBuilder and
 * resolves it only when get() is called.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class PrivacyPolicyStateBuilderImpl_Factory(
  private val linkStateBuilder: Provider<LinkStateBuilder>,
) : Factory<PrivacyPolicyStateBuilderImpl> {
  /**
   * Asks the provider on every call, so each get() builds a new PrivacyPolicyStateBuilderImpl
   * around whatever LinkStateBuilder the provider yields.
   */
  override fun get(): PrivacyPolicyStateBuilderImpl = newInstance(linkStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(linkStateBuilder: Provider<LinkStateBuilder>): PrivacyPolicyStateBuilderImpl_Factory =
        PrivacyPolicyStateBuilderImpl_Factory(linkStateBuilder)

    public fun newInstance(linkStateBuilder: LinkStateBuilder): PrivacyPolicyStateBuilderImpl =
        PrivacyPolicyStateBuilderImpl(linkStateBuilder)
  }
}
