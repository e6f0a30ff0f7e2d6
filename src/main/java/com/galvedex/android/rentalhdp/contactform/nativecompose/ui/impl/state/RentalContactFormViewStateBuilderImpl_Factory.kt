/*
 * Supplies RentalContactFormViewStateBuilderImpl to Dagger: get and newInstance each build a new
 * instance with no arguments, and create returns this single object rather than a new factory.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public object RentalContactFormViewStateBuilderImpl_Factory : Factory<RentalContactFormViewStateBuilderImpl> {
  public override fun get(): RentalContactFormViewStateBuilderImpl =
      newInstance()

  @JvmStatic
  public fun create(): RentalContactFormViewStateBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): RentalContactFormViewStateBuilderImpl =
      RentalContactFormViewStateBuilderImpl()
}
