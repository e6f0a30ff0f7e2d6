/*
 * Assembles QuestionnaireImagePrefetcher objects from three dependencies: an Android Context, an
 * application-level CoroutineScope and a CoroutineDispatcherProvider. The factory stores one
 * Provider per dependency and calls none of them at construction. get() resolves all three in the
 * constructor's argument order and passes them through newInstance, which also builds a prefetcher
 * from objects a caller already holds.
 */
package com.galvedex.android.miso.questionnaire.impl.schema.prefetch;

import android.content.Context;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class QuestionnaireImagePrefetcher_Factory implements Factory<QuestionnaireImagePrefetcher> {
  private final Provider<Context> contextProvider;

  /**
   * Yields whatever CoroutineScope the binding supplies, which is handed unchanged to the
   * prefetcher as its app scope.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public QuestionnaireImagePrefetcher_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QuestionnaireImagePrefetcher get() {
    // All three providers are called on every get(), so each prefetcher gets freshly resolved
    // values and this factory reuses no instance.
    return newInstance(contextProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static QuestionnaireImagePrefetcher_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new QuestionnaireImagePrefetcher_Factory(contextProvider, appCoroutineScopeProvider, dispatcherProvider);
  }

  public static QuestionnaireImagePrefetcher newInstance(Context context,
      CoroutineScope appCoroutineScope, CoroutineDispatcherProvider dispatcherProvider) {
    return new QuestionnaireImagePrefetcher(context, appCoroutineScope, dispatcherProvider);
  }
}
