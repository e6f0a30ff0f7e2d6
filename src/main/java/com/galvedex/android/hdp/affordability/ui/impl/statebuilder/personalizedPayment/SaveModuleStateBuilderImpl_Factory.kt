/*
 * Dagger Factory for SaveModuleStateBuilderImpl that keeps a Provider of LoginManagerInterface and
 * resolves it only when get() is called.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class SaveModuleStateBuilderImpl_Factory(
  private val loginManagerInterface: Provider<LoginManagerInterface>,
) : Factory<SaveModuleStateBuilderImpl> {
  /**
   * Asks the provider on every call, so each get() builds a new SaveModuleStateBuilderImpl around
   * whatever LoginManagerInterface the provider yields.
   */
  override fun get(): SaveModuleStateBuilderImpl = newInstance(loginManagerInterface.get())

  public companion object {
    @JvmStatic
    public fun create(loginManagerInterface: Provider<LoginManagerInterface>):
        SaveModuleStateBuilderImpl_Factory = SaveModuleStateBuilderImpl_Factory(loginManagerInterface)

    public fun newInstance(loginManagerInterface: LoginManagerInterface): SaveModuleStateBuilderImpl
        = SaveModuleStateBuilderImpl(loginManagerInterface)
  }
}
