/*
 * Dagger factory that gets SuggestedSearchesManagerInterface from SearchModule's provider method.
 * Nothing is cached here, so each get call runs the module method again. create wraps a module,
 * and provideSuggestedSearchesManagerInterface rejects a null result.
 */
package com.galvedex.android.ui.search.di

import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

public class SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory(
  private val module: SearchModule,
) : Factory<SuggestedSearchesManagerInterface> {
  override fun get(): SuggestedSearchesManagerInterface =
      provideSuggestedSearchesManagerInterface(module)

  public companion object {
    @JvmStatic
    public fun create(module: SearchModule):
        SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory =
        SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory(module)

    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive null.
    @JvmStatic
    public fun provideSuggestedSearchesManagerInterface(module: SearchModule):
        SuggestedSearchesManagerInterface =
        Preconditions.checkNotNull(module.provideSuggestedSearchesManagerInterface(),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
