/*
 * Dagger factory for SchoolLinkRetriever. get reads a WebHost from the stored provider on every
 * call and passes it to newInstance, which builds a new retriever; newInstance can also be called
 * directly with a WebHost already resolved.
 */
package com.galvedex.android.re.ui.schooldetailsscreen;

import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolLinkRetriever_Factory implements Factory<SchoolLinkRetriever> {
  private final Provider<WebHost> webHostProvider;

  public SchoolLinkRetriever_Factory(Provider<WebHost> webHostProvider) {
    this.webHostProvider = webHostProvider;
  }

  @Override
  public SchoolLinkRetriever get() {
    return newInstance(webHostProvider.get());
  }

  public static SchoolLinkRetriever_Factory create(Provider<WebHost> webHostProvider) {
    return new SchoolLinkRetriever_Factory(webHostProvider);
  }

  public static SchoolLinkRetriever newInstance(WebHost webHost) {
    return new SchoolLinkRetriever(webHost);
  }
}
