/*
 * Supplies ShowcaseApolloFetcherImpl instances through Dagger's Factory interface. The fetcher
 * takes no constructor arguments, so one shared factory serves all callers, while each get call
 * still builds a new fetcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.showcase;

import dagger.internal.Factory;

public final class ShowcaseApolloFetcherImpl_Factory implements Factory<ShowcaseApolloFetcherImpl> {
  @Override
  public ShowcaseApolloFetcherImpl get() {
    return newInstance();
  }

  public static ShowcaseApolloFetcherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowcaseApolloFetcherImpl newInstance() {
    return new ShowcaseApolloFetcherImpl();
  }

  private static final class InstanceHolder {
    private static final ShowcaseApolloFetcherImpl_Factory INSTANCE = new ShowcaseApolloFetcherImpl_Factory();
  }
}
