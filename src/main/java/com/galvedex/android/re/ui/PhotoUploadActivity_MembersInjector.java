/*
 * Fills the four injected fields of PhotoUploadActivity. The constructor keeps one Provider per
 * field, and injectMembers draws a value from each in the fields' declared order, assigning it
 * through a static setter. Each setter can also be called on its own for a single field.
 */
package com.galvedex.android.re.ui;

import android.app.Application;

import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoUploadActivity_MembersInjector implements MembersInjector<PhotoUploadActivity> {
  private final Provider<ZillowImageLoader> zillowImageLoaderProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<PropertyImageApi> propertyImageApiProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored, not resolved, so no value is created until injectMembers runs.
   */
  public PhotoUploadActivity_MembersInjector(Provider<ZillowImageLoader> zillowImageLoaderProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<PropertyImageApi> propertyImageApiProvider,
      Provider<Application> applicationProvider) {
    this.zillowImageLoaderProvider = zillowImageLoaderProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.propertyImageApiProvider = propertyImageApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PhotoUploadActivity instance) {
    // get() is called on every injection; whether the same object comes back each time depends on
    // the provider's scope.
    injectZillowImageLoader(instance, zillowImageLoaderProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    injectPropertyImageApi(instance, propertyImageApiProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field assignment works because the activity's injected fields are package-private and
   * this class is in the same package.
   */
  public static void injectZillowImageLoader(PhotoUploadActivity instance, ZillowImageLoader zillowImageLoader) {
    instance.zillowImageLoader = zillowImageLoader;
  }

  public static void injectFavoriteHomeManagerInterface(PhotoUploadActivity instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  public static void injectPropertyImageApi(PhotoUploadActivity instance,
      PropertyImageApi propertyImageApi) {
    instance.propertyImageApi = propertyImageApi;
  }

  public static void injectApplication(PhotoUploadActivity instance, Application application) {
    instance.application = application;
  }
}
