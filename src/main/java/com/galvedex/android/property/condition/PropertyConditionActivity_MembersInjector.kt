/*
 * Fills the two lateinit fields of PropertyConditionActivity from Dagger providers. injectMembers
 * pulls one instance from each provider on every call and assigns it through the static helpers.
 * Those helpers can also be called directly with ready instances, and create only wraps the
 * providers.
 */
package com.galvedex.android.property.condition

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import dagger.MembersInjector
import javax.inject.Provider

class PropertyConditionActivity_MembersInjector(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val webViewActivityIntentProvider: Provider<WebViewActivityIntentProvider>,
) : MembersInjector<PropertyConditionActivity> {
  override fun injectMembers(instance: PropertyConditionActivity) {
    // Each call invokes get() anew, so whether instances are shared depends on how each provider
    // is scoped.
    injectFeatureFlagManager(instance, featureFlagManager.get())
    injectWebViewActivityIntentProvider(instance, webViewActivityIntentProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      webViewActivityIntentProvider: Provider<WebViewActivityIntentProvider>,
    ): MembersInjector<PropertyConditionActivity> =
        PropertyConditionActivity_MembersInjector(featureFlagManager,
        webViewActivityIntentProvider)

    /**
     * A plain assignment works because the activity exposes the field as a public lateinit var.
     */
    public fun injectFeatureFlagManager(instance: PropertyConditionActivity,
        featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }

    public fun injectWebViewActivityIntentProvider(instance: PropertyConditionActivity,
        webViewActivityIntentProvider: WebViewActivityIntentProvider) {
      instance.webViewActivityIntentProvider = webViewActivityIntentProvider
    }
  }
}
