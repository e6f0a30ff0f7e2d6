/*
 * Adapts HdpContactFormNavigationUseCase_Factory to the use case's Factory interface:
 * create(repository) forwards the repository to the delegate's get and returns the new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpContactFormNavigationUseCase_Factory_Impl implements HdpContactFormNavigationUseCase.Factory {
  private final HdpContactFormNavigationUseCase_Factory delegateFactory;

  HdpContactFormNavigationUseCase_Factory_Impl(
      HdpContactFormNavigationUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpContactFormNavigationUseCase create(HdpRepository repository) {
    return delegateFactory.get(repository);
  }

  /**
   * InstanceFactory wraps one Impl, so every get on the returned provider hands back that same
   * adapter, while each create call on it still builds a new use case.
   */
  public static Provider<HdpContactFormNavigationUseCase.Factory> createFactoryProvider(
      HdpContactFormNavigationUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new HdpContactFormNavigationUseCase_Factory_Impl(delegateFactory));
  }
}
