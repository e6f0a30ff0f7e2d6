/*
 * Builds ContactFormDomainBuilderImpl for Dagger by taking one dependency from each of four
 * Providers and passing them to the constructor. create only stores the providers. Each get call
 * asks every provider again, so whether the builders are shared depends on how those providers are
 * scoped.
 */
package com.galvedex.android.hdp.contactform.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ContactFormDomainBuilderImpl_Factory(
  private val propertyInfoDomainBuilder: Provider<PropertyInfoDomainBuilder>,
  private val userInfoDomainBuilder: Provider<UserInfoDomainBuilder>,
  private val viewerInfoDomainBuilder: Provider<ViewerInfoDomainBuilder>,
  private val leadSubmitFormDataConverter: Provider<LeadSubmitFormDomainBuilderImpl>,
) : Factory<ContactFormDomainBuilderImpl> {
  /**
   * Resolves the four providers in constructor order and hands the results to newInstance. The
   * LeadSubmitFormDomainBuilderImpl provider fills the parameter named
   * leadSubmitFormDataConverter.
   */
  public override fun `get`(): ContactFormDomainBuilderImpl = newInstance(
      propertyInfoDomainBuilder.get(),
      userInfoDomainBuilder.get(),
      viewerInfoDomainBuilder.get(),
      leadSubmitFormDataConverter.get(),
  )

  public companion object {
    // Stores the providers and resolves nothing; resolution waits until get is called.
    @JvmStatic
    public fun create(
      propertyInfoDomainBuilder: Provider<PropertyInfoDomainBuilder>,
      userInfoDomainBuilder: Provider<UserInfoDomainBuilder>,
      viewerInfoDomainBuilder: Provider<ViewerInfoDomainBuilder>,
      leadSubmitFormDataConverter: Provider<LeadSubmitFormDomainBuilderImpl>,
    ): ContactFormDomainBuilderImpl_Factory = ContactFormDomainBuilderImpl_Factory(
        propertyInfoDomainBuilder, userInfoDomainBuilder, viewerInfoDomainBuilder,
        leadSubmitFormDataConverter)

    // Builds the instance from already-resolved dependencies, so it can be used without any
    // Provider.
    public fun newInstance(
      propertyInfoDomainBuilder: PropertyInfoDomainBuilder,
      userInfoDomainBuilder: UserInfoDomainBuilder,
      viewerInfoDomainBuilder: ViewerInfoDomainBuilder,
      leadSubmitFormDataConverter: LeadSubmitFormDomainBuilderImpl,
    ): ContactFormDomainBuilderImpl = ContactFormDomainBuilderImpl(propertyInfoDomainBuilder,
        userInfoDomainBuilder, viewerInfoDomainBuilder, leadSubmitFormDataConverter)
  }
}
