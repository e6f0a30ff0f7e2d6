/*
 * Dagger factory for WebViewModuleUriBuilder. Because it holds no state, one object acts as its
 * own factory, and each get call builds a fresh builder.
 */
package com.galvedex.android.re.ui.externallinkparam

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier",
    "FunctionName"
)
public object WebViewModuleUriBuilder_Factory : Factory<WebViewModuleUriBuilder> {
  /**
   * A new instance is returned on each call, so builders never share module sets.
   */
  override fun get(): WebViewModuleUriBuilder = newInstance()

  @JvmStatic
  public fun create(): WebViewModuleUriBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): WebViewModuleUriBuilder = WebViewModuleUriBuilder()
}
