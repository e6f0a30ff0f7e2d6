/*
 * Builds UpsertAnswersRemoteRepository objects for dependency injection from a coroutine
 * dispatcher provider, a questionnaire analytics mapper and a GraphQL client. The constructor
 * stores the three providers and does no other work. Each get() resolves them and passes the
 * values to newInstance, which calls the repository constructor directly. The static create and
 * newInstance let callers start either from providers or from values they already hold.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertAnswersRemoteRepository_Factory implements Factory<UpsertAnswersRemoteRepository> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public UpsertAnswersRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UpsertAnswersRemoteRepository get() {
    // Every call resolves all three providers again and constructs a new repository; no result is
    // cached here.
    return newInstance(dispatcherProvider.get(), analyticsMapperProvider.get(), apolloClientProvider.get());
  }

  public static UpsertAnswersRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    // Stores the providers unchanged; none of them is asked for a value until get().
    return new UpsertAnswersRemoteRepository_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  public static UpsertAnswersRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider, QuestionnaireAnalyticsMapper analyticsMapper,
      ZillowApolloClient apolloClient) {
    // Parameter order mirrors the repository constructor, so swapping the two service arguments
    // here would not compile.
    return new UpsertAnswersRemoteRepository(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
