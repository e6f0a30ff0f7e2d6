/*
 * Dagger factory that builds JsonObjectValueProvider from a Gson Provider.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

public class JsonObjectValueProvider_Factory(
  private val gson: Provider<Gson>,
) : Factory<JsonObjectValueProvider> {
  /**
   * The Gson instance is fetched from the Provider at each call, so each get() yields a new
   * JsonObjectValueProvider.
   */
  public override fun `get`(): JsonObjectValueProvider = newInstance(gson.get())

  public companion object {
    @JvmStatic
    public fun create(gson: Provider<Gson>): JsonObjectValueProvider_Factory =
        JsonObjectValueProvider_Factory(gson)

    // Direct constructor path for callers that already hold a Gson.
    public fun newInstance(gson: Gson): JsonObjectValueProvider = JsonObjectValueProvider(gson)
  }
}
