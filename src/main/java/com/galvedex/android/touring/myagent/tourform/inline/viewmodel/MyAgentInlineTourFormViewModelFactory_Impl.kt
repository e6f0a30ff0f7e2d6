/*
 * Implements that interface by forwarding each create call to the view model factory, which adds
 * the injected services to the two arguments. The companion wraps one instance of this class in a
 * Dagger InstanceFactory, so the provider returns that same instance every time.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class MyAgentInlineTourFormViewModelFactory_Impl(private val
    delegateFactory: MyAgentInlineTourFormViewModel_Factory) :
    MyAgentInlineTourFormViewModelFactory {
  public override fun create(formData: ZgTourFormData,
      tourEligibilityData: ZgFormEligibilityData?): MyAgentInlineTourFormViewModel =
      delegateFactory.get(formData, tourEligibilityData,)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: MyAgentInlineTourFormViewModel_Factory):
        Provider<MyAgentInlineTourFormViewModelFactory> =
        InstanceFactory.create(MyAgentInlineTourFormViewModelFactory_Impl(delegateFactory))
  }
}
