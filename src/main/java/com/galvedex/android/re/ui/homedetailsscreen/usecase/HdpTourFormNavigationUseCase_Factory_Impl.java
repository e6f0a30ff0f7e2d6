/*
 * Adapts HdpTourFormNavigationUseCase_Factory to the HdpTourFormNavigationUseCase.Factory
 * interface. Callers pass only an HdpRepository, and the delegate resolves the other eleven
 * dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpTourFormNavigationUseCase_Factory_Impl implements HdpTourFormNavigationUseCase.Factory {
  private final HdpTourFormNavigationUseCase_Factory delegateFactory;

  HdpTourFormNavigationUseCase_Factory_Impl(
      HdpTourFormNavigationUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpTourFormNavigationUseCase create(HdpRepository hdpRepository) {
    return delegateFactory.get(hdpRepository);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get() on the returned provider yields that
   * same Impl.
   */
  public static Provider<HdpTourFormNavigationUseCase.Factory> createFactoryProvider(
      HdpTourFormNavigationUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new HdpTourFormNavigationUseCase_Factory_Impl(delegateFactory));
  }
}
