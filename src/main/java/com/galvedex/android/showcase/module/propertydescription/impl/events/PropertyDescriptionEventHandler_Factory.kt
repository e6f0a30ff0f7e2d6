/*
 * Builds PropertyDescriptionEventHandler for Dagger from a provider of the analytics handler. The
 * factory is created through create, and each call to get resolves the provider again.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST"
)
internal class PropertyDescriptionEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
) : Factory<PropertyDescriptionEventHandler> {

  /**
   * Each call resolves the provider and builds a new handler.
   */
  override fun get(): PropertyDescriptionEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get())

  public companion object {
    // Callable from Java as a static method; it only wraps the provider and resolves nothing.
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
    ): PropertyDescriptionEventHandler_Factory =
        PropertyDescriptionEventHandler_Factory(showcaseAnalyticsEventHandler)

    // Builds the handler straight from an instance that is already resolved, skipping the
    // provider.
    public fun newInstance(
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    ): PropertyDescriptionEventHandler =
        PropertyDescriptionEventHandler(showcaseAnalyticsEventHandler)
  }
}
