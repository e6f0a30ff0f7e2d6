/*
 * Supplies ContactFormRenderDataDomainBuilderImpl to Dagger from two providers: the legacy
 * render-data builder and a ListingSubTypeDomainBuilder. create stores both providers. get
 * resolves them and constructs the builder through newInstance.
 */
package com.galvedex.android.hdp.contactform.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.refiestimate.data.builder.ListingSubTypeDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ContactFormRenderDataDomainBuilderImpl_Factory(
  private val contactFormRenderDataBuilder:
      Provider<DefaultLegacyContactFormRenderDataBuilderImpl>,
  private val listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
) : Factory<ContactFormRenderDataDomainBuilderImpl> {
  /**
   * Resolves both providers on every call, the legacy builder first, matching the constructor's
   * parameter order.
   */
  public override fun `get`(): ContactFormRenderDataDomainBuilderImpl = newInstance(
      contactFormRenderDataBuilder.get(),
      listingSubTypeDomainBuilder.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      contactFormRenderDataBuilder: Provider<DefaultLegacyContactFormRenderDataBuilderImpl>,
      listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
    ): ContactFormRenderDataDomainBuilderImpl_Factory =
        ContactFormRenderDataDomainBuilderImpl_Factory(contactFormRenderDataBuilder,
        listingSubTypeDomainBuilder)

    // Lets callers build the domain builder from ready instances without going through Dagger
    // providers.
    public fun newInstance(
      contactFormRenderDataBuilder: DefaultLegacyContactFormRenderDataBuilderImpl,
      listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder,
    ): ContactFormRenderDataDomainBuilderImpl =
        ContactFormRenderDataDomainBuilderImpl(contactFormRenderDataBuilder,
        listingSubTypeDomainBuilder)
  }
}
