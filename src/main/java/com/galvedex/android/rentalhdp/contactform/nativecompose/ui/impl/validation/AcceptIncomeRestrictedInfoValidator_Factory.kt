/*
 * Supplies AcceptIncomeRestrictedInfoValidator to Dagger: get and newInstance each build a new
 * validator with no arguments, and create returns this single object.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public object AcceptIncomeRestrictedInfoValidator_Factory : Factory<AcceptIncomeRestrictedInfoValidator> {
  public override fun get(): AcceptIncomeRestrictedInfoValidator = newInstance()

  @JvmStatic
  public fun create(): AcceptIncomeRestrictedInfoValidator_Factory = this

  @JvmStatic
  public fun newInstance(): AcceptIncomeRestrictedInfoValidator = AcceptIncomeRestrictedInfoValidator()
}
