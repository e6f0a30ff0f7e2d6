/*
 * Supplies DefaultLegacyContactFormRenderDataBuilderImpl to Dagger from a single provider of a
 * legacy render-data parser typed to ContactFormRenderInternalData. create captures the provider.
 * Each get resolves it and passes the parser to newInstance, which calls the constructor.
 */
package com.galvedex.android.hdp.contactform.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.webservices.contactform.ContactFormRenderDataParserLegacy
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class DefaultLegacyContactFormRenderDataBuilderImpl_Factory(
  private val contactFormRenderDataParser:
      Provider<ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>>,
) : Factory<DefaultLegacyContactFormRenderDataBuilderImpl> {
  /**
   * Requests the parser from the provider on every call, so any reuse comes only from that
   * provider's scope.
   */
  public override fun `get`(): DefaultLegacyContactFormRenderDataBuilderImpl =
      newInstance(contactFormRenderDataParser.get())

  public companion object {
    @JvmStatic
    public fun create(
      contactFormRenderDataParser:
          Provider<ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>>,
    ): DefaultLegacyContactFormRenderDataBuilderImpl_Factory =
        DefaultLegacyContactFormRenderDataBuilderImpl_Factory(contactFormRenderDataParser)

    // Skips providers entirely; the caller must supply the parser.
    public
        fun
        newInstance(contactFormRenderDataParser: ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>):
        DefaultLegacyContactFormRenderDataBuilderImpl =
        DefaultLegacyContactFormRenderDataBuilderImpl(contactFormRenderDataParser)
  }
}
