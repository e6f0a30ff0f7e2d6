/*
 * Builds RentalContactFormViewModelProviderFactory for Dagger. It keeps the Provider of the view
 * model, and each get() hands that Provider on without resolving it. The view model is therefore
 * only created later, when the new factory's create is called.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
class RentalContactFormViewModelProviderFactory_Factory(
  private val `provider`: Provider<RentalContactFormViewModel>,
) : Factory<RentalContactFormViewModelProviderFactory> {
  /**
   * Each call builds a new factory instance around the same Provider.
   */
  override fun `get`(): RentalContactFormViewModelProviderFactory =
      newInstance(provider)

  public companion object {
    // @JvmStatic lets Java call create without going through Companion. newInstance is not marked
    // this way.
    @JvmStatic
    public fun create(provider: Provider<RentalContactFormViewModel>):
        RentalContactFormViewModelProviderFactory_Factory =
        RentalContactFormViewModelProviderFactory_Factory(provider)

    public fun newInstance(provider: Provider<RentalContactFormViewModel>):
        RentalContactFormViewModelProviderFactory = RentalContactFormViewModelProviderFactory(provider)
  }
}
