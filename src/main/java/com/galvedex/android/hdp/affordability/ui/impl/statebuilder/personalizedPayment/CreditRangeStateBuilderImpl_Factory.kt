/*
 * Dagger Factory for CreditRangeStateBuilderImpl. get() resolves the LinkTooltipStateBuilder and
 * StringProvider providers on each call and hands them to newInstance, so every call produces a
 * new builder with no scoping of its own.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class CreditRangeStateBuilderImpl_Factory(
  private val linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<CreditRangeStateBuilderImpl> {
  public override fun `get`(): CreditRangeStateBuilderImpl =
      newInstance(linkTooltipStateBuilder.`get`(), stringProvider.`get`())

  /**
   * create is the static entry point that wraps the two providers in a factory. newInstance skips
   * providers and calls the constructor directly, for callers that already hold resolved
   * dependencies.
   */
  public companion object {
    @JvmStatic
    public fun create(
      linkTooltipStateBuilder: Provider<LinkTooltipStateBuilder>,
      stringProvider: Provider<StringProvider>,
    ): CreditRangeStateBuilderImpl_Factory =
        CreditRangeStateBuilderImpl_Factory(linkTooltipStateBuilder, stringProvider)

    @JvmStatic
    public fun newInstance(linkTooltipStateBuilder: LinkTooltipStateBuilder, stringProvider:
        StringProvider): CreditRangeStateBuilderImpl = CreditRangeStateBuilderImpl(linkTooltipStateBuilder,
        stringProvider)
  }
}
