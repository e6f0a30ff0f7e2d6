/*
 * Dagger factory for the state builder: it keeps providers for the string provider and summary
 * builder, resolves both on each get call, and builds a new state builder from them.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

public class BdpUnitPickerStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>,
) : Factory<BdpUnitPickerStateBuilderImpl> {
  override fun `get`(): BdpUnitPickerStateBuilderImpl =
      newInstance(stringProvider.get(), bdpUnitSummaryStateBuilder.get())

  public companion object {
    // create wraps the two providers in a factory, while newInstance builds the state builder
    // directly from already resolved instances.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>,
        bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>):
        BdpUnitPickerStateBuilderImpl_Factory =
        BdpUnitPickerStateBuilderImpl_Factory(stringProvider, bdpUnitSummaryStateBuilder)

    public fun newInstance(stringProvider: StringProvider,
        bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder): BdpUnitPickerStateBuilderImpl =
        BdpUnitPickerStateBuilderImpl(stringProvider, bdpUnitSummaryStateBuilder)
  }
}
