/*
 * Adapts YourHomesModel_Factory to the YourHomesModel.Factory interface by forwarding create's two
 * arguments to its get.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.internal.InstanceFactory
import dagger.internal.Provider

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
class YourHomesModel_Factory_Impl(
  private val delegateFactory: YourHomesModel_Factory
) : YourHomesModel.Factory {
  override fun create(displayModeArg: YourHomesDisplayMode?, searchAddress: String?):
      YourHomesModel = delegateFactory.get(displayModeArg, searchAddress)

  companion object {
    // InstanceFactory wraps a single adapter instance, so every request to this provider returns
    // that same factory.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: YourHomesModel_Factory):
        Provider<YourHomesModel.Factory> = InstanceFactory.create(
        YourHomesModel_Factory_Impl(delegateFactory))
  }
}
