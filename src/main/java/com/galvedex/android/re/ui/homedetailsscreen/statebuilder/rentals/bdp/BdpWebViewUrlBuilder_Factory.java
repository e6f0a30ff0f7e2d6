/*
 * Supplies BdpWebViewUrlBuilder instances to Dagger from providers for an InstallationIdProvider,
 * a WebHost and a BdpNativeTreatmentUseCase. The providers are only stored until get(), which
 * resolves them in that order and passes them to newInstance. The URL builder made here is in turn
 * a dependency of BdpWebViewModuleStateBuilder_Factory in this package.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNativeTreatmentUseCase;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpWebViewUrlBuilder_Factory implements Factory<BdpWebViewUrlBuilder> {
  /**
   * Despite its name, this field is the Provider of an InstallationIdProvider. Calling get() on it
   * yields that object, not an id.
   */
  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<BdpNativeTreatmentUseCase> bdpNativeTreatmentUseCaseProvider;

  public BdpWebViewUrlBuilder_Factory(Provider<InstallationIdProvider> installationIdProvider,
      Provider<WebHost> webHostProvider,
      Provider<BdpNativeTreatmentUseCase> bdpNativeTreatmentUseCaseProvider) {
    this.installationIdProvider = installationIdProvider;
    this.webHostProvider = webHostProvider;
    this.bdpNativeTreatmentUseCaseProvider = bdpNativeTreatmentUseCaseProvider;
  }

  @Override
  public BdpWebViewUrlBuilder get() {
    return newInstance(installationIdProvider.get(), webHostProvider.get(), bdpNativeTreatmentUseCaseProvider.get());
  }

  public static BdpWebViewUrlBuilder_Factory create(
      Provider<InstallationIdProvider> installationIdProvider, Provider<WebHost> webHostProvider,
      Provider<BdpNativeTreatmentUseCase> bdpNativeTreatmentUseCaseProvider) {
    return new BdpWebViewUrlBuilder_Factory(installationIdProvider, webHostProvider, bdpNativeTreatmentUseCaseProvider);
  }

  /**
   * Forwards ready instances by position to the builder's constructor.
   */
  public static BdpWebViewUrlBuilder newInstance(InstallationIdProvider installationIdProvider,
      WebHost webHost, BdpNativeTreatmentUseCase bdpNativeTreatmentUseCase) {
    return new BdpWebViewUrlBuilder(installationIdProvider, webHost, bdpNativeTreatmentUseCase);
  }
}
