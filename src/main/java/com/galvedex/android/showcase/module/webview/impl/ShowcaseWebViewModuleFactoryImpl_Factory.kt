/*
 * Dagger factory for ShowcaseWebViewModuleFactoryImpl. create stores the builder provider, and
 * each get asks that provider for a builder and hands it to newInstance, which calls the injected
 * constructor directly. Whether callers share one builder depends on how that provider is scoped.
 */
package com.galvedex.android.showcase.module.webview.impl

import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseWebViewModuleFactoryImpl_Factory(
  private val showcaseWebViewModuleStateBuilder: Provider<ShowcaseWebViewModuleStateBuilder>,
) : Factory<ShowcaseWebViewModuleFactoryImpl> {
  override fun `get`(): ShowcaseWebViewModuleFactoryImpl =
      newInstance(showcaseWebViewModuleStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(showcaseWebViewModuleStateBuilder: Provider<ShowcaseWebViewModuleStateBuilder>):
        ShowcaseWebViewModuleFactoryImpl_Factory =
        ShowcaseWebViewModuleFactoryImpl_Factory(showcaseWebViewModuleStateBuilder)

    public fun newInstance(showcaseWebViewModuleStateBuilder: ShowcaseWebViewModuleStateBuilder):
        ShowcaseWebViewModuleFactoryImpl =
        ShowcaseWebViewModuleFactoryImpl(showcaseWebViewModuleStateBuilder)
  }
}
