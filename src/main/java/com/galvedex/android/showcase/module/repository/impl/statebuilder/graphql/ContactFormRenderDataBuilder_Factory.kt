/*
 * Dagger factory for ContactFormRenderDataBuilder; it holds a Provider for the parser rather than
 * the parser itself, so the dependency is resolved on each get call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.re.ui.contactform.ContactFormRenderInternalData
import com.galvedex.android.webservices.api.parser.ContactFormRenderDataParser
import dagger.internal.Factory
import javax.inject.Provider

public class ContactFormRenderDataBuilder_Factory(
  private val contactFormRenderDataParser: Provider<ContactFormRenderDataParser<ContactFormRenderInternalData>>,
) : Factory<ContactFormRenderDataBuilder> {
  /**
   * Each call asks the provider for a parser and wraps it in a new builder; whether that parser
   * instance is shared depends on the provider's scope.
   */
  public override fun `get`(): ContactFormRenderDataBuilder =
      newInstance(contactFormRenderDataParser.get())

  public companion object {
    @JvmStatic
    public fun create(contactFormRenderDataParser: Provider<ContactFormRenderDataParser<ContactFormRenderInternalData>>):
        ContactFormRenderDataBuilder_Factory = ContactFormRenderDataBuilder_Factory(contactFormRenderDataParser)

    public fun newInstance(contactFormRenderDataParser: ContactFormRenderDataParser<ContactFormRenderInternalData>):
        ContactFormRenderDataBuilder = ContactFormRenderDataBuilder(contactFormRenderDataParser)
  }
}
