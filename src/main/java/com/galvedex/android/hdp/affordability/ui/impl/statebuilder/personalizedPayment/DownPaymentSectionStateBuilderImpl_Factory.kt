/*
 * Dagger Factory for DownPaymentSectionStateBuilderImpl, which has a single dependency. get()
 * reads the LinkTooltipStateBuilder provider on each call and builds a new instance through
 * newInstance.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class DownPaymentSectionStateBuilderImpl_Factory(
  private val linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>,
) : Factory<DownPaymentSectionStateBuilderImpl> {
  public override fun `get`(): DownPaymentSectionStateBuilderImpl =
      newInstance(linkTooltipStateBuilder.`get`())

  /**
   * create wraps the provider for injection. newInstance takes an already resolved
   * LinkTooltipStateBuilder and calls the constructor directly.
   */
  public companion object {
    @JvmStatic
    public fun create(linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>):
        DownPaymentSectionStateBuilderImpl_Factory =
        DownPaymentSectionStateBuilderImpl_Factory(linkTooltipStateBuilder)

    @JvmStatic
    public fun newInstance(linkTooltipStateBuilder: LinkTooltipStateBuilder):
        DownPaymentSectionStateBuilderImpl = DownPaymentSectionStateBuilderImpl(linkTooltipStateBuilder)
  }
}
