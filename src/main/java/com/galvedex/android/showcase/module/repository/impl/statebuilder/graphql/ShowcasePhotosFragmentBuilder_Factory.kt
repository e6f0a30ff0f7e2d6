/*
 * Supplies ShowcasePhotosFragmentBuilder instances by resolving an Application provider and an
 * ImageResolution provider on each get call and handing both to newInstance, which calls the
 * constructor directly.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ShowcasePhotosFragmentBuilder_Factory(
  private val application: Provider<Application>,
  private val imageResolution: Provider<ImageResolution>,
) : Factory<ShowcasePhotosFragmentBuilder> {
  /**
   * Each call builds a new instance, and the providers are read now rather than when the factory
   * is created, so their current values are used.
   */
  override fun `get`(): ShowcasePhotosFragmentBuilder = newInstance(
      application.get(),
      imageResolution.get()
  )

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, imageResolution: Provider<ImageResolution>):
        ShowcasePhotosFragmentBuilder_Factory = ShowcasePhotosFragmentBuilder_Factory(application,
        imageResolution)

    public fun newInstance(application: Application, imageResolution: ImageResolution):
        ShowcasePhotosFragmentBuilder = ShowcasePhotosFragmentBuilder(application, imageResolution)
  }
}
