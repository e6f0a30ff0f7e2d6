/*
 * Creates RentalContactFormInputValidatorImpl for dependency injection. It holds a Provider of the
 * event-class-to-validator map, so the map is resolved only when get runs.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "UNCHECKED_CAST",
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
)
internal class RentalContactFormInputValidatorImpl_Factory(
  private val validators: 
      Provider<Map<Class<out RentalContactFormInputEvent>, @JvmSuppressWildcards RentalContactFormInputTypeValidator>>,
) : Factory<RentalContactFormInputValidatorImpl> {
  /**
   * Every call resolves the map provider again and passes the result to newInstance, which builds
   * a fresh validator.
   */
  public override fun `get`(): RentalContactFormInputValidatorImpl =
      newInstance(validators.`get`())
  public companion object {
    @JvmStatic
    public fun create(validators: Provider<Map<Class<out RentalContactFormInputEvent>,
        @JvmSuppressWildcards RentalContactFormInputTypeValidator>>): RentalContactFormInputValidatorImpl_Factory =
        RentalContactFormInputValidatorImpl_Factory(validators)

    // Builds directly from a map that is already resolved, with no provider involved; the map is
    // passed unchanged to the constructor.
    public fun newInstance(validators: Map<Class<out RentalContactFormInputEvent>,
        @JvmSuppressWildcards RentalContactFormInputTypeValidator>): RentalContactFormInputValidatorImpl =
        RentalContactFormInputValidatorImpl(validators)
  }
}
