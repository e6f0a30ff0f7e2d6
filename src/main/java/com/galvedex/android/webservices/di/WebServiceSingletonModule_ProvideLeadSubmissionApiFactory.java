/*
 * Supplies the LeadSubmissionApi from a Retrofit instance by delegating to the
 * WebServiceSingletonModule singleton, so every call goes through that one module object.
 */
package com.galvedex.android.webservices.di;

import com.galvedex.android.webservices.api.contact.LeadSubmissionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebServiceSingletonModule_ProvideLeadSubmissionApiFactory {
  public static LeadSubmissionApi provideLeadSubmissionApi(Retrofit retrofit) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException, so
    // a null is never injected.
    return Preconditions.checkNotNullFromProvides(WebServiceSingletonModule.INSTANCE.provideLeadSubmissionApi(retrofit));
  }
}
