/*
 * Supplies PhotoGalleryNavigationUseCase objects to Dagger from providers of an activity provider,
 * an app coroutine scope and a MediaPresenterUtil. The constructor stores the providers, and get
 * resolves them when a use case is requested. newInstance is the only step that calls the use case
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoGalleryNavigationUseCase_Factory implements Factory<PhotoGalleryNavigationUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  public PhotoGalleryNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {
    // Assignment only; the providers are not queried here, so building this factory never triggers
    // their construction.
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
  }

  @Override
  public PhotoGalleryNavigationUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, and each
    // call yields a new use case.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), mediaPresenterUtilProvider.get());
  }

  public static PhotoGalleryNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {
    return new PhotoGalleryNavigationUseCase_Factory(activityProvider, appCoroutineScopeProvider, mediaPresenterUtilProvider);
  }

  public static PhotoGalleryNavigationUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, MediaPresenterUtil mediaPresenterUtil) {
    return new PhotoGalleryNavigationUseCase(activityProvider, appCoroutineScope, mediaPresenterUtil);
  }
}
