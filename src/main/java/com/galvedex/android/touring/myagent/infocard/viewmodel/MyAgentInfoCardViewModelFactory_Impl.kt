/*
 * Adapts a generated view-model factory to the MyAgentInfoCardViewModelFactory interface by
 * forwarding each create call to it, and offers the adapter to Dagger as a provider.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class MyAgentInfoCardViewModelFactory_Impl internal constructor(
  private val delegateFactory: MyAgentClickableCardViewModel_Factory,
) : MyAgentInfoCardViewModelFactory {
  /**
   * Hands formData to the delegate's get, whose returned view model is passed back as is.
   */
  public override fun create(formData: ZgTourFormData): MyAgentClickableCardViewModel =
      delegateFactory.get(formData)

  public companion object {
    // Wraps a single adapter in an InstanceFactory, so the provider returns that same instance on
    // every get.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: MyAgentClickableCardViewModel_Factory):
        Provider<MyAgentInfoCardViewModelFactory> =
        InstanceFactory.create(MyAgentInfoCardViewModelFactory_Impl(delegateFactory))
  }
}
