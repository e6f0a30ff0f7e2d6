/*
 * Builds SchemaEligibilityRemoteRepository objects for dependency injection from three providers:
 * a coroutine dispatcher provider, a questionnaire analytics mapper and a GraphQL client. The
 * constructor only stores the providers. Each get() call resolves all three and hands them to
 * newInstance, which calls the repository constructor, so the factory never keeps a repository of
 * its own. The static create and newInstance give callers a way to build the factory from
 * providers, or the repository from values they already hold.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchemaEligibilityRemoteRepository_Factory implements Factory<SchemaEligibilityRemoteRepository> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public SchemaEligibilityRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SchemaEligibilityRemoteRepository get() {
    // Resolves the providers on every call, in constructor-argument order, so each get() returns a
    // newly constructed repository.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static SchemaEligibilityRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new SchemaEligibilityRemoteRepository_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  public static SchemaEligibilityRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    // Argument order must match the repository constructor: dispatcher provider, analytics mapper,
    // then GraphQL client.
    return new SchemaEligibilityRemoteRepository(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
