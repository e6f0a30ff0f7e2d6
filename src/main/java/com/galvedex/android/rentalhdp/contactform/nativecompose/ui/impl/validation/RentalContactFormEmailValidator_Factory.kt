/*
 * Builds RentalContactFormEmailValidator instances for dependency injection. It holds a Provider
 * rather than a StringProvider, so the dependency is resolved only when get is called.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "UNCHECKED_CAST",
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
)
public class RentalContactFormEmailValidator_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalContactFormEmailValidator> {
  /**
   * Each call resolves the provider and builds a new validator through newInstance.
   */
  public override fun `get`(): RentalContactFormEmailValidator =
      newInstance(stringProvider.`get`())
  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>): RentalContactFormEmailValidator_Factory =
        RentalContactFormEmailValidator_Factory(stringProvider)

    public fun newInstance(stringProvider: StringProvider): RentalContactFormEmailValidator =
        RentalContactFormEmailValidator(stringProvider)
  }
}
