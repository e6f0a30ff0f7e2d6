/*
 * Creates LaunchPhotoGalleryHdpNavigationCommand objects for Dagger from four providers: a
 * FragmentActivity, MediaPresenterUtil, HdpRepository and a PhotoViewerGalleryCTAUseCase.Factory.
 * get resolves each provider in field order and forwards the values to newInstance, which calls
 * the command constructor. create wraps the providers in a new factory, and newInstance builds a
 * command from values already in hand.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchPhotoGalleryHdpNavigationCommand_Factory implements Factory<LaunchPhotoGalleryHdpNavigationCommand> {
  /**
   * Unlike the factories here that take an ActivityProvider, this one receives the
   * FragmentActivity itself, resolved at each get call and passed straight into the command.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  /**
   * Supplies a factory for the use case rather than the use case itself, so the command receives
   * that factory and not a built use case.
   */
  private final Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider;

  public LaunchPhotoGalleryHdpNavigationCommand_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider) {
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.photoViewerGalleryCTAUseCaseFactoryProvider = photoViewerGalleryCTAUseCaseFactoryProvider;
  }

  @Override
  public LaunchPhotoGalleryHdpNavigationCommand get() {
    // All four providers are resolved on every call, giving a new command each time.
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get(), hdpRepositoryProvider.get(), photoViewerGalleryCTAUseCaseFactoryProvider.get());
  }

  public static LaunchPhotoGalleryHdpNavigationCommand_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider) {
    return new LaunchPhotoGalleryHdpNavigationCommand_Factory(activityProvider, mediaPresenterUtilProvider, hdpRepositoryProvider, photoViewerGalleryCTAUseCaseFactoryProvider);
  }

  public static LaunchPhotoGalleryHdpNavigationCommand newInstance(FragmentActivity activity,
      MediaPresenterUtil mediaPresenterUtil, HdpRepository hdpRepository,
      PhotoViewerGalleryCTAUseCase.Factory photoViewerGalleryCTAUseCaseFactory) {
    return new LaunchPhotoGalleryHdpNavigationCommand(activity, mediaPresenterUtil, hdpRepository, photoViewerGalleryCTAUseCaseFactory);
  }
}
