/*
 * Supplies ContactFormRenderDataParser instances of any type parameter for Dagger; each get()
 * reads the Moshi provider and builds a new parser through newInstance.
 */
package com.galvedex.android.webservices.api.parser

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider

class ContactFormRenderDataParser_Factory<T>(
  private val moshi: Provider<Moshi>,
) : Factory<ContactFormRenderDataParser<T>> {
  override fun `get`(): ContactFormRenderDataParser<T> = newInstance(moshi.get())

  public companion object {
    @JvmStatic
    public fun <T> create(moshi: Provider<Moshi>): ContactFormRenderDataParser_Factory<T> =
        ContactFormRenderDataParser_Factory(moshi)

    public fun <T> newInstance(moshi: Moshi): ContactFormRenderDataParser<T> =
        ContactFormRenderDataParser(moshi)
  }
}
