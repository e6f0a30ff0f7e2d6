/*
 * Creates DefaultMediaImageStateBuilder objects from an Application and an ImageResolution, both
 * held as providers and resolved only when get() is called. newInstance is the shared construction
 * path and can also be called directly by code that already holds both values.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.galvedex.android.ui.base.ImageResolution;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultMediaImageStateBuilder_Factory implements Factory<DefaultMediaImageStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  public DefaultMediaImageStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider) {
    this.applicationProvider = applicationProvider;
    this.imageResolutionProvider = imageResolutionProvider;
  }

  @Override
  public DefaultMediaImageStateBuilder get() {
    // Builds a new instance per call; any reuse of the Application and ImageResolution values is
    // decided by the providers passed to create(), not by this factory.
    return newInstance(applicationProvider.get(), imageResolutionProvider.get());
  }

  public static DefaultMediaImageStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider) {
    return new DefaultMediaImageStateBuilder_Factory(applicationProvider, imageResolutionProvider);
  }

  public static DefaultMediaImageStateBuilder newInstance(Application application,
      ImageResolution imageResolution) {
    return new DefaultMediaImageStateBuilder(application, imageResolution);
  }
}
