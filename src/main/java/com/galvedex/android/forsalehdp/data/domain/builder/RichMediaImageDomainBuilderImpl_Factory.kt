/*
 * Creates RichMediaImageDomainBuilderImpl for Dagger, holding a Provider for its
 * HighResPhotographerDomainBuilder dependency and resolving it only when an instance is requested.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class RichMediaImageDomainBuilderImpl_Factory(
  private val highResPhotographerDomainBuilder: Provider<HighResPhotographerDomainBuilder>,
) : Factory<RichMediaImageDomainBuilderImpl> {
  /**
   * The provider is queried on every get call, so each new builder receives whatever instance the
   * provider returns at that moment.
   */
  override fun get(): RichMediaImageDomainBuilderImpl =
      newInstance(highResPhotographerDomainBuilder.get())

  public companion object {
    // Only wraps the provider; no dependency is resolved at this point.
    @JvmStatic
    public fun create(highResPhotographerDomainBuilder: Provider<HighResPhotographerDomainBuilder>):
        RichMediaImageDomainBuilderImpl_Factory =
        RichMediaImageDomainBuilderImpl_Factory(highResPhotographerDomainBuilder)

    // Builds from a dependency that is already resolved, without going through a provider.
    public fun newInstance(highResPhotographerDomainBuilder: HighResPhotographerDomainBuilder):
        RichMediaImageDomainBuilderImpl = RichMediaImageDomainBuilderImpl(highResPhotographerDomainBuilder)
  }
}
