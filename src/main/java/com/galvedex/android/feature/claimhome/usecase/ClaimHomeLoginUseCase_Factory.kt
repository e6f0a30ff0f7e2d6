/*
 * Supplies ClaimHomeLoginUseCase instances. create keeps the activity-provider and login-manager
 * providers. newInstance builds a use case from values already in hand, passing them in
 * constructor order.
 */
package com.galvedex.android.feature.claimhome.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ClaimHomeLoginUseCase_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val loginManager: Provider<LoginManagerInterface>
) : Factory<ClaimHomeLoginUseCase> {
  /**
   * Both providers are read on every call, so each new use case gets whatever the providers hand
   * out at that moment. Nothing is cached here.
   */
  override fun get(): ClaimHomeLoginUseCase = newInstance(activityProvider.get(),
      loginManager.get())
  
  companion object {
    @JvmStatic
    fun create(activityProvider: Provider<ActivityProvider>, loginManager:
        Provider<LoginManagerInterface>): ClaimHomeLoginUseCase_Factory =
        ClaimHomeLoginUseCase_Factory(activityProvider, loginManager)
    
    fun newInstance(activityProvider: ActivityProvider, loginManager: LoginManagerInterface):
        ClaimHomeLoginUseCase = ClaimHomeLoginUseCase(activityProvider, loginManager)
  }
}
