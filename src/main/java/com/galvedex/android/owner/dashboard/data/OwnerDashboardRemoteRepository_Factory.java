/*
 * Builds OwnerDashboardRemoteRepository instances for Dagger from two providers: a coroutine
 * dispatcher provider and an Apollo GraphQL client. The get method pulls one value from each
 * provider and hands them to newInstance. The static create wraps the providers into a factory,
 * and newInstance builds the repository directly from values that are already resolved.
 */
package com.galvedex.android.owner.dashboard.data;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDashboardRemoteRepository_Factory implements Factory<OwnerDashboardRemoteRepository> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public OwnerDashboardRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OwnerDashboardRemoteRepository get() {
    // Each call asks both providers afresh and constructs a new repository; whether the dispatcher
    // or client is shared depends on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), apolloClientProvider.get());
  }

  public static OwnerDashboardRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new OwnerDashboardRemoteRepository_Factory(dispatcherProvider, apolloClientProvider);
  }

  public static OwnerDashboardRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider, ZillowApolloClient apolloClient) {
    return new OwnerDashboardRemoteRepository(dispatcherProvider, apolloClient);
  }
}
