/*
 * Adapts a delegate factory to the ClaimYourHomeViewBinder.Factory interface. create passes its
 * three runtime arguments straight to delegateFactory.get, and the companion wraps one adapter
 * instance in a Dagger provider.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.ui.base.CommunicatorViewModel

import dagger.internal.InstanceFactory
import dagger.internal.Provider

@StabilityInferred(parameters = 0)
public class ClaimYourHomeViewBinder_Factory_Impl(
  private val delegateFactory: ClaimYourHomeViewBinder_Factory,
) : ClaimYourHomeViewBinder.Factory {
  /**
   * The arguments are forwarded in the order the delegate's get expects, and none of them is
   * checked or changed here.
   */
  override fun create(
    communicatorViewModel: CommunicatorViewModel,
    claimYourHomeViewModel: ClaimYourHomeViewModel,
    fragmentActivity: FragmentActivity,
  ): ClaimYourHomeViewBinder = delegateFactory.get(communicatorViewModel, claimYourHomeViewModel,
      fragmentActivity)

  public companion object {
    @JvmStatic
    public fun
        // InstanceFactory holds this single adapter and hands back that same object on every get
        // call.
        createFactoryProvider(delegateFactory: ClaimYourHomeViewBinder_Factory):
        Provider<ClaimYourHomeViewBinder.Factory> = InstanceFactory.create(ClaimYourHomeViewBinder_Factory_Impl(delegateFactory))
  }
}
