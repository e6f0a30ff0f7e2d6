/*
 * Supplies ShowcaseWebViewModuleStateBuilder objects to a Dagger graph through the Factory
 * interface. The class holds five Provider references and resolves none of them until get() is
 * called. Each get() call asks every provider for one value and hands the five results to
 * newInstance, which calls the builder's constructor. Whether repeated calls return shared or
 * fresh dependencies is decided by the providers passed in, not by this class.
 */
package com.galvedex.android.showcase.module.webview.impl

import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Silences inspections about visibility modifiers, qualified names, formatting and Kotlin internal
 * access for this class.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "Reformat",
)
/**
 * Only Provider handles are stored here, so building this factory never creates any of the five
 * dependencies.
 */
public class ShowcaseWebViewModuleStateBuilder_Factory(
  private val webViewModuleUriBuilder: Provider<WebViewModuleUriBuilder>,
  private val webViewSupportedFeaturesUseCase: Provider<WebViewSupportedFeaturesUseCase>,
  private val hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val defaultLatLongStateBuilder: Provider<DefaultLatLongStateBuilder>,
  private val googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>,
) : Factory<ShowcaseWebViewModuleStateBuilder> {
  /**
   * Arguments follow the builder constructor's parameter order, and each call yields a new builder
   * object.
   */
  public override fun `get`(): ShowcaseWebViewModuleStateBuilder = newInstance(webViewModuleUriBuilder.get(),
      webViewSupportedFeaturesUseCase.get(), hdpStickyParametersBuilderUseCase.get(),
      defaultLatLongStateBuilder.get(), googleMapsRendererUseCase.get())

  public companion object {
    // @JvmStatic lets Java callers call create on the class itself rather than through Companion.
    @JvmStatic
    public fun create(
      webViewModuleUriBuilder: Provider<WebViewModuleUriBuilder>,
      webViewSupportedFeaturesUseCase: Provider<WebViewSupportedFeaturesUseCase>,
      hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
      defaultLatLongStateBuilder: Provider<DefaultLatLongStateBuilder>,
      googleMapsRendererUseCase: Provider<GoogleMapsRendererUseCase>,
    ): ShowcaseWebViewModuleStateBuilder_Factory =
        ShowcaseWebViewModuleStateBuilder_Factory(webViewModuleUriBuilder,
        webViewSupportedFeaturesUseCase, hdpStickyParametersBuilderUseCase,
        defaultLatLongStateBuilder, googleMapsRendererUseCase)

    // Takes values that have already been resolved, so a builder can be made without any Provider
    // wrappers.
    public fun newInstance(
      webViewModuleUriBuilder: WebViewModuleUriBuilder,
      webViewSupportedFeaturesUseCase: WebViewSupportedFeaturesUseCase,
      hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
      defaultLatLongStateBuilder: DefaultLatLongStateBuilder,
      googleMapsRendererUseCase: GoogleMapsRendererUseCase,
    ): ShowcaseWebViewModuleStateBuilder = ShowcaseWebViewModuleStateBuilder(webViewModuleUriBuilder,
        webViewSupportedFeaturesUseCase, hdpStickyParametersBuilderUseCase,
        defaultLatLongStateBuilder, googleMapsRendererUseCase)
  }
}
