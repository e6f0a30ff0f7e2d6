/*
 * Creates RentalContactFormViewModel for Dagger from four Providers: the view state builder, input
 * validator, navigation handler and analytics use case. Because it holds Providers rather than
 * instances, nothing is resolved until get() runs. Each get() resolves all four again and builds a
 * new view model. Whether those dependencies are shared depends on what each Provider returns.
 * create only wraps the Providers. newInstance takes resolved dependencies and is the one place
 * the constructor is called.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics.RentalContactFormAnalyticsUseCase
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.RentalContactFormNavigationHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormInputValidator
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
class RentalContactFormViewModel_Factory(
  private val viewStateBuilder: Provider<RentalContactFormViewStateBuilder>,
  private val inputValidator: Provider<RentalContactFormInputValidator>,
  private val navHandler: Provider<RentalContactFormNavigationHandler>,
  private val analyticsUseCase: Provider<RentalContactFormAnalyticsUseCase>,
) : Factory<RentalContactFormViewModel> {
  /**
   * Dependencies are fetched in constructor order. If any Provider throws, construction stops
   * before the view model exists.
   */
  override fun `get`(): RentalContactFormViewModel = newInstance(
      viewStateBuilder.get(),
      inputValidator.get(),
      navHandler.get(),
      analyticsUseCase.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      viewStateBuilder: Provider<RentalContactFormViewStateBuilder>,
      inputValidator: Provider<RentalContactFormInputValidator>,
      navHandler: Provider<RentalContactFormNavigationHandler>,
      analyticsUseCase: Provider<RentalContactFormAnalyticsUseCase>,
    ): RentalContactFormViewModel_Factory = RentalContactFormViewModel_Factory(viewStateBuilder,
        inputValidator, navHandler, analyticsUseCase)

    // Callers that already hold the four objects can build the view model here without any
    // Provider lookup. The arguments must follow the constructor's order.
    public fun newInstance(
      viewStateBuilder: RentalContactFormViewStateBuilder,
      inputValidator: RentalContactFormInputValidator,
      navHandler: RentalContactFormNavigationHandler,
      analyticsUseCase: RentalContactFormAnalyticsUseCase,
    ): RentalContactFormViewModel = RentalContactFormViewModel(viewStateBuilder, inputValidator,
        navHandler, analyticsUseCase)
  }
}
