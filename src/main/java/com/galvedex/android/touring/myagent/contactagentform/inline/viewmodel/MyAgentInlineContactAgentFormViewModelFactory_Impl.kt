/*
 * Adapts the generated view-model factory to the factory interface by forwarding both arguments,
 * and wraps one adapter instance in a provider for the graph.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class MyAgentInlineContactAgentFormViewModelFactory_Impl(
  private val delegateFactory: MyAgentInlineContactAgentFormViewModel_Factory,
) : MyAgentInlineContactAgentFormViewModelFactory {
  /**
   * Each call forwards to the delegate's get, so the result is whatever that returns for these two
   * arguments.
   */
  public override fun create(formData: ZgTourFormData, propertyData: ZgFormPropertyData):
      MyAgentInlineContactAgentFormViewModel = delegateFactory.get(formData, propertyData)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: MyAgentInlineContactAgentFormViewModel_Factory): Provider<MyAgentInlineContactAgentFormViewModelFactory> {
      // InstanceFactory holds this single adapter, so every lookup through the provider returns
      // the same adapter object.
      val factory: Factory<MyAgentInlineContactAgentFormViewModelFactory> =
          InstanceFactory.create(MyAgentInlineContactAgentFormViewModelFactory_Impl(delegateFactory))
      return factory
    }
  }
}
