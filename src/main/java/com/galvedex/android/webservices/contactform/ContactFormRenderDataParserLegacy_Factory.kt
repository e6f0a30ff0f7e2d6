/*
 * Dagger factory for the generic ContactFormRenderDataParserLegacy. Each get() fetches a Moshi
 * from the provider and builds a new parser. The type parameter T is only passed through, so the
 * same factory code serves any T, and create and newInstance are its static entry points.
 */
package com.galvedex.android.webservices.contactform

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences warnings about unchecked generic casts and explicit public modifiers that Kotlin
 * considers redundant.
 */
@Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
)
public class ContactFormRenderDataParserLegacy_Factory<T : Any>(
  private val moshi: Provider<Moshi>
) : Factory<ContactFormRenderDataParserLegacy<T>> {
  public override fun `get`(): ContactFormRenderDataParserLegacy<T> = newInstance(moshi.get())

  public companion object {
    @JvmStatic
    public fun <T : Any> create(moshi: Provider<Moshi>):
        ContactFormRenderDataParserLegacy_Factory<T> =
        ContactFormRenderDataParserLegacy_Factory(moshi)

    public fun <T : Any> newInstance(moshi: Moshi): ContactFormRenderDataParserLegacy<T>
        = ContactFormRenderDataParserLegacy(moshi)
  }
}
