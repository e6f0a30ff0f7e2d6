/*
 * Dagger Factory for NCSettingsCallback. Each get() call takes a converter from the Provider and
 * builds a new callback.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import com.galvedex.android.notificationcenter.impl.data.local.converter.CategoryConverter
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("Detekt.UseDataClass")
class NCSettingsCallback_Factory(
  private val categoryConverter: Provider<CategoryConverter>,
) : Factory<NCSettingsCallback> {
  override fun get(): NCSettingsCallback = newInstance(categoryConverter.get())

  companion object {
    @JvmStatic
    fun create(categoryConverter: Provider<CategoryConverter>): NCSettingsCallback_Factory =
        NCSettingsCallback_Factory(categoryConverter)

    // Builds the callback from a converter that is already resolved, without using a Provider.
    fun newInstance(categoryConverter: CategoryConverter): NCSettingsCallback =
        NCSettingsCallback(categoryConverter)
  }
}
