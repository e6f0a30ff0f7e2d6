/*
 * Adapts PhotoViewerGalleryCTAUseCase_Factory to the PhotoViewerGalleryCTAUseCase.Factory
 * interface. create receives the HdpRepository and forwards it to the delegate's get, which
 * resolves the other nine dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PhotoViewerGalleryCTAUseCase_Factory_Impl implements PhotoViewerGalleryCTAUseCase.Factory {
  private final PhotoViewerGalleryCTAUseCase_Factory delegateFactory;

  PhotoViewerGalleryCTAUseCase_Factory_Impl(PhotoViewerGalleryCTAUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoViewerGalleryCTAUseCase create(HdpRepository hdpRepository) {
    return delegateFactory.get(hdpRepository);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every lookup through this provider returns that
   * same adapter object.
   */
  public static Provider<PhotoViewerGalleryCTAUseCase.Factory> createFactoryProvider(
      PhotoViewerGalleryCTAUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoViewerGalleryCTAUseCase_Factory_Impl(delegateFactory));
  }
}
