/*
 * Builds PersonalizedPaymentModuleRepositoryImpl from four dependencies: a GraphQL client, a
 * coroutine dispatcher provider, an installation id provider and a telemetry contract. The factory
 * holds one provider per dependency, set once through the constructor or create. get reads all
 * four and hands them to newInstance, which calls the constructor. No instance is kept, so each
 * get returns a new repository.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.repository;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.gql.ZillowApolloClient;
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizedPaymentModuleRepositoryImpl_Factory implements Factory<PersonalizedPaymentModuleRepositoryImpl> {
  private final Provider<ZillowApolloClient> zgGraphApolloClientProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  /**
   * Holds the telemetry contract, which is passed on as the repository's
   * personalizedPaymentEventHandler argument. The parameter name differs from the type, but it is
   * the same value.
   */
  private final Provider<ZHLTelemetryContract> personalizedPaymentEventHandlerProvider;

  /**
   * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public PersonalizedPaymentModuleRepositoryImpl_Factory(
      Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<ZHLTelemetryContract> personalizedPaymentEventHandlerProvider) {
    this.zgGraphApolloClientProvider = zgGraphApolloClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.installationIdProvider = installationIdProvider;
    this.personalizedPaymentEventHandlerProvider = personalizedPaymentEventHandlerProvider;
  }

  @Override
  public PersonalizedPaymentModuleRepositoryImpl get() {
    // Every provider is called once per get, in constructor parameter order. A provider that
    // creates new objects therefore creates one for each repository built.
    return newInstance(zgGraphApolloClientProvider.get(), dispatcherProvider.get(), installationIdProvider.get(), personalizedPaymentEventHandlerProvider.get());
  }

  public static PersonalizedPaymentModuleRepositoryImpl_Factory create(
      Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<ZHLTelemetryContract> personalizedPaymentEventHandlerProvider) {
    return new PersonalizedPaymentModuleRepositoryImpl_Factory(zgGraphApolloClientProvider, dispatcherProvider, installationIdProvider, personalizedPaymentEventHandlerProvider);
  }

  /**
   * Lets a caller that already holds the four values build the repository without going through
   * providers.
   */
  public static PersonalizedPaymentModuleRepositoryImpl newInstance(
      ZillowApolloClient zgGraphApolloClient, CoroutineDispatcherProvider dispatcher,
      InstallationIdProvider installationIdProvider, ZHLTelemetryContract personalizedPaymentEventHandler) {
    return new PersonalizedPaymentModuleRepositoryImpl(zgGraphApolloClient, dispatcher, installationIdProvider, personalizedPaymentEventHandler);
  }
}
