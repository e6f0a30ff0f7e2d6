/*
 * Creates LeadSubmitFormDomainBuilderImpl for Dagger from a Provider of FormDataBuilder, which get
 * resolves and passes to the constructor through newInstance.
 */
package com.galvedex.android.hdp.contactform.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.touring.form.models.FormDataBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class LeadSubmitFormDomainBuilderImpl_Factory(
  private val formDataBuilder: Provider<FormDataBuilder>,
) : Factory<LeadSubmitFormDomainBuilderImpl> {
  /**
   * Resolves formDataBuilder on each call instead of caching it, so each instance receives
   * whatever the provider returns at that moment.
   */
  public override fun `get`(): LeadSubmitFormDomainBuilderImpl =
      newInstance(formDataBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(formDataBuilder: Provider<FormDataBuilder>):
        LeadSubmitFormDomainBuilderImpl_Factory = LeadSubmitFormDomainBuilderImpl_Factory(formDataBuilder)

    public fun newInstance(formDataBuilder: FormDataBuilder):
        LeadSubmitFormDomainBuilderImpl = LeadSubmitFormDomainBuilderImpl(formDataBuilder)
  }
}
