/*
 * Supplies RentalStatusBuilderImpl objects to Dagger from a single StringProvider Provider: create
 * wraps the Provider, and newInstance calls the constructor.
 */
package com.galvedex.android.rentalhdp.mediastream.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalStatusBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalStatusBuilderImpl> {
  /**
   * Each call resolves the Provider afresh and constructs a new RentalStatusBuilderImpl.
   */
  override fun `get`(): RentalStatusBuilderImpl = newInstance(stringProvider.get())


  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>): RentalStatusBuilderImpl_Factory =
        RentalStatusBuilderImpl_Factory(stringProvider)

    public fun newInstance(stringProvider: StringProvider): RentalStatusBuilderImpl =
        RentalStatusBuilderImpl(stringProvider)
  }
}
