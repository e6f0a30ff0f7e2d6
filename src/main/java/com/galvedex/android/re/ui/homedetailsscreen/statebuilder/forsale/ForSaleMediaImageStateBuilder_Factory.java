/*
 * Supplies ForSaleMediaImageStateBuilder objects from an android.app.Application provider and an
 * ImageResolution provider: each get() resolves both and passes them to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import android.app.Application;

import com.galvedex.android.ui.base.ImageResolution;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleMediaImageStateBuilder_Factory implements Factory<ForSaleMediaImageStateBuilder> {
  /**
   * The field is typed to Application rather than a general Context, so the builder receives the
   * application object, which lives as long as the app process.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  public ForSaleMediaImageStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider) {
    this.applicationProvider = applicationProvider;
    this.imageResolutionProvider = imageResolutionProvider;
  }

  @Override
  public ForSaleMediaImageStateBuilder get() {
    return newInstance(applicationProvider.get(), imageResolutionProvider.get());
  }

  public static ForSaleMediaImageStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider) {
    return new ForSaleMediaImageStateBuilder_Factory(applicationProvider, imageResolutionProvider);
  }

  /**
   * Application comes first and ImageResolution second, matching the order of the
   * ForSaleMediaImageStateBuilder constructor.
   */
  public static ForSaleMediaImageStateBuilder newInstance(Application application,
      ImageResolution imageResolution) {
    return new ForSaleMediaImageStateBuilder(application, imageResolution);
  }
}
