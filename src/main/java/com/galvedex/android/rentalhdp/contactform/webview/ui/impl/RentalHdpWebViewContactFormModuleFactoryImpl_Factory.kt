/*
 * Supplies RentalHdpWebViewContactFormModuleFactoryImpl to Dagger. The class has no dependencies,
 * so this factory is a stateless singleton object.
 */
package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object RentalHdpWebViewContactFormModuleFactoryImpl_Factory :
    Factory<RentalHdpWebViewContactFormModuleFactoryImpl> {
  /**
   * Each get() builds a new instance instead of reusing one.
   */
  public override fun `get`(): RentalHdpWebViewContactFormModuleFactoryImpl = newInstance()

  /**
   * Returns the same object every time, since there are no Providers to capture.
   */
  @JvmStatic
  public fun create(): RentalHdpWebViewContactFormModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): RentalHdpWebViewContactFormModuleFactoryImpl =
      RentalHdpWebViewContactFormModuleFactoryImpl()
}
