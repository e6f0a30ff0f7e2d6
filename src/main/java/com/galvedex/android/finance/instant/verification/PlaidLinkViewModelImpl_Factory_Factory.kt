/*
 * A Dagger Factory that builds PlaidLinkViewModelImpl.Factory. Each get call pulls a
 * PlaidLinkViewModel from its provider and passes it to that constructor.
 */
package com.galvedex.android.finance.instant.verification

import dagger.internal.Factory

import javax.inject.Provider

public class PlaidLinkViewModelImpl_Factory_Factory(
  private val viewModel: Provider<PlaidLinkViewModel>,
) : Factory<PlaidLinkViewModelImpl.Factory> {
  public override fun `get`(): PlaidLinkViewModelImpl.Factory = newInstance(viewModel.get())

  public companion object {
    @JvmStatic
    public fun create(viewModel: Provider<PlaidLinkViewModel>): PlaidLinkViewModelImpl_Factory_Factory = PlaidLinkViewModelImpl_Factory_Factory(viewModel)

    // This skips the provider, so a caller that already holds a view model can build the factory
    // directly.
    public fun newInstance(viewModel: PlaidLinkViewModel): PlaidLinkViewModelImpl.Factory =
        PlaidLinkViewModelImpl.Factory(viewModel)
  }
}
