/*
 * Dagger provider for the journey-plan Preferences DataStore: get fetches a Context from its
 * provider and hands it to the module method through the static helper. The helper wraps the
 * module result in a null check, so a null DataStore fails at injection time instead of at first
 * use. The constructor is private, so create is the only way to make a factory.
 */
package com.callano.android.illuminate.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZgIlluminateDataStoreModule_ProvideZgIlluminateJourneyPlanDataStoreFactory implements Provider<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private ZgIlluminateDataStoreModule_ProvideZgIlluminateJourneyPlanDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DataStore<Preferences> provideZgIlluminateJourneyPlanDataStore(Context context) {

    return Preconditions.checkNotNullFromProvides(ZgIlluminateDataStoreModule.INSTANCE.provideZgIlluminateJourneyPlanDataStore(context));
  }

  @Override
  public DataStore<Preferences> get() {
    return provideZgIlluminateJourneyPlanDataStore(contextProvider.get());
  }

  public static ZgIlluminateDataStoreModule_ProvideZgIlluminateJourneyPlanDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new ZgIlluminateDataStoreModule_ProvideZgIlluminateJourneyPlanDataStoreFactory(contextProvider);
  }
}
